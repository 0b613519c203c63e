/*
 * On any broadcast, cancels all torch notifications through FlashLightHandler and then sends the
 * toggle-flashlight broadcast through AppBroadcastSender. Any exception in either step is
 * swallowed, and a failure in the first step skips the second.
 */
package com.obvavel.app.flashlight.minimalist.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obvavel.app.flashlight.minimalist.handler.app.FlashLightHandler;
import com.obvavel.app.flashlight.minimalist.sender.AppBroadcastSender;

public class TorchCancelFromNotificationBroadcastReciever extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
        	//cancel flashLight torch
        	FlashLightHandler.getInstance().onCancelTorchNotification_All();
            //Sending Broadcast
            AppBroadcastSender.getInstance().sendBroadcastTo_ToggleFlashLight(context);
        } catch (Exception e) {
        }
    }

}
