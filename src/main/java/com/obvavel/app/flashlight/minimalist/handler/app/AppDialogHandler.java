/*
 * Shows two modal dialogs: one when the device has no flash, and one explaining that the camera
 * permission is needed. Both take their texts from LanguageTranslatorHandler and pass the user's
 * choice to a listener supplied by the caller. The singleton keeps no state, and each call builds
 * a new AlertDialog on the given activity. As Android requires for dialogs, the methods must be
 * called on that activity's UI thread.
 */
package com.obvavel.app.flashlight.minimalist.handler.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.gc.lib.obvavel.services.interfaces.IDialogPermissionGrantListener;
import com.obvavel.app.flashlight.minimalist.interfaces.app.IFlashLightFoundListener;

public class AppDialogHandler {
  private static AppDialogHandler _instance;

  private AppDialogHandler() {
  }

  public static AppDialogHandler getInstance() {
    if (_instance == null) {
      _instance = new AppDialogHandler();
    }
    return _instance;
  }

  public void showFlashNotFoundInDevice(final Activity context,
      final IFlashLightFoundListener _IFlashLightFoundListener) {
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
    // The dialog cannot be cancelled, so back presses and outside touches do not close it; only
    // one of its two buttons does.
    alertDialog.setCancelable(false);

    alertDialog.setTitle(LanguageTranslatorHandler.getInstance(context).getDialog_TorchNotFound_Title());
    alertDialog.setMessage(LanguageTranslatorHandler.getInstance(context).getDialog_TorchNotFound_Desc());


    alertDialog.setPositiveButton(LanguageTranslatorHandler.getInstance(context).get_Button_Positive_Yes_Off_Course(),
        new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            // Called only after the dialog has been dismissed, so the listener can move on while
            // this dialog is already closed.
            _IFlashLightFoundListener.onFlashLight_UserAgree();
          }
        });

    alertDialog.setNegativeButton(LanguageTranslatorHandler.getInstance(context).get_Button_Positive_No_Thanks(),
        new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int which) {
            System.exit(0);
            _IFlashLightFoundListener.onFlashLight_UserNotAgree();
          }
        });

    alertDialog.show();
  }

  public void showCameraPermissionRequiredToWorkThisApplication(final Activity context, final IDialogPermissionGrantListener _IDialogPermissionGrantListener) {
    //ask for permission that cameras required to work this application.
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
    // The dialog cannot be cancelled, so the user has to choose one of the two buttons.
    alertDialog.setCancelable(false);

    alertDialog.setTitle(LanguageTranslatorHandler.getInstance(context).getDialog_PermissionCameraRequired_Title());
    alertDialog.setMessage(LanguageTranslatorHandler.getInstance(context).getDialog_PermissionCameraRequired_Desc());


    // The positive slot holds the exit-app label and reports NotAllow, while the negative slot
    // holds the grant label and reports Allow. The label and the callback decide what each button
    // means, not its Android button role.
    alertDialog.setPositiveButton(LanguageTranslatorHandler.getInstance(context).get_Button_Negative_ExitApp(),
        new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int which) {
            _IDialogPermissionGrantListener.onPermissionGrant_NotAllow();
          }
        });

    alertDialog.setNegativeButton(LanguageTranslatorHandler.getInstance(context).get_Button_Positive_GrantPermission(),
        new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int which) {
            _IDialogPermissionGrantListener.onPermissionGrant_Allow();
          }
        });

    alertDialog.show();
  }


}
