/*
 * A support ticket with its case id, status, issue type, rating, feedback and conversation
 * messages; updateToServer starts as false.
 */
package com.gc.lib.obvavel.services.api.model;

import java.util.ArrayList;

public class ContactUsTicketInfo {
    public int id;

    public String caseId;
    public int caseStatus;
    public String supportFeedback;
    public int supportRating;
    public String dateTime;
    public int issuetype;
    public boolean updateToServer=false;
    public ArrayList<ContactUsConversationInfo> listContactUsConversation;
}
