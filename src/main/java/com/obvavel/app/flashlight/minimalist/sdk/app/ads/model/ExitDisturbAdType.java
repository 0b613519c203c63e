/*
 * Holds the integer codes for the ad shown on exit, in three groups: rewarded video (1 to 4),
 * interstitial (5 to 8) and the StartApp exit ad (9). Within each group the codes run all
 * networks, Google, Amazon, StartApp.
 */
package com.obvavel.app.flashlight.minimalist.sdk.app.ads.model;

public class ExitDisturbAdType {

    //REWARDED VIDEO AD
    public static final int REWARDED_VIDEOAD_ALL_NETWORK = 1;
    public static final int REWARDED_VIDEOAD_GOOGLE = 2;
    public static final int REWARDED_VIDEOAD_AMAZON = 3;
    public static final int REWARDED_VIDEOAD_STARTAPP = 4;

    //INTERSTITIAL AD
    public static final int INTERSTITAL_AD_ALL_NETWORK = 5;
    public static final int INTERSTITAL_AD_GOOGLE = 6;
    public static final int INTERSTITAL_AD_AMAZON = 7;
    public static final int INTERSTITAL_AD_STARTAPP = 8;

    // STARTAPP EXITAD
    public static final int STARTAPP_EXITAD = 9;

}
