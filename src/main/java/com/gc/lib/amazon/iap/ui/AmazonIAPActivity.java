/*
 * Base activity that gives every purchase callback a default body. Most of them write a debug log
 * line, showMessage does nothing, and the receipt-list callback fans out to a separate per-receipt
 * listener. Subclasses override the callbacks they need. amazonAlreadyPurchaseListener must be
 * assigned before any non-empty receipt list arrives.
 */
package com.gc.lib.amazon.iap.ui;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.Receipt;
import com.gc.lib.amazon.iap.interfaces.AmazonIAPAlreadyPurchaseListener;
import com.gc.lib.amazon.iap.interfaces.AmazonIAPResponseListener;
import com.gc.lib.amazon.iap.model.AmazonIAPRequestDetail;

import java.util.List;

public class AmazonIAPActivity extends FragmentActivity implements AmazonIAPResponseListener
{
    /**
     * Public and never assigned in this class, yet dereferenced once per receipt, so leaving it
     * null throws NullPointerException on the first non-empty list.
     */
    public AmazonIAPAlreadyPurchaseListener amazonAlreadyPurchaseListener;
    /**
     * The logging callbacks share one tag, so filtering the log on it shows which callback fired.
     */
    @Override
    public void onPurchaseSuccess_Consumable(PurchaseResponse purchaseResponse, AmazonIAPRequestDetail _AmazonIAPRequestDetail)
    {
        Log.d("RESPONSE HAS RECIEVED", "onPurchaseSuccess_Consumable");
    }

    @Override
    public void onPurchaseSuccess_Entitled(PurchaseResponse purchaseResponse, AmazonIAPRequestDetail _AmazonIAPRequestDetail)
    {
        Log.d("RESPONSE HAS RECIEVED", "onPurchaseSuccess_Entitled");
    }

    @Override
    public void onPurchaseSuccess_Subscription(PurchaseResponse purchaseResponse, AmazonIAPRequestDetail _AmazonIAPRequestDetail)
    {
        Log.d("RESPONSE HAS RECIEVED", "onPurchaseSuccess_Subscription");
    }

    @Override
    public void onPurchaseAlreadyEntitled(PurchaseResponse purchaseResponse, AmazonIAPRequestDetail _AmazonIAPRequestDetail)
    {
        Log.d("RESPONSE HAS RECIEVED", "onPurchaseAlreadyEntitled");
    }

    @Override
    public void onPurchaseFailed(PurchaseResponse purchaseResponse, AmazonIAPRequestDetail _AmazonIAPRequestDetail)
    {
        Log.d("RESPONSE HAS RECIEVED", "onPurchaseFailed");
    }

    @Override
    public void onPurchaseInvalidSKU(PurchaseResponse purchaseResponse, AmazonIAPRequestDetail _AmazonIAPRequestDetail)
    {
        Log.d("RESPONSE HAS RECIEVED", "onPurchaseInvalidSKU");
    }

    @Override
    public void onPurchaseComplete(Boolean success_status, AmazonIAPRequestDetail _AmazonIAPRequestDetail)
    {
        Log.d("RESPONSE HAS RECIEVED", "onPurchaseComplete");
    }

    @Override
    public void onPurchaseUpdateComplete(Boolean success_status, AmazonIAPRequestDetail _AmazonIAPRequestDetail)
    {
        Log.d("RESPONSE HAS RECIEVED", "onPurchaseUpdateComplete");
    }

    @Override
    public void onRecieveAlreadyPurchases(List<Receipt> reciept_list, AmazonIAPRequestDetail _AmazonIAPRequestDetail)
    {
        // An empty list makes no listener calls, so the listener may stay null in that case, while
        // a null list throws before any call.
        for (Receipt _Receipt : reciept_list)
        {
            // The whole request detail goes in as the Object tag argument, so a listener casting
            // it back gets an AmazonIAPRequestDetail.
            amazonAlreadyPurchaseListener.onAlreadyIAPPurchase(_Receipt,_AmazonIAPRequestDetail);
        }
    }

    /**
     * Left empty, so messages are dropped unless a subclass overrides this.
     */
    @Override
    public void showMessage(String message, AmazonIAPRequestDetail _AmazonIAPRequestDetail)
    {

    }

    @Override
    public void onPurchaseAvailablity(String request_sku, boolean entitiled_purchase_availiable, boolean level2Purchased, AmazonIAPRequestDetail _AmazonIAPRequestDetail)
    {
        // Logs an empty tag and message, recording nothing about the SKU or either flag.
        Log.d("", "");
    }
}
