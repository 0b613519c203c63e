/*
 * Opens Android SharedPreferences files in private mode, either the application file named by
 * KeysStringHandler_GC or a file named by the caller, and hands out editors for them.
 */
package com.gc.lib.obvavel.services.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.gc.lib.obvavel.services.handler.KeysStringHandler_GC;

public class AppPreferenceManager {


    public static SharedPreferences getApplicationPrefrences(Context context) {

        SharedPreferences settings = context.getSharedPreferences(KeysStringHandler_GC.getInstance().APPLICATION_PREF, Context.MODE_PRIVATE);
        return settings;
    }

    /**
     * Goes through getSharedPreferencesByKey with the same name, so this editor writes the file
     * getApplicationPrefrences reads.
     */
    public static SharedPreferences.Editor getApplicationPrefrencesEditor(Context context) {

        return getSharedPreferencesByKey(context,KeysStringHandler_GC.getInstance().APPLICATION_PREF).edit();
    }

    ///////////////////////////  USING UNCATEGORISED PREF THEN YOU CAN USE THIS

    public static SharedPreferences getSharedPreferencesByKey(Context context,String key) {

        SharedPreferences settings = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        return settings;
    }

    public static SharedPreferences.Editor getSharedPreferencesEditorByKey(Context context,String key) {

        return getSharedPreferencesByKey(context,key).edit();
    }



}
