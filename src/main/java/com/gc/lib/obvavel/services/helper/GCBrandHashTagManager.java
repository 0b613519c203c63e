/*
 * Picks the powered-by hashtag for the app's brand. The context and Developer value are fixed at
 * construction, and each call reads the hashtag from the matching brand singleton.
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

public class GCBrandHashTagManager {

    Context context;

    private Developer CurrentAppBrand;

    /**
     * GCBrandManager builds this helper from its own stored context and brand.
     */
    public GCBrandHashTagManager(Context context, Developer CurrentAppBrand) {
        this.context = context;
        this.CurrentAppBrand = CurrentAppBrand;
    }

    //===============================================================================================================
    // APP POWERED BY HASHTAG
    //===============================================================================================================

    public String getBrandPoweredByHashTag(){
        // Fallback kept when the brand has no case below.
        String poweredby_hashtag="#brandhub";
        // Each case reads _BrandHashTags from one brand singleton; a Developer value without a
        // case returns the fallback, and a null brand makes the switch throw NullPointerException.
        switch (CurrentAppBrand){
            case GOOSEFLY:
                poweredby_hashtag = BrandGooseFly.getInstance()._BrandHashTags.HASHTAG_BRAND_POWEREDBY;
                break;
            case RAPIDIDEAS:
                poweredby_hashtag = BrandRapidIdeas.getInstance()._BrandHashTags.HASHTAG_BRAND_POWEREDBY;
                break;
            case DIGITALEYE:
                poweredby_hashtag= BrandDigitalEye.getInstance()._BrandHashTags.HASHTAG_BRAND_POWEREDBY;
                break;
            case OBVAVEL:
                poweredby_hashtag= BrandObvaVel.getInstance()._BrandHashTags.HASHTAG_BRAND_POWEREDBY;
                break;
            case DROIIPD:
                poweredby_hashtag= BrandDroiipD.getInstance()._BrandHashTags.HASHTAG_BRAND_POWEREDBY;
                break;
            case ELITEFACE:
                poweredby_hashtag= BrandEliteFace.getInstance()._BrandHashTags.HASHTAG_BRAND_POWEREDBY;
                break;
        }
        return poweredby_hashtag;
    }

}
