/*
 * Callback contract for a SKU switching to locked or to unlocked.
 */
package com.obvavel.app.flashlight.minimalist.sdk.app.iap.interfaces;

public interface IAppIAPurchaseListener {
    void onIAP_Locked(String sku);

    void onIAP_UnLocked(String sku);
}
