package com.obvavel.app.flashlight.minimalist.sdk.amazon.ads.model;

/**
 * amazon ad keys
 */
public class AmazonAdKeys {

    /**
     * Handed to the Amazon manager config when an AmazonAdHandler is built.
     */
    public String bannerAdId;
}
