/*
 * Callbacks for a flash timer: a time update split into hours, minutes and seconds, then finish or
 * cancel.
 */
package com.obvavel.app.flashlight.minimalist.interfaces;

public interface IFlashTimerChangeListener {
	public void onFlashTimerChange(int hr,int min,int sec);
	public void onFlashTimerFinish();
	public void onFlashTimerCancel();
}
