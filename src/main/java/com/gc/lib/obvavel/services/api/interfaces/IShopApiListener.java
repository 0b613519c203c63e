/*
 * Callbacks for a shop request: no connection, failure, success and request closed.
 */
package com.gc.lib.obvavel.services.api.interfaces;

public interface IShopApiListener {
    public void onLimittedConnectivity();
    public void onFailure();
    public void onSuccess();
    public void onRequestClose();
}
