/*
 * Saves a new push token in the app database, then broadcasts a token-refresh event through the
 * broadcaster that matches the push type.
 */
package com.gc.lib.obvavel.pushnotification.helper;

import android.content.Context;

import com.gc.lib.obvavel.services.helper.GCServicesManager;

public class GCPushNotificationFunc {

    public static void sendRegistrationToServer(Context context, String token, int push_notification_type) {

        GCServicesManager.getInstance(context).getDBManager()
                .updateFirebaseRegistrationToken(context, token, push_notification_type);

        // Type 2 selects the ADM broadcaster; every other value, including the 1 sent by the
        // Firebase service, selects the Firebase one.
        if (push_notification_type == 2) {
            GCPushBroadCastSender_ADM.broadcastTokenReferesh(context);
        } else {
            GCPushBroadCastSender_Firebase.broadcastTokenReferesh(context);
        }

    }

}
