/*
 * Mutable request for one icon: the caller sets index and target after construction, while the
 * owning loader stays fixed.
 */
package net.mivorio.dev421413.app561675;

final class IconRequest
{
  public int index;
  public DrawableTarget target;

  final IconLoader loader;

  private IconRequest(final IconLoader loader)
  {
    this.loader = loader;
  }

  IconRequest(final IconLoader loader, final byte marker)
  {
    this(loader);
  }
}
