/*
 * Styling for a button: normal and pressed colors as strings, plus stroke and text settings.
 */
package com.gc.lib.obvavel.shop.model;

public class ShopButtonInfo {
    public String color_button_normal;
    public String color_button_pressed;
    public ShopStrokeInfo button_stroke_info;
    public ShopTextInfo button_text_info;
    public String img_button_background_color;
}
