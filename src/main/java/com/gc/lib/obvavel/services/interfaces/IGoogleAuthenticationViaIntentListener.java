/*
 * Result callbacks for Google authentication via intent: error, success or failure.
 */
package com.gc.lib.obvavel.services.interfaces;

public interface IGoogleAuthenticationViaIntentListener {

    void onError();
    void onSuccess();
    void onFailure();
}
