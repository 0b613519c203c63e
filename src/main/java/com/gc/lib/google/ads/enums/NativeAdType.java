package com.gc.lib.google.ads.enums;

/**
 * The two native ad formats a caller can choose between.
 */
public enum NativeAdType{

    /** Install Ad type. */
    APP_INSTALL_AD,

    /** Content ad type. */
    CONTENT_AD

}
