/*
 * Checks the exit path of the home screen from the first Back press to the app closing. ExitTrap
 * instruments FlashLightActivity so that its System.exit call can be intercepted. The test sets
 * preferences for a third start with an account already taken, then opens the home screen. It
 * presses Back and uses the market button, then presses Back again and confirms. It goes on
 * through the feedback dialog to the exit ad, and checks that the home screen finishes only after
 * that ad is closed.
 */
package com.obvavel.app.flashlight.minimalist.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.gc.lib.obvavel.services.handler.GCPreferenceManagerHandler;
import com.gc.lib.obvavel.shop.ui.GCShopActivity;
import com.obvavel.app.R;
import com.obvavel.app.flashlight.minimalist.sdk.app.general.handler.HomeUser;
import com.obvavel.app.host.RobolectricHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.MethodRef;

/** Back on the home screen: ask on exit, exit feedback, exit ad, and the app closes. */
@RunWith(ExitFlowTest.ExitTrap.class)
public class ExitFlowTest {

    /**
     * The home screen's closing ends the process with System.exit, which would end the test JVM:
     * here the call is caught (and does nothing) in that screen's code, after its finish().
     */
    public static class ExitTrap extends RobolectricTestRunner {
        /**
         * Robolectric's runner needs this constructor taking the test class.
         */
        public ExitTrap(Class<?> test) throws InitializationError {
            super(test);
        }

        /**
         * Starts from the base configuration for each test method and adds FlashLightActivity to
         * the instrumented classes, since a call can be intercepted only in instrumented code;
         * System.exit is then added as an intercepted method.
         */
        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .addInstrumentedClass("com.obvavel.app.flashlight.minimalist.ui.activities.FlashLightActivity")
                    .addInterceptedMethod(new MethodRef(System.class, "exit")).build();
        }
    }

    private RobolectricHost host;

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void backAsksThenGivesFeedbackShowsTheExitAdAndCloses() throws Exception {
        host = new RobolectricHost();
        GCPreferenceManagerHandler prefs = GCPreferenceManagerHandler.getInstance(host.app);
        prefs.incApplicationOpenCount();
        prefs.incApplicationOpenCount(); // the third start: an exit ad is due
        // An account marked as taken keeps the account picker from starting for a result ahead of
        // the exit flow.
        prefs.setGoogleAccountTakenFromPickerStatus(true);
        HomeUser user = new HomeUser(host);

        // The first Back shows the exit dialog with its more-apps ads instead of closing.
        user.home.onBackPressed();
        host.settle();
        assertTrue(HomeUser.front().findViewById(R.id.container_exit_app_moreappsads).isShown());
        RecyclerView exitAds = HomeUser.front().findViewById(R.id.listview_dialog_gc_app_moreapps);
        // The ad list must hold at least one entry from the synced catalogue.
        assertTrue(exitAds.getAdapter().getItemCount() > 0);
        user.tap(R.id.btn_dialog_gc_exit_moreapps_market);
        // The dialog's market button leads to the shop activity.
        assertEquals(GCShopActivity.class.getName(), user.started().getComponent().getClassName());

        // Back again brings the exit dialog, and Yes moves on to the feedback dialog.
        user.home.onBackPressed();
        host.settle();
        user.tap(R.id.btn_dialog_gc_exit_app_yes);
        TextView exit = HomeUser.front().findViewById(R.id.btn_dialog_userfeedback_cancel);
        // The feedback dialog's cancel button is labelled with the app's exit text, since it leads
        // out of the app.
        assertEquals(host.app.getString(R.string.txt_gc_exit), exit.getText().toString());

        user.tap(R.id.btn_dialog_userfeedback_cancel);
        // The exit ad opens as its own screen while the home screen is still not finishing.
        Activity exitAd = HomeUser.openAdScreen(user.started());
        assertTrue(((TextView) HomeUser.adScreenViews(exitAd).getChildAt(0)).getText().toString().endsWith("interstitial ad"));
        assertFalse(user.home.isFinishing());

        exitAd.onBackPressed(); // Back closes the ad as its Close button does
        host.settle();
        // Only once the ad closes does the home screen finish; its System.exit that follows is
        // intercepted by ExitTrap.
        assertTrue(user.home.isFinishing());
    }
}
