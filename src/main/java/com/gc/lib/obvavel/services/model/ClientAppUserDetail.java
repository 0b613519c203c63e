/*
 * Plain holder for a numeric id, a push notification token and the token's integer type.
 */
package com.gc.lib.obvavel.services.model;

public class ClientAppUserDetail {
    public String pushNotificationToken;
    public int id;
    public int pushNotificationType;
}
