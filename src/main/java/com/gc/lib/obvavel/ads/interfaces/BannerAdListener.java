package com.gc.lib.obvavel.ads.interfaces;

import android.view.View;

import com.gc.lib.obvavel.services.api.model.InfoAppAd;

/**
 * Callbacks for a banner view. The banner callbacks pass both the view and its ad info.
 * onStartLoading and onEndLoading take no arguments, so a listener cannot tell from them which
 * banner is loading.
 */
public interface BannerAdListener {

    /**
     * called when the view programmed to change the banner
     *
     * @param _View
     *            view bundle with the banner
     * @param _InfoAd
     *            info about the banner
     */
    void onBannerAdChange(View _View, InfoAppAd _InfoAd);

    /**
     * called when the banner is click
     *
     * @param _View
     *            view bundle with the banner
     * @param _InfoAd
     *            info about the banner
     */
    void onBannerClick(View _View, InfoAppAd _InfoAd);

    /**
     * called when the banner is close
     *
     * @param _View
     *            view bundle with the banner
     * @param _InfoAd
     *            info about the banner
     */
    void onBannerClose(View _View, InfoAppAd _InfoAd);

    /**
     * called when the banner start to load
     *
     * @param _View
     *            view bundle with the banner
     * @param _InfoAd
     *            info about the banner
     */
    void onBannerLoadStart(View _View, InfoAppAd _InfoAd);

    /**
     * called when the view begin to load
     */
    void onStartLoading();

    /**
     * called when the view end to load
     */
    void onEndLoading();

}
