/*
 * Cubic ease-out: change times ((time/duration - 1)^3 + 1), so 0 at start, change at duration.
 */
package net.mivorio.dev421413.app561675;

/**
 * Easing classes for animations
 */
public final class CubicEaseOut {
    public static float easeOutCubic(float time, float change, float duration) {
        return change * ((time = time / duration - 1) * time * time + 1) + 0.0f;
    }
}
