/*
 * Starts the system Google account picker from an Activity and, when the result comes back through
 * onActivityResult, saves the chosen account's name and type as an AppUserAccountInfo in the
 * database, records in preferences that the account came from the picker, and notifies the
 * listener. invokeGoogleAccountPickerIntent must run first, because it stores the listener that
 * onActivityResult later calls on the same instance from getInstance. The host Activity has to
 * forward its results here, matched by request code 500.
 */
package com.gc.lib.obvavel.services.handler;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.gc.lib.firebase.sdk.crashreporting.handler.FBCrashReportingHandler;
import com.gc.lib.obvavel.services.api.model.AppUserAccountInfo;
import com.gc.lib.obvavel.services.helper.GCServicesManager;
import com.gc.lib.obvavel.services.interfaces.IGoogleAuthenticationViaIntentListener;
import com.google.android.gms.common.AccountPicker;

public class GCIntentHandler {

	public static GCIntentHandler _instance = null;

	Activity context;
	IGoogleAuthenticationViaIntentListener listener;

	private GCIntentHandler(Activity context) {
		super();
		this.context = context;
	}

	/**
	 * The most recent Activity is kept, so the picker always starts from, and results are stored
	 * through, the Activity passed in the latest call.
	 */
	public static GCIntentHandler getInstance(Activity context) {
		if (_instance == null) {
			_instance = new GCIntentHandler(context);
		}
		_instance.context = context;
		return _instance;
	}

	public void invokeGoogleAccountPickerIntent(
			IGoogleAuthenticationViaIntentListener listener) {
		// The listener is kept on the shared instance because the outcome only arrives later,
		// through a separate onActivityResult call.
		this.listener = listener;
		try {
			Intent googlePicker = AccountPicker.newChooseAccountIntent(null,
					null, new String[] { "com.google" }, false, null, null,
					null, null);
			// request code 500 identifies the account picker result
			context.startActivityForResult(googlePicker, 500);
		} catch (ActivityNotFoundException e) {
			listener.onError();
			FBCrashReportingHandler.getInstance().reportCrash(e);
		}

	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Results with any other request code are ignored, so the Activity can forward every
		// result here.
		if (requestCode == 500) {

			try {

				if (resultCode == Activity.RESULT_OK) {
					String gmailAddress = data
							.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
					AppUserAccountInfo appUserAccountInfo = new AppUserAccountInfo();
					appUserAccountInfo.AccountAddress = gmailAddress;
					appUserAccountInfo.AccountProvider = data
							.getStringExtra(AccountManager.KEY_ACCOUNT_TYPE);
					GCServicesManager.getInstance(context).getDBManager()
							.addUserInfoAccount(context, appUserAccountInfo);
					GCPreferenceManagerHandler.getInstance(context)
							.setGoogleAccountTakenFromPickerStatus(true);
					listener.onSuccess();

				} else {
					listener.onFailure();
				}

			} catch (Exception e) {
				// Any exception here is reported, and the listener then receives onError.
				FBCrashReportingHandler.getInstance().reportCrash(e);
				listener.onError();
			}

		}

	}
}
