package com.gc.lib.obvavel.ads.model;

/**
 * Radius and offsets are floats; the shadow color is kept as a String.
 */
public class BannerTextShadow {

    /**
     * shadow radius
     */
    public float shadow_radius;

    /**
     * horizontal offset of the shadow
     */
    public float shadow_dx;

    /**
     * vertical offset of the shadow
     */
    public float shadow_dy;

    /**
     * color of the shadow
     */
    public String shadow_color;
}
