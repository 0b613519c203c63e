package com.gc.lib.obvavel.ads.model;

import android.graphics.drawable.Drawable;

/**
 * Look-and-feel flags and colors for one banner. The constructor sets every field and does no
 * checks.
 */
public class BannerAdLookAndFeel {

    /**
     * true/false have a image in the background
     */
    public boolean have_banner_background;

    /**
     * focus color and its default value
     */
    public int color_focus;
    public int color_focus_default;

    /**
     * true/false have a button for close banner
     */
    public boolean have_close_button;

    /**
     * image for close button
     */
    public Drawable banner_close_button;

    /**
     * true/false have a visible title
     */
    public boolean have_banner_title;

    /**
     * true/false have a visible description
     */
    public boolean have_banner_description;

    /**
     * true/false have a logo in the banner
     */
    public boolean have_banner_logo;

    /**
     * The drawable comes before the close flag in the parameter list, and have_button_close is
     * stored in have_close_button. The drawable is kept even when that flag is false.
     */
    public BannerAdLookAndFeel(int color_focus, int color_focus_default, Drawable banner_close_button, boolean have_button_close, boolean have_banner_background, boolean have_banner_title, boolean have_banner_description, boolean have_banner_logo) {
        this.color_focus = color_focus;
        this.color_focus_default = color_focus_default;
        this.have_close_button = have_button_close;
        this.have_banner_background = have_banner_background;
        this.have_banner_title = have_banner_title;
        this.have_banner_description = have_banner_description;
        this.have_banner_logo = have_banner_logo;

        this.banner_close_button = banner_close_button;
    }

}
