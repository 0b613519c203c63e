/*
 * Forwards shop analytics events to FBAnalyticsManager through one shared instance, created on the
 * first getInstance call. That call's Context is kept and used for every later event.
 */
package com.gc.lib.obvavel.shop.analytics.firebase.handler;

import android.content.Context;
import android.os.Bundle;

import com.gc.lib.firebase.sdk.analytics.handler.FBEventHandler;
import com.gc.lib.firebase.sdk.analytics.helper.FBAnalyticsManager;

public class FirebaseAnalyticsHandler {

    private static FirebaseAnalyticsHandler _handler;
    Context context;

    private FirebaseAnalyticsHandler(Context context)
    {
        this.context = context;
    }

    public static FirebaseAnalyticsHandler getInstance(Context context)
    {
        // A Context passed after the first call is ignored because the existing instance is
        // returned as is.
        if(_handler == null)
            _handler = new FirebaseAnalyticsHandler(context);

        return _handler;
    }

    public void sendEvent_UICLICK(String action_name){
        FBAnalyticsManager.getInstance(context).sendEvent_UICLICK(action_name);
    }

    public void sendEvent_AppClick(String packageId){
        // Puts the package id into a Bundle under FBEventHandler's app package property key, then
        // sends the Bundle as the shop app click custom event.
        Bundle bundle = new Bundle();
        bundle.putString(FBEventHandler.getInstance().PROPERTY_APP_PACKAGE,packageId);
        FBAnalyticsManager.getInstance(context)
                                    .sendEvent_Custom(bundle , FBEventHandler.getInstance().EVENT_GC_SHOP_APP_CLICK);

    }
}
