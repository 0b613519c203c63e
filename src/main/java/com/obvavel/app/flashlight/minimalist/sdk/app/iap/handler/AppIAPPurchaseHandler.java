/*
 * A lazily created singleton that starts a purchase of one SKU on the store named by ConfigApp,
 * handing the actual request to an IAPurchaseHandler that the caller supplies. For Google Play it
 * wraps the SKU in a request detail and passes a callback that forwards every result, with the
 * caller's transaction listener, to MyAppFeatureUnlockHandler. It also shows a success toast when
 * the purchased SKU matches the requested one.
 */
package com.obvavel.app.flashlight.minimalist.sdk.app.iap.handler;

import android.app.Activity;
import android.widget.Toast;

import com.gc.lib.amazon.iap.model.AmazonIAPRequestDetail;
import com.gc.lib.obvavel.utilityfunctions.model.IAPSkuInfo;
import com.gc.lib.google.iap.interfaces.IGoogleIAPListener;
import com.gc.lib.google.iap.model.GoogleIAPRequestDetail;
import com.gc.lib.google.iap.utils.Inventory;
import com.gc.lib.google.iap.utils.Purchase;
import com.obvavel.app.R;
import com.obvavel.app.flashlight.minimalist.config.app.ConfigApp;
import com.obvavel.app.flashlight.minimalist.handler.app.MyAppFeatureUnlockHandler;
import com.obvavel.app.flashlight.minimalist.sdk.app.ads.interfaces.IIAPPurchaseTransactionListener;

public class AppIAPPurchaseHandler
{
    private static AppIAPPurchaseHandler _instance=null;
    public static AppIAPPurchaseHandler getInstance()
    {
        // Created on the first call; every later call returns that same instance.
        if(_instance==null)
        {
            _instance=new AppIAPPurchaseHandler();
        }
        return _instance;
    }
    private AppIAPPurchaseHandler()
    {

    }
    /**
     * GOOGLEPLAY and AMAZON are routed. For any other marketplace this returns without starting a
     * purchase, and the listener is never called. Amazon results reach the listener registered by
     * IAPurchaseHandler.init, not this one.
     */
    public void onPurchase(final Activity context, final IAPurchaseHandler _IAPurchaseHandler, IAPSkuInfo SKU
                   , final IIAPPurchaseTransactionListener _IIAPPurchaseTransactionListener)
    {
       switch (ConfigApp.getInstance(context).CONFIG_APP_MARKETPLACE)
        {
            case GOOGLEPLAY:
                                onPurchase_GOOGLEPLAY(context,_IAPurchaseHandler,SKU,_IIAPPurchaseTransactionListener);
                              break;

            case AMAZON:
                // Only the SKU is filled in; the other constructor arguments are passed as null or
                // 0.
                _IAPurchaseHandler.onClick_IAPPurchase_AMAZON(new AmazonIAPRequestDetail(null, SKU.sku, 0, null, null));
                break;

            default:
                break;
        }
    }


    private void onPurchase_GOOGLEPLAY(final Activity context, final IAPurchaseHandler _IAPurchaseHandler, IAPSkuInfo SKU
            , final IIAPPurchaseTransactionListener _IIAPPurchaseTransactionListener)
    {

        // Only SKU_INFO is set on this request, so the analytics action and buy button view keep
        // whatever defaults the request class has.
        GoogleIAPRequestDetail _GoogleIAPRequestDetail = new GoogleIAPRequestDetail();
        _GoogleIAPRequestDetail.SKU_INFO=SKU;



        _IAPurchaseHandler.onClick_IAPPurchase_GOOGLE(_GoogleIAPRequestDetail,new IGoogleIAPListener()
        {
            //region Google IAP Event Callbacks
            @Override
            public void onAlreadyPurchases_GOOGLEPLAY(Inventory inventory)
            {
                // Purchases restored from the inventory are handed on with the caller's listener
                // so it hears about them too.
                MyAppFeatureUnlockHandler.getInstance().onAlreadyPurchases_All_GOOGLEPLAY(context,inventory
                        ,_IIAPPurchaseTransactionListener);
            }

            @Override
            public void onPurchaseFinish_GOOGLEPLAY(GoogleIAPRequestDetail _GoogleIAPRequestDetail, Purchase purchase)
            {
                // The unlock is handed on before the toast, so the feature is unlocked even when
                // no toast is shown.
                MyAppFeatureUnlockHandler.getInstance().onPurchaseFinish_GOOGLEPLAY(context
                        ,_GoogleIAPRequestDetail,purchase,_IIAPPurchaseTransactionListener);

                // This detail is the one the library passes back, which shadows the local request.
                // The toast shows only when its SKU is non-null and equals the purchase's SKU:
                // requested "a", purchased "a" shows it; purchased "b" does not. The null check
                // comes first so equals is never called on null.
                if(_GoogleIAPRequestDetail.SKU_INFO.sku!=null
                        && _GoogleIAPRequestDetail.SKU_INFO.sku.equals(purchase.getSku()))
                {
                    Toast.makeText(context,
                            context.getResources().getString(R.string.txt_gc_iap_successfully_purchased),
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onPurchaseAlreadyOwned_GOOGLEPLAY(GoogleIAPRequestDetail _GoogleIAPRequestDetail)
            {
                // An already-owned result is handed on with the caller's listener, like a finished
                // purchase.
                MyAppFeatureUnlockHandler.getInstance().onPurchaseAlreadyOwned_GOOGLEPLAY(context,_GoogleIAPRequestDetail,_IIAPPurchaseTransactionListener);
            }
            //endregion
        });
    }


}
