/*
 * Border styling: stroke and background color strings, a stroke width and a float array of corner
 * values.
 */
package com.gc.lib.obvavel.shop.model;

public class ShopStrokeInfo {
    public String color_stroke;
    public String color_background;
    public int stroke_width;
    public float[] stroke_corner;

    public ShopStrokeInfo()
    {

    }
}
