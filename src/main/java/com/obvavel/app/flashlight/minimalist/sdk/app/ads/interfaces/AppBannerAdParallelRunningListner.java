/*
 * Declares the callbacks a banner ad handler uses to report which ad module was shown, or that
 * banners were removed by purchase.
 */
package com.obvavel.app.flashlight.minimalist.sdk.app.ads.interfaces;

import com.obvavel.app.flashlight.minimalist.sdk.app.ads.handler.AppBannerAdParralelRunningHandler;

public interface AppBannerAdParallelRunningListner {

    void onBannerAd_Show(AppBannerAdParralelRunningHandler.BannerAdModuleType _BannerAdModuleType);
    void onBannerAd_RemovedByIAP();


}
