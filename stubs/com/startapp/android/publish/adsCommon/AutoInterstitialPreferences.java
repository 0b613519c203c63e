// Stand-in for the StartApp SDK (com.startapp.android.publish.adsCommon): how far apart automatic
// interstitials are.
package com.startapp.android.publish.adsCommon;

/**
 * The values are only kept for toString; no interstitials are spaced by them.
 */
public class AutoInterstitialPreferences {
    private int secondsBetweenAds;
    private int activitiesBetweenAds;

    public AutoInterstitialPreferences setSecondsBetweenAds(int seconds) {
        this.secondsBetweenAds = seconds;
        return this;
    }

    public AutoInterstitialPreferences setActivitiesBetweenAds(int activities) {
        this.activitiesBetweenAds = activities;
        return this;
    }

    @Override
    public String toString() {
        return secondsBetweenAds + " s, " + activitiesBetweenAds + " activities between ads";
    }
}
