/*
 * Text styling: a color string, a typeface and a shadow that may be null.
 */
package com.gc.lib.obvavel.support.model;

import android.graphics.Typeface;

public class SupportTextInfo {
    public String color_text;
    public Typeface typeface_text;

    public SupportTextShadow shadow_text;
}
