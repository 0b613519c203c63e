/*
 * Receives Amazon Device Messaging callbacks. Incoming message extras go to
 * GCPushNotificationManager_ADM.handleNotification, and each new registration id is sent to the
 * server as push type 2, the same call ADMHandler makes for an existing id. The nested
 * MessageAlertReceiver is the broadcast receiver that forwards ADM intents to this handler class.
 * Unregistration and registration-error callbacks do nothing, and exceptions in the other
 * callbacks are swallowed.
 */
package com.gc.lib.obvavel.pushnotification.adm.reciever;

import android.content.Intent;

import com.amazon.device.messaging.ADMMessageHandlerBase;
import com.amazon.device.messaging.ADMMessageReceiver;
import com.gc.lib.obvavel.pushnotification.helper.GCPushNotificationFunc;
import com.gc.lib.obvavel.pushnotification.helper.GCPushNotificationManager_ADM;

public class ADMReciever extends ADMMessageHandlerBase {

    /**
     * The no-argument constructor lets the platform create the handler; the base class needs a
     * name, and this one passes the class name.
     */
    public ADMReciever() {
    	super(ADMReciever.class.getName());
    }

    public ADMReciever(String className) {
    	super(className);
    }

    @Override
    protected void onMessage(final Intent intent) {
    	try {
    		GCPushNotificationManager_ADM.handleNotification(getApplicationContext(), intent.getExtras());
    	}catch(Exception ex) {
    	}
    }

    @Override
    protected void onRegistered(final String newRegistrationId) {
    	try {
    		// 2 = ADM push type
    		GCPushNotificationFunc.sendRegistrationToServer(getBaseContext(), newRegistrationId, 2);
    	}catch(Exception ex) {
    	}
    }

    @Override
    protected void onUnregistered(final String registrationId) {
    }

    @Override
    protected void onRegistrationError(final String errorId) {
    }

    /**
     * A simple {@link ADMMessageReceiver} that points to the {@link ADMReciever}. 
     */
    public static class MessageAlertReceiver extends ADMMessageReceiver {
        public MessageAlertReceiver() {
            super(ADMReciever.class);
        }
    }
}
