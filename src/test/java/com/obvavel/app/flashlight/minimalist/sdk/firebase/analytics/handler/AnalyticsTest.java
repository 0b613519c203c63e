/*
 * Checks that clicks in the settings screen are logged as analytics events. The test starts the
 * app on a RobolectricHost with camera permission and opens settings through the home options
 * menu. It builds the settings activity that was started, then calls preference click listeners
 * directly. Events are read back from log entries tagged "FirebaseAnalytics". A count taken before
 * the clicks keeps earlier start-up events out of the comparison.
 */
package com.obvavel.app.flashlight.minimalist.sdk.firebase.analytics.handler;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import com.obvavel.app.R;
import com.obvavel.app.flashlight.minimalist.handler.app.MyApplicationHandler;
import com.obvavel.app.host.RobolectricHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Analytics: clicks in the settings screen reach the analytics stand-in as events. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    private RobolectricHost host;

    @After
    public void stop() {
        if (host != null) {
            host.stop();
        }
    }

    @Test
    public void settingsAndRemoveAdsClicksLogTheirEvents() throws Exception {
        host = new RobolectricHost();
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA);
        Activity home = host.launch().get();

        // options menu, then "Settings"
        home.findViewById(R.id.btn_home_options_menu).performClick();
        MyApplicationHandler.getInstance().optionsMenuPopup.performItemClick(0);
        host.settle();
        Intent settingsIntent = shadowOf(host.app).getNextStartedActivity();
        // Skips other activities started along the way until the settings intent; running out of
        // intents leaves null, and the next line then fails.
        while (settingsIntent != null && !settingsIntent.getComponent().getClassName().endsWith("GCDefaultSettingActivity")) {
            settingsIntent = shadowOf(host.app).getNextStartedActivity();
        }
        // Loads the activity class named in the intent, so the real settings screen is built with
        // that intent.
        Activity settings = Robolectric.buildActivity(Activity.class.getClassLoader()
                .loadClass(settingsIntent.getComponent().getClassName()).asSubclass(Activity.class), settingsIntent).setup().get();
        host.settle();
        PreferenceFragment screen = (PreferenceFragment) settings.getFragmentManager().findFragmentById(R.id.fragment);

        // Events logged at start-up are counted first, so later indexes point only at events from
        // these clicks.
        int before = events().size();
        click(screen, R.string.txt_gc_default_setting_section_support_btn_contactus);
        assertEquals("select_content item_name=CLICK_CONTACTUS", events().get(before));

        click(screen, R.string.txt_gc_default_setting_section_global_btn_removead);
        assertEquals(before + 2, events().size());
        // Remove-ads adds exactly one event; only its name is checked, not its parameters.
        assertEquals("select_content", events().get(before + 1).split(" ")[0]);
    }

    private void click(PreferenceFragment screen, int key) {
        Preference item = screen.findPreference(screen.getString(key));
        // Calls the click listener directly instead of tapping a row, so only the preference's own
        // handler runs.
        item.getOnPreferenceClickListener().onPreferenceClick(item);
        host.settle();
    }

    private static List<String> events() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            // Each message is one event in the form "name key=value", as the contact-us check
            // shows.
            events.add(item.msg);
        }
        return events;
    }
}
