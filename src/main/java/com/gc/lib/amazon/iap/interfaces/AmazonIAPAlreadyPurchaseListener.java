/*
 * Callback handed one earlier-purchase receipt together with caller-supplied tag data.
 */
package com.gc.lib.amazon.iap.interfaces;

import com.amazon.device.iap.model.Receipt;

public interface AmazonIAPAlreadyPurchaseListener
{
    void onAlreadyIAPPurchase(Receipt _Receipt,Object TAG_OBJECT_INFO);
}
