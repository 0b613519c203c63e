/*
 * Runs a two-step rating prompt. showFeedbackAlertDialog first opens a like/unlike dialog. Liking
 * leads to a rate dialog whose three buttons send the user to the market, defer with "not now", or
 * choose "never". Unliking leads to a local dialog for contacting support or leaving a local
 * rating. Outcomes are recorded in GCPreferenceManagerHandler, may move the feedback threshold in
 * the services config, and some are sent to Firebase analytics. Every dialog forwards to the
 * caller's view-block and focus listeners behind null checks, so any caller listener may be null.
 */
package com.gc.lib.obvavel.services.handler;

import android.app.Activity;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gc.lib.obvavel.services.R;
import com.gc.lib.obvavel.services.analytics.firebase.handler.FirebaseAnalyticsHandler_GC;
import com.gc.lib.obvavel.services.helper.GCServicesManager;
import com.gc.lib.obvavel.services.helper.GCUtilsFunc;
import com.gc.lib.obvavel.services.interfaces.IDialogFocusListener;
import com.gc.lib.obvavel.services.interfaces.IFeedbackDialogListener_GC;
import com.gc.lib.obvavel.services.interfaces.IUserFeedbackDialogListener_GC;
import com.gc.lib.obvavel.services.interfaces.IUserFeedbackGivenListener;
import com.gc.lib.obvavel.services.interfaces.IUserFeedbackLocalDialogListener_GC;
import com.gc.lib.obvavel.services.interfaces.IViewBlockListener;

public class FeedbackDialogHandler_GC {

    /**
     * Public and static, so outside code can read or replace the instance that getInstance
     * returns.
     */
    public static FeedbackDialogHandler_GC _FeedbackDialogHandler_GC;

    private FeedbackDialogHandler_GC() {
    }

    public static FeedbackDialogHandler_GC getInstance() {
        if (_FeedbackDialogHandler_GC == null) {
            _FeedbackDialogHandler_GC = new FeedbackDialogHandler_GC();
        }
        return _FeedbackDialogHandler_GC;
    }

