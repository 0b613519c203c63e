/*
 * Text style made of a Typeface, a color string and a shadow; DialogResources_GC_Dialog1 applies
 * the shadow only when it is non-null.
 */
package com.gc.lib.obvavel.services.model;

import android.graphics.Typeface;

public class UITextInfo_GC {

    public Typeface typeface_text;
    public String color_text;
    public UITextShadow_GC shadow_text;

}
