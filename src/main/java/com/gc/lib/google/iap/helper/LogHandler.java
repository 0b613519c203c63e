/*
 * Sends developer error messages to Android's debug log under the given tag.
 */
package com.gc.lib.google.iap.helper;

import android.util.Log;

public class LogHandler {

	public static void showError(String TAG, String message) {

		Log.d(TAG, message);

	}

}
