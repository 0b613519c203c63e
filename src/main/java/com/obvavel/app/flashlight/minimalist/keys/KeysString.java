/*
 * Lazily created singleton that holds string keys: preference names, intent extra names, broadcast
 * action strings and the name of the app's preference file. The fields are instance members rather
 * than constants, so callers reach them through getInstance().
 */
package com.obvavel.app.flashlight.minimalist.keys;

public class KeysString {

	private static KeysString _instance;
	public String KEY_TORCH_FROM_NOTIFICATION="torch_from_notification";
	
	public String KEY_PREF_BATTERY_TEMP_IN_CELCIUS="pref_temp_in_celcius";
	
	public String KEY_PREF_IS_AGREE_FLASHLIGHT_NOT_EXIST="pref_flashlight_exist";
	
	
	/**
	 * KEY_FLASH_ONOFF_STATE and KEY_FLASH_LIGHT_STATE both hold "state", so they name the same key
	 * wherever either is used.
	 */
	public String KEY_FLASH_ONOFF_STATE="state";
	public String KEY_TORCH_SWITCH_ON_STATUS = "TorchSwitchOnStatus";
	public String KEY_FLASH_SOS = "sos";
	/**
	 * Extra names that the toggle receiver reads and then passes on to TorchService.
	 */
	public String KEY_FLASH_STROBE = "strobe";
	public String KEY_FLASH_STROBE_PERIOD = "period";
	public String KEY_FLASH_LIGHT_STATE = "state";
	public String KEY_PREF_APPLICATION_RUNNING_STATUS="pref_app_running";
	
	
	public String KEY_PREF_CREDENTIAL_SERVICE_URL="pref_credential_service";
	public String KEY_PREF_IS_SERVICE_CALL="pref_is_service_call";
	
	
	
	
	//TORCH
	public String TORCH_SERVICE_DESTROY = "com.eliteface.app.flashlight.minimalist.reciever.TORCH_SERVICE_DESTROY";
	/**
	 * TOGGLE_FLASHLIGHT is the action TorchSwitchBroadcastReciever checks before it acts on a
	 * broadcast.
	 */
	public String TOGGLE_FLASHLIGHT="com.eliteface.app.flashlight.minimalist.reciever.TOGGLE_FLASHLIGHT";
	public String TORCH_STATE_CHANGED="com.eliteface.app.flashlight.minimalist.reciever.TORCH_STATE_CHANGED";
	
	public String NOTIFICATION_FLASHLIGHT_TORCH="com.eliteface.app.flashlight.minimalist.reciever.NOTIFICATION_FLASHLIGHT_TORCH";
	
	public String NOTIFICATION_FLASHLIGHT_LED="com.eliteface.app.flashlight.minimalist.reciever.NOTIFICATION_FLASHLIGHT_LED";
	
	public String NOTIFICATION_FLASHLIGHT_SETTING="com.eliteface.app.flashlight.minimalist.reciever.NOTIFICATION_FLASHLIGHT_SETTING";
	
	
	public String TOGGLE_CANCEL_FROM_NOTIFICATION="com.eliteface.app.flashlight.minimalist.reciever.TOGGLE_CANCEL_FROM_NOTIFICATION";
	
	
	
	
	
	public String IS_FREE_VERSION="is_app_free";
	public String APPLICATION_PREF="app_pref";
	
	
	
	
	
	
	
	
	/**
	 * Creates the instance on the first call and returns that same instance on every later call.
	 */
	public static KeysString getInstance(){
		if(_instance==null){
			_instance=new KeysString();
		}
		return _instance;
	}
}
