/*
 * Callbacks for a remove-ads prompt: accept removal or cancel.
 */
package com.gc.lib.obvavel.services.interfaces;

public interface IDialogRemoveAdsNotifyListener {
    void onRemoveAd();
    void onCancel();
}
