package com.gc.lib.obvavel.ads.model;

public class ViewBackground {

    /**
     * true/false have an color or a image backround
     */
    public boolean have_background_image;

    /**
     * integer or image url have for a background, depending on the value of
     * the previous parameter, and it have something, or it will be use an
     * default background
     */
    public int background;
    /**
     * A separate flag and String for a URL background. The int background field stays as passed
     * either way.
     */
    public boolean have_background_image_url;
    public String background_info;


    /**
     * if the background as stroke info. about it
     */
    public ViewStrokeInfo stroke;

    /**
     * Arguments are stored one to one with no checks. Both flags can be true at once, and
     * background_info may be null.
     */
    public ViewBackground(boolean have_background_image, int background, boolean have_background_image_url, String background_info, ViewStrokeInfo stroke) {
        this.have_background_image_url = have_background_image_url;
        this.have_background_image = have_background_image;
        this.background = background;
        this.stroke = stroke;
        this.background_info = background_info;
    }

}
