/*
 * Keeps one shared UIBuilder, created and set up with ConfigUI.getUIBuilderConfig() the first time
 * anyone asks for it. Any later context is ignored once the builder exists.
 */
package com.obvavel.app.flashlight.minimalist.sdk.app.general.handler;

import android.content.Context;

import com.gc.lib.obvavel.modules.uibuilder.UIBuilder;
import com.gc.lib.obvavel.modules.uibuilder.handler.UIHandler;
import com.obvavel.app.flashlight.minimalist.config.app.ConfigUI;

public class AppUIHandler extends UIHandler {

    public UIBuilder _UiBuilder;
    public static AppUIHandler _instance;


    @Override
    public void initUIBuilder(Context context) {
        // The null check makes repeated init calls keep the first builder and its first context.
        if (_UiBuilder == null) {
            _UiBuilder = new UIBuilder();
            _UiBuilder.init( context, ConfigUI.getUIBuilderConfig());
        }
    }


    @Override
    public UIBuilder getUIBuilderInstance(Context context) {
        if(_UiBuilder==null) initUIBuilder(context);
        return _UiBuilder;
    }

    public static AppUIHandler getInstance(){
        if(_instance==null) _instance= new AppUIHandler();
        return _instance;
    }


}
