/*
 * Wraps a shared Google ad manager for one activity so that callers can set up and load a banner,
 * load an interstitial, and create and show a rewarded video ad. The constructor stores the
 * activity, banner view and ad unit keys, then builds the manager and sets up the mediation
 * network from the ad config. Each init and show method returns that same manager so callers can
 * reach its per-format handlers. The rewarded video handler is created in initRewardedVideoAd and
 * kept in a field, and showRewardedVideoAd uses it, so the init call must come first.
 */
package com.obvavel.app.flashlight.minimalist.sdk.google.ads.handler;

import android.app.Activity;
import android.content.Context;

import com.gc.lib.firebase.sdk.crashreporting.handler.FBCrashReportingHandler;
import com.gc.lib.google.ads.handler.RewardedVideoAdHandler;
import com.gc.lib.google.ads.helper.GoogleAdManager;
import com.gc.lib.google.ads.interfaces.IAdPrePostShowListner_GoogleAd;
import com.gc.lib.google.ads.mediation.handler.AdNetworkHandler;
import com.obvavel.app.R;
import com.obvavel.app.flashlight.minimalist.config.ads.ConfigAds;
import com.obvavel.app.flashlight.minimalist.config.app.ConfigApp;
import com.obvavel.app.flashlight.minimalist.sdk.google.ads.model.GoogleAdKeys;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class GoogleAdHandler {
    public GoogleAdHandler(Activity context,AdView bannerAdView,GoogleAdKeys _GoogleAdKeys){
       this._AdView = bannerAdView;
       this.context = context;
       this._GoogleAdKeys  = _GoogleAdKeys;
       // _GoogleAdManager is an instance field, so it is still null for every new handler and this
       // block runs on each construction, creating a fresh manager and setting up the ad network
       // again.
       if (_GoogleAdManager == null){
           _GoogleAdManager= new GoogleAdManager();
           _GoogleAdManager.initGoogleAdManager(context);
           AdNetworkHandler.getInstance().init(context, ConfigAds.getInstance(context).getAdNetworkConfig(context));
       }


    }

    AdView _AdView;
    Activity context;
    GoogleAdKeys _GoogleAdKeys;
    /**
     * Binds the banner view to the banner unit id from the keys, passes the mediation flag and the
     * caller's listener, then starts the first load. Any exception is sent to crash reporting
     * rather than thrown, and the manager is returned either way.
     */
    public GoogleAdManager initBannerAd(AdListener _AdListener){
        try{
            _GoogleAdManager.initBannerAd(_AdView,
                    _GoogleAdKeys.bannerAdId,ConfigAds.getInstance(context).CONFIG_AD_IS_GOOGLE_ADS_WITH_MEDIATION_NETWORK,_AdListener);
            _GoogleAdManager.getBannerAdHandler().loadAd();
        }catch (Exception e) {
                FBCrashReportingHandler.getInstance().reportCrash(e);
            }
        return _GoogleAdManager;
    }

    /**
     * Takes the app id and the rewarded unit id from string resources, not from _GoogleAdKeys. The
     * developer-mode flag is also passed to the handler. If construction throws, the error is
     * reported and _RewardedVideoAdHandler keeps its earlier value, which is null on first use.
     */
    public GoogleAdManager initRewardedVideoAd(){
        try{
            _RewardedVideoAdHandler = new RewardedVideoAdHandler(context,context.getResources().getString(R.string.google_ads_appid),
                    context.getResources().getString(R.string.Interstitial_rewarded_ad_google_home),
                    ConfigAds.getInstance(context).CONFIG_AD_IS_GOOGLE_ADS_WITH_MEDIATION_NETWORK,
                    ConfigApp.getInstance(context).CONFIG_APP_IS_DEVELOPER_MODE);

        }catch (Exception e){
            FBCrashReportingHandler.getInstance().reportCrash(e);
        }
       return _GoogleAdManager;
    }

    /**
     * Assigned only by initRewardedVideoAd and read by showRewardedVideoAd.
     */
    public RewardedVideoAdHandler _RewardedVideoAdHandler;
    /**
     * Wraps the caller's listener in a forwarding listener and passes it, with the pre/post-show
     * listener, to the stored rewarded handler. Every callback checks the caller's listener for
     * null first, so a null listener is allowed. _RewardedVideoAdHandler is not null-checked here.
     */
    public GoogleAdManager showRewardedVideoAd(Context context,final RewardedVideoAdListener _RewardedVideoAdListener, IAdPrePostShowListner_GoogleAd _IAdPrePostShowListner_GoogleAd)
    {
        _RewardedVideoAdHandler.showAd(new RewardedVideoAdListener(){
            @Override
            public void onRewarded(RewardItem rewardItem) {
                if (_RewardedVideoAdListener !=null){
                    _RewardedVideoAdListener.onRewarded(rewardItem);
                }
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
                if (_RewardedVideoAdListener !=null){
                    _RewardedVideoAdListener.onRewardedVideoAdLeftApplication();
                }
            }

            @Override
            public void onRewardedVideoAdClosed() {
                if (_RewardedVideoAdListener !=null){
                    _RewardedVideoAdListener.onRewardedVideoAdClosed();
                }
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                if (_RewardedVideoAdListener !=null){
                    _RewardedVideoAdListener.onRewardedVideoAdFailedToLoad(errorCode);
                }
            }

            @Override
            public void onRewardedVideoAdLoaded() {
                if (_RewardedVideoAdListener !=null){
                    _RewardedVideoAdListener.onRewardedVideoAdLoaded();
                }
            }

            @Override
            public void onRewardedVideoAdOpened() {
                if (_RewardedVideoAdListener !=null){
                    _RewardedVideoAdListener.onRewardedVideoAdOpened();
                }            }

            @Override
            public void onRewardedVideoStarted() {
                if (_RewardedVideoAdListener !=null){
                    _RewardedVideoAdListener.onRewardedVideoStarted();
                }            }
        },_IAdPrePostShowListner_GoogleAd);

 return _GoogleAdManager;

    }

    /**
     * Sets up the interstitial with the interstitial unit id and the mediation flag, then starts
     * loading at once. Unlike the banner path, there is no try/catch, so failures reach the
     * caller.
     */
    public GoogleAdManager initInterstitialAd(){
        _GoogleAdManager.initInterstitialAd(_GoogleAdKeys.interstitialAdId,ConfigAds.getInstance(context).CONFIG_AD_IS_GOOGLE_ADS_WITH_MEDIATION_NETWORK,
                                            new AdListener(){
                                                // The close callback only defers to AdListener's
                                                // default behaviour, so closing an interstitial
                                                // starts no reload from here.
                                                @Override
                                                public void onAdClosed() {
                                                    super.onAdClosed();
                                                }
                                            });
        _GoogleAdManager.getInterstitialAdHandler().loadAd();
        return _GoogleAdManager;
    }
    GoogleAdManager _GoogleAdManager;

    public GoogleAdManager getManager(){
        return _GoogleAdManager;
    }
}
