package com.gc.lib.obvavel.services.handler;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.gc.lib.obvavel.services.R;

/**
 * Shows toasts from any thread by posting them to the given Activity's UI thread.
 */
public class GCToastHandler {

	/**********************************************************************************
	 * GENRAL VARIABLES
	 **********************************************************************************/

	private static GCToastHandler _instance;
	Activity context;

	/**********************************************************************************
	 * GENRAL VARIABLES ENDS
	 **********************************************************************************/

	public static GCToastHandler getInstance() {
		if (_instance == null) {
			_instance = new GCToastHandler();
		}
		return _instance;
	}

	private GCToastHandler() {

	}

	/***
	 * function to show success toast to user when user copy caption to global
	 * clipboard
	 * 
	 * @param context
	 */
	public void show_ShareApp_CopyCaption_Toast(Context context) {
		// The context must be an Activity; any other Context fails at this cast with
		// ClassCastException.
		showToastLong((Activity) context, context.getResources().getString(
				R.string.txt_shareapp_caption_copy));
	}

	/***
	 * function to show error toast to user when some error occurs while user
	 * copy caption to global clipboard
	 * 
	 * @param context
	 */
	public void show_ShareApp_CopyCaption_Error_Toast(Context context) {
		showToastLong((Activity) context, context.getResources().getString(
				R.string.txt_shareapp_caption_copy_error));
	}

	/**
	 * fuction to show toast of long duration
	 * 
	 * @param context
	 * @param toast_message
	 */
	public void showToastLong(final Activity context,
			final String toast_message) {
		// A null Activity shows nothing and throws nothing.
		if (context != null) {
			// Toasts must be created on the UI thread; runOnUiThread runs at once if already
			// there, otherwise it posts.
			context.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(context, toast_message, Toast.LENGTH_LONG)
							.show();
				}
			});

		}
	}

	/**
	 * fuction to show toast of short duration
	 * 
	 * @param context
	 * @param toast_message
	 */
	public void showToastShort(final Activity context,
			final String toast_message) {
		if (context != null) {
			context.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(context, toast_message, Toast.LENGTH_SHORT)
							.show();
				}
			});

		}
	}

}
