/*
 * Empty interface with no methods, usable only as a type marker.
 */
package net.mivorio.dev421413.app561675;

public interface GalleryMarker {}
