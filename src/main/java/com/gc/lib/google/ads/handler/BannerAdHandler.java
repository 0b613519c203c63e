/*
 * Wraps a caller-supplied AdView. The constructor installs a listener that passes only close and
 * load events on to the given listener, builds a request through UtilsFuncGoogleAd using the
 * mediation flag, and starts loading at once, so creating the handler is enough to trigger the
 * first ad request.
 */
package com.gc.lib.google.ads.handler;

import android.content.Context;

import com.gc.lib.google.ads.helper.UtilsFuncGoogleAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class BannerAdHandler {

    public BannerAdHandler(Context context, AdView mAdView, String banner_ad_unit_id, boolean IS_GOOGLE_ADS_WITH_MEDIATION, final AdListener _listener){
        this.mAdView=mAdView;
        // onAdLoaded and onAdClosed are passed on, so _listener must be non-null.
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                _listener.onAdClosed();
            }

            @Override
            public void onAdLoaded() {
                _listener.onAdLoaded();
            }
        });
        // The request is built once here and kept in adRequest for this view.
        adRequest = UtilsFuncGoogleAd.setUpAdNetworksMediation(IS_GOOGLE_ADS_WITH_MEDIATION).build();
        mAdView.loadAd(adRequest);
    }
    AdRequest adRequest;
    public AdView mAdView;
    public void loadAd(){

    }
}
