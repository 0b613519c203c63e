/*
 * Coordinates the app's banner, interstitial and rewarded-video ads across the Amazon, Google,
 * StartApp and in-house GC handlers for one activity. Each decision is gated by a persisted
 * "disturbing ads" flag, which a remove-ads purchase receiver switches on and off. The constructor
 * only stores the activity; init must run before any show or lifecycle method, because it creates
 * the view resources, network handlers and receiver that those methods use. Interstitial and
 * rewarded requests either go to one platform with fallbacks or rotate through lists of enabled
 * networks, using indices kept in preferences. The lifecycle hooks start and stop the parallel
 * banner refresh task and re-apply the remove-ads state.
 */
package com.obvavel.app.flashlight.minimalist.sdk.app.ads.handler;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.gc.lib.amazon.ads.interfaces.IAdPrePostShowListner_AmazonAd;
import com.gc.lib.firebase.sdk.crashreporting.handler.FBCrashReportingHandler;
import com.gc.lib.obvavel.services.handler.GCPreferenceManagerHandler;
import com.gc.lib.obvavel.services.helper.GCUtilsFunc;
import com.gc.lib.obvavel.services.interfaces.IViewBlockListener;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsDevice;
import com.gc.lib.google.ads.interfaces.IAdPrePostShowListner_GoogleAd;
import com.gc.lib.startapp.sdk.config.ConfigStartAppSDK;
import com.gc.lib.startapp.sdk.handler.StartAppSDKHandler;
import com.obvavel.app.flashlight.minimalist.config.ads.ConfigAds;
import com.obvavel.app.flashlight.minimalist.config.iap.ConfigAppIAP;
import com.obvavel.app.flashlight.minimalist.handler.app.MyApplicationHandler;
import com.obvavel.app.flashlight.minimalist.resources.AppAdResources;
import com.obvavel.app.flashlight.minimalist.sdk.amazon.ads.handler.AmazonAdHandler;
import com.obvavel.app.flashlight.minimalist.sdk.amazon.ads.model.AmazonAdKeys;
import com.obvavel.app.flashlight.minimalist.sdk.app.ads.interfaces.AppBannerAdParallelRunningListner;
import com.obvavel.app.flashlight.minimalist.sdk.app.ads.interfaces.InterstitialAdDisplayListener;
import com.obvavel.app.flashlight.minimalist.sdk.app.ads.interfaces.RewardedVideoAdLoadListener;
import com.obvavel.app.flashlight.minimalist.sdk.app.ads.interfaces.RewardedVideoOnExitListener;
import com.obvavel.app.flashlight.minimalist.sdk.app.ads.model.ActiveAdNetwork;
import com.obvavel.app.flashlight.minimalist.sdk.app.iap.interfaces.IAppIAPurchaseListener;
import com.obvavel.app.flashlight.minimalist.sdk.app.iap.reciever.AppIAPurchaseReciever;
import com.obvavel.app.flashlight.minimalist.sdk.obvavel.ads.handler.GCBannerAdHandler;
import com.obvavel.app.flashlight.minimalist.sdk.obvavel.ads.handler.GCInnovativeAdHandler;
import com.obvavel.app.flashlight.minimalist.sdk.obvavel.ads.handler.GCInterstitialAdHandler;
import com.obvavel.app.flashlight.minimalist.sdk.google.ads.handler.GoogleAdHandler;
import com.obvavel.app.flashlight.minimalist.sdk.google.ads.model.GoogleAdKeys;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.startapp.android.publish.ads.banner.BannerListener;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.VideoListener;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

/**
 * One instance serves one activity. The rotation indices below are saved to preferences and
 * survive restarts, while interstitial_ad_count lives only in this instance and starts again from
 * zero with each new handler.
 */
public class AppAdsHandler {

    /**
     * These handlers are created in init and are null until then. showNonRewardedVideoAd_Google
     * and showRewardedVideoAd_Network_Google check _GoogleAdHandler for null and return false when
     * it is unset.
     */
    AmazonAdHandler _AmazonAdHandler;
    GoogleAdHandler _GoogleAdHandler;
    AppIAPurchaseReciever _AppIAPurchaseReciever;


    /**
     * Set only when the StartApp module is enabled in ConfigAds, otherwise it stays null. For that
     * reason the StartApp banner setup and the auto-interstitial toggles test it for null before
     * reading it.
     */
    ConfigStartAppSDK _ConfigStartAppSDK;

    /**
     * Filled by initAvailableAdNetwork in a fixed order: interstitial is Amazon, Google, StartApp,
     * and rewarded is Google, StartApp, each only if enabled. That order is the rotation order
     * used by the AllNetworkParallel methods.
     */
    ArrayList<ActiveAdNetwork> LIST_ACTIVE_AD_NETWORK_INSTERSTITIAL_AD, LIST_ACTIVE_AD_NETWORK_REWARDED_VIDEO_AD;

    /**
     * The activity given to the constructor. It is the key for every ConfigAds and
     * GCPreferenceManagerHandler lookup and the host for receiver registration.
     */
    Activity context;
    /**
     * Set in init. It is needed because the in-house interstitial and innovative ads take a
     * FragmentActivity rather than a plain Activity.
     */
    FragmentActivity fragmentActivity;

    AppAdResources _AppAdResources;
    IViewBlockListener _IViewBlockListener;


    /**
     * Stores the activity only. No ad state exists until init is called.
     */
    public AppAdsHandler(Activity context) {
        this.context = context;
    }

    /**
     * The order of steps matters. _AppAdResources must exist before the banner, Google and Amazon
     * handlers that take its views. initAdsSetting writes the disturbing-ads flag that every later
     * step reads. initStartAppAds fills _ConfigStartAppSDK before initBannerAds checks it.
     * checkRemoveAdStatus runs last, so banners that displayBannerAds just showed are hidden again
     * when ads are off.
     */
    public void init(FragmentActivity fragmentActivity, GoogleAdKeys _GoogleAdKeys, AmazonAdKeys AmazonAdKeys, ImageView img_innovativead_icon, View container_innovativead_icon, Drawable default_drawable_img_innovative_ad_icon, IViewBlockListener _IViewBlockListener) {
        this.fragmentActivity = fragmentActivity;
        _AppAdResources = new AppAdResources(fragmentActivity);

        GCInterstitialAdHandler.getInstance().init(_IViewBlockListener);
        GCInnovativeAdHandler.getInstance().init(fragmentActivity, img_innovativead_icon, container_innovativead_icon, default_drawable_img_innovative_ad_icon, true, _IViewBlockListener);
        GCBannerAdHandler.getInstance().init(context, _AppAdResources);
        _GoogleAdHandler = new GoogleAdHandler(context, _AppAdResources.bannerad_googleplay, _GoogleAdKeys);
        _AmazonAdHandler = new AmazonAdHandler(context, _AppAdResources.bannerad_amazon, AmazonAdKeys);
        this._IViewBlockListener = _IViewBlockListener;


        initIAPPurchaseReciever();
        initAdsSetting();
        checkAdEnableStatus();
        initCustomAds();
        initStartAppAds();
        initBannerAds();
        initInterstitialAds();
        initRewardedVideoAds();
        displayBannerAds();
        showGCInterstitialAd();
        checkRemoveAdStatus();
    }

    /**
     * Only switches things off: when the flag is false it collapses the whole banner area and
     * stops StartApp auto-interstitials. A true flag leaves views as they are. Re-enabling happens
     * in set_SKU_IAP_REMOVEADS_Locked_Status and in the next display pass.
     */
    public void checkRemoveAdStatus() {
        if (!GCPreferenceManagerHandler.getInstance(context).getApp_DisturbingAds_ShowingStatus()) {
            bannerAds_Visibility(false);
            StartAppSDKHandler.getInstance().disable_AutoInterstitialAd();
        }
    }

