package com.gc.lib.obvavel.support.config;

import com.gc.lib.obvavel.modules.uibuilder.config.UIBuilderConfig;

public class ConfigSupportUI {

 // UI DEVELOPER CONFIGURATION
 // THIS VALUE PROVIDE CANVAS SIZE FOR UI ELEMENT.

    static int MAX_UI_CANVAS_WIDTH =  1600;
    /**
     * The canvas is portrait, 1600 / 2560 = 0.625 width to height.
     */
    static int MAX_UI_CANVAS_HEIGHT =  2560;

    // RATIO FOR UI ELEMENT WIDTH AND HEIGHT
    static double UI_ELEMENT_INCREASE_RATIO =  1.0;


    // RATIO FOR FONT INCREASE
    static double UI_FONT_INCREASE_RATIO =  1.0;


    // ORIENTATION SUPPORT FLAG
    static boolean IS_ORIENTATION_SUPPORT =  true;

    /**
     * Returns a new config built from the current static values, which classes in this package can
     * reassign.
     */
    public static UIBuilderConfig getUIBuilderConfig() {
        UIBuilderConfig _UiBuilderConfig = new UIBuilderConfig(MAX_UI_CANVAS_WIDTH, MAX_UI_CANVAS_HEIGHT, UI_ELEMENT_INCREASE_RATIO,UI_FONT_INCREASE_RATIO, IS_ORIENTATION_SUPPORT);

        return _UiBuilderConfig;
    }
}
