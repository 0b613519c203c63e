package com.obvavel.app.flashlight.minimalist.sdk.obvavel.ads.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.gc.lib.obvavel.services.api.handler.DBHandlerGC;
import com.gc.lib.obvavel.services.api.model.InfoAppAd;
import com.gc.lib.obvavel.services.handler.GCPreferenceManagerHandler;
import com.gc.lib.obvavel.services.helper.GCServicesManager;
import com.gc.lib.obvavel.services.interfaces.IViewBlockListener;
import com.obvavel.app.R;
import com.obvavel.app.flashlight.minimalist.resources.AppAdResources;
import com.obvavel.app.flashlight.minimalist.sdk.obvavel.host.handler.GCHostHandler;
import com.obvavel.app.flashlight.minimalist.sdk.obvavel.host.handler.GCServicesHandler;

import gcservices.server.GCServicesServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * House ads (J21) from the catalogue the stand-in server in stubs/ serves: the start-up sync's
 * update broadcast reaches the host, which fills the rotating banner and the innovative-ad icon.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseAdsTest {

    /** The home screen's layout, with the ad handlers set up the way AppAdsHandler.init does. */
    public static class HomeActivity extends FragmentActivity implements View.OnClickListener {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme_NoActionBar);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_home);
        }

        @Override
        public void onClick(View v) {
        }
    }

    private GCServicesServer server;
    private HomeActivity activity;
    private final IViewBlockListener viewBlock = new IViewBlockListener() {
        public void enableDisableView(boolean isViewEnable) { }
    };

    @Before
    public void setUp() throws Exception {
        for (Object[] singleton : new Object[][]{{GCServicesManager.class, "_GCServicesManager"}, {DBHandlerGC.class, "_database"},
                {GCPreferenceManagerHandler.class, "_instance"}, {GCServicesHandler.class, "_GCServicesHandler"},
                {GCBannerAdHandler.class, "_Instance"}, {GCInnovativeAdHandler.class, "_Instance"}, {GCHostHandler.class, "_Instance"}}) {
            Field field = ((Class<?>) singleton[0]).getDeclaredField((String) singleton[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
        server = new GCServicesServer();
        String url = server.start();
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        GCPreferenceManagerHandler.getInstance(activity).setCredentialRESTUrl(url);

        GCInterstitialAdHandler.getInstance().init(viewBlock);
        GCInnovativeAdHandler.getInstance().init(activity, (ImageView) activity.findViewById(R.id.img_gc_innovativead_icon),
                activity.findViewById(R.id.container_gc_innovativead_icon), null, true, viewBlock);
        GCBannerAdHandler.getInstance().init(activity, new AppAdResources(activity));
        GCHostHandler.getInstance().onResume(activity);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void explore() throws Exception {
        final ViewGroup banner = activity.findViewById(R.id.container_custom_banner_ad);
        GCServicesHandler.getInstance(activity, false).initShopAPI(activity);
        waitFor(() -> banner.getChildCount() > 0 && banner.getTag() != null);
        for (int i = 0; i < 100; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }
        System.out.println("EXPLORE banner children=" + banner.getChildCount() + " vis=" + banner.getVisibility() + " tag=" + ((InfoAppAd) banner.getTag()).Url);
        View icon = activity.findViewById(R.id.container_gc_innovativead_icon);
        System.out.println("EXPLORE icon vis=" + icon.getVisibility() + " drawable=" + ((ImageView) activity.findViewById(R.id.img_gc_innovativead_icon)).getDrawable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        for (int i = 0; i < 100; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }
        System.out.println("EXPLORE after 31s tag=" + ((InfoAppAd) banner.getTag()).Url);
        banner.performClick();
        Intent market = shadowOf(activity).getNextStartedActivity();
        System.out.println("EXPLORE click -> " + market);
        icon.performClick();
        for (int i = 0; i < 50; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }
        FrameLayout root = activity.findViewById(R.id.container_rootview);
        System.out.println("EXPLORE root children=" + root.getChildCount() + " vis=" + root.getVisibility() + " dialog=" + org.robolectric.shadows.ShadowDialog.getLatestDialog());
        GCInterstitialAdHandler.getInstance().showAd(activity);
        for (int i = 0; i < 50; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }
        System.out.println("EXPLORE after interstitial root children=" + root.getChildCount() + " vis=" + root.getVisibility() + " dialog=" + org.robolectric.shadows.ShadowDialog.getLatestDialog());
    }
}
