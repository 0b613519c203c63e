/*
 * On any broadcast, adds the flashlight notification again through LocalNotificationHandler, but
 * only when the stored status-bar torch preference is enabled. Exceptions from reading the
 * preference or posting the notification are ignored.
 */
package com.obvavel.app.flashlight.minimalist.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obvavel.app.flashlight.minimalist.handler.app.AppPreferenceManagerHandler;
import com.obvavel.app.flashlight.minimalist.handler.app.LocalNotificationHandler;

public class TorchServiceDestroyBroadcastReciever extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if(AppPreferenceManagerHandler.getInstance(context).getTorch_StatusBar_Enable()) {
                LocalNotificationHandler.getInstance().addFlashLightNotification(context);
            }
        } catch (Exception e) {
        }
    }

}
