/*
 * Wraps the Mobile Ads rewarded video instance so a screen can load and show rewarded videos and
 * hear about each event. The constructor initializes the SDK, gets the instance, attaches an
 * internal listener and starts the first load. That listener passes every SDK event on to the
 * caller's listener and the pre/post-show listener that showAd stores, and shows toasts in testing
 * mode. mLock guards mIsRewardedVideoLoading so only one load request runs at a time; the loaded
 * and failed callbacks clear it. showAd shows the video if it is ready, and otherwise reports that
 * it is not loaded and starts a load.
 */
package com.gc.lib.google.ads.handler;

import android.app.Activity;
import android.widget.Toast;

import com.gc.lib.google.ads.helper.UtilsFuncGoogleAd;
import com.gc.lib.google.ads.interfaces.IAdPrePostShowListner_GoogleAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * Handler for all operations with RewardedVideoAd
 */
public class RewardedVideoAdHandler {

    /**
     * Used both for the SDK calls and as the context for the testing toasts.
     */
    Activity context;
    //reward video ad ==========
    public RewardedVideoAd rewardedVideoAd;
    /**
     * Stays null until showAd runs, so every forwarding callback checks for null first.
     */
    RewardedVideoAdListener _RewardedVideoAdListener_Calling;
    private final Object mLock = new Object();
    /**
     * True from the moment a request is sent until the SDK reports loaded or failed; read and
     * written only while holding mLock.
     */
    boolean mIsRewardedVideoLoading;
    String rewarded_video_ad_unit_id;
    /**
     * The mediation flag decides how each AdRequest is built; isTestingMode only turns on the
     * event toasts.
     */
    boolean IS_GOOGLE_ADS_WITH_MEDIATION, isTestingMode;
    AdRequest adRequest;
    /**
     * Set by showAd; it gets onAdLoad_POST both when the video opens and when a load fails.
     */
    IAdPrePostShowListner_GoogleAd _IAdPrePostShowListner_GoogleAd;

