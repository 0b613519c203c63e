package com.gc.lib.obvavel.pushnotification.model;

/**
 * A support reply as it arrives by push: the ticket's case id, who answered and the answer.
 */
public class PushContactUsReply {
    public String caseId;
    public String senderName;
    public String message;
}
