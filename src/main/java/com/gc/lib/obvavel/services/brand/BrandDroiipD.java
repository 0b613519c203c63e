/*
 * Holds one shared, lazily created set of brand metadata for this brand: name, package key and
 * developer enum, websites, a hashtag line, a support email, two store developer listings and four
 * social media profiles. getInstance runs the private constructor once, which sets the basic info
 * and then calls init methods that assign new model objects to public fields. Every caller gets
 * the same object, so any change to a public field is visible to all later callers.
 */
package com.gc.lib.obvavel.services.brand;

import com.gc.lib.obvavel.services.enums.Developer;
import com.gc.lib.obvavel.services.model.BrandBasicInfo;
import com.gc.lib.obvavel.services.model.BrandHashTags;
import com.gc.lib.obvavel.services.model.BrandWebsite;
import com.gc.lib.obvavel.services.model.DeveloperContactInfo;
import com.gc.lib.obvavel.services.model.DeveloperEmailInfo;
import com.gc.lib.obvavel.services.model.DeveloperInfo;
import com.gc.lib.obvavel.services.model.DeveloperProfile;
import com.gc.lib.obvavel.services.model.SocialMediaFacebook;
import com.gc.lib.obvavel.services.model.SocialMediaGooglePlus;
import com.gc.lib.obvavel.services.model.SocialMediaInstagram;
import com.gc.lib.obvavel.services.model.SocialMediaProfile;
import com.gc.lib.obvavel.services.model.SocialMediaTwitter;
import com.gc.lib.obvavel.services.model.Website;

public class BrandDroiipD {

    /**
     * The single shared instance; null until the first getInstance call.
     */
    private static BrandDroiipD _instance;

    /**
     * Java runs this field initializer before the constructor body, so the constructor can set its
     * fields directly; the other fields are null until their init method runs.
     */
    public BrandBasicInfo _BrandBasicInfo = new BrandBasicInfo();
    public BrandWebsite _BrandWebsite;
    public BrandHashTags _BrandHashTags;
    public SocialMediaProfile _SocialMediaProfile;
    public DeveloperContactInfo _DeveloperContactInfo;

    public DeveloperProfile _DeveloperProfile;

    /**
     * Creates the instance on the first call only; afterwards the same object is returned and the
     * init methods do not run again.
     */
    public static BrandDroiipD getInstance() {
        if (_instance == null) {
            _instance = new BrandDroiipD();
        }
        return _instance;
    }

    /**
     * Private so only getInstance creates instances. The init methods write separate fields and
     * read none, so their order can change without effect; after this returns all six public
     * fields are set.
     */
    private BrandDroiipD() {
        _BrandBasicInfo.BRAND_NAME = "PixelForge";
        _BrandBasicInfo.BRAND_PACKAGE = "droiipd";
        _BrandBasicInfo.developer = Developer.DROIIPD;
        initCompanyProfile();
        initDeveloperContactInfo();
        initBrandHashTags();
    }

    private void initBrandHashTags() {
        _BrandHashTags = new BrandHashTags();
        // The brand tag comes first, then the shared tag also used by every social profile in this
        // class.
        _BrandHashTags.HASHTAG_BRAND_POWEREDBY = "#pixelforge powered by #northwindapps";
    }

    private void initDeveloperContactInfo() {
        // This brand has its own support address, wrapped in DeveloperEmailInfo before the contact
        // info is built.
        DeveloperEmailInfo developerEmailInfo = new DeveloperEmailInfo("support@pixelforge.example");
        _DeveloperContactInfo = new DeveloperContactInfo(developerEmailInfo);
    }

    /**
     * Social and developer profiles are set through this method, not directly by the constructor,
     * before the two websites are built.
     */
    private void initCompanyProfile() {
        initBrandSocialProfile();

        initBrandDeveloperProfile();
        _BrandWebsite = new BrandWebsite();
        _BrandWebsite.blog_website = new Website();
        _BrandWebsite.blog_website.web_url = "https://blog.northwind.example";

        _BrandWebsite.brand_website = new Website();
        _BrandWebsite.brand_website.web_url = "http://www.northwind.example";


    }

    private void initBrandDeveloperProfile() {
        _DeveloperProfile = new DeveloperProfile();
        _DeveloperProfile.Amazon = new DeveloperInfo();
        _DeveloperProfile.Amazon.developer_name = "PixelForge";
        _DeveloperProfile.Amazon.developer_id = "";
        _DeveloperProfile.Amazon.developer_url = "";
        _DeveloperProfile.GooglePlay = new DeveloperInfo();
        _DeveloperProfile.GooglePlay.developer_name = "PixelForge";
        _DeveloperProfile.GooglePlay.developer_id = "YOUR_PLAY_DEVELOPER_ID_2";
        // The URL ends with the same id assigned to developer_id just above, so the two must
        // change together.
        _DeveloperProfile.GooglePlay.developer_url = "https://play.google.com/store/apps/dev?id=YOUR_PLAY_DEVELOPER_ID_2";
    }

    /**
     * Builds four platform objects and attaches each to the profile; Facebook is the only one
     * given a short URL here.
     */
    private void initBrandSocialProfile() {

        _SocialMediaProfile = new SocialMediaProfile();
        SocialMediaFacebook facebook = new SocialMediaFacebook();
        facebook.social_media_id = "YOUR_FACEBOOK_PAGE_ID";
        facebook.social_media_url = "http://www.facebook.com/northwindhq";
        facebook.social_media_short_meaningful_url = "http://fb.com/northwindhq";
        facebook.social_media_hashtag = "#northwindapps";
        facebook.user_name = "northwindhq";
        _SocialMediaProfile.Facebook = facebook;

        SocialMediaTwitter twitter = new SocialMediaTwitter();
        twitter.social_media_id = "YOUR_TWITTER_ID";
        twitter.social_media_url = "http://www.twitter.com/northwindhq";
        twitter.social_media_hashtag = "#northwindapps";
        twitter.user_name = "northwindhq";
        _SocialMediaProfile.Twitter = twitter;

        SocialMediaInstagram instagram = new SocialMediaInstagram();
        // Instagram uses the handle as its id, the same value as user_name and the URL's last path
        // segment.
        instagram.social_media_id = "northwindhq";
        instagram.social_media_url = "https://www.instagram.com/northwindhq";
        instagram.social_media_hashtag = "#northwindapps";
        instagram.user_name = "northwindhq";
        _SocialMediaProfile.Instagram = instagram;

        SocialMediaGooglePlus googleplus = new SocialMediaGooglePlus();
        googleplus.social_media_id = "YOUR_GOOGLE_PLUS_ID";
        googleplus.social_media_url = "https://plus.google.com/YOUR_GOOGLE_PLUS_ID";
        googleplus.social_media_hashtag = "#northwindapps";
        googleplus.user_name = "YOUR_GOOGLE_PLUS_ID";
        _SocialMediaProfile.GooglePlus = googleplus;
    }


}
