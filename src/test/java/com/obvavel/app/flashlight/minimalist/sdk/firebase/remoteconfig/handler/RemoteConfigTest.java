/*
 * Publishes remote-config values through PublishedRemoteConfig, starts the app on a
 * RobolectricHost, and checks that the values land in the fields of the config singletons the app
 * reads. The first test covers one key for each config class, plus a value left at its default.
 * The second shows that values activated at one start are still used at the next start, after the
 * published template is cleared. Teardown clears the template property and stops the host so
 * nothing carries into other tests.
 */
package com.obvavel.app.flashlight.minimalist.sdk.firebase.remoteconfig.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.obvavel.app.flashlight.minimalist.config.ads.ConfigAds;
import com.obvavel.app.flashlight.minimalist.config.ads.ConfigBannerAd;
import com.obvavel.app.flashlight.minimalist.config.app.ConfigApp;
import com.obvavel.app.flashlight.minimalist.config.app.ConfigAppHttp;
import com.obvavel.app.flashlight.minimalist.config.app.ConfigMarket;
import com.obvavel.app.host.RobolectricHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Remote configuration: values published on the console reach the config classes at start. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    private RobolectricHost host;

    @After
    public void stop() {
        PublishedRemoteConfig.clear();
        if (host != null) {
            host.stop();
        }
    }

    @Test
    public void publishedValuesReachEveryConfigClass() throws Exception {
        // Published before the host is built, because the fetch happens when the app starts.
        PublishedRemoteConfig.publish(
                "CONFIG_APP_MAX_COUNT_FOR_FEEDBACK", "9",
                "CONFIG_AD_MAX_COUNT_FOR_INTERSTITIAL_AD_APP", "7",
                "CONFIG_BANNER_ADS_REFERESH_INTERVAL", "45",
                "CONFIG_APP_HTTP_MAX_HTTP_REQUEST_WEATHER_API", "8",
                "CONFIG_MARKET_SHARE_HASHTAG", "#torch");
        host = new RobolectricHost();
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA);
        Activity home = host.launch().get();

        assertEquals(9, ConfigApp.getInstance(home).CONFIG_APP_MAX_COUNT_FOR_FEEDBACK);
        // the limit the ads read, not only its remote copy
        assertEquals(7, ConfigAds.getInstance(home).CONFIG_AD_MAX_COUNT_FOR_INTERSTITIAL_AD);
        assertEquals(45, ConfigBannerAd.getInstance(home).CONFIG_BANNER_ADS_REFERESH_INTERVAL);
        assertEquals(8, ConfigAppHttp.getInstance(home).CONFIG_APP_HTTP_MAX_HTTP_REQUEST_WEATHER_API);
        assertEquals("#torch", ConfigMarket.getInstance(home).CONFIG_MARKET_SHARE_HASHTAG);
        // what was not published keeps its default
        assertTrue(ConfigApp.getInstance(home).CONFIG_APP_IS_APPLICATION_HAVE_FIREBASE_ANALYTICS);
    }

    @Test
    public void valuesActivatedAtOneStartAreUsedAtTheNext() throws Exception {
        PublishedRemoteConfig.publish("CONFIG_APP_MAX_COUNT_FOR_FEEDBACK", "9");
        host = new RobolectricHost();
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA);
        host.launch();
        // Stopping ends the first start; activated values must have been stored to be seen again.
        host.stop();

        // the next start (a new process) fetches nothing new
        PublishedRemoteConfig.clear();
        host = new RobolectricHost();
        Activity home = host.launch().get();
        // The 9 can only come from values stored at the earlier start, since nothing is published
        // now.
        assertEquals(9, ConfigApp.getInstance(home).CONFIG_APP_MAX_COUNT_FOR_FEEDBACK);
    }
}
