/*
 * Text styling: a Typeface, a color string and a shadow that may be null.
 */
package com.gc.lib.obvavel.shop.model;

import android.graphics.Typeface;

public class ShopTextInfo {
    public Typeface typeface_text;
    public String color_text;
    public ShopTextShadow shadow_text;

    public ShopTextInfo()
    {

    }

}
