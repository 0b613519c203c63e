/*
 * Builds and shows the support module's dialogs: a case-ID notice after a contact request, an FAQ
 * answer, a feedback form, a contact-type panel toggle, and several text-and-buttons prompts. The
 * custom dialogs inflate or receive a view and style it through ViewBuilder wrappers tied to the
 * support UI builder, using fonts and colors from SupportLookAndFeelHandler. They then create and
 * show a MaterialDialog inside runOnUiThread. The FAQ and feedback buttons find their dialog
 * through the view tag, which is set once the dialog exists. The simple prompts fill a
 * DialogDefault_1_Info and hand it to AlertDialogManager_GC with no-op block and focus listeners,
 * so any answer reaches only the caller's listener.
 */
package com.gc.lib.obvavel.support.handler;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gc.lib.firebase.sdk.crashreporting.handler.FBCrashReportingHandler;
import com.gc.lib.obvavel.modules.uibuilder.ViewBuilder;
import com.gc.lib.obvavel.services.api.model.AppFAQInfo;
import com.gc.lib.obvavel.services.helper.AlertDialogManager_GC;
import com.gc.lib.obvavel.services.helper.GCServicesManager;
import com.gc.lib.obvavel.services.helper.GCUtilsFunc;
import com.gc.lib.obvavel.services.interfaces.IDefaultDialogHandlingListener_GC;
import com.gc.lib.obvavel.services.interfaces.IDialogFocusListener;
import com.gc.lib.obvavel.services.interfaces.IViewBlockListener;
import com.gc.lib.obvavel.services.model.DialogButtonInfo_GC;
import com.gc.lib.obvavel.services.model.DialogDefault_1_Info;
import com.gc.lib.obvavel.support.R;
import com.gc.lib.obvavel.support.interfaces.IContactUsListener;
import com.gc.lib.obvavel.support.interfaces.ISupportFeedbackListener;
import com.gc.lib.obvavel.support.resources.DialogResources_ContactUsType;
import com.gc.lib.obvavel.support.resources.DialogResources_SupportFeedback;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsDevice;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsGeneral;
import com.rey.material.widget.Button;

import java.util.ArrayList;

public class AlertDialogHandler_GCSupport {


    private static AlertDialogHandler_GCSupport instance = null;


    /**
     * Returns the shared handler, creating it on the first call. Because the constructor is
     * private, this is the only way to get one.
     */
    public static AlertDialogHandler_GCSupport getInstance() {
        if (instance == null) {
            instance = new AlertDialogHandler_GCSupport();
        }
        return instance;
    }


    private AlertDialogHandler_GCSupport() {

    }



    private static MaterialDialog materialDialog;
    Activity context;


