/*
 * Shows a set of modal prompts: two-button layouts, an ad list, feedback and rating choices,
 * images and social buttons. Most are MaterialDialogs; one paged-image overlay is drawn into a
 * container the caller supplies. Each show method fills a view holder, wires click listeners and
 * disables the host view through IViewBlockListener. Inside runOnUiThread it then builds the
 * dialog, stores it in the buttons' tags and shows it. Click handlers read the dialog back from a
 * tag, call the feature listener, and on closing paths re-enable the host view and notify
 * IDialogFocusListener. The shared fields _dialog and current_paging_position carry state from one
 * call to the next.
 */
package com.gc.lib.obvavel.services.helper;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.gc.lib.firebase.sdk.crashreporting.handler.FBCrashReportingHandler;
import com.gc.lib.obvavel.modules.uibuilder.ViewBuilder;
import com.gc.lib.obvavel.services.R;
import com.gc.lib.obvavel.services.adapter.ExitAdListAdapter;
import com.gc.lib.obvavel.services.adapter.ImagePagingDialogAdapter;
import com.gc.lib.obvavel.services.analytics.firebase.handler.FirebaseAnalyticsHandler_GC;
import com.gc.lib.obvavel.services.api.model.InfoAppAd;
import com.gc.lib.obvavel.services.handler.GCPreferenceManagerHandler;
import com.gc.lib.obvavel.services.handler.GCUIDrawableHandler;
import com.gc.lib.obvavel.services.handler.GCUIHandler;
import com.gc.lib.obvavel.services.handler.ImageLoaderHandlerGC;
import com.gc.lib.obvavel.services.handler.KeysStringHandler_GC;
import com.gc.lib.obvavel.services.interfaces.IDefaultDialogHandlingListener_GC;
import com.gc.lib.obvavel.services.interfaces.IDialogFocusListener;
import com.gc.lib.obvavel.services.interfaces.IDialogFollowAllNetworkListener;
import com.gc.lib.obvavel.services.interfaces.IDialogFollowNetworkListener;
import com.gc.lib.obvavel.services.interfaces.IDialogImagePaggingListener;
import com.gc.lib.obvavel.services.interfaces.IDialogImageSimpleListener;
import com.gc.lib.obvavel.services.interfaces.IExitDialogHandlingListener_GC;
import com.gc.lib.obvavel.services.interfaces.IFeedbackDialogListener_GC;
import com.gc.lib.obvavel.services.interfaces.IUserFeedbackDialogListener_GC;
import com.gc.lib.obvavel.services.interfaces.IUserFeedbackLocalDialogListener_GC;
import com.gc.lib.obvavel.services.interfaces.IViewBlockListener;
import com.gc.lib.obvavel.services.model.DialogDefault_1_Info;
import com.gc.lib.obvavel.services.model.DialogDefault_2_Info;
import com.gc.lib.obvavel.services.model.DialogFollowNetwork_All_Info;
import com.gc.lib.obvavel.services.model.DialogFollowNetwork_Info;
import com.gc.lib.obvavel.services.model.DialogImageInfo;
import com.gc.lib.obvavel.services.model.DialogImagePaggingInfo;
import com.gc.lib.obvavel.services.model.DialogImageSimpleInfo;
import com.gc.lib.obvavel.services.resources.DialogResources_GC_Dialog1;
import com.gc.lib.obvavel.services.resources.DialogResources_GC_Dialog2;
import com.gc.lib.obvavel.services.resources.DialogResources_GC_ExitApp;
import com.gc.lib.obvavel.services.resources.DialogResources_GC_Feedback_Simple;
import com.gc.lib.obvavel.services.resources.DialogResources_GC_FollowAllNetwork;
import com.gc.lib.obvavel.services.resources.DialogResources_GC_FollowNetwork;
import com.gc.lib.obvavel.services.resources.DialogResources_GC_ImagePagging;
import com.gc.lib.obvavel.services.resources.DialogResources_GC_ImageSimple;
import com.gc.lib.obvavel.services.resources.DialogResources_GC_UserFeedback;
import com.gc.lib.obvavel.services.resources.DialogResources_GC_UserFeedbackLocal;
import com.gc.lib.obvavel.utilityfunctions.enums.SocialMedia;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsDevice;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsScreen;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsUI;

import java.util.ArrayList;

/**
 * A singleton that owns the dialog-building methods. The instance keeps only the last built dialog
 * and the paging index. View holders are either shared ones taken from GCServicesManager's dialog
 * manager or created fresh for each call, depending on the method.
 */
public class AlertDialogManager_GC
{
    /**
     * Created on the first getInstance call and then returned to every later caller.
     */
    private static AlertDialogManager_GC _instance = null;
    /**
     * Assigned inside the UI-thread runnable of most show methods. showDialogImageSimple builds
     * into a local variable and showDialogImagePaging never assigns it. So this holds the dialog
     * built most recently by the other methods, or null before any of them has run. The
     * follow-network handlers and the paging buttons read this field instead of a tag, so they
     * reach whichever dialog was built last.
     */
    MaterialDialog                       _dialog;
/**
 * Index of the page the paging overlay shows. It is seeded from the caller's start index, stepped
 * by the arrow handlers with clamping, and overwritten by the pager's page-selected callback.
 * Because of that, an arrow press continues from wherever a swipe left the pager.
 */
int current_paging_position;
    /**
     * Private, so the only instance is the one handed out by getInstance.
     */
    private AlertDialogManager_GC ()
    {}

    public static AlertDialogManager_GC getInstance ()
    {
        // Lazy creation: the object is built only when first requested, and the same reference
        // comes back on every call after that.
        if (_instance == null) _instance = new AlertDialogManager_GC();
        return _instance;
    }

    /**
     * Shows a dialog with yes, cancel and market buttons and an optional list of ads read from the
     * database. Each of the three buttons reports its own listener callback, then dismisses the
     * dialog and runs the full close sequence. is_back_button_clickable decides whether the back
     * key cancels the dialog, and is_background_clickable whether a touch outside it does.
     */
    public void showAppExitDefaultDialog_GC (final Activity context, final IExitDialogHandlingListener_GC _IExitDialogHandlingListener_GC, final IViewBlockListener _IViewBlockListener, final IDialogFocusListener _IDialogFocusListener, final boolean is_background_clickable, final boolean is_back_button_clickable)
    {
        // The holder comes from the dialog manager and is the same object on every call. Each show
        // therefore replaces the listeners, tags and adapter on the same views rather than working
        // on new ones.
        final DialogResources_GC_ExitApp _DialogResources_GC_ExitApp = GCServicesManager.getInstance(context).getGCDialogManager()._DialogResources_GC_ExitApp;
        ArrayList<InfoAppAd> _listInfoAppAd = GCServicesManager.getInstance(context).getDBManager().getAllExitAds();
        // With no stored ads, the ad area is hidden and D-pad down from both buttons targets the
        // button itself, so focus cannot move into the hidden area. Example: zero ads leaves the
        // container GONE, and down on cancel stays on cancel.
        if (_listInfoAppAd.size() == 0)
        {
            _DialogResources_GC_ExitApp.container_exit_app_moreappsads.setVisibility(View.GONE);
            _DialogResources_GC_ExitApp.btn_dialog_gc_exit_app_cancel.setNextFocusDownId(_DialogResources_GC_ExitApp.btn_dialog_gc_exit_app_cancel.getId());
            _DialogResources_GC_ExitApp.btn_dialog_gc_exit_app_yes.setNextFocusDownId(_DialogResources_GC_ExitApp.btn_dialog_gc_exit_app_yes.getId());
            
        }
        else
        {
            _DialogResources_GC_ExitApp.container_exit_app_moreappsads.setVisibility(View.VISIBLE);
            // With at least one ad, the list gets a default item animator and a new adapter over
            // the database rows. This replaces any adapter left on the shared list by an earlier
            // show. The adapter also receives the holder, so it can reach the dialog's views.
            _DialogResources_GC_ExitApp.listview_dialog_gc_app_moreapps.setItemAnimator(new DefaultItemAnimator());
            ExitAdListAdapter _ExitAdListAdapter = new ExitAdListAdapter(context, _listInfoAppAd, _DialogResources_GC_ExitApp);
            _DialogResources_GC_ExitApp.listview_dialog_gc_app_moreapps.setAdapter(_ExitAdListAdapter);
            
        }
        
        // Cancel takes the initial focus, so a D-pad confirm pressed without moving lands on
        // cancel rather than on yes.
        _DialogResources_GC_ExitApp.btn_dialog_gc_exit_app_cancel.requestFocus();
        // The host view stays disabled until a close path calls enableDisableView(true), either a
        // button handler or the dismiss listener below.
        _IViewBlockListener.enableDisableView(false);
        
        _DialogResources_GC_ExitApp.btn_dialog_gc_exit_app_yes.setOnClickListener(new View.OnClickListener()
        {
        
            @Override
            public void onClick (View v)
            {
                // The tag holds the dialog stored by the UI runnable before show(), so a click
                // always finds the dialog of this show. The order is: listener first, then
                // dismiss, focus leave, unblock and session closed. Dismissing also fires the
                // dismiss listener below, which repeats the unblock and sends focus leave and
                // session closed again, this time with null.
                MaterialDialog _dialog = (MaterialDialog) _DialogResources_GC_ExitApp.btn_dialog_gc_exit_app_yes.getTag();
                _IExitDialogHandlingListener_GC.onAppExit_Yes(_dialog);
                _dialog.dismiss();
                _IDialogFocusListener.onDialogFocusLeave(_dialog);
                _IViewBlockListener.enableDisableView(true);
                _IDialogFocusListener.onDialogSessionClosed(_dialog);
            }
        });
        _DialogResources_GC_ExitApp.btn_dialog_gc_exit_app_cancel.setOnClickListener(new View.OnClickListener()
        {
        
            @Override
            public void onClick (View v)
            {
                // Same close sequence as the yes button, but the listener hears onAppExit_No.
                MaterialDialog _dialog = (MaterialDialog) _DialogResources_GC_ExitApp.btn_dialog_gc_exit_app_cancel.getTag();
                _IExitDialogHandlingListener_GC.onAppExit_No(_dialog);
                _dialog.dismiss();
                _IDialogFocusListener.onDialogFocusLeave(_dialog);
                _IViewBlockListener.enableDisableView(true);
                _IDialogFocusListener.onDialogSessionClosed(_dialog);
            }
        });
        _DialogResources_GC_ExitApp.btn_dialog_gc_exit_moreapps_market.setOnClickListener(new View.OnClickListener()
        {
        
            @Override
            public void onClick (View v)
            {
                // Same close sequence as the other two buttons, reporting onShopClick to the
                // listener before the dialog is dismissed.
                MaterialDialog _dialog = (MaterialDialog) _DialogResources_GC_ExitApp.btn_dialog_gc_exit_moreapps_market.getTag();
                _IExitDialogHandlingListener_GC.onShopClick(_dialog);
                _dialog.dismiss();
                _IDialogFocusListener.onDialogFocusLeave(_dialog);
                _IViewBlockListener.enableDisableView(true);
                _IDialogFocusListener.onDialogSessionClosed(_dialog);
            }
        });
        
        // runOnUiThread runs the block at once when already on the UI thread and posts it
        // otherwise. Building, tagging and showing all happen inside it, so no button click can
        // reach a handler before the tags are set.
        context.runOnUiThread(new Runnable()
        {
        
            @Override
            public void run ()
            {
                // In MaterialDialogs the second customView argument wraps the layout in a scroll
                // view. cancelable follows the back-button flag. The dismiss listener runs for
                // every dismissal: back key, outside touch and the button paths alike.
                _dialog = new MaterialDialog.Builder(context).backgroundColor(context.getResources().getColor(R.color.primary_dark)).cancelable(is_back_button_clickable).customView(_DialogResources_GC_ExitApp.rootView, true).dismissListener(new DialogInterface.OnDismissListener()
                {
                
                    @Override
                    public void onDismiss (DialogInterface dialog)
                    {
                        // The dismiss listener has no typed dialog to hand on, so the focus
                        // callbacks receive null here, unlike in the button handlers.
                        _IViewBlockListener.enableDisableView(true);
                        _IDialogFocusListener.onDialogFocusLeave(null);
                        _IDialogFocusListener.onDialogSessionClosed(null);
                    }
                }).build();
                // All three buttons carry the same dialog, so each handler reaches this show's
                // dialog even after a later show has replaced the shared field.
                _DialogResources_GC_ExitApp.btn_dialog_gc_exit_moreapps_market.setTag(_dialog);
                _DialogResources_GC_ExitApp.btn_dialog_gc_exit_app_yes.setTag(_dialog);
                _DialogResources_GC_ExitApp.btn_dialog_gc_exit_app_cancel.setTag(_dialog);
                // Cancelling by an outside touch is set apart from the back-key setting, so each
                // of the two flags controls one gesture.
                _dialog.setCanceledOnTouchOutside(is_background_clickable);
                _dialog.show();
            }
        });
        
    }

