package com.gc.lib.obvavel.utilityfunctions.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

/**
 * General helpers for colours, coloured text and view ids.
 */
public class UtilsGeneral {

    /**
     * Parses a colour string into its ARGB value.
     *
     * @param color "#RRGGBB" (taken as fully opaque) or "#AARRGGBB", in upper or lower case
     * @return the colour, boxed because callers also call intValue() on it
     * @throws IllegalArgumentException when the string is not a colour
     */
    public static Integer convertStringToIntegerColor(String color) {
        return Color.parseColor(color);
    }

    /**
     * Gives a colour the given opacity.
     *
     * @param color "#RRGGBB", or "#AARRGGBB" whose alpha is replaced
     * @param alpha opacity from 0 (transparent) to 1 (opaque)
     * @return "#AARRGGBB", e.g. "#FF4CACDE" for ("#4cacde", 1)
     */
    public static String addTransparencyToColor(String color, double alpha) {
        String rgb = color.substring(color.length() - 6);
        return String.format("#%02X", Math.round(alpha * 255)) + rgb.toUpperCase();
    }

    /**
     * Wraps the whole text in one foreground colour span.
     *
     * @param text
     * @param color ARGB colour
     * @return
     */
    public static Spanned getTextColoredSpanned(String text, int color) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(color), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Returns a view id that no other generated id and no aapt id uses, for views made in code.
     *
     * @return
     */
    public static int getViewUniqueId() {
        return View.generateViewId();
    }
}
