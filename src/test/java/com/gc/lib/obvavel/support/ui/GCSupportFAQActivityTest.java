/*
 * Opens the settings screen from the home menu, finds the FAQ row among its preferences and clicks
 * it. It then checks that the FAQ activity started from that row lists the server's three
 * questions. It also checks that the second question's button shows the question and its answer,
 * joined by a blank line, in the front window.
 */
package com.gc.lib.obvavel.support.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.preference.Preference;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.gc.lib.obvavel.support.R;
import com.obvavel.app.flashlight.minimalist.sdk.app.general.handler.HomeUser;
import com.obvavel.app.flashlight.minimalist.sdk.app.ui.activities.GCDefaultSettingActivity;
import com.obvavel.app.host.RobolectricHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The FAQ screen from the settings screen: the server's questions, each with its answer. */
@RunWith(RobolectricTestRunner.class)
public class GCSupportFAQActivityTest {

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
    public void faqFromTheSettingsShowsAnAnswer() throws Exception {
        HomeUser user = new HomeUser(host);
        user.menu(HomeUser.SETTINGS);
        Activity settings = Robolectric.buildActivity(GCDefaultSettingActivity.class, user.started()).setup().get();
        host.settle();
        // The preference screen is a ListView whose adapter items are Preference objects; the row
        // whose key equals the FAQ key string is clicked by position and id, and if no row
        // matches, nothing is clicked.
        ListView rows = settings.findViewById(android.R.id.list);
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if (host.app.getString(R.string.txt_gc_default_setting_section_support_btn_faq).equals(((Preference) rows.getAdapter().getItem(i)).getKey())) {
                rows.performItemClick(null, i, rows.getAdapter().getItemId(i));
            }
        }
        // The click's started intent is taken from user.started() and built into the FAQ activity.
        GCSupportFAQActivity faq = Robolectric.buildActivity(GCSupportFAQActivity.class, user.started()).setup().get();
        host.idleFor(Duration.ofSeconds(1));

        RecyclerView questions = faq.findViewById(R.id.list_faq);
        assertEquals(3, questions.getChildCount());
        // Index 1 is the second question; settling lets its answer window open before the text is
        // read.
        questions.getChildAt(1).findViewById(R.id.btn_listitem_contactus_faq_resolve).performClick();
        host.settle();
        assertEquals("Q2\n\nTap the strobe button; each tap raises the flash period, up to 9.",
                ((TextView) HomeUser.front().findViewById(R.id.txt_contactus_faq_answer)).getText().toString());
    }
}