    /**
     * Shows the first two-button layout: a title, a message, and up to two buttons taken from
     * buttons_info. A null info shows nothing and leaves the host view enabled. The message has
     * each literal [ENTER] token replaced by a newline, so "One[ENTER]Two" prints on two lines.
     */
    public void showDefaultDialog_GC_1 (final Activity context, final DialogDefault_1_Info _DialogDefault_1_Info, final IDefaultDialogHandlingListener_GC _IDefaultDialogHandlingListener_GC, final IViewBlockListener _IViewBlockListener, final IDialogFocusListener _IDialogFocusListener, final boolean is_background_clickable, final boolean is_back_button_clickable)
    {
        final DialogResources_GC_Dialog1 _DialogResources_GCDialog1 = GCServicesManager.getInstance(context).getGCDialogManager()._DialogResources_GC_Dialog1;
        
        if (_DialogDefault_1_Info != null)
        {
            
            // Setting Dialog Title
            _DialogResources_GCDialog1.txt_dialog_gc_default_1_title.setText(_DialogDefault_1_Info.title);
            
            // Setting Dialog Message
            _DialogResources_GCDialog1.txt_dialog_gc_default_1_desc.setText(_DialogDefault_1_Info.desc.replace("[ENTER]", "\n"));
            
            // The entry count decides the buttons. One entry shows only the first button. Two show
            // both, with D-pad right from button 1 going to button 2 and left from button 2 back
            // to button 1. Zero entries, or more than three, hide both buttons.
            int size = _DialogDefault_1_Info.buttons_info.size();
            
            // The host view is disabled even when no button is shown. In that case only the back
            // key or an outside touch, when allowed, can end the dialog, through the dismiss
            // listener.
            _IViewBlockListener.enableDisableView(false);
            if (size > 3 || size <= 0)
            {
                _DialogResources_GCDialog1.btn_dialog_gc_default_1_1.setVisibility(View.GONE);
                _DialogResources_GCDialog1.btn_dialog_gc_default_1_2.setVisibility(View.GONE);
            }
            else
            {
                
                // With a single button, D-pad right from it targets itself, so focus cannot leave
                // for the hidden second button.
                if (size == 1)
                {
                    _DialogResources_GCDialog1.btn_dialog_gc_default_1_1.requestFocus();
                    _DialogResources_GCDialog1.btn_dialog_gc_default_1_1.setVisibility(View.VISIBLE);
                    
                    _DialogResources_GCDialog1.btn_dialog_gc_default_1_2.setVisibility(View.GONE);
                    _DialogResources_GCDialog1.btn_dialog_gc_default_1_1.setText(_DialogDefault_1_Info.buttons_info.get(0).title);
                    _DialogResources_GCDialog1.btn_dialog_gc_default_1_1.setNextFocusRightId(_DialogResources_GCDialog1.btn_dialog_gc_default_1_1.getId());
                }
                if (size == 2)
                {
                    _DialogResources_GCDialog1.btn_dialog_gc_default_1_1.requestFocus();
                    _DialogResources_GCDialog1.btn_dialog_gc_default_1_1.setVisibility(View.VISIBLE);
                    _DialogResources_GCDialog1.btn_dialog_gc_default_1_2.setVisibility(View.VISIBLE);
                    _DialogResources_GCDialog1.btn_dialog_gc_default_1_1.setText(_DialogDefault_1_Info.buttons_info.get(0).title);
                    _DialogResources_GCDialog1.btn_dialog_gc_default_1_2.setText(_DialogDefault_1_Info.buttons_info.get(1).title);
                    _DialogResources_GCDialog1.btn_dialog_gc_default_1_1.setNextFocusRightId(_DialogResources_GCDialog1.btn_dialog_gc_default_1_2.getId());
                    _DialogResources_GCDialog1.btn_dialog_gc_default_1_2.setNextFocusLeftId(_DialogResources_GCDialog1.btn_dialog_gc_default_1_1.getId());
                    
                }
                
                // Whenever the count is within one to three, the listener receives the full button
                // list before the dialog is built.
                _IDefaultDialogHandlingListener_GC.currentDialogButtonInfo(_DialogDefault_1_Info.buttons_info);
                
            }
            
            _DialogResources_GCDialog1.btn_dialog_gc_default_1_1.setOnClickListener(new View.OnClickListener()
            {
            
                @Override
                public void onClick (View v)
                {
                    // Button 1 always reports entry 0 of buttons_info. Whether the dialog closes
                    // depends on that entry's isDismiss. If it is false, the listener runs but the
                    // dialog stays open and the host view stays blocked, leaving any closing to
                    // the listener through the dialog it received.
                    MaterialDialog _dialog = (MaterialDialog) _DialogResources_GCDialog1.btn_dialog_gc_default_1_1.getTag();
                    _IDefaultDialogHandlingListener_GC.onDefaultDialogButtonClick_1(_DialogDefault_1_Info.buttons_info.get(0), _dialog);
                    if (_DialogDefault_1_Info.buttons_info.get(0).isDismiss)
                    {
                        _dialog.dismiss();
                        _IDialogFocusListener.onDialogFocusLeave(_dialog);
                        _IViewBlockListener.enableDisableView(true);
                        _IDialogFocusListener.onDialogSessionClosed(_dialog);
                    }
                }
            });
            _DialogResources_GCDialog1.btn_dialog_gc_default_1_2.setOnClickListener(new View.OnClickListener()
            {
            
                @Override
                public void onClick (View v)
                {
                    // Mirrors button 1 using entry 1. Close order here is dismiss, focus leave,
                    // unblock, then session closed.
                    MaterialDialog _dialog = (MaterialDialog) _DialogResources_GCDialog1.btn_dialog_gc_default_1_2.getTag();
                    _IDefaultDialogHandlingListener_GC.onDefaultDialogButtonClick_2(_DialogDefault_1_Info.buttons_info.get(1), _dialog);
                    if (_DialogDefault_1_Info.buttons_info.get(1).isDismiss)
                    {
                        _dialog.dismiss();
                        _IDialogFocusListener.onDialogFocusLeave(_dialog);
                        _IViewBlockListener.enableDisableView(true);
                        _IDialogFocusListener.onDialogSessionClosed(_dialog);
                    }
                }
            });
            
            context.runOnUiThread(new Runnable()
            {
            
                @Override
                public void run ()
                {
                    // Built the same way as the exit dialog, with the layout wrapped in a scroll
                    // view and the same dismiss listener that unblocks and reports null.
                    _dialog = new MaterialDialog.Builder(context).backgroundColor(context.getResources().getColor(R.color.primary_dark)).cancelable(is_back_button_clickable).customView(_DialogResources_GCDialog1.rootView, true).dismissListener(new DialogInterface.OnDismissListener()
                    {
                    
                        @Override
                        public void onDismiss (DialogInterface dialog)
                        {
                            _IViewBlockListener.enableDisableView(true);
                            _IDialogFocusListener.onDialogFocusLeave(null);
                            _IDialogFocusListener.onDialogSessionClosed(null);
                        }
                    }).build();
                    // Both buttons get the dialog before show(), so the handlers above can read it
                    // from their tags.
                    _DialogResources_GCDialog1.btn_dialog_gc_default_1_1.setTag(_dialog);
                    _DialogResources_GCDialog1.btn_dialog_gc_default_1_2.setTag(_dialog);
                    _dialog.setCanceledOnTouchOutside(is_background_clickable);
                    _dialog.show();
                }
            });
        }
        
    }

