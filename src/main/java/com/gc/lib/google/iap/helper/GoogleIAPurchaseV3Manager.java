/*
 * Wraps an IabHelper to run Google Play in-app billing for one activity. initGoogleIAPurchaseV3
 * stores the activity, config and main listener, then starts helper setup asynchronously. If setup
 * succeeds, it registers a receiver for purchase-update broadcasts and queries inventory, with
 * results going to mGotInventoryListener. onPurchaseClick records the request detail, and
 * optionally a second listener, before launching the purchase flow; mPurchaseFinishedListener
 * later reports the outcome to the listeners. onIAPurchaseDispose unregisters the receiver and
 * releases the helper. Init must come first, because the other calls use mHelper and context.
 */
package com.gc.lib.google.iap.helper;

import android.app.Activity;
import android.content.IntentFilter;
import android.util.Log;

import com.gc.lib.google.iap.config.ConfigGoogleIAPurchase;
import com.gc.lib.google.iap.interfaces.IGoogleIAPListener;
import com.gc.lib.google.iap.model.GoogleIAPRequestDetail;
import com.gc.lib.google.iap.utils.IabBroadcastReceiver;
import com.gc.lib.google.iap.utils.IabHelper;
import com.gc.lib.google.iap.utils.IabResult;
import com.gc.lib.google.iap.utils.Inventory;
import com.gc.lib.google.iap.utils.Purchase;

public class GoogleIAPurchaseV3Manager {

	public String TAG = getClass().getSimpleName();

	public IabHelper mHelper;

	IabBroadcastReceiver mBroadcastReceiver;

	Activity context;

	ConfigGoogleIAPurchase _ConfigGoogleIAPurchase;

	IGoogleIAPListener _IGoogleIAPListener;

	/**
	 * This extra listener is set per purchase by the two-argument onPurchaseClick and cleared by
	 * the one-argument form. Inventory, already-owned and purchase-finished results that reach the
	 * main listener also reach this one when it is non-null.
	 */
	IGoogleIAPListener _IGoogleIAPListener_onClicked_Purchase;

	/**
	 * This is the detail of the purchase in progress. The finish callbacks report this stored
	 * object rather than one built from the result, so both onPurchaseClick forms set it before
	 * launching the flow.
	 */
	GoogleIAPRequestDetail _GoogleIAPRequestDetail;

	IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {

		@Override
		public void onQueryInventoryFinished(IabResult result, Inventory inventory) {

			Log.d(TAG, "Query inventory finished.");

			// On a failed query, neither listener is called, so callers get no inventory callback
			// at all.
			if (result.isFailure()) {

				if (_ConfigGoogleIAPurchase.developer_mode) {
					showMessageToDeveloper("Failed to query inventory: " + result);
				}
				return;
			}

			Log.d(TAG, "Query inventory was successful.");

			_IGoogleIAPListener.onAlreadyPurchases_GOOGLEPLAY(inventory);

			if (_IGoogleIAPListener_onClicked_Purchase != null) {
				_IGoogleIAPListener_onClicked_Purchase.onAlreadyPurchases_GOOGLEPLAY(inventory);
			}

		}
	};

	IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {

		@Override
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {

			Log.d(TAG, "Purchase finished: " + result + ", purchase: " + purchase);

			if (result.isFailure()) {

				// 7: item already owned
				if (result.getResponse() == 7) {

					Log.d(TAG, "Purchase Already Owned");

					if (_IGoogleIAPListener != null) {

						// The SKU from the result overwrites the sku in the stored request detail
						// before both listeners receive it.
						_GoogleIAPRequestDetail.SKU_INFO.sku = result.getSKU();
						_IGoogleIAPListener.onPurchaseAlreadyOwned_GOOGLEPLAY(_GoogleIAPRequestDetail);

						if (_IGoogleIAPListener_onClicked_Purchase != null) {
							_IGoogleIAPListener_onClicked_Purchase
									.onPurchaseAlreadyOwned_GOOGLEPLAY(_GoogleIAPRequestDetail);
						}

					}

				} else {

					// Every other failure code goes only to the developer message, which shows
					// nothing unless developer_mode is set; no listener is told.
					showMessageToDeveloper("Error purchasing: " + result);

				}

				return;
			}

			onIAPPurchaseFinish(purchase);

		}

	};

	private void onIAPPurchaseFinish(Purchase purchase) {

		Log.d(TAG, "Purchase successful.");
		_IGoogleIAPListener.onPurchaseFinish_GOOGLEPLAY(_GoogleIAPRequestDetail, purchase);

		if (_IGoogleIAPListener_onClicked_Purchase != null) {
			_IGoogleIAPListener_onClicked_Purchase.onPurchaseFinish_GOOGLEPLAY(_GoogleIAPRequestDetail, purchase);
			return;
		}

	}

