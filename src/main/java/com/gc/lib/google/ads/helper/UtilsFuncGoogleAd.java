/*
 * Builds the AdRequest builder used by the ad handlers, adding extras for each mediation network
 * named in the AdNetworkHandler configuration.
 */
package com.gc.lib.google.ads.helper;

import android.os.Bundle;

import com.applovin.mediation.ApplovinAdapter;
import com.gc.lib.google.ads.mediation.enums.AdNetwork;
import com.gc.lib.google.ads.mediation.handler.AdNetworkHandler;
import com.google.ads.mediation.chartboost.ChartboostAdapter;
import com.google.ads.mediation.inmobi.InMobiAdapter;
import com.google.ads.mediation.unity.UnityAdapter;
import com.google.android.gms.ads.AdRequest;
import com.jirbo.adcolony.AdColonyAdapter;
import com.jirbo.adcolony.AdColonyBundleBuilder;
import com.vungle.mediation.VungleAdapter;

public class UtilsFuncGoogleAd {


    /**
     * With mediation off, or with no configuration yet, it returns a plain builder with no network
     * extras.
     */
    public static AdRequest.Builder setUpAdNetworksMediation(boolean IS_ADS_WITH_MEDIATION) {
        AdRequest.Builder builder = new AdRequest.Builder();
        if (IS_ADS_WITH_MEDIATION) {
            if (AdNetworkHandler.getInstance().getConfiguration() != null) {
                Bundle extras = new Bundle();
                // This one bundle object is shared by every network below except AdColony, which
                // gets its own bundle from AdColonyBundleBuilder.
                extras.putString("color_bg", "0000FF");
                for (int i = 0; i < AdNetworkHandler.getInstance().getConfiguration().listAdNetwork.size(); i++) {
                    // Switches on the int network id; ids without a case, such as FUSE or FYBER,
                    // add nothing. For example, a list of [VUNGLE, FUSE] adds only the Vungle
                    // extras.
                    switch (AdNetworkHandler.getInstance().getConfiguration().listAdNetwork.get(i).getAdNetworkName()) {

                        case AdNetwork.VUNGLE:
                            builder.addNetworkExtrasBundle(VungleAdapter.class, extras);
                            break;
                        case AdNetwork.ADCOLONY:
                            builder.addNetworkExtrasBundle(AdColonyAdapter.class, AdColonyBundleBuilder.build());
                            break;
                        case AdNetwork.CHARTBOOST:
                            builder.addNetworkExtrasBundle(ChartboostAdapter.class, extras);
                            break;
                        case AdNetwork.APPLOVIN:
                            builder.addNetworkExtrasBundle(ApplovinAdapter.class, extras);
                            break;
                        case AdNetwork.UNITYADS:
                            builder.addNetworkExtrasBundle(UnityAdapter.class, extras);
                            break;
                        case AdNetwork.INMOBI:
                            builder.addNetworkExtrasBundle(InMobiAdapter.class, extras);
                            break;
                    }
                }
            }
        }
        // The caller still has to call build(), as loadRewardedVideoAd does.
        return builder;
    }

}