    /**
     * Shows the second two-button layout with the same button-count rules as the first. It differs
     * in three ways: the info is not checked for null, so a null info throws NullPointerException
     * when the title is set; the layout is not wrapped in a scroll view; and the window is
     * stretched to the full width. [ENTER] tokens in the message become newlines.
     */
    public void showDefaultDialog_GC_2 (final Activity context, final DialogDefault_2_Info _DialogDefault_2_Info, final IDefaultDialogHandlingListener_GC _IDefaultDialogHandlingListener_GC, final IViewBlockListener _IViewBlockListener, final IDialogFocusListener _IDialogFocusListener, final boolean is_background_clickable, final boolean is_back_button_clickable)
    {
        final DialogResources_GC_Dialog2 _DialogResources_GCDialog2 = GCServicesManager.getInstance(context).getGCDialogManager()._DialogResources_GC_Dialog2;
        
        // Setting Dialog Title
        _DialogResources_GCDialog2.txt_dialog_gc_default_2_title.setText(_DialogDefault_2_Info.title);
        
        // Setting Dialog Message
        _DialogResources_GCDialog2.txt_dialog_gc_default_2_desc.setText(_DialogDefault_2_Info.desc.replace("[ENTER]", "\n"));
        
        // The same count rules as the first layout: one entry shows a single button, two show
        // both, and zero or more than three hide both.
        int size = _DialogDefault_2_Info.buttons_info.size();
        // Blocking starts before the buttons are configured and lasts until a dismissing button or
        // the dismiss listener re-enables the host view.
        _IViewBlockListener.enableDisableView(false);
        if (size > 3 || size <= 0)
        {
            _DialogResources_GCDialog2.btn_dialog_gc_default_2_1.setVisibility(View.GONE);
            _DialogResources_GCDialog2.btn_dialog_gc_default_2_2.setVisibility(View.GONE);
        }
        else
        {
            if (size == 1)
            {
                _DialogResources_GCDialog2.btn_dialog_gc_default_2_1.requestFocus();
                _DialogResources_GCDialog2.btn_dialog_gc_default_2_1.setVisibility(View.VISIBLE);
                _DialogResources_GCDialog2.btn_dialog_gc_default_2_2.setVisibility(View.GONE);
                _DialogResources_GCDialog2.btn_dialog_gc_default_2_1.setText(_DialogDefault_2_Info.buttons_info.get(0).title);
                // A lone button's right focus points to itself, keeping D-pad focus off the hidden
                // second button.
                _DialogResources_GCDialog2.btn_dialog_gc_default_2_1.setNextFocusRightId(_DialogResources_GCDialog2.btn_dialog_gc_default_2_1.getId());
            }
            if (size == 2)
            {
                _DialogResources_GCDialog2.btn_dialog_gc_default_2_1.requestFocus();
                _DialogResources_GCDialog2.btn_dialog_gc_default_2_1.setVisibility(View.VISIBLE);
                _DialogResources_GCDialog2.btn_dialog_gc_default_2_2.setVisibility(View.VISIBLE);
                _DialogResources_GCDialog2.btn_dialog_gc_default_2_1.setText(_DialogDefault_2_Info.buttons_info.get(0).title);
                _DialogResources_GCDialog2.btn_dialog_gc_default_2_2.setText(_DialogDefault_2_Info.buttons_info.get(1).title);
                // With two buttons, left and right focus link the pair in both directions.
                _DialogResources_GCDialog2.btn_dialog_gc_default_2_1.setNextFocusRightId(_DialogResources_GCDialog2.btn_dialog_gc_default_2_2.getId());
                _DialogResources_GCDialog2.btn_dialog_gc_default_2_2.setNextFocusLeftId(_DialogResources_GCDialog2.btn_dialog_gc_default_2_1.getId());
            }
            
            // The listener receives the whole list as soon as the count passes the range check.
            _IDefaultDialogHandlingListener_GC.currentDialogButtonInfo(_DialogDefault_2_Info.buttons_info);
        }
        
        _DialogResources_GCDialog2.btn_dialog_gc_default_2_1.setOnClickListener(new View.OnClickListener()
        {
        
            @Override
            public void onClick (View v)
            {
                // Reports entry 0 and closes only when that entry's isDismiss is true. Here the
                // host view is re-enabled before the dismiss, the reverse of the first layout's
                // order. The dismiss listener then repeats the unblock.
                MaterialDialog _dialog = (MaterialDialog) _DialogResources_GCDialog2.btn_dialog_gc_default_2_1.getTag();
                _IDefaultDialogHandlingListener_GC.onDefaultDialogButtonClick_1(_DialogDefault_2_Info.buttons_info.get(0), _dialog);
                if (_DialogDefault_2_Info.buttons_info.get(0).isDismiss)
                {
                    _IViewBlockListener.enableDisableView(true);
                    _dialog.dismiss();
                    _IDialogFocusListener.onDialogFocusLeave(_dialog);
                    _IDialogFocusListener.onDialogSessionClosed(_dialog);
                }
            }
        });
        _DialogResources_GCDialog2.btn_dialog_gc_default_2_2.setOnClickListener(new View.OnClickListener()
        {
        
            @Override
            public void onClick (View v)
            {
                // Mirrors button 1 with entry 1 of buttons_info, using the same
                // unblock-then-dismiss order.
                MaterialDialog _dialog = (MaterialDialog) _DialogResources_GCDialog2.btn_dialog_gc_default_2_2.getTag();
                _IDefaultDialogHandlingListener_GC.onDefaultDialogButtonClick_2(_DialogDefault_2_Info.buttons_info.get(1), _dialog);
                if (_DialogDefault_2_Info.buttons_info.get(1).isDismiss)
                {
                    _IViewBlockListener.enableDisableView(true);
                    _dialog.dismiss();
                    _IDialogFocusListener.onDialogFocusLeave(_dialog);
                    _IDialogFocusListener.onDialogSessionClosed(_dialog);
                }
            }
        });
        
        context.runOnUiThread(new Runnable()
        {
        
            @Override
            public void run ()
            {
                
                // The false flag leaves the custom view unwrapped, so long content is not made
                // scrollable by the dialog itself.
                _dialog = new MaterialDialog.Builder(context).backgroundColor(context.getResources().getColor(R.color.primary_dark)).customView(_DialogResources_GCDialog2.rootView, false).cancelable(is_back_button_clickable).dismissListener(new DialogInterface.OnDismissListener()
                {
                
                    @Override
                    public void onDismiss (DialogInterface dialog)
                    {
                        _IViewBlockListener.enableDisableView(true);
                        _IDialogFocusListener.onDialogFocusLeave(null);
                        _IDialogFocusListener.onDialogSessionClosed(null);
                    }
                }).build();
                
                // Copying the window's current attributes keeps everything else about the window
                // and changes only its size. Width is set to match the parent and height to wrap
                // the content.
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(_dialog.getWindow().getAttributes());
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                
                // Tags are set before show() so either button's handler finds this dialog.
                _DialogResources_GCDialog2.btn_dialog_gc_default_2_1.setTag(_dialog);
                _DialogResources_GCDialog2.btn_dialog_gc_default_2_2.setTag(_dialog);
                _dialog.setCanceledOnTouchOutside(is_background_clickable);
                _dialog.show();
                
                // The widened attributes are applied only after show(), so the dialog first
                // appears with the builder's own window settings.
                _dialog.getWindow().setAttributes(lp);
                
            }
            
        });
        
    }

    /**
     * Shows a three-button feedback dialog. None of the buttons dismisses it. Each one re-enables
     * the host view, passes the dialog to its listener callback and reports focus leave and
     * session closed, so actually closing the dialog is left to the listener.
     */
    public void showFeedbackAlertDialogSimple (final Activity context, final IFeedbackDialogListener_GC _IFeedbackDialogListener, final IViewBlockListener _IViewBlockListener, final IDialogFocusListener _IDialogFocusListener, final boolean is_background_clickable, final boolean is_back_button_clickable)
    {
        
        final DialogResources_GC_Feedback_Simple _DialogResources_GC_Feedback_Simple = GCServicesManager.getInstance(context).getGCDialogManager()._DialogResources_GC_Feedback_Simple;
        _IViewBlockListener.enableDisableView(false);
        
        // D-pad vertical focus links button 1 and button 3 directly in both directions, skipping
        // button 2.
        _DialogResources_GC_Feedback_Simple.btn_dialog_gc_feedback_1.setNextFocusDownId(_DialogResources_GC_Feedback_Simple.btn_dialog_gc_feedback_3.getId());
        _DialogResources_GC_Feedback_Simple.btn_dialog_gc_feedback_3.setNextFocusUpId(_DialogResources_GC_Feedback_Simple.btn_dialog_gc_feedback_1.getId());
        _DialogResources_GC_Feedback_Simple.btn_dialog_gc_feedback_1.requestFocus();
        
        _DialogResources_GC_Feedback_Simple.btn_dialog_gc_feedback_1.setOnClickListener(new View.OnClickListener()
        {
        
            @Override
            public void onClick (View v)
            {
                _IViewBlockListener.enableDisableView(true);
                // Reads the dialog from the clicked view's own tag. This is the same object the
                // other two buttons carry, because the UI runnable tags all three with one dialog.
                MaterialDialog _MaterialDialog = (MaterialDialog) v.getTag();
                _IFeedbackDialogListener.onFeedbackDialog_Click_1(_MaterialDialog);
                _IDialogFocusListener.onDialogFocusLeave(_MaterialDialog);
                _IDialogFocusListener.onDialogSessionClosed(_MaterialDialog);
            }
        });
        _DialogResources_GC_Feedback_Simple.btn_dialog_gc_feedback_2.setOnClickListener(new View.OnClickListener()
        {
        
            @Override
            public void onClick (View v)
            {
                _IViewBlockListener.enableDisableView(true);
                // Same steps as button 1, reporting the second choice to the listener.
                MaterialDialog _MaterialDialog = (MaterialDialog) v.getTag();
                _IFeedbackDialogListener.onFeedbackDialog_Click_2(_MaterialDialog);
                _IDialogFocusListener.onDialogFocusLeave(_MaterialDialog);
                _IDialogFocusListener.onDialogSessionClosed(_MaterialDialog);
            }
        });
        _DialogResources_GC_Feedback_Simple.btn_dialog_gc_feedback_3.setOnClickListener(new View.OnClickListener()
        {
        
            @Override
            public void onClick (View v)
            {
                _IViewBlockListener.enableDisableView(true);
                // Same steps as button 1, reporting the third choice to the listener.
                MaterialDialog _MaterialDialog = (MaterialDialog) v.getTag();
                _IFeedbackDialogListener.onFeedbackDialog_Click_3(_MaterialDialog);
                _IDialogFocusListener.onDialogFocusLeave(_MaterialDialog);
                _IDialogFocusListener.onDialogSessionClosed(_MaterialDialog);
            }
        });
        
        context.runOnUiThread(new Runnable()
        {
        
            @Override
            public void run ()
            {
                // Reaches the root view through the manager again. It is the same shared holder
                // captured above, so the tagged buttons are inside this dialog.
                _dialog = new MaterialDialog.Builder(context).backgroundColor(context.getResources().getColor(R.color.primary_dark)).cancelable(is_back_button_clickable).customView(GCServicesManager.getInstance(context).getGCDialogManager()._DialogResources_GC_Feedback_Simple.rootView, false).dismissListener(new DialogInterface.OnDismissListener()
                {
                
                    @Override
                    public void onDismiss (DialogInterface dialog)
                    {
                        _IViewBlockListener.enableDisableView(true);
                        _IDialogFocusListener.onDialogFocusLeave(null);
                        _IDialogFocusListener.onDialogSessionClosed(null);
                    }
                }).build();
                
                // The tags must be set before show(), because every handler casts its tag to
                // MaterialDialog without checking it.
                _DialogResources_GC_Feedback_Simple.btn_dialog_gc_feedback_1.setTag(_dialog);
                _DialogResources_GC_Feedback_Simple.btn_dialog_gc_feedback_2.setTag(_dialog);
                _DialogResources_GC_Feedback_Simple.btn_dialog_gc_feedback_3.setTag(_dialog);
                _dialog.setCanceledOnTouchOutside(is_background_clickable);
                _dialog.show();
            }
        });
        
    }

    /**
     * Shows a like/unlike/cancel dialog. Like and unlike only re-enable the host view and hand the
     * dialog to the listener. Cancel additionally reports focus leave and session closed. The
     * dismiss listener here reports focus leave but not session closed.
     */
    public void showUserFeedbackAlertDialog (final Activity context, final String txtCancelButton, final IUserFeedbackDialogListener_GC _IUserFeedbackDialogListener, final IViewBlockListener _IViewBlockListener, final IDialogFocusListener _IDialogFocusListener, final boolean is_background_clickable, final boolean is_back_button_clickable)
    {
        
        final DialogResources_GC_UserFeedback _DialogResources_GC_UserFeedback = GCServicesManager.getInstance(context).getGCDialogManager()._DialogResources_GC_UserFeedback;
        _IViewBlockListener.enableDisableView(false);
        // Like takes the initial focus when the dialog opens.
        _DialogResources_GC_UserFeedback.btn_userfeedback_like.requestFocus();
        _DialogResources_GC_UserFeedback.btn_userfeedback_like.setOnClickListener(new View.OnClickListener()
        {
        
            @Override
            public void onClick (View v)
            {
                _IViewBlockListener.enableDisableView(true);
                // The dialog stays open after this call; the listener receives it and decides what
                // happens next.
                MaterialDialog _MaterialDialog = (MaterialDialog) v.getTag();
                _IUserFeedbackDialogListener.onLike(_MaterialDialog);
            }
        });
        _DialogResources_GC_UserFeedback.btn_userfeedback_unlike.setOnClickListener(new View.OnClickListener()
        {
        
            @Override
            public void onClick (View v)
            {
                _IViewBlockListener.enableDisableView(true);
                MaterialDialog _MaterialDialog = (MaterialDialog) v.getTag();
                _IUserFeedbackDialogListener.onUnLike(_MaterialDialog);
            }
        });
        
        // A null text keeps whatever label the shared cancel button already has. Because the
        // holder is reused across calls, that may be a label set by an earlier call.
        if (txtCancelButton != null)
        {
            _DialogResources_GC_UserFeedback.btn_dialog_userfeedback_cancel.setText(txtCancelButton);
        }
        
        _DialogResources_GC_UserFeedback.btn_dialog_userfeedback_cancel.setOnClickListener(new View.OnClickListener()
        {
        
            @Override
            public void onClick (View v)
            {
                _IViewBlockListener.enableDisableView(true);
                // Cancel does not dismiss the dialog itself; it only reports to the listeners,
                // passing the dialog along.
                MaterialDialog _MaterialDialog = (MaterialDialog) v.getTag();
                _IUserFeedbackDialogListener.onCancel(_MaterialDialog);
                _IDialogFocusListener.onDialogFocusLeave(_MaterialDialog);
                _IDialogFocusListener.onDialogSessionClosed(_MaterialDialog);
            }
        });
        
        context.runOnUiThread(new Runnable()
        {
        
            @Override
            public void run ()
            {
                // Uses the holder's root view, unwrapped, with back-key cancelling controlled by
                // the flag.
                _dialog = new MaterialDialog.Builder(context).backgroundColor(context.getResources().getColor(R.color.primary_dark)).customView(GCServicesManager.getInstance(context).getGCDialogManager()._DialogResources_GC_UserFeedback.rootView, false).cancelable(is_back_button_clickable).dismissListener(new DialogInterface.OnDismissListener()
                {
                
                    @Override
                    public void onDismiss (DialogInterface dialog)
                    {
                        _IViewBlockListener.enableDisableView(true);
                        _IDialogFocusListener.onDialogFocusLeave(null);
                    }
                }).build();
                
                // All three buttons carry the same dialog, which each handler reads back with
                // v.getTag().
                _DialogResources_GC_UserFeedback.btn_userfeedback_like.setTag(_dialog);
                _DialogResources_GC_UserFeedback.btn_userfeedback_unlike.setTag(_dialog);
                _DialogResources_GC_UserFeedback.btn_dialog_userfeedback_cancel.setTag(_dialog);
                _dialog.setCanceledOnTouchOutside(is_background_clickable);
                _dialog.show();
            }
        });
        
    }

