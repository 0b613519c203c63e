/*
 * Sends the user out of the current screen to an external target: a store listing, a social media
 * profile, a brand website or blog, or a portal page for about-us or the privacy policy. Callers
 * get the shared instance from getInstance and call one redirect method. Each method picks a
 * target from a numeric redirect type or from Developer, MarketPlace and SocialMedia values, then
 * hands off to UtilsMarket, to a social media model's redirect, or to openWebLink. openWebLink is
 * the common exit for web targets and chooses between the in-app GCWebLinkActivity and the
 * external browser. Apart from its singleton the class keeps no state, and configuration such as
 * the default marketplace and the current developer is read from GCServicesManager at call time.
 */
package com.gc.lib.obvavel.services.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.gc.lib.obvavel.services.analytics.firebase.handler.FirebaseAnalyticsHandler_GC;
import com.gc.lib.obvavel.services.api.model.AppDetail;
import com.gc.lib.obvavel.services.api.model.RedirectDetail;
import com.gc.lib.obvavel.services.brand.BrandDigitalEye;
import com.gc.lib.obvavel.services.brand.BrandDroiipD;
import com.gc.lib.obvavel.services.brand.BrandEliteFace;
import com.gc.lib.obvavel.services.brand.BrandObvaVel;
import com.gc.lib.obvavel.services.brand.BrandGooseFly;
import com.gc.lib.obvavel.services.brand.BrandLiveWallpaperHQ;
import com.gc.lib.obvavel.services.brand.BrandRapidIdeas;
import com.gc.lib.obvavel.services.enums.Developer;
import com.gc.lib.obvavel.services.helper.GCServicesManager;
import com.gc.lib.obvavel.services.model.SocialMediaFacebook;
import com.gc.lib.obvavel.services.model.SocialMediaGooglePlus;
import com.gc.lib.obvavel.services.model.SocialMediaInstagram;
import com.gc.lib.obvavel.services.model.SocialMediaProfile;
import com.gc.lib.obvavel.services.model.SocialMediaTwitter;
import com.gc.lib.obvavel.services.ui.activities.GCWebLinkActivity;
import com.gc.lib.obvavel.utilityfunctions.enums.MarketPlace;
import com.gc.lib.obvavel.utilityfunctions.enums.SocialMedia;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsMarket;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsNetwork;

/**
 * The Class RedirectHandlerGC responsible for redirecting to different external targets
 * like market and webbrowser.
 *
 */
public class RedirectHandlerGC {

	/**
	 * Lazily created shared instance and the only field, so every caller of getInstance works
	 * through the same object, which holds nothing between calls.
	 */
	private static RedirectHandlerGC _instance=null;
	/**
	 * Private, so getInstance is the only way to obtain an instance.
	 */
	private RedirectHandlerGC(){
		
	}

    /**
     * Gets the single instance of RedirectHandlerGC.
     *
     * @return single instance of RedirectHandlerGC
     */
    public static RedirectHandlerGC getInstance(){
		// The object is built on the first call, and later calls get that same object back.
		if(_instance == null)
			_instance = new RedirectHandlerGC();
		return _instance;
	}

