/*
 * Wraps one DeveloperEmailInfo, which the constructor stores in a public, reassignable field.
 */
package com.gc.lib.obvavel.services.model;

public class DeveloperContactInfo {

    public DeveloperEmailInfo _DeveloperEmailInfo;

    public DeveloperContactInfo(DeveloperEmailInfo developerEmailInfo) {
        this._DeveloperEmailInfo = developerEmailInfo;
    }
}
