/*
 * Forwards analytics events to FBAnalyticsManager, but only when the ConfigApp flag says the app
 * has Firebase Analytics; otherwise every send method does nothing. One shared instance is created
 * on the first getInstance call and keeps that first Context and the flag value for the rest of
 * the process. The two custom events each put a single value into a Bundle, stored as text under
 * the caller's key, and send it under a fixed event name.
 */
package com.obvavel.app.flashlight.minimalist.sdk.firebase.analytics.handler;

import android.content.Context;
import android.os.Bundle;

import com.gc.lib.firebase.sdk.analytics.helper.FBAnalyticsManager;
import com.obvavel.app.flashlight.minimalist.config.app.ConfigApp;

public class AppFirebaseAnalyticsHandler {

    Context context;
    private static AppFirebaseAnalyticsHandler _handler;
    boolean isModuleExist=false;

    private AppFirebaseAnalyticsHandler(Context context)
    {
        this.context=context;
        // The flag is read once, here, so a later change in ConfigApp never reaches the existing
        // instance.
        this.isModuleExist= ConfigApp.getInstance(context).CONFIG_APP_IS_APPLICATION_HAVE_FIREBASE_ANALYTICS;
    }

    public static  AppFirebaseAnalyticsHandler getInstance(Context context)
    {
        // Only the first caller's context is kept; the argument of every later call is ignored.
        if(_handler==null)
        {
            _handler=new AppFirebaseAnalyticsHandler(context);
        }
        return  _handler;
    }

    public void sendEvent_UICLICK(String action_name)
    {
        if(isModuleExist)
        {
            FBAnalyticsManager.getInstance(context).sendEvent_UICLICK(action_name);
        }
    }
    public void sendEvent_LocalRating(String action_name, long rating)
    {
        if(isModuleExist)
        {
            Bundle params=new Bundle();
            // The rating is turned into text through concatenation, so action_name "stars" with
            // rating 4 gives the single pair "stars" -> "4" in the LOCAL_APP_RATING event.
            params.putString(action_name,""+rating);
            FBAnalyticsManager.getInstance(context).sendEvent_Custom(params,"LOCAL_APP_RATING");
        }
    }

    public void sendEvent_PlayingVideo(String action_name, Long video_id)
    {
        if(isModuleExist)
        {
            Bundle params=new Bundle();
            // String concatenation turns a null video_id into the text "null" instead of throwing.
            params.putString(action_name,""+video_id);
            FBAnalyticsManager.getInstance(context).sendEvent_Custom(params,"MOST_VIDEO_PLAYING");
        }
    }
}