    /**
     * Redirect by redirect info.
     *
     * @param context the context
     * @param redirectDetail the redirect detail
     */
    public void redirectByRedirectInfo(Context context,RedirectDetail redirectDetail) {
        // Any exception during dispatch is caught by the outer handler and discarded, including a
        // null redirectDetail or RedirectType. The call then returns silently and nothing opens.
        try{
            // RedirectType.Id chooses the kind of target. An id with no case, such as 0 or 7,
            // matches nothing, and the method returns without redirecting.
            switch (redirectDetail.RedirectType.Id) {
                // Market
                case 1:
                {
                    // Starts from the configured default marketplace. A RedirectCustomMarket of 1
                    // to 4 overrides it with Amazon, Google Play, Nook Store or App Store. Any
                    // other value keeps the configured default, so 2 always opens Google Play
                    // while 0 follows CONFIG_GC.MARKET_PLACE.
                    MarketPlace marketPlace= GCServicesManager.getInstance(context).CONFIG_GC.MARKET_PLACE;
                    // Cases 1 to 4 are listed out of numeric order, but each sets its own value
                    // and breaks, so the order has no effect.
                    switch(redirectDetail.RedirectCustomMarket){
                        case 1:
                            marketPlace=MarketPlace.AMAZON;
                            break;
                        case 2:
                            marketPlace=MarketPlace.GOOGLEPLAY;
                            break;
                        case 4:
                            marketPlace=MarketPlace.APPSTORE;
                            break;
                        case 3:
                            marketPlace=MarketPlace.NOOKSTORE;
                            break;
                    }
                    // RedirectInfo goes in the slot where openAppInMarket passes a package id, so
                    // for this type it names the app listing to open rather than a web address.
                    UtilsMarket.openApplicationInMarket(context,marketPlace, redirectDetail.RedirectInfo);
                }
                break;

                // Facebook
                case 2:
                {
                    // Copies id, URL and hashtags from the redirect record into a fresh Facebook
                    // model, and leaves the actual opening to that model's redirect method.
                    SocialMediaFacebook _profile_fb=new SocialMediaFacebook();
                    _profile_fb.social_media_id   = redirectDetail.RedirectId;
                    _profile_fb.social_media_url  = redirectDetail.RedirectUrl;
                    _profile_fb.social_media_hashtag = redirectDetail.HashTags;
                    // A failure inside the model's redirect reaches the outer catch and is
                    // discarded.
                    _profile_fb.redirect(context);
                }
                break;

                // Twitter
                case 3:
                {
                    // Same field copy as the Facebook case, with the Twitter model performing the
                    // redirect.
                    SocialMediaTwitter _profile_twitter=new SocialMediaTwitter();
                    _profile_twitter.social_media_id   = redirectDetail.RedirectId;
                    _profile_twitter.social_media_url  = redirectDetail.RedirectUrl;
                    _profile_twitter.social_media_hashtag = redirectDetail.HashTags;
                    _profile_twitter.redirect(context);
                }
                break;

                // Instagram
                case 4:
                {
                    // Same field copy again, this time into the Instagram model.
                    SocialMediaInstagram _profile_instagram=new SocialMediaInstagram();
                    _profile_instagram.social_media_id   = redirectDetail.RedirectId;
                    _profile_instagram.social_media_url  = redirectDetail.RedirectUrl;
                    _profile_instagram.social_media_hashtag = redirectDetail.HashTags;
                    _profile_instagram.redirect(context);
                }
                break;

                // Googleplus
                case 5:
                {
                    // Same field copy into the Google+ model. All four social cases share this
                    // shape, so a new field on the record has to be copied in each one.
                    SocialMediaGooglePlus _profile_googleplus=new SocialMediaGooglePlus();
                    _profile_googleplus.social_media_id   = redirectDetail.RedirectId;
                    _profile_googleplus.social_media_url  = redirectDetail.RedirectUrl;
                    _profile_googleplus.social_media_hashtag = redirectDetail.HashTags;
                    _profile_googleplus.redirect(context);
                }
                break;
                // Web
                case 6:
                    // The URL, the webview flag and the title all come straight from the redirect
                    // record. openWebLink already catches its own exceptions, so this inner catch
                    // adds nothing to the outer one.
                    try {
                        openWebLink(
                                context,
                                redirectDetail.RedirectUrl,
                                redirectDetail.IS_REDIRECT_URL_LOAD_ON_WEBVIEW,
                                redirectDetail.REDIRECT_URL_TITLE
                        );
                    } catch (Exception e) {

                    }
                    break;
            }
        }
        catch(Exception ex)
        {

        }
    }

    /**
     * Redirect by redirect info.
     *
     * @param context the context
     * @param redirectDetail the redirect detail
     * @param _appDetail the app detail
     */
    public void redirectByRedirectInfo(Context context,RedirectDetail redirectDetail,AppDetail _appDetail) {
        // Dispatches like the two-argument overload, except for type 1. There the store and the
        // package come from the supplied AppDetail instead of the redirect record.
        try{
            // A null redirectDetail throws here and is swallowed by the outer catch, exactly as in
            // the other overload.
            switch (redirectDetail.RedirectType.Id) {
                // Market
                case 1:
                {
                    // With no AppDetail the store case does nothing. RedirectCustomMarket and
                    // RedirectInfo are never read in this overload, so the configured default
                    // marketplace plays no part.
                    if(_appDetail!=null) {
                        // MarketPlaceHandler turns the app's market id into a MarketPlace, and
                        // PackageId names the listing, so the target app decides the store. A null
                        // AppMarket throws and is discarded by the outer catch.
                        UtilsMarket.openApplicationInMarket(context, MarketPlaceHandler.getInstance().getMarketPlaceById(_appDetail.AppMarket.Id), _appDetail.PackageId);
                    }
                }
                break;
                // Facebook
                case 2:
                {
                    // Types 2 to 6 match the two-argument overload field for field. The AppDetail
                    // is ignored and only redirectDetail is used.
                    SocialMediaFacebook _profile_fb=new SocialMediaFacebook();
                    _profile_fb.social_media_id   = redirectDetail.RedirectId;
                    _profile_fb.social_media_url  = redirectDetail.RedirectUrl;
                    _profile_fb.social_media_hashtag = redirectDetail.HashTags;
                    _profile_fb.redirect(context);
                }
                break;

                // Twitter
                case 3:
                {
                    // Twitter model filled from the redirect record, as in the Facebook case
                    // above.
                    SocialMediaTwitter _profile_twitter=new SocialMediaTwitter();
                    _profile_twitter.social_media_id   = redirectDetail.RedirectId;
                    _profile_twitter.social_media_url  = redirectDetail.RedirectUrl;
                    _profile_twitter.social_media_hashtag = redirectDetail.HashTags;
                    _profile_twitter.redirect(context);
                }
                break;

                // Instagram
                case 4:
                {
                    // Instagram model filled from the redirect record, as in the Facebook case
                    // above.
                    SocialMediaInstagram _profile_instagram=new SocialMediaInstagram();
                    _profile_instagram.social_media_id   = redirectDetail.RedirectId;
                    _profile_instagram.social_media_url  = redirectDetail.RedirectUrl;
                    _profile_instagram.social_media_hashtag = redirectDetail.HashTags;
                    _profile_instagram.redirect(context);
                }
                break;

                // Googleplus
                case 5:
                {
                    // Google+ model filled from the redirect record, as in the Facebook case
                    // above.
                    SocialMediaGooglePlus _profile_googleplus=new SocialMediaGooglePlus();
                    _profile_googleplus.social_media_id   = redirectDetail.RedirectId;
                    _profile_googleplus.social_media_url  = redirectDetail.RedirectUrl;
                    _profile_googleplus.social_media_hashtag = redirectDetail.HashTags;
                    _profile_googleplus.redirect(context);
                }
                break;
                // Web
                case 6:
                    // Web links ignore AppDetail entirely and use only the record's URL, webview
                    // flag and title.
                    try {
                        openWebLink(
                                context,
                                redirectDetail.RedirectUrl,
                                redirectDetail.IS_REDIRECT_URL_LOAD_ON_WEBVIEW,
                                redirectDetail.REDIRECT_URL_TITLE
                        );
                    } catch (Exception e) {

                    }
                    break;
            }
        }
        catch(Exception ex)
        {

        }
    }


