/*
 * Builds the follow text for the brand's Facebook page. The brand is fixed at construction, and
 * the text is a FOLLOW header line followed by the short URL from the matching brand singleton.
 */
package com.gc.lib.obvavel.services.helper;

import android.content.Context;

import com.gc.lib.obvavel.services.brand.BrandDigitalEye;
import com.gc.lib.obvavel.services.brand.BrandDroiipD;
import com.gc.lib.obvavel.services.brand.BrandEliteFace;
import com.gc.lib.obvavel.services.brand.BrandObvaVel;
import com.gc.lib.obvavel.services.brand.BrandGooseFly;
import com.gc.lib.obvavel.services.brand.BrandRapidIdeas;
import com.gc.lib.obvavel.services.enums.Developer;

public class GCBrandSocialMediaManager {

    Context context;

    private Developer CurrentAppBrand;

    public GCBrandSocialMediaManager(Context context, Developer CurrentAppBrand) {
        this.context = context;
        this.CurrentAppBrand = CurrentAppBrand;
    }

    //===============================================================================================================
    // FACEBOOK PROFILE LINK
    //===============================================================================================================

    public String getBrandFollowFacebookShortLink() {
        // The header ends with a newline, so the appended URL starts on its own line.
        String social_pages_link = " FOLLOW \n";
        // Prefixing an empty string leaves the value unchanged.
        social_pages_link = "" + social_pages_link;
        // Example: for OBVAVEL the result is " FOLLOW ", a newline, then BrandObvaVel's Facebook
        // social_media_short_meaningful_url; a brand without a case returns the header alone, and
        // a null brand makes the switch throw.
        switch (CurrentAppBrand) {
            case GOOSEFLY:
                social_pages_link = social_pages_link + BrandGooseFly.getInstance()._SocialMediaProfile.Facebook.social_media_short_meaningful_url;
                break;
            case RAPIDIDEAS:
                social_pages_link = social_pages_link + BrandRapidIdeas.getInstance()._SocialMediaProfile.Facebook.social_media_short_meaningful_url;
                break;
            case DIGITALEYE:
                social_pages_link = social_pages_link + BrandDigitalEye.getInstance()._SocialMediaProfile.Facebook.social_media_short_meaningful_url;
                break;
            case OBVAVEL:
                social_pages_link = social_pages_link + BrandObvaVel.getInstance()._SocialMediaProfile.Facebook.social_media_short_meaningful_url;
                break;
            case DROIIPD:
                social_pages_link = social_pages_link + BrandDroiipD.getInstance()._SocialMediaProfile.Facebook.social_media_short_meaningful_url;
                break;
            case ELITEFACE:
                social_pages_link = social_pages_link + BrandEliteFace.getInstance()._SocialMediaProfile.Facebook.social_media_short_meaningful_url;
                break;
        }
        return social_pages_link;
    }

}
