package com.obvavel.app.flashlight.minimalist.sdk.obvavel.ads.handler;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.gc.lib.obvavel.services.api.handler.DBHandlerGC;
import com.gc.lib.obvavel.services.handler.GCPreferenceManagerHandler;
import com.gc.lib.obvavel.services.helper.GCServicesManager;
import com.obvavel.app.R;
import com.obvavel.app.flashlight.minimalist.sdk.obvavel.host.handler.GCServicesHandler;
import com.obvavel.app.flashlight.minimalist.ui.activities.FlashLightActivity;

import gcservices.server.GCServicesServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HouseAdsTest {
    @Test
    public void explore() throws Exception {
        GCServicesServer server = new GCServicesServer();
        String url = server.start();
        GCPreferenceManagerHandler.getInstance(RuntimeEnvironment.getApplication()).setCredentialRESTUrl(url);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        ActivityController<FlashLightActivity> c = Robolectric.buildActivity(FlashLightActivity.class);
        try { c.setup(); } catch (Throwable t) { t.printStackTrace(); }
        FlashLightActivity a = c.get();
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        System.out.println("EXPLORE db=" + DBHandlerGC.getDatabaseInstance(a).checkDataAvailableInDB());
        ViewGroup banner = a.findViewById(R.id.container_custom_banner_ad);
        System.out.println("EXPLORE banner children=" + (banner == null ? "null" : banner.getChildCount() + " vis=" + banner.getVisibility()));
        View icon = a.findViewById(R.id.container_gc_innovativead_icon);
        System.out.println("EXPLORE icon vis=" + (icon == null ? "null" : icon.getVisibility()));
        System.out.println("EXPLORE banner ads=" + GCServicesManager.getInstance(a).getDBManager().getAllBannerAds().size());
        System.out.println("EXPLORE started=" + shadowOf(a).getNextStartedActivity());
        server.stop();
    }
}
