package com.gc.lib.obvavel.modules.uibuilder;

import android.content.Context;
import android.content.res.Configuration;

import com.gc.lib.obvavel.modules.uibuilder.config.UIBuilderConfig;
import com.gc.lib.obvavel.modules.uibuilder.model.UIMappingInfo;

/**
 * Maps design-canvas units to device pixels. _uiUiMappingInfo stays null until one of the init
 * methods runs.
 */
public class UIBuilder {

    public UIMappingInfo _uiUiMappingInfo;

    /**
     * method for init the ui pixel
     *
     * @param _context               context calling this method
     * @param _UIBuilderConfig       configuration for the ui design
     *
     * @see com.gc.lib.obvavel.modules.uibuilder.config.UIBuilderConfig
     */
    public void init(Context _context, UIBuilderConfig _UIBuilderConfig) {
        // Device size and canvas orientation must be set first, because the mapping below reads
        // them.
        initDeviceScreenConfiguration(_context, _UIBuilderConfig);
        initUIMappingInfo(_UIBuilderConfig);
    }

    /**
     * method for init the ui pixel
     *
     * @param _UIBuilderConfig       configuration for the ui design
     * @param screen_width    screen width
     * @param screen_height   screen height
     *
     * @see com.gc.lib.obvavel.modules.uibuilder.config.UIBuilderConfig
     */
    public void init(UIBuilderConfig _UIBuilderConfig, int screen_width, int screen_height) {
        // This overload takes the size as given and never swaps the canvas for orientation.
        _UIBuilderConfig.setDeviceWidth(screen_width);
        _UIBuilderConfig.setDeviceHeight(screen_height);

        _UIBuilderConfig.setDesignCanvasWidth(_UIBuilderConfig.getDesignCanvasWidth());
        _UIBuilderConfig.setDesignCanvasHeight(_UIBuilderConfig.getDesignCanvasHeight());

        initUIMappingInfo(_UIBuilderConfig);
    }

    /**
     * method to generate the mapping info.
     *
     * @param _UIBuilderConfig configuration for the ui design, that contains all the
     *                         needed info.
     */
    private void initUIMappingInfo(UIBuilderConfig _UIBuilderConfig) {
        // Each array has one extra slot, so index n means n design units, and index 0 stays 0.0.
        // The cast truncates a fractional canvas size.
        double[] px = new double[(int) _UIBuilderConfig.getDesignCanvasWidth() + 1];
        double[] py = new double[(int) _UIBuilderConfig.getDesignCanvasHeight() + 1];

        // Example: a canvas width of 360 and a device width of 1080 give px[1] = 3.0 and px[360] =
        // 1080.0. A canvas width of 0 gives a one-slot array and no division.
        for (int x = 1; x <= px.length - 1; x++)
            px[x] = (((double) x / (double) _UIBuilderConfig
                    .getDesignCanvasWidth()) * (double) _UIBuilderConfig
                    .getDeviceWidth());

        for (int y = 1; y <= py.length - 1; y++)
            py[y] = (((double) y / (double) _UIBuilderConfig
                    .getDesignCanvasHeight()) * (double) _UIBuilderConfig
                    .getDeviceHeight());

        _uiUiMappingInfo = new UIMappingInfo(px, py, _UIBuilderConfig);
    }

    /**
     * method for get the current device configuration
     *
     * @param _context         context calling this method
     * @param _UIBuilderConfig configuration for the ui design
     */
    private void initDeviceScreenConfiguration(Context _context,
                                               UIBuilderConfig _UIBuilderConfig) {
        _UIBuilderConfig
                .setDeviceWidth(_context.getApplicationContext().getResources()
                        .getDisplayMetrics().widthPixels);
        _UIBuilderConfig
                .setDeviceHeight(_context.getApplicationContext().getResources()
                        .getDisplayMetrics().heightPixels);

        _UIBuilderConfig.setDeviceConfiguration(_context.getResources()
                .getConfiguration());

        // set the correct size of the canvas
        double temp_max_canvas_height = _UIBuilderConfig
                .getDesignCanvasHeight();

        double temp_max_canvas_width = _UIBuilderConfig.getDesignCanvasWidth();

        if (_UIBuilderConfig.getOrientationSupport()) {
            if (_UIBuilderConfig.getDeviceConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) { // change
                // the
                // canvas
                // info.
                // to
                // match
                // the
                // new
                // orientation
                _UIBuilderConfig.setDesignCanvasWidth(temp_max_canvas_height);
                _UIBuilderConfig.setDesignCanvasHeight(temp_max_canvas_width);
            } else if (_UIBuilderConfig.getDeviceConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                _UIBuilderConfig.setDesignCanvasWidth(temp_max_canvas_width);
                _UIBuilderConfig.setDesignCanvasHeight(temp_max_canvas_height);
            } else {
                // Any orientation other than portrait, including undefined, is treated like
                // landscape, so width and height are swapped.
                _UIBuilderConfig.setDesignCanvasWidth(temp_max_canvas_height);
                _UIBuilderConfig.setDesignCanvasHeight(temp_max_canvas_width);
            }
        } else {
            _UIBuilderConfig.setDesignCanvasWidth(temp_max_canvas_width);
            _UIBuilderConfig.setDesignCanvasHeight(temp_max_canvas_height);
        }
    }

}
