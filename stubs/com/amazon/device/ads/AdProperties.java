// Stand-in for Amazon Mobile Ads (com.amazon.device.ads): what kind of ad was loaded.
package com.amazon.device.ads;

public class AdProperties {
    public enum AdType {
        BANNER, INTERSTITIAL, MODELESS_INTERSTITIAL
    }

    private final AdType adType;

    AdProperties(AdType adType) {
        this.adType = adType;
    }

    public AdType getAdType() {
        return adType;
    }
}
