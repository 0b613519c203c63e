// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging): the service that push
// messages and new registration tokens are delivered to. There is no push server: whoever starts
// the service hands the message in as the start intent, whose extras become the message data
// given to onMessageReceived; a start with ACTION_NEW_TOKEN (sent by the stand-in's
// FirebaseInitProvider) hands over the token to onNewToken instead.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    public static final String EXTRA_TOKEN = "token";

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (ACTION_NEW_TOKEN.equals(intent.getAction()))
                onNewToken(intent.getStringExtra(EXTRA_TOKEN));
            else
                onMessageReceived(new RemoteMessage(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
