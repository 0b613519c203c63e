/*
 * Loads the look-and-feel settings from ConfigGCLookAndFeel once and returns that same object to
 * every caller; only the first call's context is used.
 */
package com.gc.lib.obvavel.services.handler;

import android.content.Context;

import com.gc.lib.obvavel.services.config.ConfigGCLookAndFeel;
import com.gc.lib.obvavel.services.model.UILookAndFeel_GC;

public class UILookAndFeelHandler_GC {

    static UILookAndFeel_GC _instance;

    private UILookAndFeelHandler_GC() {}

    public  static UILookAndFeel_GC getInstance(Context context) {
        if (_instance==null){
            _instance = ConfigGCLookAndFeel.getGCLookAndFeel(context);
        }
        return _instance;
    }

}
