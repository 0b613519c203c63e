package com.gc.lib.obvavel.utilityfunctions.helper;

import android.graphics.drawable.Drawable;

/**
 * Common class for showing app install in device
 */
public class AppPackageInfo {
    /**
     * Only icon starts as null. The text fields start empty and versionCode starts at 0.
     */
    public Drawable icon;
    public String appname = "";
    public String pname = "";
    public String versionName = "";
    public int versionCode = 0;

}
