/*
 * Forwards support analytics events to FBAnalyticsManager through one shared handler: UI clicks
 * pass their action name straight on, and contact submits wrap their type in a Bundle sent as a
 * "CONTACT_US" custom event.
 */
package com.gc.lib.obvavel.support.analytics.firebase.handler;

import android.content.Context;
import android.os.Bundle;

import com.gc.lib.firebase.sdk.analytics.handler.FBEventHandler;
import com.gc.lib.firebase.sdk.analytics.helper.FBAnalyticsManager;

public class FirebaseAnalyticsHandler {

    private static FirebaseAnalyticsHandler _handler = null;
    Context context;

    private FirebaseAnalyticsHandler(Context context) {
        this.context = context;
    }

    /**
     * Only the first call's context is stored; later calls return that same instance and ignore
     * their argument.
     */
    public static FirebaseAnalyticsHandler getInstance(Context context) {

        if (_handler == null) {
            _handler = new FirebaseAnalyticsHandler(context);
        }

        return _handler;

    }

    public void sendEvent_UICLICK(String action_name) {
        FBAnalyticsManager.getInstance(context).sendEvent_UICLICK(action_name);
    }


    public void sendEvent_ContactSubmitClick(String contactTypeName) {

        Bundle params = new Bundle();
        // Prefixing "" turns a null type into the text "null".
        params.putString(FBEventHandler.getInstance().PROPERTY_GC_CONTACTUS_TYPE, "" + contactTypeName);

        FBAnalyticsManager.getInstance(context).sendEvent_Custom(params, "CONTACT_US");
    }


}
