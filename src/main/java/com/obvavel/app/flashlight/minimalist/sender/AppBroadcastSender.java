/*
 * Wraps the torch app's broadcast sends behind a lazily created singleton. Each method builds an
 * Intent whose action and extra keys all come from the KeysString singleton, then sends it through
 * the caller's Context. The toggle senders fire TOGGLE_FLASHLIGHT, some with mode extras and some
 * with none. One sender fires TORCH_SERVICE_DESTROY. The status sender posts a sticky
 * TORCH_STATE_CHANGED broadcast. Nothing is stored apart from the singleton itself.
 */
package com.obvavel.app.flashlight.minimalist.sender;

import android.content.Context;
import android.content.Intent;

import com.obvavel.app.flashlight.minimalist.keys.KeysString;

public class AppBroadcastSender {

	private static AppBroadcastSender _instance = null;

	private AppBroadcastSender() {

	}

	/**
	 * The first call creates the instance, and every later call returns that same object.
	 */
	public static AppBroadcastSender getInstance() {
		if (_instance == null)
			_instance = new AppBroadcastSender();
		return _instance;
	}
	
	/**
	 * Sends the action alone, with no extras.
	 */
	public void sendBroadcastTo_TorchServiceDestroyBroadcastReciever(Context context){
		context.sendBroadcast(new Intent(KeysString.getInstance().TORCH_SERVICE_DESTROY));
	}
	
	
	/**
	 * Packs the on, SOS and strobe switches and the strobe period into one TOGGLE_FLASHLIGHT
	 * intent; the period is passed on as given.
	 */
	public void sendBroadcastTo_flashLightControl(Context context,boolean isTorchOn,boolean isTorchSOS,boolean isTorchStrobe,int strobePeriod )
	{
		Intent mIntent = new Intent(KeysString.getInstance().TOGGLE_FLASHLIGHT);
	    mIntent.putExtra(KeysString.getInstance().KEY_TORCH_SWITCH_ON_STATUS, isTorchOn);
	    mIntent.putExtra(KeysString.getInstance().KEY_FLASH_SOS, isTorchSOS);
	    mIntent.putExtra(KeysString.getInstance().KEY_FLASH_STROBE, isTorchStrobe);
	    mIntent.putExtra(KeysString.getInstance().KEY_FLASH_STROBE_PERIOD, strobePeriod);
	    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    context.sendBroadcast(mIntent);
	}
	
	/**
	 * Uses the same action as the other toggles but sets only the SOS extra, so a receiver finds
	 * no on, strobe or period extras.
	 */
	public void sendBroadcastTo_ToggleFlashLightFromWidget(Context context,boolean sos)
	{
		Intent mPendingIntent = new Intent(KeysString.getInstance().TOGGLE_FLASHLIGHT);
	    mPendingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    mPendingIntent.putExtra(KeysString.getInstance().KEY_FLASH_SOS, sos);
	    context.sendBroadcast(mPendingIntent);
	}
	
	/*   	
	 * use to send broadcast to make change in the torch light 
	 * TOGGLE_FLASHLIGHT
	 * @params context
	 */
	public void sendBroadcastTo_ToggleFlashLight(Context context) {
	    Intent mIntent = new Intent(KeysString.getInstance().TOGGLE_FLASHLIGHT);
	    context.sendBroadcast(mIntent);
	}
	
	public void sendBroadcastTo_updateFlashLightStatus(Context context,boolean isTorchOnSwitch )
	{
		 Intent mIntent = new Intent(KeysString.getInstance().TORCH_STATE_CHANGED);
		 // The boolean is sent as an int, so receivers must read it with getIntExtra: true becomes
		 // 1 and false becomes 0.
		 mIntent.putExtra(KeysString.getInstance().KEY_FLASH_ONOFF_STATE, ( isTorchOnSwitch ? 1:0 ));
		 // Sticky, so a later registerReceiver(null, filter) call for this action returns this
		 // last intent even after delivery.
		 context.sendStickyBroadcast(mIntent);
	}
	
	
	/*  sent from flashlight notification 
	 * @params context
	 * use only to set flashlight ON/OFF 
	 * TOGGLE_FLASHLIGHT
	 * send no params required only trigger
	 **/
	public void sendBroadcastTo_FlashLightTorchNotification(Context context){
		Intent mIntent = new Intent(KeysString.getInstance().TOGGLE_FLASHLIGHT);
	    context.sendBroadcast(mIntent);
	}

}