	public void initGoogleIAPurchaseV3(Activity context, final ConfigGoogleIAPurchase _ConfigGoogleIAPurchase,
			final IGoogleIAPListener _IGoogleIAPListener) {

		this.context = context;
		this._IGoogleIAPListener = _IGoogleIAPListener;
		this._ConfigGoogleIAPurchase = _ConfigGoogleIAPurchase;

		Log.d(TAG, "Creating IAB helper.");
		// The helper is built with the configured public key, and every later billing call goes
		// through it.
		mHelper = new IabHelper(context, _ConfigGoogleIAPurchase.base64EncodedPublicKey);

		// enable debug logging (for a production application, you should set
		// this to false).
		mHelper.enableDebugLogging(_ConfigGoogleIAPurchase.debugging);

		Log.d(TAG, "Starting setup.");
		// Setup runs asynchronously, so the receiver and the first inventory query happen only
		// inside this callback.
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			public void onIabSetupFinished(IabResult result) {
				Log.d(TAG, "Setup finished.");

				if (!result.isSuccess()) {
					// Oh noes, there was a problem.
					if (_ConfigGoogleIAPurchase.developer_mode) {
						showMessageToDeveloper("Problem setting up in-app billing: " + result);
					}
					return;
				}

				Log.d(TAG, "Setup successful. Querying inventory.");

				// Listen for purchase updates; registered only after setup is
				// complete so that queryInventory() is not called too early.
				mBroadcastReceiver = new IabBroadcastReceiver(new IabBroadcastReceiver.IabBroadcastListener() {

					@Override
					public void receivedBroadcast() {

						Log.d(TAG, "Received broadcast notification. Querying inventory.");

						try {
							// If another helper operation is still running, this refresh is
							// dropped rather than retried.
							mHelper.queryInventoryAsync(mGotInventoryListener);
						} catch (IabHelper.IabAsyncInProgressException e) {
							showMessageToDeveloper("Error querying inventory. Another async operation in progress.");
						}

					}

				});

				IntentFilter broadcastFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
				// The receiver is registered on the stored activity; onIAPurchaseDispose is the
				// only place that unregisters it.
				context.registerReceiver(mBroadcastReceiver, broadcastFilter);

				// IAB is fully set up. Now, let's get an inventory of stuff we
				// own.
				try {
					// If another operation is in progress, only the stack trace is printed, and no
					// inventory callback follows.
					mHelper.queryInventoryAsync(mGotInventoryListener);
				} catch (IabHelper.IabAsyncInProgressException e) {
					e.printStackTrace();
				}

			}
		});

	}

	private void showMessageToDeveloper(String message) {

		// Messages are logged and alerted only in developer mode; otherwise they are dropped.
		if (_ConfigGoogleIAPurchase.developer_mode) {
			LogHandler.showError(TAG, message);
			IAPAlertDialogHandler.alert(context, message);
		}

	}

	public void onIAPurchaseDispose() {

		// Each field is set to null after it is released, so a second dispose call skips both
		// steps.
		if (mBroadcastReceiver != null) {
			context.unregisterReceiver(mBroadcastReceiver);
			mBroadcastReceiver = null;
		}

		Log.d(TAG, "Destroying helper.");

		if (mHelper != null) {
			mHelper.disposeWhenFinished();
			mHelper = null;
		}

	}

	/**
	 * If the first launch throws, flagEndAsync marks the helper's pending operation as ended and
	 * the launch is retried once. Any exception from the retry reaches the caller, which is why
	 * IabAsyncInProgressException is declared.
	 */
	public void onPurchaseClick(GoogleIAPRequestDetail _GoogleIAPRequestDetail,
			IGoogleIAPListener _IGoogleIAPListener_onClicked_Purchase) throws IabHelper.IabAsyncInProgressException {

		try {

			this._IGoogleIAPListener_onClicked_Purchase = _IGoogleIAPListener_onClicked_Purchase;

			this._GoogleIAPRequestDetail = _GoogleIAPRequestDetail;

			Log.d(TAG, "Upgrade button clicked; launching purchase flow for upgrade.");

			mHelper.launchPurchaseFlow(context, _GoogleIAPRequestDetail.SKU_INFO.sku, _GoogleIAPRequestDetail.RC_REQUEST,
					mPurchaseFinishedListener);

		} catch (Exception e) {

			mHelper.flagEndAsync();

			mHelper.launchPurchaseFlow(context, _GoogleIAPRequestDetail.SKU_INFO.sku, _GoogleIAPRequestDetail.RC_REQUEST,
					mPurchaseFinishedListener);

		}

	}

	/**
	 * This form clears the extra listener, so only the main listener hears the outcome. Like the
	 * other form it retries once after flagEndAsync, but an in-progress exception on the retry is
	 * only printed.
	 */
	public void onPurchaseClick(GoogleIAPRequestDetail _GoogleIAPRequestDetail) {

		try {

			_IGoogleIAPListener_onClicked_Purchase = null;

			this._GoogleIAPRequestDetail = _GoogleIAPRequestDetail;

			Log.d(TAG, "Upgrade button clicked; launching purchase flow for upgrade.");

			mHelper.launchPurchaseFlow(context, _GoogleIAPRequestDetail.SKU_INFO.sku, _GoogleIAPRequestDetail.RC_REQUEST,
					mPurchaseFinishedListener);

		} catch (Exception e) {

			mHelper.flagEndAsync();

			try {
				mHelper.launchPurchaseFlow(context, _GoogleIAPRequestDetail.SKU_INFO.sku,
						_GoogleIAPRequestDetail.RC_REQUEST, mPurchaseFinishedListener);
			} catch (IabHelper.IabAsyncInProgressException e1) {
				e1.printStackTrace();
			}

		}

	}

}