    /**
     * Shows a rating dialog with a free-text box and two buttons, support and rate. Rate refuses
     * to proceed until a rating other than -1 is stored. When it proceeds, it saves the typed
     * text, sends an analytics event with the rating, and reports to the listeners. Support saves
     * the text after notifying the listener and leaves the dialog open.
     */
    public void showUserFeedbackLocalAlertDialog (final Activity context, final IUserFeedbackLocalDialogListener_GC _IUserFeedbackLocalDialogListener_GC, final IViewBlockListener _IViewBlockListener, final IDialogFocusListener _IDialogFocusListener, final boolean is_background_clickable, final boolean is_back_button_clickable)
    {
        final DialogResources_GC_UserFeedbackLocal _DialogResources_GC_UserFeedbackLocal = GCServicesManager.getInstance(context).getGCDialogManager()._DialogResources_GC_UserFeedbackLocal;
        // The fifth star view takes the initial focus.
        _DialogResources_GC_UserFeedbackLocal.img_background_userfeedback_local_star_5.requestFocus();
        // Resetting the stored rating to -1 before showing means a value saved in an earlier
        // session cannot satisfy the rate button's check.
        GCPreferenceManagerHandler.getInstance(context).setLocalAppRating(-1);
        // The host view is disabled before the listeners are wired; the dismiss listener or the
        // rate path enables it again.
        _IViewBlockListener.enableDisableView(false);
        
        _DialogResources_GC_UserFeedbackLocal.btn_dialog_userfeedback_local_support.setOnClickListener(new View.OnClickListener()
        {
        
            @Override
            public void onClick (View v)
            {
                _IViewBlockListener.enableDisableView(true);
                // The listener gets the dialog first; focus leave is reported next, and then the
                // text from the feedback box is saved. Session closed is not reported on this
                // path.
                MaterialDialog _MaterialDialog = (MaterialDialog) v.getTag();
                _IUserFeedbackLocalDialogListener_GC.onContactUs(_MaterialDialog);
                _IDialogFocusListener.onDialogFocusLeave(_MaterialDialog);
                
                GCPreferenceManagerHandler.getInstance(context).setLocalAppRatingFeedback(_DialogResources_GC_UserFeedbackLocal.etxt_dialog_userfeedback_local_feedback.getText().toString());
                
            }
        });
        
        _DialogResources_GC_UserFeedbackLocal.btn_dialog_userfeedback_local_rate.setOnClickListener(new View.OnClickListener()
        {
        
            @Override
            public void onClick (View v)
            {
                // A rating of -1 means the user has not picked any star yet
                if (GCPreferenceManagerHandler.getInstance(context).getLocalAppRating() == -1)
                {
                    // While no rating is stored, a short toast asks for a rating, and the dialog
                    // and host block both stay as they are.
                    Toast.makeText(context, context.getResources().getString(R.string.txt_gc_give_localrating_first), Toast.LENGTH_SHORT).show();
                }
                else
                {
                    _IViewBlockListener.enableDisableView(true);
                    // Order on the accepted path: save the typed feedback, send the rating to
                    // analytics as a Long, then hand the dialog to the listener and report focus
                    // leave and session closed.
                    GCPreferenceManagerHandler.getInstance(context).setLocalAppRatingFeedback(_DialogResources_GC_UserFeedbackLocal.etxt_dialog_userfeedback_local_feedback.getText().toString());
                    FirebaseAnalyticsHandler_GC.getInstance(context).sendEvent_LocalRating(KeysStringHandler_GC.getInstance().ACTION_FEATURE_LOCAL_RATING, Long.valueOf(GCPreferenceManagerHandler.getInstance(context).getLocalAppRating()));
                    MaterialDialog _MaterialDialog = (MaterialDialog) v.getTag();
                    _IUserFeedbackLocalDialogListener_GC.onLocalRate(_MaterialDialog);
                    _IDialogFocusListener.onDialogFocusLeave(_MaterialDialog);
                    _IDialogFocusListener.onDialogSessionClosed(_MaterialDialog);
                }
            }
        });
        
        context.runOnUiThread(new Runnable()
        {
        
            @Override
            public void run ()
            {
                // Unwrapped custom view. The dismiss listener re-enables the host view and reports
                // focus leave only.
                _dialog = new MaterialDialog.Builder(context).backgroundColor(context.getResources().getColor(R.color.primary_dark)).customView(GCServicesManager.getInstance(context).getGCDialogManager()._DialogResources_GC_UserFeedbackLocal.rootView, false).cancelable(is_back_button_clickable).dismissListener(new DialogInterface.OnDismissListener()
                {
                
                    @Override
                    public void onDismiss (DialogInterface dialog)
                    {
                        _IViewBlockListener.enableDisableView(true);
                        _IDialogFocusListener.onDialogFocusLeave(null);
                    }
                }).build();
                
                // Both buttons share one dialog through their tags, read back in the handlers with
                // v.getTag().
                _DialogResources_GC_UserFeedbackLocal.btn_dialog_userfeedback_local_rate.setTag(_dialog);
                _DialogResources_GC_UserFeedbackLocal.btn_dialog_userfeedback_local_support.setTag(_dialog);
                _dialog.setCanceledOnTouchOutside(is_background_clickable);
                _dialog.show();
            }
        });
        
    }