    /**
     * Redirect to developer website.
     *
     * @param context the context
     * @param developer the developer
     */
    public void redirectToDeveloperWebsite(Context context,Developer developer,boolean IS_LOAD_ON_WEBVIEW,String LINK_TITLE) {
        // Each Developer value reads its brand singleton's brand_website URL and opens it through
        // openWebLink with the caller's webview flag and title. If the website data is absent, the
        // exception raised while reading the URL is caught by that case's try, and the call ends
        // without opening anything.
        switch(developer){
            // The cases differ only in which brand singleton supplies the URL, so a new Developer
            // value needs a case here and in each sibling method.
            case RAPIDIDEAS:
                try {
                    openWebLink(
                            context,
                            BrandRapidIdeas.getInstance()._BrandWebsite.brand_website.web_url,
                            IS_LOAD_ON_WEBVIEW,
                            LINK_TITLE
                    );
                } catch (Exception e) {

                }
                break;
            // Same pattern, reading the GOOSEFLY brand singleton.
            case GOOSEFLY:
                try {
                    openWebLink(
                            context,
                            BrandGooseFly.getInstance()._BrandWebsite.brand_website.web_url,
                            IS_LOAD_ON_WEBVIEW,
                            LINK_TITLE
                    );
                } catch (Exception e) {

                }
                break;
            // Same pattern, reading the DIGITALEYE brand singleton.
            case DIGITALEYE:
                try {
                    openWebLink(
                            context,
                            BrandDigitalEye.getInstance()._BrandWebsite.brand_website.web_url,
                            IS_LOAD_ON_WEBVIEW,
                            LINK_TITLE
                    );
                } catch (Exception e) {

                }
                break;
            // Same pattern, reading the OBVAVEL brand singleton.
            case OBVAVEL:
                try {
                    openWebLink(
                            context,
                            BrandObvaVel.getInstance()._BrandWebsite.brand_website.web_url,
                            IS_LOAD_ON_WEBVIEW,
                            LINK_TITLE
                    );
                } catch (Exception e) {

                }
                break;
            // Same pattern, reading the DROIIPD brand singleton.
            case DROIIPD:
                try {
                    openWebLink(
                            context,
                            BrandDroiipD.getInstance()._BrandWebsite.brand_website.web_url,
                            IS_LOAD_ON_WEBVIEW,
                            LINK_TITLE
                    );
                } catch (Exception e) {

                }
                break;
            // Same pattern, reading the ELITEFACE brand singleton.
            case ELITEFACE:
                try {
                    openWebLink(
                            context,
                            BrandEliteFace.getInstance()._BrandWebsite.brand_website.web_url,
                            IS_LOAD_ON_WEBVIEW,
                            LINK_TITLE
                    );
                } catch (Exception e) {

                }
                break;
            // Same pattern, reading the LIVEWALLPAPERHQ brand singleton.
            case LIVEWALLPAPERHQ:
                try {
                    openWebLink(
                            context,
                            BrandLiveWallpaperHQ.getInstance()._BrandWebsite.brand_website.web_url,
                            IS_LOAD_ON_WEBVIEW,
                            LINK_TITLE
                    );
                } catch (Exception e) {

                }
                break;

        }
    }

