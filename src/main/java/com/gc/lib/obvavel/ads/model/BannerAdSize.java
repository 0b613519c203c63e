package com.gc.lib.obvavel.ads.model;

/**
 * Holds the layout of each banner part in its own BannerView. The constructor stores the given
 * references without copying, so later edits to a BannerView show here.
 */
public class BannerAdSize {

    /**
     * size info. to render the ad container
     */
    public BannerView banner_container;

    /**
     * size info. to render the ad background
     */
    public BannerView banner_background;

    /**
     * size info. to render the banner logo
     */
    public BannerView banner_logo;

    /**
     * size info. to render the banner title
     */
    public BannerView banner_title;

    /**
     * size info. to render the banner desc.
     */
    public BannerView banner_desc;

    public BannerAdSize(BannerView banner_container, BannerView banner_background, BannerView banner_logo, BannerView banner_title, BannerView banner_desc) {
        this.banner_container = banner_container;
        this.banner_background = banner_background;
        this.banner_logo = banner_logo;
        this.banner_title = banner_title;
        this.banner_desc = banner_desc;
    }

}
