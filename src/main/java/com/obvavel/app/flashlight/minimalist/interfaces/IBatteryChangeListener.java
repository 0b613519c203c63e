package com.obvavel.app.flashlight.minimalist.interfaces;

/**
 * Notified by DeviceBatteryReciever only when a value differs from the last one it reported.
 */
public interface IBatteryChangeListener {
	/**
	 * This method get called when device battery level change 
	 * @param batteryLevel in integer number (e.g 0-100)
	 */
	public void onBatteryChange_Level(int batteryLevel);
	/**
	 * This method get called when device battery temp change 
	 * @param batteryTemp battery temperature as reported by the system
	 */
	public void onBatteryChange_Temp(int batteryTemp);
}
