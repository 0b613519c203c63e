/*
 * Runs the runtime camera permission flow through one shared instance. onPermissionRequest_CAMERA
 * stores the caller's listener, then onPermissionRequest takes one of three paths: it reports the
 * permission as already granted, or it shows a dialog leading to the app's system settings once an
 * earlier request ended with no rationale, or it marks the permission as asked and fires the
 * system prompt with code 601. The host activity must pass its onRequestPermissionsResult call on
 * to this class, which reports grant or failure to the listener stored most recently.
 */
package com.gc.lib.obvavel.services.handler;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.gc.lib.obvavel.services.helper.GCPreferenceManager;
import com.gc.lib.obvavel.services.interfaces.IDialogPermissionGrantListener;
import com.gc.lib.obvavel.services.interfaces.IPermissionGrantListener;
import com.gc.lib.obvavel.services.interfaces.ISystemActivityOpenListener;

public class MyApplicationPermissionHandler {

    private static MyApplicationPermissionHandler _instance;

    Activity context;

    IPermissionGrantListener IPermissionGrantListener_CAMERA;

    /**
     * Creates the instance on first call; every later call returns it, so all callers share the
     * stored camera listener.
     */
    public static MyApplicationPermissionHandler getInstance() {
        if (_instance == null) {
            _instance = new MyApplicationPermissionHandler();
        }
        return _instance;
    }

    private MyApplicationPermissionHandler() {
        // private constructor
    }

    /*
    * returns true if permission granted otherwise false
    * */
    public boolean checkPermissionGranted(Activity context, String permission){
        // Any exception from the check is swallowed and leaves the result false, so an error reads
        // the same as a missing permission.
        boolean isPermission_granted = false;
        try {
            if (ContextCompat.checkSelfPermission(context,permission) == PackageManager.PERMISSION_GRANTED){
                isPermission_granted = true;
            }else {
                isPermission_granted = false;
            }
        } catch (Exception e) { }
        return  isPermission_granted;
    }

    /**
     * Passes true for is_forcefully_request, so even when a rationale should be shown the system
     * prompt fires directly and permission_explanation_title goes unused; permission_explanation
     * still feeds the settings dialog.
     */
    public void onPermissionRequest_CAMERA(final Activity context, String permission_explanation_title, String permission_explanation, final IPermissionGrantListener IPermissionGrantListener_CAMERA){
       // Stored before the request starts because the system result and the dialog's decline path
       // reach the caller only through this field; a later call replaces it.
       this.IPermissionGrantListener_CAMERA = IPermissionGrantListener_CAMERA;
       // 601 is the camera permission request code
       onPermissionRequest(context,android.Manifest.permission.CAMERA, 601, permission_explanation_title, permission_explanation, new IPermissionGrantListener() {
           @Override
           public void onPermission_Grant() {
               // Do nothing
           }

           @Override
           public void onPermission_GrantFailed() {
               // Do nothing
           }

           // Only the already-granted outcome goes through this wrapper; grant and failure after
           // the system prompt arrive through the stored field instead.
           @Override
           public void onPermission_AlreadyGranted() {
               IPermissionGrantListener_CAMERA.onPermission_AlreadyGranted();
           }
       },true);
    }

