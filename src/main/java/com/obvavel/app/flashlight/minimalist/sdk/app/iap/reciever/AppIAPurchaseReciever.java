/*
 * Turns in-process broadcasts about a SKU's lock state into calls on an IAppIAPurchaseListener.
 * The caller sets the listener with init, then calls registerReciever from an activity and later
 * unRegisterReciever. The receiver listens on the shared action key and reads an int type extra
 * and a SKU extra. Type 1 goes to onIAP_Locked and type 2 to onIAP_UnLocked. Exceptions thrown
 * while registering or unregistering go to crash reporting instead of propagating.
 */
package com.obvavel.app.flashlight.minimalist.sdk.app.iap.reciever;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.gc.lib.firebase.sdk.crashreporting.handler.FBCrashReportingHandler;
import com.gc.lib.obvavel.services.handler.KeysStringHandler_GC;
import com.obvavel.app.flashlight.minimalist.sdk.app.iap.interfaces.IAppIAPurchaseListener;

public class AppIAPurchaseReciever {

    /**
     * May be null or set after registration; it is checked at each delivery, so broadcasts that
     * arrive while it is null are dropped.
     */
    IAppIAPurchaseListener _IAppIAPurchaseListener;

    public void init(IAppIAPurchaseListener _IAppIAPurchaseListener) {
        this._IAppIAPurchaseListener = _IAppIAPurchaseListener;
    }

    /**
     * Each registerReciever call overwrites this with a new receiver, so unRegisterReciever only
     * removes the one created last.
     */
    BroadcastReceiver _reciever;

    public void unRegisterReciever(Activity context) {
        try {
            if (_reciever != null) {
                // Before any registration the field is null and this call is skipped.
                LocalBroadcastManager.getInstance(context).unregisterReceiver(_reciever);
            }
        } catch (Exception e) {
            FBCrashReportingHandler.getInstance().reportCrash(e);
        }
    }

    public void registerReciever(Activity context) {
        try {
            IntentFilter intentFilter = new IntentFilter(KeysStringHandler_GC.getInstance().KEY_BROADCAST_ACTION_APP_IAP_RECIEVER);
            _reciever = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Runs later, on delivery, outside the surrounding try, so exceptions here are
                    // not sent to crash reporting; a missing type extra reads as 0 and matches
                    // neither case.
                    int action_type = intent.getExtras().getInt(KeysStringHandler_GC.getInstance().KEY_BROADCAST_ACTION_APP_IAP_RECIEVER_TYPE);
                    String iap_sku = intent.getExtras().getString(KeysStringHandler_GC.getInstance().KEY_BROADCAST_ACTION_APP_IAP_RECIEVER_SKU);
                    // 1 = locked, 2 = unlocked
                    switch (action_type) {
                        case 1:
                            if (_IAppIAPurchaseListener != null) {
                                _IAppIAPurchaseListener.onIAP_Locked(iap_sku);
                            }
                            break;
                        case 2:
                            if (_IAppIAPurchaseListener != null) {
                                _IAppIAPurchaseListener.onIAP_UnLocked(iap_sku);
                            }
                            break;
                    }
                }
            };
            LocalBroadcastManager.getInstance(context).registerReceiver(_reciever, intentFilter);
        } catch (Exception e) {
            FBCrashReportingHandler.getInstance().reportCrash(e);
        }
    }

}
