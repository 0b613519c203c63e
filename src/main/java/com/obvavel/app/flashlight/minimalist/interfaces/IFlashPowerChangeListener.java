/*
 * Callback pair an implementer receives when the flash is switched on or off.
 */
package com.obvavel.app.flashlight.minimalist.interfaces;

public interface IFlashPowerChangeListener {
	public void onFlashTurnOn();
	public void onFlashTurnOff();
}
