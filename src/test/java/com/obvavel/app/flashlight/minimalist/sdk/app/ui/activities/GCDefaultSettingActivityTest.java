/*
 * Drives the settings screen end to end under Robolectric. Each test opens it from the home
 * screen's options menu through HomeUser on a RobolectricHost. It then taps preference rows as a
 * finger would and checks stored preferences, notifications, sounds, started intents and dialogs.
 * tap finds a row by its string-resource key in the screen's ListView, clicks it and settles the
 * host, so every assertion after a tap sees the finished effect. soundPlayed reads the sound
 * handler's private player by reflection and resets it, so each call reports only playback since
 * the previous call.
 */
package com.obvavel.app.flashlight.minimalist.sdk.app.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.preference.Preference;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.gc.lib.obvavel.services.handler.GCPreferenceManagerHandler;
import com.gc.lib.obvavel.services.interfaces.IGCDefaultSettingListener;
import com.gc.lib.obvavel.services.model.GCAppPreferenceSetting;
import com.gc.lib.obvavel.services.ui.activities.GCWebLinkActivity;
import com.gc.lib.obvavel.services.ui.fragments.GCDefaultSettingFragment;
import com.gc.lib.obvavel.shop.ui.GCShopActivity;
import com.gc.lib.obvavel.support.ui.GCSupportActivity;
import com.gc.lib.obvavel.support.ui.GCSupportFAQActivity;
import com.android.vending.billing.InAppBillingService;
import com.obvavel.app.R;
import com.obvavel.app.flashlight.minimalist.handler.app.AppPreferenceManagerHandler;
import com.obvavel.app.flashlight.minimalist.handler.app.AppSoundHandler;
import com.obvavel.app.flashlight.minimalist.handler.app.FlashLightHandler;
import com.obvavel.app.flashlight.minimalist.sdk.app.general.handler.HomeUser;
import com.obvavel.app.flashlight.minimalist.services.TorchService;
import com.obvavel.app.host.RobolectricHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;

/** The settings screen opened from the home screen's options menu. */
@RunWith(RobolectricTestRunner.class)
public class GCDefaultSettingActivityTest {

    private RobolectricHost host;
    private HomeUser user;
    private ActivityController<GCDefaultSettingActivity> settings;
    private GCPreferenceManagerHandler prefs;

    @Before
    public void openSettings() throws Exception {
        // Gives every media source a 500 ms length and no preparation delay, so the sound player
        // can prepare and start without real audio.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        host = new RobolectricHost();
        user = new HomeUser(host);
        prefs = GCPreferenceManagerHandler.getInstance(host.app);
        user.menu(HomeUser.SETTINGS);
        // user.started() is the intent the menu tap launched, so the screen is built with exactly
        // the intent the app sent.
        settings = Robolectric.buildActivity(GCDefaultSettingActivity.class, user.started()).setup();
        host.settle();
    }

    @After
    public void closeApp() {
        InAppBillingService.setPaid(false);
        host.stop();
    }

    @Test
    public void appSwitchesAreStoredAndAct() throws Exception {
        NotificationManager notifications = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
        AppPreferenceManagerHandler app = AppPreferenceManagerHandler.getInstance(host.app);
        // The status-bar switch starts on, so one notification is showing; turning it off removes
        // it and turning it back on restores it.
        assertEquals(1, shadowOf(notifications).size());
        tap(R.string.txt_app_setting_section_general_switch_showstatusbar);
        assertFalse(app.getTorch_StatusBar_Enable());
        assertEquals(0, shadowOf(notifications).size());
        tap(R.string.txt_app_setting_section_general_switch_showstatusbar);
        assertEquals(1, shadowOf(notifications).size());

        // This first call only clears what the player held before, so the next check sees just the
        // torch's sound.
        soundPlayed();
        torch();
        assertTrue(soundPlayed());
        // Turns the torch back off so the click after muting turns it on again.
        torch();
        tap(R.string.txt_app_setting_section_general_switch_sound);
        assertFalse(app.getTorch_SwitchSound_Enable());
        soundPlayed();
        torch();
        // The torch still toggles with the switch sound off; only the sound is gone.
        assertTrue(FlashLightHandler.getInstance().IS_FLASH_TURN_ON);
        assertFalse(soundPlayed());

        tap(R.string.txt_app_setting_section_general_switch_turnonstartup);
        assertTrue(app.getTorch_TurnOnAtStart_Enable());
        // the app is opened again in a new process: the torch comes on by itself
        host.stop();
        host = new RobolectricHost();
        user = new HomeUser(host);
        assertTrue(FlashLightHandler.getInstance().IS_FLASH_TURN_ON);
        assertTrue(host.isServiceRunning(TorchService.class));
        // The big button shows the pressed drawable, the on state, right after launch.
        assertEquals(R.drawable.btn_flash_power_pressed,
                shadowOf(user.home.findViewById(R.id.btn_flash_bigbutton_background).getBackground()).getCreatedFromResId());
    }

