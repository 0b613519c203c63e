package com.obvavel.app.flashlight.minimalist.config.app;

import com.gc.lib.obvavel.modules.uibuilder.config.UIBuilderConfig;

/**
 * This configuration file is used into providing UI related configuration information to the
 * application.
 */

public class ConfigUI {

  //defaults UI information.
  static int MAX_UI_CANVAS_WIDTH = 1600;
  static int MAX_UI_CANVAS_HEIGHT = 2560;
  static double UI_ELEMENT_INCREASE_RATIO = 1;
  static double UI_FONT_INCREASE_RATIO = 1;
  static boolean IS_ORIENTATION_SUPPORT = false;

  /**
   * A new config is built on each call from the static defaults, so changing a default affects
   * only configs built afterwards.
   */
  public static UIBuilderConfig getUIBuilderConfig() {

    UIBuilderConfig _UiBuilderConfig =
        new UIBuilderConfig(MAX_UI_CANVAS_WIDTH, MAX_UI_CANVAS_HEIGHT, UI_ELEMENT_INCREASE_RATIO,
            UI_FONT_INCREASE_RATIO, IS_ORIENTATION_SUPPORT);
    return _UiBuilderConfig;
  }
}
