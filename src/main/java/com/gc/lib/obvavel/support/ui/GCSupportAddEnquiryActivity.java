/*
 * Runs a support enquiry form where the user enters a name, email and description and picks a
 * contact type from a list shown in an overlay. Validation runs on each edit through a
 * TextWatcher, and again on submit. On submit the checks run in order and stop at the first
 * failure, which turns that field's label red, shows a toast and moves focus to it. When all
 * checks pass, a progress dialog covers the request. A received ticket is saved locally and its
 * case ID is shown. The installed version name is then compared with the server's latest to decide
 * between an update prompt and closing. The picked contact type is held in _ContactUsType, which
 * is written by onContactTypePick and read by validation, the request and the ticket callback.
 */
package com.gc.lib.obvavel.support.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gc.lib.obvavel.modules.uibuilder.ViewBuilder;
import com.gc.lib.obvavel.services.api.helper.GCSupportAPIManager;
import com.gc.lib.obvavel.services.api.interfaces.ISupportApiListener;
import com.gc.lib.obvavel.services.api.model.ContactUsConversationInfo;
import com.gc.lib.obvavel.services.api.model.ContactUsTicketInfo;
import com.gc.lib.obvavel.services.api.model.InfoContactUs;
import com.gc.lib.obvavel.services.api.model.ResponseContactUsSubmit;
import com.gc.lib.obvavel.services.handler.RedirectHandlerGC;
import com.gc.lib.obvavel.services.helper.GCServicesManager;
import com.gc.lib.obvavel.services.interfaces.IDefaultDialogHandlingListener_GC;
import com.gc.lib.obvavel.services.model.DialogButtonInfo_GC;
import com.gc.lib.obvavel.support.R;
import com.gc.lib.obvavel.support.adapter.ContactTypeAdapter;
import com.gc.lib.obvavel.support.analytics.firebase.handler.FirebaseAnalyticsHandler;
import com.gc.lib.obvavel.support.enums.CaseStatus;
import com.gc.lib.obvavel.support.enums.ReplyFrom;
import com.gc.lib.obvavel.support.handler.AlertDialogHandler_GCSupport;
import com.gc.lib.obvavel.support.handler.SupportLookAndFeelHandler;
import com.gc.lib.obvavel.support.handler.SupportUIHandler;
import com.gc.lib.obvavel.support.interfaces.IContactTypePicker;
import com.gc.lib.obvavel.support.interfaces.IContactUsListener;
import com.gc.lib.obvavel.support.model.ContactUsType;
import com.gc.lib.obvavel.support.resources.DialogResources_ContactUsType;
import com.gc.lib.obvavel.support.resources.GCSupportAddEnquiryResources;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsGeneral;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsOS;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsTime;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsUI;

import java.util.ArrayList;

