/*
 * Hands out private-mode SharedPreferences and their editors, either for the application's own
 * store, whose name comes from KeysString, or for any store named by the caller. Each editor
 * method opens its store through the matching getter and then calls edit() on it.
 */
package com.obvavel.app.flashlight.minimalist.sdk.app.general.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.gc.lib.firebase.sdk.crashreporting.handler.FBCrashReportingHandler;
import com.obvavel.app.flashlight.minimalist.keys.KeysString;

public class AppPreferenceManager
{
    public static SharedPreferences getApplicationPrefrences(Context _Context)
    {
        SharedPreferences settings = null;
        try
        {
            settings = _Context.getSharedPreferences(KeysString.getInstance().APPLICATION_PREF,
                    Context.MODE_PRIVATE);
        }
        catch (Exception _Exception)
        {
            FBCrashReportingHandler.getInstance().reportCrash(_Exception);
        }
        // Stays null when the lookup threw; the exception is reported to crash reporting rather
        // than rethrown.
        return settings;

    }

    public static SharedPreferences.Editor getApplicationPrefrencesEditor(Context _Context)
    {
        SharedPreferences.Editor editor = getApplicationPrefrences(_Context).edit();
        return editor;
    }
    public static SharedPreferences getSharedPreferencesByKey(Context _Context, String key)
    {
        // The key is used as the store's file name, so different keys give separate stores.
        SharedPreferences settings = _Context.getSharedPreferences(key, Context.MODE_PRIVATE);
        return settings;

    }

    public static SharedPreferences.Editor getSharedPreferencesEditorByKey(Context _Context,String key)
    {
        SharedPreferences.Editor editor = getSharedPreferencesByKey(_Context,key).edit();
        return editor;
    }
}
