package com.gc.lib.google.iap.helper;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shows billing messages to the developer (developer mode only) in a plain dialog.
 */
public class IAPAlertDialogHandler {

	public static void alert(Context context, String message) {

		new AlertDialog.Builder(context).setMessage(message).setNeutralButton("OK", null).create().show();

	}

}