    /**
     * Shows a dialog with an image, a title, an optional description and up to two buttons. The
     * info must be non-null, because its fields are read without checks. Tapping the image reports
     * the image info, and closes the dialog only when the info's own isDismiss is true.
     */
    public void showDialogImageSimple (final Activity context, final DialogImageSimpleInfo _DialogImageSimpleInfo, final IDialogImageSimpleListener _IDialogImageSimpleListener, final IViewBlockListener _IViewBlockListener, final IDialogFocusListener _IDialogFocusListener, final boolean is_background_clickable, final boolean is_back_button_clickable)
    {
        
        // A new holder is built for each call. Listeners, tags and focus links from earlier image
        // dialogs therefore never carry over, unlike with the shared holders of the other methods.
        final DialogResources_GC_ImageSimple _DialogResources_GC_ImageSimple = new DialogResources_GC_ImageSimple(context);
        
        // A null or empty description hides the description view entirely; the title is set in
        // every case.
        if (_DialogImageSimpleInfo.desc != null && _DialogImageSimpleInfo.desc.length() > 0)
        {
            _DialogResources_GC_ImageSimple.txt_dialog_gc_image_simple_desc.setText(_DialogImageSimpleInfo.desc);
        }
        else
        {
            _DialogResources_GC_ImageSimple.txt_dialog_gc_image_simple_desc.setVisibility(View.GONE);
        }
        
        _DialogResources_GC_ImageSimple.txt_dialog_gc_image_simple_title.setText(_DialogImageSimpleInfo.title);
        // The limit here is two buttons. Zero, or three or more, hide both. Example: three entries
        // leave both buttons GONE.
        int size = _DialogImageSimpleInfo.buttons_info.size();
        // The host view is blocked before the buttons are set up and unblocked by a dismissing
        // click or the dismiss listener.
        _IViewBlockListener.enableDisableView(false);
        if (size > 2 || size <= 0)
        {
            _DialogResources_GC_ImageSimple.btn_dialog_gc_image_simple_button_1.setVisibility(View.GONE);
            _DialogResources_GC_ImageSimple.btn_dialog_gc_image_simple_button_2.setVisibility(View.GONE);
        }
        else
        {
            
            if (size == 1)
            {
                _DialogResources_GC_ImageSimple.btn_dialog_gc_image_simple_button_1.requestFocus();
                _DialogResources_GC_ImageSimple.btn_dialog_gc_image_simple_button_1.setVisibility(View.VISIBLE);
                _DialogResources_GC_ImageSimple.btn_dialog_gc_image_simple_button_2.setVisibility(View.GONE);
                _DialogResources_GC_ImageSimple.btn_dialog_gc_image_simple_button_1.setText(_DialogImageSimpleInfo.buttons_info.get(0).title);
                // Focus rules depend on orientation. In landscape the lone button's up target
                // loops to itself; in portrait its right target does.
                if (UtilsScreen.isScreenLandscape(context))
                {
                    _DialogResources_GC_ImageSimple.btn_dialog_gc_image_simple_button_1.setNextFocusUpId(_DialogResources_GC_ImageSimple.btn_dialog_gc_image_simple_button_1.getId());
                }
                else
                {
                    _DialogResources_GC_ImageSimple.btn_dialog_gc_image_simple_button_1.setNextFocusRightId(_DialogResources_GC_ImageSimple.btn_dialog_gc_image_simple_button_1.getId());
                }
                
            }
            if (size == 2)
            {
                _DialogResources_GC_ImageSimple.btn_dialog_gc_image_simple_button_1.requestFocus();
                _DialogResources_GC_ImageSimple.btn_dialog_gc_image_simple_button_1.setVisibility(View.VISIBLE);
                _DialogResources_GC_ImageSimple.btn_dialog_gc_image_simple_button_2.setVisibility(View.VISIBLE);
                _DialogResources_GC_ImageSimple.btn_dialog_gc_image_simple_button_1.setText(_DialogImageSimpleInfo.buttons_info.get(0).title);
                _DialogResources_GC_ImageSimple.btn_dialog_gc_image_simple_button_2.setText(_DialogImageSimpleInfo.buttons_info.get(1).title);
                // Landscape: up from button 1 reaches button 2, down from button 2 returns to
                // button 1, and up from button 2 stays put. Portrait: left and right link the
                // pair, and up and down on each button target itself.
                if (UtilsScreen.isScreenLandscape(context))
                {
                    _DialogResources_GC_ImageSimple.btn_dialog_gc_image_simple_button_1.setNextFocusUpId(_DialogResources_GC_ImageSimple.btn_dialog_gc_image_simple_button_2.getId());
                    _DialogResources_GC_ImageSimple.btn_dialog_gc_image_simple_button_2.setNextFocusDownId(_DialogResources_GC_ImageSimple.btn_dialog_gc_image_simple_button_1.getId());
                    _DialogResources_GC_ImageSimple.btn_dialog_gc_image_simple_button_2.setNextFocusUpId(_DialogResources_GC_ImageSimple.btn_dialog_gc_image_simple_button_2.getId());
                }
                else
                {
                    _DialogResources_GC_ImageSimple.btn_dialog_gc_image_simple_button_1.setNextFocusRightId(_DialogResources_GC_ImageSimple.btn_dialog_gc_image_simple_button_2.getId());
                    _DialogResources_GC_ImageSimple.btn_dialog_gc_image_simple_button_1.setNextFocusUpId(_DialogResources_GC_ImageSimple.btn_dialog_gc_image_simple_button_1.getId());
                    _DialogResources_GC_ImageSimple.btn_dialog_gc_image_simple_button_1.setNextFocusDownId(_DialogResources_GC_ImageSimple.btn_dialog_gc_image_simple_button_1.getId());
                    _DialogResources_GC_ImageSimple.btn_dialog_gc_image_simple_button_2.setNextFocusLeftId(_DialogResources_GC_ImageSimple.btn_dialog_gc_image_simple_button_1.getId());
                    _DialogResources_GC_ImageSimple.btn_dialog_gc_image_simple_button_2.setNextFocusUpId(_DialogResources_GC_ImageSimple.btn_dialog_gc_image_simple_button_2.getId());
                    _DialogResources_GC_ImageSimple.btn_dialog_gc_image_simple_button_2.setNextFocusDownId(_DialogResources_GC_ImageSimple.btn_dialog_gc_image_simple_button_2.getId());
                }
                
            }
            
        }
        
        // A failure while starting the image load is reported to the crash handler, and the dialog
        // is still shown without the image.
        try
        {
            // The loader receives the image path and update time. Its target is a Glide image-view
            // target bound to the holder's image view, so the loaded drawable lands in that view.
            ImageLoaderHandlerGC.getInstance().loadImageIntoViewWithTimeUpdate(context, _DialogImageSimpleInfo.imageInfo.imagePath, _DialogImageSimpleInfo.imageInfo.UpdateTime, null, new GlideDrawableImageViewTarget(_DialogResources_GC_ImageSimple._Fragment_DialogResources_GC_Image.img_item_image)
            {
                            
                @Override
                public void onResourceReady (GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation)
                {
                    // Only defers to the parent target, so the drawable is set exactly as a plain
                    // target would set it.
                    super.onResourceReady(resource, animation);
                }
                            
            });
        }
        catch (Exception e)
        {
            FBCrashReportingHandler.getInstance().reportCrash(e);
        }
        _DialogResources_GC_ImageSimple.btn_dialog_gc_image_simple_button_1.setOnClickListener(new View.OnClickListener()
        {
        
            @Override
            public void onClick (View v)
            {
                // Button 1 reports entry 0. It closes, in the order unblock, dismiss, focus leave,
                // session closed, only when that entry's isDismiss is true.
                MaterialDialog _dialog = (MaterialDialog) _DialogResources_GC_ImageSimple.btn_dialog_gc_image_simple_button_1.getTag();
                _IDialogImageSimpleListener.onDialogImageSimpleButtonClick_1(_DialogImageSimpleInfo.buttons_info.get(0), _dialog);
                if (_DialogImageSimpleInfo.buttons_info.get(0).isDismiss)
                {
                    _IViewBlockListener.enableDisableView(true);
                    _dialog.dismiss();
                    _IDialogFocusListener.onDialogFocusLeave(_dialog);
                    _IDialogFocusListener.onDialogSessionClosed(_dialog);
                }
            }
        });
        _DialogResources_GC_ImageSimple.btn_dialog_gc_image_simple_button_2.setOnClickListener(new View.OnClickListener()
        {
        
            @Override
            public void onClick (View v)
            {
                // Button 2 follows the same pattern with entry 1 of the button list.
                MaterialDialog _dialog = (MaterialDialog) _DialogResources_GC_ImageSimple.btn_dialog_gc_image_simple_button_2.getTag();
                _IDialogImageSimpleListener.onDialogImageSimpleButtonClick_2(_DialogImageSimpleInfo.buttons_info.get(1), _dialog);
                if (_DialogImageSimpleInfo.buttons_info.get(1).isDismiss)
                {
                    _IViewBlockListener.enableDisableView(true);
                    _dialog.dismiss();
                    _IDialogFocusListener.onDialogFocusLeave(_dialog);
                    _IDialogFocusListener.onDialogSessionClosed(_dialog);
                }
            }
        });
        _DialogResources_GC_ImageSimple._Fragment_DialogResources_GC_Image.container_img_item_image.setOnClickListener(new View.OnClickListener()
        {
        
            @Override
            public void onClick (View v)
            {
                // The image container carries the dialog in its tag like the buttons do. Its
                // dismissing is governed by the info-level isDismiss, not by any button entry.
                MaterialDialog _dialog = (MaterialDialog) _DialogResources_GC_ImageSimple._Fragment_DialogResources_GC_Image.container_img_item_image.getTag();
                _IDialogImageSimpleListener.onDialogImageClick(_DialogImageSimpleInfo.imageInfo, _dialog);
                if (_DialogImageSimpleInfo.isDismiss)
                {
                    _IViewBlockListener.enableDisableView(true);
                    _dialog.dismiss();
                    _IDialogFocusListener.onDialogFocusLeave(_dialog);
                    _IDialogFocusListener.onDialogSessionClosed(_dialog);
                }
            }
        });
        
        context.runOnUiThread(new Runnable()
        {
        
            @Override
            public void run ()
            {
                // The builder is filled step by step: background colour, unwrapped custom view,
                // back-key cancelling and the dismiss listener.
                MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
                builder.backgroundColor(context.getResources().getColor(R.color.primary_dark));
                builder.customView(_DialogResources_GC_ImageSimple.rootView, false);
                
                builder.cancelable(is_back_button_clickable);
                
                builder.dismissListener(new DialogInterface.OnDismissListener()
                {
                
                    @Override
                    public void onDismiss (DialogInterface dialog)
                    {
                        _IViewBlockListener.enableDisableView(true);
                        _IDialogFocusListener.onDialogFocusLeave(null);
                        _IDialogFocusListener.onDialogSessionClosed(null);
                    }
                });
                
                // This local variable hides the field of the same name, so this dialog is never
                // stored in _dialog. Handlers reach it only through the three tags.
                MaterialDialog _dialog = builder.build();
                
                // As with the second default layout, the copied attributes are widened to full
                // width and content height and applied after show().
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(_dialog.getWindow().getAttributes());
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                
                _DialogResources_GC_ImageSimple.btn_dialog_gc_image_simple_button_1.setTag(_dialog);
                _DialogResources_GC_ImageSimple.btn_dialog_gc_image_simple_button_2.setTag(_dialog);
                // The image container is tagged too, because its click handler reads the dialog
                // from the tag.
                _DialogResources_GC_ImageSimple._Fragment_DialogResources_GC_Image.container_img_item_image.setTag(_dialog);
                
                _dialog.setCanceledOnTouchOutside(is_background_clickable);
                _dialog.show();
                
                _dialog.getWindow().setAttributes(lp);
                
            }
        });
        
    }

