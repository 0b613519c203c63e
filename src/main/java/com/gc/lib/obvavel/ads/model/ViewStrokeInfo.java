package com.gc.lib.obvavel.ads.model;

/**
 * Stroke width and corner are ints; the stroke color is a String.
 */
public class ViewStrokeInfo {

    /**
     * corner for the stroke
     */
    public int stroke_corner;

    /**
     * width of the stroke
     */
    public int stroke_width;

    /**
     * color of the stroke
     */
    public String color_stroke;

}
