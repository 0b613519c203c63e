package com.obvavel.app.flashlight.minimalist.sdk.obvavel.ads.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.gc.lib.obvavel.services.api.model.InfoAppAd;
import com.gc.lib.obvavel.services.helper.GCServicesManager;
import com.obvavel.app.R;
import com.obvavel.app.flashlight.minimalist.config.ads.ConfigAds;
import com.obvavel.app.flashlight.minimalist.sdk.app.ads.helper.InnovativeAdInfoRenderer;
import com.obvavel.app.flashlight.minimalist.sdk.app.general.handler.HomeUser;
import com.obvavel.app.host.RobolectricHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * House ads from the catalogue that the start-up sync fetches from the stand-in server in
 * stubs/: the rotating banner, the innovative-ad icon and its dialog, the interstitial.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseAdsTest {

    private RobolectricHost host;
    private HomeUser user;

    @After
    public void stop() {
        host.stop();
    }

    /** Opens the app and waits until the synced ads have loaded their images from the server. */
    private void openApp() throws Exception {
        host = new RobolectricHost();
        user = new HomeUser(host);
        final ViewGroup banner = user.home.findViewById(R.id.container_custom_banner_ad);
        final ImageView icon = user.home.findViewById(R.id.img_gc_innovativead_icon);
        waitFor(() -> banner.getTag() != null && icon.getDrawable() != null);
    }

    private void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; !done.getAsBoolean(); Thread.sleep(10)) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            host.settle();
        }
    }

    private String marketPageOpened() {
        host.settle();
        for (Intent intent; (intent = user.started()) != null; ) {
            if (Intent.ACTION_VIEW.equals(intent.getAction())) {
                return intent.getDataString();
            }
        }
        throw new AssertionError("no page opened");
    }

    @Test
    public void startUpSyncFillsTheRotatingBannerAndTheInnovativeIcon() throws Exception {
        openApp();
        // as a start with a stored catalogue does before its sync, the banner is built again
        GCBannerAdHandler.getInstance().onGCAppAdUpdate();

        final ViewGroup banner = user.home.findViewById(R.id.container_custom_banner_ad);
        assertTrue(banner.isShown());
        assertEquals(1, banner.getChildCount());
        // its first image is shown, which starts the rotation's timer
        final ImageView image = (ImageView) ((ViewGroup) banner.getChildAt(0)).getChildAt(0);
        waitFor(() -> image.getDrawable() != null);
        assertEquals(View.VISIBLE, user.home.findViewById(R.id.container_gc_innovativead_icon).getVisibility());

        final InfoAppAd shown = (InfoAppAd) banner.getTag();
        banner.performClick();
        assertTrue(marketPageOpened().endsWith(shown.AppDetail.PackageId));

        // after the refresh interval the banner moves on to the next ad
        host.idleFor(Duration.ofSeconds(31));
        waitFor(() -> banner.getTag() != shown);
        assertTrue(((InfoAppAd) banner.getTag()).Url.contains("/img/475x90/"));
    }

    @Test
    public void innovativeIconAndInterstitialOpenOnTheAdShownAndInstallIt() throws Exception {
        openApp();
        List<InfoAppAd> innovative = GCServicesManager.getInstance(host.app).getDBManager().getAllInnovativeAds();

        // after the change interval the icon shows the second ad; its overlay opens on that ad
        host.idleFor(Duration.ofSeconds(ConfigAds.getInstance(user.home).CONFIG_AD_INNOVATIVEAD_CHANGE_INTERVAL + 1));
        user.home.findViewById(R.id.container_gc_innovativead_icon).performClick();
        host.settle();
        assertEquals(1, ((ViewPager) user.home.findViewById(R.id.pager_app_gc_image_paging)).getCurrentItem());
        user.home.findViewById(R.id.btn_dialog_gc_image_paging_button_2).performClick();
        assertTrue(marketPageOpened().endsWith(innovative.get(1).AppDetail.PackageId));

        // swiped to the last ad and cancelled; the interstitial opens on its own first ad
        ((ViewPager) user.home.findViewById(R.id.pager_app_gc_image_paging)).setCurrentItem(innovative.size() - 1);
        user.home.findViewById(R.id.btn_dialog_gc_image_paging_button_1).performClick();
        GCInterstitialAdHandler.getInstance().showAd(user.home);
        host.settle();
        assertEquals(0, ((ViewPager) user.home.findViewById(R.id.pager_app_gc_image_paging)).getCurrentItem());
        user.home.findViewById(R.id.btn_dialog_gc_image_paging_button_2).performClick();
        assertTrue(marketPageOpened().endsWith("com.example.gcshop.level"));
    }

    @Test
    public void innovativeAdsWithoutIconImagesAreSkippedWithoutEndingTheApp() throws Exception {
        openApp();
        ArrayList<InfoAppAd> innovative = GCServicesManager.getInstance(host.app).getDBManager().getAllInnovativeAds();
        for (InfoAppAd ad : innovative) {
            ad.ListImageThumbnail.clear();
        }
        new InnovativeAdInfoRenderer(user.home, innovative, (ImageView) user.home.findViewById(R.id.img_gc_innovativead_icon),
                null, null, null).renderInnovativeAd();
        host.idleFor(Duration.ofSeconds(ConfigAds.getInstance(user.home).CONFIG_AD_INNOVATIVEAD_CHANGE_INTERVAL + 1));
        assertTrue(user.home.findViewById(R.id.container_gc_innovativead_icon).isShown());
    }
}
