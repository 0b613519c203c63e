/*
 * Shadow radius, dx, dy and color string, which DialogResources_GC_Dialog1 passes to
 * setShadowLayer in that order.
 */
package com.gc.lib.obvavel.services.model;

public class UITextShadow_GC {


    public float shadow_radius, shadow_dx, shadow_dy;
    public String shadow_color;
}
