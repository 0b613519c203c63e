package com.gc.lib.obvavel.services.analytics.firebase.handler;

import android.content.Context;
import android.os.Bundle;

import com.gc.lib.firebase.sdk.analytics.helper.FBAnalyticsManager;

/**
 * The services' analytics events, of the same shape as the shop's and support's
 * FirebaseAnalyticsHandler; the context from the first getInstance call is kept.
 */
public class FirebaseAnalyticsHandler_GC {

    private static FirebaseAnalyticsHandler_GC _handler;
    Context context;

    private FirebaseAnalyticsHandler_GC(Context context) {
        this.context = context;
    }

    public static FirebaseAnalyticsHandler_GC getInstance(Context context) {
        if (_handler == null)
            _handler = new FirebaseAnalyticsHandler_GC(context);

        return _handler;
    }

    public void sendEvent_UICLICK(String action_name) {
        FBAnalyticsManager.getInstance(context).sendEvent_UICLICK(action_name);
    }

    /**
     * The rating goes as a string under the key action_name in a LOCAL_APP_RATING event, as the
     * app's AppFirebaseAnalyticsHandler sends it.
     */
    public void sendEvent_LocalRating(String action_name, long rating) {
        Bundle params = new Bundle();
        params.putString(action_name, "" + rating);
        FBAnalyticsManager.getInstance(context).sendEvent_Custom(params, "LOCAL_APP_RATING");
    }
}