    /**
     * The exit label is passed only when isBeingExit is true, otherwise null. The two clickable
     * flags go unchanged to all three dialogs in the flow.
     */
    public void showFeedbackAlertDialog(final Activity context, final boolean isBeingExit, final IUserFeedbackGivenListener _IUserFeedbackGivenListener, final IViewBlockListener _IViewBlockListener, final IDialogFocusListener _IDialogFocusListener, boolean is_background_clickable, boolean is_back_button_clickable) {
        AlertDialogHandler_GC.getInstance().showUserFeedbackAlertDialog(context, ((isBeingExit) ? context.getResources().getString(R.string.txt_gc_exit) : null), new IUserFeedbackDialogListener_GC() {
            @Override
            public void onLike(final MaterialDialog dialog) {
                // Dismisses the like dialog before the rate dialog is opened from the same
                // callback.
                dialog.dismiss();
                AlertDialogHandler_GC.getInstance().showFeedbackAlertDialogSimple(context, new IFeedbackDialogListener_GC() {
                    @Override
                    public void onFeedbackDialog_Click_3(MaterialDialog dialog) {
                        dialog.dismiss();
                        if (_IUserFeedbackGivenListener != null) {
                            // Choosing "not now" still reports onFailure to the caller.
                            _IUserFeedbackGivenListener.onFailure();
                        }
                        // Acts only if "never" was set earlier: it clears that flag and lowers the
                        // threshold by the extra count, undoing the raise. With a threshold of 8
                        // and an extra of 5, "never" makes it 13 and a later "not now" brings it
                        // back to 8.
                        if (GCPreferenceManagerHandler.getInstance(context).getFeedbackStatusNever()) {
                            GCPreferenceManagerHandler.getInstance(context).setFeedbackStatusNever(false);
                            GCServicesManager.getInstance(context).CONFIG_GC.MAX_COUNT_FOR_FEEDBACK = GCServicesManager.getInstance(context).CONFIG_GC.MAX_COUNT_FOR_FEEDBACK - GCServicesManager.getInstance(context).CONFIG_GC.EXTRA_COUNT_FOR_FEEDBACK;
                        }
                        FirebaseAnalyticsHandler_GC.getInstance(context).sendEvent_UICLICK(KeysStringHandler_GC.getInstance().ACTION_FEATURE_CLICK_RATE_NOTNOW);
                    }

                    @Override
                    public void onFeedbackDialog_Click_2(MaterialDialog dialog) {
                        dialog.dismiss();
                        if (_IUserFeedbackGivenListener != null) {
                            _IUserFeedbackGivenListener.onFailure();
                        }
                        // This guard stops repeated "never" clicks from raising the threshold more
                        // than once: 8 becomes 13, and a second press leaves it at 13. Unlike the
                        // other two buttons, this one sends no analytics event.
                        if (!GCPreferenceManagerHandler.getInstance(context).getFeedbackStatusNever()) {
                            GCPreferenceManagerHandler.getInstance(context).setFeedbackStatusNever(true);
                            GCServicesManager.getInstance(context).CONFIG_GC.MAX_COUNT_FOR_FEEDBACK = GCServicesManager.getInstance(context).CONFIG_GC.MAX_COUNT_FOR_FEEDBACK + GCServicesManager.getInstance(context).CONFIG_GC.EXTRA_COUNT_FOR_FEEDBACK;
                        }
                    }

                    @Override
                    public void onFeedbackDialog_Click_1(MaterialDialog dialog) {
                        dialog.dismiss();
                        // The caller gets onSuccess and then onGoingMarketFeedback, both before
                        // the market listing is opened.
                        if (_IUserFeedbackGivenListener != null) {
                            _IUserFeedbackGivenListener.onSuccess();
                        }
                        if (_IUserFeedbackGivenListener != null) {
                            _IUserFeedbackGivenListener.onGoingMarketFeedback();
                        }
                        // Marks feedback as given, then opens the app's listing in the configured
                        // market place. Like status 1 is stored only after that redirect call
                        // returns.
                        GCPreferenceManagerHandler.getInstance(context).setFeedbackStatus(true);
                        RedirectHandlerGC.getInstance().openClientAppInMarket(context, GCServicesManager.getInstance(context).CONFIG_GC.MARKET_PLACE);
                        GCPreferenceManagerHandler.getInstance(context).setUserAppLikeStatus(1);
                        FirebaseAnalyticsHandler_GC.getInstance(context).sendEvent_UICLICK(KeysStringHandler_GC.getInstance().ACTION_FEATURE_CLICK_RATE_5_STAR);
                    }
                }, new IViewBlockListener() {
                    @Override
                    public void enableDisableView(boolean isViewEnable) {
                        if (_IViewBlockListener != null) {
                            _IViewBlockListener.enableDisableView(isViewEnable);
                        }
                    }
                }, new IDialogFocusListener() {
                    @Override
                    public void onDialogFocusLeave(MaterialDialog dialog) {
                        if (_IDialogFocusListener != null) {
                            _IDialogFocusListener.onDialogFocusLeave(dialog);
                        }
                    }

                    @Override
                    public void onDialogSessionClosed(MaterialDialog dialog) {
                        if (_IDialogFocusListener != null) {
                            _IDialogFocusListener.onDialogSessionClosed(dialog);
                        }
                    }
                }, is_background_clickable, is_back_button_clickable);
            }

            @Override
            public void onUnLike(MaterialDialog dialog) {
                dialog.dismiss();
                // Sets the local dialog's button label on the shared dialog resources before the
                // dialog is shown, so it reads the rate string each time this path runs.
                GCServicesManager.getInstance(context).getGCDialogManager()._DialogResources_GC_UserFeedbackLocal.btn_dialog_userfeedback_local_rate.setText(context.getResources().getString(R.string.txt_gc_rate));
                AlertDialogHandler_GC.getInstance().showUserFeedbackLocalAlertDialog(context, new IUserFeedbackLocalDialogListener_GC() {
                    @Override
                    public void onContactUs(MaterialDialog dialog) {
                        dialog.dismiss();
                        // Contact us opens the support enquiry screen and changes neither the like
                        // status nor the feedback counter.
                        GCUtilsFunc.openSupportAddEnquiry(context);
                        FirebaseAnalyticsHandler_GC.getInstance(context).sendEvent_UICLICK(KeysStringHandler_GC.getInstance().ACTION_FEATURE_CLICK_CONTACTUS);
                    }

                    @Override
                    public void onLocalRate(MaterialDialog dialog) {
                        dialog.dismiss();
                        // Stores like status 2, where the market path stores 1, and resets the
                        // feedback counter to 0 before showing the thank-you toast.
                        GCPreferenceManagerHandler.getInstance(context).setUserAppLikeStatus(2);
                        GCPreferenceManagerHandler.getInstance(context).setFeedbackCounter(0);
                        Toast.makeText(context, context.getResources().getString(R.string.txt_gc_local_feedback_message_to_user), Toast.LENGTH_LONG).show();
                    }
                }, new IViewBlockListener() {
                    @Override
                    public void enableDisableView(boolean isViewEnable) {
                        if (_IViewBlockListener != null) {
                            _IViewBlockListener.enableDisableView(isViewEnable);
                        }
                    }
                }, new IDialogFocusListener() {
                    @Override
                    public void onDialogFocusLeave(MaterialDialog dialog) {
                        if (_IDialogFocusListener != null) {
                            _IDialogFocusListener.onDialogFocusLeave(dialog);
                        }
                    }

                    @Override
                    public void onDialogSessionClosed(MaterialDialog dialog) {
                        if (_IDialogFocusListener != null) {
                            _IDialogFocusListener.onDialogSessionClosed(dialog);
                        }
                    }
                }, is_background_clickable, is_back_button_clickable);
            }

            @Override
            public void onCancel(MaterialDialog dialog) {
                // Cancel only dismisses; no caller listener or preference is touched.
                dialog.dismiss();
            }
        }, new IViewBlockListener() {
            @Override
            public void enableDisableView(boolean isViewEnable) {
                if (_IViewBlockListener != null) {
                    _IViewBlockListener.enableDisableView(isViewEnable);
                }
            }
        }, new IDialogFocusListener() {
            @Override
            public void onDialogFocusLeave(MaterialDialog dialog) {
                if (_IDialogFocusListener != null) {
                    _IDialogFocusListener.onDialogFocusLeave(dialog);
                }
            }

            @Override
            public void onDialogSessionClosed(MaterialDialog dialog) {
                if (_IDialogFocusListener != null) {
                    _IDialogFocusListener.onDialogSessionClosed(dialog);
                }
            }
        }, is_background_clickable, is_back_button_clickable);

    }

}
