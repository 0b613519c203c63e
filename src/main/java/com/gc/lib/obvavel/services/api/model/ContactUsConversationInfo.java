/*
 * One message in a support conversation, with sender type, time and the contact-us id it belongs
 * to.
 */
package com.gc.lib.obvavel.services.api.model;

public class ContactUsConversationInfo
{
    public int contactusId;
    public int senderType;
    public String datetime;
    public String replyFrom;
    public int id;
    public String message;
}
