package net.mivorio.dev421413.app561675;

/**
 * The host of the ad-fallback panels; {@link FallbackManager} is both this and the panels' host.
 */
public interface FallbackHost extends SlidingPanelHost {
}
