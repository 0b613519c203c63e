/*
 * Writes support-ticket data received by push into the local database and answers whether a ticket
 * may still ask the user for support feedback. Both methods are static, keep no state, and do
 * nothing to a null ticket beyond returning early or false.
 */
package com.gc.lib.obvavel.pushnotification.handler;

import android.content.Context;

import com.gc.lib.obvavel.pushnotification.enums.ReplyFrom;
import com.gc.lib.obvavel.pushnotification.model.PushContactUsReply;
import com.gc.lib.obvavel.services.api.model.ContactUsConversationInfo;
import com.gc.lib.obvavel.services.api.model.ContactUsTicketInfo;
import com.gc.lib.obvavel.services.helper.GCServicesManager;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsTime;

public class PushNotificationDataHandler {

    /**
     * Stores a pushed support reply as a new conversation entry under the ticket's id. A null
     * ticket stores nothing; a null reply with a non-null ticket throws when its fields are read.
     */
    public static void addContactUsReplyToDB(Context context,
                                       ContactUsTicketInfo _ContactUsTicketInfo,
                                       PushContactUsReply _PushContactUsReply) {

        if(_ContactUsTicketInfo != null) {
            ContactUsConversationInfo _ContactUsConversationInfo = new ContactUsConversationInfo();
            // The timestamp is taken when the push is handled on the device, not from any time
            // carried in the reply.
            _ContactUsConversationInfo.datetime = UtilsTime.getCurrentDateTime();
            // Every entry written here is marked as coming from the CRO side, whoever the sender
            // name says.
            _ContactUsConversationInfo.senderType = ReplyFrom.CRO;
            _ContactUsConversationInfo.message = _PushContactUsReply.message;
            _ContactUsConversationInfo.replyFrom = _PushContactUsReply.senderName;

            GCServicesManager.getInstance(context).getDBManager()
                    .addContactUsTicketConversationInfo(context,
                    _ContactUsConversationInfo, _ContactUsTicketInfo.id);

        }

    }

    /**
     * Returns true only when the ticket exists, its rating is zero or below, and its feedback is
     * null or empty. For example, rating 0 with null feedback gives true, while rating 3 gives
     * false whatever the feedback holds.
     */
    public static boolean checkContactUsSupportFeebbackGivenByCaseID(Context context, ContactUsTicketInfo _ContactUsTicketInfo) {

        boolean can_take_feebback;

        if(_ContactUsTicketInfo != null) {

            if(_ContactUsTicketInfo.supportRating <= 0) {
                if(_ContactUsTicketInfo.supportFeedback == null   ||
                        _ContactUsTicketInfo.supportFeedback.length() <= 0)
                    can_take_feebback = true;
                else
                    can_take_feebback = false;
            } else
                can_take_feebback = false;
        }
        else
            can_take_feebback = false;

        return can_take_feebback;
    }
}
