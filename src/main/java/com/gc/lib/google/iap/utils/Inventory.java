package com.gc.lib.google.iap.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * The items the user owns, as listed by Play and verified against the app's public key.
 */
public class Inventory {

	private final Map<String, Purchase> mPurchaseMap = new HashMap<String, Purchase>();

	public boolean hasPurchase(String sku) {
		return mPurchaseMap.containsKey(sku);
	}

	void addPurchase(Purchase purchase) {
		mPurchaseMap.put(purchase.getSku(), purchase);
	}
}
