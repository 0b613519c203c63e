/*
 * Shadow settings, passed in this order, with the converted color, to TextView.setShadowLayer.
 */
package com.gc.lib.obvavel.shop.model;

public class ShopTextShadow {
    public float shadow_radius;
    public float shadow_dx;
    public float shadow_dy;
    public String shadow_color;

    public ShopTextShadow()
    {

    }
}
