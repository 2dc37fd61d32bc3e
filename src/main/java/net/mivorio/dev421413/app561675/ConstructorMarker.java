/*
 * Empty token class: the byte constructor lets same-package code create instances while the
 * no-argument one stays private.
 */
package net.mivorio.dev421413.app561675;

public final class ConstructorMarker {
  private ConstructorMarker() {
    super();
  }

  ConstructorMarker(final byte marker) {
    this();
  }
}
