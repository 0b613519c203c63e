/*
 * Supplies the support module with one lazily created UIBuilder, configured from ConfigSupportUI.
 * The builder is reached through a single shared handler: callers use getInstance() and then
 * getUIBuilderInstance(context).
 */
package com.gc.lib.obvavel.support.handler;

import android.content.Context;

import com.gc.lib.obvavel.modules.uibuilder.UIBuilder;
import com.gc.lib.obvavel.modules.uibuilder.handler.UIHandler;
import com.gc.lib.obvavel.support.config.ConfigSupportUI;

public class SupportUIHandler extends UIHandler {


    public static SupportUIHandler _instance;
    /**
     * Built on the first request and reused afterwards, so the context passed on later calls is
     * not used to build it again.
     */
    private UIBuilder _UiBuilder;

    @Override
    public void initUIBuilder(Context context) {
        if(_UiBuilder == null) {
            _UiBuilder = new UIBuilder();
            _UiBuilder.init(context, ConfigSupportUI.getUIBuilderConfig());
        }
    }

    @Override
    public UIBuilder getUIBuilderInstance(Context context) {
        if(_UiBuilder == null)
            initUIBuilder(context);
        return _UiBuilder;
    }

    public static SupportUIHandler getInstance(){
        if(_instance == null)
            _instance = new SupportUIHandler();
        return _instance;
    }



}
