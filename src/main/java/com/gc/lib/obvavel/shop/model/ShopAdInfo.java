/*
 * Ad settings for the shop: an ad type code plus banner and interstitial ad ids. GCShopManager
 * forwards all of them except APP_KEY_AMAZON to the shop activity.
 */
package com.gc.lib.obvavel.shop.model;

public class ShopAdInfo {
    public String APP_KEY_AMAZON;
    public int adType;
    public String bannerAdId;
    public String interstitialAdId;

    public ShopAdInfo()
    {

    }

    public ShopAdInfo(String APP_KEY_Amazon,int AdType,String BannerAdId,String InterstitialAdId)
    {
        this.APP_KEY_AMAZON=APP_KEY_Amazon;
        this.adType=AdType;
        this.bannerAdId=BannerAdId;
        this.interstitialAdId=InterstitialAdId;
    }

}
