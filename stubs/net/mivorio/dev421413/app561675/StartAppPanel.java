package net.mivorio.dev421413.app561675;

/**
 * Stand-in for the StartApp ad panel: the ad service is not rebuilt here, so it shows nothing.
 */
public final class StartAppPanel extends NoOpSlidingPanel {
}
