/*
 * Loads a Typeface from a path inside the app's assets, using the given context's AssetManager.
 */
package com.gc.lib.obvavel.support.helper;

import android.content.Context;
import android.graphics.Typeface;

public class FontSupport {


    public static  Typeface getSupportFontTypeFace(Context context, String file_path){
        return Typeface.createFromAsset(context.getAssets(), file_path);
    }




}
