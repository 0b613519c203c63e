/*
 * Two banner placements, top or bottom of the screen.
 */
package com.gc.lib.startapp.sdk.model;

public enum StartAppBannerAdLocation {
	TOP,
	BOTTOM
}
