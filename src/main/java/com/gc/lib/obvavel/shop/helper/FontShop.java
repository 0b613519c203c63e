/*
 * Builds a Typeface from a font file found at file_path inside the context's assets.
 */
package com.gc.lib.obvavel.shop.helper;

import android.content.Context;
import android.graphics.Typeface;

public class FontShop {
    public static Typeface getShopFontTypeFace(Context context,String file_path)
    {
        return  Typeface.createFromAsset(context.getAssets(),file_path);
    }
}
