/*
 * UI-side callbacks for the flash timer and strobe: timer stop, start, enable, disable and value
 * change, plus strobe enable and disable and an update that carries the chosen FlashSTROBE option.
 */
package com.obvavel.app.flashlight.minimalist.interfaces;

import com.obvavel.app.flashlight.minimalist.model.FlashSTROBE;

public interface IFlashTimerUIChangeListener {
	public void onFlashTimerStop();
	public void onFlashStrobeEnable();
	public void onFlashStrobeDisable();
	public void onFlashStrobeUpdate(FlashSTROBE mSTROBE);
	public void onFlashTimerEnable();
	public void onFlashTimerDisable();
	public void onFlashTimerChange(int timerValue);
	public void onFlashTimerStart();
}