public class GCSupportAddEnquiryActivity extends AppCompatActivity implements View.OnClickListener, IContactTypePicker {
    private static LayoutInflater inflater = null;
    GCSupportAPIManager _GCSupportAPIManager;
    GCSupportAddEnquiryResources _GCSupportResources;
    ContactTypeAdapter _ContactTypeAdapter;
    /**
     * Stays null until a type is picked; validateType rejects both null and a contactTypeId of 0,
     * so submit cannot pass without a real pick.
     */
    ContactUsType _ContactUsType;
    DialogResources_ContactUsType _DialogResources_ContactUsType;
    /**
     * Built in initSetting and shown just before the request is sent; the onSuccess, onFailure,
     * onLimittedConnectivity, onTicketRecieved and onRequestClose callbacks dismiss it.
     */
    MaterialDialog _progressbar_sending_data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_enquiry);
        // init has to run first, because initSetting and the watchers it adds read the resource
        // holders that init creates.
        init();
        initSetting();
    }

    private void init() {
        SupportUIHandler.getInstance().initUIBuilder(this);
        _GCSupportResources = new GCSupportAddEnquiryResources(this);
        // Ties the support API manager to this app's package name; every enquiry this screen
        // submits goes through it.
        _GCSupportAPIManager = GCServicesManager.getInstance(this).getAPIManager().initSupportAPI(getPackageName());
        _DialogResources_ContactUsType = new DialogResources_ContactUsType(this);
    }

    private void initSetting() {
        initTextWatcher();
        initToolbar();
        UtilsUI.hideKeyboardFromActivity(this);
        _progressbar_sending_data = new MaterialDialog.Builder(this)
                .title(R.string.txt_progressdialog_contactus_title)
                .content(R.string.txt_progressdialog_contactus_desc)
                .progress(true, 0).build();
        // Touches outside the dialog do not close it, so it stays up while the request is in
        // flight.
        _progressbar_sending_data.setCanceledOnTouchOutside(false);
        initContactTypeData();
        UtilsUI.hideSoftKeyboardFromView(this, _GCSupportResources.etxt_contactus_name);
        UtilsUI.hideKeyboardFromActivity(this);
    }

    /**
     * Offers an update after a ticket is filed. Button 1 closes the screen, button 2 opens the
     * app's market listing from the services config and then closes, and button 3 does nothing.
     */
    private void showAppUpdateAvaibleDialog() {
        AlertDialogHandler_GCSupport.getInstance().updateAvailableDialog(this, new IDefaultDialogHandlingListener_GC() {
            @Override
            public void currentDialogButtonInfo(ArrayList<DialogButtonInfo_GC> dialogButtonInfo) {

            }

            @Override
            public void onDefaultDialogButtonClick_1(DialogButtonInfo_GC _DialogButtonInfo_GC, MaterialDialog _MaterialDialog) {
                finish();
            }

            @Override
            public void onDefaultDialogButtonClick_2(DialogButtonInfo_GC _DialogButtonInfo_GC, MaterialDialog _MaterialDialog) {
                RedirectHandlerGC.getInstance().openClientAppInMarket(GCSupportAddEnquiryActivity.this,
                        GCServicesManager.getInstance(GCSupportAddEnquiryActivity.this).CONFIG_GC.MARKET_PLACE);
                finish();
            }

            @Override
            public void onDefaultDialogButtonClick_3(DialogButtonInfo_GC _DialogButtonInfo_GC, MaterialDialog _MaterialDialog) {

            }
        });
    }

    /**
     * The contact type list lives in an overlay inside this activity. The activity is handed to
     * the adapter, and it is also the IContactTypePicker whose onContactTypePick stores the choice
     * and hides the overlay.
     */
    private void initContactTypeData() {
        _DialogResources_ContactUsType.txt_contactus_type_title.setText(R.string.txt_contactus_type_hint);
        _ContactTypeAdapter = new ContactTypeAdapter(this, this);
        _DialogResources_ContactUsType.list_contactustype.setHasFixedSize(true);
        _DialogResources_ContactUsType.list_contactustype.setAdapter(_ContactTypeAdapter);
        _DialogResources_ContactUsType.list_contactustype.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onBackPressed() {
        // Back first closes the type picker overlay if it is showing, and only leaves the screen
        // when the overlay is already gone.
        if (_DialogResources_ContactUsType.full_container_dialog_contactus_type.getVisibility() == View.VISIBLE) {
            _DialogResources_ContactUsType.full_container_dialog_contactus_type.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
            finish();
        }
    }

    /**
     * Each watcher keeps the EditText it was attached to, so afterTextChanged can tell which
     * validator to run.
     */
    private void initTextWatcher() {
        _GCSupportResources.etxt_contactus_name.addTextChangedListener(new ContactUsFormValidator(_GCSupportResources.etxt_contactus_name));
        _GCSupportResources.etxt_contactus_email.addTextChangedListener(new ContactUsFormValidator(_GCSupportResources.etxt_contactus_email));
        _GCSupportResources.etxt_contactus_description.addTextChangedListener(new ContactUsFormValidator(_GCSupportResources.etxt_contactus_description));
    }

    /**
     * Puts a custom view from template_contactus_actionbar in the action bar. Because the standard
     * title display is turned off, the custom TextView's text, typeface and accent colour are what
     * the user sees.
     */
    private void initToolbar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_action_back);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        Spannable text = new SpannableString(actionBar.getTitle());
        text.setSpan(new ForegroundColorSpan(Color.BLUE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(text);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        LayoutInflater inflator = LayoutInflater.from(this);
        View v = inflator.inflate(R.layout.template_contactus_actionbar, null);
        TextView title = (TextView) v.findViewById(R.id.txt_actionbar_title);
        // Sizes the title through the support UI builder rather than a fixed sp value.
        new ViewBuilder(title, SupportUIHandler.getInstance().getUIBuilderInstance(this), false).textSize(90);
        title.setText(getResources().getString(R.string.txt_contactus_title));
        title.setTypeface(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(this).text_contactus_title.typeface_text);
        title.setTextColor(getResources().getColor(R.color.accent));
        actionBar.setCustomView(v);
    }

    /**
     * Each validator is called only if the previous one passed, so only one error toast and focus
     * change happen per tap. For example, with an empty name and a bad email, only the name error
     * appears.
     */
    private void submitContactUs() {
        if (!validateName()) {
        } else if (!validateEmail()) {
        } else if (!validateDescription()) {
        } else if (!validateType()) {
        } else {
            submitEnquiry();
        }
    }

    /**
     * The request carries the field text exactly as typed; validation trims only for the emptiness
     * checks, so "  Ann " is sent with its spaces.
     */
    private void submitEnquiry() {
        _progressbar_sending_data.show();
        InfoContactUs _infoContactUs = new InfoContactUs();
        _infoContactUs.UserName = _GCSupportResources.etxt_contactus_name.getText().toString();
        _infoContactUs.UserEmail = _GCSupportResources.etxt_contactus_email.getText().toString();
        _infoContactUs.Message = _GCSupportResources.etxt_contactus_description.getText().toString();
        _infoContactUs.ContactTypeID = _ContactUsType.contactTypeId;
        // On limited connectivity the toast is posted with runOnUiThread, so it appears on the UI
        // thread whichever thread delivers the callback.
        _GCSupportAPIManager.submitContactUsQuery(_infoContactUs, new ISupportApiListener() {
            @Override
            public void onSuccess() {
                _progressbar_sending_data.dismiss();
            }

            @Override
            public void onFailure() {
                _progressbar_sending_data.dismiss();
            }

            @Override
            public void onLimittedConnectivity() {
                _progressbar_sending_data.dismiss();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(GCSupportAddEnquiryActivity.this, getResources().getString(R.string.txt_limitted_connectivity), Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void onTicketRecieved(Object response, String caseID) {
                _progressbar_sending_data.dismiss();
                FirebaseAnalyticsHandler.getInstance(GCSupportAddEnquiryActivity.this).sendEvent_ContactSubmitClick(GCSupportAddEnquiryActivity.this._ContactUsType.contactTypeName);
                ContactUsTicketInfo _ContactUsTicketInfo = new ContactUsTicketInfo();
                _ContactUsTicketInfo.caseId = caseID;
                _ContactUsTicketInfo.issuetype = _ContactUsType.contactTypeId;
                _ContactUsTicketInfo.caseStatus = CaseStatus.PENDING;
                _ContactUsTicketInfo.dateTime = UtilsTime.getCurrentDateTime();
                // The local ticket starts with one conversation entry: the user's description,
                // sent as USER, with the typed name as replyFrom.
                _ContactUsTicketInfo.listContactUsConversation = new ArrayList<>();
                ContactUsConversationInfo _ContactUsConversationInfo = new ContactUsConversationInfo();
                _ContactUsConversationInfo.datetime = UtilsTime.getCurrentDateTime();
                _ContactUsConversationInfo.message = _GCSupportResources.etxt_contactus_description.getText().toString();
                _ContactUsConversationInfo.senderType = ReplyFrom.USER;
                _ContactUsConversationInfo.replyFrom = _GCSupportResources.etxt_contactus_name.getText().toString();
                _ContactUsTicketInfo.listContactUsConversation.add(_ContactUsConversationInfo);
                // Saves the ticket to the local database before the case ID dialog opens, so the
                // record exists whatever the user does with the dialog.
                GCServicesManager.getInstance(GCSupportAddEnquiryActivity.this).getDBManager().addContactUsTicketInfo(GCSupportAddEnquiryActivity.this, _ContactUsTicketInfo);
                // What happens on close depends on the response. When it is null, the screen
                // simply stays open. Otherwise the server's latest VersionName is compared by
                // exact string equality with the installed versionName. For example, server "2.1"
                // against installed "2.0" shows the update dialog, while "2.0" against "2.0"
                // closes the screen. Any difference triggers the prompt, including a server value
                // lower than the installed one.
                AlertDialogHandler_GCSupport.getInstance().showCaseIdDialog(GCSupportAddEnquiryActivity.this, caseID, new IContactUsListener() {
                    @Override
                    public void onTicketDialogClose() {
                        if (response != null) {
                            ResponseContactUsSubmit _ResponseContactUsSubmit = (ResponseContactUsSubmit) response;
                            if (!_ResponseContactUsSubmit.submitcontactusResult.BasicResponse.AppLatestDetail.VersionName.equals(UtilsOS.getApplicationPackageInfo(GCSupportAddEnquiryActivity.this).versionName)) {
                                showAppUpdateAvaibleDialog();
                            } else {
                                finish();
                            }
                        }
                    }
                });
            }

            @Override
            public void onRequestClose() {
                _progressbar_sending_data.dismiss();
            }

            @Override
            public void onResponseRecieved(Object response) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        _DialogResources_ContactUsType.checkOrientation();
    }

    /**
     * Empty means blank after trimming, but the 30-character limit counts the raw text. A
     * 28-character name with three trailing spaces is 31 characters and is rejected. On success
     * the label colour goes back to the look-and-feel colour, which clears an earlier red error
     * state.
     */
    private boolean validateName() {
        if (_GCSupportResources.etxt_contactus_name.getText().toString().trim().isEmpty()) {
            showError(_GCSupportResources.txt_contactus_name, getString(R.string.err_msg_name));
            requestFocus(_GCSupportResources.etxt_contactus_name);
            return false;
        } else {
            if (_GCSupportResources.etxt_contactus_name.getText().length() > 30) {
                showError(_GCSupportResources.txt_contactus_name, getString(R.string.err_msg_name_exceed_leghth));
                requestFocus(_GCSupportResources.etxt_contactus_name);
                return false;
            } else {
                _GCSupportResources.txt_contactus_name.setTextColor(UtilsGeneral.convertStringToIntegerColor(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(this).text_contactus_info_1.color_text));
            }
        }
        return true;
    }

    /**
     * Used by every validator: the field's label turns red and the message is shown as a long
     * toast. Because the watchers call the validators, this can fire on each keystroke while a
     * field is invalid.
     */
    private void showError(TextView textView, String message) {
        textView.setTextColor(Color.RED);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    private boolean validateEmail() {
        String email = _GCSupportResources.etxt_contactus_email.getText().toString().trim();
        if (email.isEmpty() || !isValidEmail(email)) {
            showError(_GCSupportResources.txt_contactus_email, getString(R.string.err_msg_email));
            requestFocus(_GCSupportResources.etxt_contactus_email);
            return false;
        } else {
            if (_GCSupportResources.etxt_contactus_email.getText().length() > 30) {
                showError(_GCSupportResources.txt_contactus_email, getString(R.string.err_msg_email_exceed_leghth));
                requestFocus(_GCSupportResources.etxt_contactus_email);
                return false;
            } else {
                _GCSupportResources.txt_contactus_email.setTextColor(UtilsGeneral.convertStringToIntegerColor(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(this).text_contactus_info_1.color_text));
            }
        }
        return true;
    }

    /**
     * The error focus goes to the type button, since there is no text field for the type.
     */
    private boolean validateType() {
        if (_ContactUsType == null || _ContactUsType.contactTypeId == 0) {
            showError(_GCSupportResources.txt_contactus_type, getString(R.string.err_msg_type));
            requestFocus(_GCSupportResources.btn_contactus_type);
            return false;
        } else {
            _GCSupportResources.txt_contactus_type.setTextColor(UtilsGeneral.convertStringToIntegerColor(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(this).text_contactus_info_1.color_text));
        }
        return true;
    }

    /**
     * Same pattern as validateName, with a 250-character limit. Empty and too long show the same
     * error message.
     */
    private boolean validateDescription() {
        if (_GCSupportResources.etxt_contactus_description.getText().toString().trim().isEmpty()) {
            showError(_GCSupportResources.txt_contactus_description, getString(R.string.err_msg_description));
            requestFocus(_GCSupportResources.etxt_contactus_description);
            return false;
        } else {
            if (_GCSupportResources.etxt_contactus_description.getText().length() > 250) {
                showError(_GCSupportResources.txt_contactus_description, getString(R.string.err_msg_description));
                requestFocus(_GCSupportResources.etxt_contactus_description);
                return false;
            } else {
                _GCSupportResources.txt_contactus_description.setTextColor(UtilsGeneral.convertStringToIntegerColor(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(this).text_contactus_info_1.color_text));
            }
        }
        return true;
    }

    /**
     * Relies on Android's EMAIL_ADDRESS pattern; the isEmpty guard makes null or "" return false
     * before the matcher runs.
     */
    private static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * The keyboard is forced visible only when the view actually accepted focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Two independent checks route taps: the type button opens the picker and the submit button
     * starts validation. In both cases the keyboard is hidden first.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_contactus_type) {
            UtilsUI.hideKeyboardFromActivity(this);
            // Scrolling to the top and refreshing the adapter before each opening makes the list
            // start fresh rather than at its last scroll position.
            _DialogResources_ContactUsType.list_contactustype.scrollToPosition(0);
            _ContactTypeAdapter.notifyDataSetChanged();
            AlertDialogHandler_GCSupport.getInstance().showPickContactTypeDialog(_DialogResources_ContactUsType);
        }
        if (v.getId() == R.id.btn_contactus_submit) {
            UtilsUI.hideKeyboardFromActivity(this);
            submitContactUs();
        }
    }

    @Override
    public void onContactTypePick(ContactUsType _ContactUsType) {
        UtilsUI.hideKeyboardFromActivity(this);
        this._ContactUsType = _ContactUsType;
        if (_ContactUsType != null) {
            _GCSupportResources.btn_contactus_type.setText(_ContactUsType.contactTypeName);
        }
        _DialogResources_ContactUsType.full_container_dialog_contactus_type.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow closes the screen, and the item is still passed on to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    // Re-validates the field this watcher was attached to after each edit
    private class ContactUsFormValidator implements TextWatcher {
        private View view;

        private ContactUsFormValidator(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Dispatches on the attached view's id, so each watcher runs only the validator for
            // its own field.
            if (view.getId() == R.id.etxt_contactus_name) {
                validateName();
            }
            if (view.getId() == R.id.etxt_contactus_email) {
                validateEmail();
            }
            if (view.getId() == R.id.etxt_contactus_description) {
                validateDescription();
            }
        }
    }
}
