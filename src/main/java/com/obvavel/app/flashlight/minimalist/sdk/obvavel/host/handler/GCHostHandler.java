/*
 * Keeps one process-wide receiver for data-update broadcasts and hands update events on to the
 * innovative and banner ad handlers. The receiver is registered in onResume and unregistered in
 * onPause or onStop, following the activity lifecycle. Broadcasts whose update type is 1 trigger
 * an ad refresh, and all other types are ignored.
 */
package com.obvavel.app.flashlight.minimalist.sdk.obvavel.host.handler;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.gc.lib.firebase.sdk.crashreporting.handler.FBCrashReportingHandler;
import com.gc.lib.obvavel.services.handler.KeysStringHandler_GC;
import com.obvavel.app.flashlight.minimalist.sdk.obvavel.ads.handler.GCBannerAdHandler;
import com.obvavel.app.flashlight.minimalist.sdk.obvavel.ads.handler.GCInnovativeAdHandler;

public class GCHostHandler {
    private static GCHostHandler _Instance;


    /**
     * Created lazily on first call and then shared for the rest of the process.
     */
    public static GCHostHandler getInstance(){
        if (_Instance ==null){
            _Instance = new GCHostHandler();
        }
        return _Instance;
    }
    BroadcastReceiver _GCAppDataUpdateReciever;
    /**
     * The null guard lets onPause and onStop both call this in turn. The first call unregisters
     * and clears the field, and the second returns at once. The field is cleared only after a
     * successful unregister, so a failed attempt leaves it set.
     */
    private void unRegisterGCDataUpdateReciever(Activity context) {
        if (_GCAppDataUpdateReciever == null) {
            return;
        }
        try {
            context.unregisterReceiver(_GCAppDataUpdateReciever);
            _GCAppDataUpdateReciever = null;

        } catch (Exception e) {
            FBCrashReportingHandler.getInstance().reportCrash(e);
        }
    }

    private void registerGCDataUpdateReciever(final Activity context) {
        try{
        IntentFilter intentFilter = new IntentFilter(KeysStringHandler_GC.getInstance().KEY_BROADCAST_ACTION_GCSHOP_DATA_UPDATE_RECIEVER);
        _GCAppDataUpdateReciever = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The update type is read from the broadcast extras. getExtras() is not
                // null-checked, so an intent with no extras would fail inside onReceive.
                int action_type = intent.getExtras().getInt(KeysStringHandler_GC.getInstance().KEY_BROADCAST_ACTION_GC_DATA_UPDATE_TYPE);
                switch (action_type) {
                    case 1:
                        onGCAppAdUpdate();
                        break;
                }

            }
        };
        context.registerReceiver(_GCAppDataUpdateReciever,intentFilter);
        }catch (Exception e){
            FBCrashReportingHandler.getInstance().reportCrash(e);
        }
    }

    /**
     * Refreshes the innovative ad handler first and then the banner ad handler.
     */
    private void onGCAppAdUpdate(){
        GCInnovativeAdHandler.getInstance().onGCAppAdUpdate();
        GCBannerAdHandler.getInstance().onGCAppAdUpdate();
    }
    public void onStop(Activity context){
        unRegisterGCDataUpdateReciever(context);
    };
    public void onPause(Activity context){
        unRegisterGCDataUpdateReciever(context);
    };
    public void onResume(Activity context){
        try{
            registerGCDataUpdateReciever(context);
        }catch (Exception e){
            FBCrashReportingHandler.getInstance().reportCrash(e);
        }
    };
}