    /**
     * Clicks the big button on the home screen, which stays alive behind settings, then settles
     * the host.
     */
    private void torch() {
        user.home.findViewById(R.id.btn_flash_bigbutton_background).performClick();
        host.settle();
    }

    @Test
    public void globalItemsAct() throws Exception {
        tap(R.string.txt_gc_default_setting_section_application_btn_appversion);
        // The app-version row plays the app sound while global app sound is on.
        assertTrue(soundPlayed());
        tap(R.string.txt_gc_default_setting_section_global_switch_appsound);
        assertFalse(prefs.getApplicationVolumeStatus());
        tap(R.string.txt_gc_default_setting_section_application_btn_appversion);
        assertFalse(soundPlayed());

        tap(R.string.txt_gc_default_setting_section_global_switch_pushnotification);
        assertFalse(prefs.getPushNotificationStatus());

        tap(R.string.txt_gc_default_setting_section_follow_btn_followfb);
        assertTrue(prefs.getFollowFacebookStatus());
        assertFalse(prefs.getFollowGooglePlusStatus());
        // The follow row starts a view intent and sets only the Facebook follow flag, not the
        // Google+ one.
        assertEquals(Intent.ACTION_VIEW, user.started().getAction());

        tap(R.string.txt_gc_default_setting_section_global_btn_sendlove);
        assertNotNull(HomeUser.front().findViewById(R.id.btn_userfeedback_like));
        // Closing the dialog lets the next tap reach the settings list.
        HomeUser.front().dismiss();

        tap(R.string.txt_gc_default_setting_section_global_btn_shareapp);
        // Share shows its view as the first child of the settings root container instead of
        // starting an activity.
        assertTrue(((ViewGroup) settings.get().findViewById(R.id.container_rootview)).getChildAt(0).isShown());

        assertOpens(R.string.txt_gc_default_setting_section_global_btn_moreapps, GCShopActivity.class);
        assertOpens(R.string.txt_gc_default_setting_section_support_btn_contactus, GCSupportActivity.class);
        assertOpens(R.string.txt_gc_default_setting_section_support_btn_faq, GCSupportFAQActivity.class);
        assertOpens(R.string.txt_gc_default_setting_section_application_btn_aboutus, GCWebLinkActivity.class);
        assertOpens(R.string.txt_gc_default_setting_section_application_btn_privacypolicy, GCWebLinkActivity.class);

        tap(R.string.txt_gc_default_setting_section_application_btn_checkupdate);
        // The update check opens a link that ends with this app's package name.
        assertTrue(user.started().getDataString().endsWith(host.app.getPackageName()));

        user.storeSells();
        tap(R.string.txt_gc_default_setting_section_global_btn_removead);
        assertTrue(HomeUser.buyScreenAsked(settings.get()));

        // ask on exit off: Back on the home screen goes straight to the exit feedback
        tap(R.string.txt_gc_default_setting_section_global_switch_askonexit);
        assertFalse(prefs.getApplicationAskOnExitStatus());
        // Settings is torn down first, so Back acts on the home screen as if the user had left
        // settings.
        settings.pause().stop().destroy();
        user.home.onBackPressed();
        host.settle();
        assertNotNull(HomeUser.front().findViewById(R.id.btn_userfeedback_like));
        // Only the feedback dialog shows and not the exit confirmation, because ask-on-exit is now
        // off.
        assertNull(HomeUser.front().findViewById(R.id.btn_dialog_gc_exit_app_yes));
    }

