/*
 * Shows one support ticket's conversation and lets the user reply to it, mark it resolved or not
 * resolved, and rate the support they got. onCreate runs init and then initSetting; initSetting
 * loads the ticket from the local database using the ticket number in the intent extras, then
 * fills the RecyclerView, sets up the toolbar and builds the progress dialog. A reply goes through
 * GCSupportAPIManager; when a response arrives, the message is saved to the local database and
 * refereshContactUsTicketConversation reloads the ticket. While the screen is resumed, a broadcast
 * receiver listens for push notifications that refresh the list or open the feedback dialog for a
 * matching case id. The feedback dialog calls back through ISupportFeedbackListener, which writes
 * the rating and remark into the shared ticket object and saves it.
 */
package com.gc.lib.obvavel.support.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gc.lib.firebase.sdk.crashreporting.handler.FBCrashReportingHandler;
import com.gc.lib.obvavel.modules.uibuilder.ViewBuilder;
import com.gc.lib.obvavel.pushnotification.handler.GCPushNotificationHandler;
import com.gc.lib.obvavel.pushnotification.keys.KeysPushNotification;
import com.gc.lib.obvavel.services.api.helper.GCSupportAPIManager;
import com.gc.lib.obvavel.services.api.interfaces.ISupportApiListener;
import com.gc.lib.obvavel.services.api.model.ContactUsConversationInfo;
import com.gc.lib.obvavel.services.api.model.ContactUsTicketInfo;
import com.gc.lib.obvavel.services.api.model.InfoContactUsReply;
import com.gc.lib.obvavel.services.api.model.ResponseContactUsReply;
import com.gc.lib.obvavel.services.handler.RedirectHandlerGC;
import com.gc.lib.obvavel.services.helper.GCServicesManager;
import com.gc.lib.obvavel.services.helper.GCUtilsFunc;
import com.gc.lib.obvavel.services.interfaces.IDefaultDialogHandlingListener_GC;
import com.gc.lib.obvavel.services.model.DialogButtonInfo_GC;
import com.gc.lib.obvavel.support.R;
import com.gc.lib.obvavel.support.adapter.ContactTypeAdapter;
import com.gc.lib.obvavel.support.adapter.ContactUsConversationListAdapter;
import com.gc.lib.obvavel.support.enums.CaseStatus;
import com.gc.lib.obvavel.support.enums.ReplyFrom;
import com.gc.lib.obvavel.support.handler.AlertDialogHandler_GCSupport;
import com.gc.lib.obvavel.support.handler.SupportLookAndFeelHandler;
import com.gc.lib.obvavel.support.handler.SupportUIHandler;
import com.gc.lib.obvavel.support.interfaces.ISupportFeedbackListener;
import com.gc.lib.obvavel.support.keys.KeysString_GCSupport;
import com.gc.lib.obvavel.support.resources.DialogResources_SupportFeedback;
import com.gc.lib.obvavel.support.resources.GCSupportConversationResources;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsOS;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsTime;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsUI;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;

/**
 * Serves as the click listener for its own buttons and as the feedback dialog's listener.
 * _ContactUsTicketInfo is state that the feedback callbacks change and that every reload replaces.
 */
public class GCSupportConversationActivity extends AppCompatActivity implements View.OnClickListener, ISupportFeedbackListener {

    /**
     * references to UIResource activity
     */
    GCSupportConversationResources _GCSupportConversationResources;

    /**
     * reference to GCSupportAPIManager
     */
    GCSupportAPIManager _GCSupportAPIManager;


    /**
     * Ticket info loaded from local db by the ticket number passed in the intent
     */
    ContactUsTicketInfo _ContactUsTicketInfo;
    /**
     * Holds the same list reference as the loaded ticket's listContactUsConversation, and the
     * adapter is given that same reference; it is reassigned on every reload.
     */
    public ArrayList<ContactUsConversationInfo> listContactUsConversationInfo;

    /**
     * reference to adapter rendering contact us conversation list
     */
    ContactUsConversationListAdapter _ContactUsConversationListAdapter;

    /**
     * reference to ContactTypeAdapter
     */
    ContactTypeAdapter _ContactTypeAdapter;

