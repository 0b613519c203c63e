/*
 * Declares Context-based entry points to set up and obtain a UIBuilder instance.
 */
package com.gc.lib.obvavel.modules.uibuilder.handler;

import android.content.Context;

import com.gc.lib.obvavel.modules.uibuilder.UIBuilder;

public class UIHandler {
	public void initUIBuilder(Context ctx) {
	}
	
	public UIBuilder getUIBuilderInstance(Context ctx) {
		return null;
	}
}
