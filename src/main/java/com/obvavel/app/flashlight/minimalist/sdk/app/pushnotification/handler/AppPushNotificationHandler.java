/*
 * Routes incoming push-notification intents and closes stacked dialog overlays on back presses.
 * handlePushNotification reads a type string from the intent extras and parses it as an int. Type
 * -5 makes the app submit its latest details to the server, and every other type goes to the
 * library's GCPushNotificationHandler along with the dialog container and listeners. onBackPressed
 * walks the children of the root container from the top down. It drops hidden children and closes
 * the topmost visible one if its tag allows. The singleton holds no state; the dialog stack lives
 * in the view hierarchy.
 */
package com.obvavel.app.flashlight.minimalist.sdk.app.pushnotification.handler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.gc.lib.firebase.sdk.crashreporting.handler.FBCrashReportingHandler;
import com.gc.lib.obvavel.pushnotification.handler.GCPushNotificationHandler;
import com.gc.lib.obvavel.pushnotification.keys.KeysPushNotification;
import com.gc.lib.obvavel.services.helper.GCServicesManager;
import com.gc.lib.obvavel.services.interfaces.IDialogFocusListener;
import com.gc.lib.obvavel.services.interfaces.IViewBlockListener;
import com.obvavel.app.R;

public class AppPushNotificationHandler {

    private static AppPushNotificationHandler _instance;

    private AppPushNotificationHandler() {

    }

    public static AppPushNotificationHandler getInstance() {
        if (_instance == null) {
            _instance = new AppPushNotificationHandler();
        }
        return _instance;
    }

    public void handlePushNotification(Activity context, Intent intent, View container_dialog, IViewBlockListener _IViewBlockListener
            , IDialogFocusListener _IDialogFocusListener) {
        try {
            // A null intent or an intent without extras does nothing.
            if (intent != null) {
                Bundle packet = intent.getExtras();
                if (packet != null) {
                    try {
                        String notification_type = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_NOTIFICATION_TYPE);
                        // A missing type becomes "0" and goes to the default branch; a non-numeric
                        // string makes parseInt throw, which the inner catch reports, so nothing
                        // is delegated.
                        if (notification_type == null) {
                            notification_type = "0";
                        }
                        int notification_type_choice = Integer.parseInt(notification_type);
                        switch (notification_type_choice) {
                            // Type -5 is handled here and never reaches the library handler.
                            case -5:
                                GCServicesManager.getInstance(context).getGCClientAppManager().submitAppLatestDetailToServer(null);
                                break;
                            default:
                                GCPushNotificationHandler.getInstance(context).handlePushNotification(context, intent, container_dialog, _IViewBlockListener, _IDialogFocusListener);
                                break;
                        }
                    } catch (Exception e) {
                        FBCrashReportingHandler.getInstance().reportCrash(e);
                    }
                }
            }
        } catch (Exception e) {
            FBCrashReportingHandler.getInstance().reportCrash(e);
        }
    }

    /**
     * Returns false when a visible overlay consumed the press, whether it closed or its tag
     * forbade closing, and true only when no visible child was found. Example: children [A visible
     * with tag true, B gone]; B is removed first, then A is hidden and removed, and the result is
     * false.
     */
    public boolean onBackPressed(Activity context) {
        boolean can_close_dialog = true;
        // The activity's layout must contain container_rootview as a FrameLayout, and every child
        // must be a FrameLayout whose tag is a non-null Boolean, or the casts below throw.
        FrameLayout root_container = (FrameLayout) context.findViewById(R.id.container_rootview);
        // Iterating from the last index down keeps removeViewAt(k) from shifting the indices of
        // children not yet visited.
        for (int k = root_container.getChildCount() - 1; k >= 0; k--) {
            FrameLayout container_dialog = (FrameLayout) root_container.getChildAt(k);
            if (container_dialog != null) {
                if (container_dialog.getVisibility() == View.VISIBLE) {
                    // The tag records whether this overlay may be dismissed by back.
                    can_close_dialog = (boolean) container_dialog.getTag();
                    if (can_close_dialog) {
                        container_dialog.setVisibility(View.GONE);
                        // Reset so the caller learns that the press was consumed.
                        can_close_dialog = false;
                        root_container.removeViewAt(k);
                    }
                    break;
                } else
                    root_container.removeViewAt(k);
            }
        }
        return can_close_dialog;
    }

}
