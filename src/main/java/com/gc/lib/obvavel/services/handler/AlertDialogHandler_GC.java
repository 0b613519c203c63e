/*
 * Builds and shows the library's dialogs in two ways. Permission and remove-ads prompts use the
 * platform AlertDialog directly; the rest fill model objects and pass them to the
 * AlertDialogManager_GC singleton, which draws them. Most wrappers hand the caller's listeners
 * through anonymous adapters that skip null listeners, then add their own follow-up: a market,
 * social-page or push redirect, an analytics event, a preference flag, or clearing app data. The
 * share-app tutorial keeps state across callbacks: the pager position, a preference recording
 * whether the caption was copied, and a one-slot holder for the saved image's Uri. Two tutorials
 * read their page images from an assets folder through a private helper.
 */
package com.gc.lib.obvavel.services.handler;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gc.lib.firebase.sdk.crashreporting.handler.FBCrashReportingHandler;
import com.gc.lib.obvavel.services.R;
import com.gc.lib.obvavel.services.analytics.firebase.handler.FirebaseAnalyticsHandler_GC;
import com.gc.lib.obvavel.services.api.model.NameIdPair;
import com.gc.lib.obvavel.services.api.model.RedirectDetail;
import com.gc.lib.obvavel.services.helper.AlertDialogManager_GC;
import com.gc.lib.obvavel.services.helper.GCServicesManager;
import com.gc.lib.obvavel.services.helper.GCUtilsFunc;
import com.gc.lib.obvavel.services.interfaces.IDefaultDialogHandlingListener_GC;
import com.gc.lib.obvavel.services.interfaces.IDialogFocusListener;
import com.gc.lib.obvavel.services.interfaces.IDialogFollowAllNetworkListener;
import com.gc.lib.obvavel.services.interfaces.IDialogFollowNetworkListener;
import com.gc.lib.obvavel.services.interfaces.IDialogImagePaggingListener;
import com.gc.lib.obvavel.services.interfaces.IDialogImageSimpleListener;
import com.gc.lib.obvavel.services.interfaces.IDialogPermissionGrantListener;
import com.gc.lib.obvavel.services.interfaces.IDialogRemoveAdsNotifyListener;
import com.gc.lib.obvavel.services.interfaces.IExitDialogHandlingListener_GC;
import com.gc.lib.obvavel.services.interfaces.IFeedbackDialogListener_GC;
import com.gc.lib.obvavel.services.interfaces.ISystemActivityOpenListener;
import com.gc.lib.obvavel.services.interfaces.IUserFeedbackDialogListener_GC;
import com.gc.lib.obvavel.services.interfaces.IUserFeedbackLocalDialogListener_GC;
import com.gc.lib.obvavel.services.interfaces.IViewBlockListener;
import com.gc.lib.obvavel.services.keys.KeysInteger_GC;
import com.gc.lib.obvavel.services.model.DialogButtonInfo_GC;
import com.gc.lib.obvavel.services.model.DialogDefault_1_Info;
import com.gc.lib.obvavel.services.model.DialogDefault_2_Info;
import com.gc.lib.obvavel.services.model.DialogFollowNetwork_All_Info;
import com.gc.lib.obvavel.services.model.DialogFollowNetwork_Info;
import com.gc.lib.obvavel.services.model.DialogImageInfo;
import com.gc.lib.obvavel.services.model.DialogImagePaggingInfo;
import com.gc.lib.obvavel.services.model.DialogImageSimpleInfo;
import com.gc.lib.obvavel.services.model.GCTutorialDialogImageInfo;
import com.gc.lib.obvavel.services.model.ShareAppDetail;
import com.gc.lib.obvavel.services.model.SocialMediaProfile;
import com.gc.lib.obvavel.utilityfunctions.enums.SocialMedia;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsAndroid;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsAsset;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsIntent;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsTime;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Holds no per-dialog state in fields. Each show method builds its dialog model and listeners
 * fresh on every call, so what persists between dialogs is only what they write to preferences or
 * hand to other singletons.
 */
public class AlertDialogHandler_GC {

    /**
     * The single shared instance; it stays null until the first getInstance call creates it.
     */
    private static AlertDialogHandler_GC _instance=null;


    /**
     * Private, so getInstance is the only way other code can obtain an object of this class.
     */
    private AlertDialogHandler_GC() {
    }
    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static AlertDialogHandler_GC getInstance() {
        if (_instance == null) {
            _instance=new AlertDialogHandler_GC();
        }
        return _instance;
    }



