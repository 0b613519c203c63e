/*
 * Turns purchase results from Google Play and the Amazon Appstore into unlock or lock broadcasts
 * through AppIAPBroadcastSender, plus optional listener callbacks, keyed by SKU strings. The
 * Google inventory path checks every SKU in ConfigAppIAP.LIST_ALL_SKU and reports each one as
 * either unlocked or locked. The Amazon receipt path only sends unlocks, for configured SKUs equal
 * to the receipt's SKU. The purchase-finished and already-owned paths each unlock the one SKU they
 * are given. No state is kept beyond the singleton itself.
 */
package com.obvavel.app.flashlight.minimalist.handler.app;

import android.app.Activity;

import com.amazon.device.iap.model.Receipt;
import com.gc.lib.amazon.iap.model.AmazonIAPRequestDetail;
import com.gc.lib.google.iap.model.GoogleIAPRequestDetail;
import com.gc.lib.google.iap.utils.Inventory;
import com.gc.lib.google.iap.utils.Purchase;
import com.obvavel.app.flashlight.minimalist.config.iap.ConfigAppIAP;
import com.obvavel.app.flashlight.minimalist.sdk.app.ads.interfaces.IIAPPurchaseTransactionListener;
import com.obvavel.app.flashlight.minimalist.sdk.app.iap.sender.AppIAPBroadcastSender;

public class MyAppFeatureUnlockHandler {

	private static MyAppFeatureUnlockHandler _instance;

	/**
	 * Creates the shared instance lazily on first use.
	 */
	public static MyAppFeatureUnlockHandler getInstance() {
		if (_instance == null) {
			_instance = new MyAppFeatureUnlockHandler();
		}
		return _instance;
	}

	private MyAppFeatureUnlockHandler() {

	}

	/*
	 * onAlreadyPurchases_All_GOOGLEPLAY ( Called only for GOOGLE-PLAY )
	 * 
	 * Give Data to get What are the Item you Locked and Unlocked Client side
	 */
	public void onAlreadyPurchases_All_GOOGLEPLAY(Activity context, Inventory mGoogleIAPInventory, IIAPPurchaseTransactionListener _IIAPPurchaseTransactionListener) {

		// For All Products Skims
		for (int k = 0; k < ConfigAppIAP.getInstance().LIST_ALL_SKU.size(); k++) {

			// if item is exits in the purchase(Inventory) . This Detail come
			// from Google-Play
			if (mGoogleIAPInventory.hasPurchase(ConfigAppIAP.getInstance().LIST_ALL_SKU.get(k).sku)) {
				// For an owned SKU the broadcast goes out first, then the listener is told, if one
				// was given.
				AppIAPBroadcastSender.getInstance().sendBroadcastTo_IAP_UNLOCKED(context, ConfigAppIAP.getInstance().LIST_ALL_SKU.get(k).sku);
				if (_IIAPPurchaseTransactionListener != null) {
					_IIAPPurchaseTransactionListener.onIAP_Feature_Unlocked(ConfigAppIAP.getInstance().LIST_ALL_SKU.get(k).sku);
				}

			} else {
				// A configured SKU missing from the inventory is reported as locked. For example,
				// with two configured SKUs and only the first in the inventory, this sends one
				// UNLOCKED and one LOCKED broadcast.
				AppIAPBroadcastSender.getInstance().sendBroadcastTo_IAP_LOCKED(context, ConfigAppIAP.getInstance().LIST_ALL_SKU.get(k).sku);
				if (_IIAPPurchaseTransactionListener != null) {
					_IIAPPurchaseTransactionListener.onIAP_Feature_Locked(ConfigAppIAP.getInstance().LIST_ALL_SKU.get(k).sku);
				}
			}

		}

	}

	/*
	 * onAlreadyPurchases_All_AMAZON ( Called only for AMAZON-APP-STORE )
	 * 
	 * Give Data to get What are the Item you Locked and Unlocked Client side
	 */
	public void onAlreadyPurchases_All_AMAZON(Activity context, Receipt _Receipt, AmazonIAPRequestDetail _AmazonIAPRequestDetail) {
		// Compares the single receipt's SKU against every configured SKU; no LOCKED broadcast is
		// ever sent on this path, so a receipt for an unknown SKU does nothing.
		for (int k = 0; k < ConfigAppIAP.getInstance().LIST_ALL_SKU.size(); k++) {
			// The receipt's SKU is on the left of equals, so a configured entry with a null sku
			// does not throw here.
			if (_Receipt.getSku().equals(ConfigAppIAP.getInstance().LIST_ALL_SKU.get(k).sku)) {
				AppIAPBroadcastSender.getInstance().sendBroadcastTo_IAP_UNLOCKED(context, ConfigAppIAP.getInstance().LIST_ALL_SKU.get(k).sku);
			}
		}
	}

	/*
	 * FOR GOOGLE PLAY AFTER PURCHASE FINISH
	 */
	public void onPurchaseFinish_GOOGLEPLAY(Activity context, GoogleIAPRequestDetail googleIAPRequestDetail, Purchase purchase,
			IIAPPurchaseTransactionListener iiapPurchaseTransactionListener) {
		// Here the listener is told before the broadcast, the reverse of the inventory path.
		if (iiapPurchaseTransactionListener != null) {
			iiapPurchaseTransactionListener.onIAP_Feature_Unlocked(purchase.getSku());
		}
		AppIAPBroadcastSender.getInstance().sendBroadcastTo_IAP_UNLOCKED(context, purchase.getSku());
	}

	public void onPurchaseAlreadyOwned_GOOGLEPLAY(Activity context, GoogleIAPRequestDetail _GoogleIAPRequestDetail, IIAPPurchaseTransactionListener _IIAPPurchaseTransactionListener) {
		// A null request detail means no SKU is known, so neither the listener nor the broadcast
		// is used.
		if (_GoogleIAPRequestDetail != null) {
			if (_IIAPPurchaseTransactionListener != null) {
				// The listener gets the already-owned callback, while the broadcast below is the
				// same unlock sent for a new purchase.
				_IIAPPurchaseTransactionListener.onIAP_Feature_AlreadyOwned(_GoogleIAPRequestDetail.SKU_INFO.sku);
			}
			AppIAPBroadcastSender.getInstance().sendBroadcastTo_IAP_UNLOCKED(context, _GoogleIAPRequestDetail.SKU_INFO.sku);
		}
	}

}
