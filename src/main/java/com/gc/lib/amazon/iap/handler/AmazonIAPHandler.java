/*
 * Process-wide singleton that connects Amazon in-app purchasing to one Activity and one response
 * listener. initAmazonIAPPurchase must run before the other methods: it builds an
 * AmazonIAPPurchaseManager, wraps it in an AmazonIAPPurchaseListener and registers that listener
 * with PurchasingService, so later service responses reach the manager. The activate and
 * deactivate methods open and close the manager's data source, and onPurchaseClick records the
 * requested item before starting a purchase.
 */
package com.gc.lib.amazon.iap.handler;

import android.app.Activity;
import android.util.Log;

import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.model.RequestId;
import com.gc.lib.amazon.iap.helper.AmazonIAPPurchaseListener;
import com.gc.lib.amazon.iap.helper.AmazonIAPPurchaseManager;
import com.gc.lib.amazon.iap.interfaces.AmazonIAPResponseListener;
import com.gc.lib.amazon.iap.model.AmazonIAPRequestDetail;

import java.util.Set;

public class AmazonIAPHandler {


    Activity context;

    String TAG=getClass().getName();


    private static AmazonIAPHandler _instance;
    /** Amazon IAP listener*/
    private AmazonIAPPurchaseManager amazonIAPPurchaseManager;
    AmazonIAPPurchaseListener amazonIAPPurchaseListener;
    AmazonIAPResponseListener amazonIAPResponseListener;


    AmazonIAPRequestDetail _AmazonIAPRequestDetail;


    private AmazonIAPHandler(){}

    public static AmazonIAPHandler getInstace(){
        if(_instance==null)
            _instance=new AmazonIAPHandler();
        return _instance;
    }


    /**
     * Calling this again replaces the manager and registers a new listener, so the request detail
     * held by the old manager is no longer used.
     */
    public void initAmazonIAPPurchase(Activity context,AmazonIAPResponseListener amazonIAPResponseListener)
    {
        this.context=context;
        this.amazonIAPResponseListener=amazonIAPResponseListener;
        initAmazonIAP();
    }

    private void initAmazonIAP() {
        amazonIAPPurchaseManager=new AmazonIAPPurchaseManager(context,amazonIAPResponseListener);
        amazonIAPPurchaseListener=new AmazonIAPPurchaseListener(amazonIAPPurchaseManager);
        Log.d(TAG, "onCreate: registering PurchasingListener");
        PurchasingService.registerListener(context, amazonIAPPurchaseListener);

    }
    /** Requests product data for the given SKUs. */
    public void checkAmazonIAPProductAvailablity(Set<String> productSkus)
    {
        PurchasingService.getProductData(productSkus);
    }

    public void activateAmazonIAPPurchaseManager()
    {
        amazonIAPPurchaseManager.activate();
        Log.d(TAG, "onResume: call getUserData");
        PurchasingService.getUserData();
        Log.d(TAG, "onResume: getPurchaseUpdates");
        // Passing true asks for all purchase updates rather than those since the last call; the
        // listener then requests further pages with false while hasMore is true.
        PurchasingService.getPurchaseUpdates(true);
    }
    public void deactivateAmazonIAPPurchaseManager()
    {
        amazonIAPPurchaseManager.deactivate();
    }
    public void onPurchaseClick(AmazonIAPRequestDetail _AmazonIAPRequestDetail)
    {
        this._AmazonIAPRequestDetail=_AmazonIAPRequestDetail;
        // Set before the purchase starts, because the manager's SKU checks and the listener's app
        // callbacks read this field.
        amazonIAPPurchaseManager._AmazonIAPRequestDetail=_AmazonIAPRequestDetail;
        RequestId requestId = PurchasingService.purchase(_AmazonIAPRequestDetail.SKU);/*start purchase*/
        _AmazonIAPRequestDetail.PURCHASE_REQUEST_ID=requestId;
    }
}