    /**
     * Builds a paged-image overlay inside root_container instead of a MaterialDialog. It is a
     * centred container holding a pager, optional arrows, paging dots and up to two buttons.
     * Buttons and arrows carry the container in their tags, and the listener receives that
     * container to act on. No button hides the overlay itself. A background tap hides it only when
     * is_background_clickable is true.
     */
    public void showDialogImagePaging (final FragmentActivity context, int current_paging_index, FrameLayout root_container, final DialogImagePaggingInfo _DialogImagePaggingInfo, final IDialogImagePaggingListener _IDialogImagePaggingListener, final IViewBlockListener _IViewBlockListener, final IDialogFocusListener _IDialogFocusListener, final boolean is_background_clickable, final boolean is_back_button_clickable)
    {
        
        // Remove all views using root container
        for (int k = root_container.getChildCount() - 1; k >= 0; k--)
        {
            // Walking from the last index down keeps the lower indices valid while children are
            // removed. Example: two children remove index 1, then index 0. Every child must be a
            // FrameLayout, or the cast throws ClassCastException.
            FrameLayout temp = (FrameLayout) root_container.getChildAt(k);
            if (temp != null)
            {
                root_container.removeViewAt(k);
            }
        }
        
        // The container is inflated without a parent, so its layout parameters come from the
        // addView below and the ViewBuilder settings that follow.
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        
        final FrameLayout container = (FrameLayout) inflater.inflate(R.layout.template_gc_dialog_image_paging_container, null, false);
        root_container.addView(container);
        // ViewBuilder makes the container wrap its content, centres it on both axes and gives it a
        // margin of 25 on every side.
        ViewBuilder container_builder = new ViewBuilder(container, GCUIHandler.getInstance().getUIBuilderInstance(context), false);
        container_builder.width_wrap_content();
        container_builder.height_wrap_content();
        container_builder.setLayoutGravity(new int[]{Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL});
        container_builder.margin(25, 25, 25, 25);
        
        // A new holder is built for each call and stored on the info, so code holding the info can
        // reach this overlay's views.
        final DialogResources_GC_ImagePagging _DialogResources_GC_ImagePagging = new DialogResources_GC_ImagePagging(context);
        _DialogImagePaggingInfo._DialogResources_GC_ImagePagging = _DialogResources_GC_ImagePagging;
        
        container.setVisibility(View.VISIBLE);
        container.addView(_DialogResources_GC_ImagePagging.rootView);
        
        // With is_paging_title false, the title and description are fixed here from the info. With
        // it true they are left to renderDialogImagePagingInfo, which fills them per page.
        if (!_DialogImagePaggingInfo.is_paging_title)
        {
            
            if (_DialogImagePaggingInfo.desc != null && _DialogImagePaggingInfo.desc.length() > 0)
            {
                _DialogResources_GC_ImagePagging.txt_dialog_gc_image_paging_desc.setText(_DialogImagePaggingInfo.desc);
            }
            else
            {
                _DialogResources_GC_ImagePagging.txt_dialog_gc_image_paging_desc.setVisibility(View.GONE);
            }
            
            _DialogResources_GC_ImagePagging.txt_dialog_gc_image_paging_title.setText(_DialogImagePaggingInfo.title);
            
        }
        
        // The navigation hint follows show_hint here; either arrow click hides it afterwards.
        if (_DialogImagePaggingInfo.show_hint)
        {
            _DialogResources_GC_ImagePagging.img_navigation_hint_gc_image_paging.setVisibility(View.VISIBLE);
        }
        else
        {
            _DialogResources_GC_ImagePagging.img_navigation_hint_gc_image_paging.setVisibility(View.GONE);
        }
        
        container.setVisibility(View.VISIBLE);
        // The back-key flag is stored as the container's Boolean tag; this method itself never
        // reads it back.
        container.setTag(is_back_button_clickable);
        
        // Button count is taken before the host view is disabled; the same one-or-two rules as the
        // simple image dialog apply below.
        int size = _DialogImagePaggingInfo.buttons_info.size();
        _IViewBlockListener.enableDisableView(false);
        
        // The arrow row is shown only in landscape and only for more than one image. Portrait
        // always hides it.
        if (UtilsScreen.isScreenLandscape(context))
        {
            if (_DialogImagePaggingInfo.listImageInfo.size() > 1)
            {
                _DialogResources_GC_ImagePagging.container_dialog_gc_image_paging_paging_arrows.setVisibility(View.VISIBLE);
            }
            else
            {
                _DialogResources_GC_ImagePagging.container_dialog_gc_image_paging_paging_arrows.setVisibility(View.GONE);
            }
        }
        else
        {
            _DialogResources_GC_ImagePagging.container_dialog_gc_image_paging_paging_arrows.setVisibility(View.GONE);
        }
        
        // Zero, or more than two, entries hide both buttons. Example: three entries leave both
        // GONE.
        if (size > 2 || size <= 0)
        {
            _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_1.setVisibility(View.GONE);
            _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_2.setVisibility(View.GONE);
        }
        else
        {
            
            if (size == 1)
            {
                _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_1.requestFocus();
                _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_1.setVisibility(View.VISIBLE);
                _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_2.setVisibility(View.GONE);
                _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_1.setText(_DialogImagePaggingInfo.buttons_info.get(0).title);
                if (UtilsScreen.isScreenLandscape(context))
                {
                    if (_DialogImagePaggingInfo.listImageInfo.size() > 1)
                    {
                        // Landscape with several images: up from button 1 goes to the right arrow,
                        // and down from either arrow returns to button 1.
                        // renderDialogImagePagingInfo later resets button 1's up target on each
                        // page.
                        _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_1.setNextFocusUpId(_DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_arrow_right.getId());
                        _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_arrow_right.setNextFocusDownId(_DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_1.getId());
                        _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_arrow_left.setNextFocusDownId(_DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_1.getId());
                    }
                    else
                    {
                        // Landscape with one image: button 1's up focus stays on itself because no
                        // arrows are shown.
                        _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_1.setNextFocusUpId(_DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_1.getId());
                    }
                    
                }
                else
                {
                    // Portrait: right focus from the lone button targets itself.
                    _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_1.setNextFocusRightId(_DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_1.getId());
                }
                
            }
            if (size == 2)
            {
                _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_1.requestFocus();
                _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_1.setVisibility(View.VISIBLE);
                _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_2.setVisibility(View.VISIBLE);
                _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_1.setText(_DialogImagePaggingInfo.buttons_info.get(0).title);
                _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_2.setText(_DialogImagePaggingInfo.buttons_info.get(1).title);
                
                if (UtilsScreen.isScreenLandscape(context))
                {
                    if (_DialogImagePaggingInfo.listImageInfo.size() > 1)
                    {
                        // Landscape with several images forms a vertical chain: button 1 up to
                        // button 2, button 2 up to the right arrow. Down goes from either arrow to
                        // button 2 and from button 2 to button 1.
                        _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_1.setNextFocusUpId(_DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_2.getId());
                        _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_2.setNextFocusDownId(_DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_1.getId());
                        _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_2.setNextFocusUpId(_DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_arrow_right.getId());
                        _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_arrow_right.setNextFocusDownId(_DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_2.getId());
                        _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_arrow_left.setNextFocusDownId(_DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_2.getId());
                    }
                    else
                    {
                        // Landscape with one image: the two buttons link up and down, and up from
                        // button 2 stays on itself.
                        _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_1.setNextFocusUpId(_DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_2.getId());
                        _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_2.setNextFocusDownId(_DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_1.getId());
                        _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_2.setNextFocusUpId(_DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_2.getId());
                    }
                }
                else
                {
                    // Portrait: left and right link the two buttons in both directions.
                    _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_1.setNextFocusRightId(_DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_2.getId());
                    _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_2.setNextFocusLeftId(_DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_1.getId());
                    
                }
                
            }
            
        }
        
        // A null image list skips the arrow, dot, start-page and click wiring for arrows and
        // buttons in this block.
        if (_DialogImagePaggingInfo.listImageInfo != null)
        {
            
            // One image hides both arrows and the dot row. Example: four images show the row and
            // ask the holder to draw four dots.
            if (_DialogImagePaggingInfo.listImageInfo.size() == 1)
            {
                _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_arrow_left.setVisibility(View.GONE);
                _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_arrow_right.setVisibility(View.GONE);
                _DialogResources_GC_ImagePagging.container_dialog_gc_image_paging_paging_bottom.setVisibility(View.GONE);
            }
            else
            {
                _DialogResources_GC_ImagePagging.container_dialog_gc_image_paging_paging_bottom.setVisibility(View.VISIBLE);
                _DialogResources_GC_ImagePagging.renderPagingDots(_DialogImagePaggingInfo.listImageInfo.size());
            }
            
            _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_arrow_right.setOnClickListener(new View.OnClickListener()
            {
                
                @Override
                public void onClick (View v)
                {
                    
                    // Steps forward and clamps at the last index. Example: with three images at
                    // index 2, the increment gives 3, the clamp returns it to 2, and the pager
                    // stays on the last page.
                    current_paging_position++;
                    if (current_paging_position > _DialogImagePaggingInfo.listImageInfo.size() - 1)
                    {
                        current_paging_position = _DialogImagePaggingInfo.listImageInfo.size() - 1;
                    }
                    _DialogResources_GC_ImagePagging.pager_app_gc_image_paging.setCurrentItem(current_paging_position, true);
                    _DialogResources_GC_ImagePagging.img_navigation_hint_gc_image_paging.setVisibility(View.GONE);
                    // The listener receives the overlay container stored in this arrow's tag.
                    FrameLayout _FrameLayout = (FrameLayout) _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_arrow_right.getTag();
                    _IDialogImagePaggingListener.onDialogRightArrowClick(_FrameLayout);
                    
                }
            });
            
            // Reports the starting page before the adapter is attached, with button 2's target set
            // as a swipe to it sets it. An index outside the list (e.g. 5 with 3 images) throws
            // IndexOutOfBoundsException, which is swallowed, so the listener gets no initial page.
            current_paging_position = current_paging_index;
            try
            {
                if (_DialogImagePaggingInfo.is_paging_title && _DialogImagePaggingInfo.buttons_info.size() > 1)
                {
                    _DialogImagePaggingInfo.buttons_info.get(1).tag = _DialogImagePaggingInfo.listImageInfo.get(current_paging_index);
                    _DialogImagePaggingInfo.buttons_info.get(1).isDismiss = _DialogImagePaggingInfo.listImageInfo.get(current_paging_index).isDismiss;
                }
                _IDialogImagePaggingListener.onPageSelected(current_paging_index, _DialogImagePaggingInfo.listImageInfo.get(current_paging_index));
            }
            catch (Exception e)
            {}
            // The pager gets its adapter only further down, where setCurrentItem is called again
            // with current_paging_position.
            _DialogResources_GC_ImagePagging.pager_app_gc_image_paging.setCurrentItem(current_paging_index);
            
            _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_arrow_left.setOnClickListener(new View.OnClickListener()
            {
                
                @Override
                public void onClick (View v)
                {
                    
                    // Steps back and clamps at zero. Example: at index 0 the decrement gives -1,
                    // the clamp returns it to 0, and the pager stays on the first page.
                    current_paging_position--;
                    if (current_paging_position < 0)
                    {
                        current_paging_position = 0;
                    }
                    _DialogResources_GC_ImagePagging.pager_app_gc_image_paging.setCurrentItem(current_paging_position, true);
                    _DialogResources_GC_ImagePagging.img_navigation_hint_gc_image_paging.setVisibility(View.GONE);
                    // The left arrow passes the same container to its listener callback, read from
                    // its tag.
                    FrameLayout _FrameLayout = (FrameLayout) _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_arrow_left.getTag();
                    _IDialogImagePaggingListener.onDialogLeftArrowClick(_FrameLayout);
                    
                }
            });
            
            _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_1.setOnClickListener(new View.OnClickListener()
            {
                
                @Override
                public void onClick (View v)
                {
                    // The listener gets entry 0, the container and the info. When the entry's
                    // isDismiss is true, the host view is re-enabled and focus leave is reported
                    // with null. Session closed receives the shared _dialog field, which this
                    // method never sets. The overlay stays visible; hiding it is up to the
                    // listener through the container it receives.
                    FrameLayout _FrameLayout = (FrameLayout) _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_1.getTag();
                    _IDialogImagePaggingListener.onDialogImagePaggingButtonClick_1(_DialogImagePaggingInfo.buttons_info.get(0), _FrameLayout, _DialogImagePaggingInfo);
                    if (_DialogImagePaggingInfo.buttons_info.get(0).isDismiss)
                    {
                        _IDialogFocusListener.onDialogFocusLeave(null);
                        _IViewBlockListener.enableDisableView(true);
                        _IDialogFocusListener.onDialogSessionClosed(_dialog);
                    }
                }
            });
            _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_2.setOnClickListener(new View.OnClickListener()
            {
                
                @Override
                public void onClick (View v)
                {
                    FrameLayout _FrameLayout = (FrameLayout) _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_2.getTag();
                    // Entry 1's tag and isDismiss may have been rewritten for the current page
                    // when per-page titles are on. This click therefore acts on the image now
                    // showing.
                    _IDialogImagePaggingListener.onDialogImagePaggingButtonClick_2(_DialogImagePaggingInfo.buttons_info.get(1), _FrameLayout, _DialogImagePaggingInfo);
                    
                    if (_DialogImagePaggingInfo.buttons_info.get(1).isDismiss)
                    {
                        
                        _IDialogFocusListener.onDialogFocusLeave(null);
                        _IViewBlockListener.enableDisableView(true);
                        _IDialogFocusListener.onDialogSessionClosed(_dialog);
                    }
                }
            });
            
        }
        
        // A tap on the container background hides the whole overlay and reports the close, but
        // only when background taps are allowed. Otherwise the tap does nothing. Taps on child
        // views that have their own listeners go to those views instead.
        container.setOnClickListener(new View.OnClickListener()
        {
        
            @Override
            public void onClick (View v)
            {
            
                if (is_background_clickable)
                {
                    v.setVisibility(View.GONE);
                    _IDialogFocusListener.onDialogFocusLeave(null);
                    _IViewBlockListener.enableDisableView(true);
                    _IDialogFocusListener.onDialogSessionClosed(null);
                }
                
            }
        });
        
        // All four controls carry the container, so their handlers can pass the overlay to the
        // listener.
        _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_1.setTag(container);
        _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_2.setTag(container);
        _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_arrow_left.setTag(container);
        _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_arrow_right.setTag(container);
        
        // The adapter gets the fragment manager, the info, the image list, the container and the
        // listener. It is attached, then the pager moves to the stored index with a smooth scroll,
        // and then the adapter is notified of its data.
        ImagePagingDialogAdapter _ImagePagingDialogAdapter = new ImagePagingDialogAdapter(context, context.getSupportFragmentManager(), _DialogImagePaggingInfo, _DialogImagePaggingInfo.listImageInfo, container, _IDialogImagePaggingListener);
        _DialogResources_GC_ImagePagging.pager_app_gc_image_paging.setAdapter(_ImagePagingDialogAdapter);
        _DialogResources_GC_ImagePagging.pager_app_gc_image_paging.setCurrentItem(current_paging_position, true);
        _ImagePagingDialogAdapter.notifyDataSetChanged();
        
        // The first render is done by hand. The page-change listener is registered only
        // afterwards, so the jump to the start page does not trigger it.
        renderDialogImagePagingInfo(context, _DialogImagePaggingInfo.is_paging_title, _DialogImagePaggingInfo.listImageInfo, current_paging_position, _DialogResources_GC_ImagePagging);
        
        // This page-change listener keeps the arrows' index, the dots, the titles and button 2's
        // target in step with swipes.
        _DialogResources_GC_ImagePagging.pager_app_gc_image_paging.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            
            @Override
            public void onPageSelected (int position)
            {
                
                // Storing the selected page lets a later arrow press step from the page a swipe
                // reached.
                current_paging_position = position;
                renderDialogImagePagingInfo(context, _DialogImagePaggingInfo.is_paging_title, _DialogImagePaggingInfo.listImageInfo, position, _DialogResources_GC_ImagePagging);
                
                // With per-page titles, button 2's tag follows the image now on screen, so its
                // click handler reaches that image through buttons_info.get(1). With a single
                // button there is no button 2 to update.
                if (_DialogImagePaggingInfo.is_paging_title && _DialogImagePaggingInfo.buttons_info.size() > 1)
                {
                    _DialogImagePaggingInfo.buttons_info.get(1).tag = _DialogImagePaggingInfo.listImageInfo.get(position);
                    _DialogImagePaggingInfo.buttons_info.get(1).isDismiss = _DialogImagePaggingInfo.listImageInfo.get(position).isDismiss;
                }
                // Reports each selected page with its image info after button 2 has been updated.
                _IDialogImagePaggingListener.onPageSelected(position, _DialogImagePaggingInfo.listImageInfo.get(position));
            }
            
            // Scroll offsets are not used.
            @Override
            public void onPageScrolled (int arg0, float arg1, int arg2)
            {
                
            }
            
            // Scroll-state changes are not used either.
            @Override
            public void onPageScrollStateChanged (int position){}
                            
        });
        
    }

    /**
     * Shows a dialog with one follow button, styled for the given network, and an optional cancel
     * button. Both buttons re-enable the host view, notify their listener callback with the info
     * and its dialog, and dismiss the dialog held in the shared _dialog field. A null info shows
     * nothing.
     */
    public void showFollowNetworkDialog (final Activity context, final SocialMedia _SocialMedia, final DialogFollowNetwork_Info _DialogFollowNetwork_Info, final IDialogFollowNetworkListener _IDialogFollowNetworkListener, final IViewBlockListener _IViewBlockListener, final IDialogFocusListener _IDialogFocusListener, final boolean is_background_clickable, final boolean is_back_button_clickable)
    {
        final DialogResources_GC_FollowNetwork _DialogResources_GC_FollowNetwork = GCServicesManager.getInstance(context).getGCDialogManager()._DialogResources_GC_FollowNetwork;
        
        // The follow button's builder gets dimention(500) in landscape and dimention(700) in
        // portrait.
        if (UtilsScreen.isScreenLandscape(context))
        {
            _DialogResources_GC_FollowNetwork.btn_dialog_gc_follow_network_builder.dimention(500);
        }
        else
        {
            _DialogResources_GC_FollowNetwork.btn_dialog_gc_follow_network_builder.dimention(700);
        }
        
        // Every step after this runs only for a non-null info, so a null info also leaves the host
        // view enabled.
        if (_DialogFollowNetwork_Info != null)
        {
            
            // Setting Dialog Title
            _DialogResources_GC_FollowNetwork.txt_dialog_gc_follow_network_title.setText(_DialogFollowNetwork_Info.title);
            
            // Setting Dialog Message
            _DialogResources_GC_FollowNetwork.txt_dialog_gc_follow_network_desc.setText(_DialogFollowNetwork_Info.desc.replace("[ENTER]", "\n"));
            
            // The entry count decides the cancel button; only entry 0 is ever used.
            int size = _DialogFollowNetwork_Info.buttons_info.size();
            _IViewBlockListener.enableDisableView(false);
            _DialogResources_GC_FollowNetwork.btn_dialog_gc_follow_network_cancel.setVisibility(View.VISIBLE);
            // Each listed network gets its own background selector. Any other value keeps the
            // current background, which on the shared holder may still be one set for an earlier
            // network.
            switch (_SocialMedia)
            {
                case FACEBOOK:
                    
                    _DialogResources_GC_FollowNetwork.btn_dialog_gc_follow_network.setBackground(GCUIDrawableHandler.getFacebookSeletor(context));
                    break;
                case TWITTER:
                    _DialogResources_GC_FollowNetwork.btn_dialog_gc_follow_network.setBackground(GCUIDrawableHandler.getTwitterSeletor(context));
                    break;
                case INSTAGRAM:
                    _DialogResources_GC_FollowNetwork.btn_dialog_gc_follow_network.setBackground(GCUIDrawableHandler.getInstagramSeletor(context));
                    break;
                case GOOGLEPLUS:
                    _DialogResources_GC_FollowNetwork.btn_dialog_gc_follow_network.setBackground(GCUIDrawableHandler.getGooglePlusSeletor(context));
                    break;
                default:
                    break;
            }
            // The follow button takes the initial focus.
            _DialogResources_GC_FollowNetwork.btn_dialog_gc_follow_network.requestFocus();
            // With at least one entry, cancel shows entry 0's title, and up and down focus link
            // the two buttons. With none, cancel is hidden and down from the follow button targets
            // itself.
            if (size > 0)
            {
                _DialogResources_GC_FollowNetwork.btn_dialog_gc_follow_network_cancel.setText(_DialogFollowNetwork_Info.buttons_info.get(0).title);
                
                _DialogResources_GC_FollowNetwork.btn_dialog_gc_follow_network.setNextFocusDownId(_DialogResources_GC_FollowNetwork.btn_dialog_gc_follow_network_cancel.getId());
                _DialogResources_GC_FollowNetwork.btn_dialog_gc_follow_network_cancel.setNextFocusUpId(_DialogResources_GC_FollowNetwork.btn_dialog_gc_follow_network.getId());
                
            }
            else
            {
                _DialogResources_GC_FollowNetwork.btn_dialog_gc_follow_network.setNextFocusDownId(_DialogResources_GC_FollowNetwork.btn_dialog_gc_follow_network.getId());
                
                _DialogResources_GC_FollowNetwork.btn_dialog_gc_follow_network_cancel.setVisibility(View.GONE);
            }
            
            _DialogResources_GC_FollowNetwork.btn_dialog_gc_follow_network_cancel.setOnClickListener(new View.OnClickListener()
            {
            
                @Override
                public void onClick (View v)
                {
                    
                    _IViewBlockListener.enableDisableView(true);
                    // Both buttons carry the same info object, whose dialog field is set in the UI
                    // runnable before show(). The dismiss uses the shared _dialog field, which
                    // holds the dialog most recently built by any method that assigns it.
                    DialogFollowNetwork_Info _DialogFollowNetwork_Info = (DialogFollowNetwork_Info) _DialogResources_GC_FollowNetwork.btn_dialog_gc_follow_network_cancel.getTag();
                    _IDialogFollowNetworkListener.onDialogButton_cancel_Click(_DialogFollowNetwork_Info.buttons_info.get(0), _DialogFollowNetwork_Info.dialog);
                    
                    _dialog.dismiss();
                    _IDialogFocusListener.onDialogFocusLeave(_dialog);
                    _IDialogFocusListener.onDialogSessionClosed(_dialog);
                    
                }
            });
            
            _DialogResources_GC_FollowNetwork.btn_dialog_gc_follow_network.setOnClickListener(new View.OnClickListener()
            {
            
                @Override
                public void onClick (View v)
                {
                    
                    _IViewBlockListener.enableDisableView(true);
                    // The follow handler reads the info from the cancel button's tag, which is the
                    // same object as its own tag. It reports focus leave and session closed before
                    // dismissing, the reverse of the cancel order.
                    DialogFollowNetwork_Info _DialogFollowNetwork_Info = (DialogFollowNetwork_Info) _DialogResources_GC_FollowNetwork.btn_dialog_gc_follow_network_cancel.getTag();
                    _IDialogFollowNetworkListener.onFollow_Network(_DialogFollowNetwork_Info, _DialogFollowNetwork_Info.dialog);
                    
                    _IDialogFocusListener.onDialogFocusLeave(_dialog);
                    _IDialogFocusListener.onDialogSessionClosed(_dialog);
                    _dialog.dismiss();
                }
            });
            
            context.runOnUiThread(new Runnable()
            {
                
                @Override
                public void run ()
                {
                    
                    // The layout is wrapped in a scroll view. The dismiss listener reports focus
                    // leave but not session closed.
                    _dialog = new MaterialDialog.Builder(context).backgroundColor(context.getResources().getColor(R.color.primary_dark)).customView(_DialogResources_GC_FollowNetwork.rootView, true).cancelable(is_back_button_clickable).dismissListener(new DialogInterface.OnDismissListener()
                    {
                        
                        @Override
                        public void onDismiss (DialogInterface dialog)
                        {
                            _IViewBlockListener.enableDisableView(true);
                            _IDialogFocusListener.onDialogFocusLeave(null);
                            
                        }
                    }).build();
                    
                    // Storing the dialog on the info lets listener callbacks reach it as
                    // info.dialog.
                    _DialogFollowNetwork_Info.dialog = _dialog;
                    
                    _DialogResources_GC_FollowNetwork.btn_dialog_gc_follow_network_cancel.setTag(_DialogFollowNetwork_Info);
                    _DialogResources_GC_FollowNetwork.btn_dialog_gc_follow_network.setTag(_DialogFollowNetwork_Info);
                    _dialog.setCanceledOnTouchOutside(is_background_clickable);
                    _dialog.show();
                }
            });
            
        }
        
    }

    /**
     * Shows a dialog with four network buttons and an optional cancel button. The network buttons
     * only re-enable the host view and hand the info and dialog to the listener, leaving the
     * dialog open. Cancel also dismisses the dialog and reports focus leave and session closed. A
     * null info shows nothing.
     */
    public void showFollowAllNetworkDialog (final Activity context, final DialogFollowNetwork_All_Info _DialogFollowNetwork_All_Info, final IDialogFollowAllNetworkListener _IDialogFollowAllNetworkListener, final IViewBlockListener _IViewBlockListener, final IDialogFocusListener _IDialogFocusListener, final boolean is_background_clickable, final boolean is_back_button_clickable)
    {
        final DialogResources_GC_FollowAllNetwork _DialogResources_GC_FollowAllNetwork = GCServicesManager.getInstance(context).getGCDialogManager()._DialogResources_GC_FollowAllNetwork;
        
        if (_DialogFollowNetwork_All_Info != null)
        {
            
            // Setting Dialog Title
            _DialogResources_GC_FollowAllNetwork.txt_dialog_gc_follow_allnetwork_title.setText(_DialogFollowNetwork_All_Info.title);
            
            // Setting Dialog Message
            _DialogResources_GC_FollowAllNetwork.txt_dialog_gc_follow_allnetwork_desc.setText(_DialogFollowNetwork_All_Info.desc.replace("[ENTER]", "\n"));
            
            // As in the single-network dialog, only entry 0 is used, for the cancel label.
            int size = _DialogFollowNetwork_All_Info.buttons_info.size();
            _IViewBlockListener.enableDisableView(false);
            _DialogResources_GC_FollowAllNetwork.btn_dialog_gc_follow_allnetwork_cancel.setVisibility(View.VISIBLE);
            // The first network button takes focus by default.
            _DialogResources_GC_FollowAllNetwork.btn_dialog_gc_follow_allnetwork_facebook.requestFocus();
            // With at least one entry, down from two of the network buttons goes to cancel.
            // Cancel's up target is set twice, and the second call replaces the first, so up from
            // cancel lands on the fourth network button.
            if (size > 0)
            {
                _DialogResources_GC_FollowAllNetwork.btn_dialog_gc_follow_allnetwork_cancel.setText(_DialogFollowNetwork_All_Info.buttons_info.get(0).title);
                
                _DialogResources_GC_FollowAllNetwork.btn_dialog_gc_follow_allnetwork_instagram.setNextFocusDownId(_DialogResources_GC_FollowAllNetwork.btn_dialog_gc_follow_allnetwork_cancel.getId());
                _DialogResources_GC_FollowAllNetwork.btn_dialog_gc_follow_allnetwork_googleplus.setNextFocusDownId(_DialogResources_GC_FollowAllNetwork.btn_dialog_gc_follow_allnetwork_cancel.getId());
                _DialogResources_GC_FollowAllNetwork.btn_dialog_gc_follow_allnetwork_cancel.setNextFocusUpId(_DialogResources_GC_FollowAllNetwork.btn_dialog_gc_follow_allnetwork_instagram.getId());
                _DialogResources_GC_FollowAllNetwork.btn_dialog_gc_follow_allnetwork_cancel.setNextFocusUpId(_DialogResources_GC_FollowAllNetwork.btn_dialog_gc_follow_allnetwork_googleplus.getId());
            }
            else
            {
                // With no entries, down from those two network buttons targets the button itself,
                // and cancel is hidden.
                _DialogResources_GC_FollowAllNetwork.btn_dialog_gc_follow_allnetwork_instagram.setNextFocusDownId(_DialogResources_GC_FollowAllNetwork.btn_dialog_gc_follow_allnetwork_instagram.getId());
                _DialogResources_GC_FollowAllNetwork.btn_dialog_gc_follow_allnetwork_googleplus.setNextFocusDownId(_DialogResources_GC_FollowAllNetwork.btn_dialog_gc_follow_allnetwork_googleplus.getId());
                _DialogResources_GC_FollowAllNetwork.btn_dialog_gc_follow_allnetwork_cancel.setVisibility(View.GONE);
            }
            
            // On TV devices the initial focus moves to cancel instead of the first network button.
            if (UtilsDevice.isTVDevice(context))
            {
                _DialogResources_GC_FollowAllNetwork.btn_dialog_gc_follow_allnetwork_cancel.requestFocus();
            }
            
            _DialogResources_GC_FollowAllNetwork.btn_dialog_gc_follow_allnetwork_cancel.setOnClickListener(new View.OnClickListener()
            {
            
                @Override
                public void onClick (View v)
                {
                    _IViewBlockListener.enableDisableView(true);
                    // The info comes from the cancel tag, and its dialog field is the dialog built
                    // for this show. The dismiss, though, goes through the shared _dialog field.
                    DialogFollowNetwork_All_Info _DialogFollowNetwork_All_Info = (DialogFollowNetwork_All_Info) _DialogResources_GC_FollowAllNetwork.btn_dialog_gc_follow_allnetwork_cancel.getTag();
                    _IDialogFollowAllNetworkListener.onDialogButton_cancel_Click(_DialogFollowNetwork_All_Info.buttons_info.get(0), _DialogFollowNetwork_All_Info.dialog);
                    
                    _dialog.dismiss();
                    _IDialogFocusListener.onDialogFocusLeave(_dialog);
                    _IDialogFocusListener.onDialogSessionClosed(_dialog);
                    
                }
            });
            
            _DialogResources_GC_FollowAllNetwork.btn_dialog_gc_follow_allnetwork_facebook.setOnClickListener(new View.OnClickListener()
            {
            
                @Override
                public void onClick (View v)
                {
                    _IViewBlockListener.enableDisableView(true);
                    // The host view is re-enabled while the dialog stays shown and no session
                    // close is reported. The listener receives the info and its dialog to decide
                    // what happens next.
                    DialogFollowNetwork_All_Info _DialogFollowNetwork_All_Info = (DialogFollowNetwork_All_Info) _DialogResources_GC_FollowAllNetwork.btn_dialog_gc_follow_allnetwork_cancel.getTag();
                    _IDialogFollowAllNetworkListener.onFollow_Facebook(_DialogFollowNetwork_All_Info, _DialogFollowNetwork_All_Info.dialog);
                    
                }
            });
            _DialogResources_GC_FollowAllNetwork.btn_dialog_gc_follow_allnetwork_twitter.setOnClickListener(new View.OnClickListener()
            {
            
                @Override
                public void onClick (View v)
                {
                    _IViewBlockListener.enableDisableView(true);
                    // Same pattern as the first network button, reporting the second network.
                    DialogFollowNetwork_All_Info _DialogFollowNetwork_All_Info = (DialogFollowNetwork_All_Info) _DialogResources_GC_FollowAllNetwork.btn_dialog_gc_follow_allnetwork_cancel.getTag();
                    _IDialogFollowAllNetworkListener.onFollow_Twitter(_DialogFollowNetwork_All_Info, _DialogFollowNetwork_All_Info.dialog);
                    
                }
            });
            _DialogResources_GC_FollowAllNetwork.btn_dialog_gc_follow_allnetwork_instagram.setOnClickListener(new View.OnClickListener()
            {
            
                @Override
                public void onClick (View v)
                {
                    _IViewBlockListener.enableDisableView(true);
                    // Same pattern, reporting the third network.
                    DialogFollowNetwork_All_Info _DialogFollowNetwork_All_Info = (DialogFollowNetwork_All_Info) _DialogResources_GC_FollowAllNetwork.btn_dialog_gc_follow_allnetwork_cancel.getTag();
                    _IDialogFollowAllNetworkListener.onFollow_Instagram(_DialogFollowNetwork_All_Info, _DialogFollowNetwork_All_Info.dialog);
                    
                }
            });
            _DialogResources_GC_FollowAllNetwork.btn_dialog_gc_follow_allnetwork_googleplus.setOnClickListener(new View.OnClickListener()
            {
            
                @Override
                public void onClick (View v)
                {
                    _IViewBlockListener.enableDisableView(true);
                    // Same pattern, reporting the fourth network.
                    DialogFollowNetwork_All_Info _DialogFollowNetwork_All_Info = (DialogFollowNetwork_All_Info) _DialogResources_GC_FollowAllNetwork.btn_dialog_gc_follow_allnetwork_cancel.getTag();
                    _IDialogFollowAllNetworkListener.onFollow_GooglePlus(_DialogFollowNetwork_All_Info, _DialogFollowNetwork_All_Info.dialog);
                    
                }
            });
            
            context.runOnUiThread(new Runnable()
            {
                
                @Override
                public void run ()
                {
                    
                    // Scroll-wrapped custom view. Its dismiss listener reports focus leave and
                    // session closed with null.
                    _dialog = new MaterialDialog.Builder(context).backgroundColor(context.getResources().getColor(R.color.primary_dark)).customView(_DialogResources_GC_FollowAllNetwork.rootView, true).cancelable(is_back_button_clickable).dismissListener(new DialogInterface.OnDismissListener()
                    {
                        
                        @Override
                        public void onDismiss (DialogInterface dialog)
                        {
                            _IViewBlockListener.enableDisableView(true);
                            _IDialogFocusListener.onDialogFocusLeave(null);
                            _IDialogFocusListener.onDialogSessionClosed(null);
                            
                        }
                    }).build();
                    
                    // The dialog is stored on the info before the five buttons are tagged with it,
                    // so every handler can read it as info.dialog.
                    _DialogFollowNetwork_All_Info.dialog = _dialog;
                    _DialogResources_GC_FollowAllNetwork.btn_dialog_gc_follow_allnetwork_cancel.setTag(_DialogFollowNetwork_All_Info);
                    _DialogResources_GC_FollowAllNetwork.btn_dialog_gc_follow_allnetwork_facebook.setTag(_DialogFollowNetwork_All_Info);
                    _DialogResources_GC_FollowAllNetwork.btn_dialog_gc_follow_allnetwork_twitter.setTag(_DialogFollowNetwork_All_Info);
                    _DialogResources_GC_FollowAllNetwork.btn_dialog_gc_follow_allnetwork_instagram.setTag(_DialogFollowNetwork_All_Info);
                    _DialogResources_GC_FollowAllNetwork.btn_dialog_gc_follow_allnetwork_googleplus.setTag(_DialogFollowNetwork_All_Info);
                    _dialog.setCanceledOnTouchOutside(is_background_clickable);
                    _dialog.show();
                }
            });
            
        }
    }

    /**
     * Brings the overlay in line with the given page. It highlights the matching dot, fills in the
     * title and description from that page's image when per-page titles are on, and sets arrow
     * visibility and focus targets for the first, last or a middle page.
     */
    private void renderDialogImagePagingInfo (Context context, boolean is_paging_title, ArrayList<DialogImageInfo> list_dialog_image_info, int position, DialogResources_GC_ImagePagging _DialogResources_GC_ImagePagging)
    {
        // Current Dot selection
        for (int k = 0; k < list_dialog_image_info.size(); k++)
        {
            // Dots are found by tag in the activity's root view: the tag is the key prefix
            // followed by the index. The context must be an Activity for the cast. A dot that is
            // not found is skipped.
            ImageView paging_dot = (ImageView) UtilsUI.getRootView(((Activity) context)).findViewWithTag(KeysStringHandler_GC.getInstance().TAG_DIALOG_IMAGE_PAGING_DOT + k);
            if (paging_dot != null)
            {
                // Only the dot whose index equals the position is drawn as selected; every other
                // dot gets the unselected background.
                if (k == position)
                {
                    GCUIDrawableHandler.addPagingDotBackground(context, paging_dot, true);
                }
                else
                {
                    GCUIDrawableHandler.addPagingDotBackground(context, paging_dot, false);
                }
            }
        }
        
        // Per-page mode reads the entry at the given position. A non-empty description is shown,
        // and an empty or null one hides the view, re-showing it on a later page that has one.
        if (is_paging_title)
        {
            
            DialogImageInfo _DialogImageInfo = list_dialog_image_info.get(position);
            
            // Updating Text Info
            if (_DialogImageInfo != null)
            {
                
                if (_DialogImageInfo.desc != null && _DialogImageInfo.desc.length() > 0)
                {
                    _DialogResources_GC_ImagePagging.txt_dialog_gc_image_paging_desc.setVisibility(View.VISIBLE);
                    _DialogResources_GC_ImagePagging.txt_dialog_gc_image_paging_desc.setText(_DialogImageInfo.desc);
                }
                else
                {
                    _DialogResources_GC_ImagePagging.txt_dialog_gc_image_paging_desc.setVisibility(View.GONE);
                }
                
                _DialogResources_GC_ImagePagging.txt_dialog_gc_image_paging_title.setText(_DialogImageInfo.title);
                
            }
            
        }
        
        // Arrow states apply only with more than one image. Example with three images: position 0
        // hides the left arrow, position 2 hides the right arrow, and position 1 shows both.
        // INVISIBLE keeps each arrow's space, so the layout does not shift between pages.
        if (list_dialog_image_info.size() > 1)
        {
            
            if (position == 0)
            {
                _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_arrow_left.setVisibility(View.INVISIBLE);
                _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_arrow_right.setVisibility(View.VISIBLE);
                // On TV the focus moves to the arrow that stays visible, so it does not rest on
                // the hidden one.
                if (UtilsDevice.isTVDevice(context))
                {
                    _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_arrow_right.requestFocus();
                }
                // On the first page, left focus from the left arrow stays on itself, and up from
                // button 1 targets the right arrow.
                _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_arrow_left.setNextFocusLeftId(_DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_arrow_left.getId());
                // On the first page, left focus from the left arrow stays on itself, and up from
                // button 1 targets the right arrow.
                _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_1.setNextFocusUpId(_DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_arrow_right.getId());
            }
            else if (position == (list_dialog_image_info.size() - 1))
            {
                _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_arrow_left.setVisibility(View.VISIBLE);
                _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_arrow_right.setVisibility(View.INVISIBLE);
                if (UtilsDevice.isTVDevice(context))
                {
                    // On the last page with a TV device, the left arrow takes focus because the
                    // right one is hidden.
                    _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_arrow_left.requestFocus();
                }
                _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_arrow_left.setNextFocusRightId(_DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_arrow_left.getId());
                // On the last page, up from button 1 targets the left arrow, and right from the
                // left arrow stays on itself.
                _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_1.setNextFocusUpId(_DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_arrow_left.getId());
                
            }
            else
            {
                
                // Middle pages show both arrows. Left and right focus from the left arrow both
                // target itself, and up from button 1 goes to the left arrow.
                _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_arrow_left.setVisibility(View.VISIBLE);
                _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_arrow_right.setVisibility(View.VISIBLE);
                _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_arrow_left.setNextFocusRightId(_DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_arrow_left.getId());
                _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_arrow_left.setNextFocusLeftId(_DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_arrow_left.getId());
                _DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_1.setNextFocusUpId(_DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_arrow_left.getId());
                
            }
            
        }
        
    }
}
