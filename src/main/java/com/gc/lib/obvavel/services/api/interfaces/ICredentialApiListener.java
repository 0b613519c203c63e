/*
 * Callbacks that report whether fetching API credentials failed or succeeded.
 */
package com.gc.lib.obvavel.services.api.interfaces;

public interface ICredentialApiListener {
    public void onCredentialFetchingFail();
    public void onCredentialSuccesfullyRecieve();
}
