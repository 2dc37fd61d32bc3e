/*
 * Immutable record of one queued load: the asset path (also the cache key), the callback target
 * (which may be null) and the owning loader.
 */
package net.mivorio.dev421413.app561675;

/**
 * Object that describes a Bitmap request
 * 
 */
final class BitmapRequest
{
  final String path;
  final BitmapTarget target;

  final BitmapLoader loader;

  public BitmapRequest(final BitmapLoader loader, final String path, final BitmapTarget target)
  {
    super();
    this.loader = loader;
    this.path = path;
    this.target = target;
  }
}
