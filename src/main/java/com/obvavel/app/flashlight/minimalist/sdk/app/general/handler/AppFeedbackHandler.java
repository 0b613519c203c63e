/*
 * Shows the feedback dialog either when the user leaves the app or on request inside it, and
 * reports the outcome through IAppFeedbackListener. Both paths reset the shared
 * onGoingMarketFeedback flag, which the dialog's onGoingMarketFeedback callback then sets. On
 * exit, the dialog-close callback reads that flag to choose between onCloseApplication and
 * onAppExit. After a success callback, or when the in-app dialog is skipped,
 * onCheckFeedbackTakenSetting calls onFeedbackHasTaken if the stored feedback status is true.
 */
package com.obvavel.app.flashlight.minimalist.sdk.app.general.handler;

import android.app.Activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gc.lib.obvavel.services.handler.FeedbackDialogHandler_GC;
import com.gc.lib.obvavel.services.handler.GCPreferenceManagerHandler;
import com.gc.lib.obvavel.services.interfaces.IDialogFocusListener;
import com.gc.lib.obvavel.services.interfaces.IUserFeedbackGivenListener;
import com.gc.lib.obvavel.services.interfaces.IViewBlockListener;
import com.obvavel.app.flashlight.minimalist.config.app.ConfigApp;
import com.obvavel.app.flashlight.minimalist.interfaces.general.IAppFeedbackListener;

public class AppFeedbackHandler {

    private static AppFeedbackHandler _instance;

    /**
     * Creates the single instance on first call; the private constructor keeps it the only one.
     */
    public static AppFeedbackHandler getInstance(){
        if(_instance==null){
            _instance= new AppFeedbackHandler();
        }
        return _instance;
    }
    private AppFeedbackHandler(){}


    /**
     * Shared by both dialog paths and by their anonymous callbacks, so each show resets it before
     * a new dialog session starts.
     */
    boolean onGoingMarketFeedback=false;
    public void showFeedbackDialog_OnExit(final Activity context, final IAppFeedbackListener _IAppFeedbackListener, boolean is_background_clickable, boolean is_back_button_clickable){

        // Without this reset, a market visit from an earlier dialog would make this exit close the
        // app through onCloseApplication.
        onGoingMarketFeedback =false;
        // When the exit dialog is turned off in config, or feedback was already given, the
        // listener gets onAppExit at once and no dialog appears.
        if(ConfigApp.getInstance(context).CONFIG_APP_IS_APPLICATION_HAVE_FEEDBACK_DIALOG_ONEXIT) {
            if (!GCPreferenceManagerHandler.getInstance(context).getFeedbackStatus()) {

                FeedbackDialogHandler_GC.getInstance().showFeedbackAlertDialog(context, true, new IUserFeedbackGivenListener() {
                    @Override
                    public void onSuccess() {
                        onCheckFeedbackTakenSetting(context, _IAppFeedbackListener);
                    }

                    @Override
                    public void onFailure() {}

                    @Override
                    public void onGoingMarketFeedback() {
                        onGoingMarketFeedback =true;
                    }
                }, new IViewBlockListener() {
                    @Override
                    public void enableDisableView(boolean isViewEnable) { }
                }, new IDialogFocusListener() {
                    @Override
                    public void onDialogFocusLeave(MaterialDialog dialog) { }

                    @Override
                    public void onDialogSessionClosed(MaterialDialog dialog) {
                        // A user who went to the market from the dialog gets onCloseApplication;
                        // every other close, including a plain dismissal, gets onAppExit.
                        if (onGoingMarketFeedback) _IAppFeedbackListener.onCloseApplication();
                        else _IAppFeedbackListener.onAppExit();
                    }
                },is_background_clickable,is_back_button_clickable);
            } else _IAppFeedbackListener.onAppExit();
        } else _IAppFeedbackListener.onAppExit();
    }

    public void showFeedbackDialog_InApp(final Activity context, final IAppFeedbackListener _IAppFeedbackListener, boolean is_background_clickable, boolean is_back_button_clickable, boolean is_force_feedback_dialog_show){

        onGoingMarketFeedback =false;
        // With is_force_feedback_dialog_show true, the dialog appears even when feedback status is
        // already true.
        if (GCPreferenceManagerHandler.getInstance(context).getFeedbackStatus()!=true || is_force_feedback_dialog_show) {  // Show the dialog unless feedback was already taken, or when it is forced

            FeedbackDialogHandler_GC.getInstance().showFeedbackAlertDialog(context, false, new IUserFeedbackGivenListener() {
                @Override
                public void onSuccess() {
                    onCheckFeedbackTakenSetting(context, _IAppFeedbackListener);
                }

                @Override
                public void onFailure() {}

                @Override
                public void onGoingMarketFeedback() {
                    onGoingMarketFeedback =true;
                }
            }, new IViewBlockListener() {
                @Override
                public void enableDisableView(boolean isViewEnable) { }
            }, new IDialogFocusListener() {
                @Override
                public void onDialogFocusLeave(MaterialDialog dialog) { }

                @Override
                public void onDialogSessionClosed(MaterialDialog dialog) { }
            },is_background_clickable,is_back_button_clickable);
        } else {
            // When the dialog is skipped, feedback status is already true here, so the listener
            // gets onFeedbackHasTaken right away.
            onCheckFeedbackTakenSetting(context, _IAppFeedbackListener);
        }
    }

    /**
     * Calls onFeedbackHasTaken only when stored feedback status is true; any exception from the
     * preference read or the listener is swallowed, so callers see no error.
     */
    public void onCheckFeedbackTakenSetting(final Activity context, final IAppFeedbackListener _IAppFeedbackListener) {

        try {
            if (GCPreferenceManagerHandler.getInstance(context).getFeedbackStatus()) {
                _IAppFeedbackListener.onFeedbackHasTaken();
            }
        } catch (Exception ex) {}
    }
}
