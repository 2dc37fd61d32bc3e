/*
 * The five kinds of image view animation: center, move, zoom, layout and reset.
 */
package net.mivorio.dev421413.app561675;

public enum ImageViewAnimationType
{
	Center,	
	Move,
	Zoom,
	Layout,
	Reset
	
}
