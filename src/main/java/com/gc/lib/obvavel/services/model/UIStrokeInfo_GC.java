/*
 * Describes a stroke by its integer width, its background and stroke color strings, and a float
 * array of corner values.
 */
package com.gc.lib.obvavel.services.model;

public class UIStrokeInfo_GC {
    public int stroke_width;
    public String color_background, color_stroke;
    public float[] stroke_corner;
}
