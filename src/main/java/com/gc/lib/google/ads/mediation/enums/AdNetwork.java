/*
 * Int constants naming ad networks, matched against the id from getAdNetworkName in the switch in
 * UtilsFuncGoogleAd. The values run from 1 to 44 with no gaps or repeats. Since this is a class of
 * constants rather than a Java enum, any int can appear in the configuration, and unknown ones are
 * ignored.
 */
package com.gc.lib.google.ads.mediation.enums;

public class AdNetwork {
    /**
     * Ids used as switch case labels must stay unique and constant, or that switch will not
     * compile.
     */
    public static final int VUNGLE = 1;
    public static final int ADCOLONY = 2;
    public static final int CHARTBOOST = 3;
    public static final int APPLOVIN = 4;
    /**
     * FUSE and FYBER sit between handled ids but have no case in the switch, so entries for them
     * add no extras.
     */
    public static final int FUSE = 5;
    public static final int FYBER = 6;
    public static final int INMOBI = 7;
    public static final int UNITYADS = 8;
    /**
     * No id from here through VSERVMOBI has a case in the mediation switch.
     */
    public static final int AAKRI = 9;
    public static final int ADFALCON = 10;
    public static final int ADFONIC = 11;
    public static final int ADRALLY = 12;
    public static final int ADRESULT = 13;
    public static final int AMOAD = 14;
    public static final int AMOBEE = 15;
    public static final int APPFLOOD = 16;
    public static final int APPSFIRE = 17;
    public static final int BRIGHTROLL = 18;
    public static final int CROSSCHANNEL = 19;
    public static final int DOMOB = 20;
    public static final int DRAWBRIDGE = 21;
    public static final int FACEBOOK = 22;
    public static final int FLURRY = 23;
    public static final int HUNTMOBILEAD = 24;
    public static final int IMOBILE = 25;
    public static final int JUMPTAP = 26;
    public static final int LEADBOLT = 27;
    public static final int LGUAD = 28;
    public static final int LIFESTREET = 29;
    public static final int LIQUIDM = 30;
    public static final int MOBFOX = 31;
    public static final int MOPUB = 32;
    public static final int NEND = 33;
    public static final int ONE = 34;
    public static final int PONTIFLEX = 35;
    public static final int RHYTHM = 36;
    public static final int SKPLANNET = 37;
    public static final int SMAATO = 38;
    public static final int TAPIT = 39;
    public static final int TENCENT = 40;
    public static final int TREMOR = 41;
    public static final int VDOPIA = 42;
    public static final int VPON = 43;
    public static final int VSERVMOBI = 44;

}
