/*
 * Provides one shared helper for app-wide actions: startup, purchase of the ad-removal item,
 * update checks, feedback gating, and navigation to settings, shop, support, FAQs and sharing.
 * init must run before onRemoveAdsClick, because it stores the Activity that the purchase call
 * uses. Most other methods take their own context instead. Feedback gating reads and writes
 * counters in GCPreferenceManagerHandler, so each canShowFeedbackDialog call can change what the
 * next one returns. The share image is read from assets once and reused.
 */
package com.obvavel.app.flashlight.minimalist.sdk.app.general.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gc.lib.firebase.sdk.crashreporting.handler.FBCrashReportingHandler;
import com.gc.lib.obvavel.services.api.model.ClientAppLatestDetail;
import com.gc.lib.obvavel.services.handler.AlertDialogHandler_GC;
import com.gc.lib.obvavel.services.handler.GCPreferenceManagerHandler;
import com.gc.lib.obvavel.services.handler.KeysStringHandler_GC;
import com.gc.lib.obvavel.services.handler.RedirectHandlerGC;
import com.gc.lib.obvavel.services.interfaces.IDefaultDialogHandlingListener_GC;
import com.gc.lib.obvavel.services.interfaces.IDialogFocusListener;
import com.gc.lib.obvavel.services.interfaces.IViewBlockListener;
import com.gc.lib.obvavel.services.model.DialogButtonInfo_GC;
import com.gc.lib.obvavel.services.model.ShareAppDetail;
import com.gc.lib.obvavel.shop.analytics.firebase.handler.FirebaseAnalyticsHandler;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsAsset;
import com.obvavel.app.R;
import com.obvavel.app.flashlight.minimalist.config.app.ConfigApp;
import com.obvavel.app.flashlight.minimalist.config.app.ConfigMarket;
import com.obvavel.app.flashlight.minimalist.config.iap.ConfigAppIAP;
import com.obvavel.app.flashlight.minimalist.interfaces.general.IAppFeedbackListener;
import com.obvavel.app.flashlight.minimalist.keys.KeysInteger;
import com.obvavel.app.flashlight.minimalist.sdk.app.ads.interfaces.IIAPPurchaseTransactionListener;
import com.obvavel.app.flashlight.minimalist.sdk.app.iap.handler.AppIAPPurchaseHandler;
import com.obvavel.app.flashlight.minimalist.sdk.app.iap.handler.IAPurchaseHandler;
import com.obvavel.app.flashlight.minimalist.sdk.app.sdk.handler.AppAllSDKHandler;
import com.obvavel.app.flashlight.minimalist.sdk.app.ui.activities.GCDefaultSettingActivity;
import com.obvavel.app.flashlight.minimalist.sdk.obvavel.host.handler.GCServicesHandler;

import java.util.ArrayList;

public class MyApplicationGeneralHandler {

    private static MyApplicationGeneralHandler _instance;
    /**
     * Cached share image; stays null until getShareApp_InnovativeAd first loads it.
     */
    Bitmap app_innovative_ad;

    /**
     * Set only by init and read by onRemoveAdsClick; before init it is null.
     */
    Activity context;
    public static MyApplicationGeneralHandler getInstance(){
        if(_instance==null){
            _instance= new MyApplicationGeneralHandler();
        }
        return _instance;
    }
    private MyApplicationGeneralHandler(){

    }


    /**
     * Each call adds one to the stored open count and runs the full SDK setup again, so it belongs
     * once per launch.
     */
    public void init(Activity context){

        this.context=context;
        GCPreferenceManagerHandler.getInstance(context).incApplicationOpenCount();
        AppAllSDKHandler.getInstance().init(context);
    }



    public void onRemoveAdsClick(IAPurchaseHandler _IAPurchaseHandler, IIAPPurchaseTransactionListener _IIAPPurchaseTransactionListener){

        // Buys the ad-removal SKU from the config, using the Activity saved by init rather than a
        // parameter.
        AppIAPPurchaseHandler.getInstance().onPurchase(context,_IAPurchaseHandler, ConfigAppIAP.getInstance().SKU_IAP_REMOVEADS,_IIAPPurchaseTransactionListener);

    }

