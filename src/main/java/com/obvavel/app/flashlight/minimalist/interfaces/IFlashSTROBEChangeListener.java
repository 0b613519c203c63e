/*
 * Single callback that delivers a new strobe period to the implementer as a plain integer.
 */
package com.obvavel.app.flashlight.minimalist.interfaces;

public interface IFlashSTROBEChangeListener {
	public void onStrobePeriodChange(int period);
}
