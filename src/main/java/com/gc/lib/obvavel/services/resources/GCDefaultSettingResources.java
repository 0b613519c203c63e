/*
 * Keeps the activity it is given and runs a fixed sequence of set-up steps in its constructor:
 * lookup, listeners, view builders, rendering, text sizes, typefaces and look and feel. None of
 * these steps touches a view.
 */
package com.gc.lib.obvavel.services.resources;

import android.app.Activity;

public class GCDefaultSettingResources {
	Activity context;

	public GCDefaultSettingResources(Activity _context) {
		context = _context;
		initResources();
		initClickListner();
		initViewFocusListner();
		initViewBuilder();
		renderViewBuilder();
		setTextSizes();
		setTextViewTypeFaces();
		setLookAndFeel();
	}

	private void initResources() {
		
	}

	private void initClickListner() {
		
		
	}

	private void initViewFocusListner() {
		
	}

	private void initViewBuilder() {
		
	
	}

	private void renderViewBuilder() {
		
	}

	private void setTextSizes() {
		
	}

	private void setTextViewTypeFaces() {
		
	}

	private void setLookAndFeel() {

	}
}
