/*
 * Builds a contact-us screen with three swipeable tabs: pending tickets, resolved tickets and FAQ.
 * onCreate inflates the layout, then init prepares the shared UI builder and the view holder, and
 * initSetting sets up the toolbar, tabs and developer-mode label. The views are reached through
 * _GCSupportResources, and the fragments through adapter_contactus_pager, whose page order fixes
 * the tab indices used by the look-and-feel methods and by onResume. The activity refreshes both
 * ticket lists on every resume and opens GCSupportAddEnquiryActivity when the add-enquiry button
 * is clicked.
 */
package com.gc.lib.obvavel.support.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.gc.lib.firebase.sdk.crashreporting.handler.FBCrashReportingHandler;
import com.gc.lib.obvavel.modules.uibuilder.UIBuilder;
import com.gc.lib.obvavel.modules.uibuilder.ViewBuilder;
import com.gc.lib.obvavel.services.helper.GCServicesManager;
import com.gc.lib.obvavel.support.R;
import com.gc.lib.obvavel.support.adapter.ContactTypeAdapter;
import com.gc.lib.obvavel.support.adapter.ContactUsPagerAdapter;
import com.gc.lib.obvavel.support.handler.SupportLookAndFeelHandler;
import com.gc.lib.obvavel.support.handler.SupportUIHandler;
import com.gc.lib.obvavel.support.resources.GCSupportResources;
import com.gc.lib.obvavel.support.ui.fragments.FragmentContactUsFAQ;
import com.gc.lib.obvavel.support.ui.fragments.FragmentContactUsTicketCategory;
import com.gc.lib.obvavel.support.ui.fragments.FragmentSupport;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsDevice;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsGeneral;

/**
 * Serves as its own click listener; onClick reacts only to the add-enquiry button id.
 */
