/*
 * Shop-specific UIHandler that owns one lazily built UIBuilder, configured by ConfigShopUI.
 * getInstance returns a shared handler, and getUIBuilderInstance creates and initializes the
 * builder on its first request, using that request's Context.
 */
package com.gc.lib.obvavel.shop.handler;

import android.content.Context;

import com.gc.lib.obvavel.modules.uibuilder.UIBuilder;
import com.gc.lib.obvavel.modules.uibuilder.handler.UIHandler;
import com.gc.lib.obvavel.shop.config.ConfigShopUI;

public class ShopUIHandler extends UIHandler {
    private UIBuilder _UiBuilder;
    /**
     * Public, so other code can read or replace the shared handler directly.
     */
    public static ShopUIHandler _instance;

    @Override
    public void initUIBuilder(Context context) {
        // Guarded so that init runs once per handler. Later calls keep the builder that was
        // initialized with the first Context.
        if (_UiBuilder == null) {
            _UiBuilder = new UIBuilder();
            _UiBuilder.init(context, ConfigShopUI.getUIBuilderConfig());
        }
    }

    @Override
    public UIBuilder getUIBuilderInstance(Context context) {
        if (_UiBuilder == null)
            initUIBuilder(context);
        return _UiBuilder;
    }

    public static ShopUIHandler getInstance()
    {
        if(_instance ==  null)
            _instance = new ShopUIHandler();

        return _instance;
    }

}
