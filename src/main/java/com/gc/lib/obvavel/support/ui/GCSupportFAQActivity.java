/*
 * Shows the FAQ entries from the database manager as a vertical list under a custom action bar
 * title, or a message when there are none. onCreate inflates the layout, and init then sets up the
 * UI builder and the view-reference holder. initSetting runs after that because it uses both: it
 * shows or hides the developer-mode label, builds the toolbar, and fills the list once. Back and
 * the home arrow both finish the activity, and a click on the add-enquiry button opens the enquiry
 * screen.
 */
package com.gc.lib.obvavel.support.ui;

import android.content.Intent;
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

import com.gc.lib.firebase.sdk.crashreporting.handler.FBCrashReportingHandler;
import com.gc.lib.obvavel.modules.uibuilder.ViewBuilder;
import com.gc.lib.obvavel.services.api.model.AppFAQInfo;
import com.gc.lib.obvavel.services.helper.GCServicesManager;
import com.gc.lib.obvavel.support.R;
import com.gc.lib.obvavel.support.adapter.AppFAQInfoListAdapter;
import com.gc.lib.obvavel.support.adapter.ContactTypeAdapter;
import com.gc.lib.obvavel.support.handler.SupportLookAndFeelHandler;
import com.gc.lib.obvavel.support.handler.SupportUIHandler;
import com.gc.lib.obvavel.support.resources.GCSupportFAQResources;

import java.util.ArrayList;

public class GCSupportFAQActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds the view references for this screen. It stays null until init runs, so no setup step
     * may come before init.
     */
    GCSupportFAQResources _GCSupportFAQResources;

    AppFAQInfoListAdapter _ContactUsFAQListAdapter;
    ContactTypeAdapter _ContactTypeAdapter;

    /**
     * The result of the FAQ query; the adapter is built over this same list.
     */
    ArrayList<AppFAQInfo> list_app_faq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_faq);

        // init must run before initSetting, which uses the resources holder and the UI builder
        // that init prepares.
        init();

        initSetting();

    }

    private void init() {
        // initToolbar later reads this builder back through getUIBuilderInstance to size the title
        // text.
        SupportUIHandler.getInstance().initUIBuilder(this);

        _GCSupportFAQResources = new GCSupportFAQResources(this);

    }

    private void initSetting() {
        initDeveloperSetting();

        initToolbar();

        _GCSupportFAQResources.list_faq.setLayoutManager(new LinearLayoutManager(this));
        _GCSupportFAQResources.list_faq.setItemAnimator(new DefaultItemAnimator());

        list_app_faq = GCServicesManager.getInstance(this).getDBManager().getAllAppFAQInfo(this);

        // An empty result skips the adapter and shows the FAQ empty-state text instead.
        if (list_app_faq.size() > 0) {

            _GCSupportFAQResources.txt_noitem_available.setVisibility(View.GONE);

            // The adapter is only created for a non-empty list, so this field stays null when
            // there are no entries.
            _ContactUsFAQListAdapter = new AppFAQInfoListAdapter(this, list_app_faq);

            _GCSupportFAQResources.list_faq.setAdapter(_ContactUsFAQListAdapter);
        } else {

            _GCSupportFAQResources.txt_noitem_available.setText(getResources().getString(R.string.txt_noitem_available_faq));

            _GCSupportFAQResources.txt_noitem_available.setVisibility(View.VISIBLE);

        }
    }

    private void initToolbar() {
        // getSupportActionBar returns null when the theme provides no action bar; the method then
        // returns without touching the title.
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_action_back);
            actionBar.setDisplayHomeAsUpEnabled(true);
        } else {
            return;
        }

        // The current default title is wrapped and tinted blue across its full length, from 0 to
        // text.length().
        Spannable text = new SpannableString(actionBar.getTitle());

        text.setSpan(new ForegroundColorSpan(Color.BLUE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        actionBar.setTitle(text);

        // Turning on the custom view and turning off the default title means the inflated layout
        // below, not the tinted title, is what shows.
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        LayoutInflater inflator = LayoutInflater.from(this);
        // It is inflated with no parent because it is handed to setCustomView instead of being
        // attached here.
        View v = inflator.inflate(R.layout.template_contactus_actionbar, null);

        TextView title = (TextView) v.findViewById(R.id.txt_actionbar_title);

        // The size is applied through the shared UI builder, which is why init must have run
        // first.
        new ViewBuilder(title, SupportUIHandler.getInstance().getUIBuilderInstance(this), false).textSize(90.0F);

        title.setText(getResources().getString(R.string.txt_faq));
        // The typeface comes from the look-and-feel handler's contact-us title setting, so this
        // title matches the other support screens.
        title.setTypeface(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(GCSupportFAQActivity.this).text_contactus_title.typeface_text);
        title.setTextColor(getResources().getColor(R.color.accent));

        actionBar.setCustomView(v);
    }

    private void initDeveloperSetting() {
        try {
            // Any exception while reading the developer flag is reported, and the label keeps
            // whatever visibility the layout gave it.
            if (GCServicesManager.getInstance(this).CONFIG_GC.IS_DEVELOPER_MODE) {
                _GCSupportFAQResources.txt_developermode_indication.setVisibility(View.VISIBLE);
            } else {
                _GCSupportFAQResources.txt_developermode_indication.setVisibility(View.GONE);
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

    }

    @Override
    public void onClick(View v) {
        // Only btn_faq_addenquiry is handled here; clicks from any other view do nothing.
        if (v.getId() == R.id.btn_faq_addenquiry) {
            startActivity(new Intent(GCSupportFAQActivity.this, GCSupportAddEnquiryActivity.class));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();

        }

        return super.onOptionsItemSelected(item);
    }
}
