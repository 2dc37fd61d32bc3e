/*
 * Four player states, from stopped through preparing to playing or paused; ordinals follow the
 * declaration order.
 */
package net.mivorio.dev421413.app561675;

enum PlaybackState {
    Stopped,
    Preparing,
    Playing,
    Paused;
}
