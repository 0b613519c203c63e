/*
 * Callback pair telling an implementer whether the torch is currently running or not.
 */
package com.obvavel.app.flashlight.minimalist.interfaces;

public interface IFlashLightRunningListener {
	public void onTorchRunning();
	public void onTorchNotRunning();
}
