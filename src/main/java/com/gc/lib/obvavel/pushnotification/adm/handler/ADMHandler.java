/*
 * Registers and unregisters the device with Amazon Device Messaging through one shared instance
 * that keeps the Context from the first getInstance call. Registration checks that the ADM classes
 * exist, then that ADM is supported. With no stored registration id it starts an asynchronous
 * registration, whose result arrives in ADMReciever.onRegistered; otherwise it sends the existing
 * id to the server at once. Exceptions are swallowed, so callers get neither a result nor an
 * error.
 */
package com.gc.lib.obvavel.pushnotification.adm.handler;

import android.content.Context;

import com.amazon.device.messaging.ADM;
import com.gc.lib.obvavel.pushnotification.helper.GCPushNotificationFunc;

public class ADMHandler {
    private static ADMHandler _instance;
    Context context;

    private ADMHandler(Context ctx) {
       context = ctx;
    }

    public static ADMHandler getInstance(Context ctx) {

        // Not synchronized; the Context given on later calls is ignored, and the first one stays
        // referenced by the static field.
        if (_instance == null) {
            _instance = new ADMHandler(ctx);
        }
        return _instance;
    }

    public void registerADM() {
    	try {
    		if(isADMAvailable()) {
    			ADM adm = new ADM(context);
        		if(adm.isSupported()) {
	    			if (adm.getRegistrationId() == null) {
	    				adm.startRegister();
	    			}else{
	    				// 2 = ADM push type
	    				GCPushNotificationFunc.sendRegistrationToServer(context, adm.getRegistrationId(), 2);
	    			}
        		}
    		}
    	}catch(Exception ex) {
    	}
    }

    public void unregister() {
         try {
    		if(isADMAvailable()) {
    			ADM adm = new ADM(context);
        		if(adm.isSupported()) {
	    			// Unregisters only when an id exists; otherwise nothing happens.
	    			if (adm.getRegistrationId() != null) {
	    				adm.startUnregister();
	    			}
        		}
    		}
    	}catch(Exception ex) {
    	}
    }
    
    public boolean isADMAvailable() {
    	boolean isAvailable = false;
    	try {
    		// Checking by name first matters because constructing ADM on a device without the
    		// library would raise NoClassDefFoundError, an Error that the catch (Exception) blocks
    		// in the callers would not catch.
    		Class.forName("com.amazon.device.messaging.ADM");
    		isAvailable = true;
    	}catch (ClassNotFoundException ex) {
    		isAvailable = false;
    	}
    	return isAvailable;
    }
}