public class GCSupportActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Holds the screen's views; it is created in init and must exist before initSetting, because
     * the tab and developer-mode setup dereference it.
     */
    GCSupportResources _GCSupportResources;
    ContactTypeAdapter _ContactTypeAdapter;

    /**
     * Stays null until initTabs runs; onResume checks for that before reading fragments from it.
     */
    ContactUsPagerAdapter adapter_contactus_pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contactus);

        // Runs init first so the UI builder is initialised and the view holder exists before the
        // toolbar and tab setup ask SupportUIHandler for the builder instance.
        init();
        initSetting();
    }


    private void init() {
        SupportUIHandler.getInstance().initUIBuilder(this);
        _GCSupportResources = new GCSupportResources(GCSupportActivity.this);
    }


    private void initSetting() {

        initToolbar();
        initTabs();
        initDeveloperSetting();
    }


    private void initTabs() {

        adapter_contactus_pager = new ContactUsPagerAdapter(getSupportFragmentManager());

        // The order of addFragment calls sets the tab positions: 0 is pending tickets (flag
        // false), 1 is resolved tickets (flag true) and 2 is FAQ. getTabAt and the getItem calls
        // in onResume rely on these indices.
        adapter_contactus_pager.addFragment(new FragmentContactUsTicketCategory(false),getBaseContext().getResources().getString(R.string.txt_contactus_pending_ticket));
        adapter_contactus_pager.addFragment(new FragmentContactUsTicketCategory(true),getBaseContext().getResources().getString(R.string.txt_contactus_resolve_ticket));

        adapter_contactus_pager.addFragment(new FragmentContactUsFAQ(),getBaseContext().getResources().getString(R.string.txt_contactus_faq));

        _GCSupportResources.viewpager_tabs_contactus.setAdapter(adapter_contactus_pager);

        // Creates one tab per adapter page from the page titles; it must follow setAdapter, or the
        // later getTabAt calls would find no tabs.
        _GCSupportResources.tabs_contactus_ticket_category.setupWithViewPager(_GCSupportResources.viewpager_tabs_contactus);


        _GCSupportResources.viewpager_tabs_contactus.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // On TV devices the selected fragment is notified so it can take focus
                if(UtilsDevice.isTVDevice(GCSupportActivity.this)) {
                    // The cast requires every adapter fragment to be a FragmentSupport; only the
                    // onPageSelected call is inside the try, and an exception from it is reported
                    // rather than rethrown.
                    FragmentSupport _fragment = (FragmentSupport)adapter_contactus_pager.mFragmentList.get(position);
                    try {
                        _fragment.onPageSelected();
                    }catch (Exception e)
                    {
                        FBCrashReportingHandler.getInstance().reportCrash(e);

                    }

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        // Each call replaces the generated tab title with a styled custom view, so it must run
        // after setupWithViewPager has created the tabs.
        setUpPendingTabLookAndFeel();

        setUpResolveTabLookAndFeel();

        setUpFAQeTabLookAndFeel();

    }

    private void setUpFAQeTabLookAndFeel() {



        // Inflated with no parent because TabLayout.Tab.setCustomView attaches it later.
        TextView _txt_tab_heading = (TextView)LayoutInflater.from(this).inflate(R.layout.template_contactus_tabs_heading, null);

        UIBuilder uiBuilderInstance = SupportUIHandler.getInstance().getUIBuilderInstance(GCSupportActivity.this);

        // ViewBuilder applies text size and bottom margin to the heading through the shared UI
        // builder instance, so the sizing follows that builder's scaling rather than raw pixels
        // set here.
        ViewBuilder tab_contactus_category_builder = new ViewBuilder(_txt_tab_heading,uiBuilderInstance , false);
        tab_contactus_category_builder.textSize(60);
        tab_contactus_category_builder.marginBottom(15);



        _txt_tab_heading.setTypeface(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(GCSupportActivity.this).text_tab.typeface_text);
        _txt_tab_heading.setTextColor(getResources().getColor(R.color.cl_contactus_tabs));

        // A shadow is applied only when the look-and-feel defines one, and the stored colour
        // string is converted to an int colour first.
        if (SupportLookAndFeelHandler.getSupportLookAndFeelInstance(GCSupportActivity.this).text_tab.shadow_text != null) {
            _txt_tab_heading.setShadowLayer(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(GCSupportActivity.this).text_tab.shadow_text.shadow_radius, SupportLookAndFeelHandler.getSupportLookAndFeelInstance(GCSupportActivity.this).text_tab.shadow_text.shadow_dx, SupportLookAndFeelHandler.getSupportLookAndFeelInstance(GCSupportActivity.this).text_tab.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(GCSupportActivity.this).text_tab.shadow_text.shadow_color));
        }


        // Uses the same string as the adapter's page title, upper-cased, so the custom view shows
        // the title the tab would otherwise carry.
        _txt_tab_heading.setText(getBaseContext().getResources().getString(R.string.txt_contactus_faq).toUpperCase());
        // Index 2 is the FAQ fragment, which initTabs adds third.
        TabLayout.Tab tabAt = _GCSupportResources.tabs_contactus_ticket_category.getTabAt(2);

        tabAt.setCustomView(_txt_tab_heading);


    }

    /**
     * Same styling as the FAQ heading, applied to the pending-tickets tab at index 0.
     */
    private void setUpPendingTabLookAndFeel() {


        TextView _txt_tab_heading = (TextView)LayoutInflater.from(this).inflate(R.layout.template_contactus_tabs_heading, null);

        UIBuilder uiBuilderInstance = SupportUIHandler.getInstance().getUIBuilderInstance(GCSupportActivity.this);

        ViewBuilder tab_contactus_category_builder = new ViewBuilder(_txt_tab_heading,uiBuilderInstance , false);
        tab_contactus_category_builder.textSize(60);
        tab_contactus_category_builder.marginBottom(15);



        _txt_tab_heading.setTypeface(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(GCSupportActivity.this).text_tab.typeface_text);
        _txt_tab_heading.setTextColor(getResources().getColor(R.color.cl_contactus_tabs));

        if (SupportLookAndFeelHandler.getSupportLookAndFeelInstance(GCSupportActivity.this).text_tab.shadow_text != null) {

            _txt_tab_heading.setShadowLayer(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(GCSupportActivity.this).text_tab.shadow_text.shadow_radius, SupportLookAndFeelHandler.getSupportLookAndFeelInstance(GCSupportActivity.this).text_tab.shadow_text.shadow_dx, SupportLookAndFeelHandler.getSupportLookAndFeelInstance(GCSupportActivity.this).text_tab.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(GCSupportActivity.this).text_tab.shadow_text.shadow_color));

        }


        _txt_tab_heading.setText(getBaseContext().getResources().getString(R.string.txt_contactus_pending_ticket).toUpperCase());
        TabLayout.Tab tabAt = _GCSupportResources.tabs_contactus_ticket_category.getTabAt(0);

        tabAt.setCustomView(_txt_tab_heading);

    }


    /**
     * Same styling again, for the resolved-tickets tab at index 1.
     */
    private void setUpResolveTabLookAndFeel() {

        TextView _txt_tab_heading = (TextView)LayoutInflater.from(this).inflate(R.layout.template_contactus_tabs_heading, null);

        UIBuilder uiBuilderInstance = SupportUIHandler.getInstance().getUIBuilderInstance(GCSupportActivity.this);

        ViewBuilder tab_contactus_category_builder = new ViewBuilder(_txt_tab_heading,uiBuilderInstance , false);
        tab_contactus_category_builder.textSize(60);
        tab_contactus_category_builder.marginBottom(15);



        _txt_tab_heading.setTypeface(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(GCSupportActivity.this).text_tab.typeface_text);
        _txt_tab_heading.setTextColor(getResources().getColor(R.color.cl_contactus_tabs));

        if (SupportLookAndFeelHandler.getSupportLookAndFeelInstance(GCSupportActivity.this).text_tab.shadow_text != null) {

            _txt_tab_heading.setShadowLayer(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(GCSupportActivity.this).text_tab.shadow_text.shadow_radius, SupportLookAndFeelHandler.getSupportLookAndFeelInstance(GCSupportActivity.this).text_tab.shadow_text.shadow_dx, SupportLookAndFeelHandler.getSupportLookAndFeelInstance(GCSupportActivity.this).text_tab.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(GCSupportActivity.this).text_tab.shadow_text.shadow_color));

        }

        _txt_tab_heading.setText(getBaseContext().getResources().getString(R.string.txt_contactus_resolve_ticket).toUpperCase());
        TabLayout.Tab tabAt = _GCSupportResources.tabs_contactus_ticket_category.getTabAt(1);

        tabAt.setCustomView(_txt_tab_heading);

    }

    private void initDeveloperSetting() {
        try {
            // Shows the developer-mode label only when the services config flag is set and hides
            // it otherwise.
            if (GCServicesManager.getInstance(GCSupportActivity.this).CONFIG_GC.IS_DEVELOPER_MODE)
            {
                _GCSupportResources.txt_developermode_indication.setVisibility(View.VISIBLE);
            }else
            {
                _GCSupportResources.txt_developermode_indication.setVisibility(View.GONE);
            }
        }catch (Exception e)
        {
            // If reading the config throws, the crash is reported and the label keeps the
            // visibility given by the layout.
            FBCrashReportingHandler.getInstance().reportCrash(e);

        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Called after super.onBackPressed so the activity is closed even if the default handling
        // did not close it.
        finish();
    }

    private void initToolbar() {
        // With no action bar the method returns early, and none of the title customisation below
        // runs.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_action_back);
            actionBar.setDisplayHomeAsUpEnabled(true);
        } else {
            return;
        }



        Spannable text = new SpannableString(actionBar.getTitle());
        text.setSpan(new ForegroundColorSpan(Color.BLUE), 0, text.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(text);

        // The standard title is hidden and the inflated template becomes the action bar content,
        // so the visible title is the custom TextView set up below.
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        LayoutInflater inflator = LayoutInflater.from(this);
        View v = inflator.inflate(R.layout.template_contactus_actionbar, null);
        TextView title = (TextView) v.findViewById(R.id.txt_actionbar_title);

        ViewBuilder viewBuilder = new ViewBuilder(title, SupportUIHandler.getInstance().getUIBuilderInstance(GCSupportActivity.this), false);
        // Sizes the action bar title through the same UI builder that sizes the tab headings.
        viewBuilder.textSize(90);

        title.setText(getResources().getString(R.string.txt_contactus_title));


        title.setTypeface(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(GCSupportActivity.this).text_contactus_title.typeface_text);
        title.setTextColor(getResources().getColor(R.color.accent));

        actionBar.setCustomView(v);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // The adapter is created in onCreate, so it is normally set by the first onResume; the
        // check protects against a resume before initTabs has run.
        if (adapter_contactus_pager!=null)
        {

            {
                // Index 0 is the pending-tickets fragment. Its data is reloaded on every resume,
                // so a ticket added in GCSupportAddEnquiryActivity shows up when the user comes
                // back.
                FragmentContactUsTicketCategory _FragmentContactUsTicketCategory = (FragmentContactUsTicketCategory) adapter_contactus_pager.getItem(0);

                _FragmentContactUsTicketCategory.onDataReferesh();
            }


            {
                // Index 1 is the resolved-tickets fragment, refreshed the same way; the FAQ
                // fragment at index 2 is not refreshed here.
                FragmentContactUsTicketCategory _FragmentContactUsTicketCategory = (FragmentContactUsTicketCategory) adapter_contactus_pager.getItem(1);

                _FragmentContactUsTicketCategory.onDataReferesh();
            }

        }

    }


    @Override
    public void onClick(View v) {

        // Only this button id starts the add-enquiry screen; clicks on any other view are ignored.
        if (v.getId() == R.id.btn_contactus_addenquiry) {
            Intent _Intent = new Intent(GCSupportActivity.this, GCSupportAddEnquiryActivity.class);
            startActivity(_Intent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {



        // The home item is the back arrow enabled in initToolbar; it closes the activity, and the
        // item is still passed to super, whose result is returned.
        if(item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }



}
