/*
 * Packs fixed UI limits into a new UIBuilderConfig on each call: a 1600 by 2560 canvas, element
 * and font ratios of 1.0, and orientation support on.
 */
package com.gc.lib.obvavel.services.config;

import com.gc.lib.obvavel.modules.uibuilder.config.UIBuilderConfig;

public class ConfigGCUI {


    /**
     * These are package-private and not final. Code in this package can change them, and each call
     * reads their current values.
     */
    static int MAX_UI_CANVAS_WIDTH = 1600;
    static int MAX_UI_CANVAS_HEIGHT = 2560;
    static double UI_ELEMENT_INCREASE_RATIO = 1.0;
    static double UI_FONT_INCREASE_RATIO = 1.0;
    static boolean IS_ORIENTATION_SUPPORT = true;

    public static UIBuilderConfig getUIBuilderConfig() {
        UIBuilderConfig _UiBuilderConfig = new UIBuilderConfig(MAX_UI_CANVAS_WIDTH, MAX_UI_CANVAS_HEIGHT, UI_ELEMENT_INCREASE_RATIO, UI_FONT_INCREASE_RATIO, IS_ORIENTATION_SUPPORT);
        return _UiBuilderConfig;
    }

}