    private void initIAPPurchaseReciever() {
        _AppIAPurchaseReciever = new AppIAPurchaseReciever();

        // Only the remove-ads SKU is acted on; null and any other SKU are ignored. "Locked" means
        // the purchase is not owned, so ads are turned back on. "Unlocked" turns them off.
        _AppIAPurchaseReciever.init(new IAppIAPurchaseListener() {
            @Override
            public void onIAP_Locked(String sku) {
                if (sku != null && sku.equals(ConfigAppIAP.getInstance().SKU_IAP_REMOVEADS.sku)) {
                    set_SKU_IAP_REMOVEADS_Locked_Status(context, true);
                }
            }

            @Override
            public void onIAP_UnLocked(String sku) {
                if (sku != null && sku.equals(ConfigAppIAP.getInstance().SKU_IAP_REMOVEADS.sku)) {
                    set_SKU_IAP_REMOVEADS_Locked_Status(context, false);
                }
            }
        });

        // Registered against the activity and unregistered in onDestroy, so onDestroy expects init
        // to have created the receiver.
        _AppIAPurchaseReciever.registerReciever(context);
    }


    /**
     * Only Google rewarded video is preloaded here. StartApp rewarded video is requested when it
     * is shown.
     */
    public void initRewardedVideoAds() {
        initRewardedVideoAds_Google();
    }

    /**
     * Passes the current disturbing-ads flag to StartApp, so this must run after initAdsSetting
     * has recomputed that flag.
     */
    private void initStartAppAds() {
        if (ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_STARTAPP_ENABLE) {
            _ConfigStartAppSDK = ConfigAds.getInstance(context).getConfig_StartAppSDK(context);

            StartAppSDKHandler.getInstance().init(context, _ConfigStartAppSDK, GCPreferenceManagerHandler.getInstance(context).getApp_DisturbingAds_ShowingStatus());

        }
    }

    /**
     * Shows the in-house interstitial on start only on selected sessions. It is allowed when
     * disturbing ads are on, or when config lets it appear despite remove-ads, and both the enable
     * switch and the on-start switch are set.
     */
    public void showGCInterstitialAd() {
        if ((GCPreferenceManagerHandler.getInstance(context).getApp_DisturbingAds_ShowingStatus() || ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_OBVAVEL_INTERSTITIAL_AD_ENABLE_WITH_DISTURB) && ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_OBVAVEL_INTERSTITIAL_AD_ENABLE && ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_OBVAVEL_INTERSTITIAL_AD_ONSTART_ENABLE) {
            int app_session_count = GCPreferenceManagerHandler.getInstance(context).getApplicationOpenCount();
            if (app_session_count >= ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_OBVAVEL_INTERSTITIAL_AD_ONSTART_COUNT) {
                // Worked example with ONSTART_COUNT 3 and DIFFERENCE 2: session 2 is skipped
                // because it is below the start count. Sessions 3, 5 and 7 give factors 0, 2 and 4
                // and show the ad. Session 4 gives factor 1 and does not. DIFFERENCE must be
                // positive, because zero makes the modulo throw an ArithmeticException, and
                // nothing here catches it.
                int factor = app_session_count - ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_OBVAVEL_INTERSTITIAL_AD_ONSTART_COUNT;

                if (factor % ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_OBVAVEL_INTERSTITIAL_AD_ONSTART_DIFFERENCE == 0) {
                    GCInterstitialAdHandler.getInstance().showAd(fragmentActivity);
                }
            }
        }
    }

    /**
     * Recomputes the disturbing-ads flag on every init instead of trusting the stored value. It is
     * false if the app has no disturbing ads at all, or if remove-ads was bought; otherwise it is
     * true.
     */
    private void initAdsSetting() {


        if (!ConfigAds.getInstance(context).CONFIG_AD_IS_APPLICATION_HAVE_DISTURBING_ADS) {
            GCPreferenceManagerHandler.getInstance(context).setApp_DisturbingAds_ShowingStatus(false);
        } else if (GCPreferenceManagerHandler.getInstance(context).getRemoveAdsStatus()) {
            GCPreferenceManagerHandler.getInstance(context).setApp_DisturbingAds_ShowingStatus(false);
        } else {
            GCPreferenceManagerHandler.getInstance(context).setApp_DisturbingAds_ShowingStatus(true);
        }

        initAvailableAdNetwork();
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    //Setting active ad network
    int interstitial_ad_count = 0;
    /**
     * Starts at -1 and is replaced from preferences in initAvailableAdNetwork. The show methods
     * increment the index before using it, so -1 selects element 0 first.
     */
    int CURRENT_ACTIVE_AD_NETWORK_INSTERSTITIAL_AD_INDEX = -1;
    int CURRENT_ACTIVE_AD_NETWORK_REWARDED_VIDEO_AD_INDEX = -1;

    /**
     * Builds the network lists afresh and reloads the saved rotation positions. A saved index is
     * not checked against the list size here; the show methods wrap it to 0 once the increment
     * reaches the size, so a stale large value simply restarts the rotation.
     */
    private void initAvailableAdNetwork() {
        LIST_ACTIVE_AD_NETWORK_INSTERSTITIAL_AD = new ArrayList<>();
        LIST_ACTIVE_AD_NETWORK_REWARDED_VIDEO_AD = new ArrayList<>();
        CURRENT_ACTIVE_AD_NETWORK_INSTERSTITIAL_AD_INDEX = GCPreferenceManagerHandler.getInstance(context).getApp_CURRENT_ACTIVE_AD_NETWORK_INSTERSTITIAL_AD_INDEX();
        CURRENT_ACTIVE_AD_NETWORK_REWARDED_VIDEO_AD_INDEX = GCPreferenceManagerHandler.getInstance(context).getApp_CURRENT_ACTIVE_AD_NETWORK_REWARDED_VIDEO_AD_INDEX();

        if (ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_AMAZON_INTERSTITIAL_AD_ENABLE) {
            LIST_ACTIVE_AD_NETWORK_INSTERSTITIAL_AD.add(ActiveAdNetwork.AMAZON);
        }
        if (ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_GOOGLE_INTERSTITIAL_AD_ENABLE) {
            LIST_ACTIVE_AD_NETWORK_INSTERSTITIAL_AD.add(ActiveAdNetwork.GOOGLE);
        }
        if (ConfigAds.getInstance(context).CONFIG_AD_STARTAPP_IS_INTERSTITIAL_AD_ENABLE) {
            LIST_ACTIVE_AD_NETWORK_INSTERSTITIAL_AD.add(ActiveAdNetwork.STARTAPP);
        }
        ////////////////////////////////////////////////////////////////////////Rewarded Video
        if (ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_GOOGLE_REWARDED_VIDEO_AD_ENABLE) {
            LIST_ACTIVE_AD_NETWORK_REWARDED_VIDEO_AD.add(ActiveAdNetwork.GOOGLE);
        }
        if (ConfigAds.getInstance(context).CONFIG_AD_STARTAPP_IS_REWARDED_VIDEO_AD_ENABLE) {
            LIST_ACTIVE_AD_NETWORK_REWARDED_VIDEO_AD.add(ActiveAdNetwork.STARTAPP);
        }
    }

    private void checkAdEnableStatus() {

    }

    /**
     * Each network's banner registers a load listener that makes it the visible banner once it
     * loads. These listeners decide which view finally shows.
     */
    private void initBannerAds() {
        initBannerAds_Amazon();
        initBannerAds_GooglePlay();
        initBannerAds_StartApp();
    }

    private void initBannerAds_StartApp() {
        try {
            // The StartApp banner is configured here only when StartApp and its banner are
            // enabled, the config exists, and the banner is not set to be shown programmatically.
            // In every other case this method does nothing.
            if (ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_STARTAPP_ENABLE && _ConfigStartAppSDK != null && _ConfigStartAppSDK.IS_BANNER_AD_ENABLE && !_ConfigStartAppSDK.BANNER_AD_CONFIGURATION.IS_SHOW_PROGRAMATICALLY) {
                // The view and listener are written into the shared StartApp config before
                // initStartApp_BannerAd, which reads them from there.
                _ConfigStartAppSDK.BANNER_AD_CONFIGURATION.BANNER_VIEW = _AppAdResources.bannerad_startapp;

                _ConfigStartAppSDK.BANNER_AD_CONFIGURATION.BANNER_AD_LISTENER = new BannerListener() {
                    @Override
                    public void onReceiveAd(View view) {
                        // On load, all network banners are hidden first and then StartApp is
                        // shown, so only one network banner stays visible.
                        marketBannerAdVisibility(false);
                        startAppBannerAdVisibility(true);
                    }

                    @Override
                    public void onFailedToReceiveAd(View view) {
                        // A failed StartApp banner falls back to Google only when the Google
                        // banner is enabled. Otherwise the visible views are left unchanged.
                        if (ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_GOOGLE_BANNER_AD_ENABLE) {
                            marketBannerAdVisibility(false);
                            googleBannerAdVisibility(true);
                        }
                    }

                    @Override
                    public void onClick(View view) {

                    }
                };
                StartAppSDKHandler.getInstance().initStartApp_BannerAd(context);
            }
        } catch (Exception e) {
            FBCrashReportingHandler.getInstance().reportCrash(e);
        }
    }

    private void initBannerAds_Amazon() {
        try {
            if (ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_AMAZON_BANNER_AD_ENABLE) {
                // The listener only reacts to load success and failure; the expand, collapse and
                // dismiss events do nothing.
                _AmazonAdHandler.initSimpleAd(new AdListener() {
                    @Override
                    public void onAdLoaded(Ad ad, AdProperties adProperties) {
                        // Shows the Amazon view directly instead of calling
                        // amazonBannerAdVisibility. That keeps loadAd from being called again
                        // inside the load callback.
                        marketBannerAdVisibility(false);
                        // The tag on the shared container records the network that currently fills
                        // it: "1" Google, "2" Amazon, "4" StartApp.
                        _AppAdResources.container_banner_ad_for_all.setTag("2");
                        _AppAdResources.bannerad_amazon.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAdFailedToLoad(Ad ad, AdError adError) {
                        // The same Google fallback as the StartApp banner, applied when an Amazon
                        // banner fails to load.
                        if (ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_GOOGLE_BANNER_AD_ENABLE) {
                            marketBannerAdVisibility(false);
                            googleBannerAdVisibility(true);
                        }
                    }

                    @Override
                    public void onAdExpanded(Ad ad) {

                    }

                    @Override
                    public void onAdCollapsed(Ad ad) {

                    }

                    @Override
                    public void onAdDismissed(Ad ad) {

                    }
                });
            }
        } catch (Exception e) {

        }
    }

    private void initBannerAds_GooglePlay() {
        try {
            if (ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_GOOGLE_BANNER_AD_ENABLE) {
                _GoogleAdHandler.initBannerAd(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Once a Google banner loads, it replaces any other network banner,
                        // whatever order the networks load in.
                        marketBannerAdVisibility(false);
                        googleBannerAdVisibility(true);
                        super.onAdLoaded();
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                    }
                });
            }
        } catch (Exception e) {
            FBCrashReportingHandler.getInstance().reportCrash(e);
        }
    }


