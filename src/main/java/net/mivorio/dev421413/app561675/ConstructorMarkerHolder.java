package net.mivorio.dev421413.app561675;

/**
 * Holds the shared {@link ConstructorMarker} instance.
 */
final class ConstructorMarkerHolder {
  /**
   * Single shared marker; the byte value carries no meaning.
   */
  public static final ConstructorMarker MARKER = new ConstructorMarker((byte) 0);
}
