package com.gc.lib.google.iap.utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One purchase as Play reports it (INAPP_PURCHASE_DATA, a JSON object). IabHelper builds it only
 * after its signature has been verified.
 */
public class Purchase {

	private final String mItemType;
	private final String mOriginalJson;
	private final String mSku;

	Purchase(String itemType, String jsonPurchaseInfo) throws JSONException {
		mItemType = itemType;
		mOriginalJson = jsonPurchaseInfo;
		mSku = new JSONObject(jsonPurchaseInfo).getString("productId");
	}

	public String getSku() {
		return mSku;
	}

	@Override
	public String toString() {
		return "PurchaseInfo(type:" + mItemType + "):" + mOriginalJson;
	}
}
