/*
 * Drives the contact-us feature from the home screen's options menu, against the host's fake
 * server and the local ticket database. Setup opens the hub activity, and openForm and send walk
 * the enquiry form through its type picker and case-id dialog. The conversation test then reopens
 * the ticket from the pending tab, replies and resolves it with a rating. Every activity start is
 * followed by building that activity from user.started(), and frames() or host.settle() runs
 * queued work before any view is read; the hub is paused and resumed to make it reload its ticket
 * lists.
 */
package com.gc.lib.obvavel.support.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.gc.lib.obvavel.services.api.handler.DBHandlerGC;
import com.gc.lib.obvavel.services.api.model.ContactUsTicketInfo;
import com.gc.lib.obvavel.services.helper.GCUtilsFunc;
import com.gc.lib.obvavel.support.R;
import com.gc.lib.obvavel.support.enums.CaseStatus;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obvavel.app.flashlight.minimalist.sdk.app.general.handler.HomeUser;
import com.obvavel.app.host.RobolectricHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Map;

/** Contact us from the home screen's options menu: the hub and FAQ, an enquiry, its conversation. */
@RunWith(RobolectricTestRunner.class)
public class GCSupportActivityTest {

    /**
     * Built fresh before each test; the hub controller is kept so tests can pause, resume or
     * recreate it.
     */
    private RobolectricHost host;
    private HomeUser user;
    private ActivityController<GCSupportActivity> hub;

    @Before
    public void openContactUs() throws Exception {
        host = new RobolectricHost();
        user = new HomeUser(host);
        user.menu(HomeUser.CONTACT_US);
        hub = Robolectric.buildActivity(GCSupportActivity.class, user.started()).setup();
        frames();
    }

    @After
    public void closeApp() {
        host.stop();
    }

    @Test
    public void hubShowsPendingResolvedAndFaqTabs() {
        TabLayout tabs = hub.get().findViewById(R.id.tabs_contactus_ticket_category);
        // Pending, resolved and FAQ make three tabs, and the FAQ tab title is shown in upper case.
        assertEquals(3, tabs.getTabCount());
        assertEquals(host.app.getString(R.string.txt_contactus_faq).toUpperCase(), ((TextView) tabs.getTabAt(2).getCustomView()).getText());
        // With no tickets yet, both ticket pages show their empty-list message.
        assertEquals(host.app.getString(R.string.txt_noitem_available_pending_issue), text(page(0), R.id.txt_noitem_available));
        assertEquals(host.app.getString(R.string.txt_noitem_available_resolve_issue), text(page(1), R.id.txt_noitem_available));
        RecyclerView faq = page(2).findViewById(R.id.list_contactus);
        // The FAQ page lists the three questions the host's server returns.
        assertEquals(3, faq.getChildCount());
        assertEquals("The torch does not turn on.", text(faq.getChildAt(0), R.id.txt_listitem_contactus_faq_question));
    }

    @Test
    public void enquiryIsCheckedSentAndListedAsPending() throws Exception {
        GCSupportAddEnquiryActivity form = openForm();
        // Each failed submit toasts the first rule broken, in the order name, email, email format,
        // description, contact type; "ann@example" still fails the email format check.
        submit(form, R.string.err_msg_name);
        type(form, R.id.etxt_contactus_name, "Ann");
        submit(form, R.string.err_msg_email);
        type(form, R.id.etxt_contactus_email, "ann@example");
        submit(form, R.string.err_msg_email);
        type(form, R.id.etxt_contactus_email, "ann@example.com");
        submit(form, R.string.err_msg_description);
        type(form, R.id.etxt_contactus_description, "The torch stays off.");
        submit(form, R.string.err_msg_type);

        // send picks the contact type, so this submit passes every check.
        String caseId = send(form);

        // The server's stored ticket shows what the form sent; picking the first type in the list
        // is expected to arrive as ContactTypeID 2.
        JsonObject ticket = serverTicket(caseId);
        assertEquals("ann@example.com", ticket.get("UserEmail").getAsString());
        assertEquals(2, ticket.get("ContactTypeID").getAsInt());
        assertTrue(form.isFinishing());
        // Pausing and resuming the hub is what brings the new ticket into its pending list.
        hub.pause().resume();
        frames();
        RecyclerView pending = page(0).findViewById(R.id.list_contactus);
        assertEquals(1, pending.getChildCount());
        // The row ends with the case number in its formatted form.
        assertTrue(text(pending.getChildAt(0), R.id.txt_listitem_contactus_ticket_no).endsWith(GCUtilsFunc.getFormattedCaseId(caseId)));

        // turned sideways, the tabs keep their statuses
        hub.recreate();
        frames();
        assertEquals(1, ((RecyclerView) page(0).findViewById(R.id.list_contactus)).getChildCount());
        assertEquals(0, ((RecyclerView) page(1).findViewById(R.id.list_contactus)).getChildCount());
    }

