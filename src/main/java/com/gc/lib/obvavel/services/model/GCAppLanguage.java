/*
 * Pairs a language name with a Drawable image, both set once in the constructor.
 */
package com.gc.lib.obvavel.services.model;

import android.graphics.drawable.Drawable;

public class GCAppLanguage {


    public String name;
    public Drawable image;

    public GCAppLanguage(String name1, Drawable img) {
        this.name = name1;
        this.image = img;
    }
}