    public RewardedVideoAdHandler(Activity context, String APP_ID, String rewarded_video_ad_unit_id, boolean IS_GOOGLE_ADS_WITH_MEDIATION, boolean isTestingMode) {
        this.context = context;
        this.isTestingMode = isTestingMode;
        this.IS_GOOGLE_ADS_WITH_MEDIATION = IS_GOOGLE_ADS_WITH_MEDIATION;
        MobileAds.initialize(context, APP_ID);
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context);
        // The listener must be attached before the first load so the loaded or failed callback
        // clears the loading flag; without it the flag would stay true and every later load would
        // be skipped.
        rewardedVideoAd.setRewardedVideoAdListener(getRewardedVideoAdListener());
        this.rewarded_video_ad_unit_id = rewarded_video_ad_unit_id;
        loadRewardedVideoAd();
    }

    /**
     * Builds a new listener on each call, but it reads the handler's fields when an event fires,
     * so listeners stored later by showAd are still reached.
     */
    private RewardedVideoAdListener getRewardedVideoAdListener() {
        return new RewardedVideoAdListener() {
            @Override
            public void onRewarded(RewardItem reward) {
                if (isTestingMode) {
                    Toast.makeText(context,
                            "onRewarded! currency: " + reward.getType() + "  amount: " +
                                    reward.getAmount(), Toast.LENGTH_SHORT).show();
                }
                if (_RewardedVideoAdListener_Calling != null)
                    _RewardedVideoAdListener_Calling.onRewarded(reward);
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
                if (isTestingMode) {
                    Toast.makeText(context,
                            "onRewardedVideoAdLeftApplication", Toast.LENGTH_SHORT).show();
                }
                if (_RewardedVideoAdListener_Calling != null)
                    _RewardedVideoAdListener_Calling.onRewardedVideoAdLeftApplication();
            }

            @Override
            public void onRewardedVideoAdClosed() {
                if (isTestingMode) {
                    Toast.makeText(context, "onRewardedVideoAdClosed", Toast.LENGTH_SHORT).show();
                }
                if (_RewardedVideoAdListener_Calling != null)
                    _RewardedVideoAdListener_Calling.onRewardedVideoAdClosed();
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                // Clearing the flag lets the next loadRewardedVideoAd call, for example from
                // showAd, send a fresh request.
                synchronized (mLock) {
                    mIsRewardedVideoLoading = false;
                }
                if (_RewardedVideoAdListener_Calling != null) {
                    _RewardedVideoAdListener_Calling.onRewardedVideoAdFailedToLoad(errorCode);
                }
                if (isTestingMode) {
                    Toast.makeText(context,
                            "onRewardedVideoAdFailedToLoad : " + errorCode, Toast.LENGTH_SHORT).show();
                }
                // A failed load also sends onAdLoad_POST, so a caller that got AdNotLoadYet still
                // gets a closing event.
                if (_IAdPrePostShowListner_GoogleAd != null)
                    _IAdPrePostShowListner_GoogleAd.onAdLoad_POST();

            }

            @Override
            public void onRewardedVideoAdLoaded() {
                // The flag is cleared here too, so a later load after this video is shown is not
                // blocked.
                synchronized (mLock) {
                    mIsRewardedVideoLoading = false;
                }
                if (_RewardedVideoAdListener_Calling != null) {
                    _RewardedVideoAdListener_Calling.onRewardedVideoAdLoaded();
                }
                if (isTestingMode) {
                    Toast.makeText(context, "onRewardedVideoAdLoaded", Toast.LENGTH_SHORT).show();
                }


            }

            @Override
            public void onRewardedVideoAdOpened() {
                if (_RewardedVideoAdListener_Calling != null)
                    _RewardedVideoAdListener_Calling.onRewardedVideoAdOpened();
                if (isTestingMode) {
                    Toast.makeText(context, "onRewardedVideoAdOpened", Toast.LENGTH_SHORT).show();
                }
                if (_IAdPrePostShowListner_GoogleAd != null) {
                    _IAdPrePostShowListner_GoogleAd.onAdLoad_POST();
                }
            }


            @Override
            public void onRewardedVideoStarted() {

                if (_RewardedVideoAdListener_Calling != null)
                    _RewardedVideoAdListener_Calling.onRewardedVideoStarted();
                if (isTestingMode) {
                    Toast.makeText(context, "onRewardedVideoStarted", Toast.LENGTH_SHORT).show();
                }

            }
        };
    }

    /**
     * The check and the set happen in one synchronized block, so two callers cannot both send a
     * request; for example, a showAd before the constructor's load finishes finds the flag true
     * and sends nothing new.
     */
    public void loadRewardedVideoAd() {
        synchronized (mLock) {
            if (!mIsRewardedVideoLoading) {
                mIsRewardedVideoLoading = true;
                // A new request is built for each load, so the current mediation configuration is
                // read every time.
                adRequest = UtilsFuncGoogleAd.setUpAdNetworksMediation(IS_GOOGLE_ADS_WITH_MEDIATION).build();
                rewardedVideoAd.loadAd(rewarded_video_ad_unit_id, adRequest);
            }
        }
    }

    public void showAd(RewardedVideoAdListener _RewardedVideoAdListener_Calling,
                       IAdPrePostShowListner_GoogleAd _IAdPrePostShowListner_GoogleAd) {

        // Both listeners are replaced on every call, so only the most recent showAd caller gets
        // events.
        this._IAdPrePostShowListner_GoogleAd = _IAdPrePostShowListner_GoogleAd;
        this._RewardedVideoAdListener_Calling = _RewardedVideoAdListener_Calling;
        rewardedVideoAd.setRewardedVideoAdListener(getRewardedVideoAdListener());
        // When ready, onAdLoad_PREV fires before show, and the opened callback later sends
        // onAdLoad_POST.
        if (rewardedVideoAd.isLoaded()) {
            if (_IAdPrePostShowListner_GoogleAd != null) {
                _IAdPrePostShowListner_GoogleAd.onAdLoad_PREV();
            }
            rewardedVideoAd.show();
        } else {
            // When not ready, the caller gets AdNotLoadYet and must call showAd again after its
            // listener hears onRewardedVideoAdLoaded.
            if (_IAdPrePostShowListner_GoogleAd != null) {
                _IAdPrePostShowListner_GoogleAd.AdNotLoadYet();
            }
            loadRewardedVideoAd();
        }
    }
}