    @Test
    public void ticketTakesAReplyAndIsResolvedWithARating() throws Exception {
        GCSupportAddEnquiryActivity form = openForm();
        type(form, R.id.etxt_contactus_name, "Ann");
        type(form, R.id.etxt_contactus_email, "ann@example.com");
        type(form, R.id.etxt_contactus_description, "The torch stays off.");
        String caseId = send(form);
        hub.pause().resume();
        frames();
        ((RecyclerView) page(0).findViewById(R.id.list_contactus)).getChildAt(0).performClick();
        // Tapping the pending row starts the conversation activity for that ticket, which opens
        // with the enquiry as its one message.
        GCSupportConversationActivity conversation = Robolectric.buildActivity(GCSupportConversationActivity.class, user.started()).setup().get();
        frames();
        RecyclerView messages = conversation.findViewById(R.id.list_contactus_conversation);
        assertEquals(1, messages.getChildCount());

        // a message that gains and loses focus is shown on its sender's card again
        CardView card = messages.getChildAt(0).findViewById(R.id.card_container_contactus_conversation_listitem);
        // The card's background drawable is kept so the focus changes can be checked not to
        // replace it; its colour must still be the user's colour afterwards.
        Drawable senderCard = card.getBackground();
        assertTrue(messages.getChildAt(0).findViewById(R.id.container_txt_contactus_conversation_card).requestFocus());
        assertTrue(conversation.findViewById(R.id.etxt_contactus_conversation_reply).requestFocus());
        assertSame(senderCard, card.getBackground());
        assertEquals(host.app.getResources().getColor(R.color.color_conversation_user), card.getCardBackgroundColor().getDefaultColor());

        // Marking the issue as not resolved comes before the reply is typed and sent; settling
        // lets the reply reach the server, and the list grows from one message to two.
        conversation.findViewById(R.id.btn_contactus_issue_notresolve).performClick();
        type(conversation, R.id.etxt_contactus_conversation_reply, "Still off after a restart.");
        conversation.findViewById(R.id.btn_contactus_conversation_reply).performClick();
        host.settle();
        frames();
        JsonArray stored = serverTicket(caseId).getAsJsonArray("Messages");
        // The last message stored on the server must be the reply text.
        assertEquals("Still off after a restart.", stored.get(stored.size() - 1).getAsJsonObject().get("Message").getAsString());
        assertEquals(2, messages.getChildCount());

        // Resolving goes through a confirm dialog and then a feedback dialog; the fourth star
        // gives a rating of 4, and the review is typed into the front window's field before
        // submitting.
        conversation.findViewById(R.id.btn_contactus_issue_resolve).performClick();
        user.tap(R.id.btn_dialog_gc_default_1_2);
        user.tap(R.id.container_supportfeedback_star_4);
        ((TextView) HomeUser.front().findViewById(R.id.etxt_dialog_supportfeedback_review)).setText("Quick help");
        user.tap(R.id.btn_dialog_supportfeedback_submit);
        // The local database must hold the resolved status, rating and feedback, and the
        // conversation must show the resolved notice.
        ContactUsTicketInfo resolved = DBHandlerGC.getDatabaseInstance(host.app).getTicketInfoByCaseId(caseId);
        assertEquals(CaseStatus.RESOLVE, resolved.caseStatus);
        assertEquals(4, resolved.supportRating);
        assertEquals("Quick help", resolved.supportFeedback);
        assertEquals(host.app.getString(R.string.txt_conversation_ticket_resolve_notification),
                text(conversation.getWindow().getDecorView(), R.id.txt_contactus_conversation_issueresolve));
        // After a reload the ticket appears on the resolved page.
        hub.pause().resume();
        frames();
        assertEquals(1, ((RecyclerView) page(1).findViewById(R.id.list_contactus)).getChildCount());
    }

    /**
     * Taps the hub's add-enquiry button and builds the form activity from the intent it started.
     */
    private GCSupportAddEnquiryActivity openForm() {
        hub.get().findViewById(R.id.btn_contactus_addenquiry).performClick();
        GCSupportAddEnquiryActivity form = Robolectric.buildActivity(GCSupportAddEnquiryActivity.class, user.started()).setup().get();
        frames();
        return form;
    }

    /** Picks the first contact type, submits, and answers the case-id dialog; returns the case id. */
    private String send(GCSupportAddEnquiryActivity form) {
        form.findViewById(R.id.btn_contactus_type).performClick();
        frames();
        ((RecyclerView) form.findViewById(R.id.list_contactustype)).getChildAt(0).findViewById(R.id.container_listitem_contacttype).performClick();
        form.findViewById(R.id.btn_contactus_submit).performClick();
        host.settle();
        // The new ticket is the first pending one in the local database; its formatted case id
        // must appear in the dialog shown after submit, and tapping OK closes that dialog.
        String caseId = DBHandlerGC.getDatabaseInstance(host.app).getAllContactUsTickets(CaseStatus.PENDING).get(0).caseId;
        assertTrue(text(HomeUser.front().getWindow().getDecorView(), R.id.txt_contactus_equiry_desc).contains(GCUtilsFunc.getFormattedCaseId(caseId)));
        user.tap(R.id.btn_contactus_equiry_ok);
        return caseId;
    }

    /**
     * Taps submit and checks that the latest toast is the given error string, so the form must
     * still be failing exactly that rule first.
     */
    private void submit(Activity form, int error) {
        form.findViewById(R.id.btn_contactus_submit).performClick();
        assertEquals(host.app.getString(error), ShadowToast.getTextOfLatestToast());
    }

    private void type(Activity screen, int field, String text) {
        ((TextView) screen.findViewById(field)).setText(text);
    }

    /**
     * Selects the tab and idles so the pager creates it, then returns that page's fragment view by
     * the pager's "android:switcher:<pager id>:<position>" tag; if no fragment has that tag, the
     * getView call throws NullPointerException.
     */
    private View page(int position) {
        ViewPager pager = hub.get().findViewById(R.id.viewpager_tabs_contactus);
        pager.setCurrentItem(position);
        frames();
        return hub.get().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager_tabs_contactus + ":" + position).getView();
    }

    private JsonObject serverTicket(String caseId) {
        // Reads the host's private server field and that object's tickets map by reflection; the
        // map is keyed by case id, so an unknown case id returns null.
        Map<String, JsonObject> tickets = ReflectionHelpers.getField(ReflectionHelpers.getField(host, "server"), "tickets");
        return tickets.get(caseId);
    }

    /**
     * Advances the host by one second so posted UI work runs before views are read.
     */
    private void frames() {
        host.idleFor(Duration.ofSeconds(1));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
