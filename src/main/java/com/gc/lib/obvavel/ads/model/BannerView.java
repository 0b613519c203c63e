package com.gc.lib.obvavel.ads.model;

public class BannerView {

    /**
     * width of the view
     */
    public int width;

    /**
     * height of the view
     */
    public int height;

    /**
     * left margin of the view
     */
    public int margin_left;

    /**
     * right margin of the view
     */
    public int margin_right;

    /**
     * top margin of the view
     */
    public int margin_top;

    /**
     * bottom margin of the view
     */
    public int margin_bottom;

    /**
     * gravity values of the view
     */
    public int[] gravity;

    /**
     * Gravity is an int array kept by reference, so later changes by the caller show here. A null
     * array is stored as given.
     */
    public BannerView(int width, int height, int margin_left, int margin_right, int margin_top, int margin_bottom, int[] gravity) {
        this.width = width;
        this.height = height;
        this.margin_left = margin_left;
        this.margin_right = margin_right;
        this.margin_top = margin_top;
        this.margin_bottom = margin_bottom;
        this.gravity = gravity;
    }
}
