/*
 * Input for a reply on an existing case, with rating and feedback.
 */
package com.gc.lib.obvavel.services.api.model;

public class InfoContactUsReply {
    public String CaseId;
    public String Message;
    public String AppLog;
    public String supportFeedback;
    public int supportRating;
}
