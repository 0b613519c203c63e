package com.gc.lib.obvavel.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.GradientDrawable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

/**
 * The libraries' layouts inflate through each library's own R class, with the view types their
 * resource holders cast to, under the theme the support and shop screens get.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourcesInflateTest {

    @Test
    public void eachLibraryInflatesItsLayoutsThroughItsOwnR() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.GCAppTheme_ActionBar);
        LayoutInflater inflater = LayoutInflater.from(context);

        // services: the image dialog holds the square image template; the exit dialog's ad row
        // scrolls sideways, since the code gives the list no layout manager
        View image = inflater.inflate(R.layout.dialog_gc_image_simple, null);
        assertTrue(image.findViewById(R.id.container_dialog_gc_image_simple) instanceof FrameLayout);
        assertTrue(image.findViewById(R.id.full_container_img_item_image) instanceof CardView);
        assertTrue(image.findViewById(R.id.img_item_image) instanceof ImageView);
        RecyclerView exitAds = inflater.inflate(R.layout.dialog_gc_exit_app, null).findViewById(R.id.listview_dialog_gc_app_moreapps);
        assertEquals(RecyclerView.HORIZONTAL, ((LinearLayoutManager) exitAds.getLayoutManager()).getOrientation());

        // services: every preference the settings fragment looks up is in its XML, by key
        Set<String> keys = new HashSet<>();
        XmlResourceParser prefs = context.getResources().getXml(R.xml.preferences_gc_default_setting);
        for (int e = prefs.next(); e != XmlPullParser.END_DOCUMENT; e = prefs.next()) {
            int key = e == XmlPullParser.START_TAG ? prefs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "key", 0) : 0;
            if (key != 0) {
                keys.add(context.getString(key));
            }
        }
        int expected = 0;
        for (Field f : R.string.class.getFields()) {
            if (f.getName().startsWith("txt_gc_default_setting_section_")) {
                expected++;
                assertTrue(f.getName(), keys.contains(context.getString(f.getInt(null))));
            }
        }
        assertEquals(24, expected);

        // support: the enquiry form with its type picker, which starts hidden
        View enquiry = inflater.inflate(com.gc.lib.obvavel.support.R.layout.activity_add_enquiry, null);
        assertTrue(enquiry.findViewById(com.gc.lib.obvavel.support.R.id.etxt_contactus_email) instanceof EditText);
        assertTrue(enquiry.findViewById(com.gc.lib.obvavel.support.R.id.list_contactustype) instanceof RecyclerView);
        assertEquals(View.GONE, enquiry.findViewById(com.gc.lib.obvavel.support.R.id.full_container_list_contactustype).getVisibility());

        // shop: the screen with its tabs, pager and banner slots
        View shop = inflater.inflate(com.gc.lib.obvavel.shop.R.layout.activity_shop, null);
        assertTrue(shop.findViewById(com.gc.lib.obvavel.shop.R.id.appbar_shop_activity) instanceof AppBarLayout);
        assertTrue(shop.findViewById(com.gc.lib.obvavel.shop.R.id.tabs_shop_category) instanceof TabLayout);
        assertTrue(shop.findViewById(com.gc.lib.obvavel.shop.R.id.viewpager_tabs_shop) instanceof ViewPager);
        assertEquals("com.google.android.gms.ads.AdView", shop.findViewById(com.gc.lib.obvavel.shop.R.id.bannerad_googleplay_shop).getClass().getName());

        // house ads and push dialogs: the image-paging overlay and their button labels
        View paging = inflater.inflate(com.gc.lib.obvavel.ads.R.layout.dialog_gc_image_paging, null);
        assertTrue(paging.findViewById(com.gc.lib.obvavel.ads.R.id.pager_app_gc_image_paging) instanceof ViewPager);
        assertEquals("Install", context.getString(com.gc.lib.obvavel.ads.R.string.txt_gc_install));
        View pushDialog = inflater.inflate(com.gc.lib.obvavel.pushnotification.R.layout.dialog_gc_image_simple, null);
        assertTrue(pushDialog.findViewById(com.gc.lib.obvavel.pushnotification.R.id.btn_dialog_gc_image_simple_button_2) instanceof Button);
        assertNotNull(context.getDrawable(com.gc.lib.obvavel.pushnotification.R.drawable.icon_notification_default));

        // Amazon and Google ads: the instant-ad screen, the floating-ad slides and the page gradient
        assertNotNull(inflater.inflate(com.gc.lib.amazon.ads.R.layout.actitvity_instantads, null));
        assertNotNull(inflater.inflate(com.gc.lib.google.ads.R.layout.actitvity_instantads, null));
        assertNotNull(AnimationUtils.loadAnimation(context, com.gc.lib.amazon.ads.R.anim.slide_up));
        assertNotNull(AnimationUtils.loadAnimation(context, com.gc.lib.amazon.ads.R.anim.slide_down));
        assertTrue(context.getDrawable(com.gc.lib.amazon.ads.R.drawable.gradient) instanceof GradientDrawable);

        // billing test screen: its one button is what reaches onAppPurchase
        View iap = inflater.inflate(co.obvavel.www.gcgoogleiaplib.R.layout.activity_main, null);
        TextView buy = (TextView) ((FrameLayout) iap).getChildAt(0);
        assertTrue(buy instanceof Button);
        assertTrue(buy.hasOnClickListeners());
        assertEquals("Buy pro version", buy.getText().toString());
    }
}
