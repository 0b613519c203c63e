/*
 * Groups the shop's styling: text settings for each screen element, install button styling and a
 * progress indicator color string. ShopResources reads text_developermode_indication from it.
 */
package com.gc.lib.obvavel.shop.model;

public class ShopLookAndFeel {
    public ShopTextInfo text_shop_info_1;
    public ShopTextInfo text_shop_info_2;
    public ShopTextInfo text_tab;
    public ShopTextInfo text_button_info;
    public ShopTextInfo text_shop_title;
    public ShopButtonInfo button_install_info;
    public String progress_indicator_color;
    public ShopTextInfo text_developermode_indication;

    public ShopLookAndFeel()
    {

    }
}
