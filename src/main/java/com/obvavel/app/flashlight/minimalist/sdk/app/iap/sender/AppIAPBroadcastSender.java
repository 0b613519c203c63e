/*
 * Lazily created singleton that posts in-process broadcasts announcing that a SKU became locked or
 * unlocked. Both methods build an intent with the shared action key, put the SKU and a type extra
 * (1 for locked, 2 for unlocked) on it, and send it through LocalBroadcastManager.
 * AppIAPurchaseReciever reads these same keys and type values, so the two classes must change
 * together.
 */
package com.obvavel.app.flashlight.minimalist.sdk.app.iap.sender;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.gc.lib.obvavel.services.handler.KeysStringHandler_GC;

public class AppIAPBroadcastSender {

    private static AppIAPBroadcastSender _instance;

    private AppIAPBroadcastSender() {

    }

    /**
     * Created on the first call and the same instance is returned afterwards.
     */
    public static AppIAPBroadcastSender getInstance() {
        if (_instance == null) {
            _instance = new AppIAPBroadcastSender();
        }
        return _instance;
    }

    public void sendBroadcastTo_IAP_LOCKED(Context mContext, String sku) {
        Intent mIntent = new Intent(KeysStringHandler_GC.getInstance().KEY_BROADCAST_ACTION_APP_IAP_RECIEVER);
        mIntent.putExtra(KeysStringHandler_GC.getInstance().KEY_BROADCAST_ACTION_APP_IAP_RECIEVER_SKU, sku);
        // Type 1 must match the receiver's locked case.
        mIntent.putExtra(KeysStringHandler_GC.getInstance().KEY_BROADCAST_ACTION_APP_IAP_RECIEVER_TYPE,
                1);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(mIntent);
    }

    public void sendBroadcastTo_IAP_UNLOCKED(Context mContext, String sku) {
        Intent mIntent = new Intent(KeysStringHandler_GC.getInstance().KEY_BROADCAST_ACTION_APP_IAP_RECIEVER);
        mIntent.putExtra(KeysStringHandler_GC.getInstance().KEY_BROADCAST_ACTION_APP_IAP_RECIEVER_SKU, sku);
        // Type 2 must match the receiver's unlocked case.
        mIntent.putExtra(KeysStringHandler_GC.getInstance().KEY_BROADCAST_ACTION_APP_IAP_RECIEVER_TYPE,
                2);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(mIntent);
    }

}
