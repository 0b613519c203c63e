/*
 * Shows the app's own rotating banner ads, read from the GCServicesHandler database, inside the
 * container held by the AppAdResources given to init. init must run before onGCAppAdUpdate,
 * displayBannerAds or hideBannerAds, since each of them reads the stored Activity and resources.
 * onGCAppAdUpdate rebuilds the BannerAdsHandler from the current ad list and then calls
 * displayBannerAds. displayBannerAds shows the container only when the banner flag is on and the
 * list is non-empty. A tap on a banner is passed to RedirectHandlerGC with that ad's redirect and
 * app details.
 */
package com.obvavel.app.flashlight.minimalist.sdk.obvavel.ads.handler;

import android.app.Activity;
import android.view.View;

import com.gc.lib.firebase.sdk.crashreporting.handler.FBCrashReportingHandler;
import com.gc.lib.obvavel.ads.handler.BannerAdsHandler;
import com.gc.lib.obvavel.ads.interfaces.BannerAdListener;
import com.gc.lib.obvavel.services.api.model.InfoAppAd;
import com.gc.lib.obvavel.services.handler.GCPreferenceManagerHandler;
import com.gc.lib.obvavel.services.handler.RedirectHandlerGC;
import com.obvavel.app.flashlight.minimalist.config.ads.ConfigAds;
import com.obvavel.app.flashlight.minimalist.config.ads.ConfigBannerAd;
import com.obvavel.app.flashlight.minimalist.resources.AppAdResources;
import com.obvavel.app.flashlight.minimalist.sdk.app.general.handler.AppUIHandler;
import com.obvavel.app.flashlight.minimalist.sdk.obvavel.host.handler.GCServicesHandler;

import java.util.ArrayList;

public class GCBannerAdHandler  {
    private static GCBannerAdHandler _Instance;
    /**
     * Set true when the last load found ads and false when it found none; it stays as it was when
     * the flag or the disturbing-ads status stops the load.
     */
    public boolean HAS_GC_CUSTOM_BANNER_ADS=false;
    Activity context;
    AppAdResources _AppAdResources;
    /**
     * Starts empty, so displayBannerAds hides the container until a load finds at least one ad.
     */
    ArrayList<InfoAppAd> list_banner_ads_info = new ArrayList<>();
    BannerAdsHandler _bannerAdsHandler;

    public static GCBannerAdHandler getInstance() {
        if (_Instance == null) {
            _Instance = new GCBannerAdHandler();
        }
        return _Instance;
    }

    //===================================================================================
    //===================== Special Note =================================================
    //===================================================================================
    /*
    1. Because GCBannerAdHandler is singleton class. So it will hold one instance of Activity.
       If you will call init method from two different class then it will define context with last class object which had been called init().
    */
    public void init(Activity context, AppAdResources _AppAdResources)
    {
        this.context = context;
        this._AppAdResources=_AppAdResources;
    }

    public void onGCAppAdUpdate()
    {
        try
        {
            // Any exception thrown while rebuilding the banner is sent to crash reporting instead
            // of reaching the caller.
            if (ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_OBVAVEL_BANNER_AD_ENABLE) {
                initBannerAds_Custom();
            }
        }
        catch (Exception ex)
        {
            FBCrashReportingHandler.getInstance().reportCrash(ex);
        }
    }
    //============================ USING CUSTOM / APPWALL ===========================================
    private void initBannerAds_Custom() {
        try{
            if (ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_OBVAVEL_BANNER_AD_ENABLE) {
                // Ads load only when the stored disturbing-ads status allows them; otherwise the
                // list keeps its previous contents, and those contents still decide visibility
                // below.
                if (GCPreferenceManagerHandler.getInstance(context).getApp_DisturbingAds_ShowingStatus()) {
                    // The whole list is replaced by what the database holds now, so ads removed
                    // from the database disappear on the next update.
                    list_banner_ads_info = GCServicesHandler.getInstance(context,false).getGCServicesManager().getDBManager().getAllBannerAds();
                    if (list_banner_ads_info.size() > 0) {
                        HAS_GC_CUSTOM_BANNER_ADS = true;
                        // A new BannerAdsHandler is built on every update; the one before stops
                        // rotating and its banner leaves the container.
                        if (_bannerAdsHandler != null) _bannerAdsHandler.stopBannerAds();
                        _AppAdResources.container_custom_banner_ad.removeAllViews();
                        _bannerAdsHandler = new BannerAdsHandler();
                        // The rotation interval comes from ConfigBannerAd. The look, the size and
                        // the ad list are passed in from this point and are not read again later.
                        _bannerAdsHandler.initBannerAd(context, AppUIHandler.getInstance().getUIBuilderInstance(context),
                                _AppAdResources.container_custom_banner_ad,
                                null,
                                ConfigBannerAd.getInstance(context).getBannerLookAndFeel(context), // bannerLookAndFeel
                                ConfigBannerAd.getInstance(context).getBannerAdSize(context), // bannerAdSize
                                list_banner_ads_info,
                                ConfigBannerAd.getInstance(context).CONFIG_BANNER_ADS_REFERESH_INTERVAL,
                                new BannerAdListener() {
                                    @Override
                                    public void onBannerLoadStart(View banner_container,InfoAppAd bannerAdInfo)
                                    {

                                    }

                                    @Override
                                    public void onBannerAdChange(View banner_container, InfoAppAd bannerAdInfo) {

                                    }

                                    @Override
                                    public void onBannerClose(View banner_container, InfoAppAd banner_ad_info) {

                                    }

                                    @Override
                                    public void onBannerClick(View banner_container, InfoAppAd banner_ad_info) {
                                        // Only the click callback does any work; the load, change,
                                        // close and loading callbacks are left empty.
                                        RedirectHandlerGC.getInstance().redirectByRedirectInfo(context, banner_ad_info._RedirectDetail, banner_ad_info.AppDetail);
                                    }

                                    @Override
                                    public void onStartLoading() {

                                    }

                                    @Override
                                    public void onEndLoading() {

                                    }
                                });

                        // Rendering starts only after the handler has been set up with the
                        // container, list and listener above.
                        _bannerAdsHandler.renderBannerAds();
                    } else {
                        HAS_GC_CUSTOM_BANNER_ADS = false;
                    }
                }
            }
        }
        catch (Exception ex)
        {
        }

        // This runs even after an exception in the load, so visibility follows whatever list was
        // last stored. For example, three stored ads with the flag on give VISIBLE.
        displayBannerAds();
    }


    /**
     * GONE rather than INVISIBLE, so a hidden banner takes no layout space.
     */
    private void customBannerAdVisibility(Boolean isVisible) {
        if (isVisible) {
            this._AppAdResources.container_custom_banner_ad.setVisibility(View.VISIBLE);
        } else {
            this._AppAdResources.container_custom_banner_ad.setVisibility(View.GONE);
        }
    }

    public void displayBannerAds()
    {
        if (ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_OBVAVEL_BANNER_AD_ENABLE) {
            // Only emptiness matters: one ad or twenty both show the container.
            if (this.list_banner_ads_info.size() > 0) {
                customBannerAdVisibility(true);
            } else {
                customBannerAdVisibility(false);
            }
        } else {
            customBannerAdVisibility(false);
        }
    }

    public void hideBannerAds()
    {
        // With the flag off nothing happens here, because displayBannerAds has already set the
        // container to GONE in that case.
        if (ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_OBVAVEL_BANNER_AD_ENABLE) {
            customBannerAdVisibility(false);
        }
    }
}
