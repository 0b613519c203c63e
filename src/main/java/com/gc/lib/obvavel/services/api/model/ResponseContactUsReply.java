/*
 * Response wrapper whose single field holds the reply submission result.
 */
package com.gc.lib.obvavel.services.api.model;

public class ResponseContactUsReply {
    public replycontactusResult replycontactusResult;
}
