package net.mivorio.dev421413.app561675;

/**
 * Stand-in for the Chartboost ad panel: the ad service is not rebuilt here, so it shows nothing.
 */
public final class ChartboostPanel extends NoOpSlidingPanel {
}
