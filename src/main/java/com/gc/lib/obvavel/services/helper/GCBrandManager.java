/*
 * Holds the app's brand and hands out brand-specific helpers. getInstance creates one shared
 * manager from the arguments of its first call. getBrandHashTagManager and
 * getBrandSocialMediaManager build their helpers from that manager's stored context and brand, so
 * getInstance must run before either of them. getBrandSupportEmail maps the brand to a support
 * address taken from the matching brand singleton.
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

public class GCBrandManager {

    Context context;

    private Developer CurrentAppBrand;

    static  GCBrandManager _GCBrandManager;
    static  GCBrandHashTagManager _GCBrandHashTagManager;
    static GCBrandSocialMediaManager _GCBrandSocialMediaManager;

    private GCBrandManager(Context context, Developer CurrentAppBrand) {
        this.context = context;
        this.CurrentAppBrand = CurrentAppBrand;
    }

    /**
     * The arguments count only on the first call; later calls return the existing manager even
     * when a different context or brand is passed.
     */
    public static GCBrandManager getInstance(Context context, Developer CurrentAppBrand) {
        if (_GCBrandManager == null) {
            _GCBrandManager = new GCBrandManager(context,CurrentAppBrand);
        }
        return _GCBrandManager;
    }

    public static GCBrandHashTagManager getBrandHashTagManager() {
        if (_GCBrandHashTagManager == null) {
            // Reads _GCBrandManager directly, which stays null until getInstance has run, so
            // calling this first throws NullPointerException; the helper is then cached with the
            // first brand.
            _GCBrandHashTagManager = new GCBrandHashTagManager(_GCBrandManager.context, _GCBrandManager.CurrentAppBrand);
        }
        return _GCBrandHashTagManager;
    }

    public static GCBrandSocialMediaManager getBrandSocialMediaManager() {
        if (_GCBrandSocialMediaManager == null) {
            _GCBrandSocialMediaManager = new GCBrandSocialMediaManager(_GCBrandManager.context, _GCBrandManager.CurrentAppBrand);
        }
        return _GCBrandSocialMediaManager;
    }


    //===============================================================================================================
    // SUPPORT EMAIL
    //===============================================================================================================

    public String getBrandSupportEmail(){
        // Default returned when the brand has no case below.
        String support_email="support@brandhub.example";
        // Each case reads _DeveloperContactInfo._DeveloperEmailInfo.support_email from one brand
        // singleton; a null brand makes the switch throw NullPointerException.
        switch (CurrentAppBrand){
            case GOOSEFLY:
                support_email = BrandGooseFly.getInstance()._DeveloperContactInfo._DeveloperEmailInfo.support_email;
                break;
            case RAPIDIDEAS:
                support_email = BrandRapidIdeas.getInstance()._DeveloperContactInfo._DeveloperEmailInfo.support_email;
                break;
            case DIGITALEYE:
                support_email= BrandDigitalEye.getInstance()._DeveloperContactInfo._DeveloperEmailInfo.support_email;
                break;
            case OBVAVEL:
                support_email= BrandObvaVel.getInstance()._DeveloperContactInfo._DeveloperEmailInfo.support_email;
                break;
            case DROIIPD:
                support_email= BrandDroiipD.getInstance()._DeveloperContactInfo._DeveloperEmailInfo.support_email;
                break;
            case ELITEFACE:
                support_email= BrandEliteFace.getInstance()._DeveloperContactInfo._DeveloperEmailInfo.support_email;
                break;
        }
        return support_email;
    }

}
