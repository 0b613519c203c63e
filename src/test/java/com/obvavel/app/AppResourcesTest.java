/*
 * Checks resources the app's code relies on by reading them directly, without starting any
 * activity. It covers the home layout's view types, the settings layout's containers and
 * preference keys, and the remote config defaults file. Layouts are inflated with the test
 * application's LayoutInflater, and the two XML files are walked event by event with an
 * XmlPullParser.
 */
package com.obvavel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.amazon.device.ads.AdLayout;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.ads.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AppResourcesTest {

    /**
     * The Android namespace URI, used to read the android:key attribute from preference tags.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private final Application app = RuntimeEnvironment.getApplication();

    /** HomeResources and AppAdResources cast each looked-up view; Back needs an empty dialog host. */
    @Test
    public void homeLayoutHoldsTheViewTypesTheHomeScreenCasts() {
        // Inflated with no parent, so only the layout's own views are checked.
        View home = LayoutInflater.from(app).inflate(R.layout.activity_home, null);

        assertTrue(home.findViewById(R.id.btn_flash_bigbutton_background) instanceof Button);
        assertTrue(home.findViewById(R.id.btn_home_options_menu) instanceof Button);
        assertTrue(home.findViewById(R.id.btn_flash_strobe) instanceof ImageView);
        assertTrue(home.findViewById(R.id.img_flash_bigbutton_background) instanceof ImageView);
        assertTrue(home.findViewById(R.id.txt_flash_timer_count) instanceof TextView);
        // The battery and temperature container is used as a click target, so it only needs to be
        // clickable, not of a given type.
        assertTrue(home.findViewById(R.id.full_container_flash_battery_temp).isClickable());
        assertTrue(home.findViewById(R.id.container_banner_ad_for_all) instanceof FrameLayout);
        assertTrue(home.findViewById(R.id.bannerad_amazon) instanceof AdLayout);
        assertTrue(home.findViewById(R.id.bannerad_googleplay) instanceof AdView);
        assertTrue(home.findViewById(R.id.bannerad_startapp) instanceof Banner);
        // The root container receives dialogs added later, so it must start with no children.
        FrameLayout dialogHost = (FrameLayout) home.findViewById(R.id.container_rootview);
        assertEquals(0, dialogHost.getChildCount());
    }

    /** The settings screen finds its switches by the key strings; a missing key is a crash there. */
    @Test
    public void settingsLayoutAndItsPreferenceKeys() throws Exception {
        View settings = LayoutInflater.from(app).inflate(R.layout.activity_gc_default_setting, null);
        assertTrue(settings.findViewById(R.id.fragment) instanceof FrameLayout);
        assertTrue(settings.findViewById(R.id.container_rootview) instanceof FrameLayout);

        Set<String> keys = new HashSet<>();
        XmlResourceParser parser = app.getResources().getXml(R.xml.preferences_app_setting);
        for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
            // getAttributeResourceValue returns the default 0 when a tag has no key attribute or
            // the key is not a resource reference, so only keys given as string resources are
            // collected.
            int key = e == XmlPullParser.START_TAG ? parser.getAttributeResourceValue(ANDROID_NS, "key", 0) : 0;
            if (key != 0) keys.add(app.getString(key));
        }
        // Each of the three general switches must have its key string among the collected keys.
        assertTrue(keys.contains(app.getString(R.string.txt_app_setting_section_general_switch_showstatusbar)));
        assertTrue(keys.contains(app.getString(R.string.txt_app_setting_section_general_switch_sound)));
        assertTrue(keys.contains(app.getString(R.string.txt_app_setting_section_general_switch_turnonstartup)));
    }

    /** Remote-config keys carry this package's prefix, and the divisors the ads use are not 0. */
    @Test
    public void remoteConfigDefaultsMatchThePackageAndAvoidZeroDivisors() throws Exception {
        Map<String, String> defaults = new HashMap<>();
        XmlResourceParser parser = app.getResources().getXml(R.xml.firebase_remoteconfig_defaults);
        String tag = null, key = null;
        // tag holds the name of the latest start tag, so text inside a key element sets key, and
        // text inside the following value element is stored under it; this depends on each key
        // coming before its value.
        for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
            if (e == XmlPullParser.START_TAG) tag = parser.getName();
            else if (e == XmlPullParser.TEXT && "key".equals(tag)) key = parser.getText();
            else if (e == XmlPullParser.TEXT && "value".equals(tag)) defaults.put(key, parser.getText());
        }
        // Dots become underscores, so a package a.b.c gives the prefix a_b_c_.
        String prefix = app.getPackageName().replace(".", "_") + "_";
        // The file must give exactly 69 distinct keys; a repeated key overwrites its earlier entry
        // in the map and lowers this count.
        assertEquals(69, defaults.size());
        for (String k : defaults.keySet()) {
            // Every key must carry the package prefix, except the HTTP URL entries, which have
            // their own fixed prefix.
            assertTrue(k, k.startsWith(prefix) || k.startsWith("CONFIG_APP_HTTP_URL_"));
        }
        for (String divisor : new String[] {"CONFIG_AD_MAX_COUNT_FOR_INTERSTITIAL_AD_APP",
                "CONFIG_AD_DISTURBING_AD_ONEXIT_SHOW_AFTER_ONSTART_COUNT_DIFFERENCE",
                "CONFIG_AD_MODULE_REMOVEADS_NOTIFIY_ONSTART_DIFFERENCE",
                "CONFIG_AD_MODULE_ADS_OBVAVEL_INTERSTITIAL_AD_ONSTART_DIFFERENCE"}) {
            // Each of these four defaults must parse as a non-zero int; a value that is absent or
            // not numeric makes parseInt throw NumberFormatException instead.
            assertNotEquals(divisor, 0, Integer.parseInt(defaults.get(prefix + divisor)));
        }
    }
}