    public void checkAppUpdateAvailable(final Activity context){

        // A null result means no latest-version data, and the method then does nothing.
        ClientAppLatestDetail _ClientAppLatestDetail= GCServicesHandler.getInstance(context,false).getGCClientAppManager().getAppLatestVersion();

        if(_ClientAppLatestDetail!=null){
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Any difference in version code, newer or older, shows the update dialog; all the
            // button and focus callbacks here are empty.
            if(pInfo.versionCode!=_ClientAppLatestDetail.VersionCode) {
                AlertDialogHandler_GC.getInstance().showAppUpdateAvailiableDialog(context, new IDefaultDialogHandlingListener_GC() {
                    @Override
                    public void currentDialogButtonInfo(ArrayList<DialogButtonInfo_GC> dialogButtonInfo) {
                    }

                    @Override
                    public void onDefaultDialogButtonClick_1(DialogButtonInfo_GC _DialogButtonInfo_GC, MaterialDialog _MaterialDialog) {

                    }

                    @Override
                    public void onDefaultDialogButtonClick_2(DialogButtonInfo_GC _DialogButtonInfo_GC, MaterialDialog _MaterialDialog) {

                    }

                    @Override
                    public void onDefaultDialogButtonClick_3(DialogButtonInfo_GC _DialogButtonInfo_GC, MaterialDialog _MaterialDialog) {

                    }
                }, new IViewBlockListener() {
                    @Override
                    public void enableDisableView(boolean isViewEnable) {

                    }
                }, new IDialogFocusListener() {
                    @Override
                    public void onDialogFocusLeave(MaterialDialog dialog) {

                    }

                    @Override
                    public void onDialogSessionClosed(MaterialDialog dialog) {

                    }
                },true,true);


            }


        } catch (PackageManager.NameNotFoundException e) {
            // The package always looks up its own name, so this branch only reports the exception.
            FBCrashReportingHandler.getInstance().reportCrash(e);

        }


    }}
    /**
     * Scales by horizontal physical dpi, not the display's density bucket; e.g. xdpi 320 over
     * DENSITY_DEFAULT 160 gives 2.0, so 10 dp becomes round(20.0) = 20 px.
     */
    public int dpToPx(Context context, int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int px = Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
        return px;
    }

    public int pxToDp(Context context, int px) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Inverse of dpToPx with the same xdpi factor; rounding means a round trip may not return
        // the exact input, e.g. xdpi 240 gives 1.5, so 5 px becomes round(3.33) = 3 dp, and 3 dp
        // becomes round(4.5) = 5 px.
        int dp = Math.round(px / (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
        return dp;
    }


    /**
     * Returns false once feedback is recorded. Otherwise only like status 2 with a default local
     * rating returns true directly; every other case, including -1, goes through the counter,
     * which changes the stored counter.
     */
    public boolean canShowFeedbackDialog(Context context) {

        if(GCPreferenceManagerHandler.getInstance(context).getFeedbackStatus()==false) {
            if (GCPreferenceManagerHandler.getInstance(context).getUserAppLikeStatus() == 2) {

                if (GCPreferenceManagerHandler.getInstance(context).getLocalAppRating() != KeysInteger.KEY_DEFAULT) {
                    return canShowFeedbackDialog_ByCounter(context);
                } else return true;
            } else if (GCPreferenceManagerHandler.getInstance(context).getUserAppLikeStatus() == -1) {

                return canShowFeedbackDialog_ByCounter(context);
            } else {
                return canShowFeedbackDialog_ByCounter(context);
            }


        }
        return false;
    }

    /**
     * Each false call adds one to the counter; once it reaches the config maximum it resets to 0
     * and returns true. With a maximum of 3 the calls return false, false, false, true, then
     * repeat.
     */
    public boolean canShowFeedbackDialog_ByCounter(Context context) {

        if(GCPreferenceManagerHandler.getInstance(context).getFeedbackCounter()>=ConfigApp.getInstance(context).CONFIG_APP_MAX_COUNT_FOR_FEEDBACK){
            GCPreferenceManagerHandler.getInstance(context).setFeedbackCounter(0);
            return true;
        } else{GCPreferenceManagerHandler.getInstance(context).incFeedbackCounter(); return false;}

    }


    public void onAppSettingClick(Activity context) {
        Intent intent=new Intent(context, GCDefaultSettingActivity.class);
        context.startActivity(intent);
    }


    public void onGCShopClick(Context context) {
        // With at least one app in the local database the shop opens; otherwise the developer's
        // market page opens. Each branch logs its own analytics event.
        if(GCServicesHandler.getInstance(context,false).getGCServicesManager().getDBManager().getAllAppsCount()>0) {
            GCServicesHandler.getInstance(context,false).getGCShopManager().openGCShop();
            FirebaseAnalyticsHandler.getInstance(context).sendEvent_UICLICK(KeysStringHandler_GC.getInstance().ACTION_GOOGLE_ANALYTICS_OPENGCSHOP);
        }else {
            RedirectHandlerGC.getInstance().redirectToDeveloperMarketPage(context, ConfigApp.getInstance(context).CONFIG_APP_DEVELOPER, ConfigApp.getInstance(context).CONFIG_APP_MARKETPLACE);
            FirebaseAnalyticsHandler.getInstance(context).sendEvent_UICLICK(KeysStringHandler_GC.getInstance().ACTION_GOOGLE_ANALYTICS_OPENMARKET);
        }
    }

    public void onShareApplicationClick(final Activity context) {

        ShareAppDetail shareAppDetail=new ShareAppDetail();
        shareAppDetail.caption_info= ConfigMarket.getInstance(context).getAppShareCaption(context);
        // getInstance() is this same singleton, so the image comes from the shared cache.
        shareAppDetail.share_image=getInstance().getShareApp_InnovativeAd(context);

        // Looks up container_rootview in the given Activity's layout to hand to the share dialog.
        AlertDialogHandler_GC.getInstance().showDialogAssetTutorial_ShareApp(context,shareAppDetail,context.findViewById(R.id.container_rootview), new IViewBlockListener() {
            @Override
            public void enableDisableView(boolean isViewEnable) {

            }
        }, new IDialogFocusListener() {
            @Override
            public void onDialogFocusLeave(MaterialDialog dialog) {

            }

            @Override
            public void onDialogSessionClosed(MaterialDialog dialog) {

            }
        },true,true);


    }

    public void onGCSupportClick(Context context) {

        FirebaseAnalyticsHandler.getInstance(context).sendEvent_UICLICK(KeysStringHandler_GC.getInstance().ACTION_FEATURE_CLICK_CONTACTUS);
        GCServicesHandler.getInstance(context,false).getGCSupportManager().openGCSupport();
    }

    public void onGCFAQsClick(Context context) {

        FirebaseAnalyticsHandler.getInstance(context).sendEvent_UICLICK(KeysStringHandler_GC.getInstance().ACTION_FEATURE_CLICK_FAQS);
        GCServicesHandler.getInstance(context,false).getGCSupportManager().openGCFAQs();
    }

    public void onGiveAppFeedbackClick(Activity context, boolean is_background_clickable, boolean is_back_button_clickable, boolean is_force_feedback_dialog_show) {

        // All listener callbacks are empty, so only the dialog's own behaviour and stored status
        // matter here.
        AppFeedbackHandler.getInstance().showFeedbackDialog_InApp(context, new IAppFeedbackListener() {
            @Override
            public void onCloseApplication() {  }

            @Override
            public void onAppExit() {  }

            @Override
            public void onFeedbackHasTaken() {  }
        },is_background_clickable,is_back_button_clickable,is_force_feedback_dialog_show);
    }

    public Bitmap getShareApp_InnovativeAd(Context context) {

        // Loaded from the asset path on first use with that call's context; later calls return the
        // same Bitmap whatever context they pass.
        if(app_innovative_ad==null) app_innovative_ad= UtilsAsset.getAssetBitmapFromPath(context, KeysStringHandler_GC.getInstance().PATH_SHARE_APP_INNOVATIVE_AD);
        return app_innovative_ad;
    }
}
