package android.app.wallpaper;

/**
 * Test helper for the host: Robolectric 4.18.1's wallpaper shadow names this Android 16 class in
 * its methods, and SDK 35 lacks it, so WallpaperManager cannot load without it. Nothing uses it.
 */
public final class WallpaperDescription {
}
