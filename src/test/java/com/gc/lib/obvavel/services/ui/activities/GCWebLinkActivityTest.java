/*
 * Checks that RedirectHandlerGC.openWebLink starts an intent which, given to GCWebLinkActivity,
 * loads the passed address in its WebView and puts the passed title on the action bar.
 */
package com.gc.lib.obvavel.services.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.gc.lib.obvavel.services.R;
import com.gc.lib.obvavel.services.handler.RedirectHandlerGC;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GCWebLinkActivityTest {

    @Test
    public void opensTheAddressAndTitleFromTheRedirect() {
        Application app = RuntimeEnvironment.getApplication();
        RedirectHandlerGC.getInstance().openWebLink(app, "http://portal.example/about_us.php", true, "About us");
        // Robolectric records started activities without launching them, so the intent is read
        // from the application's shadow and the activity is built from it by hand.
        Intent started = shadowOf(app).getNextStartedActivity();

        GCWebLinkActivity activity = Robolectric.buildActivity(GCWebLinkActivity.class, started).setup().get();

        WebView webView = (WebView) activity.findViewById(R.id.webview_gc_web_link);
        assertEquals("http://portal.example/about_us.php", shadowOf(webView).getLastLoadedUrl());
        assertEquals("About us", activity.getSupportActionBar().getTitle().toString());
    }
}
