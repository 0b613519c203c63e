/*
 * Opens the More apps screen from the home menu and checks it against the host's catalogue: three
 * category tabs, the GAMES page's single app with its price, the install button's store link, the
 * menu item's developer page, and the list surviving a recreate. HomeUser picks the menu entry,
 * and user.started() hands back each intent the screen starts, which the test either builds into
 * an activity or inspects.
 */
package com.gc.lib.obvavel.shop.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.gc.lib.obvavel.shop.R;
import com.obvavel.app.flashlight.minimalist.sdk.app.general.handler.HomeUser;
import com.obvavel.app.host.RobolectricHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** More apps: the server's catalogue in tabs, an app's store page and the developer's page. */
@RunWith(RobolectricTestRunner.class)
public class GCShopActivityTest {

    /**
     * Created fresh before each test and stopped after it, so no host state carries between tests.
     */
    private RobolectricHost host;

    @Before
    public void openApp() throws Exception {
        host = new RobolectricHost();
    }

    @After
    public void closeApp() {
        host.stop();
    }

    @Test
    public void moreAppsShowsOneTabPerCategoryAndOpensStorePages() throws Exception {
        HomeUser user = new HomeUser(host);
        user.menu(HomeUser.MORE_APPS);
        ActivityController<GCShopActivity> controller = Robolectric.buildActivity(GCShopActivity.class, user.started()).setup();
        GCShopActivity shop = controller.get();
        // Settling lets the catalogue request finish and the tabs be built before they are
        // counted.
        host.settle();

        TabLayout tabs = shop.findViewById(R.id.tabs_shop_category);
        assertEquals(3, tabs.getTabCount());
        assertEquals("TOOLS", ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
        assertEquals("GAMES", ((TextView) tabs.getTabAt(2).getCustomView()).getText().toString());

        ViewPager pager = shop.findViewById(R.id.viewpager_tabs_shop);
        // Switching to the third tab and idling a second gives the pager time to create that page
        // and its list time to lay out its rows.
        pager.setCurrentItem(2);
        host.idleFor(Duration.ofSeconds(1));
        RecyclerView games = games(shop);
        assertEquals(1, games.getChildCount());
        assertEquals("$0.99", ((TextView) games.getChildAt(0).findViewById(R.id.txt_listitem_shopapps_description)).getText().toString());

        // The install button's click starts an ACTION_VIEW intent whose data is the store page for
        // that app's package.
        games.getChildAt(0).findViewById(R.id.btn_listitem_shopapps_install).performClick();
        Intent store = user.started();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.gcshop.blockpuzzle", store.getDataString());

        shadowOf(shop).clickMenuItem(R.id.action_shop);
        Intent developer = user.started();
        assertEquals(Intent.ACTION_VIEW, developer.getAction());
        assertTrue(developer.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));

        // turned sideways, the tab still lists its apps
        controller.recreate();
        host.idleFor(Duration.ofSeconds(1));
        assertEquals(1, games(controller.get()).getChildCount());
    }

    /**
     * Pager fragments are tagged "android:switcher:<pager id>:<position>", so position 2 is the
     * GAMES page; the lookup works only after the pager has created that page.
     */
    private static RecyclerView games(GCShopActivity shop) {
        return shop.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager_tabs_shop + ":2")
                .getView().findViewById(R.id.list_shopapps);
    }
}