    /**
     * Has two modes. In parallel mode, AppBannerAdParralelRunningHandler decides which module to
     * show next and reports it through onBannerAd_Show. In overlap mode, all enabled banners start
     * visible and the load listeners settle which one remains. Any exception collapses the banner
     * area so no half-set-up banner remains.
     */
    private void displayBannerAds() {
        try {
            if (GCPreferenceManagerHandler.getInstance(context).getApp_DisturbingAds_ShowingStatus()) {

                if (ConfigAds.getInstance(context).CONFIG_AD_BANNERAD_PARALLEL_DISPLAY_ALL_NETWORK) {
                    bannerAds_Visibility(true);
                    AppBannerAdParralelRunningHandler.getInstance().displayBannerAds_Parallel(context, new AppBannerAdParallelRunningListner() {
                        @Override
                        public void onBannerAd_Show(AppBannerAdParralelRunningHandler.BannerAdModuleType _BannerAdModuleType) {
                            // Each network case hides the other network banners before showing its
                            // own.
                            switch (_BannerAdModuleType) {
                                case AMAZON:
                                    marketBannerAdVisibility(false);
                                    amazonBannerAdVisibility(true);
                                    break;
                                case OBVAVEL:
                                    // For the in-house module, the in-house banner is used when
                                    // one exists. Otherwise control goes back to the parallel
                                    // handler to show whichever banners are active.
                                    if (GCBannerAdHandler.getInstance().HAS_GC_CUSTOM_BANNER_ADS) {
                                        GCBannerAdHandler.getInstance().displayBannerAds();
                                    } else {
                                        AppBannerAdParralelRunningHandler.getInstance().displayActiveBannerAds();
                                    }
                                    break;
                                case GOOGLE:
                                    marketBannerAdVisibility(false);
                                    googleBannerAdVisibility(true);
                                    break;
                                case STARTAPP:
                                    marketBannerAdVisibility(false);
                                    startAppBannerAdVisibility(true);
                                    break;
                            }
                        }

                        @Override
                        public void onBannerAd_RemovedByIAP() {
                            // Called when the parallel handler finds ads removed by purchase. It
                            // reuses the same hiding logic as the lifecycle hooks.
                            checkRemoveAdStatus();
                        }
                    });
                } else {
                    displayBannerAds_Overlap();
                }
            } else {
                bannerAds_Visibility(false);
            }
        } catch (Exception e) {
            bannerAds_Visibility(false);
            FBCrashReportingHandler.getInstance().reportCrash(e);
        }
    }

