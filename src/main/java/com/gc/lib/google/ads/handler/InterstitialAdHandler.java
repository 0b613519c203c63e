/*
 * Creates an InterstitialAd for an activity, starts loading it as soon as it is constructed, and
 * shows it on request. Both constructors store the caller's AdListener, then build one AdRequest
 * through UtilsFuncGoogleAd and reuse it for every load. The first constructor's listener reloads
 * after each close. showAd replaces that listener with one from getAdListener, which passes on
 * every event and also reports to the pre/post-show listener saved by the latest showAd call. If
 * no ad is ready, showAd starts another load instead of showing.
 */
package com.gc.lib.google.ads.handler;

import android.app.Activity;

import com.gc.lib.google.ads.helper.UtilsFuncGoogleAd;
import com.gc.lib.google.ads.interfaces.IAdPrePostShowListner_GoogleAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialAdHandler {
    public InterstitialAd interstitialAd;
    AdRequest adRequest;
    boolean IS_GOOGLE_ADS_WITH_MEDIATION;
    /**
     * Set by each showAd call and read later by the listener from getAdListener; while it is null,
     * no pre/post-show callbacks are made.
     */
    IAdPrePostShowListner_GoogleAd _IAdPrePostShowListner_GoogleAd;
    AdListener _listener;

    /**
     * The below construtor is responsible to load and inflate the interstitiao ad but here we
     * don't get the ad pre and post load listner
     *
     * @param context
     * @param interstitial_ad_unit_id
     * @param IS_GOOGLE_ADS_WITH_MEDIATION
     * @param _listener this _listener will contain the addlistener implemented method e.g. adLoadedPost
     */
    public InterstitialAdHandler(final Activity context, String interstitial_ad_unit_id, boolean IS_GOOGLE_ADS_WITH_MEDIATION, final AdListener _listener) {
        this.IS_GOOGLE_ADS_WITH_MEDIATION = IS_GOOGLE_ADS_WITH_MEDIATION;
        this._listener = _listener;
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(interstitial_ad_unit_id);
        // Only onAdClosed is overridden here: closing loads the next ad before telling the caller,
        // and no other event is passed on. Because the call is made without a check, _listener
        // must be non-null.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                loadAd();
                _listener.onAdClosed();
            }
        });
        adRequest = UtilsFuncGoogleAd.setUpAdNetworksMediation(IS_GOOGLE_ADS_WITH_MEDIATION).build();
        loadAd();
    }

    private AdListener getAdListener() {

        // Each call returns a new listener that reads the fields when an event arrives, so it sees
        // a later showAd that changes _IAdPrePostShowListner_GoogleAd or _listener. Unlike the
        // first constructor's listener, it does not reload after a close.
        return new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);

                // A failed load sends POST just as an opened ad does, so a caller waiting for POST
                // after PREV gets it either way.
                if (_IAdPrePostShowListner_GoogleAd != null) _IAdPrePostShowListner_GoogleAd.onAdLoad_POST();

                if (_listener != null)
                    _listener.onAdFailedToLoad(i);
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();

                if (_listener != null)
                    _listener.onAdImpression();
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();

                if (_listener != null)
                    _listener.onAdLeftApplication();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();

                if (_listener != null)
                    _listener.onAdClicked();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();

                if (_IAdPrePostShowListner_GoogleAd != null) _IAdPrePostShowListner_GoogleAd.onAdLoad_POST();

                if (_listener != null)
                    _listener.onAdOpened();

            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();

                if (_listener != null)
                    _listener.onAdClosed();

            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                if (_listener != null)
                    _listener.onAdLoaded();

            }
        };
    }

    /**
     * @param context
     * @param interstitial_ad_unit_id
     * @param _listener
     * @param instant_ad
     */
    public InterstitialAdHandler(final Activity context, String interstitial_ad_unit_id, AdListener _listener, boolean instant_ad) {
        this._listener = _listener;
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(interstitial_ad_unit_id);
        interstitialAd.setAdListener(getAdListener());
        // This constructor never assigns IS_GOOGLE_ADS_WITH_MEDIATION, so the request is built
        // with the field's default value, false.
        adRequest = UtilsFuncGoogleAd.setUpAdNetworksMediation(IS_GOOGLE_ADS_WITH_MEDIATION).build();
        loadAd();
    }

    public void loadAd() {
        interstitialAd.loadAd(adRequest);
    }

    public void showAd(IAdPrePostShowListner_GoogleAd _IAdPrePostShowListner_GoogleAd) {
        this._IAdPrePostShowListner_GoogleAd = _IAdPrePostShowListner_GoogleAd;
        // Installing a fresh listener here replaces the first constructor's reload-on-close
        // listener from now on.
        interstitialAd.setAdListener(getAdListener());
        // When nothing is loaded, no pre/post callbacks are made and only a new load starts, so
        // the caller has to call showAd again later.
        if (interstitialAd.isLoaded()) {
            if (_IAdPrePostShowListner_GoogleAd != null) _IAdPrePostShowListner_GoogleAd.onAdLoad_PREV();
            interstitialAd.show();
        } else
            loadAd();
    }

    /**
     * @param _listener
     * @param _IAdPrePostShowListner_GoogleAd
     */
    public void showAd(AdListener _listener, IAdPrePostShowListner_GoogleAd _IAdPrePostShowListner_GoogleAd) {
        this._IAdPrePostShowListner_GoogleAd = _IAdPrePostShowListner_GoogleAd;
        this._listener = _listener;
        // Both listener fields are set before the new listener is installed, so events from this
        // show reach the listeners just passed in.
        interstitialAd.setAdListener(getAdListener());

        if (interstitialAd.isLoaded()) {
            if (_IAdPrePostShowListner_GoogleAd != null) _IAdPrePostShowListner_GoogleAd.onAdLoad_PREV();
            interstitialAd.show();
        } else {
            // PREV and POST are sent before AdNotLoadYet, so callers get the same start and end
            // signals whether or not an ad shows.
            if (_IAdPrePostShowListner_GoogleAd != null) _IAdPrePostShowListner_GoogleAd.onAdLoad_PREV();
            if (_IAdPrePostShowListner_GoogleAd != null) _IAdPrePostShowListner_GoogleAd.onAdLoad_POST();
            if (_IAdPrePostShowListner_GoogleAd != null) _IAdPrePostShowListner_GoogleAd.AdNotLoadYet();
            loadAd();
        }

    }


    public boolean isLoaded() {
        return interstitialAd.isLoaded();
    }

}
