/*
 * Callbacks a support request reports through; GCSupportAPIManager calls onLimittedConnectivity
 * when offline and onRequestClose after the request task finishes.
 */
package com.gc.lib.obvavel.services.api.interfaces;

public interface ISupportApiListener {
    public void onResponseRecieved(Object obj);
    public void onLimittedConnectivity();
    public void onFailure();
    public void onSuccess();
    public void onRequestClose();
    public void onTicketRecieved(Object newCaseId,String OldCaseId);
}
