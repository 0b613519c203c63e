/*
 * Callback contract for purchase outcomes, where each method receives the response or status along
 * with the AmazonIAPRequestDetail of the originating request. This lets one implementer match
 * every callback to the request that produced it. The implementing activity supplies default
 * handling, and subclasses override only the outcomes they care about.
 */
package com.gc.lib.amazon.iap.interfaces;

import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.Receipt;
import com.gc.lib.amazon.iap.model.AmazonIAPRequestDetail;

import java.util.List;

public interface AmazonIAPResponseListener
{
    void onPurchaseSuccess_Consumable(PurchaseResponse purchaseResponse, AmazonIAPRequestDetail _AmazonIAPRequestDetail);

    void onPurchaseSuccess_Entitled(PurchaseResponse purchaseResponse,AmazonIAPRequestDetail _AmazonIAPRequestDetail);

    void onPurchaseSuccess_Subscription(PurchaseResponse purchaseResponse,AmazonIAPRequestDetail _AmazonIAPRequestDetail);
    
    void onPurchaseAlreadyEntitled(PurchaseResponse purchaseResponse, AmazonIAPRequestDetail _AmazonIAPRequestDetail);
    
    void onPurchaseFailed(PurchaseResponse purchaseResponse, AmazonIAPRequestDetail _AmazonIAPRequestDetail);

    void onPurchaseInvalidSKU(PurchaseResponse purchaseResponse, AmazonIAPRequestDetail _AmazonIAPRequestDetail);

    /**
     * The status is a boxed Boolean, so it may be null, and unboxing it directly would throw
     * NullPointerException.
     */
    void onPurchaseComplete(Boolean success_status, AmazonIAPRequestDetail _AmazonIAPRequestDetail);

    void onPurchaseUpdateComplete(Boolean success_status, AmazonIAPRequestDetail _AmazonIAPRequestDetail);

    /**
     * Receipts arrive as one list, and the shown implementer iterates it, so an empty list
     * produces no per-receipt callbacks.
     */
    void onRecieveAlreadyPurchases(List<Receipt> reciept_list, AmazonIAPRequestDetail _AmazonIAPRequestDetail);

    /**
     * Reports two separate flags for the requested SKU in a single call rather than one combined
     * status.
     */
    void onPurchaseAvailablity(String request_sku, boolean entitiled_purchase_availiable, boolean level2Purchased, AmazonIAPRequestDetail _AmazonIAPRequestDetail);

    void showMessage(String message, AmazonIAPRequestDetail _AmazonIAPRequestDetail);
}
