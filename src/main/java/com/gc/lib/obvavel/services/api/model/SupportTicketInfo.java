/*
 * Case id with the rating and feedback given for that case.
 */
package com.gc.lib.obvavel.services.api.model;

public class SupportTicketInfo {
    public String CaseId;
    public int SupportRating;
    public String SupportFeedback;
}