    /**
     * Redirect to developer blog.
     *
     * @param context the context
     * @param developer the developer
     */
    public void redirectToDeveloperBlog(Activity context,Developer developer,boolean IS_LOAD_ON_WEBVIEW,String LINK_TITLE) {
        // Mirrors redirectToDeveloperWebsite but reads blog_website instead of brand_website. The
        // Activity parameter is only passed on to openWebLink as a Context.
        switch(developer){
            // Each case reads the matching brand singleton, and a missing blog entry throws inside
            // the try and is discarded.
            case RAPIDIDEAS:
                try {
                    openWebLink(
                            context,
                            BrandRapidIdeas.getInstance()._BrandWebsite.blog_website.web_url,
                            IS_LOAD_ON_WEBVIEW,
                            LINK_TITLE
                    );
                } catch (Exception e) {

                }
                break;
            case GOOSEFLY:
                try {
                    openWebLink(
                            context,
                            BrandGooseFly.getInstance()._BrandWebsite.blog_website.web_url,
                            IS_LOAD_ON_WEBVIEW,
                            LINK_TITLE
                    );
                } catch (Exception e) {

                }
                break;
            case DIGITALEYE:
                try {
                    openWebLink(
                            context,
                            BrandDigitalEye.getInstance()._BrandWebsite.blog_website.web_url,
                            IS_LOAD_ON_WEBVIEW,
                            LINK_TITLE
                    );
                } catch (Exception e) {

                }
                break;
            case OBVAVEL:
                try {
                    openWebLink(
                            context,
                            BrandObvaVel.getInstance()._BrandWebsite.blog_website.web_url,
                            IS_LOAD_ON_WEBVIEW,
                            LINK_TITLE
                    );
                } catch (Exception e) {

                }
                break;
            case DROIIPD:
                try {
                    openWebLink(
                            context,
                            BrandDroiipD.getInstance()._BrandWebsite.blog_website.web_url,
                            IS_LOAD_ON_WEBVIEW,
                            LINK_TITLE
                    );
                } catch (Exception e) {

                }
                break;
            case ELITEFACE:
                try {
                    openWebLink(
                            context,
                            BrandEliteFace.getInstance()._BrandWebsite.blog_website.web_url,
                            IS_LOAD_ON_WEBVIEW,
                            LINK_TITLE
                    );
                } catch (Exception e) {

                }
                break;
            // Same pattern, reading the LIVEWALLPAPERHQ brand's blog URL.
            case LIVEWALLPAPERHQ:
                try {
                    openWebLink(
                            context,
                            BrandLiveWallpaperHQ.getInstance()._BrandWebsite.blog_website.web_url,
                            IS_LOAD_ON_WEBVIEW,
                            LINK_TITLE
                    );
                } catch (Exception e) {

                }
                break;

        }
    }

    /**
     * Redirect developer social page.
     *
     * @param context the context
     * @param developer the developer
     * @param socialMedia the social media
     */
    public void redirectDeveloperSocialPage(Context context,Developer developer,SocialMedia socialMedia) {
        // The outer switch picks the brand and the inner switch picks the network. The matching
        // model in the brand's _SocialMediaProfile then performs the redirect.
        switch(developer){
            // There is no try in this method, so a null profile or a null network entry throws
            // straight to the caller.
            case RAPIDIDEAS:
                // Both switches reject a null enum with an exception, so the developer and
                // socialMedia arguments must be non-null.
                switch(socialMedia)
                {
                    case FACEBOOK:
                        BrandRapidIdeas.getInstance()._SocialMediaProfile.Facebook.redirect(context);
                        break;
                    case TWITTER:
                        BrandRapidIdeas.getInstance()._SocialMediaProfile.Twitter.redirect(context);
                        break;
                    case INSTAGRAM:
                        BrandRapidIdeas.getInstance()._SocialMediaProfile.Instagram.redirect(context);
                        break;
                    case GOOGLEPLUS:
                        BrandRapidIdeas.getInstance()._SocialMediaProfile.GooglePlus.redirect(context);
                        break;
                }
                break;
            // Same network dispatch against the GOOSEFLY brand profile.
            case GOOSEFLY:
                switch(socialMedia)
                {
                    case FACEBOOK:
                        BrandGooseFly.getInstance()._SocialMediaProfile.Facebook.redirect(context);
                        break;
                    case TWITTER:
                        BrandGooseFly.getInstance()._SocialMediaProfile.Twitter.redirect(context);
                        break;
                    case INSTAGRAM:
                        BrandGooseFly.getInstance()._SocialMediaProfile.Instagram.redirect(context);
                        break;
                    case GOOGLEPLUS:
                        BrandGooseFly.getInstance()._SocialMediaProfile.GooglePlus.redirect(context);
                        break;
                }
                break;
            // Same network dispatch against the DIGITALEYE brand profile.
            case DIGITALEYE:
                switch(socialMedia)
                {
                    case FACEBOOK:
                        BrandDigitalEye.getInstance()._SocialMediaProfile.Facebook.redirect(context);
                        break;
                    case TWITTER:
                        BrandDigitalEye.getInstance()._SocialMediaProfile.Twitter.redirect(context);
                        break;
                    case INSTAGRAM:
                        BrandDigitalEye.getInstance()._SocialMediaProfile.Instagram.redirect(context);
                        break;
                    case GOOGLEPLUS:
                        BrandDigitalEye.getInstance()._SocialMediaProfile.GooglePlus.redirect(context);
                        break;
                }
                break;
            // Same network dispatch against the OBVAVEL brand profile.
            case OBVAVEL:
                switch(socialMedia)
                {
                    case FACEBOOK:
                        BrandObvaVel.getInstance()._SocialMediaProfile.Facebook.redirect(context);
                        break;
                    case TWITTER:
                        BrandObvaVel.getInstance()._SocialMediaProfile.Twitter.redirect(context);
                        break;
                    case INSTAGRAM:
                        BrandObvaVel.getInstance()._SocialMediaProfile.Instagram.redirect(context);
                        break;
                    case GOOGLEPLUS:
                        BrandObvaVel.getInstance()._SocialMediaProfile.GooglePlus.redirect(context);
                        break;
                }
                break;
            // Same network dispatch against the DROIIPD brand profile.
            case DROIIPD:
                switch(socialMedia)
                {
                    case FACEBOOK:
                        BrandDroiipD.getInstance()._SocialMediaProfile.Facebook.redirect(context);
                        break;
                    case TWITTER:
                        BrandDroiipD.getInstance()._SocialMediaProfile.Twitter.redirect(context);
                        break;
                    case INSTAGRAM:
                        BrandDroiipD.getInstance()._SocialMediaProfile.Instagram.redirect(context);
                        break;
                    case GOOGLEPLUS:
                        BrandDroiipD.getInstance()._SocialMediaProfile.GooglePlus.redirect(context);
                        break;
                }
                break;
            // Same network dispatch against the ELITEFACE brand profile.
            case ELITEFACE:
                switch(socialMedia)
                {
                    case FACEBOOK:
                        BrandEliteFace.getInstance()._SocialMediaProfile.Facebook.redirect(context);
                        break;
                    case TWITTER:
                        BrandEliteFace.getInstance()._SocialMediaProfile.Twitter.redirect(context);
                        break;
                    case INSTAGRAM:
                        BrandEliteFace.getInstance()._SocialMediaProfile.Instagram.redirect(context);
                        break;
                    case GOOGLEPLUS:
                        BrandEliteFace.getInstance()._SocialMediaProfile.GooglePlus.redirect(context);
                        break;
                }
                break;
        }
    }

