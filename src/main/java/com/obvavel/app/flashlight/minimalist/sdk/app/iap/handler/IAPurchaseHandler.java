/*
 * Per-screen front end to Google Play and Amazon in-app billing, built on shared library
 * singletons. init stores the Activity and an optional Amazon listener, then sets up only the
 * store ConfigApp names, and only if that store's module flag is on. Purchase clicks, lifecycle
 * calls and activity results then go through the matching singleton. The owning screen must call
 * init before anything else and forward onResume, onPause, onDestroy and onActivityResult. That
 * keeps Amazon active only while the screen is in front and lets the Google manager be reclaimed
 * or released.
 */
package com.obvavel.app.flashlight.minimalist.sdk.app.iap.handler;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.Receipt;
import com.gc.lib.amazon.iap.handler.AmazonIAPHandler;
import com.gc.lib.amazon.iap.interfaces.AmazonIAPAlreadyPurchaseListener;
import com.gc.lib.amazon.iap.interfaces.AmazonIAPResponseListener;
import com.gc.lib.amazon.iap.model.AmazonIAPRequestDetail;
import com.gc.lib.firebase.sdk.crashreporting.handler.FBCrashReportingHandler;
import com.gc.lib.obvavel.utilityfunctions.enums.MarketPlace;
import com.gc.lib.obvavel.utilityfunctions.model.IAPSkuInfo;
import com.gc.lib.google.iap.handler.GoogleIAPurchaseV3Handler;
import com.gc.lib.google.iap.helper.GoogleIAPurchaseV3Manager;
import com.gc.lib.google.iap.interfaces.IGoogleIAPListener;
import com.gc.lib.google.iap.model.GoogleIAPRequestDetail;
import com.gc.lib.google.iap.utils.Inventory;
import com.gc.lib.google.iap.utils.Purchase;
import com.obvavel.app.flashlight.minimalist.config.app.ConfigApp;
import com.obvavel.app.flashlight.minimalist.config.iap.ConfigAppIAP;
import com.obvavel.app.flashlight.minimalist.handler.app.MyAppFeatureUnlockHandler;
import com.obvavel.app.flashlight.minimalist.sdk.firebase.analytics.handler.AppFirebaseAnalyticsHandler;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class IAPurchaseHandler
{
    /**
     * Set only by init; stays null until then, yet analytics and both store setups read it.
     */
    Activity context;
    // the Google manager this screen set up
    GoogleIAPurchaseV3Manager _GoogleIAPurchaseV3Manager;
    /**
     * Sends the click event, tags the buy button with this request when a button is given, then
     * hands the request and its per-click listener to the Google singleton. All three steps share
     * one try, so a failure in analytics stops the purchase and is only reported.
     */
    public void onClick_IAPPurchase_GOOGLE(GoogleIAPRequestDetail _GoogleIAPRequestDetail
            ,IGoogleIAPListener _IGoogleIAPListener_onClicked_Purchase )
    {

        try
        {
            AppFirebaseAnalyticsHandler.getInstance(context).sendEvent_UICLICK(_GoogleIAPRequestDetail.ACTION_FOR_ANALYTICS);

            if(_GoogleIAPRequestDetail.BUY_BUTTON_VIEW!=null)
            {
                _GoogleIAPRequestDetail.BUY_BUTTON_VIEW.setTag(_GoogleIAPRequestDetail);
            }
            GoogleIAPurchaseV3Handler.getInstance().onPurchaseClick(_GoogleIAPRequestDetail,_IGoogleIAPListener_onClicked_Purchase);
        }
        catch (Exception _Exception)
        {
            FBCrashReportingHandler.getInstance().reportCrash(_Exception);
        }

    }

    /**
     * Same steps as the Google click, but no listener is passed; Amazon results reach the listener
     * registered in initAmazonIAP.
     */
    public void onClick_IAPPurchase_AMAZON(AmazonIAPRequestDetail _AmazonIAPRequestDetail)
    {

        try
        {
            AppFirebaseAnalyticsHandler.getInstance(context).sendEvent_UICLICK(_AmazonIAPRequestDetail.ACTION_FOR_ANALYTICS);

            if(_AmazonIAPRequestDetail.BUY_BUTTON_VIEW!=null)
            {
                _AmazonIAPRequestDetail.BUY_BUTTON_VIEW.setTag(_AmazonIAPRequestDetail);
            }
            AmazonIAPHandler.getInstace().onPurchaseClick(_AmazonIAPRequestDetail);
        }
        catch (Exception _Exception)
        {
            FBCrashReportingHandler.getInstance().reportCrash(_Exception);

        }

    }

    public void init(Activity context, AmazonIAPAlreadyPurchaseListener _AmazonIAPAlreadyPurchaseListener)
    {
        // Both fields are assigned before setup because the setup methods read context and the
        // Amazon receipt callback reads the listener, which may be null.
        this.context=context;
        this._AmazonIAPAlreadyPurchaseListener=_AmazonIAPAlreadyPurchaseListener;

        // There is no default branch, so for any other marketplace no store is set up and the
        // lifecycle methods find nothing to act on.
        switch (ConfigApp.getInstance(context).CONFIG_APP_MARKETPLACE)
        {
            case GOOGLEPLAY:
                initGooglePlayIAP();
                                break;

            case AMAZON:

                initAmazonIAP();
                break;
        }

    }

    //region Google Play In APP PURCHASE
    private void initGooglePlayIAP()
    {
        // With the flag off, the manager field stays null and the later Google steps skip
        // themselves.
        if(ConfigApp.getInstance(context).CONFIG_APP_MODULE_IAP_GOOGLEPLAY_ENABLE)
        {
            GoogleIAPurchaseV3Handler.initGoogleIAPurchaseV3(context
                    , ConfigAppIAP.getInstance().getIAPPurchaseConfiguration_GOOGLE(context), new IGoogleIAPListener()
                    {
                        //region Google IAP Event Callbacks
                        @Override
                        public void onAlreadyPurchases_GOOGLEPLAY(Inventory inventory)
                        {
                            // Restored inventory is unlocked with no transaction listener, since
                            // no purchase is in progress at setup. The other two callbacks stay
                            // empty; purchases started by onClick_IAPPurchase_GOOGLE pass their
                            // own listener.
                            MyAppFeatureUnlockHandler.getInstance().onAlreadyPurchases_All_GOOGLEPLAY(context,inventory,null);
                        }

                        @Override
                        public void onPurchaseFinish_GOOGLEPLAY(GoogleIAPRequestDetail _GoogleIAPRequestDetail, Purchase purchase)
                        {

                        }

                        @Override
                        public void onPurchaseAlreadyOwned_GOOGLEPLAY(GoogleIAPRequestDetail _GoogleIAPRequestDetail)
                        {

                        }
                        //endregion
                    });
            // Records the singleton as it stands right after this setup, so
            // serveGooglePlayIAP_OnFront can later tell whether another screen has replaced it.
            _GoogleIAPurchaseV3Manager=GoogleIAPurchaseV3Handler.getInstance();

        }
    }

    /**
     * The one shared Google manager serves the screen in front: a screen that comes back after
     * another screen took the manager over releases its old one and sets up a new one.
     */
    private void serveGooglePlayIAP_OnFront()
    {
        // Example: this screen set up manager M1, then another screen's init made the singleton
        // M2. On resume M1 differs from M2, so M1 is disposed and setup runs again. A null field
        // means Google was never set up here, and nothing happens.
        if(_GoogleIAPurchaseV3Manager!=null && _GoogleIAPurchaseV3Manager!=GoogleIAPurchaseV3Handler.getInstance())
        {
            _GoogleIAPurchaseV3Manager.onIAPurchaseDispose();
            initGooglePlayIAP();
        }
    }
    //endregion

    //region Amazon Store In App Purchase

    private void initAmazonIAP()
    {
        if(ConfigApp.getInstance(context).CONFIG_APP_MODULE_IAP_AMAZON_ENABLE)
        {
            // Every callback below only logs or does nothing, except onRecieveAlreadyPurchases.
            AmazonIAPHandler.getInstace().initAmazonIAPPurchase(context,new AmazonIAPResponseListener()
            {
                //region Amazon IAP Event Callbacks
                @Override
                public void onPurchaseSuccess_Consumable(PurchaseResponse response, AmazonIAPRequestDetail _AmazonIAPRequestDetail)
                {
                    Log.d("RESPONSE HAS RECIEVED","onPurchaseSuccess_Consumable");

                }

                @Override
                public void onPurchaseSuccess_Entitled(PurchaseResponse response, AmazonIAPRequestDetail _AmazonIAPRequestDetail)
                {
                    Log.d("RESPONSE HAS RECIEVED","onPurchaseSuccess_Entitled");

                }

                @Override
                public void onPurchaseSuccess_Subscription(PurchaseResponse response, AmazonIAPRequestDetail _AmazonIAPRequestDetail)
                {
                    Log.d("RESPONSE HAS RECIEVED","onPurchaseSuccess_Subscription");

                }

                @Override
                public void onPurchaseAlreadyEntitled(PurchaseResponse response, AmazonIAPRequestDetail _AmazonIAPRequestDetail)
                {
                    Log.d("RESPONSE HAS RECIEVED","onPurchaseAlreadyEntitled");

                }

                @Override
                public void onPurchaseFailed(PurchaseResponse response, AmazonIAPRequestDetail _AmazonIAPRequestDetail)
                {
                    Log.d("RESPONSE HAS RECIEVED","onPurchaseFailed");

                }

                @Override
                public void onPurchaseInvalidSKU(PurchaseResponse response, AmazonIAPRequestDetail _AmazonIAPRequestDetail)
                {
                    Log.d("RESPONSE HAS RECIEVED","onPurchaseInvalidSKU");

                }

                @Override
                public void onPurchaseComplete(Boolean success_status, AmazonIAPRequestDetail _AmazonIAPRequestDetail)
                {
                    Log.d("RESPONSE HAS RECIEVED","onPurchaseComplete");


                }

                @Override
                public void onPurchaseUpdateComplete(Boolean success_status, AmazonIAPRequestDetail _AmazonIAPRequestDetail)
                {
                    Log.d("RESPONSE HAS RECIEVED","onPurchaseUpdateComplete");

                }

                @Override
                public void showMessage(String message, AmazonIAPRequestDetail _AmazonIAPRequestDetail)
                {

                }


                @Override
                public void onPurchaseAvailablity(String request_sku, boolean entitiled_purchase_availiable
                        , boolean level2Purchased, final AmazonIAPRequestDetail _AmazonIAPRequestDetail)
                {
                    Log.d("","");

                }


                @Override
                public void onRecieveAlreadyPurchases(List<Receipt> reciept_list
                        , AmazonIAPRequestDetail _AmazonIAPRequestDetail)
                {

                    // For each receipt, the optional listener is told first and then the feature
                    // is unlocked, so the listener sees receipts in list order.
                    for (Receipt reciept: reciept_list)
                    {
                        if(_AmazonIAPAlreadyPurchaseListener!=null)
                        {
                            _AmazonIAPAlreadyPurchaseListener.onAlreadyIAPPurchase(reciept,_AmazonIAPRequestDetail);
                        }
                        MyAppFeatureUnlockHandler.getInstance().onAlreadyPurchases_All_AMAZON(context,reciept,_AmazonIAPRequestDetail);
                    }

                }
                //endregion

            });

            // Runs right after the listener is registered, for every SKU configured in
            // ConfigAppIAP.
            checkAlreadyPurchases_Amazon();
        }
    }

    private void checkAlreadyPurchases_Amazon()
    {
        // The set collapses duplicate SKUs: three configured entries using two distinct SKU
        // strings give a request for two SKUs.
        ArrayList<IAPSkuInfo> list_iap_sku_info= ConfigAppIAP.getInstance().LIST_ALL_SKU;
        Set<String> productSkus = new HashSet<String>();
        for(int k=0;k<list_iap_sku_info.size();k++)
        {
            productSkus.add(list_iap_sku_info.get(k).sku);
        }

        // With no SKUs configured, no availability request is sent.
        if(productSkus.size()>0)
        {
            AmazonIAPHandler.getInstace().checkAmazonIAPProductAvailablity(productSkus);
        }

    }




    //endregion

    //region Google Play - IAP Page-cycle methods
    private void onGoogleIAPDispose()
    {
        try
        {
            // These are the same marketplace and flag conditions under which initGooglePlayIAP set
            // the manager, so the field is not null when dispose is called.
            if(ConfigApp.getInstance(context).CONFIG_APP_MARKETPLACE==MarketPlace.GOOGLEPLAY)
            {
                if(ConfigApp.getInstance(context).CONFIG_APP_MODULE_IAP_GOOGLEPLAY_ENABLE)
                {
                    _GoogleIAPurchaseV3Manager.onIAPurchaseDispose();
                }
            }
        }
        catch (Exception _Exception)
        {
            FBCrashReportingHandler.getInstance().reportCrash(_Exception);
        }
    }
    //endregion

    //region Amazon Store - IAP Page-cycle methods
    private void deactivateAmazonIAPurchase()
    {
        try
        {
            // Mirrors the conditions in initAmazonIAP, so only a screen that set up Amazon turns
            // it off.
            if(ConfigApp.getInstance(context).CONFIG_APP_MARKETPLACE==MarketPlace.AMAZON)
            {
                if(ConfigApp.getInstance(context).CONFIG_APP_MODULE_IAP_AMAZON_ENABLE)
                {
                    AmazonIAPHandler.getInstace().deactivateAmazonIAPPurchaseManager();
                }
            }
        }
        catch (Exception _Exception)
        {
            FBCrashReportingHandler.getInstance().reportCrash(_Exception);
        }
    }
    private void activateAmazonIAPurchase()
    {
        try
        {
            // Same guards as deactivation; on Google Play builds this does nothing.
            if(ConfigApp.getInstance(context).CONFIG_APP_MARKETPLACE==MarketPlace.AMAZON)
            {
                if(ConfigApp.getInstance(context).CONFIG_APP_MODULE_IAP_AMAZON_ENABLE)
                {
                    AmazonIAPHandler.getInstace().activateAmazonIAPPurchaseManager();
                }
            }
        }
        catch (Exception _Exception)
        {
            FBCrashReportingHandler.getInstance().reportCrash(_Exception);
        }
    }
    //endregion

    //region Page cycle methods


    public void onResume(){

        try
        {
            // Each inner step is already guarded by its own marketplace check, so on either store
            // only one of these two calls does anything.
            activateAmazonIAPurchase();
            serveGooglePlayIAP_OnFront();
        }
        catch (Exception _Exception)
        {
            FBCrashReportingHandler.getInstance().reportCrash(_Exception);
        }
    }
    public void onPause(){

        try
        {
            // Only Amazon is switched off on pause; the Google manager is kept until onDestroy or
            // until another screen replaces it.
            deactivateAmazonIAPurchase();
        }
        catch (Exception _Exception)
        {
            FBCrashReportingHandler.getInstance().reportCrash(_Exception);
        }
    }
    public void onDestroy(){


        try
        {
            // Only the Google manager is released here; Amazon needs no teardown beyond onPause.
            onGoogleIAPDispose();
        }
        catch (Exception _Exception)
        {
            FBCrashReportingHandler.getInstance().reportCrash(_Exception);
        }
    }
    /**
     * Passes the result to the helper of the current Google singleton, then calls onSuccess when
     * the helper reports true. Unlike the other lifecycle methods there is no try/catch, so an
     * exception from the helper or the listener reaches the caller.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data
    , IAPActivityResultListener _IAPActivityResultListener) {

        // Pass on the activity result to the helper for handling
        if (!GoogleIAPurchaseV3Handler.getInstance().mHelper.handleActivityResult(requestCode, resultCode, data))
        {
            // not handled by the billing helper
          _IAPActivityResultListener.onFailiure();


        }
        else
        {
          _IAPActivityResultListener.onSuccess();
        }


    }
    //endregion

    public interface IAPActivityResultListener
    {

        /**
         * Called when the billing helper handled the activity result.
         */
        public void onSuccess();
        /**
         * Called when the billing helper reported the result as not handled.
         */
        public void onFailiure();
    }

    //region Implementation Interfaces
    AmazonIAPAlreadyPurchaseListener _AmazonIAPAlreadyPurchaseListener;
    //endregion
}