    /**
     * Indeterminate dialog built in initSetting and shown by submitReply. It is dismissed in
     * onSuccess, onFailure, onLimittedConnectivity and onRequestClose.
     */
    MaterialDialog _progressbar_sending_data;


    /**
     * reference to DialogResources
     */
    DialogResources_SupportFeedback _DialogResources_SupportFeedback;


    private GoogleApiClient client;

    /**
     * A new receiver instance is created on every onResume, so this field always holds the latest
     * one, which is the one _unRegisterGCPushNotificationReciever removes.
     */
    private BroadcastReceiver _GCPushNotificationReciever;


    /**
     * Ticket number read from the intent extras and used as the case id for the database lookup;
     * it is read again on every refresh.
     */
    String ticketno;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contactus_conversation);
        // init must run before initSetting, because initSetting uses the resources holder, API
        // manager and dialog resources that init creates.
        init();
        initSetting();
    }


    private void init() {
        _GCSupportConversationResources = new GCSupportConversationResources(this);
        // Takes the support API from the services manager singleton, set up with this app's
        // package name.
        _GCSupportAPIManager = GCServicesManager.getInstance(this).getAPIManager().initSupportAPI(getPackageName());
        initDialog();
    }


    private void initDialog() {
        // Built once and reused every time the feedback dialog is shown, so
        // onSupportFeedbackSubmit reads the review text from this same instance.
        _DialogResources_SupportFeedback = new DialogResources_SupportFeedback(this, this);
    }

    /**
     * Order matters: the reply card is hidden first so the resolve-decision card shows, and the
     * ticket is loaded before checkTicketResolveStatus and initToolbar read it.
     */
    private void initSetting() {
        //init invisible of conversation reply
        onConversationReplyVisibility(false);
        //init and fill list & adapter
        renderContactUsTicketConversation();
        //show developer mode indication if enabled
        initDeveloperSetting();
        //Check if ticket resolved or not
        checkTicketResolveStatus();

        // Runs after the ticket is loaded, because the custom title uses the ticket's case id.
        initToolbar();

        // progress(true, 0) makes the dialog indeterminate, since the reply request reports no
        // progress amount.
        _progressbar_sending_data = new MaterialDialog.Builder(this)
                .title(R.string.txt_progressdialog_contactus_reply_title)
                .content(R.string.txt_progressdialog_contactus_desc)
                .progress(true, 0).build();
        // Keeps the dialog from closing on a touch outside it while a reply is being sent.
        _progressbar_sending_data.setCanceledOnTouchOutside(false);

        // Hides the keyboard at both activity level and for the reply field, so the screen opens
        // without it showing.
        UtilsUI.hideKeyboardFromActivity(GCSupportConversationActivity.this);
        UtilsUI.hideSoftKeyboardFromView(GCSupportConversationActivity.this, _GCSupportConversationResources.etxt_contactus_conversation_reply);
    }


    private void checkTicketResolveStatus() {
        // If no ticket was found for the number in the intent, _ContactUsTicketInfo is null and
        // the resolved layout is never applied.
        if (_ContactUsTicketInfo != null && _ContactUsTicketInfo.caseStatus == CaseStatus.RESOLVE) {
            initConversationResolve();
        }
    }

    /**
     * init layout for acase resolve by client
     */
    private void initConversationResolve() {
        // Hides only the yes/no buttons and replaces the prompt with a red notice; the surrounding
        // card stays visible as long as the reply card is hidden.
        _GCSupportConversationResources.container_contactus_conversation_issueresolve_decision.setVisibility(View.GONE);
        _GCSupportConversationResources.txt_contactus_conversation_issueresolve.setText(getResources().getString(R.string.txt_conversation_ticket_resolve_notification));
        _GCSupportConversationResources.txt_contactus_conversation_issueresolve.setTextColor(Color.RED);
    }

    /**
     * The two cards take turns: true shows the reply card and hides the resolve-decision card, and
     * false does the reverse.
     */
    private void onConversationReplyVisibility(boolean isVisible) {
        if (isVisible) {
            _GCSupportConversationResources.card_container_contactus_conversation_reply.setVisibility(View.VISIBLE);
            _GCSupportConversationResources.card_container_contactus_conversation_issueresolve.setVisibility(View.GONE);
        } else {
            _GCSupportConversationResources.card_container_contactus_conversation_reply.setVisibility(View.GONE);
            _GCSupportConversationResources.card_container_contactus_conversation_issueresolve.setVisibility(View.VISIBLE);
        }

    }


    /**
     * The adapter is only created when the ticket has at least one message, so an empty ticket
     * leaves the list without an adapter until a refresh creates one.
     */
    private void renderContactUsTicketConversation() {
        initContactUsTicketInfo();
        if (_ContactUsTicketInfo != null) {
            //set up conversation list
            _GCSupportConversationResources.list_contactus_conversation.setLayoutManager(new LinearLayoutManager(this));
            _GCSupportConversationResources.list_contactus_conversation.setItemAnimator(new DefaultItemAnimator());

            // Shares the ticket's own list rather than a copy, so the adapter sees exactly what
            // was loaded from the database.
            listContactUsConversationInfo = _ContactUsTicketInfo.listContactUsConversation;
            if (listContactUsConversationInfo.size() > 0) {
                _ContactUsConversationListAdapter = new ContactUsConversationListAdapter(GCSupportConversationActivity.this, listContactUsConversationInfo);
                _GCSupportConversationResources.list_contactus_conversation.setAdapter(_ContactUsConversationListAdapter);
            }
        }
    }


    private void initContactUsTicketInfo() {
        // Reads the ticket number from the intent each time, so every refresh queries the same
        // ticket again.
        ticketno = getIntent().getExtras().getString(KeysString_GCSupport.getInstance().KEY_CONTACTUS_TICKET);
        // The result can be null; callers such as renderContactUsTicketConversation and
        // checkTicketResolveStatus test for that before using it.
        _ContactUsTicketInfo = GCServicesManager.getInstance(GCSupportConversationActivity.this).getDBManager().getContactUsTicketInfoByCaseID(this,ticketno);
    }

    /**
     * Replaces the action bar's default title with a custom view inflated from a template. The
     * blue span set on the default title is hidden afterwards by
     * setDisplayShowTitleEnabled(false).
     */
    private void initToolbar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_action_back);
            // Enable the Up button
            actionBar.setDisplayHomeAsUpEnabled(true);

        }

        Spannable text = new SpannableString(actionBar.getTitle());
        text.setSpan(new ForegroundColorSpan(Color.BLUE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(text);

        //enable custom tool bar
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        LayoutInflater inflator = LayoutInflater.from(this);
        View v = inflator.inflate(R.layout.template_contactus_actionbar, null);
        TextView title = (TextView) v.findViewById(R.id.txt_actionbar_title);
        // Sizes the title text through the support UI builder shared by the library.
        new ViewBuilder(title, SupportUIHandler.getInstance().getUIBuilderInstance(GCSupportConversationActivity.this), false).textSize(90);
        if (_ContactUsTicketInfo != null) {
            // Builds the title from the ticket-number label, a space and the case id formatted by
            // GCUtilsFunc; the title text is left unset when no ticket was loaded.
            title.setText(getResources().getString(R.string.txt_ticketno) + " " + GCUtilsFunc.getFormattedCaseId(_ContactUsTicketInfo.caseId));
        }
        title.setTypeface(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(GCSupportConversationActivity.this).text_contactus_title.typeface_text);
        title.setTextColor(getResources().getColor(R.color.accent));
        // The custom view only shows because setDisplayShowCustomEnabled(true) was called above.
        actionBar.setCustomView(v);
    }

    /**
     * reload ticket from local db and refresh the conversation display
     */
    private void refereshContactUsTicketConversation() {
        // Runs on the UI thread because it is called from the API response callback as well as
        // from the receiver, and it touches views and the adapter.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Queries the database again so that a reply just stored or a server-side change
                // pushed in shows up.
                initContactUsTicketInfo();

                listContactUsConversationInfo = _ContactUsTicketInfo.listContactUsConversation;
                if (listContactUsConversationInfo.size() > 0) {
                    if (_ContactUsConversationListAdapter == null) {
                        _ContactUsConversationListAdapter = new ContactUsConversationListAdapter(GCSupportConversationActivity.this, listContactUsConversationInfo);
                        _GCSupportConversationResources.list_contactus_conversation.setAdapter(_ContactUsConversationListAdapter);
                    } else {
                        // Hands the adapter the newly loaded list through its public field, then
                        // redraws the whole list.
                        _ContactUsConversationListAdapter.listContactUsConversationInfo = listContactUsConversationInfo;
                        _ContactUsConversationListAdapter.notifyDataSetChanged();
                    }
                }
                // Applies the resolved layout again in case the status changed, then goes back to
                // the resolve-decision card, which hides the reply card after a successful reply.
                checkTicketResolveStatus();
                onConversationReplyVisibility(false);
            }
        });
    }


    private void initDeveloperSetting() {
        // Any exception while reading the config is sent to the crash reporter and not rethrown,
        // so the indicator simply keeps its current visibility.
        try {
            if (GCServicesManager.getInstance(this).CONFIG_GC.IS_DEVELOPER_MODE) {
                _GCSupportConversationResources.txt_developermode_indication.setVisibility(View.VISIBLE);
            } else {
                _GCSupportConversationResources.txt_developermode_indication.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            FBCrashReportingHandler.getInstance().reportCrash(e);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The receiver is active only while the screen is resumed, so pushes that arrive while
        // paused do not update this screen; the push handler is told about each lifecycle step.
        _registerGCPushNotificationReciever();
        GCPushNotificationHandler.getInstance(GCSupportConversationActivity.this).onResume(this);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // onDestroy unregisters again after onPause; unregisterReceiver throws for a receiver that
        // is not registered, and the catch in _unRegisterGCPushNotificationReciever reports that
        // exception.
        _unRegisterGCPushNotificationReciever();
        GCPushNotificationHandler.getInstance(GCSupportConversationActivity.this).onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        _unRegisterGCPushNotificationReciever();
        GCPushNotificationHandler.getInstance(GCSupportConversationActivity.this).onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Separate ifs rather than else-if; each view id matches at most one branch.
        if (v.getId() == R.id.btn_contactus_addenquiry) {
            startActivity(new Intent(GCSupportConversationActivity.this, GCSupportAddEnquiryActivity.class));
        }
        if (v.getId() == R.id.btn_contactus_issue_resolve) {
            onIssueResolve();
        }
        if (v.getId() == R.id.btn_contactus_issue_notresolve) {
            onIssueNotResolve();
        }
        if (v.getId() == R.id.btn_contactus_conversation_reply) {
            onConvesationReply();
        }
    }

    private void onConvesationReply() {
        // An empty reply field shows an error toast and sends nothing; otherwise the keyboard is
        // hidden before sending.
        if (_GCSupportConversationResources.etxt_contactus_conversation_reply.getText().length() > 0) { //if reply is not emty
            UtilsUI.hideKeyboardFromActivity(GCSupportConversationActivity.this);
            submitReply();
        } else {

            Toast.makeText(GCSupportConversationActivity.this, getResources().getString(R.string.txt_support_reply_error), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * unregister reciever for caseID initiated push notification
     */
    private void _unRegisterGCPushNotificationReciever() {
        try {
            // Reaches the catch when the receiver is not registered, for example when it was
            // already removed in onPause.
            unregisterReceiver(_GCPushNotificationReciever);
        } catch (Exception e) {
            FBCrashReportingHandler.getInstance().reportCrash(e);
        }
    }

    /**
     * register reciever for caseID initiated push notification
     */
    private void _registerGCPushNotificationReciever() {
        try {
            // Listens only for the push action defined in KeysPushNotification.
            IntentFilter intentFilter = new IntentFilter(KeysPushNotification.getInstance().KEY_BROADCAST_ACTION_PUSH_RECIEVER);
            _GCPushNotificationReciever = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Pushes are ignored when no ticket is loaded, because each case compares
                    // against this ticket's case id.
                    if(_ContactUsTicketInfo!=null) {
                        // The type extra comes as a string and is parsed to an int; the switch
                        // handles 1 to 4 and skips any other value.
                        int action_type = Integer.parseInt(intent.getExtras().getString(KeysPushNotification.getInstance().KEY_PUSH_NOTIFICATION_TYPE));
                        switch (action_type) {

                            case 1: // refresh conversation of this case
                                // Both ids are parsed as ints before comparing, so a case id of
                                // "42" matches a pushed "42" (and "042"), while a pushed "7" is
                                // ignored.
                                int case_id = Integer.parseInt(intent.getExtras().getString(KeysPushNotification.getInstance().KEY_PUSH_CONTACTUS_CASEID));
                                if (Integer.parseInt(_ContactUsTicketInfo.caseId) == case_id) {
                                    refereshContactUsTicketConversation();
                                }
                                break;

                            case 2: // when ticket is in resolve state now it display feedback dialog
                                int resolvecase_id = Integer.parseInt(intent.getExtras().getString(KeysPushNotification.getInstance().KEY_PUSH_CONTACTUS_CASEID));
                                if (Integer.parseInt(_ContactUsTicketInfo.caseId) == resolvecase_id) {
                                    // Marks the ticket resolved, saves it and opens the feedback
                                    // dialog, the same path as a user confirming the issue is
                                    // resolved.
                                    onShowSupportFeedback();
                                }
                                break;

                            case 3: // ticket resolved by CRO

                                // Unlike types 1 and 2, the case id is not compared here, so this
                                // dialog shows for a push about any case.
                                AlertDialogHandler_GCSupport.getInstance().ticketResolveByCRODialog(GCSupportConversationActivity.this, new IDefaultDialogHandlingListener_GC() {
                                    @Override
                                    public void currentDialogButtonInfo(ArrayList<DialogButtonInfo_GC> dialogButtonInfo) {

                                    }

                                    @Override
                                    public void onDefaultDialogButtonClick_1(DialogButtonInfo_GC _DialogButtonInfo_GC, MaterialDialog _MaterialDialog) {

                                    }

                                    @Override
                                    public void onDefaultDialogButtonClick_2(DialogButtonInfo_GC _DialogButtonInfo_GC, MaterialDialog _MaterialDialog) {

                                    }

                                    @Override
                                    public void onDefaultDialogButtonClick_3(DialogButtonInfo_GC _DialogButtonInfo_GC, MaterialDialog _MaterialDialog) {

                                    }
                                });
                                break;
                            case 4: // ticket not resolved by CRO
                                // The case id is not compared here either, so this dialog shows
                                // for a push about any case.
                                AlertDialogHandler_GCSupport.getInstance().ticketNotResolveByCRODialog(GCSupportConversationActivity.this, new IDefaultDialogHandlingListener_GC() {
                                    @Override
                                    public void currentDialogButtonInfo(ArrayList<DialogButtonInfo_GC> dialogButtonInfo) {

                                    }

                                    @Override
                                    public void onDefaultDialogButtonClick_1(DialogButtonInfo_GC _DialogButtonInfo_GC, MaterialDialog _MaterialDialog) {

                                    }

                                    @Override
                                    public void onDefaultDialogButtonClick_2(DialogButtonInfo_GC _DialogButtonInfo_GC, MaterialDialog _MaterialDialog) {

                                    }

                                    @Override
                                    public void onDefaultDialogButtonClick_3(DialogButtonInfo_GC _DialogButtonInfo_GC, MaterialDialog _MaterialDialog) {

                                    }
                                });
                                break;
                        }
                    }
                }
            };
            // The permission string is the package name followed by the permission key, so only
            // senders holding that permission can reach this receiver.
            registerReceiver(_GCPushNotificationReciever, intentFilter, getPackageName() + KeysPushNotification.getInstance().KEY_BROADCAST_PERMISSION_PUSH_RECIEVER, null);
        } catch (Exception e) {
            FBCrashReportingHandler.getInstance().reportCrash(e);
        }
    }

    private void submitReply() {

        if (!_GCSupportConversationResources.etxt_contactus_conversation_reply.getText().equals("")) {
            // Shown before the request starts and dismissed in the callbacks below.
            _progressbar_sending_data.show();
            //submit reply
            InfoContactUsReply _InfoContactUsReply = new InfoContactUsReply();
            // The request carries the case id, the reply text, and the ticket's current feedback
            // and rating.
            _InfoContactUsReply.CaseId = _ContactUsTicketInfo.caseId;
            _InfoContactUsReply.Message = _GCSupportConversationResources.etxt_contactus_conversation_reply.getText().toString();
            _InfoContactUsReply.supportFeedback = _ContactUsTicketInfo.supportFeedback;
            _InfoContactUsReply.supportRating = _ContactUsTicketInfo.supportRating;
            _GCSupportAPIManager.submitContactUsReplyQuery(_InfoContactUsReply, new ISupportApiListener() {
                @Override
                public void onSuccess() {
                    // onSuccess only dismisses the dialog; the reply is stored and the list
                    // refreshed in onResponseRecieved.
                    _progressbar_sending_data.dismiss();
                }

                @Override
                public void onFailure() {
                    _progressbar_sending_data.dismiss();
                }

                @Override
                public void onLimittedConnectivity() {
                    _progressbar_sending_data.dismiss();
                    // The toast is posted to the UI thread because this callback may run on
                    // another thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(GCSupportConversationActivity.this, getResources().getString(R.string.txt_limitted_connectivity), Toast.LENGTH_LONG).show();
                        }
                    });
                }

                @Override
                public void onRequestClose() {
                    _progressbar_sending_data.dismiss();
                }

                @Override
                public void onResponseRecieved(Object response) {
                    // A null response skips storing the message and refreshing.
                    if (response != null) {
                        ResponseContactUsReply _ResponseContactUsReply = (ResponseContactUsReply) response;
                        //add reply to local database
                        ContactUsConversationInfo _ContactUsConversationInfo = new ContactUsConversationInfo();
                        // The stored message uses the device's current time and sender USER, and
                        // its text is read from the reply field before the clearing below is
                        // posted.
                        _ContactUsConversationInfo.datetime = UtilsTime.getCurrentDateTime();
                        _ContactUsConversationInfo.message = _GCSupportConversationResources.etxt_contactus_conversation_reply.getText().toString();
                        _ContactUsConversationInfo.senderType = ReplyFrom.USER;

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Clearing is posted to the UI thread; the text was already copied
                                // into the message above, so the reply is not lost.
                                _GCSupportConversationResources.etxt_contactus_conversation_reply.setText("");
                            }
                        });
                        // Saves the message under the ticket's local id, not its case id, so the
                        // refresh below picks it up.
                        GCServicesManager.getInstance(GCSupportConversationActivity.this).getDBManager().addContactUsTicketConversationInfo(GCSupportConversationActivity.this ,_ContactUsConversationInfo, _ContactUsTicketInfo.id);

                        // Compares the server's latest version name with the installed
                        // versionName; any difference shows the update dialog, and equal names go
                        // straight to the success toast.
                        if(!_ResponseContactUsReply.replycontactusResult.BasicResponse.AppLatestDetail.VersionName.equals(UtilsOS.getApplicationPackageInfo(GCSupportConversationActivity.this).versionName)) {
                            AlertDialogHandler_GCSupport.getInstance().updateAvailableDialog(GCSupportConversationActivity.this, new IDefaultDialogHandlingListener_GC() {
                                @Override
                                public void currentDialogButtonInfo(ArrayList<DialogButtonInfo_GC> dialogButtonInfo) {

                                }

                                @Override
                                public void onDefaultDialogButtonClick_1(DialogButtonInfo_GC _DialogButtonInfo_GC, MaterialDialog _MaterialDialog) {

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The first button of the update dialog shows the same
                                            // success toast as the case where no update is needed.
                                            Toast.makeText(GCSupportConversationActivity.this, getResources().getString(R.string.txt_reply_submit_success), Toast.LENGTH_LONG).show();
                                        }
                                    });
                                }

                                @Override
                                public void onDefaultDialogButtonClick_2(DialogButtonInfo_GC _DialogButtonInfo_GC, MaterialDialog _MaterialDialog) {
                                    // The second button opens the app's listing in the store
                                    // configured as MARKET_PLACE.
                                    RedirectHandlerGC.getInstance().openClientAppInMarket(GCSupportConversationActivity.this, GCServicesManager.getInstance(GCSupportConversationActivity.this).CONFIG_GC.MARKET_PLACE);
                                }

                                @Override
                                public void onDefaultDialogButtonClick_3(DialogButtonInfo_GC _DialogButtonInfo_GC, MaterialDialog _MaterialDialog) {

                                }
                            });
                        }else {

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(GCSupportConversationActivity.this, getResources().getString(R.string.txt_reply_submit_success), Toast.LENGTH_LONG).show();
                                }
                            });
                        }
                        // refresh current layout for user reflection
                        refereshContactUsTicketConversation();
                    }
                }

                @Override
                public void onTicketRecieved(Object response, String caseID) {

                }

            });
        } else {
            //alert user that reply message is emty
            Toast.makeText(GCSupportConversationActivity.this, getResources().getString(R.string.txt_contactus_reply_emty_notification), Toast.LENGTH_LONG).show();
        }
    }

    private void onIssueNotResolve() {
        // Shows the reply card in place of the resolve-decision card so the user can keep talking.
        onConversationReplyVisibility(true);
    }


    private void onIssueResolve() {
        //ask user to confirm the issue is resolved
        AlertDialogHandler_GCSupport.getInstance().showResolveIssueConfirmationDialog(GCSupportConversationActivity.this, new IDefaultDialogHandlingListener_GC() {
            @Override
            public void currentDialogButtonInfo(ArrayList<DialogButtonInfo_GC> dialogButtonInfo) {

            }

            @Override
            public void onDefaultDialogButtonClick_1(DialogButtonInfo_GC _DialogButtonInfo_GC, MaterialDialog _MaterialDialog) {

            }

            @Override
            public void onDefaultDialogButtonClick_2(DialogButtonInfo_GC _DialogButtonInfo_GC, MaterialDialog _MaterialDialog) {
                onShowSupportFeedback();
            }

            @Override
            public void onDefaultDialogButtonClick_3(DialogButtonInfo_GC _DialogButtonInfo_GC, MaterialDialog _MaterialDialog) {

            }
        });
    }


    private void onShowSupportFeedback() {
        //change local db ticketinfo when act resolve
        _ContactUsTicketInfo.caseStatus = CaseStatus.RESOLVE;
        //change resolve status in local db
        GCServicesManager.getInstance(GCSupportConversationActivity.this).getDBManager().updateTicketInfo(GCSupportConversationActivity.this ,_ContactUsTicketInfo);

        //for hide keyboard if it is opened showing for reply
        UtilsUI.hideKeyboardFromActivity(GCSupportConversationActivity.this);
        //show supportfeedback dialog
        AlertDialogHandler_GCSupport.getInstance().showSupportFeedbackDialog(this, _DialogResources_SupportFeedback, this);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation closes the screen; the result from super is still returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onSupportFeedbackRating(int rating) {
        if (_ContactUsTicketInfo != null) {
            // The rating is only held in memory until submit saves it to the database.
            _ContactUsTicketInfo.supportRating = rating;
        }
    }

    @Override
    public void onSupportFeedbackSubmit(MaterialDialog dialog) {

        if (_ContactUsTicketInfo != null) {
            // A rating of 0 or -1 counts as none given. For example, a rating of 4 saves the
            // remark and closes the dialog, while 0 shows a toast asking for a rating and leaves
            // the dialog open.
            if (_ContactUsTicketInfo.supportRating != 0 && _ContactUsTicketInfo.supportRating != -1) {
                // The flag is cleared before saving, together with the feedback text read from the
                // dialog's review field.
                _ContactUsTicketInfo.updateToServer = false;

                //getting support feedback & remark from dialog
                _ContactUsTicketInfo.supportFeedback = _DialogResources_SupportFeedback.etxt_dialog_supportfeedback_review.getText().toString();

                //update local db
                GCServicesManager.getInstance(GCSupportConversationActivity.this).getDBManager().updateTicketInfo(this,_ContactUsTicketInfo);

                //updating local db so now call to display feedback resolved
                checkTicketResolveStatus();

                dialog.dismiss();
                Toast.makeText(GCSupportConversationActivity.this, getResources().getString(R.string.txt_thank_support_rating), Toast.LENGTH_LONG).show();
            } else { //if user is not rate then alert him to give rate
                Toast.makeText(GCSupportConversationActivity.this, getResources().getString(R.string.txt_alert_give_support_rating), Toast.LENGTH_LONG).show();
            }
        }

    }

    @Override
    public void onSupportFeedbackCancel(MaterialDialog dialog) {

    }


    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

}
