/*
 * Keeps one process-wide settings theme behind a lazily created singleton. The theme holds card
 * background, background, dark text and light text colors. _GCSettingTheme stays null until init
 * runs, so init must come before any read. init keeps a theme passed by the caller; when passed
 * null, it builds one from the library's color resources.
 */
package com.gc.lib.obvavel.services.config;

import android.content.Context;

import com.gc.lib.obvavel.services.R;

public class ConfigGCSetting {

    public GCSettingTheme _GCSettingTheme;

    private static ConfigGCSetting _instance = null;

    public static ConfigGCSetting getInstance() {
        if (_instance == null) {
            _instance = new ConfigGCSetting();
        }
        return _instance;
    }

    private ConfigGCSetting() {
    }

    public void init(Context context, GCSettingTheme _GCSettingTheme) {
        if (_GCSettingTheme == null) {

            // Arguments follow the constructor's order, card background first. The
            // two-argument-free getColor(int) resolves each color without a theme.
            this._GCSettingTheme = new GCSettingTheme(context.getResources().getColor(R.color.cl_gc_setting_card_background), context.getResources().getColor(R.color.cl_gc_setting_background), context.getResources().getColor(R.color.cl_gc_text_dark), context.getResources().getColor(R.color.cl_gc_text_light));
        } else {
            this._GCSettingTheme = _GCSettingTheme;
        }
    }

    /**
     * A non-static inner class, so code outside needs an outer instance to create one, for example
     * getInstance().new GCSettingTheme(...).
     */
    public class GCSettingTheme {

        public int color_background;
        public int color_text_dark;
        public int color_text_light;
        public int color_card_background;

        /**
         * The parameter order differs from the field order: card background comes first, then
         * background, dark text and light text.
         */
        public GCSettingTheme(int color_card_background, int color_background, int color_text_dark, int color_text_light) {
            this.color_background = color_background;
            this.color_text_dark = color_text_dark;
            this.color_text_light = color_text_light;
            this.color_card_background = color_card_background;
        }
    }

}
