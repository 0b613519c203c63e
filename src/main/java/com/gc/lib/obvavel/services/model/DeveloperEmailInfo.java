/*
 * Holds a support email string that the constructor sets and that stays publicly writable.
 */
package com.gc.lib.obvavel.services.model;

public class DeveloperEmailInfo {
    public String support_email;

    public DeveloperEmailInfo(String supportEmail) {
        this.support_email = supportEmail;
    }
}
