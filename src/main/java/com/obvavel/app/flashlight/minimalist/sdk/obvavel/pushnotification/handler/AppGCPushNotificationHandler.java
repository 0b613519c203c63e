/*
 * Connects the activity to push notification handling. It processes the launching intent and also
 * listens for push broadcasts while the activity is resumed. Each notification is passed to the
 * app's push handler along with the root container view and a view-block callback. That callback
 * forwards to the listener stored by init. The lifecycle methods forward to the library's push
 * handler and then register or unregister the receiver, reporting any exception to crash reporting
 * instead of throwing it.
 */
package com.obvavel.app.flashlight.minimalist.sdk.obvavel.pushnotification.handler;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gc.lib.firebase.sdk.crashreporting.handler.FBCrashReportingHandler;
import com.gc.lib.obvavel.pushnotification.handler.GCPushNotificationHandler;
import com.gc.lib.obvavel.pushnotification.keys.KeysPushNotification;
import com.gc.lib.obvavel.services.interfaces.IDialogFocusListener;
import com.gc.lib.obvavel.services.interfaces.IViewBlockListener;
import com.obvavel.app.R;
import com.obvavel.app.flashlight.minimalist.sdk.app.pushnotification.handler.AppPushNotificationHandler;

public class AppGCPushNotificationHandler {
    private static AppGCPushNotificationHandler _Instance;


    public static AppGCPushNotificationHandler getInstance(){
        if (_Instance ==null){
            _Instance = new AppGCPushNotificationHandler();
        }
        return _Instance;
    }
    BroadcastReceiver _GCPushNotificationReciever;
    IViewBlockListener _IViewBlockListener;
    /**
     * The null check sits inside the try, and the field is cleared only after a successful
     * unregister, so calling this twice is harmless.
     */
    private void unRegisterGCPushNotificationReciever(Activity context) {
        try {
            if (_GCPushNotificationReciever == null) {
                return;
            }
            context.unregisterReceiver(_GCPushNotificationReciever);
            _GCPushNotificationReciever = null;

        } catch (Exception e) {
            FBCrashReportingHandler.getInstance().reportCrash(e);
        }
    }
    /**
     * The listener must be stored before the launch intent is handled, because the view-block
     * wrapper forwards to this field without checking it for null.
     */
    public void init(Activity context,IViewBlockListener _IViewBlockListener){
        this._IViewBlockListener =_IViewBlockListener;
        onPushNotificationRecieved(context,context.getIntent());
    }
    private void registerGCPushNotificationReciever(final Activity activity) {
        try{
            IntentFilter intentFilter = new IntentFilter(KeysPushNotification.getInstance().KEY_BROADCAST_ACTION_PUSH_RECIEVER);
            _GCPushNotificationReciever = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                        onPushNotificationRecieved(activity,intent);
                    }
                };
            // Registers with a permission named by the package name followed by a fixed key
            // suffix. Only senders holding that permission can deliver these broadcasts, and there
            // is no handler thread argument.
            activity.registerReceiver(_GCPushNotificationReciever,intentFilter,activity.getPackageName()+KeysPushNotification.getInstance().KEY_BROADCAST_PERMISSION_PUSH_RECIEVER,null);
        }catch (Exception e){
            FBCrashReportingHandler.getInstance().reportCrash(e);
        }
    }
    /**
     * Uses the activity's container_rootview as the view for any notification UI. The dialog focus
     * callbacks are left empty, so dialog focus and close events cause no action here.
     */
    private void onPushNotificationRecieved(Activity activity,Intent intent){
        try {

            AppPushNotificationHandler.getInstance().handlePushNotification(activity, intent, activity.findViewById(R.id.container_rootview), new IViewBlockListener() {
                @Override
                public void enableDisableView(boolean isViewEnable) {
                    _IViewBlockListener.enableDisableView(isViewEnable);
                }
            }, new IDialogFocusListener() {
                @Override
                public void onDialogFocusLeave(MaterialDialog materialDialog) {

                }

                @Override
                public void onDialogSessionClosed(MaterialDialog materialDialog) {

                }
            });
        }catch (Exception e){
            FBCrashReportingHandler.getInstance().reportCrash(e);
        }
    }
    /**
     * Lets the library handler clean up before unregistering. If the library call throws, the
     * receiver stays registered because the whole block shares one catch.
     */
    public void onDestroy(Activity activity){
        try {
            GCPushNotificationHandler.getInstance(activity).onDestroy();
            unRegisterGCPushNotificationReciever(activity);
        }catch (Exception e){
            FBCrashReportingHandler.getInstance().reportCrash(e);
        }
    }
    /**
     * Resumes the library handler first and then registers the receiver. A library failure skips
     * registration.
     */
    public void onResume(Activity activity){
        try {

            GCPushNotificationHandler.getInstance(activity).onResume(activity);
                     registerGCPushNotificationReciever(activity);
        }catch (Exception e){
            FBCrashReportingHandler.getInstance().reportCrash(e);
        }
    }
    /**
     * Mirrors onResume: the library handler pauses first, then the receiver is removed, so
     * broadcasts are received only while the activity is resumed.
     */
    public void onPause(Activity activity){
        try {
            GCPushNotificationHandler.getInstance(activity).onPause();
            unRegisterGCPushNotificationReciever(activity);
        }catch (Exception e){
            FBCrashReportingHandler.getInstance().reportCrash(e);
        }
    }
}
