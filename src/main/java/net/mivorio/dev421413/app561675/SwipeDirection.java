/*
 * The three swipe directions passed to a panel's show call, where NONE means no swipe.
 */
package net.mivorio.dev421413.app561675;

public enum SwipeDirection {
    NONE, DOWN, UP
}
