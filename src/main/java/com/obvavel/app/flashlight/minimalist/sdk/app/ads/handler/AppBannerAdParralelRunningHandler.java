/*
 * Rotates the enabled banner ad types through a process-wide singleton. displayBannerAds_Parallel
 * rebuilds the list of active types from ConfigAds and starts a repeating Runnable on a Handler.
 * On each tick the Runnable tells the listener which type to show and then posts itself again
 * after the configured refresh duration. When the preference status returned by
 * getApp_DisturbingAds_ShowingStatus turns false, the listener gets onBannerAd_RemovedByIAP and
 * the loop stops. The index, list, context and listener fields are shared between these calls.
 */
package com.obvavel.app.flashlight.minimalist.sdk.app.ads.handler;

import android.content.Context;
import android.os.Handler;

import com.gc.lib.obvavel.services.handler.GCPreferenceManagerHandler;
import com.obvavel.app.flashlight.minimalist.config.ads.ConfigAds;
import com.obvavel.app.flashlight.minimalist.sdk.app.ads.interfaces.AppBannerAdParallelRunningListner;

import java.util.ArrayList;

/**
 * display the enabled banner ad types in turn,
 * switching to the next one after each refresh interval
 */
public class AppBannerAdParralelRunningHandler {
    private static AppBannerAdParralelRunningHandler _instance = null;
    private Handler mHandler;
    Context context;
    AppBannerAdParallelRunningListner _AppBannerAdParallelRunningListner;

    public static AppBannerAdParralelRunningHandler getInstance() {
        if (_instance == null) {
            _instance = new AppBannerAdParralelRunningHandler();
        }
        return _instance;
    }

    private AppBannerAdParralelRunningHandler() {
        // The no-argument Handler uses the Looper of the thread that first calls getInstance, so
        // every tick runs on that thread.
        mHandler = new Handler();
    }

    BannerAdModuleType CURRENT_ACTIVE_BANNER_AD;
    /**
     * Starting at -1 makes the first increment show index 0.
     */
    int CURRENT_ACTIVE_BANNER_AD_INDEX = -1;
    ArrayList<BannerAdModuleType> listBannerAdTypeActive = new ArrayList<>();

    public void displayBannerAds_Parallel(final Context context, AppBannerAdParallelRunningListner
            _AppBannerAdParallelRunningListner) {
        this.context = context;
        this._AppBannerAdParallelRunningListner = _AppBannerAdParallelRunningListner;
        // Cleared so repeated calls do not add a type twice. The order of the checks below sets
        // the rotation order: OBVAVEL, AMAZON, GOOGLE, STARTAPP.
        listBannerAdTypeActive.clear();

        if (ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_OBVAVEL_BANNER_AD_ENABLE) {
            listBannerAdTypeActive.add(BannerAdModuleType.OBVAVEL);
        }

        if (ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_AMAZON_BANNER_AD_ENABLE) {
            listBannerAdTypeActive.add(BannerAdModuleType.AMAZON);
        }

        if (ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_GOOGLE_BANNER_AD_ENABLE) {
            listBannerAdTypeActive.add(BannerAdModuleType.GOOGLE);
        }

        if (ConfigAds.getInstance(context).CONFIG_AD_STARTAPP_IS_BANNER_AD_ENABLE) {
            listBannerAdTypeActive.add(BannerAdModuleType.STARTAPP);
        }

        startBannerRefereshTask();
    }

    // show the next enabled banner ad type, or stop when ads are no longer shown
    public void displayActiveBannerAds() {
        if (GCPreferenceManagerHandler.getInstance(context).getApp_DisturbingAds_ShowingStatus()) {
            if (listBannerAdTypeActive.size() > 0) {
                // The index is kept when the list is rebuilt, so it wraps on the next tick if the
                // list shrank. With 2 active types and an index of 3, it becomes 4, which is not
                // below 2, so it resets to 0.
                CURRENT_ACTIVE_BANNER_AD_INDEX++;
                if (CURRENT_ACTIVE_BANNER_AD_INDEX >= listBannerAdTypeActive.size()) {
                    CURRENT_ACTIVE_BANNER_AD_INDEX = 0;
                }
                CURRENT_ACTIVE_BANNER_AD = listBannerAdTypeActive.get(CURRENT_ACTIVE_BANNER_AD_INDEX);
                _AppBannerAdParallelRunningListner.onBannerAd_Show(CURRENT_ACTIVE_BANNER_AD);
            }
        } else {
            if (_AppBannerAdParallelRunningListner != null) {
                _AppBannerAdParallelRunningListner.onBannerAd_RemovedByIAP();
            }
            stopBannerRefereshTask();
        }
    }

    public enum BannerAdModuleType {
        OBVAVEL,
        AMAZON,
        GOOGLE,
        STARTAPP
    }

    Runnable mStatusChecker = new Runnable() {
        @Override
        public void run() {
            try {
                displayActiveBannerAds();
            } finally {
                // 100% guarantee that this always happens, even if
                // your update method throws an exception
                boolean isIAP = GCPreferenceManagerHandler.getInstance(context).getApp_DisturbingAds_ShowingStatus();
                if (isIAP) {
                    // The duration is read in seconds and turned into milliseconds; a value of 30
                    // schedules the next tick 30000 ms later.
                    mHandler.postDelayed(mStatusChecker, ConfigAds.getInstance(context)
                            .CONFIG_AD_BANNERAD_PARALLEL_DISPLAY_REFERSH_DURATION * 1000);
                } else {
                    // Here this is the same Runnable as mStatusChecker.
                    mHandler.removeCallbacks(this);
                }
            }
        }
    };

    void startBannerRefereshTask() {
        boolean isIAP = GCPreferenceManagerHandler.getInstance(context).getApp_DisturbingAds_ShowingStatus();
        if (isIAP) {
            if (mStatusChecker != null) {
                // Removing any pending post first keeps repeated start calls from running two
                // rotation loops at once. run() is then called straight away on the caller's
                // thread, so the first banner shows without delay.
                mHandler.removeCallbacks(mStatusChecker);
                mStatusChecker.run();
            }
        } else {
            if (_AppBannerAdParallelRunningListner != null) {
                _AppBannerAdParallelRunningListner.onBannerAd_RemovedByIAP();
            }
        }
    }

    void stopBannerRefereshTask() {
        try {
            if (mHandler != null && mStatusChecker != null) {
                mHandler.removeCallbacks(mStatusChecker);
                // Passing null clears every callback and message on this Handler, not only the
                // rotation Runnable.
                mHandler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {

        }
    }
}
