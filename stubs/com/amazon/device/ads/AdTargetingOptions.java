// Stand-in for Amazon Mobile Ads (com.amazon.device.ads): targeting options of one ad request.
package com.amazon.device.ads;

public class AdTargetingOptions {
    private boolean geoLocation;

    public AdTargetingOptions enableGeoLocation(boolean enable) {
        this.geoLocation = enable;
        return this;
    }

    @Override
    public String toString() {
        return "geoLocation=" + geoLocation;
    }
}
