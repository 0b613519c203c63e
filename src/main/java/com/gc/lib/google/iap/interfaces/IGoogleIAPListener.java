package com.gc.lib.google.iap.interfaces;

import com.gc.lib.google.iap.model.GoogleIAPRequestDetail;
import com.gc.lib.google.iap.utils.Inventory;
import com.gc.lib.google.iap.utils.Purchase;

/**
 * Callbacks for Google Play billing results. TestActivity passes itself to initGoogleIAPurchaseV3
 * and a separate anonymous instance to onPurchaseClick.
 */
public interface IGoogleIAPListener {

	
	/**
	 * This function should be used to disable ads/other features after user already purchase this item
	 * This is called if the requested item is found already purchased
	 * @param _GoogleIAPRequestDetail
	 */
	public void onPurchaseAlreadyOwned_GOOGLEPLAY(GoogleIAPRequestDetail _GoogleIAPRequestDetail);


	


	public void onAlreadyPurchases_GOOGLEPLAY(Inventory inventory);


	/**
	 * This is called when user purchase item
	 * @param _GoogleIAPRequestDetail
	 * @param purchase
	 */
	public void onPurchaseFinish_GOOGLEPLAY(GoogleIAPRequestDetail _GoogleIAPRequestDetail,
			Purchase purchase);


	



	
}
