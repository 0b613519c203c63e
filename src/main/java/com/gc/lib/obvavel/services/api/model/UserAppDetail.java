/*
 * The installed app as the user has it: package, version, local rating and feedback, and push
 * token and type.
 */
package com.gc.lib.obvavel.services.api.model;

public class UserAppDetail {
    public String AppPackageID;
    public int AppVersionCode;
    public String AppVersionName;
    public int LocalRating;
    public String LocalRatingFeedback;
    public String PushMessagingTokenId;
    public int PushMessagingType;

}
