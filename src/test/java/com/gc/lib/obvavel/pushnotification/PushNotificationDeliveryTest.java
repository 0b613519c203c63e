/*
 * Delivers push messages the way the system would and checks what the app does with each type: a
 * dialog in the open app, a notification whose tap opens a screen, paging dialogs, instant-ad
 * screens, contact-us replies that are stored and shown, and registration of push ids. Each test
 * runs in its own RobolectricHost, built in start and stopped in stop. Messages go in through
 * deliverFirebase, which starts the messaging service with the data as extras, or deliverADM,
 * which calls the ADM handler's onMessage by reflection. Both then idle the host for a second so
 * the message's work finishes before the asserts. message builds every payload as version-1 string
 * key/value pairs.
 */
package com.gc.lib.obvavel.pushnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amazon.device.messaging.ADM;
import com.gc.lib.obvavel.pushnotification.adm.reciever.ADMReciever;
import com.gc.lib.obvavel.pushnotification.firebase.services.GCFirebaseMessagingService;
import com.gc.lib.obvavel.pushnotification.keys.KeysPushNotification;
import com.gc.lib.obvavel.services.api.model.ContactUsConversationInfo;
import com.gc.lib.obvavel.services.api.model.ContactUsTicketInfo;
import com.gc.lib.obvavel.services.helper.GCServicesManager;
import com.gc.lib.obvavel.services.model.ClientAppUserDetail;
import com.gc.lib.obvavel.support.R;
import com.gc.lib.obvavel.support.keys.KeysString_GCSupport;
import com.gc.lib.obvavel.support.ui.GCSupportConversationActivity;
import com.obvavel.app.flashlight.minimalist.sdk.app.general.handler.HomeUser;
import com.obvavel.app.flashlight.minimalist.ui.activities.FlashLightActivity;
import com.obvavel.app.host.RobolectricHost;
import com.google.gson.JsonObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Push messages delivered as the system would: Firebase starts its messaging service with the
 * message data as extras, ADM calls its handler's callbacks.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationDeliveryTest {

    /**
     * The payload keys that every message is built from and that push broadcasts are matched on.
     */
    private final KeysPushNotification K = KeysPushNotification.getInstance();
    private RobolectricHost host;

    @Before
    public void start() throws Exception {
        host = new RobolectricHost();
    }

    @After
    public void stop() {
        // Runs after every test, whether it passed or failed, so each test's host is stopped.
        host.stop();
    }

    @Test
    public void dialogPushShowsItsDialogInTheOpenApp() throws Exception {
        // The home screen is open here, so the type-14 message should appear as a dialog over it;
        // the next test sends the same message with no screen open.
        new HomeUser(host);

        deliverFirebase(dialogMessage());

        assertTrue(shows(HomeUser.front(), "Half price today"));
    }

    @Test
    public void notificationPushPostsANotificationWhoseTapOpensTheApp() throws Exception {
        // With no screen open, the message should end up as exactly one posted notification,
        // titled with the message's dialog title.
        deliverFirebase(dialogMessage());

        List<Notification> posted = shadowOf(notificationManager()).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Half price today", shadowOf(posted.get(0)).getContentTitle().toString());
        // Sending the content intent acts as the user's tap; the activity it starts must be
        // FlashLightActivity.
        posted.get(0).contentIntent.send();
        Intent tap = shadowOf(host.app).getNextStartedActivity();
        assertEquals(FlashLightActivity.class.getName(), tap.getComponent().getClassName());

        // The camera permission is granted before FlashLightActivity is built from the tap intent,
        // and a second of idle lets it show the message's dialog.
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA);
        Robolectric.buildActivity(FlashLightActivity.class, tap).setup();
        host.idleFor(Duration.ofSeconds(1));
        assertTrue(shows(HomeUser.front(), "Half price today"));
    }

    @Test
    public void aPagingPushWithOneButtonShowsItsPagesInTheOpenApp() throws Exception {
        // The page titles are searched for in the home window's view tree.
        View home = new HomeUser(host).home.getWindow().getDecorView();
        JSONArray pages = new JSONArray().put(page("First page")).put(page("Second page"));
        // Type 20 carries one button and the two pages as a JSON string under the ads-list key;
        // the first page's title must show as soon as delivery returns.
        deliverFirebase(message(K.KEY_PUSH_NOTIFICATION_TYPE, "20", K.KEY_PUSH_FORCE_NOTIFICATION, "1",
                K.KEY_PUSH_NOTIFICATION_REDIRECT_TYPE, "1", K.KEY_PUSH_D_HINT, "0",
                K.KEY_PUSH_B_TOTAL, "1", K.KEY_PUSH_B_1_TITLE, "Open", K.KEY_PUSH_B_1_DM, "1",
                K.KEY_PUSH_B_1_RT, "1", K.KEY_PUSH_B_1_RINFO, "com.example.torch", K.KEY_PUSH_B_1_RMAR, "1",
                K.KEY_PUSH_ADS_LIST, pages.toString(), K.KEY_PUSH_BG_CLICK, "1", K.KEY_PUSH_BACK_CLICK, "1"));
        assertTrue(hasText(home, "First page"));

        ((ViewPager) home.findViewById(com.obvavel.app.R.id.pager_app_gc_image_paging)).setCurrentItem(1);
        // Settling lets the pager render the page it moved to before the second title is searched
        // for.
        host.settle();
        assertTrue(hasText(home, "Second page"));

        // the fixed-title variant shows its own title over the same pages
        deliverFirebase(message(K.KEY_PUSH_NOTIFICATION_TYPE, "21", K.KEY_PUSH_FORCE_NOTIFICATION, "1",
                K.KEY_PUSH_NOTIFICATION_REDIRECT_TYPE, "1", K.KEY_PUSH_D_HINT, "0",
                K.KEY_PUSH_D_TITLE, "Fixed title", K.KEY_PUSH_D_DESC, "",
                K.KEY_PUSH_B_TOTAL, "1", K.KEY_PUSH_B_1_TITLE, "Open", K.KEY_PUSH_B_1_DM, "1",
                K.KEY_PUSH_B_1_RT, "1", K.KEY_PUSH_B_1_RINFO, "com.example.torch", K.KEY_PUSH_B_1_RMAR, "1",
                K.KEY_PUSH_ADS_LIST, pages.toString(), K.KEY_PUSH_BG_CLICK, "1", K.KEY_PUSH_BACK_CLICK, "1"));
        assertTrue(hasText(home, "Fixed title"));
    }

    /** One page of a paging push, with the title that the dialog shows while it is on screen. */
    private JSONObject page(String title) throws JSONException {
        JSONObject page = new JSONObject().put(K.KEY_PUSH_IMG_TITLE, title).put(K.KEY_PUSH_IMG_DM, "0")
                .put(K.KEY_PUSH_IMG_RT, "1").put(K.KEY_PUSH_IMG_RMAR, "1").put(K.KEY_PUSH_IMG_CLICKABLE, "1");
        // The image keys the test does not use are still put as empty strings, so every page has
        // the full key set.
        for (String key : new String[] {K.KEY_PUSH_IMG_SRC, K.KEY_PUSH_IMG_DESC, K.KEY_PUSH_IMG_RINFO,
                K.KEY_PUSH_IMG_RURL, K.KEY_PUSH_IMG_RID, K.KEY_PUSH_IMG_HASHTAG}) {
            page.put(key, "");
        }
        return page;
    }

    @Test
    public void instantAdPushesShowTheirInterstitials() throws Exception {
        // Type 22 comes through Firebase with an ad unit id and must start the Google instant-ad
        // screen, whose ad is labelled as a Google interstitial.
        deliverFirebase(message(K.KEY_PUSH_NOTIFICATION_TYPE, "22", K.KEY_PUSH_FORCE_NOTIFICATION, "1",
                K.KEY_PUSH_AD_UNITID, "unit-7"));
        assertEquals("Google interstitial ad", showAndCloseInstantAd("com.gc.lib.google.ads.ui.GCGoogleInstantAdsActivity"));

        // Type 24 comes through ADM with an app id and must start the Amazon instant-ad screen
        // instead.
        deliverADM(message(K.KEY_PUSH_NOTIFICATION_TYPE, "24", K.KEY_PUSH_FORCE_NOTIFICATION, "1",
                K.KEY_PUSH_AD_APPID, "app-9"));
        assertEquals("Amazon interstitial ad", showAndCloseInstantAd("com.gc.lib.amazon.ads.ui.GCAmazonInstantAdsActivity"));
    }

    /** Opens the screen the push started and the ad screen it shows; closes the ad and returns its label. */
    private String showAndCloseInstantAd(String screen) throws ClassNotFoundException {
        // The push's own started activity is taken first, so the next read of started activities
        // returns the ad screen that this one opens.
        Intent started = shadowOf(host.app).getNextStartedActivity();
        assertEquals(screen, started.getComponent().getClassName());
        // The instant screen is opened from the push's intent and the host is settled, after which
        // the ad screen it started is opened too.
        Activity instant = HomeUser.openAdScreen(started);
        host.settle();
        Activity ad = HomeUser.openAdScreen(shadowOf(host.app).getNextStartedActivity());
        ViewGroup views = HomeUser.adScreenViews(ad);
        // Child 0 of the ad views holds the label and child 1 closes the ad; after the click both
        // screens must be finishing and nothing further may have been started.
        String label = ((TextView) views.getChildAt(0)).getText().toString();
        views.getChildAt(1).performClick();
        host.settle();
        assertTrue(instant.isFinishing() && ad.isFinishing());
        assertNull(shadowOf(host.app).getNextStartedActivity());
        return label;
    }

    @Test
    public void aGoogleDeviceRegistersItsFirebaseTokenWithTheServer() throws Exception {
        new HomeUser(host);
        // Waits until the server holds this device's detail. The token must equal the one Firebase
        // saved in its preferences, and type 1 marks a Firebase token.
        JsonObject detail = appDetail();
        assertEquals(host.app.getSharedPreferences("firebase_messaging", Context.MODE_PRIVATE).getString("token", null),
                detail.get("PushMessagingTokenId").getAsString());
        assertEquals(1, detail.get("PushMessagingType").getAsInt());
    }

    @Test
    public void anAmazonDeviceRegistersItsADMIdWithTheServer() throws Exception {
        // With the manufacturer set to Amazon, the uploaded id must be the ADM registration id and
        // the type must be 2.
        ShadowBuild.setManufacturer("Amazon");
        new HomeUser(host);
        JsonObject detail = appDetail();
        assertEquals(new ADM(host.app).getRegistrationId(), detail.get("PushMessagingTokenId").getAsString());
        assertEquals(2, detail.get("PushMessagingType").getAsInt());
    }

    @Test
    public void unknownTypeIsIgnored() {
        host.settle(); // the new process registers its Firebase token
        // The broadcasts from that registration are cleared, so the check below sees only what the
        // unknown message caused.
        shadowOf(host.app).clearBroadcastIntents();
        // Type 99 is sent through both services; neither may post a notification, send a push
        // broadcast or start an activity.
        Bundle unknown = message(K.KEY_PUSH_NOTIFICATION_TYPE, "99", K.KEY_PUSH_FORCE_NOTIFICATION, "1",
                K.KEY_PUSH_NOTIFICATION_REDIRECT_TYPE, "1");
        deliverFirebase(unknown);
        deliverADM(unknown);

        assertTrue(shadowOf(notificationManager()).getAllNotifications().isEmpty());
        assertTrue(pushBroadcasts().isEmpty());
        assertNull(shadowOf(host.app).getNextStartedActivity());
    }

    @Test
    public void contactUsReplyReachesTheOpenConversationAndTheStore() throws Exception {
        ContactUsTicketInfo ticket = new ContactUsTicketInfo();
        ticket.caseId = "42";
        ticket.dateTime = "2024/01/01";
        ticket.listContactUsConversation = new ArrayList<>();
        ContactUsConversationInfo question = new ContactUsConversationInfo();
        question.message = "The torch stays off";
        ticket.listContactUsConversation.add(question);
        // The ticket for case 42 with one question is stored before its conversation screen opens,
        // so the screen starts with one message.
        GCServicesManager.getInstance(host.app).getDBManager().addContactUsTicketInfo(host.app, ticket);
        Intent open = new Intent(host.app, GCSupportConversationActivity.class)
                .putExtra(KeysString_GCSupport.getInstance().KEY_CONTACTUS_TICKET, "42");
        GCSupportConversationActivity screen = Robolectric.buildActivity(GCSupportConversationActivity.class, open).setup().get();

        // Type 1 is a contact-us reply for case 42, with the sender name and the message.
        deliverFirebase(message(K.KEY_PUSH_NOTIFICATION_TYPE, "1", K.KEY_PUSH_CONTACTUS_CASEID, "42",
                K.KEY_PUSH_CONTACTUS_REPLY_SENDERNAME, "Support", K.KEY_PUSH_CONTACTUS_REPLY_MESSAGE, "It is fixed"));

        List<ContactUsConversationInfo> conversation = GCServicesManager.getInstance(host.app).getDBManager()
                .getContactUsTicketInfoByCaseID(host.app, "42").listContactUsConversation;
        // The reply must be the last entry of the stored conversation, with the sender name kept
        // in replyFrom.
        ContactUsConversationInfo reply = conversation.get(conversation.size() - 1);
        assertEquals("It is fixed", reply.message);
        assertEquals("Support", reply.replyFrom);
        RecyclerView shown = screen.findViewById(R.id.list_contactus_conversation);
        // The screen that is already open must list two entries, the question and the reply,
        // without being reopened.
        assertEquals(2, shown.getAdapter().getItemCount());

        // Tapping the reply's notification must open the conversation screen for case 42.
        shadowOf(notificationManager()).getAllNotifications().get(0).contentIntent.send();
        Intent tap = shadowOf(host.app).getNextStartedActivity();
        assertEquals(GCSupportConversationActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("42", tap.getStringExtra(KeysString_GCSupport.getInstance().KEY_CONTACTUS_TICKET));
    }

    @Test
    public void registrationStoresTheTokenOfEachServiceAndAnnouncesTheUpload() {
        // onNewToken is called directly on a created service; the user record must then hold the
        // token with type 1.
        Robolectric.buildService(GCFirebaseMessagingService.class).create().get().onNewToken("fcm-token");
        ClientAppUserDetail user = GCServicesManager.getInstance(host.app).getDBManager().getAppUserInfo(host.app);
        assertEquals("fcm-token", user.pushNotificationToken);
        assertEquals(1, user.pushNotificationType);

        ADMReciever handler = Robolectric.buildService(ADMReciever.class).create().get();
        // The ADM id must replace the Firebase token in the same record, with type 2.
        ReflectionHelpers.callInstanceMethod(handler, "onRegistered", ClassParameter.from(String.class, "adm-id"));
        user = GCServicesManager.getInstance(host.app).getDBManager().getAppUserInfo(host.app);
        assertEquals("adm-id", user.pushNotificationToken);
        assertEquals(2, user.pushNotificationType);

        // NTYPE -5 makes the open app upload its detail, with the stored token, to the server
        List<Intent> announced = pushBroadcasts();
        // Two broadcasts, one for each registration.
        assertEquals(2, announced.size());
        assertEquals("-5", announced.get(0).getStringExtra(K.KEY_PUSH_NOTIFICATION_TYPE));
        assertEquals("-5", announced.get(1).getStringExtra(K.KEY_PUSH_NOTIFICATION_TYPE));
    }

    /** The app detail the server keeps for this device, once the app has sent its push id. */
    private JsonObject appDetail() throws InterruptedException {
        // Reads the appDetails map by reflection from the host's private server field.
        Map<String, JsonObject> details = ReflectionHelpers.getField(ReflectionHelpers.getField(host, "server"), "appDetails");
        // Polls up to 500 times, 10 ms apart and settling the host each time, about five seconds
        // in all, until the first detail has a PushMessagingTokenId. A detail still lacking it is
        // returned as it is; if the map is still empty, next() throws NoSuchElementException and
        // the test fails.
        for (int i = 0; i < 500 && (details.isEmpty() || details.values().iterator().next()
                .getAsJsonObject("UserAppDetail").get("PushMessagingTokenId") == null); i++) {
            Thread.sleep(10);
            host.settle();
        }
        return details.values().iterator().next().getAsJsonObject("UserAppDetail");
    }

    private Bundle dialogMessage() {
        // Type 14 with its title, description and one button, sent unchanged by both dialog tests.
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
        // Every message carries N_VER 1. The pairs are read two at a time as key then value, so an
        // odd count throws on the last key.
        data.putString(K.KEY_PUSH_N_VER, "1");
        for (int k = 0; k < pairs.length; k += 2) {
            data.putString(pairs[k], pairs[k + 1]);
        }
        return data;
    }

    private void deliverFirebase(Bundle data) {
        // Starting the service with the data as extras hands the message to
        // GCFirebaseMessagingService; a second of idle lets its work finish.
        host.app.startService(new Intent(host.app, GCFirebaseMessagingService.class).putExtras(data));
        host.idleFor(Duration.ofSeconds(1));
    }

    private void deliverADM(Bundle data) {
        // Each delivery builds a fresh handler, whose onMessage gets an ADM RECEIVE intent that
        // carries the data.
        ADMReciever handler = Robolectric.buildService(ADMReciever.class).create().get();
        ReflectionHelpers.callInstanceMethod(handler, "onMessage",
                ClassParameter.from(Intent.class, new Intent("com.amazon.device.messaging.intent.RECEIVE").putExtras(data)));
        host.idleFor(Duration.ofSeconds(1));
    }

    private List<Intent> pushBroadcasts() {
        List<Intent> push = new ArrayList<>();
        for (Intent intent : shadowOf(host.app).getBroadcastIntents()) {
            // Only broadcasts with the push-receiver action count; other broadcasts the app sends
            // are ignored.
            if (K.KEY_BROADCAST_ACTION_PUSH_RECIEVER.equals(intent.getAction())) {
                push.add(intent);
            }
        }
        return push;
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static boolean shows(Dialog dialog, String text) {
        // False when there is no dialog, so a missing dialog fails the assert instead of throwing.
        return dialog != null && hasText(dialog.getWindow().getDecorView(), text);
    }

    private static boolean hasText(View view, String text) {
        // A depth-first search of the view tree for a TextView whose text equals the string
        // exactly.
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
