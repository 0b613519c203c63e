/*
 * Opens SharedPreferences files by name in mode 0, the private mode. The two app-level methods
 * always use the file "app_pref", while the by-key methods use the name the caller passes. The
 * editor methods return a new Editor on that file, and its changes are saved only after commit or
 * apply.
 */
package com.gc.lib.obvavel.utilityfunctions.utils.other;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.gc.lib.obvavel.utilityfunctions.keys.UtilsKeysString;

public class UtilsAppPreferenceManager {
	 // Check form the saved Shared Preferences
    public static SharedPreferences getApplicationPrefrences(Activity context) {
        new UtilsKeysString();
        SharedPreferences settings = context.getSharedPreferences("app_pref", 0);

        return settings;
    }
    public static SharedPreferences.Editor getApplicationPrefrencesEditor(Context context) {
        new UtilsKeysString();
        return getSharedPreferencesByKey(context, "app_pref").edit();
    }
    public static SharedPreferences getSharedPreferencesByKey(Context context, String pref_key) {

        SharedPreferences settings = context.getSharedPreferences(pref_key, 0);

        return settings;
    }

    public static SharedPreferences.Editor getSharedPreferencesEditorByKey(Context context, String pref_key) {
        return getSharedPreferencesByKey(context, pref_key).edit();
    }
}
