/*
 * Supplies the fixed UIBuilder configuration for the shop UI. ShopUIHandler passes it to
 * UIBuilder.init when it first creates its builder.
 */
package com.gc.lib.obvavel.shop.config;

import com.gc.lib.obvavel.modules.uibuilder.config.UIBuilderConfig;

public class ConfigShopUI {

    /**
     * A 1600 by 2560 canvas, handed to UIBuilderConfig as its maximum width and height.
     */
    static int  MAX_UI_CANVAS_WIDTH = 1600;
    static int MAX_UI_CANVAS_HEIGHT = 2560;


    /**
     * Passed as the element and font increase ratios. Both are 1.
     */
    static double UI_ELEMENT_INCREASE_RATIO = 1;
    static double UI_FONT_INCREASE_RATIO = 1;
    static boolean IS_ORIENTATION_SUPPORT = true;



    public static UIBuilderConfig getUIBuilderConfig()
    {
        UIBuilderConfig _UiBuilderConfig = new UIBuilderConfig(MAX_UI_CANVAS_WIDTH,MAX_UI_CANVAS_HEIGHT,
                                                                    UI_ELEMENT_INCREASE_RATIO,UI_FONT_INCREASE_RATIO,
                                                                        IS_ORIENTATION_SUPPORT);
        return _UiBuilderConfig;
    }


}