    /**
     * The listener passed in is used only when the permission is already held; every other outcome
     * is reported through the camera field or the later result callback.
     */
    private void onPermissionRequest(final Activity context, final String permission,
                                    final int permission_request_code, String permission_explanation_title,
                                     String permission_explanation,
                                     IPermissionGrantListener _IPermissionGrantListener, boolean is_forcefully_request){

        if (checkPermissionGranted(context, permission)){
            if (_IPermissionGrantListener != null) {
                _IPermissionGrantListener.onPermission_AlreadyGranted();
            }
        }else{
            // The permission is not granted here, so status can only be 0 or 1. A permission never
            // asked for has no rationale either, so 0 means "blocked" only once it was asked for.
            int status = getPermissionStatus(context,permission);
            // The GC preferences keep one boolean per permission, keyed by the permission name,
            // recording that it was requested before.
            SharedPreferences asked = GCPreferenceManager.getGCPrefrences(context);
            // Example: on the first request status is 0 and the flag is false, so the else branch
            // sets the flag and prompts; after a plain denial status is 1 and it prompts again;
            // once the user blocks further prompts status is 0 with the flag set, so the settings
            // dialog appears.
            if (status==0 && asked.getBoolean(permission, false)){
                AlertDialogHandler_GC.getInstance().showPermissionDialog_EXPLANATION_TO_OPENSETTING_FOR_PERMISSION(context, permission_explanation, new ISystemActivityOpenListener() {
                    @Override
                    public void onSystemActivity_Open() {
                        // Both dialog choices finish the calling activity; opening builds an
                        // ACTION_APPLICATION_DETAILS_SETTINGS intent whose package-scheme URI
                        // names this app.
                        context.finish();
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                        intent.setData(uri);
                        context.startActivity(intent);
                    }

                    @Override
                    public void onSystemActivity_Cancel() {
                        context.finish();
                    }
                });
            }else {
                // Written with commit, which saves synchronously, before any prompt fires, so the
                // next call can tell a blocked permission from one never requested.
                asked.edit().putBoolean(permission, true).commit();
                // USER DENIED THE PERMISSION ASK FOR PERMISSION
                if (ActivityCompat.shouldShowRequestPermissionRationale(context, permission)) {
                    // Need to explain to user why permission is needed
                    if (!is_forcefully_request) {
                        // WE NO LONGER FORCE THE USER TO ENABLE PERMISSIONS, WE ONLY EXPLAIN HIM WHY WE NEED THOSE PERMISSIONS
                        AlertDialogHandler_GC.getInstance().showPermissionDialog_EXPLANATION(context, permission_explanation_title, permission_explanation, new IDialogPermissionGrantListener() {
                            @Override
                            public void onPermissionGrant_Allow() {
                                // FIRE PERMISSION REQUEST
                                ActivityCompat.requestPermissions(context, new String[]{permission}, permission_request_code);
                            }

                            @Override
                            public void onPermissionGrant_NotAllow() {
                                // Declining the explanation reports failure through the camera
                                // field, not through the listener passed in.
                                if (IPermissionGrantListener_CAMERA != null) {
                                    IPermissionGrantListener_CAMERA.onPermission_GrantFailed();
                                }
                            }
                        });
                    } else {
                        // WE FORCEFULLY TELLS THE USER TO ENABLE THE PERMISSIONS
                        // FIRE PERMISSION REQUEST
                        ActivityCompat.requestPermissions(context, new String[]{permission}, permission_request_code);
                    }
                } else {
                    // FIRE PERMISSION REQUEST
                    ActivityCompat.requestPermissions(context, new String[]{permission}, permission_request_code);
                }
            }
        }
    }

    /*
    * status
    *  0-> not granted and no rationale to show (e.g. never ask me again checked)
    *  1-> deined
    *  2-> allow
    * */
    public int getPermissionStatus(Activity activity, String androidPermissionName) {
        // The rationale is consulted only when the permission is missing, so a granted permission
        // returns 2.
        if (ContextCompat.checkSelfPermission(activity, androidPermissionName) != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, androidPermissionName)) {
                return 0;
            }
            return 1;
        }
        return 2;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {

        // Only request code 601 is handled; results for other codes are ignored, and an empty
        // grantResults array counts as failure.
        switch (requestCode) {

            case 601:
            {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (IPermissionGrantListener_CAMERA != null) {
                        IPermissionGrantListener_CAMERA.onPermission_Grant();
                    }
                } else {
                    if (IPermissionGrantListener_CAMERA != null) {
                        IPermissionGrantListener_CAMERA.onPermission_GrantFailed();
                    }
                }
                return;
            }
            // other 'case' lines to check for other
            // permissions this app might request
        }
    }


}