    @Test
    public void settingsStillWorkAfterTheScreenIsRecreated() {
        // recreate runs the destroy-and-create cycle of a configuration change; taps must still
        // reach live preferences afterwards.
        settings.recreate();
        host.settle();
        tap(R.string.txt_gc_default_setting_section_global_switch_pushnotification);
        assertFalse(prefs.getPushNotificationStatus());
    }

    @Test
    public void languageCountsFromOneLikeTheRestOfTheApp() {
        // Builds a setting model with language support on and hosts the fragment in a plain
        // activity, so the language row exists.
        GCAppPreferenceSetting withLanguages = new GCAppPreferenceSetting();
        withLanguages.preferences_app_setting = R.xml.preferences_app_setting;
        withLanguages.HAV_LANGUAGE_SUPPORT = true;
        // The proxy listener answers every callback with null; only the fragment's own language
        // handling is under test.
        IGCDefaultSettingListener listener = (IGCDefaultSettingListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IGCDefaultSettingListener.class}, (proxy, method, args) -> null);
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        screen.getFragmentManager().beginTransaction()
                .add(android.R.id.content, new GCDefaultSettingFragment(screen, withLanguages, listener)).commitNow();
        host.settle();

        assertEquals(1, prefs.getCurrentApplicationLanguage()); // English
        Preference language = tap(screen, R.string.txt_gc_default_setting_section_global_btn_language);
        assertEquals(2, prefs.getCurrentApplicationLanguage());
        assertEquals("Chinese", language.getSummary());
        // Languages count from 1 and each tap moves up by one: from 2, five taps go 3, 4, 5, 6 and
        // wrap to 1, so there are six.
        for (int i = 0; i < 5; i++) {
            tap(screen, R.string.txt_gc_default_setting_section_global_btn_language);
        }
        assertEquals(1, prefs.getCurrentApplicationLanguage());
        assertEquals("English", language.getSummary());
    }

    private void assertOpens(int key, Class<? extends Activity> screen) {
        tap(key);
        // Compares the class name in the started intent's component, so any intent naming that
        // activity passes.
        assertEquals(screen.getName(), user.started().getComponent().getClassName());
    }

    private Preference tap(int key) {
        return tap(settings.get(), key);
    }

    /** Taps the row of the preference with this key in the screen's list, as a finger does. */
    private Preference tap(Activity screen, int key) {
        // android.R.id.list is the ListView a preference screen lays its rows in.
        ListView list = screen.findViewById(android.R.id.list);
        ListAdapter rows = list.getAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            // The adapter items here are the Preference objects themselves, so each row's key can
            // be compared with the resource string.
            Preference row = (Preference) rows.getItem(i);
            if (host.app.getString(key).equals(row.getKey())) {
                // performItemClick with a null view runs the list's item-click path, which
                // dispatches to the preference as a real tap does.
                list.performItemClick(null, i, rows.getItemId(i));
                host.settle();
                return row;
            }
        }
        // Failing on a missing key stops a renamed preference from turning a test into a silent
        // no-op.
        throw new AssertionError("no row " + host.app.getString(key));
    }

    /** Whether the app has given its sound player a sound since the last look. */
    private boolean soundPlayed() {
        // Reads the private field "mp" by reflection; null means the handler has not created a
        // player yet.
        MediaPlayer player = ReflectionHelpers.getField(AppSoundHandler.getInstance(), "mp");
        // A reset player is IDLE, so any other state means a sound was set since the last reset.
        boolean played = player != null && shadowOf(player).getState() != ShadowMediaPlayer.State.IDLE;
        if (player != null) {
            // Resets to IDLE so the next call sees only new playback.
            player.reset();
        }
        return played;
    }
}
