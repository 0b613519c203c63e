package com.gc.lib.obvavel.shop.ads.amazon.handler;

import android.app.Activity;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.gc.lib.amazon.ads.helper.AmazonAdManager;
import com.gc.lib.obvavel.shop.model.ShopAdInfo;
import com.obvavel.app.flashlight.minimalist.sdk.amazon.ads.handler.AmazonAdHandler;
import com.obvavel.app.flashlight.minimalist.sdk.amazon.ads.model.AmazonAdKeys;

/**
 * The shop's Amazon banner: the app's AmazonAdHandler fed with the shop's ad info. Building it
 * loads no ad (the ids may be null); initSimpleAd loads the banner into the layout.
 */
public class AmazonAdHandler_Shop {

    AmazonAdHandler _AmazonAdHandler;

    public AmazonAdHandler_Shop(Activity context, AdLayout ad_banner, ShopAdInfo _ShopAdInfo) {
        AmazonAdKeys _AmazonAdKeys = new AmazonAdKeys();
        _AmazonAdKeys.bannerAdId = _ShopAdInfo.bannerAdId;
        _AmazonAdHandler = new AmazonAdHandler(context, ad_banner, _AmazonAdKeys);
    }

    /**
     * load amazon banner ad into layout and return manager instance
     */
    public AmazonAdManager initSimpleAd() {
        return _AmazonAdHandler.initSimpleAd(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad, AdProperties adProperties) {
            }

            @Override
            public void onAdFailedToLoad(Ad ad, AdError adError) {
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
}
