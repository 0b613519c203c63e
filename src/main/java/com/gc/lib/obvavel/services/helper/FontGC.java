/*
 * Loads a Typeface from a font file in the app's assets, at a path relative to the assets root.
 */
package com.gc.lib.obvavel.services.helper;

import android.content.Context;
import android.graphics.Typeface;

public class FontGC {

    public static Typeface getGCFontTypeFace(Context context,String file_path){
        Typeface font = Typeface.createFromAsset(context.getAssets(), file_path);
        return font;
    }

}
