/*
 * Broadcast receiver that ignores the incoming intent and forwards each call, with its Context, to
 * MyApplicationHandler's setting notification handler.
 */
package com.obvavel.app.flashlight.minimalist.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obvavel.app.flashlight.minimalist.handler.app.MyApplicationHandler;

public class FlashLightNotificationSettingReciever extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		MyApplicationHandler.getInstance().onRecieve_FlashLightNotification_Setting(context);
	}

}
