/*
 * Keeps one process-wide GoogleIAPurchaseV3Manager in a static field. initGoogleIAPurchaseV3
 * builds and initializes a new manager, replacing any earlier one, and swallows any exception it
 * throws. getInstance returns that shared manager.
 */
package com.gc.lib.google.iap.handler;

import android.app.Activity;

import com.gc.lib.google.iap.config.ConfigGoogleIAPurchase;
import com.gc.lib.google.iap.helper.GoogleIAPurchaseV3Manager;
import com.gc.lib.google.iap.interfaces.IGoogleIAPListener;

public class GoogleIAPurchaseV3Handler {

	static GoogleIAPurchaseV3Manager _GoogleIAPurchaseV3Manager;

	public static void initGoogleIAPurchaseV3(Activity context, ConfigGoogleIAPurchase _ConfigGoogleIAPurchase,
			IGoogleIAPListener _IGoogleIAPListener) {

		try {

			_GoogleIAPurchaseV3Manager = new GoogleIAPurchaseV3Manager();
			_GoogleIAPurchaseV3Manager.initGoogleIAPurchaseV3(context, _ConfigGoogleIAPurchase,
					_IGoogleIAPListener);

		} catch (Exception e) {
		}

	}

	/**
	 * Returns null until initGoogleIAPurchaseV3 has been called.
	 */
	public static GoogleIAPurchaseV3Manager getInstance() {

		return _GoogleIAPurchaseV3Manager;

	}

}
