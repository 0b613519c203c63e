/*
 * Shadow parameters for text: radius, x and y offsets, and a color string.
 */
package com.gc.lib.obvavel.support.model;

public class SupportTextShadow {
    public float shadow_radius;
    public float shadow_dx;
    public float shadow_dy;
    public String shadow_color;
}