    /**
     * Shows a non-cancelable explanation before a permission request, with the caller's title and
     * text. The listener is called without a null check from both buttons, so it must be non-null.
     */
    public void showPermissionDialog_EXPLANATION(final Activity context,String title,String description,final IDialogPermissionGrantListener permissionGrantListener) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);

        // With cancel disabled, back presses and outside taps do not close the dialog. It closes
        // only through one of its buttons, so the listener hears Allow or NotAllow each time it is
        // closed that way.
        alertDialog.setCancelable(false);

        alertDialog.setTitle(title);

        alertDialog.setMessage(description);


        // The grant label sits in the negative slot and reports onPermissionGrant_Allow, while the
        // maybe-later label below sits in the positive slot. The outcome follows the label, not
        // the slot name, so swapping the setters would swap the reported result.
        alertDialog.setNegativeButton(context.getResources().getString(R.string.txt_app_permission_grant), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                permissionGrantListener.onPermissionGrant_Allow();
                dialog.dismiss();
            }
        });

        // Maybe-later reports onPermissionGrant_NotAllow before dismissing, so the caller can
        // record the refusal while the dialog is still up.
        alertDialog.setPositiveButton(context.getResources().getString(R.string.txt_app_permission_maybelater), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                permissionGrantListener.onPermissionGrant_NotAllow();
                dialog.dismiss();
            }
        });


        alertDialog.show();

    }
    /**
     * Shows a one-button, non-cancelable notice for a permission that has to be granted from the
     * app's settings screen. The button only calls onSystemActivity_Open; this dialog starts no
     * intent itself, so opening the screen is left to the listener, which must be non-null.
     */
    public void showPermissionDialog_EXPLANATION_TO_OPENSETTING_FOR_PERMISSION(final Activity context,String desc,final ISystemActivityOpenListener systemActivityOpenListener) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        // Non-cancelable and with a single button, so the app-settings button is the only way to
        // close it.
        alertDialog.setCancelable(false);
        alertDialog.setTitle(context.getResources().getString(R.string.txt_app_permission_required));
        alertDialog.setMessage(desc);

        // Unlike the other permission dialogs, this one has no maybe-later choice.
        alertDialog.setNegativeButton(context.getResources().getString(R.string.txt_app_permission_appsettings), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                systemActivityOpenListener.onSystemActivity_Open();
                dialog.dismiss();
            }
        });

        alertDialog.show();

    }
    /**
     * Asks for the write-system-settings permission. This permission is granted on a dedicated
     * system screen rather than through a runtime prompt, so the grant button launches that
     * screen.
     */
    public void showPermissionDialog_CHANGE_SETTING(final Activity context,final IDialogPermissionGrantListener permissionGrantListener) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);

        alertDialog.setCancelable(false);

        alertDialog.setTitle(context.getResources().getString(R.string.txt_app_permission_changesetting_title));
        alertDialog.setMessage(context.getResources().getString(R.string.txt_app_permission_changesetting_message));


        // The grant label again sits in the negative slot, and it both opens the settings screen
        // and reports Allow.
        alertDialog.setNegativeButton(context.getResources().getString(R.string.txt_app_permission_grant), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                // Open the system screen for granting the write-settings permission to this app
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                // The package: Uri makes the settings screen open on this app's own entry; for
                // package a.b.c the data is package:a.b.c.
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                // FLAG_ACTIVITY_NEW_TASK starts the settings screen as a new task from inside the
                // click listener.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

                // Allow is reported as soon as the settings screen is started, not after the user
                // changes anything. It means only that the screen was opened; whether the
                // permission is now held has to be checked separately.
                permissionGrantListener.onPermissionGrant_Allow();

                dialog.dismiss();
            }
        });

        // Maybe-later reports NotAllow and starts no intent.
        alertDialog.setPositiveButton(context.getResources().getString(R.string.txt_app_permission_maybelater), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                permissionGrantListener.onPermissionGrant_NotAllow();
                dialog.dismiss();
            }
        });

        alertDialog.show();

    }


    /**
     * Offers removing ads. Every text, including both button labels, comes from
     * GCLanguageTranslatorHandler instead of string resources, and the listener is called
     * unchecked, so it must be non-null.
     */
    public void showRemoveAdNotifyDialog(final Activity context,final IDialogRemoveAdsNotifyListener removeAdsNotifyListener) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);

        // Non-cancelable, so the user must pick one of the two buttons.
        alertDialog.setCancelable(false);

        alertDialog.setTitle(GCLanguageTranslatorHandler.getInstance(context).getDialog_RemoveAds_Notify_Title());
        alertDialog.setMessage(GCLanguageTranslatorHandler.getInstance(context).getDialog_RemoveAds_Notify_Desc());


        // The maybe-later label is in the positive slot and reports onCancel.
        alertDialog.setPositiveButton(GCLanguageTranslatorHandler.getInstance(context).getDialog_Button_Positive_MaybeLater(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Here the dialog is dismissed before the callback, the reverse of the permission
                // dialogs above, so the listener runs with the dialog already closing.
                dialog.dismiss();
                removeAdsNotifyListener.onCancel();
            }
        });
        // The remove-ad action takes the negative slot, and its label comes from a getter named
        // for a positive button.
        alertDialog.setNegativeButton(GCLanguageTranslatorHandler.getInstance(context).getDialog_Button_Positive_RemoveAd(),new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                removeAdsNotifyListener.onRemoveAd();
            }
        });

        alertDialog.show();

    }

    /**
     * Pure pass-through: the model, all three listeners and both clickability flags go to the
     * manager unchanged, with no null-guarding adapters added here.
     */
    public void showDefaultDialog_GC_1(Activity context, DialogDefault_1_Info dialogDefault1Info, final IDefaultDialogHandlingListener_GC defaultDialogHandlingListener, final IViewBlockListener viewBlockListener, final IDialogFocusListener dialogFocusListener, boolean is_background_clickable, boolean is_back_button_clickable) {

        AlertDialogManager_GC.getInstance().showDefaultDialog_GC_1(context,dialogDefault1Info,defaultDialogHandlingListener,viewBlockListener,dialogFocusListener,is_background_clickable,is_back_button_clickable);


    }

    /**
     * Same pass-through as the first layout, for the DialogDefault_2_Info model.
     */
    public void showDefaultDialog_GC_2(Activity context, DialogDefault_2_Info dialogDefault2Info, final IDefaultDialogHandlingListener_GC defaultDialogHandlingListener, final IViewBlockListener viewBlockListener, final IDialogFocusListener dialogFocusListener, boolean is_background_clickable, boolean is_back_button_clickable) {

        AlertDialogManager_GC.getInstance().showDefaultDialog_GC_2(context,dialogDefault2Info,defaultDialogHandlingListener,viewBlockListener,dialogFocusListener,is_background_clickable,is_back_button_clickable);

    }




    /**
     * The manager builds the exit confirmation's content itself; this method only forwards the
     * listeners and the two flags.
     */
    public void showAppExitDefaultDialog_GC(Activity context, IExitDialogHandlingListener_GC exitDialogHandlingListener,IViewBlockListener viewBlockListener,IDialogFocusListener dialogFocusListener,boolean is_background_clickable,boolean is_back_button_clickable) {
        AlertDialogManager_GC.getInstance().showAppExitDefaultDialog_GC(context,exitDialogHandlingListener,viewBlockListener,dialogFocusListener,is_background_clickable,is_back_button_clickable);
    }


    /**
     * Builds a two-button update prompt and adds a market redirect to the second button's
     * callback. Every forward to the caller checks for null, so any of the three listeners may be
     * omitted.
     */
    public void showAppUpdateAvailiableDialog(final Activity context,final IDefaultDialogHandlingListener_GC defaultDialogHandlingListener,final IViewBlockListener viewBlockListener, final IDialogFocusListener dialogFocusListener, boolean is_background_clickable, boolean is_back_button_clickable) {

        // The model is filled here from string resources, so callers supply no text for this
        // dialog.
        DialogDefault_1_Info dialogDefault1Info = new DialogDefault_1_Info();
        ArrayList<DialogButtonInfo_GC> buttons_info=new ArrayList<>();
        // Cancel is added first and Update second. The market redirect is attached to
        // onDefaultDialogButtonClick_2, so this order and that callback must stay in step. Both
        // buttons carry a null redirect because their actions come from the callbacks, not from
        // redirect data.
        buttons_info.add(new DialogButtonInfo_GC(context.getResources().getString(R.string.txt_gc_cancel),null));
        buttons_info.add(new DialogButtonInfo_GC(context.getResources().getString(R.string.txt_gc_update),null));
        dialogDefault1Info.buttons_info=buttons_info;
        dialogDefault1Info.title=context.getResources().getString(R.string.txt_gc_dialog_app_update_available_title);
        dialogDefault1Info.desc=context.getResources().getString(R.string.txt_gc_dialog_app_update_available_desc);

        // The anonymous adapters below let callers pass null for any listener, while this class
        // adds its own action after forwarding.
        AlertDialogManager_GC.getInstance().showDefaultDialog_GC_1(context,dialogDefault1Info, new IDefaultDialogHandlingListener_GC() {
            @Override
            public void currentDialogButtonInfo(ArrayList<DialogButtonInfo_GC> dialogButtonInfo) {
                if(defaultDialogHandlingListener!=null)
                    defaultDialogHandlingListener.currentDialogButtonInfo(dialogButtonInfo);
            }

            @Override
            public void onDefaultDialogButtonClick_1(DialogButtonInfo_GC buttonInfo, MaterialDialog materialDialog) {

                if(defaultDialogHandlingListener!=null)
                    defaultDialogHandlingListener.onDefaultDialogButtonClick_1(buttonInfo,materialDialog);

            }

            @Override
            public void onDefaultDialogButtonClick_2(DialogButtonInfo_GC buttonInfo, MaterialDialog materialDialog) {

                // The caller's listener is told first, and the market is opened afterwards for the
                // marketplace named in the services config. This happens whether or not a listener
                // was given.
                if(defaultDialogHandlingListener!=null)
                    defaultDialogHandlingListener.onDefaultDialogButtonClick_2(buttonInfo,materialDialog);

                // Redirect To MarketPlace
                RedirectHandlerGC.getInstance().openClientAppInMarket(context,GCServicesManager.getInstance(context).CONFIG_GC.MARKET_PLACE);


            }

            @Override
            public void onDefaultDialogButtonClick_3(DialogButtonInfo_GC buttonInfo, MaterialDialog materialDialog) {

                if(defaultDialogHandlingListener!=null)
                    defaultDialogHandlingListener.onDefaultDialogButtonClick_3(buttonInfo,materialDialog);

            }
        }, new IViewBlockListener() {
            // Forwards view blocking only when the caller supplied a listener.
            @Override
            public void enableDisableView(boolean isViewEnable) {
                if(viewBlockListener!=null)
                    viewBlockListener.enableDisableView(isViewEnable);
            }
        }, new IDialogFocusListener() {
            // Both focus events are forwarded unchanged, with the same null guard.
            @Override
            public void onDialogFocusLeave(MaterialDialog md) {
                if(dialogFocusListener!=null)
                    dialogFocusListener.onDialogFocusLeave(md);
            }

            @Override
            public void onDialogSessionClosed(MaterialDialog md) {
                if(dialogFocusListener!=null)
                    dialogFocusListener.onDialogSessionClosed(md);
            }
        }, is_background_clickable, is_back_button_clickable);
    }

    /**
     * Shows a push-supplied dialog in the first layout. After each button's callback is forwarded,
     * the redirect stored on that button runs, so the incoming push data alone decides what each
     * of up to three buttons does.
     */
    public void showPush_CustomDialog_1(Activity context, DialogDefault_1_Info dialogDefault1Info, final IDefaultDialogHandlingListener_GC defaultDialogHandlingListener, final IViewBlockListener viewBlockListener, final IDialogFocusListener dialogFocusListener, boolean is_background_clickable, boolean is_back_button_clickable) {

        AlertDialogManager_GC.getInstance().showDefaultDialog_GC_1(context, dialogDefault1Info, new IDefaultDialogHandlingListener_GC() {
            @Override
            public void currentDialogButtonInfo(ArrayList<DialogButtonInfo_GC> dialogButtonInfo) {
                if (defaultDialogHandlingListener != null)
                    defaultDialogHandlingListener.currentDialogButtonInfo(dialogButtonInfo);
            }

            @Override
            public void onDefaultDialogButtonClick_1(DialogButtonInfo_GC buttonInfo, MaterialDialog materialDialog) {

                if (defaultDialogHandlingListener != null)
                    defaultDialogHandlingListener.onDefaultDialogButtonClick_1(buttonInfo, materialDialog);

                // The redirect runs after the caller's callback, using the tapped button's own
                // _RedirectDetail from the supplied model.
                RedirectHandlerGC.getInstance().redirectByRedirectInfo(context, buttonInfo._RedirectDetail);

            }

            @Override
            public void onDefaultDialogButtonClick_2(DialogButtonInfo_GC buttonInfo, MaterialDialog materialDialog) {

                if (defaultDialogHandlingListener != null)
                    defaultDialogHandlingListener.onDefaultDialogButtonClick_2(buttonInfo, materialDialog);

                RedirectHandlerGC.getInstance().redirectByRedirectInfo(context, buttonInfo._RedirectDetail);


            }

            @Override
            public void onDefaultDialogButtonClick_3(DialogButtonInfo_GC buttonInfo, MaterialDialog materialDialog) {

                if (defaultDialogHandlingListener != null)
                    defaultDialogHandlingListener.onDefaultDialogButtonClick_3(buttonInfo, materialDialog);
                // The third button follows the same forward-then-redirect order as the first two.
                RedirectHandlerGC.getInstance().redirectByRedirectInfo(context, buttonInfo._RedirectDetail);


            }
        }, new IViewBlockListener() {
            @Override
            public void enableDisableView(boolean isViewEnable) {
                if (viewBlockListener != null)
                    viewBlockListener.enableDisableView(isViewEnable);
            }
        }, new IDialogFocusListener() {
            @Override
            public void onDialogFocusLeave(MaterialDialog md) {
                if (dialogFocusListener != null)
                    dialogFocusListener.onDialogFocusLeave(md);
            }

            @Override
            public void onDialogSessionClosed(MaterialDialog md) {
                if (dialogFocusListener != null)
                    dialogFocusListener.onDialogSessionClosed(md);
            }
        }, is_background_clickable, is_back_button_clickable);

    }


    /**
     * Forwards the feedback dialog unchanged, including the caller's cancel-button text.
     */
    public void showUserFeedbackAlertDialog(Activity context, String txtCancelButton, IUserFeedbackDialogListener_GC userFeedbackDialogListener,IViewBlockListener viewBlockListener,IDialogFocusListener dialogFocusListener,boolean is_background_clickable,boolean is_back_button_clickable) {
        AlertDialogManager_GC.getInstance().showUserFeedbackAlertDialog(context,txtCancelButton,userFeedbackDialogListener, viewBlockListener, dialogFocusListener, is_background_clickable, is_back_button_clickable);
    }
    /**
     * Unchanged pass-through for the simple feedback dialog.
     */
    public void showFeedbackAlertDialogSimple(Activity context,IFeedbackDialogListener_GC feedbackDialogListener,IViewBlockListener viewBlockListener,IDialogFocusListener dialogFocusListener,boolean is_background_clickable,boolean is_back_button_clickable) {
        AlertDialogManager_GC.getInstance().showFeedbackAlertDialogSimple(context, feedbackDialogListener, viewBlockListener, dialogFocusListener, is_background_clickable, is_back_button_clickable);
    }
    /**
     * Unchanged pass-through for the local feedback dialog.
     */
    public void showUserFeedbackLocalAlertDialog(Activity context, IUserFeedbackLocalDialogListener_GC userFeedbackLocalDialogListener,IViewBlockListener viewBlockListener,IDialogFocusListener dialogFocusListener,boolean is_background_clickable,boolean is_back_button_clickable) {
        AlertDialogManager_GC.getInstance().showUserFeedbackLocalAlertDialog(context, userFeedbackLocalDialogListener, viewBlockListener, dialogFocusListener, is_background_clickable, is_back_button_clickable);
    }

    /**
     * Pass-through for the simple image dialog; the listeners are not wrapped, so null handling is
     * up to the manager.
     */
    public void showDialogImageSimple(Activity context, DialogImageSimpleInfo dialogImageSimpleInfo, IDialogImageSimpleListener dialogImageSimpleListener,IViewBlockListener viewBlockListener,IDialogFocusListener dialogFocusListener,boolean is_background_clickable,boolean is_back_button_clickable) {

        AlertDialogManager_GC.getInstance().showDialogImageSimple(context,dialogImageSimpleInfo,dialogImageSimpleListener,viewBlockListener,dialogFocusListener,is_background_clickable,is_back_button_clickable);
    }

    /**
     * Calls the same manager method with the same arguments as showDialogImageSimple, so both
     * methods currently show the same dialog.
     */
    public void showDialogImageSimple_Custom(Activity context, DialogImageSimpleInfo dialogImageSimpleInfo, IDialogImageSimpleListener dialogImageSimpleListener,IViewBlockListener viewBlockListener,IDialogFocusListener dialogFocusListener,boolean is_background_clickable,boolean is_back_button_clickable) {

        AlertDialogManager_GC.getInstance().showDialogImageSimple(context,dialogImageSimpleInfo,dialogImageSimpleListener,viewBlockListener,dialogFocusListener,is_background_clickable,is_back_button_clickable);
    }
    /**
     * Runs the share-app tutorial as a paged dialog built from the images in the share_app assets
     * folder. Page 2 copies the share caption, and page 3 saves shareAppDetail's bitmap as a PNG
     * and opens a share chooser. context must be a FragmentActivity, container_dialog a
     * FrameLayout, and viewBlockListener and dialogFocusListener non-null, because they are cast
     * or called unchecked below.
     */
    public void showDialogAssetTutorial_ShareApp(final Context context, final ShareAppDetail shareAppDetail, View container_dialog, final IViewBlockListener viewBlockListener, final IDialogFocusListener dialogFocusListener, boolean is_background_clickable, boolean is_back_button_clickable) {


        // One-slot array so the anonymous listener can store the saved image's Uri; a captured
        // local must be effectively final, but the array's element can change. The slot starts
        // null and lives as long as this dialog's listener.
        final Uri[] share_image_uri=new Uri[1];

        // Asset-relative folder; each file found there becomes one pager page, in the order the
        // asset listing returns the names.
        String path_tutorial_folder="ui/images/share_app";
        // Only positions 2 and 3 get special handling below. The caption and share steps therefore
        // exist only if this folder yields at least three and four images.
        ArrayList<GCTutorialDialogImageInfo> tutorialImageInfoList=getTutorialImageInfoFromAssetFolder(context,path_tutorial_folder);

        // The first entry is Cancel and the second is Share; the image loop reads index 1, so both
        // entries must be added before it runs.
        ArrayList<DialogButtonInfo_GC> buttons_info=new ArrayList<>();


        // REDIRECT_TYPE_DISMISS_DIALOG makes the redirect handler close the dialog, and isDismiss
        // also hides the container in the button handler.
        RedirectDetail redirectDetail=new RedirectDetail();
        redirectDetail.RedirectType=new NameIdPair();
        redirectDetail.RedirectType.Id=KeysInteger_GC.REDIRECT_TYPE_DISMISS_DIALOG;

        DialogButtonInfo_GC cancelButtonInfo=new DialogButtonInfo_GC(context.getResources().getString(R.string.txt_gc_cancel),redirectDetail);
        // isDismiss is read in onDialogImagePaggingButtonClick_1 to hide the container after the
        // redirect.
        cancelButtonInfo.isDismiss=true;
        buttons_info.add(cancelButtonInfo);



        // The share button reuses the same RedirectDetail object as cancel, so these assignments
        // also apply to the cancel button's redirect. Both end up as dismiss-dialog with null URL,
        // id and hashtags.
        redirectDetail.RedirectType=new NameIdPair();
        redirectDetail.RedirectType.Id=KeysInteger_GC.REDIRECT_TYPE_DISMISS_DIALOG;
        redirectDetail.RedirectUrl=null;
        redirectDetail.RedirectId=null;
        redirectDetail.HashTags=null;

        // The share action itself is chosen by page in onDialogImagePaggingButtonClick_2, not by
        // this redirect. Its isDismiss decides whether the container is hidden after sharing.
        DialogButtonInfo_GC shareButtonInfo=new DialogButtonInfo_GC("Share",redirectDetail);
        shareButtonInfo.isDismiss=true;
        buttons_info.add(shareButtonInfo);



        // Final because onPageSelected reads and updates it from inside the anonymous listener.
        final DialogImagePaggingInfo dialogImagePaggingInfo=new DialogImagePaggingInfo();

        dialogImagePaggingInfo.buttons_info=buttons_info;

        // Shows the paging hint for this tutorial, while the title and description stay fixed
        // instead of following the page.
        dialogImagePaggingInfo.show_hint=true;

        dialogImagePaggingInfo.is_paging_title=false;
        dialogImagePaggingInfo.title=context.getResources().getString(R.string.txt_shareapp_intent_title);
        dialogImagePaggingInfo.desc=context.getResources().getString(R.string.txt_shareapp_intent_desc);

        // Each asset image becomes a non-clickable page whose redirect is the share button's, so
        // taps on the images themselves do nothing in this dialog.
        dialogImagePaggingInfo.listImageInfo=new ArrayList<>();
        try {
            for (int k = 0; k < tutorialImageInfoList.size(); k++) {
                DialogImageInfo dialogImageInfo = new DialogImageInfo();
                dialogImageInfo.imagePath = tutorialImageInfoList.get(k).img_path;
                dialogImageInfo.isAssetPath = true;
                dialogImageInfo.isDismiss = false;

                // Every page is stamped with the time the dialog is built.
                dialogImageInfo.UpdateTime = UtilsTime.getCurrentDateTime();
                dialogImageInfo.isClickable = false;
                // Index 1 is the share button added above; the list holds exactly two entries, so
                // this index exists.
                dialogImageInfo.imageRedirect = dialogImagePaggingInfo.buttons_info.get(1)._RedirectDetail;

                // Each entry's tag points back at the entry itself.
                dialogImageInfo.tag = dialogImageInfo;

                dialogImagePaggingInfo.listImageInfo.add(dialogImageInfo);
            }

        }catch (Exception ex){
            // A failure part way through leaves the pages built so far, and the dialog is still
            // shown with them.
            ex.printStackTrace();
        }



        final IDialogImagePaggingListener dialogImagePaggingListener=new IDialogImagePaggingListener() {
            // Cancel runs the dismiss redirect and, since its isDismiss is true, then hides the
            // container that holds the pager.
            @Override
            public void onDialogImagePaggingButtonClick_1(DialogButtonInfo_GC buttonInfo, FrameLayout container, DialogImagePaggingInfo _dialogImagePaggingInfo) {
                RedirectHandlerGC.getInstance().redirectByRedirectInfo(context,buttonInfo._RedirectDetail);
                if(buttonInfo.isDismiss) {
                    container.setVisibility(View.GONE);
                }
            }

            @Override
            public void onDialogImagePaggingButtonClick_2(final DialogButtonInfo_GC buttonInfo, final FrameLayout container, final DialogImagePaggingInfo _dialogImagePaggingInfo) {

                // The action is chosen by current_paging_position, which onPageSelected stores. On
                // any page other than 2 or 3 the button does nothing, which matches onPageSelected
                // hiding it on pages 0 and 1.
                if(_dialogImagePaggingInfo!=null) {
                    int position=_dialogImagePaggingInfo.current_paging_position;
                    // Page 2 copies the caption at most once per run. If the preference already
                    // says it was copied, the pager just moves to page 3; otherwise it copies
                    // caption_info, shows a toast, sets the flag and then moves to page 3.
                    if(position==2)
                    {
                        // Copy Caption

                        // Check if already copied
                        if(GCPreferenceManagerHandler.getInstance(context).checkShareAppCaptionCopied(context)){
                            // The page jump runs only when the manager has filled in the pager
                            // resources; without them the click still counts but the page stays.
                            if(_dialogImagePaggingInfo!=null &&_dialogImagePaggingInfo._DialogResources_GC_ImagePagging!=null )
                                _dialogImagePaggingInfo._DialogResources_GC_ImagePagging.pager_app_gc_image_paging.setCurrentItem(3);
                        }else {

                            // Copies shareAppDetail.caption_info to the clipboard under the
                            // caption label from resources, so shareAppDetail must be non-null.
                            UtilsAndroid.copyCaptionToClipBoard(context,context.getResources().getString(R.string.txt_share_app_captionlabel), shareAppDetail.caption_info);


                            GCToastHandler.getInstance().show_ShareApp_CopyCaption_Toast(context);
                            // The flag has to be set before the user reaches the share step,
                            // because page 3 refuses to share until it reads true.
                            GCPreferenceManagerHandler.getInstance(context).setShareAppCaptionCopied(context,true);

                            if(_dialogImagePaggingInfo!=null &&_dialogImagePaggingInfo._DialogResources_GC_ImagePagging!=null )
                                _dialogImagePaggingInfo._DialogResources_GC_ImagePagging.pager_app_gc_image_paging.setCurrentItem(3);
                        }

                    }
                    // Page 3 shares only after the caption flag is set. Otherwise it jumps back to
                    // page 2 and shows the copy-caption error toast, so the user cannot share
                    // without first copying.
                    if(position==3)
                    {
                        // Share App

                        // First check if caption copied or not
                        if(GCPreferenceManagerHandler.getInstance(context).checkShareAppCaptionCopied(context)) {
                            // The bitmap comes from the caller's ShareAppDetail and is written
                            // fresh on each share tap.
                            Bitmap share_image=shareAppDetail.share_image;
                            try {
                                // Saved in the app's external Pictures folder under one name per
                                // package, for example share_a.b.c.png. Each share overwrites the
                                // previous file.
                                File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_" + context.getPackageName() + ".png");

                                FileOutputStream outputStream = new FileOutputStream(file);
                                // PNG is lossless, so the quality argument of 90 does not change
                                // the written image.
                                share_image.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
                                outputStream.close();
                                // The Uri is stored only after the stream is closed; any
                                // IOException before this line leaves the slot unchanged.
                                share_image_uri[0] = Uri.fromFile(file);

                            } catch (IOException e) {
                                // A write failure is printed and reported to crash reporting, and
                                // execution then continues to the share attempt.
                                e.printStackTrace();
                                FBCrashReportingHandler.getInstance().reportCrash(e);
                            }
                            // If the write failed, the slot still holds its earlier value, which
                            // is null on a first try. The toString call then throws, and the catch
                            // below reports it instead of sharing.
                            try {
                                // The cast needs context to be an Activity. The chooser receives
                                // the file Uri string, the caption and the share-intent title.
                                UtilsIntent.shareImageIntent((Activity) context, share_image_uri[0].toString(), shareAppDetail.caption_info, context.getResources().getString(R.string.txt_shareapp_intent_title));
                                // Share's isDismiss is true, so the container is hidden once the
                                // chooser has been started.
                                if (buttonInfo.isDismiss) {
                                    container.setVisibility(View.GONE);
                                }

                                // Unblocks the caller's view, then clears the caption flag so the
                                // next share run has to copy the caption again.
                                viewBlockListener.enableDisableView(true);
                                GCPreferenceManagerHandler.getInstance(context).setShareAppCaptionCopied(context,false);

                            } catch (Exception exfb) {
                                // Any failure in the share block is reported; in that case the
                                // view is not unblocked and the caption flag stays set.
                                FBCrashReportingHandler.getInstance().reportCrash(exfb);
                            }
                        }
                        else
                        {
                            // Caption not copied yet: go back to the caption page and show a toast
                            if(_dialogImagePaggingInfo!=null &&_dialogImagePaggingInfo._DialogResources_GC_ImagePagging!=null )
                                _dialogImagePaggingInfo._DialogResources_GC_ImagePagging.pager_app_gc_image_paging.setCurrentItem(2);

                            GCToastHandler.getInstance().show_ShareApp_CopyCaption_Error_Toast(context);
                        }


                    }

                }

            }

            // Arrow taps need no action because page changes are handled in onPageSelected.
            @Override
            public void onDialogLeftArrowClick(FrameLayout container) {

            }
            @Override
            public void onDialogRightArrowClick(FrameLayout container) {

            }

            // Every page in this dialog is built with isClickable false, so this body is skipped
            // for its images.
            @Override
            public void onDialogImageClick(DialogImageInfo dialogImageInfo, FrameLayout container, DialogImagePaggingInfo dialogImagePaggingInfo) {


                if(dialogImageInfo.isClickable) {

                    if (dialogImageInfo.isDismiss) {
                        container.setVisibility(View.GONE);
                        if (viewBlockListener != null)
                            viewBlockListener.enableDisableView(true);
                        // Called with null because the paged dialog has no MaterialDialog to
                        // report, and unchecked, so dialogFocusListener must be non-null.
                        dialogFocusListener.onDialogFocusLeave(null);
                    }

                    RedirectHandlerGC.getInstance().redirectByRedirectInfo(context, dialogImageInfo.imageRedirect);
                }

            }

            // Records the page for the button handler and sets the second button for each page:
            // hidden on 0 and 1, COPY CAPTION on 2, SHARE APP on 3. Any other position leaves the
            // button as it was.
            @Override
            public void onPageSelected(int position, DialogImageInfo dialogImageInfo) {


                // Reads the outer final model. Until the manager has filled
                // _DialogResources_GC_ImagePagging, nothing happens here, and the position is not
                // recorded either.
                if(dialogImagePaggingInfo._DialogResources_GC_ImagePagging!=null){
                    dialogImagePaggingInfo.current_paging_position=position;
                    switch (position){
                        case 0:{
                            dialogImagePaggingInfo._DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_2.setVisibility(View.GONE);
                            break;
                            }
                        case 1:{
                            dialogImagePaggingInfo._DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_2.setVisibility(View.GONE);
                            break;
                        }
                        case 2:{
                            // Pages 2 and 3 reuse one button with different labels; the click
                            // handler tells them apart by the recorded position, not by the label.
                            dialogImagePaggingInfo._DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_2.setVisibility(View.VISIBLE);
                            dialogImagePaggingInfo._DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_2.setText("COPY CAPTION");
                            break;
                        }
                        case 3:{
                            dialogImagePaggingInfo._DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_2.setVisibility(View.VISIBLE);
                            dialogImagePaggingInfo._DialogResources_GC_ImagePagging.btn_dialog_gc_image_paging_button_2.setText("SHARE APP");
                            break;
                        }
                    }

                }


            }
        };
        // These adapters forward enableDisableView and onDialogFocusLeave without null checks, and
        // only onDialogSessionClosed is guarded. A null viewBlockListener or dialogFocusListener
        // therefore fails once those calls fire.
        final IViewBlockListener viewBlockListenerInner=new IViewBlockListener() {
            @Override
            public void enableDisableView(boolean isViewEnable) {
                viewBlockListener.enableDisableView(isViewEnable);
            }
        };
        final IDialogFocusListener dialogFocusListenerInner=new IDialogFocusListener() {
            @Override
            public void onDialogFocusLeave(MaterialDialog dialog) {
                dialogFocusListener.onDialogFocusLeave(dialog);
            }

            @Override
            public void onDialogSessionClosed(MaterialDialog dialog) {
                if(dialogFocusListener!=null)
                    dialogFocusListener.onDialogSessionClosed(dialog);
            }
        };



        // Opens at page 0. The casts throw ClassCastException if context is not a FragmentActivity
        // or container_dialog is not a FrameLayout.
        showDialogImagePaging((FragmentActivity) context,0,(FrameLayout) container_dialog,dialogImagePaggingInfo,dialogImagePaggingListener,viewBlockListenerInner,dialogFocusListenerInner,is_background_clickable,is_back_button_clickable);

    }
    /**
     * Shows an image tutorial from a caller-chosen assets folder. Its second button and every
     * image open the market page for packageID. The caller sets the texts, the second button's
     * label and whether it hides the dialog, whether image taps hide it, and whether the paging
     * hint shows.
     */
    public void showDialogAssetTutorial_RedirectToMarket(final Context context, FrameLayout container_dialog,String path_tutorial_folder,String dialog_title,String dialog_desc,String packageID,String redirect_button_2_title,boolean redirect_button_2_dismiss,boolean show_paging_hint,boolean is_dialog_image_dismiss,final IViewBlockListener viewBlockListener, final IDialogFocusListener dialogFocusListener, boolean is_background_clickable, boolean is_back_button_clickable) {


        // Every file in path_tutorial_folder becomes a page, in listing order.
        ArrayList<GCTutorialDialogImageInfo> tutorialImageInfoList=getTutorialImageInfoFromAssetFolder(context,path_tutorial_folder);

        ArrayList<DialogButtonInfo_GC> buttons_info=new ArrayList<>();


        RedirectDetail redirectDetail=new RedirectDetail();
        redirectDetail.RedirectType=new NameIdPair();
        redirectDetail.RedirectType.Id=KeysInteger_GC.REDIRECT_TYPE_DISMISS_DIALOG;

        // The cancel label is a fixed string here, while the share tutorial takes its label from
        // resources.
        DialogButtonInfo_GC cancelButtonInfo=new DialogButtonInfo_GC("Cancel",redirectDetail);
        cancelButtonInfo.isDismiss=true;
        buttons_info.add(cancelButtonInfo);


        // Separate redirect detail so the cancel button keeps its own redirect type
        redirectDetail=new RedirectDetail();
        redirectDetail.RedirectType=new NameIdPair();
        // An open-market redirect carries the package in RedirectInfo; for packageID a.b.c the
        // redirect handler receives a.b.c as the listing to open.
        redirectDetail.RedirectType.Id=KeysInteger_GC.REDIRECT_TYPE_OPEN_MARKET;
        redirectDetail.RedirectInfo=packageID;
        redirectDetail.RedirectUrl=null;
        redirectDetail.RedirectId=null;
        redirectDetail.HashTags=null;

        // The label and the dismiss choice both come from the caller, so button 2 can open the
        // market while leaving the tutorial on screen.
        DialogButtonInfo_GC redirectButtonInfo=new DialogButtonInfo_GC(redirect_button_2_title,redirectDetail);
        redirectButtonInfo.isDismiss=redirect_button_2_dismiss;
        buttons_info.add(redirectButtonInfo);



        DialogImagePaggingInfo dialogImagePaggingInfo=new DialogImagePaggingInfo();

        dialogImagePaggingInfo.buttons_info=buttons_info;

        // Hint visibility is the caller's choice here, while the share tutorial always turns it
        // on.
        dialogImagePaggingInfo.show_hint=show_paging_hint;

        dialogImagePaggingInfo.is_paging_title=false;
        dialogImagePaggingInfo.title=dialog_title;
        dialogImagePaggingInfo.desc=dialog_desc;

        dialogImagePaggingInfo.listImageInfo=new ArrayList<>();
        try {
            for (int k = 0; k < tutorialImageInfoList.size(); k++) {
                DialogImageInfo dialogImageInfo = new DialogImageInfo();
                dialogImageInfo.imagePath = tutorialImageInfoList.get(k).img_path;
                dialogImageInfo.isAssetPath = true;
                // Every page shares the caller's dismiss choice, which decides in
                // onDialogImageClick whether a tap also closes the tutorial.
                dialogImageInfo.isDismiss = is_dialog_image_dismiss;

                dialogImageInfo.UpdateTime = UtilsTime.getCurrentDateTime();
                // Images are clickable here and share the market redirect with button 2, so
                // tapping any page opens the same store listing.
                dialogImageInfo.isClickable = true;
                dialogImageInfo.imageRedirect = dialogImagePaggingInfo.buttons_info.get(1)._RedirectDetail;

                dialogImageInfo.tag = dialogImageInfo;

                dialogImagePaggingInfo.listImageInfo.add(dialogImageInfo);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }

        // Both buttons run their own redirect first and then hide the container when their
        // isDismiss is set. Cancel always hides it, and button 2 follows
        // redirect_button_2_dismiss.
        IDialogImagePaggingListener dialogImagePaggingListener=new IDialogImagePaggingListener() {
            @Override
            public void onDialogImagePaggingButtonClick_1(DialogButtonInfo_GC buttonInfo, FrameLayout container, DialogImagePaggingInfo _dialogImagePaggingInfo) {
                RedirectHandlerGC.getInstance().redirectByRedirectInfo(context,buttonInfo._RedirectDetail);
                if(buttonInfo.isDismiss) {
                    container.setVisibility(View.GONE);
                }
            }

            @Override
            public void onDialogImagePaggingButtonClick_2(DialogButtonInfo_GC buttonInfo, FrameLayout container, DialogImagePaggingInfo _dialogImagePaggingInfo) {
                RedirectHandlerGC.getInstance().redirectByRedirectInfo(context,buttonInfo._RedirectDetail);
                if(buttonInfo.isDismiss) {
                    container.setVisibility(View.GONE);
                }
            }

            @Override
            public void onDialogLeftArrowClick(FrameLayout container) {

            }
            @Override
            public void onDialogRightArrowClick(FrameLayout container) {

            }

            @Override
            public void onDialogImageClick(DialogImageInfo dialogImageInfo, FrameLayout container, DialogImagePaggingInfo dialogImagePaggingInfo) {


                // When is_dialog_image_dismiss was set, the container is hidden, blocking is
                // lifted and focus loss is reported with a null dialog before the redirect runs.
                // dialogFocusListener is called unchecked, so it must be non-null.
                if(dialogImageInfo.isClickable) {

                    if (dialogImageInfo.isDismiss) {
                        container.setVisibility(View.GONE);
                        if (viewBlockListener != null)
                            viewBlockListener.enableDisableView(true);
                        dialogFocusListener.onDialogFocusLeave(null);
                    }

                    RedirectHandlerGC.getInstance().redirectByRedirectInfo(context, dialogImageInfo.imageRedirect);
                }

            }

            // Page changes need no handling here because every page and both buttons behave the
            // same on any position.
            @Override
            public void onPageSelected(int position, DialogImageInfo dialogImageInfo) {

            }
        };
        // These adapters forward without null checks except for onDialogSessionClosed, so
        // viewBlockListener and dialogFocusListener must be non-null.
        IViewBlockListener viewBlockListenerInner=new IViewBlockListener() {
            @Override
            public void enableDisableView(boolean isViewEnable) {
                viewBlockListener.enableDisableView(isViewEnable);
            }
        };
        IDialogFocusListener dialogFocusListenerInner=new IDialogFocusListener() {
            @Override
            public void onDialogFocusLeave(MaterialDialog dialog) {
                dialogFocusListener.onDialogFocusLeave(dialog);
            }

            @Override
            public void onDialogSessionClosed(MaterialDialog dialog) {
                if(dialogFocusListener!=null)
                    dialogFocusListener.onDialogSessionClosed(dialog);
            }
        };



        // Starts at page 0 and needs context to be a FragmentActivity, since it is cast.
        showDialogImagePaging((FragmentActivity) context,0,container_dialog,dialogImagePaggingInfo,dialogImagePaggingListener,viewBlockListenerInner,dialogFocusListenerInner,is_background_clickable,is_back_button_clickable);

    }
    /**
     * Turns each name from the asset listing into a path under the folder. For example, folder
     * ui/images/share_app and file 1.png give ui/images/share_app/1.png. An empty folder gives an
     * empty list and so a pager with no pages.
     */
    private ArrayList<GCTutorialDialogImageInfo> getTutorialImageInfoFromAssetFolder(Context context,String path_tutorial_folder)
    {
        ArrayList<GCTutorialDialogImageInfo> tutorialImageInfoList=new ArrayList<>();

        String[] file_name_list=UtilsAsset.getFileInfoFromAssetFolder(context,path_tutorial_folder);

        for (int k=0;k<file_name_list.length;k++) {
            GCTutorialDialogImageInfo tutorialImageInfo = new GCTutorialDialogImageInfo();
            // Paths stay relative to the assets root, which is why callers mark each page with
            // isAssetPath.
            tutorialImageInfo.img_path = path_tutorial_folder + "/" + file_name_list[k];
            tutorialImageInfoList.add(tutorialImageInfo);
        }
        return tutorialImageInfoList;
    }

    /**
     * Unchanged pass-through to the manager; current_paging_index picks the page shown first.
     */
    public void showDialogImagePaging(FragmentActivity context, int current_paging_index, FrameLayout container, DialogImagePaggingInfo dialogImagePaggingInfo, IDialogImagePaggingListener imagePaggingListener, IViewBlockListener viewBlockListener, IDialogFocusListener dialogFocusListener, boolean is_background_clickable, boolean is_back_button_clickable) {

        AlertDialogManager_GC.getInstance().showDialogImagePaging(context,current_paging_index,container,dialogImagePaggingInfo,imagePaggingListener,viewBlockListener,dialogFocusListener,is_background_clickable,is_back_button_clickable);

    }


    /**
     * Shows the all-networks follow dialog for a profile the caller supplies. Each network
     * callback forwards to the optional listener and then opens that network's page from
     * socialMediaProfile. It neither logs analytics nor stores follow flags, unlike the
     * current-developer version below.
     */
    public void showFollowAllNetworkDialogForCustomDeveloper(Activity context, final SocialMediaProfile socialMediaProfile, final IDialogFollowAllNetworkListener followAllNetworkListener, final IViewBlockListener viewBlockListener, final IDialogFocusListener dialogFocusListener, boolean is_background_clickable, boolean is_back_button_clickable) {


        DialogFollowNetwork_All_Info followAllNetworkInfo = new DialogFollowNetwork_All_Info();
        ArrayList<DialogButtonInfo_GC> buttons_info=new ArrayList<>();
        // Only a cancel button is listed, with a null redirect; closing is reported through
        // onDialogButton_cancel_Click.
        buttons_info.add(new DialogButtonInfo_GC(context.getResources().getString(R.string.txt_gc_cancel),null));
        followAllNetworkInfo.buttons_info=buttons_info;
        followAllNetworkInfo.title=context.getResources().getString(R.string.txt_gc_dialog_follow_allnetwork_title);
        followAllNetworkInfo.desc=context.getResources().getString(R.string.txt_gc_dialog_follow_allnetwork_desc);


        AlertDialogManager_GC.getInstance().showFollowAllNetworkDialog(context,followAllNetworkInfo,new IDialogFollowAllNetworkListener() {
            @Override
            public void onDialogButton_cancel_Click(DialogButtonInfo_GC buttonInfo, MaterialDialog dialog) {
                if(followAllNetworkListener!=null)
                    followAllNetworkListener.onDialogButton_cancel_Click(buttonInfo,dialog);
            }

            @Override
            public void onFollow_Facebook(DialogFollowNetwork_All_Info followAllNetworkInfo, MaterialDialog dialog) {
                if(followAllNetworkListener!=null)
                    followAllNetworkListener.onFollow_Facebook(followAllNetworkInfo,dialog);
                // The redirect runs even when no listener was supplied, using the profile captured
                // from the method arguments.
                RedirectHandlerGC.getInstance().redirectCustomSocialPage(context,socialMediaProfile,SocialMedia.FACEBOOK);
            }

            @Override
            public void onFollow_Twitter(DialogFollowNetwork_All_Info followAllNetworkInfo, MaterialDialog dialog) {
                if(followAllNetworkListener!=null)
                    followAllNetworkListener.onFollow_Twitter(followAllNetworkInfo,dialog);
                RedirectHandlerGC.getInstance().redirectCustomSocialPage(context,socialMediaProfile,SocialMedia.TWITTER);
            }

            @Override
            public void onFollow_Instagram(DialogFollowNetwork_All_Info followAllNetworkInfo, MaterialDialog dialog) {
                if(followAllNetworkListener!=null)
                    followAllNetworkListener.onFollow_Instagram(followAllNetworkInfo,dialog);
                RedirectHandlerGC.getInstance().redirectCustomSocialPage(context,socialMediaProfile,SocialMedia.INSTAGRAM);
            }

            @Override
            public void onFollow_GooglePlus(DialogFollowNetwork_All_Info followAllNetworkInfo, MaterialDialog dialog) {
                if(followAllNetworkListener!=null)
                    followAllNetworkListener.onFollow_GooglePlus(followAllNetworkInfo,dialog);
                RedirectHandlerGC.getInstance().redirectCustomSocialPage(context,socialMediaProfile,SocialMedia.GOOGLEPLUS);
            }
        },new IViewBlockListener() {
            @Override
            public void enableDisableView(boolean isViewEnable) {
                if(viewBlockListener!=null)
                    viewBlockListener.enableDisableView(isViewEnable);
            }
        }, new IDialogFocusListener() {
            @Override
            public void onDialogFocusLeave(MaterialDialog md) {
                if(dialogFocusListener!=null)
                    dialogFocusListener.onDialogFocusLeave(md);
            }

            @Override
            public void onDialogSessionClosed(MaterialDialog md) {
                if(dialogFocusListener!=null)
                    dialogFocusListener.onDialogSessionClosed(md);
            }
        },is_background_clickable,is_back_button_clickable);

    }

    /**
     * Shows a follow dialog for one network of a caller-supplied profile. The title and
     * description are composed here from the network, and the follow callback opens that profile's
     * page.
     */
    public void showFollowNetworkDialogForCustomDeveloper(Activity context, final SocialMedia socialMedia, final SocialMediaProfile socialMediaProfile, final IDialogFollowNetworkListener followNetworkListener, final IViewBlockListener viewBlockListener, final IDialogFocusListener dialogFocusListener, boolean is_background_clickable, boolean is_back_button_clickable) {

        DialogFollowNetwork_Info followNetworkInfo = new DialogFollowNetwork_Info();
        // Stored on the model so the follow callback can read the profile back from the object it
        // receives.
        followNetworkInfo._SocialMedia=socialMedia;
        followNetworkInfo._SocialMediaProfile=socialMediaProfile;


        ArrayList<DialogButtonInfo_GC> buttons_info=new ArrayList<>();
        buttons_info.add(new DialogButtonInfo_GC(context.getResources().getString(R.string.txt_gc_cancel),null));
        followNetworkInfo.buttons_info=buttons_info;

        // The description resource holds a [NETWORK] placeholder that the switch fills in.
        String desc=context.getResources().getString(R.string.txt_gc_dialog_follow_network_desc);
        switch (socialMedia)
        {
            case FACEBOOK:{
                // The placeholder is replaced by the name padded with spaces, so a description
                // "Follow us on[NETWORK]now" reads "Follow us on Facebook now". The title is the
                // resource title plus " Facebook".
                desc=desc.replace("[NETWORK]"," Facebook ");
                followNetworkInfo.title= context.getResources().getString(R.string.txt_gc_dialog_follow_network_title)+" Facebook";
            }
                break;
            case TWITTER:{
                desc=desc.replace("[NETWORK]"," Twitter ");
                followNetworkInfo.title=context.getResources().getString(R.string.txt_gc_dialog_follow_network_title)+" Twitter";
            }
                break;
            case INSTAGRAM:{
                desc=desc.replace("[NETWORK]"," Instagram ");
                followNetworkInfo.title=context.getResources().getString(R.string.txt_gc_dialog_follow_network_title)+" Instagram";
            }
                break;
            case GOOGLEPLUS:{
                desc=desc.replace("[NETWORK]"," Google+ ");
                followNetworkInfo.title=context.getResources().getString(R.string.txt_gc_dialog_follow_network_title)+" Google+";
            }
                break;
            // Any other network only removes the placeholder and leaves the title unset.
            default: desc=desc.replace("[NETWORK]","");break;
        }

        followNetworkInfo.desc=desc;


        // The same socialMedia value goes to the manager and, through capture, to the redirect in
        // the follow callback.
        AlertDialogManager_GC.getInstance().showFollowNetworkDialog(context,socialMedia,followNetworkInfo,new IDialogFollowNetworkListener() {
            @Override
            public void onDialogButton_cancel_Click(DialogButtonInfo_GC buttonInfo, MaterialDialog dialog) {
                if(followNetworkListener!=null)
                    followNetworkListener.onDialogButton_cancel_Click(buttonInfo,dialog);
            }

            @Override
            public void onFollow_Network(DialogFollowNetwork_Info followNetworkInfo, MaterialDialog dialog) {
                if(followNetworkListener!=null)
                    followNetworkListener.onFollow_Network(followNetworkInfo,dialog);
                // Uses the profile carried on the model passed back, which was set from
                // socialMediaProfile above.
                RedirectHandlerGC.getInstance().redirectCustomSocialPage(context,followNetworkInfo._SocialMediaProfile,socialMedia);
            }

        },new IViewBlockListener() {
            @Override
            public void enableDisableView(boolean isViewEnable) {
                if(viewBlockListener!=null)
                    viewBlockListener.enableDisableView(isViewEnable);
            }
        }, new IDialogFocusListener() {
            @Override
            public void onDialogFocusLeave(MaterialDialog md) {
                if(dialogFocusListener!=null)
                    dialogFocusListener.onDialogFocusLeave(md);
            }

            @Override
            public void onDialogSessionClosed(MaterialDialog md) {
                if(dialogFocusListener!=null)
                    dialogFocusListener.onDialogSessionClosed(md);
            }
        },is_background_clickable,is_back_button_clickable);

    }

    /**
     * Same title and description building as the custom-developer version, but no profile is
     * attached. The follow callback sends the user to the current developer's page for that
     * network.
     */
    public void showFollowNetworkDialogForCurrentDeveloper(Activity context, final SocialMedia socialMedia, final IDialogFollowNetworkListener followNetworkListener, final IViewBlockListener viewBlockListener, final IDialogFocusListener dialogFocusListener, boolean is_background_clickable, boolean is_back_button_clickable) {

        DialogFollowNetwork_Info followNetworkInfo = new DialogFollowNetwork_Info();
        followNetworkInfo._SocialMedia=socialMedia;

        ArrayList<DialogButtonInfo_GC> buttons_info=new ArrayList<>();
        buttons_info.add(new DialogButtonInfo_GC(context.getResources().getString(R.string.txt_gc_cancel),null));
        followNetworkInfo.buttons_info=buttons_info;

        // Filled by the same [NETWORK] replacement as above; for an unlisted network the title
        // stays unset.
        String desc=context.getResources().getString(R.string.txt_gc_dialog_follow_network_desc);
        switch (socialMedia)
        {
            case FACEBOOK:{
                desc=desc.replace("[NETWORK]"," Facebook ");
                followNetworkInfo.title= context.getResources().getString(R.string.txt_gc_dialog_follow_network_title)+" Facebook";
            }
            break;
            case TWITTER:{
                desc=desc.replace("[NETWORK]"," Twitter ");
                followNetworkInfo.title=context.getResources().getString(R.string.txt_gc_dialog_follow_network_title)+" Twitter";
            }
            break;
            case INSTAGRAM:{
                desc=desc.replace("[NETWORK]"," Instagram ");
                followNetworkInfo.title=context.getResources().getString(R.string.txt_gc_dialog_follow_network_title)+" Instagram";
            }
            break;
            case GOOGLEPLUS:{
                desc=desc.replace("[NETWORK]"," Google+ ");
                followNetworkInfo.title=context.getResources().getString(R.string.txt_gc_dialog_follow_network_title)+" Google+";
            }
            break;
            default: desc=desc.replace("[NETWORK]","");break;
        }

        followNetworkInfo.desc=desc;


        AlertDialogManager_GC.getInstance().showFollowNetworkDialog(context,socialMedia,followNetworkInfo,new IDialogFollowNetworkListener() {
            @Override
            public void onDialogButton_cancel_Click(DialogButtonInfo_GC buttonInfo, MaterialDialog dialog) {
                if(followNetworkListener!=null)
                    followNetworkListener.onDialogButton_cancel_Click(buttonInfo,dialog);
            }

            @Override
            public void onFollow_Network(DialogFollowNetwork_Info followNetworkInfo, MaterialDialog dialog) {
                if(followNetworkListener!=null)
                    followNetworkListener.onFollow_Network(followNetworkInfo,dialog);
                // No profile is needed here; the redirect handler resolves the page for
                // socialMedia itself.
                RedirectHandlerGC.getInstance().redirectCurrentDeveloperToSocialMediaPage(context,socialMedia);
            }

        },new IViewBlockListener() {
            @Override
            public void enableDisableView(boolean isViewEnable) {
                if(viewBlockListener!=null)
                    viewBlockListener.enableDisableView(isViewEnable);
            }
        }, new IDialogFocusListener() {
            @Override
            public void onDialogFocusLeave(MaterialDialog md) {
                if(dialogFocusListener!=null)
                    dialogFocusListener.onDialogFocusLeave(md);
            }

            @Override
            public void onDialogSessionClosed(MaterialDialog md) {
                if(dialogFocusListener!=null)
                    dialogFocusListener.onDialogSessionClosed(md);
            }
        },is_background_clickable,is_back_button_clickable);
    }

    /**
     * Like the custom-developer version, but each network tap also logs a UI-click analytics event
     * and stores a followed flag for that network. It then redirects to the page of the developer
     * named in the services config.
     */
    public void showFollowAllNetworkDialogForCurrentDeveloper(Activity context, final IDialogFollowAllNetworkListener followAllNetworkListener, final IViewBlockListener viewBlockListener, final IDialogFocusListener dialogFocusListener, boolean is_background_clickable, boolean is_back_button_clickable) {

        DialogFollowNetwork_All_Info followAllNetworkInfo = new DialogFollowNetwork_All_Info();
        ArrayList<DialogButtonInfo_GC> buttons_info=new ArrayList<>();
        buttons_info.add(new DialogButtonInfo_GC(context.getResources().getString(R.string.txt_gc_cancel),null));
        followAllNetworkInfo.buttons_info=buttons_info;
        followAllNetworkInfo.title=context.getResources().getString(R.string.txt_gc_dialog_follow_allnetwork_title);
        followAllNetworkInfo.desc=context.getResources().getString(R.string.txt_gc_dialog_follow_allnetwork_desc);


        AlertDialogManager_GC.getInstance().showFollowAllNetworkDialog(context,followAllNetworkInfo,new IDialogFollowAllNetworkListener() {
            @Override
            public void onDialogButton_cancel_Click(DialogButtonInfo_GC buttonInfo, MaterialDialog dialog) {
                if(followAllNetworkListener!=null)
                    followAllNetworkListener.onDialogButton_cancel_Click(buttonInfo,dialog);
            }

            @Override
            public void onFollow_Facebook(DialogFollowNetwork_All_Info followAllNetworkInfo, MaterialDialog dialog) {
                if(followAllNetworkListener!=null)
                    followAllNetworkListener.onFollow_Facebook(followAllNetworkInfo,dialog);
                // The order is caller callback, analytics event, preference flag, then redirect,
                // so the event and flag are recorded even if the redirect fails to open anything.
                FirebaseAnalyticsHandler_GC.getInstance(context).sendEvent_UICLICK(KeysStringHandler_GC.getInstance().ACTION_FEATURE_CLICK_FOLLOW_FB);

                // The flag is set on the tap, before the page opens, with no check that a follow
                // actually happened.
                GCPreferenceManagerHandler.getInstance(context).setFollowFacebookStatus(true);

                // The developer comes from CONFIG_GC.CURRENT_APP_DEVELOPER, so all four networks
                // open pages of the same configured developer.
                RedirectHandlerGC.getInstance().redirectDeveloperSocialPage(context, GCServicesManager.getInstance(context).CONFIG_GC.CURRENT_APP_DEVELOPER,SocialMedia.FACEBOOK);
            }

            @Override
            public void onFollow_Twitter(DialogFollowNetwork_All_Info followAllNetworkInfo, MaterialDialog dialog) {
                if(followAllNetworkListener!=null)
                    followAllNetworkListener.onFollow_Twitter(followAllNetworkInfo,dialog);
                FirebaseAnalyticsHandler_GC.getInstance(context).sendEvent_UICLICK(KeysStringHandler_GC.getInstance().ACTION_FEATURE_CLICK_FOLLOW_TWITTER);

                GCPreferenceManagerHandler.getInstance(context).setFollowTwitterStatus(true);

                RedirectHandlerGC.getInstance().redirectDeveloperSocialPage(context,GCServicesManager.getInstance(context).CONFIG_GC.CURRENT_APP_DEVELOPER,SocialMedia.TWITTER);
            }

            @Override
            public void onFollow_Instagram(DialogFollowNetwork_All_Info followAllNetworkInfo, MaterialDialog dialog) {
                if(followAllNetworkListener!=null)
                    followAllNetworkListener.onFollow_Instagram(followAllNetworkInfo,dialog);
                FirebaseAnalyticsHandler_GC.getInstance(context).sendEvent_UICLICK(KeysStringHandler_GC.getInstance().ACTION_FEATURE_CLICK_FOLLOW_INSTAGRAM);

                GCPreferenceManagerHandler.getInstance(context).setFollowInstagramStatus(true);

                RedirectHandlerGC.getInstance().redirectDeveloperSocialPage(context,GCServicesManager.getInstance(context).CONFIG_GC.CURRENT_APP_DEVELOPER,SocialMedia.INSTAGRAM);
            }

            @Override
            public void onFollow_GooglePlus(DialogFollowNetwork_All_Info followAllNetworkInfo, MaterialDialog dialog) {
                if(followAllNetworkListener!=null)
                    followAllNetworkListener.onFollow_GooglePlus(followAllNetworkInfo,dialog);
                // Google+ follows the same event, flag and redirect order as the other networks.
                FirebaseAnalyticsHandler_GC.getInstance(context).sendEvent_UICLICK(KeysStringHandler_GC.getInstance().ACTION_FEATURE_CLICK_FOLLOW_GPLUS);

                GCPreferenceManagerHandler.getInstance(context).setFollowIGooglePlusStatus(true);

                RedirectHandlerGC.getInstance().redirectDeveloperSocialPage(context,GCServicesManager.getInstance(context).CONFIG_GC.CURRENT_APP_DEVELOPER,SocialMedia.GOOGLEPLUS);
            }
        },new IViewBlockListener() {
            @Override
            public void enableDisableView(boolean isViewEnable) {
                if(viewBlockListener!=null)
                    viewBlockListener.enableDisableView(isViewEnable);
            }
        }, new IDialogFocusListener() {
            @Override
            public void onDialogFocusLeave(MaterialDialog md) {
                if(dialogFocusListener!=null)
                    dialogFocusListener.onDialogFocusLeave(md);
            }

            @Override
            public void onDialogSessionClosed(MaterialDialog md) {
                if(dialogFocusListener!=null)
                    dialogFocusListener.onDialogSessionClosed(md);
            }
        },is_background_clickable,is_back_button_clickable);
    }


    /**
     * Shows a yes/no reset prompt in the first default layout. Yes is added first, and its
     * onDefaultDialogButtonClick_1 callback wipes the app's data; No only forwards.
     */
    public void showResetApplicationDialog(Activity context, IDefaultDialogHandlingListener_GC defaultDialogHandlingListener, IViewBlockListener viewBlockListener, IDialogFocusListener dialogFocusListener, boolean is_background_clickable, boolean is_back_button_clickable) {

        DialogDefault_1_Info dialogDefault1Info = new DialogDefault_1_Info();
        ArrayList<DialogButtonInfo_GC> buttons_info=new ArrayList<>();
        // Yes first, No second; clearApplicationData is attached to the _1 callback, so this order
        // must match it.
        buttons_info.add(new DialogButtonInfo_GC(context.getResources().getString(R.string.txt_gc_yes),null));
        buttons_info.add(new DialogButtonInfo_GC(context.getResources().getString(R.string.txt_gc_no),null));
        dialogDefault1Info.buttons_info=buttons_info;
        dialogDefault1Info.title=context.getResources().getString(R.string.txt_gc_dialog_app_reset_title);
        dialogDefault1Info.desc=context.getResources().getString(R.string.txt_gc_dialog_app_reset_desc);


        AlertDialogManager_GC.getInstance().showDefaultDialog_GC_1(context,dialogDefault1Info, new IDefaultDialogHandlingListener_GC() {
            @Override
            public void currentDialogButtonInfo(ArrayList<DialogButtonInfo_GC> dialogButtonInfo) {
                if(defaultDialogHandlingListener!=null)
                    defaultDialogHandlingListener.currentDialogButtonInfo(dialogButtonInfo);
            }

            @Override
            public void onDefaultDialogButtonClick_1(DialogButtonInfo_GC buttonInfo, MaterialDialog materialDialog) {

                if(defaultDialogHandlingListener!=null)
                    defaultDialogHandlingListener.onDefaultDialogButtonClick_1(buttonInfo,materialDialog);

                // Runs after the caller's listener, so the caller gets its callback before the
                // data is cleared.
                GCUtilsFunc.clearApplicationData(context);
            }

            // No only informs the caller; nothing is cleared.
            @Override
            public void onDefaultDialogButtonClick_2(DialogButtonInfo_GC buttonInfo, MaterialDialog materialDialog) {
                if(defaultDialogHandlingListener!=null)
                    defaultDialogHandlingListener.onDefaultDialogButtonClick_2(buttonInfo,materialDialog);
            }

            @Override
            public void onDefaultDialogButtonClick_3(DialogButtonInfo_GC buttonInfo, MaterialDialog materialDialog) {
                if(defaultDialogHandlingListener!=null)
                    defaultDialogHandlingListener.onDefaultDialogButtonClick_3(buttonInfo,materialDialog);
            }
        },new IViewBlockListener() {
            @Override
            public void enableDisableView(boolean isViewEnable) {
                if(viewBlockListener!=null)
                    viewBlockListener.enableDisableView(isViewEnable);
            }
        },new IDialogFocusListener() {
            @Override
            public void onDialogFocusLeave(MaterialDialog md) {
                if(dialogFocusListener!=null)
                    dialogFocusListener.onDialogFocusLeave(md);
            }

            @Override
            public void onDialogSessionClosed(MaterialDialog md) {
                if(dialogFocusListener!=null)
                    dialogFocusListener.onDialogSessionClosed(md);
            }
        },is_background_clickable,is_back_button_clickable);

    }

    /**
     * Shows a push-supplied dialog in the second layout. As in showPush_CustomDialog_1, each
     * button click is forwarded to the optional listener and then performs the redirect stored on
     * that button.
     */
    public void showPush_CustomDialog_2(Activity context, DialogDefault_2_Info dialogDefault2Info, final IDefaultDialogHandlingListener_GC defaultDialogHandlingListener, final IViewBlockListener viewBlockListener, final IDialogFocusListener dialogFocusListener, boolean is_background_clickable, boolean is_back_button_clickable) {

        AlertDialogManager_GC.getInstance().showDefaultDialog_GC_2(context, dialogDefault2Info, new IDefaultDialogHandlingListener_GC() {
            @Override
            public void currentDialogButtonInfo(ArrayList<DialogButtonInfo_GC> dialogButtonInfo) {
                if (defaultDialogHandlingListener != null)
                    defaultDialogHandlingListener.currentDialogButtonInfo(dialogButtonInfo);
            }

            @Override
            public void onDefaultDialogButtonClick_1(DialogButtonInfo_GC buttonInfo, MaterialDialog materialDialog) {

                if (defaultDialogHandlingListener != null)
                    defaultDialogHandlingListener.onDefaultDialogButtonClick_1(buttonInfo, materialDialog);

                // The redirect comes from the tapped button in the caller's DialogDefault_2_Info
                // and runs even when no listener was supplied.
                RedirectHandlerGC.getInstance().redirectByRedirectInfo(context, buttonInfo._RedirectDetail);

            }

            @Override
            public void onDefaultDialogButtonClick_2(DialogButtonInfo_GC buttonInfo, MaterialDialog materialDialog) {

                if (defaultDialogHandlingListener != null)
                    defaultDialogHandlingListener.onDefaultDialogButtonClick_2(buttonInfo, materialDialog);

                RedirectHandlerGC.getInstance().redirectByRedirectInfo(context, buttonInfo._RedirectDetail);


            }

            @Override
            public void onDefaultDialogButtonClick_3(DialogButtonInfo_GC buttonInfo, MaterialDialog materialDialog) {

                if (defaultDialogHandlingListener != null)
                    defaultDialogHandlingListener.onDefaultDialogButtonClick_3(buttonInfo, materialDialog);
                RedirectHandlerGC.getInstance().redirectByRedirectInfo(context, buttonInfo._RedirectDetail);


            }
        }, new IViewBlockListener() {
            @Override
            public void enableDisableView(boolean isViewEnable) {
                if (viewBlockListener != null)
                    viewBlockListener.enableDisableView(isViewEnable);
            }
        }, new IDialogFocusListener() {
            @Override
            public void onDialogFocusLeave(MaterialDialog md) {
                if (dialogFocusListener != null)
                    dialogFocusListener.onDialogFocusLeave(md);
            }

            @Override
            public void onDialogSessionClosed(MaterialDialog md) {
                if (dialogFocusListener != null)
                    dialogFocusListener.onDialogSessionClosed(md);
            }
        }, is_background_clickable, is_back_button_clickable);

    }

}
