package com.gc.lib.obvavel.services.interfaces;

public interface IPermissionGrantListener {

    /**
     * Distinct from onPermission_Grant: a permission already held is reported separately from a
     * new grant.
     */
    void onPermission_AlreadyGranted();
    void onPermission_Grant();
    void onPermission_GrantFailed(); //If User rejected permission or granted only allowing mode
}
