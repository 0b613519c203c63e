/*
 * Builds one object holding fixed brand data: basic identity, social-media profiles, a Google Play
 * developer entry, websites, a support contact and a "powered by" hashtag line. getInstance
 * constructs it once, and the constructor sets the basic info before running the init methods,
 * each of which allocates its own model object and fills it with literals. All results sit in
 * public fields of the shared instance, so reassigning one affects every caller.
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

public class BrandLiveWallpaperHQ {
	/**
	 * Null until the first getInstance call; after that it holds the object that every call
	 * returns.
	 */
	private static BrandLiveWallpaperHQ _instance;

	public SocialMediaProfile _SocialMediaProfile;
	public BrandWebsite _BrandWebsite;
	/**
	 * Initialized at declaration so that it already exists when the constructor body writes
	 * BRAND_NAME and the other basic fields into it.
	 */
	public BrandBasicInfo _BrandBasicInfo = new BrandBasicInfo();
	public BrandHashTags _BrandHashTags;
	public DeveloperProfile _DeveloperProfile;
	public DeveloperContactInfo _DeveloperContactInfo;

	private BrandLiveWallpaperHQ() {

		_BrandBasicInfo.BRAND_NAME = "Moving Backdrops Studio";
		_BrandBasicInfo.BRAND_PACKAGE = "livewallpaperhq";

		// This is the same Developer value that BrandRapidIdeas sets, so this field alone does not
		// tell these two brands apart.
		_BrandBasicInfo.developer = Developer.RAPIDIDEAS;

		initCompanyProfile();

		initDeveloperContactInfo();

		initBrandHashTags();

	}

	/**
	 * Constructs on the first call only, so the init methods never run twice and every caller
	 * shares one set of values.
	 */
	public static BrandLiveWallpaperHQ getInstance() {
		if (_instance == null) {
			_instance = new BrandLiveWallpaperHQ();
		}
		return _instance;
	}

	private void initBrandHashTags() {
		_BrandHashTags = new BrandHashTags();
		_BrandHashTags.HASHTAG_BRAND_POWEREDBY = "#movingbackdrops powered by #acmehub";
	}

	private void initDeveloperContactInfo() {
		_DeveloperContactInfo = new DeveloperContactInfo(
				new DeveloperEmailInfo("support@acmehub.example"));
	}

	private void initCompanyProfile() {
		initBrandSocialProfile();

		initBrandDeveloperProfile();

		_BrandWebsite = new BrandWebsite();
		_BrandWebsite.blog_website = new Website();
		_BrandWebsite.blog_website.web_url = "https://blog.acmehub.example";
		_BrandWebsite.brand_website = new Website();
		_BrandWebsite.brand_website.web_url = "http://www.acmehub.example";
	}

	/**
	 * Only a Google Play entry is built here; this class never assigns _DeveloperProfile.Amazon,
	 * so callers reading it get whatever DeveloperProfile leaves there.
	 */
	private void initBrandDeveloperProfile() {
		_DeveloperProfile = new DeveloperProfile();

		_DeveloperProfile.GooglePlay = new DeveloperInfo();
		_DeveloperProfile.GooglePlay.developer_name = "Moving Backdrops Studio";
		_DeveloperProfile.GooglePlay.developer_id = "YOUR_PLAY_DEVELOPER_ID";
		_DeveloperProfile.GooglePlay.developer_url = "https://play.google.com/store/apps/developer?id=YOUR_PLAY_DEVELOPER_ID";
	}

	private void initBrandSocialProfile() {
		_SocialMediaProfile = new SocialMediaProfile();

		_SocialMediaProfile.Facebook = new SocialMediaFacebook();
		_SocialMediaProfile.Facebook.social_media_id = "YOUR_FACEBOOK_PAGE_ID";
		// The short URL is set before the full URL here; they are separate fields, so this order
		// has no effect on the result.
		_SocialMediaProfile.Facebook.social_media_short_meaningful_url = "http://fb.com/acmehub";
		_SocialMediaProfile.Facebook.social_media_url = "http://www.facebook.com/acmehub";
		_SocialMediaProfile.Facebook.social_media_hashtag = "#acmehub";
		_SocialMediaProfile.Facebook.user_name = "acmehub";

		_SocialMediaProfile.Twitter = new SocialMediaTwitter();
		_SocialMediaProfile.Twitter.social_media_id = "YOUR_TWITTER_ID";
		_SocialMediaProfile.Twitter.social_media_url = "http://www.twitter.com/acmehub";
		_SocialMediaProfile.Twitter.social_media_hashtag = "#acmehub";
		_SocialMediaProfile.Twitter.user_name = "acmehub";

		_SocialMediaProfile.Instagram = new SocialMediaInstagram();
		_SocialMediaProfile.Instagram.social_media_id = "acmehub";
		_SocialMediaProfile.Instagram.social_media_url = "https://www.instagram.com/acmehub";
		_SocialMediaProfile.Instagram.social_media_hashtag = "#acmehub";
		_SocialMediaProfile.Instagram.user_name = "acmehub";

		_SocialMediaProfile.GooglePlus = new SocialMediaGooglePlus();
		_SocialMediaProfile.GooglePlus.social_media_id = "YOUR_GOOGLE_PLUS_ID";
		_SocialMediaProfile.GooglePlus.social_media_url = "https://plus.google.com/YOUR_GOOGLE_PLUS_ID";
		_SocialMediaProfile.GooglePlus.social_media_hashtag = "#acmehub";
		// For Google Plus the user name is set to the same value as the id.
		_SocialMediaProfile.GooglePlus.user_name = "YOUR_GOOGLE_PLUS_ID";

	}

}
