/*
 * Tests the feedback prompt and the like and unlike dialogs through HomeUser. Setup stores a
 * feedback counter equal to the configured maximum before HomeUser launches the app, so the prompt
 * shows at start and the counter goes back to 0. Each choice is checked through the stored
 * preference flags and values, and through the intent the app starts.
 */
package com.obvavel.app.flashlight.minimalist.sdk.app.general.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.gc.lib.obvavel.services.handler.GCPreferenceManagerHandler;
import com.gc.lib.obvavel.support.ui.GCSupportAddEnquiryActivity;
import com.obvavel.app.R;
import com.obvavel.app.flashlight.minimalist.config.app.ConfigApp;
import com.obvavel.app.host.RobolectricHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Feedback and rating: the prompt at start when it is due, like and unlike. */
@RunWith(RobolectricTestRunner.class)
public class AppFeedbackHandlerTest {

    private RobolectricHost host;
    private GCPreferenceManagerHandler prefs;
    private HomeUser user;

    @Before
    public void openAppWhenFeedbackIsDue() throws Exception {
        host = new RobolectricHost();
        // The counter is written before HomeUser launches the app, because the launch reads it to
        // decide whether to prompt.
        prefs = GCPreferenceManagerHandler.getInstance(host.app);
        // the prompt has been put off as many starts as the app waits
        prefs.setFeedbackCounter(ConfigApp.getInstance(host.app).CONFIG_APP_MAX_COUNT_FOR_FEEDBACK);
        user = new HomeUser(host);
    }

    @After
    public void closeApp() {
        host.stop();
    }

    @Test
    public void likeThenNeverNotNowAndRateOnTheStore() {
        assertNotNull(HomeUser.front().findViewById(R.id.btn_userfeedback_like));
        // Showing the prompt resets the counter to 0.
        assertEquals(0, prefs.getFeedbackCounter());

        user.tap(R.id.btn_userfeedback_like);
        user.tap(R.id.btn_dialog_gc_feedback_2); // never
        assertTrue(prefs.getFeedbackStatusNever());

        // The Rate menu item opens the prompt again even after "never" was chosen.
        user.menu(HomeUser.RATE);
        user.tap(R.id.btn_userfeedback_like);
        user.tap(R.id.btn_dialog_gc_feedback_3); // not now
        // Choosing "not now" clears the never flag set a moment earlier.
        assertFalse(prefs.getFeedbackStatusNever());
        assertFalse(prefs.getFeedbackStatus());
        // No screen is started for "not now".
        assertNull(user.started());

        user.menu(HomeUser.RATE);
        user.tap(R.id.btn_userfeedback_like);
        user.tap(R.id.btn_dialog_gc_feedback_1); // rate now
        Intent store = user.started();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link ends with the app's package name.
        assertTrue(store.getDataString().endsWith(host.app.getPackageName()));
        assertTrue(prefs.getFeedbackStatus());
        // Rating after a like stores like status 1. The unlike path in the other test stores 2.
        assertEquals(1, prefs.getUserAppLikeStatus());
    }

    @Test
    public void unlikeRatesLocallyWithTextOrLeadsToContactUs() {
        user.tap(R.id.btn_userfeedback_unlike);
        // "rate" before any star is picked: the app asks for the stars and the dialog stays
        user.tap(R.id.btn_dialog_userfeedback_local_rate);
        // Without a chosen star, the rate button only shows a toast, and the next line shows the
        // dialog is still open.
        assertEquals(host.app.getString(R.string.txt_gc_give_localrating_first), ShadowToast.getTextOfLatestToast());
        assertNotNull(HomeUser.front());

        // Tapping the fourth star container is what stores the rating as 4.
        user.tap(R.id.container_userfeedback_local_star_4);
        ((EditText) HomeUser.front().findViewById(R.id.etxt_dialog_userfeedback_local_feedback)).setText("too bright");
        user.tap(R.id.btn_dialog_userfeedback_local_rate);
        assertEquals(4, prefs.getLocalAppRating());
        assertEquals("too bright", prefs.getLocalAppRatingFeedback());
        assertEquals(2, prefs.getUserAppLikeStatus());
        // A completed local rating closes the dialog.
        assertNull(HomeUser.front());

        user.menu(HomeUser.RATE);
        user.tap(R.id.btn_userfeedback_unlike);
        user.tap(R.id.btn_dialog_userfeedback_local_support);
        // The support button opens the enquiry screen and closes the dialog.
        assertEquals(GCSupportAddEnquiryActivity.class.getName(), user.started().getComponent().getClassName());
        assertNull(HomeUser.front());
    }
}