    /**
     * Shows a non-cancelable dialog saying the contact request was received, with caseID and the
     * brand support email worked into the body. Views are found and styled first, and the dialog
     * is built afterwards in the runnable. Dismissing the dialog also finishes context, so closing
     * it ends the whole activity.
     */
    public void showCaseIdDialog(final Activity context, final String caseID, final IContactUsListener contactUsListener){

           // The layout is inflated without a parent because MaterialDialog attaches it later as
           // its custom view.
           LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            final View dialog_view = inflater.inflate(R.layout.template_dialog_contactus_report, null);
            final TextView title = (TextView) dialog_view.findViewById(R.id.txt_contactus_equiry_title);
            final TextView desc = (TextView) dialog_view.findViewById(R.id.txt_contactus_equiry_desc);

            final Button btn_ok = (Button) dialog_view.findViewById(R.id.btn_contactus_equiry_ok);




            // Each ViewBuilder wraps one view together with the support UI builder instance. The
            // size, width and margin calls below go through these wrappers rather than straight to
            // the views.
            ViewBuilder title_builder = new ViewBuilder(title, SupportUIHandler.getInstance().getUIBuilderInstance(context), false);
            ViewBuilder desc_builder = new ViewBuilder(desc, SupportUIHandler.getInstance().getUIBuilderInstance(context), false);
            ViewBuilder btn_ok_builder = new ViewBuilder(btn_ok, SupportUIHandler.getInstance().getUIBuilderInstance(context), false);


            // The title takes the font of the first contact-us text style with the accent color.
            // The description takes the second style in white.
            title.setTypeface(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_1.typeface_text);
            title.setTextColor(context.getResources().getColor(R.color.accent));

            desc.setTypeface(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_2.typeface_text);
            desc.setTextColor(Color.WHITE);

            // These sizes and margins are plain numbers handed to ViewBuilder, and how they scale
            // to the screen is decided there.
            title_builder.textSize(90f);
            title_builder.marginTop(40);
            title_builder.marginBottom(30);

            desc_builder.textSize(75f);
            desc_builder.margin(30, 30, 30, 30);

            btn_ok_builder.textSize(70f);
            btn_ok_builder.width(400);





            // Every next-focus direction points back at the button itself, so D-pad or remote
            // arrows cannot move focus off the only action.
            btn_ok.setNextFocusRightId(btn_ok.getId());
            btn_ok.setNextFocusLeftId(btn_ok.getId());
            btn_ok.setNextFocusDownId(btn_ok.getId());
            btn_ok.setNextFocusUpId(btn_ok.getId());


            if(UtilsDevice.isTVDevice(context)) {
            }




            title.setText(R.string.txt_contactus_response_title);

            // This is empty when caseID is null or building the text fails, so the body can show
            // nothing.
            String dialog_content = getDialogContent(context, caseID);
            desc.setText(dialog_content);


            // The button only notifies the listener and does not dismiss the dialog, so closing it
            // is left to onTicketDialogClose.
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    contactUsListener.onTicketDialogClose();
                }
            });


        // Focus swaps in a flat focused color so a remote user can see the button is selected.
        // Losing focus restores the normal drawable each time.
        btn_ok.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if(hasFocus){
                    btn_ok.setBackgroundColor(context.getResources().getColor(R.color.state_focused));

                }else{
                    btn_ok.setBackground(context.getResources().getDrawable(R.drawable.btn_contactus_submit));


                }

            }
        });



            // Dialog creation and show are posted to the UI thread. The local materialDialog
            // declared inside the runnable is separate from the class's static field.
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // customView with true wraps the view in a scroll view, so a long body can
                    // scroll. The FAQ dialog passes false instead.
                    MaterialDialog materialDialog =  new MaterialDialog.Builder(context)
                            .backgroundColor(context.getResources().getColor(R.color.primary_dark))
                            .customView(dialog_view, true)
                            .cancelable(false)
                            .dismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    // Any dismissal finishes the activity, including one triggered
                                    // from the listener's close handling.
                                    context.finish();
                                }
                            })
                            .build();

                    // With cancelable false and no outside-touch cancel, neither Back nor a tap
                    // outside closes this dialog.
                    materialDialog.setCanceledOnTouchOutside(false);
                    materialDialog.show();


                }
            });





    }



    /**
     * Asks whether the issue is resolved, listing Cancel then Yes. Both button actions are null,
     * so any handling of the answer lives in defaultDialogListener, reached through
     * AlertDialogManager_GC.
     */
    public void showResolveIssueConfirmationDialog(final Activity context, IDefaultDialogHandlingListener_GC defaultDialogListener) {
        ArrayList<DialogButtonInfo_GC> buttons_info = new ArrayList<>();
        buttons_info.add(new DialogButtonInfo_GC(context.getResources().getString(R.string.txt_cancel), null));
        buttons_info.add(new DialogButtonInfo_GC(context.getResources().getString(R.string.txt_yes), null));

        DialogDefault_1_Info dialogInfo = new DialogDefault_1_Info();
        dialogInfo.title = context.getResources().getString(R.string.txt_dialog_issue_resolve_title);
        dialogInfo.desc = context.getResources().getString(R.string.txt_dialog_issue_resolve_desc);
        dialogInfo.buttons_info = buttons_info;

        // The block and focus listeners are empty, so this handler itself reacts to nothing the
        // manager reports.
        AlertDialogManager_GC.getInstance().showDefaultDialog_GC_1(context, dialogInfo, defaultDialogListener, new IViewBlockListener() {
            @Override
            public void enableDisableView(boolean isViewEnable) {


            }
        }, new IDialogFocusListener() {
            @Override
            public void onDialogFocusLeave(MaterialDialog dialog) {

            }

            @Override
            public void onDialogSessionClosed(MaterialDialog dialog) {

            }
        }, false, false);
    }




    /**
     * Shows one FAQ entry, with the question as the title and the uppercased question code, a
     * blank line and the answer as the body. Unlike the case-ID dialog, dismissing it does nothing
     * further.
     */
    public void showFAQAnswerDialog(final Activity context, AppFAQInfo appFaqInfo){

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final View dialog_view = inflater.inflate(R.layout.template_dialog_contactus_faq, null);
        final TextView title = (TextView) dialog_view.findViewById(R.id.txt_contactus_faq_question);
        final TextView desc = (TextView) dialog_view.findViewById(R.id.txt_contactus_faq_answer);

        final LinearLayout container_contactus_faq_body = (LinearLayout) dialog_view.findViewById(R.id.container_contactus_faq_body);

        final Button btn_cancel = (Button) dialog_view.findViewById(R.id.btn_contactus_faq_cancel);


        ViewBuilder title_builder = new ViewBuilder(title, SupportUIHandler.getInstance().getUIBuilderInstance(context), false);
        ViewBuilder desc_builder = new ViewBuilder(desc, SupportUIHandler.getInstance().getUIBuilderInstance(context), false);
        ViewBuilder btn_cancel_builder = new ViewBuilder(btn_cancel, SupportUIHandler.getInstance().getUIBuilderInstance(context), false);
        ViewBuilder container_contactus_faq_body_builder = new ViewBuilder(container_contactus_faq_body, SupportUIHandler.getInstance().getUIBuilderInstance(context), false);


        title.setTypeface(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_1.typeface_text);
        title.setTextColor(context.getResources().getColor(R.color.accent));

        desc.setTypeface(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_2.typeface_text);
        desc.setTextColor(context.getResources().getColor(R.color.secondary_text));


        //set up theme for button
        btn_cancel.setTypeface(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_button_info.typeface_text);
        // The button text color is stored as a color string in the look-and-feel and is converted
        // to an int color here.
        btn_cancel.setTextColor(UtilsGeneral.convertStringToIntegerColor(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_button_info.color_text));



        title_builder.textSize(90f);
        title_builder.margin(40, 40, 40, 40);

        desc_builder.textSize(75f);
        desc_builder.margin(40, 40, 40, 40);


        btn_cancel_builder.textSize(70f);
        btn_cancel_builder.width(400);
        btn_cancel_builder.marginBottom(40);



        btn_cancel.setNextFocusRightId(btn_cancel.getId());
        btn_cancel.setNextFocusLeftId(btn_cancel.getId());
        btn_cancel.setNextFocusDownId(btn_cancel.getId());
        btn_cancel.setNextFocusUpId(btn_cancel.getId());


        // On a TV the cancel button takes focus at once so the remote has something to act on. The
        // self-pointing focus links above keep focus there.
        if(UtilsDevice.isTVDevice(context)) {
            btn_cancel.requestFocus();
        }



        title.setText(appFaqInfo.Question);
        // For example, code faq12 with answer Restart the app gives FAQ12, an empty line, then
        // Restart the app.
        desc.setText(appFaqInfo.QuestionCode.toUpperCase()+"\n\n"+appFaqInfo.Answer);


        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is read from the button's tag, which is only set after show inside
                // the runnable below. The tag is the link between this listener and the dialog
                // built later.
                MaterialDialog materialDialog = (MaterialDialog) v.getTag();
                materialDialog.dismiss();

            }
        });



        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MaterialDialog materialDialog =  new MaterialDialog.Builder(context)
                        .backgroundColor(context.getResources().getColor(R.color.primary_dark))
                        .customView(dialog_view, false)
                        .cancelable(false)
                        .dismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                            }
                        })
                        .build();

                // Here a tap outside the dialog closes it, unlike the other custom dialogs in this
                // class.
                materialDialog.setCanceledOnTouchOutside(true);
                materialDialog.show();
                // Stores the dialog on the button so the cancel click handler can find and dismiss
                // it.
                btn_cancel.setTag(materialDialog);

            }
        });

    }









    /**
     * Builds the case-ID body in this order: part one, the formatted case ID, part two, then the
     * brand support email. The ID and the email are each run through a grey color span first. It
     * returns an empty string for a null caseID.
     */
    private String getDialogContent(Activity context, String caseID) {
        String dialog_content = "";

        if(caseID != null) {
            try {
                String formatted_CaseID = GCUtilsFunc.getFormattedCaseId(caseID);
                String email = GCServicesManager.getInstance(context).getGCBrandManager().getBrandSupportEmail();


                String content_part_1 = context.getResources().getString(R.string.txt_contactus_response_content_part_1);
                String content_part_2 = context.getResources().getString(R.string.txt_contactus_response_content_part_2);


                Spanned spanned_caseId = UtilsGeneral.getTextColoredSpanned(formatted_CaseID, UtilsGeneral.convertStringToIntegerColor("#FF999999"));
                Spanned spanned_email = UtilsGeneral.getTextColoredSpanned(email, UtilsGeneral.convertStringToIntegerColor("#FF999999"));

                dialog_content = content_part_1 + spanned_caseId + content_part_2 + spanned_email;


            }catch (Exception e){
                // Because the assignment is the last step in the try block, any exception leaves
                // dialog_content empty, and the exception is reported instead of thrown.
                FBCrashReportingHandler.getInstance().reportCrash(e);
            }
        }

        return dialog_content;
    }






    /**
     * Toggles the contact-type panel inside an existing layout rather than opening a dialog. A
     * visible panel becomes GONE, and any other state, INVISIBLE included, becomes VISIBLE.
     */
    public void showPickContactTypeDialog(final DialogResources_ContactUsType contactUsTypeResources){


        if(contactUsTypeResources.full_container_dialog_contactus_type.getVisibility() == View.VISIBLE){
            contactUsTypeResources.full_container_dialog_contactus_type.setVisibility(View.GONE);

        }else{
            contactUsTypeResources.full_container_dialog_contactus_type.setVisibility(View.VISIBLE);

        }


    }




    /**
     * Shows the caller-built feedback form in supportFeedbackResources.rootView as a
     * non-cancelable dialog. Both buttons reach the dialog through their tags.
     */
    public void showSupportFeedbackDialog(final Activity context, final DialogResources_SupportFeedback supportFeedbackResources, final ISupportFeedbackListener supportFeedbackListener ){
        // Resets the rating to zero each time the form opens, so an earlier choice does not carry
        // over.
        supportFeedbackResources.onAppSupportRating(0);


        // Cancel tells the listener first, while the dialog is still showing, and then dismisses
        // it.
        supportFeedbackResources.btn_dialog_supportfeedback_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MaterialDialog materialDialog = (MaterialDialog) v.getTag();
                supportFeedbackListener.onSupportFeedbackCancel(materialDialog);
                materialDialog.dismiss();

            }
        });


        // Submit only hands the dialog to the listener and leaves it open, so whether it closes is
        // up to onSupportFeedbackSubmit.
        supportFeedbackResources.btn_dialog_supportfeedback_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MaterialDialog materialDialog = (MaterialDialog) v.getTag();
                supportFeedbackListener.onSupportFeedbackSubmit(materialDialog);

            }
        });






        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MaterialDialog materialDialog =  new MaterialDialog.Builder(context)
                        .backgroundColor(context.getResources().getColor(R.color.primary_dark))
                        .customView(supportFeedbackResources.rootView, true)
                        .cancelable(false)
                        .dismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                            }
                        })
                        .build();

                // Both tags are set before show, so either button can reach the dialog once it is
                // on screen.
                supportFeedbackResources.btn_dialog_supportfeedback_cancel.setTag(materialDialog);
                supportFeedbackResources.btn_dialog_supportfeedback_submit.setTag(materialDialog);


                materialDialog.setCanceledOnTouchOutside(false);
                materialDialog.show();

            }
        });

    }





    /**
     * Offers Cancel then Update on an update-available prompt. Both actions are null, and the
     * empty block and focus listeners leave every response to defaultDialogListener.
     */
    public void updateAvailableDialog(Activity context, IDefaultDialogHandlingListener_GC defaultDialogListener) {
        ArrayList<DialogButtonInfo_GC> buttons_info = new ArrayList<>();
        buttons_info.add(new DialogButtonInfo_GC(context.getResources().getString(R.string.txt_cancel), null));
        buttons_info.add(new DialogButtonInfo_GC(context.getResources().getString(R.string.txt_update), null));

        DialogDefault_1_Info dialogInfo = new DialogDefault_1_Info();
        dialogInfo.title = context.getResources().getString(R.string.txt_dialog_update_available_title);
        dialogInfo.desc = context.getResources().getString(R.string.txt_dialog_update_available_desc);
        dialogInfo.buttons_info = buttons_info;

        AlertDialogManager_GC.getInstance().showDefaultDialog_GC_1(context, dialogInfo, defaultDialogListener, new IViewBlockListener() {
            @Override
            public void enableDisableView(boolean isViewEnable) {


            }
        }, new IDialogFocusListener() {
            @Override
            public void onDialogFocusLeave(MaterialDialog dialog) {

            }

            @Override
            public void onDialogSessionClosed(MaterialDialog dialog) {

            }
        }, false, false);
    }







    /**
     * Shows a one-button OK notice that the ticket was resolved. The single entry has a null
     * action, so any response goes to defaultDialogListener through AlertDialogManager_GC.
     */
    public void ticketResolveByCRODialog(Activity context, IDefaultDialogHandlingListener_GC defaultDialogListener) {
        ArrayList<DialogButtonInfo_GC> buttons_info = new ArrayList<>();
        buttons_info.add(new DialogButtonInfo_GC(context.getResources().getString(R.string.txt_ok), null));

        DialogDefault_1_Info dialogInfo = new DialogDefault_1_Info();
        dialogInfo.title = context.getResources().getString(R.string.txt_dialog_ticket_resolve_by_cro_title);
        dialogInfo.desc = context.getResources().getString(R.string.txt_dialog_ticket_resolve_by_cro_desc);
        dialogInfo.buttons_info = buttons_info;

        AlertDialogManager_GC.getInstance().showDefaultDialog_GC_1(context, dialogInfo, defaultDialogListener, new IViewBlockListener() {
            @Override
            public void enableDisableView(boolean isViewEnable) {


            }
        }, new IDialogFocusListener() {
            @Override
            public void onDialogFocusLeave(MaterialDialog dialog) {

            }

            @Override
            public void onDialogSessionClosed(MaterialDialog dialog) {

            }
        }, false, false);
    }



    /**
     * Uses the same single-OK form as the resolved notice, with the not-resolved title and text.
     */
    public void ticketNotResolveByCRODialog(Activity context, IDefaultDialogHandlingListener_GC defaultDialogListener) {
        ArrayList<DialogButtonInfo_GC> buttons_info = new ArrayList<>();
        buttons_info.add(new DialogButtonInfo_GC(context.getResources().getString(R.string.txt_ok), null));

        DialogDefault_1_Info dialogInfo = new DialogDefault_1_Info();
        dialogInfo.title = context.getResources().getString(R.string.txt_dialog_ticket_not_resolve_by_cro_title);
        dialogInfo.desc = context.getResources().getString(R.string.txt_dialog_ticket_not_resolve_by_cro_desc);
        dialogInfo.buttons_info = buttons_info;

        AlertDialogManager_GC.getInstance().showDefaultDialog_GC_1(context, dialogInfo, defaultDialogListener, new IViewBlockListener() {
            @Override
            public void enableDisableView(boolean isViewEnable) {


            }
        }, new IDialogFocusListener() {
            @Override
            public void onDialogFocusLeave(MaterialDialog dialog) {

            }

            @Override
            public void onDialogSessionClosed(MaterialDialog dialog) {

            }
        }, false, false);
    }



}