    /**
     * Redirect custom social page.
     *
     * @param context the context
     * @param _SocialMediaProfile the _ social media profile
     * @param socialMedia the social media
     */
    public void redirectCustomSocialPage(Context context,SocialMediaProfile _SocialMediaProfile , SocialMedia socialMedia) {

        // Same per-network dispatch as redirectDeveloperSocialPage, but against a profile the
        // caller supplies, so the pages need not belong to one of the brand singletons. A null
        // profile, a null network entry or a null socialMedia throws to the caller.
        switch(socialMedia)
        {
            case FACEBOOK:
                _SocialMediaProfile.Facebook.redirect(context);
                break;
            case TWITTER:
                _SocialMediaProfile.Twitter.redirect(context);
                break;
            case INSTAGRAM:
                _SocialMediaProfile.Instagram.redirect(context);
                break;
            case GOOGLEPLUS:
                _SocialMediaProfile.GooglePlus.redirect(context);
                break;
        }

    }

    /**
     * Redirect to developer market page.
     *
     * @param context the context
     * @param developer the developer
     * @param marketplace the marketplace
     */
    public void redirectToDeveloperMarketPage(Context context,Developer developer,MarketPlace marketplace) {
        // Switches on the marketplace first and the developer second. Each brand then opens the
        // _DeveloperProfile entry for that same store and passes marketplace on to
        // redirectToMarket.
        switch(marketplace){
            // In this branch every brand reads its Amazon developer profile entry. There is no
            // try, so a missing entry throws to the caller.
            case AMAZON:
                switch(developer){
                    case RAPIDIDEAS:
                        BrandRapidIdeas.getInstance()._DeveloperProfile.Amazon.redirectToMarket(context, marketplace);
                        break;
                    case GOOSEFLY:
                        BrandGooseFly.getInstance()._DeveloperProfile.Amazon.redirectToMarket(context,marketplace);
                        break;
                    case DIGITALEYE:
                        BrandDigitalEye.getInstance()._DeveloperProfile.Amazon.redirectToMarket(context,marketplace);
                        break;
                    case OBVAVEL:
                        BrandObvaVel.getInstance()._DeveloperProfile.Amazon.redirectToMarket(context,marketplace);
                        break;
                    case DROIIPD:
                        BrandDroiipD.getInstance()._DeveloperProfile.Amazon.redirectToMarket(context,marketplace);
                        break;
                    case ELITEFACE:
                        BrandEliteFace.getInstance()._DeveloperProfile.Amazon.redirectToMarket(context,marketplace);
                        break;
                    case LIVEWALLPAPERHQ:
                        BrandLiveWallpaperHQ.getInstance()._DeveloperProfile.Amazon.redirectToMarket(context,marketplace);
                        break;
                }
                break;
            // Same developer dispatch as the Amazon branch, reading the GooglePlay entry of each
            // brand's developer profile instead.
            case GOOGLEPLAY:
                switch(developer){
                 case RAPIDIDEAS:
                     BrandRapidIdeas.getInstance()._DeveloperProfile.GooglePlay.redirectToMarket(context, marketplace);
                     break;
                 case GOOSEFLY:
                     BrandGooseFly.getInstance()._DeveloperProfile.GooglePlay.redirectToMarket(context,marketplace);
                     break;
                 case DIGITALEYE:
                     BrandDigitalEye.getInstance()._DeveloperProfile.GooglePlay.redirectToMarket(context,marketplace);
                     break;
                    case OBVAVEL:
                        BrandObvaVel.getInstance()._DeveloperProfile.GooglePlay.redirectToMarket(context,marketplace);
                        break;
                    case DROIIPD:
                        BrandDroiipD.getInstance()._DeveloperProfile.GooglePlay.redirectToMarket(context,marketplace);
                        break;
                    case ELITEFACE:
                        BrandEliteFace.getInstance()._DeveloperProfile.GooglePlay.redirectToMarket(context,marketplace);
                        break;
                    case LIVEWALLPAPERHQ:
                        BrandLiveWallpaperHQ.getInstance()._DeveloperProfile.GooglePlay.redirectToMarket(context,marketplace);
                        break;
                }
                 break;
        }
    }

