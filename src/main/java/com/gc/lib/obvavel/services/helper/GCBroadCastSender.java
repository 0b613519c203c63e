/*
 * Sends an app-wide broadcast saying the GC shop data changed, using an action and an extra key
 * taken from KeysStringHandler_GC.
 */
package com.gc.lib.obvavel.services.helper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.gc.lib.obvavel.services.handler.KeysStringHandler_GC;

public class GCBroadCastSender {

    // Broadcasts a GC shop data update with data type 1
    public static void broadCast_GCShopDataUpdate(Context context) {
        // Any failure while building or sending is swallowed, so callers get no sign that the
        // broadcast did not go out.
        try {
            Intent i = new Intent(KeysStringHandler_GC.getInstance().KEY_BROADCAST_ACTION_GCSHOP_DATA_UPDATE_RECIEVER);
            Bundle b = new Bundle();
            b.putInt(KeysStringHandler_GC.getInstance().KEY_BROADCAST_ACTION_GC_DATA_UPDATE_TYPE, 1);
            i.putExtras(b);
            context.sendBroadcast(i);
        } catch (Exception e) {
        }
    }

}
