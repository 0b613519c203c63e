package com.gc.lib.google.iap.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;

import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;

/**
 * Google Play in-app billing (API version 3) for managed items: binds Play's billing service,
 * lists what the user owns, runs the purchase screen and hands its result on. Every purchase,
 * owned item and "already owned" answer is checked against the app's base64 RSA public key
 * (SHA1withRSA); one that does not verify, as with no key at all, is refused.
 * One asynchronous operation runs at a time; starting another throws IabAsyncInProgressException.
 * Listeners are called on the main thread.
 */
public class IabHelper {

	// Play billing response codes
	public static final int BILLING_RESPONSE_RESULT_OK = 0;
	public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
	public static final int BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED = 7;

	// the helper's own result codes
	public static final int IABHELPER_REMOTE_EXCEPTION = -1001;
	public static final int IABHELPER_BAD_RESPONSE = -1002;
	public static final int IABHELPER_VERIFICATION_FAILED = -1003;
	public static final int IABHELPER_SEND_INTENT_FAILED = -1004;
	public static final int IABHELPER_USER_CANCELLED = -1005;
	public static final int IABHELPER_UNKNOWN_PURCHASE_RESPONSE = -1006;

	static final int API_VERSION = 3;
	static final String ITEM_TYPE_INAPP = "inapp";