    /**
     * Open client app in market.
     *
     * @param context the context
     * @param marketplace the marketplace
     */
    public void openClientAppInMarket(Context context,MarketPlace marketplace){
      // Uses the running app's own package name, so this opens the calling app's listing in the
      // given store.
      UtilsMarket.openApplicationInMarket(context,marketplace,context.getPackageName());
    }

    /**
     * Open app in market.
     *
     * @param context the context
     * @param marketplace the marketplace
     * @param packageId the package id
     */
    public void openAppInMarket(Context context,MarketPlace marketplace,String packageId){
        // Passes the caller's package id straight to UtilsMarket, with no lookup or defaulting of
        // the marketplace.
        UtilsMarket.openApplicationInMarket(context,marketplace,packageId);
    }


    /**
     * Follow current developer social media.
     *
     * @param context the context
     * @param _SocialMedia the social media
     */
    public void redirectCurrentDeveloperToSocialMediaPage(Context context,SocialMedia _SocialMedia)
    {
        // For each network, the click is logged and the follow status is saved before the redirect
        // runs. Both steps therefore happen even if the redirect itself later throws.
        switch(_SocialMedia)
        {
            case FACEBOOK:
            {
                // The event name comes from KeysStringHandler_GC, so each network reports its own
                // action to analytics.
                FirebaseAnalyticsHandler_GC.getInstance(context).sendEvent_UICLICK(KeysStringHandler_GC.getInstance().ACTION_FEATURE_CLICK_FOLLOW_FB);
                // The preference is set when the user taps, not when a follow is confirmed, and
                // nothing here ever clears it.
                GCPreferenceManagerHandler.getInstance(context).setFollowFacebookStatus(true);
            }
            break;

            case TWITTER:
            {
                // Twitter click event, then the Twitter follow flag, in the same order as the
                // Facebook case.
                FirebaseAnalyticsHandler_GC.getInstance(context).sendEvent_UICLICK(KeysStringHandler_GC.getInstance().ACTION_FEATURE_CLICK_FOLLOW_TWITTER);
                GCPreferenceManagerHandler.getInstance(context).setFollowTwitterStatus(true);
            }
            break;

            case INSTAGRAM:
            {
                // Instagram click event, then the Instagram follow flag.
                FirebaseAnalyticsHandler_GC.getInstance(context).sendEvent_UICLICK(KeysStringHandler_GC.getInstance().ACTION_FEATURE_CLICK_FOLLOW_INSTAGRAM);
                GCPreferenceManagerHandler.getInstance(context).setFollowInstagramStatus(true);
            }
            break;

            case GOOGLEPLUS:
                // Google+ click event. This case has no braces, but it behaves the same as the
                // others.
                FirebaseAnalyticsHandler_GC.getInstance(context).sendEvent_UICLICK(KeysStringHandler_GC.getInstance().ACTION_FEATURE_CLICK_FOLLOW_GPLUS);
                // The Google+ flag is stored through setFollowIGooglePlusStatus, under that exact
                // name.
                GCPreferenceManagerHandler.getInstance(context).setFollowIGooglePlusStatus(true);
                break;

        }

        // The developer is read from CONFIG_GC.CURRENT_APP_DEVELOPER at call time, so the page
        // opened follows whichever developer the services manager is configured with. A null
        // developer makes the switch in redirectDeveloperSocialPage throw.
        redirectDeveloperSocialPage(context,GCServicesManager.getInstance(context).CONFIG_GC.CURRENT_APP_DEVELOPER,_SocialMedia);
    }

