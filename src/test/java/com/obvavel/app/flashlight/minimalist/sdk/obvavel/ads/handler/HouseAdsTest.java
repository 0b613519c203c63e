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
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.gc.lib.obvavel.services.api.handler.DBHandlerGC;
import com.gc.lib.obvavel.services.api.model.InfoAppAd;
import com.gc.lib.obvavel.services.handler.AlertDialogHandler_GC;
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
import org.robolectric.shadows.ShadowDialog;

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

    private void syncCatalogue() throws InterruptedException {
        final ViewGroup banner = activity.findViewById(R.id.container_custom_banner_ad);
        GCServicesHandler.getInstance(activity, false).initShopAPI(activity);
        waitFor(() -> banner.getTag() != null);
    }

    private String nextMarketPage() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void startUpSyncFillsTheRotatingBannerAndTheInnovativeIcon() throws Exception {
        syncCatalogue();

        final ViewGroup banner = activity.findViewById(R.id.container_custom_banner_ad);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
        final InfoAppAd first = (InfoAppAd) banner.getTag();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.container_gc_innovativead_icon).getVisibility());
        waitFor(() -> ((ImageView) activity.findViewById(R.id.img_gc_innovativead_icon)).getDrawable() != null);

        banner.performClick();
        assertTrue(nextMarketPage().endsWith(first.AppDetail.PackageId));

        // after the refresh interval the banner moves on to the next ad
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        waitFor(() -> banner.getTag() != first);
        assertTrue(((InfoAppAd) banner.getTag()).Url.contains("/img/475x90/"));
    }

    @Test
    public void innovativeIconInterstitialAndExitRowOpenTheStoredAds() throws Exception {
        syncCatalogue();
        FrameLayout overlay = activity.findViewById(R.id.container_rootview);

        activity.findViewById(R.id.container_gc_innovativead_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, overlay.getChildAt(overlay.getChildCount() - 1).getVisibility());
        activity.findViewById(R.id.btn_dialog_gc_image_paging_button_2).performClick();
        assertTrue(nextMarketPage().contains("com.example.gcshop."));

        GCInterstitialAdHandler.getInstance().showAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_dialog_gc_image_paging_button_2).performClick();
        assertTrue(nextMarketPage().endsWith("com.example.gcshop.level"));

        AlertDialogHandler_GC.getInstance().showAppExitDefaultDialog_GC(activity, null, viewBlock, null, false, false);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView row = ShadowDialog.getLatestDialog().findViewById(R.id.listview_dialog_gc_app_moreapps);
        assertEquals(4, row.getAdapter().getItemCount());
        row.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(nextMarketPage().endsWith("com.example.gcshop.notes"));
    }
}
