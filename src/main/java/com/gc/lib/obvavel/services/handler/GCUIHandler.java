/*
 * Keeps one lazily created GCUIHandler whose UIBuilder is built once, from
 * ConfigGCUI.getUIBuilderConfig(), on the first initUIBuilder or getUIBuilderInstance call. Later
 * calls return that same builder and ignore the context passed.
 */
package com.gc.lib.obvavel.services.handler;

import android.content.Context;

import com.gc.lib.obvavel.modules.uibuilder.UIBuilder;
import com.gc.lib.obvavel.modules.uibuilder.handler.UIHandler;
import com.gc.lib.obvavel.services.config.ConfigGCUI;

public class GCUIHandler extends UIHandler {

	public static GCUIHandler _instance;

	private UIBuilder _UiBuilder;

	@Override
	public void initUIBuilder(Context context) {
		if (_UiBuilder == null) {
			_UiBuilder = new UIBuilder();
			_UiBuilder.init(context, ConfigGCUI.getUIBuilderConfig());
		}
	}

	@Override
	public UIBuilder getUIBuilderInstance(Context context) {
		if (_UiBuilder == null) {
			initUIBuilder(context);
		}
		return _UiBuilder;
	}

	public static GCUIHandler getInstance() {
		if (_instance == null) {
			_instance = new GCUIHandler();
		}
		return _instance;
	}

}
