/*
 * Opens Android SharedPreferences files in private mode, either the GC file named by
 * KeysStringHandler_GC or a file named by the caller, and hands out editors for them. Each method
 * catches every exception and returns null in its place, so callers must check for null.
 */
package com.gc.lib.obvavel.services.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.gc.lib.obvavel.services.handler.KeysStringHandler_GC;

public class GCPreferenceManager {

    public static SharedPreferences getGCPrefrences(Context context) {

        SharedPreferences settings=null;
        try {
            settings = context.getSharedPreferences(KeysStringHandler_GC.getInstance().GC_PREF, Context.MODE_PRIVATE);
        }catch (Exception e){}

        return settings;
    }

    public static SharedPreferences.Editor getGCPrefrencesEditor(Context context) {
        SharedPreferences.Editor edit=null;
        try {
            // If getGCPrefrences returned null, the edit call throws NullPointerException, which
            // is caught here, so this also returns null.
            edit=getGCPrefrences(context).edit();
        }catch (Exception e){}
        return edit;
    }

    public static SharedPreferences getPrefrencesFromKey(Context context,String share_pref_key) {

        SharedPreferences settings=null;
        try {
            settings = context.getSharedPreferences(share_pref_key, Context.MODE_PRIVATE);
        }catch (Exception e){}

        return settings;
    }

    public static SharedPreferences.Editor getGCPrefrencesEditorFromKey(Context context,String share_pref_key) {
        SharedPreferences.Editor edit=null;
        try {
            edit=getPrefrencesFromKey(context,share_pref_key).edit();
        }catch (Exception e){}
        return edit;
    }

}