	// keys of Play's bundles and result intents
	static final String RESPONSE_CODE = "RESPONSE_CODE";
	static final String BUY_INTENT = "BUY_INTENT";
	static final String INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA";
	static final String INAPP_DATA_SIGNATURE = "INAPP_DATA_SIGNATURE";
	static final String INAPP_PURCHASE_ITEM_LIST = "INAPP_PURCHASE_ITEM_LIST";
	static final String INAPP_PURCHASE_DATA_LIST = "INAPP_PURCHASE_DATA_LIST";
	static final String INAPP_DATA_SIGNATURE_LIST = "INAPP_DATA_SIGNATURE_LIST";
	static final String INAPP_CONTINUATION_TOKEN = "INAPP_CONTINUATION_TOKEN";

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inventory);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase purchase);
	}

	/** Thrown when an operation starts while another one is still running. */
	public static class IabAsyncInProgressException extends Exception {
		public IabAsyncInProgressException(String message) {
			super(message);
		}
	}

	private final Context mContext;
	private final String mSignatureBase64;
	private final Handler mMainHandler = new Handler(Looper.getMainLooper());

	private boolean mDebugLog;
	private boolean mSetupDone;
	private boolean mDisposed;
	private boolean mDisposeAfterAsync;
	private boolean mAsyncInProgress;
	private String mAsyncOperation = "";

	private IInAppBillingService mService;
	private ServiceConnection mServiceConn;

	// the purchase flow waiting for its activity result
	private int mRequestCode;
	private String mPurchasingSku;
	private OnIabPurchaseFinishedListener mPurchaseListener;

	public IabHelper(Context context, String base64PublicKey) {
		mContext = context;
		mSignatureBase64 = base64PublicKey;
	}

	public void enableDebugLogging(boolean enable) {
		mDebugLog = enable;
	}

	/**
	 * Binds Play's billing service and checks that it supports in-app items. The listener gets
	 * BILLING_UNAVAILABLE when no billing service can be bound.
	 */
	public void startSetup(final OnIabSetupFinishedListener listener) {
		checkNotDisposed();
		if (mSetupDone) {
			throw new IllegalStateException("IAB helper is already set up.");
		}
		mServiceConn = new ServiceConnection() {
			@Override
			public void onServiceDisconnected(ComponentName name) {
				mService = null;
			}

			@Override
			public void onServiceConnected(ComponentName name, IBinder service) {
				if (mDisposed) {
					return;
				}
				mService = IInAppBillingService.Stub.asInterface(service);
				int response;
				try {
					response = mService.isBillingSupported(API_VERSION, mContext.getPackageName(), ITEM_TYPE_INAPP);
				} catch (RemoteException e) {
					listener.onIabSetupFinished(new IabResult(IABHELPER_REMOTE_EXCEPTION,
							"RemoteException while setting up in-app billing."));
					return;
				}
				if (response != BILLING_RESPONSE_RESULT_OK) {
					listener.onIabSetupFinished(new IabResult(response, "Error checking for billing v3 support."));
					return;
				}
				mSetupDone = true;
				logDebug("In-app billing version 3 supported for " + mContext.getPackageName());
				listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
			}
		};

		Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
		serviceIntent.setPackage("com.android.vending");
		boolean bound;
		try {
			bound = mContext.bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE);
		} catch (SecurityException e) {
			bound = false;
		}
		if (!bound) {
			mServiceConn = null;
			listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
					"Billing service unavailable on device."));
		}
	}

	/**
	 * Lists the owned in-app items on a worker thread and hands the inventory to the listener on
	 * the main thread. Items whose signature does not verify are left out.
	 */
	public void queryInventoryAsync(final QueryInventoryFinishedListener listener) throws IabAsyncInProgressException {
		checkNotDisposed();
		checkSetupDone("queryInventory");
		flagStartAsync("refresh inventory");
		new Thread(new Runnable() {
			@Override
			public void run() {
				final Inventory inventory = new Inventory();
				IabResult result;
				try {
					int response = queryPurchases(inventory);
					result = new IabResult(response, response == BILLING_RESPONSE_RESULT_OK
							? "Inventory refresh successful." : "Error refreshing inventory (querying owned items).");
				} catch (RemoteException e) {
					result = new IabResult(IABHELPER_REMOTE_EXCEPTION, "Remote exception while refreshing inventory.");
				} catch (JSONException e) {
					result = new IabResult(IABHELPER_BAD_RESPONSE, "Error parsing JSON response while refreshing inventory.");
				}
				flagEndAsync();
				final IabResult finalResult = result;
				mMainHandler.post(new Runnable() {
					@Override
					public void run() {
						if (!mDisposed) {
							listener.onQueryInventoryFinished(finalResult, inventory);
						}
					}
				});
			}
		}).start();
	}

	/**
	 * Asks Play for the purchase screen of the SKU and starts it from the activity. Its result
	 * comes back through the activity's onActivityResult, which must pass it to
	 * handleActivityResult.
	 */
	public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener)
			throws IabAsyncInProgressException {
		checkNotDisposed();
		checkSetupDone("launchPurchaseFlow");
		flagStartAsync("launchPurchaseFlow");
		try {
			Bundle buyIntentBundle = mService.getBuyIntent(API_VERSION, mContext.getPackageName(), sku,
					ITEM_TYPE_INAPP, "");
			int response = verifiedResponse(getResponseCode(buyIntentBundle.get(RESPONSE_CODE)), sku);
			if (response != BILLING_RESPONSE_RESULT_OK) {
				flagEndAsync();
				listener.onIabPurchaseFinished(new IabResult(response, "Unable to buy item", sku), null);
				return;
			}
			PendingIntent pendingIntent = buyIntentBundle.getParcelable(BUY_INTENT);
			mRequestCode = requestCode;
			mPurchasingSku = sku;
			mPurchaseListener = listener;
			act.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
		} catch (IntentSender.SendIntentException e) {
			mPurchaseListener = null;
			flagEndAsync();
			listener.onIabPurchaseFinished(new IabResult(IABHELPER_SEND_INTENT_FAILED, "Failed to send intent.", sku), null);
		} catch (RemoteException e) {
			flagEndAsync();
			listener.onIabPurchaseFinished(new IabResult(IABHELPER_REMOTE_EXCEPTION,
					"Remote exception while starting purchase flow", sku), null);
		}
	}

	/**
	 * Takes the result of the purchase screen. Returns false when the request code is not the one
	 * of a running purchase flow, so the caller handles the result itself.
	 */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != mRequestCode || mPurchaseListener == null) {
			return false;
		}
		OnIabPurchaseFinishedListener listener = mPurchaseListener;
		String sku = mPurchasingSku;
		mPurchaseListener = null;
		flagEndAsync();

		if (data == null) {
			listener.onIabPurchaseFinished(new IabResult(IABHELPER_BAD_RESPONSE, "Null data in IAB result", sku), null);
			return true;
		}
		int responseCode = getResponseCode(data.getExtras() == null ? null : data.getExtras().get(RESPONSE_CODE));
		if (resultCode == Activity.RESULT_OK && responseCode == BILLING_RESPONSE_RESULT_OK) {
			String purchaseData = data.getStringExtra(INAPP_PURCHASE_DATA);
			String dataSignature = data.getStringExtra(INAPP_DATA_SIGNATURE);
			if (!verifyPurchase(purchaseData, dataSignature)) {
				listener.onIabPurchaseFinished(new IabResult(IABHELPER_VERIFICATION_FAILED,
						"Signature verification failed for sku " + sku, sku), null);
				return true;
			}
			Purchase purchase;
			try {
				purchase = new Purchase(ITEM_TYPE_INAPP, purchaseData);
			} catch (JSONException e) {
				listener.onIabPurchaseFinished(new IabResult(IABHELPER_BAD_RESPONSE, "Failed to parse purchase data.", sku), null);
				return true;
			}
			listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success", sku), purchase);
		} else if (resultCode == Activity.RESULT_OK) {
			listener.onIabPurchaseFinished(new IabResult(verifiedResponse(responseCode, sku), "Problem purchasing item.", sku), null);
		} else if (resultCode == Activity.RESULT_CANCELED) {
			listener.onIabPurchaseFinished(new IabResult(IABHELPER_USER_CANCELLED, "User canceled.", sku), null);
		} else {
			listener.onIabPurchaseFinished(new IabResult(IABHELPER_UNKNOWN_PURCHASE_RESPONSE,
					"Unknown purchase response.", sku), null);
		}
		return true;
	}

	/** Releases the billing service now, or when the running operation ends. */
	public synchronized void disposeWhenFinished() {
		if (mAsyncInProgress) {
			mDisposeAfterAsync = true;
			return;
		}
		dispose();
	}

	private synchronized void dispose() {
		mSetupDone = false;
		if (mServiceConn != null) {
			try {
				mContext.unbindService(mServiceConn);
			} catch (IllegalArgumentException e) {
				logDebug("Billing service was not bound.");
			}
		}
		mDisposed = true;
		mService = null;
		mServiceConn = null;
		mPurchaseListener = null;
	}

	public synchronized void flagEndAsync() {
		logDebug("Ending async operation: " + mAsyncOperation);
		mAsyncOperation = "";
		mAsyncInProgress = false;
		if (mDisposeAfterAsync) {
			dispose();
		}
	}

	private synchronized void flagStartAsync(String operation) throws IabAsyncInProgressException {
		if (mAsyncInProgress) {
			throw new IabAsyncInProgressException("Can't start async operation (" + operation
					+ ") because another async operation (" + mAsyncOperation + ") is in progress.");
		}
		mAsyncOperation = operation;
		mAsyncInProgress = true;
		logDebug("Starting async operation: " + operation);
	}

	/** Adds the verified owned items to the inventory; returns Play's response code. */
	private int queryPurchases(Inventory inventory) throws RemoteException, JSONException {
		String continueToken = null;
		do {
			Bundle ownedItems = mService.getPurchases(API_VERSION, mContext.getPackageName(), ITEM_TYPE_INAPP, continueToken);
			int response = getResponseCode(ownedItems.get(RESPONSE_CODE));
			if (response != BILLING_RESPONSE_RESULT_OK) {
				return response;
			}
			ArrayList<String> skus = ownedItems.getStringArrayList(INAPP_PURCHASE_ITEM_LIST);
			ArrayList<String> purchaseData = ownedItems.getStringArrayList(INAPP_PURCHASE_DATA_LIST);
			ArrayList<String> signatures = ownedItems.getStringArrayList(INAPP_DATA_SIGNATURE_LIST);
			if (skus == null || purchaseData == null || signatures == null) {
				return IABHELPER_BAD_RESPONSE;
			}
			for (int i = 0; i < purchaseData.size(); i++) {
				if (verifyPurchase(purchaseData.get(i), signatures.get(i))) {
					inventory.addPurchase(new Purchase(ITEM_TYPE_INAPP, purchaseData.get(i)));
				} else {
					Log.w("IabHelper", "Purchase signature verification FAILED for sku " + skus.get(i) + ", not added.");
				}
			}
			continueToken = ownedItems.getString(INAPP_CONTINUATION_TOKEN);
		} while (!TextUtils.isEmpty(continueToken));
		return BILLING_RESPONSE_RESULT_OK;
	}

	/**
	 * Play's "already owned" stands only when the owned item verifies; else the answer becomes
	 * IABHELPER_VERIFICATION_FAILED.
	 */
	private int verifiedResponse(int response, String sku) {
		if (response != BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED) {
			return response;
		}
		Inventory inventory = new Inventory();
		try {
			if (queryPurchases(inventory) == BILLING_RESPONSE_RESULT_OK && inventory.hasPurchase(sku)) {
				return response;
			}
		} catch (RemoteException | JSONException e) {
			logDebug("Owned items could not be read: " + e);
		}
		return IABHELPER_VERIFICATION_FAILED;
	}

	/** True only when the signature is the app key's SHA1withRSA signature of the data. */
	private boolean verifyPurchase(String signedData, String signature) {
		if (TextUtils.isEmpty(mSignatureBase64) || mSignatureBase64.trim().isEmpty()
				|| TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature)) {
			return false;
		}
		try {
			byte[] key = Base64.decode(mSignatureBase64, Base64.DEFAULT);
			Signature sig = Signature.getInstance("SHA1withRSA");
			sig.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(key)));
			sig.update(signedData.getBytes("UTF-8"));
			return sig.verify(Base64.decode(signature, Base64.DEFAULT));
		} catch (Exception e) {
			Log.w("IabHelper", "Purchase signature could not be verified: " + e);
			return false;
		}
	}

	/** Play sends the code as an Integer or a Long; a missing code means OK. */
	private int getResponseCode(Object code) {
		if (code == null) {
			return BILLING_RESPONSE_RESULT_OK;
		} else if (code instanceof Integer) {
			return (Integer) code;
		} else if (code instanceof Long) {
			return (int) ((Long) code).longValue();
		}
		return IABHELPER_BAD_RESPONSE;
	}

	private void checkNotDisposed() {
		if (mDisposed) {
			throw new IllegalStateException("IabHelper was disposed of, so it cannot be used.");
		}
	}

	private void checkSetupDone(String operation) {
		if (!mSetupDone) {
			throw new IllegalStateException("IAB helper is not set up. Can't perform operation: " + operation);
		}
	}

	private void logDebug(String message) {
		if (mDebugLog) {
			Log.d("IabHelper", message);
		}
	}
}
