/*
 * Three scroll edge values: none, left and right.
 */
package net.mivorio.dev421413.app561675;

enum ScrollEdge
{
	NONE,
	LEFT,
	RIGHT }
