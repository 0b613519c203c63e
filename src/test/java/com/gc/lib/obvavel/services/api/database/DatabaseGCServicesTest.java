/*
 * Runs the local support and catalogue store on Robolectric's application context. One test writes
 * a support case with its messages, reads it back by case id and by status, then resolves and
 * rates it and follows it through the list of cases waiting for the server. The other test checks
 * which app comes first in the catalogue. Each test opens its own DatabaseGCServices and closes it
 * at the end.
 */
package com.gc.lib.obvavel.services.api.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.gc.lib.obvavel.services.api.model.AppDetail;
import com.gc.lib.obvavel.services.api.model.ContactUsConversationInfo;
import com.gc.lib.obvavel.services.api.model.ContactUsTicketInfo;
import com.gc.lib.obvavel.services.api.model.ResponseShopInfo;
import com.gc.lib.obvavel.services.api.model.SupportTicketInfo;
import com.gc.lib.obvavel.services.api.model.fetchshopinfoResult;
import com.gc.lib.obvavel.support.enums.CaseStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DatabaseGCServicesTest {

    /**
     * Builds a bare conversation entry with only a sender type and text. The tests use 1 for the
     * first message and 2 for the reply, then read senderType back to tell which one came out
     * second.
     */
    private static ContactUsConversationInfo message(int sender, String text) {
        ContactUsConversationInfo conversation = new ContactUsConversationInfo();
        conversation.senderType = sender;
        conversation.message = text;
        return conversation;
    }

    /**
     * A ticket comes back by case id with its messages in order, sits in the tab of its status,
     * and a resolved, rated ticket is listed for the server until the server has acknowledged it.
     */
    @Test
    public void ticketsRoundTripWithTheirConversationAndResolveRating() throws Exception {
        DatabaseGCServices db = new DatabaseGCServices(RuntimeEnvironment.getApplication());

        ContactUsTicketInfo ticket = new ContactUsTicketInfo();
        ticket.caseId = "100001";
        ticket.caseStatus = CaseStatus.PENDING;
        ticket.issuetype = 2;
        ticket.listContactUsConversation = new ArrayList<>();
        ticket.listContactUsConversation.add(message(1, "The torch stays off"));
        // The case is inserted before the extra message is added because that call passes
        // ticket.id. The later check that stored.id equals ticket.id relies on the insert having
        // filled that id in.
        db.insertContactUsTicketInfo(ticket);
        db.insertContactUsTicketConvertation(message(2, "Allow the camera"), ticket.id);

        ContactUsTicketInfo stored = db.getTicketInfoByCaseId("100001");
        assertEquals(ticket.id, stored.id);
        assertEquals(2, stored.issuetype);
        // Two messages show that both ways in reach the same case: the one carried in
        // listContactUsConversation at insert time, and the one added afterwards by id. They come
        // back in that order.
        assertEquals(2, stored.listContactUsConversation.size());
        assertEquals("The torch stays off", stored.listContactUsConversation.get(0).message);
        assertEquals(2, stored.listContactUsConversation.get(1).senderType);
        assertEquals(1, db.getAllContactUsTickets(CaseStatus.PENDING).size());
        assertTrue(db.getAllContactUsTickets(CaseStatus.RESOLVE).isEmpty());
        // An unknown case id yields null, not an empty record.
        assertNull(db.getTicketInfoByCaseId("999"));

        stored.caseStatus = CaseStatus.RESOLVE;
        stored.supportRating = 4;
        stored.supportFeedback = "quick";
        db.updateTicketInfo(stored);
        // With null passed, the list holds only this resolved, rated case. It is mapped to
        // SupportTicketInfo with the case id and rating copied across.
        ArrayList<SupportTicketInfo> toSend = db.getAllResolveSupportTicketInfo(null);
        assertEquals(1, toSend.size());
        assertEquals("100001", toSend.get(0).CaseId);
        assertEquals(4, toSend.get(0).SupportRating);
        assertTrue(db.getAllContactUsTickets(CaseStatus.PENDING).isEmpty());

        // The acknowledgement takes the case off the send list only. The check after it shows the
        // stored status stays RESOLVE.
        db.updateSupportTicketServerAckStatus(toSend.get(0), true);
        assertTrue(db.getAllResolveSupportTicketInfo(null).isEmpty());
        assertEquals(CaseStatus.RESOLVE, db.getTicketInfoByCaseId("100001").caseStatus);
        db.close();
    }

    /** The catalogue keeps its apps in the server's order, whatever their ids. */
    @Test
    public void topAppsAreTheFirstOfTheServersList() throws Exception {
        DatabaseGCServices db = new DatabaseGCServices(RuntimeEnvironment.getApplication());
        ResponseShopInfo response = new ResponseShopInfo();
        response.fetchshopinfoResult = new fetchshopinfoResult();
        response.fetchshopinfoResult.ListAppInfo = new ArrayList<>();
        for (int id : new int[] {7, 3}) {
            AppDetail app = new AppDetail();
            app.AppId = id;
            response.fetchshopinfoResult.ListAppInfo.add(app);
        }
        db.insertShopData(response);
        // Ids 7 and 3 go in in that order, so a count of 1 returning 7 shows the result follows
        // the list order. Sorting by ascending id would give 3.
        assertEquals(7, db.getTopAppsDetailByCount(1).get(0).AppId);
        db.close();
    }
}
