/*
 * Receives Firebase Cloud Messaging callbacks and hands each one straight to the push helpers.
 * Incoming messages go to the Firebase notification manager, and refreshed tokens go to the shared
 * registration routine. The service keeps no state of its own between calls.
 */
package com.gc.lib.obvavel.pushnotification.firebase.services;

import com.gc.lib.obvavel.pushnotification.helper.GCPushNotificationFunc;
import com.gc.lib.obvavel.pushnotification.helper.GCPushNotificationManager_Firebase;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class GCFirebaseMessagingService extends FirebaseMessagingService {

    private final String TAG = this.getClass().getSimpleName();


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // All parsing and dispatch of the message happens in the manager; this method only adds
        // the application context to the raw message.
        GCPushNotificationManager_Firebase.handleNotification(getApplicationContext(), remoteMessage);
    }

    /**
     * A new Firebase token is stored and sent to the server as ADMReciever.onRegistered does.
     */
    @Override
    public void onNewToken(String token) {
        // 1 = Firebase push type
        GCPushNotificationFunc.sendRegistrationToServer(getApplicationContext(), token, 1);
    }
}
