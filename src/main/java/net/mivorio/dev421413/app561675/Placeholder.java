/*
 * Empty final class with no members, state or behaviour.
 */
package net.mivorio.dev421413.app561675;

public final class Placeholder {
}
