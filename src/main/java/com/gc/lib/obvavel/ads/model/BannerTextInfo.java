package com.gc.lib.obvavel.ads.model;

import android.graphics.Typeface;

public class BannerTextInfo {

    /**
     * text to render in the view
     */
    public String text;

    /**
     * text size for render the text
     */
    public int text_size;

    /**
     * text typeface for render the text
     */
    public Typeface typeface;

    /**
     * integer representing the color
     */
    public int color;

    public BannerTextShadow shadow;

    /**
     * Parameter test holds the text to show. All arguments are stored as given without checks, so
     * a null text or shadow is kept.
     */
    public BannerTextInfo(String test, Typeface typeface, int color, BannerTextShadow shadow) {
        this.text = test;
        this.typeface = typeface;
        this.color = color;
        this.shadow = shadow;
    }
}
