/*
 * Caches the support look-and-feel from ConfigSupportLookAndFeel in a static field and loads it on
 * the first request.
 */
package com.gc.lib.obvavel.support.handler;

import android.content.Context;

import com.gc.lib.obvavel.support.config.ConfigSupportLookAndFeel;
import com.gc.lib.obvavel.support.model.SupportLookAndFeel;

public class SupportLookAndFeelHandler  {
    static SupportLookAndFeel appLookAndFeel;

    public static void initSupportLookAndFeelHandler(Context context){
        if(appLookAndFeel == null){

            appLookAndFeel = ConfigSupportLookAndFeel.getLookAndFeel(context);
        }
    }

    /**
     * Only the first call's context is used for loading. Later calls return the cached object
     * whatever context they pass.
     */
    public static SupportLookAndFeel getSupportLookAndFeelInstance(Context context){
        if(appLookAndFeel == null){
            initSupportLookAndFeelHandler(context);
        }


        return appLookAndFeel;
    }


}
