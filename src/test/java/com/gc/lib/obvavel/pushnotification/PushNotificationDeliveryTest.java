package com.gc.lib.obvavel.pushnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gc.lib.obvavel.pushnotification.adm.reciever.ADMReciever;
import com.gc.lib.obvavel.pushnotification.firebase.services.GCFirebaseMessagingService;
import com.gc.lib.obvavel.pushnotification.handler.GCPushNotificationHandler;
import com.gc.lib.obvavel.pushnotification.keys.KeysPushNotification;
import com.gc.lib.obvavel.services.api.handler.DBHandlerGC;
import com.gc.lib.obvavel.services.api.model.ContactUsConversationInfo;
import com.gc.lib.obvavel.services.api.model.ContactUsTicketInfo;
import com.gc.lib.obvavel.services.handler.GCPreferenceManagerHandler;
import com.gc.lib.obvavel.services.helper.GCServicesManager;
import com.obvavel.app.flashlight.minimalist.ui.activities.FlashLightActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;

/**
 * Push messages delivered as the system would: to the Firebase service's start command (its data
 * as extras) and to the ADM handler's onMessage callback.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationDeliveryTest {

    private final KeysPushNotification K = KeysPushNotification.getInstance();
    private Application app;

    @Before
    public void setUp() {
        // the libraries' singletons keep the first Context they get: give them this test's one
        ReflectionHelpers.setStaticField(GCPushNotificationHandler.class, "_instance", null);
        ReflectionHelpers.setStaticField(GCServicesManager.class, "_GCServicesManager", null);
        ReflectionHelpers.setStaticField(GCPreferenceManagerHandler.class, "_instance", null);
        ReflectionHelpers.setStaticField(DBHandlerGC.class, "_database", null);
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void dialogPushShowsItsDialogInTheOpenApp() {
        Robolectric.buildActivity(FlashLightActivity.class).setup();

        deliverFirebase(dialogMessage());

        assertTrue(latestDialogShows("Half price today"));
    }

    @Test
    public void notificationPushPostsANotificationWhoseTapOpensTheApp() {
        deliverFirebase(dialogMessage());

        List<Notification> posted = shadowOf(notificationManager()).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Half price today", shadowOf(posted.get(0)).getContentTitle().toString());
        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(FlashLightActivity.class.getName(), tap.getComponent().getClassName());

        Robolectric.buildActivity(FlashLightActivity.class, tap).setup();
        assertTrue(latestDialogShows("Half price today"));
    }

    @Test
    public void instantAdPushesOpenTheirAdScreens() {
        deliverFirebase(message(K.KEY_PUSH_NOTIFICATION_TYPE, "22", K.KEY_PUSH_FORCE_NOTIFICATION, "1",
                K.KEY_PUSH_AD_UNITID, "unit-7"));
        Intent google = shadowOf(app).getNextStartedActivity();
        assertEquals("com.gc.lib.google.ads.ui.GCGoogleInstantAdsActivity", google.getComponent().getClassName());
        assertEquals("22", google.getStringExtra("NTYPE"));
        assertEquals("unit-7", google.getStringExtra("AD_UNITID"));

        deliverADM(message(K.KEY_PUSH_NOTIFICATION_TYPE, "24", K.KEY_PUSH_FORCE_NOTIFICATION, "1",
                K.KEY_PUSH_AD_APPID, "app-9"));
        Intent amazon = shadowOf(app).getNextStartedActivity();
        assertEquals("com.gc.lib.amazon.ads.ui.GCAmazonInstantAdsActivity", amazon.getComponent().getClassName());
        assertEquals("24", amazon.getStringExtra("NTYPE"));
        assertEquals("app-9", amazon.getStringExtra("AD_APPID"));
    }

    @Test
    public void unknownTypeIsIgnored() {
        Bundle unknown = message(K.KEY_PUSH_NOTIFICATION_TYPE, "99", K.KEY_PUSH_FORCE_NOTIFICATION, "1",
                K.KEY_PUSH_NOTIFICATION_REDIRECT_TYPE, "1");
        deliverFirebase(unknown);
        deliverADM(unknown);

        assertTrue(shadowOf(notificationManager()).getAllNotifications().isEmpty());
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void contactUsReplyReachesTheStoreAndItsNotificationOpensTheTicket() {
        ContactUsTicketInfo ticket = new ContactUsTicketInfo();
        ticket.caseId = "42";
        ticket.dateTime = "2024/01/01";
        ticket.listContactUsConversation = new ArrayList<>();
        GCServicesManager.getInstance(app).getDBManager().addContactUsTicketInfo(app, ticket);

        deliverFirebase(message(K.KEY_PUSH_NOTIFICATION_TYPE, "1", K.KEY_PUSH_CONTACTUS_CASEID, "42",
                K.KEY_PUSH_CONTACTUS_REPLY_SENDERNAME, "Support", K.KEY_PUSH_CONTACTUS_REPLY_MESSAGE, "It is fixed"));

        List<ContactUsConversationInfo> conversation = GCServicesManager.getInstance(app).getDBManager()
                .getContactUsTicketInfoByCaseID(app, "42").listContactUsConversation;
        ContactUsConversationInfo reply = conversation.get(conversation.size() - 1);
        assertEquals("It is fixed", reply.message);
        assertEquals("Support", reply.replyFrom);

        Intent announced = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("1", announced.getStringExtra(K.KEY_PUSH_NOTIFICATION_TYPE));
        assertEquals("42", announced.getStringExtra(K.KEY_PUSH_CONTACTUS_CASEID));
        Intent tap = shadowOf(shadowOf(notificationManager()).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals("com.gc.lib.obvavel.support.ui.GCSupportConversationActivity", tap.getComponent().getClassName());
        assertEquals("42", tap.getStringExtra("ticketno"));
    }

    private Bundle dialogMessage() {
        return message(K.KEY_PUSH_NOTIFICATION_TYPE, "14", K.KEY_PUSH_FORCE_NOTIFICATION, "1",
                K.KEY_PUSH_NOTIFICATION_REDIRECT_TYPE, "1",
                K.KEY_PUSH_D_TITLE, "Half price today", K.KEY_PUSH_D_DESC, "All torches",
                K.KEY_PUSH_B_TOTAL, "1", K.KEY_PUSH_B_1_TITLE, "Open", K.KEY_PUSH_B_1_DM, "1",
                K.KEY_PUSH_B_1_RT, "1", K.KEY_PUSH_B_1_RINFO, "com.example.torch", K.KEY_PUSH_B_1_RMAR, "1",
                K.KEY_PUSH_BG_CLICK, "1", K.KEY_PUSH_BACK_CLICK, "1");
    }

    /** A version-1 message with these key/value pairs. */
    private Bundle message(String... pairs) {
        Bundle data = new Bundle();
        data.putString(K.KEY_PUSH_N_VER, "1");
        for (int k = 0; k < pairs.length; k += 2) {
            data.putString(pairs[k], pairs[k + 1]);
        }
        return data;
    }

    private void deliverFirebase(Bundle data) {
        Robolectric.buildService(GCFirebaseMessagingService.class, new Intent().putExtras(data)).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void deliverADM(Bundle data) {
        ADMReciever handler = Robolectric.buildService(ADMReciever.class).create().get();
        ReflectionHelpers.callInstanceMethod(handler, "onMessage",
                ClassParameter.from(Intent.class, new Intent("com.amazon.device.messaging.intent.RECEIVE").putExtras(data)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static boolean latestDialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && hasText(dialog.getWindow().getDecorView(), text);
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++) {
                if (hasText(((ViewGroup) view).getChildAt(k), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
