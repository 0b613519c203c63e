package com.gc.lib.obvavel.pushnotification.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gc.lib.obvavel.pushnotification.handler.GCPushNotificationHandler;
import com.gc.lib.obvavel.services.interfaces.IDialogFocusListener;
import com.gc.lib.obvavel.services.interfaces.IViewBlockListener;

/**
 * The "direct open" target of a push notification (KeysNotificationActivity
 * KEY_ACTIVITY_NAME_GC_DIRECT_PUSH_NOTIFICATIONACTIVITY): it shows the pushed dialog, or redirects at
 * once, without opening the app's own screens, and closes when the user leaves the dialog. Its
 * content is the container the paging dialogs are drawn in.
 */
public class GCDirectPushNotificationActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container_dialog = new FrameLayout(this);
        setContentView(container_dialog);

        GCPushNotificationHandler.getInstance(this).handlePushNotification(this, getIntent(), container_dialog,
                new IViewBlockListener() {
                    @Override
                    public void enableDisableView(boolean enable) {
                    }
                },
                new IDialogFocusListener() {
                    @Override
                    public void onDialogFocusLeave(MaterialDialog dialog) {
                        finish();
                    }

                    @Override
                    public void onDialogSessionClosed(MaterialDialog dialog) {
                        finish();
                    }
                });
    }
}
