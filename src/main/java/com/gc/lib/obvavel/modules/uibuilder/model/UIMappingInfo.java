/*
 * Maps an index to a stored x or y pixel value, optionally scaled by the gap between the design
 * canvas and device aspect ratios read from the shared UIBuilderConfig.
 */
package com.gc.lib.obvavel.modules.uibuilder.model;

import com.gc.lib.obvavel.modules.uibuilder.config.UIBuilderConfig;

public class UIMappingInfo {
	private double px[];
	private double py[];
	public UIBuilderConfig _UIBuilderConfig;
	
	public UIMappingInfo(double px[], double py[], UIBuilderConfig _UIBuilderConfig) {
		this.px = px; this.py = py; this._UIBuilderConfig = _UIBuilderConfig;
	}

	public int getPX(int index, boolean is_aspect_ratio) {
		double xp = 0.00d;

		if(index < 0) return( 0 );
		// Indexes past the end reuse the last element, so a short array repeats its final value;
		// an empty array throws ArrayIndexOutOfBoundsException here.
		if(index > px.length - 1) { xp = px[px.length - 1]; } else { xp = px[index]; }

		double aspect_ratio_change = (_UIBuilderConfig.getDesignCanvasAspectRatio() - _UIBuilderConfig.getDeviceAspectRatio());
		// Adds xp times the ratio difference: canvas 0.5625 and device 0.5 give 0.0625, so 100
		// becomes 106.25, and the cast at return truncates it to 106; a wider device makes the
		// difference negative and shrinks the value.
		if(is_aspect_ratio) { xp += (xp * aspect_ratio_change); }
		
		return((int)xp);
	}

	public int getPY(int index, boolean is_aspect_ratio) {
		double yp = 0.00d;
		
		if(index < 0) return( 0 );
		if(index > py.length - 1) { yp = py[py.length - 1]; } else { yp = py[index]; }
		
		double aspect_ratio_change = (_UIBuilderConfig.getDesignCanvasAspectRatio() - _UIBuilderConfig.getDeviceAspectRatio());
		// Uses the same width-over-height difference as getPX, so y is scaled by the same factor
		// as x.
		if(is_aspect_ratio) { yp += (yp * aspect_ratio_change); }
		
		return((int)yp);
	}

}
