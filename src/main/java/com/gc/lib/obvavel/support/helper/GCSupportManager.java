package com.gc.lib.obvavel.support.helper;

import android.content.Context;
import android.content.Intent;

import com.gc.lib.obvavel.support.ui.GCSupportActivity;
import com.gc.lib.obvavel.support.ui.GCSupportFAQActivity;

//This is the entry point of GC Support module. It provides the APIs necessary to access the runtime user support features

public class GCSupportManager {

    Context context;

    /**
     * The context may be an Activity or an application context. A null context turns both open
     * methods into no-ops.
     */
    public GCSupportManager(Context context) {
        this.context = context;
    }

    public void openGCSupport() {
        if(context != null) {
            Intent _Intent = new Intent(context, GCSupportActivity.class);
            // NEW_TASK is required when starting an activity from a non-Activity context such as
            // the application context.
            _Intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(_Intent);
        }
    }

    /**
     * Same launch rules as openGCSupport, but opens the FAQ screen.
     */
    public void openGCFAQs() {
        if(context != null) {
            Intent _Intent = new Intent(context, GCSupportFAQActivity.class);
            _Intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(_Intent);
        }
    }



}
