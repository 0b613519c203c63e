// Stand-in for Amazon Device Messaging (com.amazon.device.messaging): the app's handler service;
// it turns each intent from ADMMessageReceiver into the matching callback, on a worker thread.
// The stand-in's registration never fails, so onRegistrationError is never called.
package com.amazon.device.messaging;

import android.app.IntentService;
import android.content.Intent;

@SuppressWarnings("deprecation")
public abstract class ADMMessageHandlerBase extends IntentService {
    protected ADMMessageHandlerBase(String className) {
        super(className);
    }

    protected abstract void onMessage(Intent intent);

    protected abstract void onRegistered(String registrationId);

    protected abstract void onUnregistered(String registrationId);

    protected abstract void onRegistrationError(String errorId);

    @Override
    protected final void onHandleIntent(Intent intent) {
        if (intent == null)
            return;
        if (ADM.ACTION_RECEIVE.equals(intent.getAction())) {
            onMessage(intent);
        } else if (ADM.ACTION_REGISTRATION.equals(intent.getAction())) {
            if (intent.hasExtra(ADM.EXTRA_UNREGISTERED))
                onUnregistered(intent.getStringExtra(ADM.EXTRA_UNREGISTERED));
            else if (intent.hasExtra(ADM.EXTRA_REGISTRATION_ID))
                onRegistered(intent.getStringExtra(ADM.EXTRA_REGISTRATION_ID));
        }
    }
}
