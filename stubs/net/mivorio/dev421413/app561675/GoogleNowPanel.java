package net.mivorio.dev421413.app561675;

/**
 * Stand-in for the Google Now ad panel: the ad service is not rebuilt here, so it shows nothing.
 */
public final class GoogleNowPanel extends NoOpSlidingPanel {
}