    /**
     * Redirect to about us.
     *
     * @param context the context
     * @param developer the developer
     * @param marketplace the marketplace
     */
    public void redirectToAboutUs(Activity context,Developer developer,MarketPlace marketplace,boolean IS_LOAD_ON_WEBVIEW,String LINK_TITLE){
        // Turns the marketplace into the portal path segment: AMAZON gives amazon, GOOGLEPLAY
        // gives gp, APPSTORE gives apple_appstore and NOOKSTORE gives nookstore. The checks are
        // independent ifs, and at most one can match.
        String market="";
        if(marketplace== MarketPlace.AMAZON)
        {
            market="amazon";
        }
        if(marketplace==MarketPlace.GOOGLEPLAY) {
            market="gp";
        }
        if(marketplace==MarketPlace.APPSTORE)
        {
            market="apple_appstore";
        }
        if(marketplace==MarketPlace.NOOKSTORE) {
            market = "nookstore";
        }
        // Every brand builds the same path: its BRAND_PACKAGE, then the market segment, then the
        // app package with dots turned into underscores. Only the brand singleton differs between
        // cases.
        switch(developer){
            case RAPIDIDEAS:
            try {
                // Worked example: for package com.example.app on Google Play, the part after the
                // brand segment is /apps/gp/com_example_app/links/aboutus/aboutus.php.
                String url = "http://portal.example/assets/developer/" +
                        BrandRapidIdeas.getInstance()._BrandBasicInfo.BRAND_PACKAGE +
                        "/apps/" + market + "/" + context.getPackageName().replace(".","_")  + "/links/aboutus/aboutus.php";
                // The URL is built inside the try, so a missing brand info object is caught as
                // well, and the call returns with nothing opened.
                openWebLink(
                        context,
                        url,
                        IS_LOAD_ON_WEBVIEW,
                        LINK_TITLE
                );
            } catch (Exception e) {

            }
                break;
            // Same URL shape, with the GOOSEFLY brand package as the developer segment.
            case GOOSEFLY:
                try {
                    String url = "http://portal.example/assets/developer/" +
                            BrandGooseFly.getInstance()._BrandBasicInfo.BRAND_PACKAGE +
                            "/apps/" + market + "/" + context.getPackageName().replace(".","_")  + "/links/aboutus/aboutus.php";
                    openWebLink(
                            context,
                            url,
                            IS_LOAD_ON_WEBVIEW,
                            LINK_TITLE
                    );
                } catch (Exception e) {

                }
                break;
            // Same URL shape, with the DIGITALEYE brand package as the developer segment.
            case DIGITALEYE:
                try {
                    String url = "http://portal.example/assets/developer/" +
                            BrandDigitalEye.getInstance()._BrandBasicInfo.BRAND_PACKAGE +
                            "/apps/" + market + "/" + context.getPackageName().replace(".","_")  + "/links/aboutus/aboutus.php";
                    openWebLink(
                            context,
                            url,
                            IS_LOAD_ON_WEBVIEW,
                            LINK_TITLE
                    );
                } catch (Exception e) {

                }
                break;
            // Same URL shape, with the OBVAVEL brand package as the developer segment.
            case OBVAVEL:
                try {
                    String url = "http://portal.example/assets/developer/" +
                            BrandObvaVel.getInstance()._BrandBasicInfo.BRAND_PACKAGE +
                            "/apps/" + market + "/" + context.getPackageName().replace(".","_")  + "/links/aboutus/aboutus.php";
                    openWebLink(
                            context,
                            url,
                            IS_LOAD_ON_WEBVIEW,
                            LINK_TITLE
                    );
                } catch (Exception e) {

                }
                break;
            // Same URL shape, with the DROIIPD brand package as the developer segment.
            case DROIIPD:
                try {
                    String url = "http://portal.example/assets/developer/" +
                            BrandDroiipD.getInstance()._BrandBasicInfo.BRAND_PACKAGE +
                            "/apps/" + market + "/" + context.getPackageName().replace(".","_")  + "/links/aboutus/aboutus.php";
                    openWebLink(
                            context,
                            url,
                            IS_LOAD_ON_WEBVIEW,
                            LINK_TITLE
                    );
                } catch (Exception e) {

                }
                break;
            // Same URL shape, with the ELITEFACE brand package as the developer segment.
            case ELITEFACE:
                try {
                    String url = "http://portal.example/assets/developer/" +
                            BrandEliteFace.getInstance()._BrandBasicInfo.BRAND_PACKAGE +
                            "/apps/" + market + "/" + context.getPackageName().replace(".","_")  + "/links/aboutus/aboutus.php";
                    openWebLink(
                            context,
                            url,
                            IS_LOAD_ON_WEBVIEW,
                            LINK_TITLE
                    );
                } catch (Exception e) {

                }
                break;
            // Same URL shape, with the LIVEWALLPAPERHQ brand package as the developer segment.
            case LIVEWALLPAPERHQ:
                try {
                    String url = "http://portal.example/assets/developer/" +
                            BrandLiveWallpaperHQ.getInstance()._BrandBasicInfo.BRAND_PACKAGE +
                            "/apps/" + market + "/" + context.getPackageName().replace(".","_")  + "/links/aboutus/aboutus.php";
                    openWebLink(
                            context,
                            url,
                            IS_LOAD_ON_WEBVIEW,
                            LINK_TITLE
                    );
                } catch (Exception e) {

                }
                break;
        }
    }


