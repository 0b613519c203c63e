/*
 * Two-outcome callback for a permission request dialog: allowed or not allowed.
 */
package com.gc.lib.obvavel.services.interfaces;

public interface IDialogPermissionGrantListener {

    //region Events
    void onPermissionGrant_Allow();
    void onPermissionGrant_NotAllow();
    //endregion
}
