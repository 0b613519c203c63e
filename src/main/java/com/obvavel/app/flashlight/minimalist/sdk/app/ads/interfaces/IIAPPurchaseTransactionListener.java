/*
 * Declares the callbacks that report the result of an in-app purchase for a given product id:
 * unlocked, already owned or locked.
 */
package com.obvavel.app.flashlight.minimalist.sdk.app.ads.interfaces;

public interface IIAPPurchaseTransactionListener {

    void onIAP_Feature_Unlocked(String product_id);
    void onIAP_Feature_AlreadyOwned(String product_id);
    void onIAP_Feature_Locked(String product_id);
}