    /**
     * Redirect to privacy policy.
     *
     * @param context the context
     * @param developer the developer
     * @param marketplace the marketplace
     */
    public void redirectToPrivacyPolicy(Context context,Developer developer,MarketPlace marketplace,boolean IS_LOAD_ON_WEBVIEW,String LINK_TITLE){
        // Uses the same marketplace-to-segment mapping as redirectToAboutUs, so the two blocks
        // must be kept in step if a store segment changes.
        String market="";
        if(marketplace== MarketPlace.AMAZON)
        {
            market="amazon";
        }
        if(marketplace==MarketPlace.GOOGLEPLAY) {
            market="gp";
        }
        if(marketplace==MarketPlace.APPSTORE)
        {
            market="apple_appstore";
        }
        if(marketplace==MarketPlace.NOOKSTORE) {
            market = "nookstore";
        }
        // The path has the same shape as the about-us page except for its tail, which points to
        // the legal privacy policy page. This method takes a plain Context instead of an Activity.
        switch(developer){
            case RAPIDIDEAS:
                try {
                    // Worked example: com.example.app on Amazon gives
                    // /apps/amazon/com_example_app/links/legal/privacy_policy.php after the
                    // brand's package segment.
                    String url = "http://portal.example/assets/developer/" +
                            BrandRapidIdeas.getInstance()._BrandBasicInfo.BRAND_PACKAGE +
                            "/apps/" + market + "/" + context.getPackageName().replace(".","_")  + "/links/legal/privacy_policy.php";
                    // As in redirectToAboutUs, the webview flag and title pass through unchanged
                    // to openWebLink.
                    openWebLink(
                            context,
                            url,
                            IS_LOAD_ON_WEBVIEW,
                            LINK_TITLE
                    );
                } catch (Exception e) {

                }
                break;
            case GOOSEFLY:
                try {
                    String url = "http://portal.example/assets/developer/" +
                            BrandGooseFly.getInstance()._BrandBasicInfo.BRAND_PACKAGE +
                            "/apps/" + market + "/" + context.getPackageName().replace(".","_")  + "/links/legal/privacy_policy.php";
                    openWebLink(
                            context,
                            url,
                            IS_LOAD_ON_WEBVIEW,
                            LINK_TITLE
                    );
                } catch (Exception e) {

                }
                break;
            case DIGITALEYE:
                try {
                    String url = "http://portal.example/assets/developer/" +
                            BrandDigitalEye.getInstance()._BrandBasicInfo.BRAND_PACKAGE +
                            "/apps/" + market + "/" + context.getPackageName().replace(".","_")  + "/links/legal/privacy_policy.php";
                    openWebLink(
                            context,
                            url,
                            IS_LOAD_ON_WEBVIEW,
                            LINK_TITLE
                    );
                } catch (Exception e) {

                }
                break;
            case OBVAVEL:
                try {
                    String url = "http://portal.example/assets/developer/" +
                            BrandObvaVel.getInstance()._BrandBasicInfo.BRAND_PACKAGE +
                            "/apps/" + market + "/" + context.getPackageName().replace(".","_")  + "/links/legal/privacy_policy.php";
                    openWebLink(
                            context,
                            url,
                            IS_LOAD_ON_WEBVIEW,
                            LINK_TITLE
                    );
                } catch (Exception e) {

                }
                break;
            case DROIIPD:
                try {
                    String url = "http://portal.example/assets/developer/" +
                            BrandDroiipD.getInstance()._BrandBasicInfo.BRAND_PACKAGE +
                            "/apps/" + market + "/" + context.getPackageName().replace(".","_")  + "/links/legal/privacy_policy.php";
                    openWebLink(
                            context,
                            url,
                            IS_LOAD_ON_WEBVIEW,
                            LINK_TITLE
                    );
                } catch (Exception e) {

                }
                break;
            case ELITEFACE:
                try {
                    String url = "http://portal.example/assets/developer/" +
                            BrandEliteFace.getInstance()._BrandBasicInfo.BRAND_PACKAGE +
                            "/apps/" + market + "/" + context.getPackageName().replace(".","_")  + "/links/legal/privacy_policy.php";
                    openWebLink(
                            context,
                            url,
                            IS_LOAD_ON_WEBVIEW,
                            LINK_TITLE
                    );
                } catch (Exception e) {

                }
                break;
            // Same URL shape, with the LIVEWALLPAPERHQ brand package as the developer segment.
            case LIVEWALLPAPERHQ:
                try {
                    String url = "http://portal.example/assets/developer/" +
                            BrandLiveWallpaperHQ.getInstance()._BrandBasicInfo.BRAND_PACKAGE +
                            "/apps/" + market + "/" + context.getPackageName().replace(".","_")  + "/links/legal/privacy_policy.php";
                    openWebLink(
                            context,
                            url,
                            IS_LOAD_ON_WEBVIEW,
                            LINK_TITLE
                    );
                } catch (Exception e) {

                }
                break;
        }
    }

    /**
     * Openweb link.
     *
     * @param context the context
     * @param url the url
     * @param is_load_on_webview the is_load_on_webview
     * @param link_title the link_title
     */
    public void openWebLink(Context context,String url,boolean is_load_on_webview, String link_title){
        // Any failure is caught and discarded, for example when no activity can handle the intent.
        // Callers get no signal that nothing opened.
        try {
            // true shows the page inside GCWebLinkActivity. false hands the URL to UtilsNetwork to
            // open in a browser, and the title is then unused.
            if(is_load_on_webview){
                Intent _Intent = new Intent(context, GCWebLinkActivity.class);
                Bundle bundle = new Bundle();
                // Title and URL travel as bundle extras under keys from KeysStringHandler_GC. The
                // receiving activity has to read them under the same keys.
                bundle.putString(KeysStringHandler_GC.getInstance().KEY_GC_OPENWEB_LINK_TITLE, link_title);
                bundle.putString(KeysStringHandler_GC.getInstance().KEY_GC_OPENWEB_LINK_INFO, url);
                _Intent.putExtras(bundle);
                // NEW_TASK is needed because context may not be an Activity, such as the
                // application context. On Android, starting an activity from a non-Activity
                // context without this flag throws.
                _Intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(_Intent);
            }else {
                UtilsNetwork.openLinkOnBrowser(context, url);
            }
        } catch (Exception e) {

        }
    }


}