    /**
     * GONE rather than INVISIBLE, so the banner area takes no layout space when ads are off.
     */
    private void bannerAds_Visibility(boolean isVisible) {
        _AppAdResources.full_container_banner_ad.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void displayBannerAds_Overlap() {
        // Hides the banner area when none of the four banner types is enabled.
        if (!ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_OBVAVEL_BANNER_AD_ENABLE && !ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_AMAZON_BANNER_AD_ENABLE && !ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_GOOGLE_BANNER_AD_ENABLE && !ConfigAds.getInstance(context).CONFIG_AD_STARTAPP_IS_BANNER_AD_ENABLE) {
            _AppAdResources.full_container_banner_ad.setVisibility(View.GONE);
        } else {
            bannerAds_Visibility(true);
            GCBannerAdHandler.getInstance().displayBannerAds();
            // The in-house flag is left out of this test. If only the in-house banner is enabled,
            // it shows alone and the network views are hidden; if any network banner is enabled,
            // all network views start visible.
            if (!ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_AMAZON_BANNER_AD_ENABLE && !ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_GOOGLE_BANNER_AD_ENABLE && !ConfigAds.getInstance(context).CONFIG_AD_STARTAPP_IS_BANNER_AD_ENABLE) {
                marketBannerAdVisibility(false);
            } else {
                marketBannerAdVisibility(true);
            }
        }
    }

    /**
     * Applied in the order Amazon, Google, StartApp. With true, the container tag ends as "4",
     * since StartApp is set last, and it also triggers Amazon loadAd and StartApp showBanner.
     */
    private void marketBannerAdVisibility(boolean isVisible) {
        amazonBannerAdVisibility(isVisible);
        googleBannerAdVisibility(isVisible);
        startAppBannerAdVisibility(isVisible);
    }

    private void googleBannerAdVisibility(boolean isVisible) {
        if (isVisible) {
            _AppAdResources.container_banner_ad_for_all.setTag("1");
            _AppAdResources.bannerad_googleplay.setVisibility(View.VISIBLE);
        } else {
            _AppAdResources.bannerad_googleplay.setVisibility(View.GONE);
        }
    }

    private void amazonBannerAdVisibility(boolean isVisible) {
        if (isVisible) {
            _AppAdResources.container_banner_ad_for_all.setTag("2");
            _AppAdResources.bannerad_amazon.setVisibility(View.VISIBLE);
            // Every call that shows the Amazon banner starts a new loadAd request.
            _AppAdResources.bannerad_amazon.loadAd();
        } else {
            _AppAdResources.bannerad_amazon.setVisibility(View.GONE);
        }
    }

    private void startAppBannerAdVisibility(boolean isVisible) {
        if (isVisible) {
            _AppAdResources.container_banner_ad_for_all.setTag("4");
            _AppAdResources.bannerad_startapp.setVisibility(View.VISIBLE);
            // StartApp needs showBanner and hideBanner alongside the visibility change, so both
            // are always paired here.
            _AppAdResources.bannerad_startapp.showBanner();
        } else {
            _AppAdResources.bannerad_startapp.setVisibility(View.GONE);
            _AppAdResources.bannerad_startapp.hideBanner();
        }
    }

    /**
     * Loads a Google rewarded video only when that ad type is enabled and disturbing ads are on.
     * It is called again after each reward and whenever a show finds nothing loaded, so the next
     * request has an ad ready.
     */
    private void initRewardedVideoAds_Google() {
        if (ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_GOOGLE_REWARDED_VIDEO_AD_ENABLE && GCPreferenceManagerHandler.getInstance(context).getApp_DisturbingAds_ShowingStatus()) {
            try {
                _GoogleAdHandler.initRewardedVideoAd();
            } catch (Exception e) {
                FBCrashReportingHandler.getInstance().reportCrash(e);
            }
        }
    }

    /**
     * Refreshes the in-house banner and innovative ads before any of them are displayed.
     */
    private void initCustomAds() {
        GCBannerAdHandler.getInstance().onGCAppAdUpdate();
        GCInnovativeAdHandler.getInstance().onGCAppAdUpdate();
    }

    /**
     * Preloads Google and then Amazon interstitials, each only if enabled. StartApp interstitials
     * are not preloaded here.
     */
    private void initInterstitialAds() {
        initInterstitialAds_GooglePlay();
        initInterstitialAds_Amazon();
    }

    private void initInterstitialAds_Amazon() {
        if (ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_AMAZON_INTERSTITIAL_AD_ENABLE) {
            _AmazonAdHandler.initInterstitialAd();
        }
    }

    private void initInterstitialAds_GooglePlay() {
        if (ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_GOOGLE_INTERSTITIAL_AD_ENABLE) {
            _GoogleAdHandler.initInterstitialAd();
        }
    }

    /**
     * Chooses between rotating through all networks and platform-specific selection. isForcelyShow
     * skips only the frequency check; the disturbing-ads flag still applies. Exceptions are
     * swallowed so callers never see them.
     */
    public void showInterstitialAds(boolean isForcelyShow) {
        try {
            if (ConfigAds.getInstance(context).CONFIG_AD_IS_APPLICATION_HAVE_ALL_NETWORK_TOGETHER_INTERSTITIAL_AD_ENABLE) {
                showInterstitialAds_AllNetworkTogether(isForcelyShow);
            } else {
                showInterstitialAds_PlateformSpecific(isForcelyShow);
            }
        } catch (Exception e) {

        }
    }

    private void showInterstitialAds_PlateformSpecific(boolean isForcelyShow) {
        try {
            // The interstitial frequency check is delegated to GCUtilsFunc with the configured
            // maximum count.
            if (GCPreferenceManagerHandler.getInstance(context).getApp_DisturbingAds_ShowingStatus() && (GCUtilsFunc.canShowInterstitalAd(context, ConfigAds.getInstance(context).CONFIG_AD_MAX_COUNT_FOR_INTERSTITIAL_AD) || isForcelyShow)) {
                // Amazon devices take the Amazon path, which itself falls back to Google. Other
                // devices use Google only, and nothing is shown if the Google interstitial is
                // disabled.
                if (UtilsDevice.isAmazonDevice()) {
                    showInterstitialAds_Network_Amazon(null);
                } else {
                    if (ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_GOOGLE_INTERSTITIAL_AD_ENABLE) {
                        if (ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_REWARDEDVIDEO_ADS_DURING_INTERSTITIAL_AD) {
                            // interstitial_ad_count counts interstitials shown since a rewarded
                            // video last replaced one. Example with a limit of 3: calls 1 to 3
                            // show interstitials and the count reaches 3. Call 4 tries a rewarded
                            // video. If it is loaded, the count resets to 0. If not, a reload is
                            // requested, the count becomes 4 and an interstitial is shown, and the
                            // next call tries a rewarded video again.
                            if (interstitial_ad_count < ConfigAds.getInstance(context).CONFIG_AD_TOTAL_COUNT_FOR_NON_REWARDED_VIDEO_LOAD) {
                                interstitial_ad_count++;
                                showInterstitialAds_Network_Google(null);
                            } else {
                                boolean isRewardedVideoLoad = showInterstitialAds_RewardedVideo_Network_Google();
                                if (isRewardedVideoLoad) {
                                    interstitial_ad_count = 0;
                                } else {
                                    initRewardedVideoAds_Google();
                                    interstitial_ad_count++;
                                    showInterstitialAds_Network_Google(null);
                                }
                            }
                        } else {
                            showInterstitialAds_Network_Google(null);
                        }
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * A null listener is allowed; every callback checks it. The fallback order is Amazon, then
     * Google when Amazon is disabled, not permitted for the region, or has no ad loaded yet.
     */
    private void showInterstitialAds_Network_Amazon(final InterstitialAdDisplayListener _InterstitialAdDisplayListener) {
        try {
            if (ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_AMAZON_INTERSTITIAL_AD_ENABLE) {
                if (_AmazonAdHandler.ad_load_for_region) {
                    // onAdExpanded is reported as onShow, while both a failed load and a dismissal
                    // are reported as onClose.
                    _AmazonAdHandler.getManager().getInterstitialAdHandler().showAd(new AdListener() {
                        @Override
                        public void onAdLoaded(Ad ad, AdProperties adProperties) {

                        }

                        @Override
                        public void onAdFailedToLoad(Ad ad, AdError adError) {
                            if (_InterstitialAdDisplayListener != null) {
                                _InterstitialAdDisplayListener.onClose();
                            }
                        }

                        @Override
                        public void onAdExpanded(Ad ad) {
                            if (_InterstitialAdDisplayListener != null) {
                                _InterstitialAdDisplayListener.onShow();
                            }
                        }

                        @Override
                        public void onAdCollapsed(Ad ad) {

                        }

                        @Override
                        public void onAdDismissed(Ad ad) {
                            if (_InterstitialAdDisplayListener != null) {
                                _InterstitialAdDisplayListener.onClose();
                            }
                        }
                    }, new IAdPrePostShowListner_AmazonAd() {
                        // These hooks bracket the show: StartApp's automatic interstitial is
                        // turned off before this ad appears and turned back on after it.
                        @Override
                        public void onAdLoad_PREV() {
                            disable_AutoInterstitialAd_StartApp();
                        }

                        @Override
                        public void onAdLoad_POST() {
                            enable_AutoInterstitialAd_StartApp();
                        }

                        @Override
                        public void AdNotLoadYet() {
                            showInterstitialAds_Network_Google(_InterstitialAdDisplayListener);
                        }
                    });

                } else {
                    showInterstitialAds_Network_Google(_InterstitialAdDisplayListener);

                }
            } else {
                showInterstitialAds_Network_Google(_InterstitialAdDisplayListener);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Uses the same gating as the platform path, but each interstitial comes from the next network
     * in the rotation list.
     */
    private void showInterstitialAds_AllNetworkTogether(boolean isForcelyShow) {
        try {
            if (GCPreferenceManagerHandler.getInstance(context).getApp_DisturbingAds_ShowingStatus() && (GCUtilsFunc.canShowInterstitalAd(context, ConfigAds.getInstance(context).CONFIG_AD_MAX_COUNT_FOR_INTERSTITIAL_AD) || isForcelyShow)) {
                if (ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_REWARDEDVIDEO_ADS_DURING_INTERSTITIAL_AD) {
                    if (interstitial_ad_count < ConfigAds.getInstance(context).CONFIG_AD_TOTAL_COUNT_FOR_NON_REWARDED_VIDEO_LOAD) {
                        interstitial_ad_count++;
                        showInterstitialAds_AllNetworkParallel(ActiveAdNetwork.ALL, null);
                    } else {
                        // The rewarded video shown here gives no reward (isRewardProvide false).
                        // Google answers through this listener synchronously, while StartApp
                        // answers later from its ad callbacks. On failure, the count still goes up
                        // and the next interstitial in the rotation is shown instead.
                        showInterstitialAds_RewardedVideo_AllNetworkParallel(ActiveAdNetwork.ALL, false, new RewardedVideoAdLoadListener() {
                            @Override
                            public void onLoad_Success() {
                                interstitial_ad_count = 0;
                            }

                            @Override
                            public void onLoad_Fail() {
                                interstitial_ad_count++;
                                showInterstitialAds_AllNetworkParallel(ActiveAdNetwork.ALL, null);
                            }

                            @Override
                            public void onVideoCompleted() {

                            }
                        }, null);
                    }
                } else {
                    showInterstitialAds_AllNetworkParallel(ActiveAdNetwork.ALL, null);
                }
            }
        } catch (Exception e) {

        }
    }


    /**
     * Advances and saves the rewarded rotation index on every call, even when an explicit network
     * is passed, so the stored position moves regardless. With an empty or missing list, no
     * listener method runs at all.
     */
    private void showInterstitialAds_RewardedVideo_AllNetworkParallel(ActiveAdNetwork activeAdNetwork, boolean isRewardProvide, RewardedVideoAdLoadListener _RewardedVideoAdLoadListener, RewardedVideoAdListener _RewardedVideoAdListener) {
        try {
            if (LIST_ACTIVE_AD_NETWORK_REWARDED_VIDEO_AD != null && LIST_ACTIVE_AD_NETWORK_REWARDED_VIDEO_AD.size() > 0) {
                // Example with list [GOOGLE, STARTAPP] and saved index 1: the increment gives 2,
                // which is at least the size, so it wraps to 0 and GOOGLE is used.
                CURRENT_ACTIVE_AD_NETWORK_REWARDED_VIDEO_AD_INDEX = CURRENT_ACTIVE_AD_NETWORK_REWARDED_VIDEO_AD_INDEX + 1;
                if (CURRENT_ACTIVE_AD_NETWORK_REWARDED_VIDEO_AD_INDEX >= LIST_ACTIVE_AD_NETWORK_REWARDED_VIDEO_AD.size()) {
                    CURRENT_ACTIVE_AD_NETWORK_REWARDED_VIDEO_AD_INDEX = 0;
                }
                GCPreferenceManagerHandler.getInstance(context).setApp_CURRENT_ACTIVE_AD_NETWORK_REWARDED_VIDEO_AD_INDEX(CURRENT_ACTIVE_AD_NETWORK_REWARDED_VIDEO_AD_INDEX);
                if (activeAdNetwork == ActiveAdNetwork.ALL) {
                    showInterstitialAds_RewardedVideo_AllNetworkParallel_DISPLAY(LIST_ACTIVE_AD_NETWORK_REWARDED_VIDEO_AD.get(CURRENT_ACTIVE_AD_NETWORK_REWARDED_VIDEO_AD_INDEX), isRewardProvide, _RewardedVideoAdLoadListener, _RewardedVideoAdListener);
                } else {
                    showInterstitialAds_RewardedVideo_AllNetworkParallel_DISPLAY(activeAdNetwork, isRewardProvide, _RewardedVideoAdLoadListener, _RewardedVideoAdListener);
                }
            }
        } catch (Exception e) {

        }
    }


    /**
     * Every caller in this class passes a non-null load listener; this method calls it without a
     * null check.
     */
    private void showInterstitialAds_RewardedVideo_AllNetworkParallel_DISPLAY(ActiveAdNetwork activeAdNetwork, boolean isRewardProvide, final RewardedVideoAdLoadListener _RewardedVideoAdLoadListener, RewardedVideoAdListener _RewardedVideoAdListener) {
        try {
            switch (activeAdNetwork) {
                case GOOGLE:
                    // When a reward is requested, only a failure to show is reported here. Success
                    // and completion reach the caller through the rewarded-video listener.
                    if (isRewardProvide) {
                        boolean isAdLoad = showRewardedVideoAd_Network_Google(_RewardedVideoAdListener);
                        if (!isAdLoad) {
                            _RewardedVideoAdLoadListener.onLoad_Fail();
                        }
                    } else {
                        // Without a reward, the video stands in for an interstitial. Success is
                        // reported immediately. Failure requests a new Google load and then
                        // reports the failure.
                        boolean isAdLoad = showInterstitialAds_RewardedVideo_Network_Google();
                        if (isAdLoad) {
                            _RewardedVideoAdLoadListener.onLoad_Success();
                        } else {
                            initRewardedVideoAds_Google();
                            _RewardedVideoAdLoadListener.onLoad_Fail();
                        }
                    }
                    break;
                case AMAZON:
                    // Always reports failure, because the Amazon rewarded check returns false.
                    if (showInterstitialAds_RewardedVideo_Network_Amazon()) {
                        _RewardedVideoAdLoadListener.onLoad_Success();
                    } else {
                        _RewardedVideoAdLoadListener.onLoad_Fail();
                    }
                    break;
                case STARTAPP:
                    // Delegates completely; that method reports success or failure itself.
                    showInterstitialAds_RewardedVideo_Network_StartApp(_RewardedVideoAdLoadListener);
                    break;
            }
        } catch (Exception e) {

        }
    }

    /**
     * Requests a StartApp rewarded video and converts its callbacks to the load listener.
     * Receiving an ad reports success; failing to receive or display one reports failure. When
     * StartApp or its rewarded video is disabled, failure is reported at once.
     */
    private void showInterstitialAds_RewardedVideo_Network_StartApp(final RewardedVideoAdLoadListener _RewardedVideoAdLoadListener) {
        try {
            if (ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_STARTAPP_ENABLE) {
                if (ConfigAds.getInstance(context).CONFIG_AD_STARTAPP_IS_REWARDED_VIDEO_AD_ENABLE) {
                    // A one-element array, because the anonymous listeners can only capture
                    // effectively final locals, yet the completion state must change.
                    final boolean[] isVideoCompleted = {false};
                    StartAppSDKHandler.getInstance().show_RewardedVideoAd(new VideoListener() {
                        @Override
                        public void onVideoCompleted() {
                            isVideoCompleted[0] = true;
                            if (_RewardedVideoAdLoadListener != null) {
                                _RewardedVideoAdLoadListener.onVideoCompleted();
                            }
                        }
                    }, new AdEventListener() {
                        @Override
                        public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                            if (_RewardedVideoAdLoadListener != null) {
                                _RewardedVideoAdLoadListener.onLoad_Success();
                            }
                        }

                        @Override
                        public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                            if (_RewardedVideoAdLoadListener != null) {
                                _RewardedVideoAdLoadListener.onLoad_Fail();
                            }
                        }
                    }, new AdDisplayListener() {
                        @Override
                        public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {
                            // Hiding the StartApp video reports the end of the video, unless
                            // completion was already reported, so the exit flow closes once.
                            if (!isVideoCompleted[0] && _RewardedVideoAdLoadListener != null) {
                                _RewardedVideoAdLoadListener.onVideoCompleted();
                            }
                        }

                        @Override
                        public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {

                        }

                        @Override
                        public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) {

                        }

                        @Override
                        public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                            if (_RewardedVideoAdLoadListener != null) {
                                _RewardedVideoAdLoadListener.onLoad_Fail();
                            }
                        }
                    });
                } else {
                    _RewardedVideoAdLoadListener.onLoad_Fail();
                }
            } else {
                _RewardedVideoAdLoadListener.onLoad_Fail();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Returns false without touching Google when its rewarded video is disabled. Otherwise it
     * returns whether a loaded video was shown.
     */
    private boolean showInterstitialAds_RewardedVideo_Network_Google() {
        boolean isRewardedVideoLoad = false;
        try {
            if (ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_GOOGLE_REWARDED_VIDEO_AD_ENABLE) {
                isRewardedVideoLoad = showNonRewardedVideoAd_Google();
            }
        } catch (Exception e) {

        }

        return isRewardedVideoLoad;
    }

    // Amazon has no rewarded video ad support
    private boolean showInterstitialAds_RewardedVideo_Network_Amazon() {
        return false;
    }

    /**
     * Rotates through the interstitial list the same way as the rewarded rotation. Example with
     * [AMAZON, GOOGLE, STARTAPP] and saved index 2: the index becomes 3, wraps to 0, and AMAZON is
     * shown. With an empty list nothing is shown and the listener is never called.
     */
    private void showInterstitialAds_AllNetworkParallel(ActiveAdNetwork _ActiveAdNetwork, final InterstitialAdDisplayListener _InterstitialAdDisplayListener) {
        try {
            if (LIST_ACTIVE_AD_NETWORK_INSTERSTITIAL_AD != null && LIST_ACTIVE_AD_NETWORK_INSTERSTITIAL_AD.size() > 0) {
                CURRENT_ACTIVE_AD_NETWORK_INSTERSTITIAL_AD_INDEX = CURRENT_ACTIVE_AD_NETWORK_INSTERSTITIAL_AD_INDEX + 1;
                if (CURRENT_ACTIVE_AD_NETWORK_INSTERSTITIAL_AD_INDEX >= LIST_ACTIVE_AD_NETWORK_INSTERSTITIAL_AD.size()) {
                    CURRENT_ACTIVE_AD_NETWORK_INSTERSTITIAL_AD_INDEX = 0;
                }
                GCPreferenceManagerHandler.getInstance(context).setApp_CURRENT_ACTIVE_AD_NETWORK_INSTERSTITIAL_AD_INDEX(CURRENT_ACTIVE_AD_NETWORK_INSTERSTITIAL_AD_INDEX);
                if (_ActiveAdNetwork == ActiveAdNetwork.ALL) {
                    showInterstitialAds_AllNetworkParallel_DISPLAY(LIST_ACTIVE_AD_NETWORK_INSTERSTITIAL_AD.get(CURRENT_ACTIVE_AD_NETWORK_INSTERSTITIAL_AD_INDEX), _InterstitialAdDisplayListener);
                } else {
                    showInterstitialAds_AllNetworkParallel_DISPLAY(_ActiveAdNetwork, _InterstitialAdDisplayListener);
                }
            }
        } catch (Exception e) {

        }
    }


    /**
     * ALL never reaches this switch, because the caller always resolves it to a list entry first.
     */
    private void showInterstitialAds_AllNetworkParallel_DISPLAY(ActiveAdNetwork _ActiveAdNetwork, final InterstitialAdDisplayListener _InterstitialAdDisplayListener) {
        try {
            switch (_ActiveAdNetwork) {
                case GOOGLE:
                    showInterstitialAds_Network_Google(_InterstitialAdDisplayListener);
                    break;
                case AMAZON:
                    showInterstitialAds_Network_Amazon(_InterstitialAdDisplayListener);
                    break;
                case STARTAPP:
                    showInterstitialAds_Network_StartApp(_InterstitialAdDisplayListener);
                    break;
            }
        } catch (Exception e) {

        }
    }

    /**
     * A disabled StartApp interstitial reports onModuleNotAvailable. Failure to receive, hiding,
     * and not being displayed all report onClose, so an exit flow waiting on close will continue.
     */
    private void showInterstitialAds_Network_StartApp(final InterstitialAdDisplayListener _InterstitialAdDisplayListener) {
        try {
            if (ConfigAds.getInstance(context).CONFIG_AD_STARTAPP_IS_INTERSTITIAL_AD_ENABLE) {
                StartAppSDKHandler.getInstance().show_StandardInterstitialAd(context, new AdEventListener() {
                    @Override
                    public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {

                    }

                    @Override
                    public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                        if (_InterstitialAdDisplayListener != null) {
                            _InterstitialAdDisplayListener.onClose();
                        }
                    }
                }, new AdDisplayListener() {
                    @Override
                    public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {
                        if (_InterstitialAdDisplayListener != null) {
                            _InterstitialAdDisplayListener.onClose();
                        }
                    }

                    @Override
                    public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                        if (_InterstitialAdDisplayListener != null) {
                            _InterstitialAdDisplayListener.onShow();
                        }
                    }

                    @Override
                    public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) {

                    }

                    @Override
                    public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                        if (_InterstitialAdDisplayListener != null) {
                            _InterstitialAdDisplayListener.onClose();
                        }
                    }
                });
            } else {
                if (_InterstitialAdDisplayListener != null) {
                    _InterstitialAdDisplayListener.onModuleNotAvailable();
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * A disabled Google interstitial falls through to StartApp. When Google is enabled but has
     * nothing loaded, the listener gets AdNotLoadYet, with no further fallback. Leaving the app is
     * reported as a close.
     */
    private void showInterstitialAds_Network_Google(final InterstitialAdDisplayListener _InterstitialAdDisplayListener) {
        try {
            if (ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_GOOGLE_INTERSTITIAL_AD_ENABLE) {
                _GoogleAdHandler.getManager().getInterstitialAdHandler().showAd(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                        if (_InterstitialAdDisplayListener != null) {
                            _InterstitialAdDisplayListener.onShow();
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        if (_InterstitialAdDisplayListener != null) {
                            _InterstitialAdDisplayListener.onClose();
                        }
                    }

                    @Override
                    public void onAdLeftApplication() {
                        super.onAdLeftApplication();
                        if (_InterstitialAdDisplayListener != null) {
                            _InterstitialAdDisplayListener.onClose();
                        }
                    }
                }, new IAdPrePostShowListner_GoogleAd() {
                    @Override
                    public void onAdLoad_PREV() {
                        disable_AutoInterstitialAd_StartApp();
                    }

                    @Override
                    public void onAdLoad_POST() {
                        enable_AutoInterstitialAd_StartApp();
                    }

                    @Override
                    public void AdNotLoadYet() {
                        if (_InterstitialAdDisplayListener != null) {
                            _InterstitialAdDisplayListener.AdNotLoadYet();
                        }
                    }
                });
            } else {
                showInterstitialAds_Network_StartApp(_InterstitialAdDisplayListener);
            }
        } catch (Exception e) {

        }
    }


    /**
     * Does nothing unless StartApp is enabled and its config asks for auto-interstitials, so the
     * show hooks can call it without checking first.
     */
    private void enable_AutoInterstitialAd_StartApp() {
        if (ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_STARTAPP_ENABLE && _ConfigStartAppSDK != null && _ConfigStartAppSDK.IS_AUTO_INTERSTITIAL_AD_ENABLE) {
            StartAppAd.enableAutoInterstitial();
        }
    }

    private void disable_AutoInterstitialAd_StartApp() {
        if (ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_STARTAPP_ENABLE && _ConfigStartAppSDK != null && _ConfigStartAppSDK.IS_AUTO_INTERSTITIAL_AD_ENABLE) {
            StartAppAd.disableAutoInterstitial();
        }
    }


    /**
     * Shows a Google rewarded video in place of an interstitial. The reward itself is ignored and
     * only triggers a preload of the next video. It returns true only when a video was already
     * loaded and its show was requested. If nothing is loaded, it starts a load and returns false;
     * it also returns false before init.
     */
    public boolean showNonRewardedVideoAd_Google() {
        boolean being_load = false;
        try {
            if (_GoogleAdHandler != null) {
                if (_GoogleAdHandler._RewardedVideoAdHandler.rewardedVideoAd.isLoaded()) {
                    being_load = true;
                    _GoogleAdHandler.showRewardedVideoAd(context, new RewardedVideoAdListener() {
                        @Override
                        public void onRewardedVideoAdLoaded() {
                        }

                        @Override
                        public void onRewardedVideoAdOpened() {
                        }

                        @Override
                        public void onRewardedVideoStarted() {
                        }

                        @Override
                        public void onRewardedVideoAdClosed() {
                        }

                        @Override
                        public void onRewarded(RewardItem rewardItem) {
                            initRewardedVideoAds_Google();
                        }

                        @Override
                        public void onRewardedVideoAdLeftApplication() {
                        }

                        @Override
                        public void onRewardedVideoAdFailedToLoad(int errorCode) {
                        }
                    }, new IAdPrePostShowListner_GoogleAd() {
                        @Override
                        public void onAdLoad_PREV() {
                            disable_AutoInterstitialAd_StartApp();
                        }

                        @Override
                        public void onAdLoad_POST() {
                            enable_AutoInterstitialAd_StartApp();
                        }

                        @Override
                        public void AdNotLoadYet() {
                        }
                    });
                } else {
                    being_load = false;
                    initRewardedVideoAds_Google();
                }
            }
        } catch (Exception e) {
        }

        return being_load;
    }

    /**
     * Behaves like showNonRewardedVideoAd_Google, but forwards every callback to the caller's
     * listener, which may be null. On reward, the next video's load is started before the caller
     * is told.
     */
    public boolean showRewardedVideoAd_Network_Google(final RewardedVideoAdListener _RewardedVideoAdListener) {
        boolean being_load = false;
        try {
            if (_GoogleAdHandler != null) {
                if (_GoogleAdHandler._RewardedVideoAdHandler.rewardedVideoAd.isLoaded()) {
                    being_load = true;
                    _GoogleAdHandler.showRewardedVideoAd(context, new RewardedVideoAdListener() {
                        @Override
                        public void onRewardedVideoAdLoaded() {
                            if (_RewardedVideoAdListener != null) {
                                _RewardedVideoAdListener.onRewardedVideoAdLoaded();
                            }
                        }

                        @Override
                        public void onRewardedVideoAdOpened() {
                            if (_RewardedVideoAdListener != null) {
                                _RewardedVideoAdListener.onRewardedVideoAdOpened();
                            }
                        }

                        @Override
                        public void onRewardedVideoStarted() {
                            if (_RewardedVideoAdListener != null) {
                                _RewardedVideoAdListener.onRewardedVideoStarted();
                            }
                        }

                        @Override
                        public void onRewardedVideoAdClosed() {
                            if (_RewardedVideoAdListener != null) {
                                _RewardedVideoAdListener.onRewardedVideoAdClosed();
                            }
                        }

                        @Override
                        public void onRewarded(RewardItem rewardItem) {
                            initRewardedVideoAds_Google();
                            if (_RewardedVideoAdListener != null) {
                                _RewardedVideoAdListener.onRewarded(rewardItem);
                            }
                        }

                        @Override
                        public void onRewardedVideoAdLeftApplication() {
                            if (_RewardedVideoAdListener != null) {
                                _RewardedVideoAdListener.onRewardedVideoAdLeftApplication();
                            }
                        }

                        @Override
                        public void onRewardedVideoAdFailedToLoad(int errorCode) {
                            if (_RewardedVideoAdListener != null) {
                                _RewardedVideoAdListener.onRewardedVideoAdFailedToLoad(errorCode);
                            }
                        }
                    }, new IAdPrePostShowListner_GoogleAd() {
                        @Override
                        public void onAdLoad_PREV() {
                            disable_AutoInterstitialAd_StartApp();
                        }

                        @Override
                        public void onAdLoad_POST() {
                            enable_AutoInterstitialAd_StartApp();
                        }

                        @Override
                        public void AdNotLoadYet() {
                        }
                    });
                } else {
                    being_load = false;
                    initRewardedVideoAds_Google();
                }
            }
        } catch (Exception e) {
        }

        return being_load;
    }


    /**
     * Stops the parallel banner refresh and unregisters the purchase receiver. This requires init
     * to have run, since the receiver is created there.
     */
    public void onDestroy() {
        if (ConfigAds.getInstance(context).CONFIG_AD_BANNERAD_PARALLEL_DISPLAY_ALL_NETWORK) {
            AppBannerAdParralelRunningHandler.getInstance().stopBannerRefereshTask();
        }

        _AppIAPurchaseReciever.unRegisterReciever(context);
    }

    /**
     * onStop and onPause both stop the refresh task; onResume is the only place that starts it
     * again.
     */
    public void onStop() {
        if (ConfigAds.getInstance(context).CONFIG_AD_BANNERAD_PARALLEL_DISPLAY_ALL_NETWORK) {
            AppBannerAdParralelRunningHandler.getInstance().stopBannerRefereshTask();
        }
    }

    /**
     * Re-applies the remove-ads state first, because the purchase receiver may have changed the
     * flag while the activity was not in front. StartApp is then told the current flag.
     */
    public void onResume() {

        checkRemoveAdStatus();

        if (ConfigAds.getInstance(context).CONFIG_AD_BANNERAD_PARALLEL_DISPLAY_ALL_NETWORK) {
            AppBannerAdParralelRunningHandler.getInstance().startBannerRefereshTask();
        }

        StartAppSDKHandler.getInstance().setDisturbingAdEnable(GCPreferenceManagerHandler.getInstance(context).getApp_DisturbingAds_ShowingStatus());
    }

    public void onPause() {
        if (ConfigAds.getInstance(context).CONFIG_AD_BANNERAD_PARALLEL_DISPLAY_ALL_NETWORK) {
            AppBannerAdParralelRunningHandler.getInstance().stopBannerRefereshTask();
        }
    }

    /**
     * Decides whether an exit ad runs before the caller's close callback. When disturbing ads are
     * off, exit ads are disabled, or the session is not selected, onCloseApplication is called at
     * once. The parameter context shadows the field.
     */
    public void onAppExit(Activity context, final RewardedVideoOnExitListener _RewardedVideoOnExitListener) {
        if (GCPreferenceManagerHandler.getInstance(context).getApp_DisturbingAds_ShowingStatus() && ConfigAds.getInstance(context).CONFIG_AD_IS_APPLICATION_HAVE_DISTURBING_ADS_ON_EXIT) {
            boolean can_show_ad = false;
            int app_session_count = GCPreferenceManagerHandler.getInstance(context).getApplicationOpenCount();
            if (app_session_count >= ConfigAds.getInstance(context).CONFIG_AD_DISTURBING_AD_ONEXIT_SHOW_AFTER_ONSTART_COUNT) {
                // Example with SHOW_AFTER 2 and DIFFERENCE 3: sessions 2, 5 and 8 show an exit ad,
                // and session 1 and sessions 3 and 4 do not. DIFFERENCE must be positive for the
                // modulo.
                int factor = app_session_count - ConfigAds.getInstance(context).CONFIG_AD_DISTURBING_AD_ONEXIT_SHOW_AFTER_ONSTART_COUNT;

                if (factor % ConfigAds.getInstance(context).CONFIG_AD_DISTURBING_AD_ONEXIT_SHOW_AFTER_ONSTART_COUNT_DIFFERENCE == 0) {
                    can_show_ad = true;
                }
            }

            if (can_show_ad) {
                // Converts interstitial outcomes into closing the app: close, module not available
                // and not loaded all end the app. onShow does nothing, because the close follows
                // later.
                InterstitialAdDisplayListener _InterstitialAdDisplayListener = new InterstitialAdDisplayListener() {
                    @Override
                    public void onShow() {

                    }

                    @Override
                    public void onClose() {
                        _RewardedVideoOnExitListener.onCloseApplication();
                    }

                    @Override
                    public void onModuleNotAvailable() {
                        _RewardedVideoOnExitListener.onCloseApplication();
                    }

                    @Override
                    public void AdNotLoadYet() {
                        if (_RewardedVideoOnExitListener != null) {
                            _RewardedVideoOnExitListener.onCloseApplication();
                        }
                    }
                };
                // 1-4: rewarded video ad, 5-8: interstitial ad, 9: StartApp exit ad
                switch (ConfigAds.getInstance(context).CONFIG_AD_DISTURBING_ADS_ON_EXIT_TYPE) {
                    case 1:
                        onAppExit_REWARDED_VIDEOAD_ALL_NETWORK(context, ActiveAdNetwork.ALL, _RewardedVideoOnExitListener);
                        break;
                    case 2:
                        onAppExit_REWARDED_VIDEOAD_ALL_NETWORK(context, ActiveAdNetwork.GOOGLE, _RewardedVideoOnExitListener);
                        break;
                    case 3:
                        // The Amazon rewarded path always reports failure, and onLoad_Fail then
                        // falls back to a Google rewarded video.
                        onAppExit_REWARDED_VIDEOAD_ALL_NETWORK(context, ActiveAdNetwork.AMAZON, _RewardedVideoOnExitListener);
                        break;
                    case 4:
                        onAppExit_REWARDED_VIDEOAD_ALL_NETWORK(context, ActiveAdNetwork.STARTAPP, _RewardedVideoOnExitListener);
                        break;
                    case 5:
                        showInterstitialAds_AllNetworkParallel(ActiveAdNetwork.ALL, _InterstitialAdDisplayListener);
                        break;
                    case 6:
                        showInterstitialAds_AllNetworkParallel(ActiveAdNetwork.GOOGLE, _InterstitialAdDisplayListener);
                        break;
                    case 7:
                        showInterstitialAds_AllNetworkParallel(ActiveAdNetwork.AMAZON, _InterstitialAdDisplayListener);
                        break;
                    case 8:
                        showInterstitialAds_AllNetworkParallel(ActiveAdNetwork.STARTAPP, _InterstitialAdDisplayListener);
                        break;
                    case 9:
                        // The StartApp exit ad is left to the caller, which can use
                        // onBackPressed_WithStartAppExitAd.
                        _RewardedVideoOnExitListener.onCloseApplication_WithStartAppExitAd();
                        break;
                }
            } else {
                _RewardedVideoOnExitListener.onCloseApplication();
            }
        } else {
            _RewardedVideoOnExitListener.onCloseApplication();
        }
    }

    /**
     * Closing the app is tied to the ad ending: a close, a reward, leaving the app, or a failed
     * load each call onCloseApplication. One video can therefore reach it from more than one of
     * these callbacks.
     */
    private void onAppExit_REWARDED_VIDEOAD_ALL_NETWORK(Activity context, ActiveAdNetwork activeAdNetwork, final RewardedVideoOnExitListener _RewardedVideoOnExitListener) {
        final RewardedVideoAdListener _RewardedVideoAdListener = new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                Log.d("onRewardedVideoAdLoaded", "onRewardedVideoAdLoaded");
            }

            @Override
            public void onRewardedVideoAdOpened() {
                Log.d("onRewardedVideoAdOpened", "onRewardedVideoAdOpened");
            }

            @Override
            public void onRewardedVideoStarted() {
                Log.d("onRewardedVideoStarted", "onRewardedVideoStarted");
            }

            @Override
            public void onRewardedVideoAdClosed() {
                Log.d("onRewardedVideoAdClosed", "onRewardedVideoAdClosed");
                _RewardedVideoOnExitListener.onCloseApplication();
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                Log.d("onRewarded", "onRewarded");
                _RewardedVideoOnExitListener.onCloseApplication();
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
                _RewardedVideoOnExitListener.onCloseApplication();
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                _RewardedVideoOnExitListener.onCloseApplication();
            }
        };
        // Requests a rewarded video with reward delivery, so Google callbacks go to the listener
        // above, while StartApp reports through onVideoCompleted.
        showInterstitialAds_RewardedVideo_AllNetworkParallel(activeAdNetwork, true, new RewardedVideoAdLoadListener() {
            @Override
            public void onLoad_Success() {
            }

            @Override
            public void onLoad_Fail() {
                // The fallback always tries Google. When Google was the network that just failed,
                // this repeats the check, which succeeds only if a video finished loading in the
                // meantime; otherwise the app closes.
                boolean isAdLoad = showRewardedVideoAd_Network_Google(_RewardedVideoAdListener);
                if (!isAdLoad) {
                    _RewardedVideoOnExitListener.onCloseApplication();
                }
            }

            @Override
            public void onVideoCompleted() {
                _RewardedVideoOnExitListener.onCloseApplication();
            }
        }, _RewardedVideoAdListener);
    }


    /**
     * Asks StartApp to handle the back press with its exit ad; exceptions are swallowed.
     */
    public void onBackPressed_WithStartAppExitAd(Activity context) {
        try {
            StartAppSDKHandler.getInstance().onBackPressed_ExitAd(context);
        } catch (Exception e) {

        }
    }


    /**
     * Keeps the preferences, the options-menu button and StartApp in line with ownership of the
     * remove-ads purchase. In the unlocked branch, the StartApp auto-interstitial is stopped
     * before the flags are written.
     */
    public void set_SKU_IAP_REMOVEADS_Locked_Status(Activity context, boolean isLocked) {
        if (isLocked) {
            GCPreferenceManagerHandler.getInstance(context).setRemoveAdsStatus(false);
            GCPreferenceManagerHandler.getInstance(context).setApp_DisturbingAds_ShowingStatus(true);
            MyApplicationHandler.getInstance().updateRemoveAdButton_VisibilityInOptionsMenu();
            StartAppSDKHandler.getInstance().setDisturbingAdEnable(true);
            StartAppSDKHandler.getInstance().enable_AutoInterstitialAd();
        } else {
            StartAppSDKHandler.getInstance().disable_AutoInterstitialAd();
            GCPreferenceManagerHandler.getInstance(context).setRemoveAdsStatus(true);
            GCPreferenceManagerHandler.getInstance(context).setApp_DisturbingAds_ShowingStatus(false);
            MyApplicationHandler.getInstance().updateRemoveAdButton_VisibilityInOptionsMenu();
            StartAppSDKHandler.getInstance().setDisturbingAdEnable(false);
        }
        // Hides banners when ads have just been turned off. In the locked branch, banners are not
        // made visible here.
        checkRemoveAdStatus();
    }
}
