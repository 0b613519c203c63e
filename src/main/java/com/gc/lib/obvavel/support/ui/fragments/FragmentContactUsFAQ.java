/*
 * A fragment page that lists the FAQ entries from the database manager, or shows an empty-state
 * message when the query returns none. onCreateView inflates the shared list layout, and init
 * binds the view references and fills the list once; nothing reloads it afterwards. When the page
 * is selected, onPageSelected moves focus to the first row, but only if an adapter was created.
 */
package com.gc.lib.obvavel.support.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gc.lib.obvavel.services.api.model.AppFAQInfo;
import com.gc.lib.obvavel.services.helper.GCServicesManager;
import com.gc.lib.obvavel.support.R;
import com.gc.lib.obvavel.support.adapter.AppFAQInfoListAdapter;
import com.gc.lib.obvavel.support.resources.FragmentContactUsListResources;

import java.util.ArrayList;

public class FragmentContactUsFAQ extends FragmentSupport {

    View rootView;
    AppFAQInfoListAdapter _ContactUsFAQListAdapter;
    ArrayList<AppFAQInfo> list_app_faq;
    FragmentContactUsListResources _FragmentContactUsListResources;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        rootView = inflater.inflate(R.layout.fragment_list, container, false);

        init();

        initSetting();

        return rootView;
    }

    private void initSetting() {
    }

    private void init() {
        // The references are read from rootView, so this must come after inflation.
        _FragmentContactUsListResources = new FragmentContactUsListResources(rootView);

        // The cast expects the fragment's context to be its host Activity.
        _FragmentContactUsListResources.list_contactus.setLayoutManager(new LinearLayoutManager((Activity) getContext()));
        _FragmentContactUsListResources.list_contactus.setItemAnimator(new DefaultItemAnimator());

        list_app_faq = GCServicesManager.getInstance(getContext()).getDBManager().getAllAppFAQInfo(getContext());

        if (list_app_faq.size() > 0) {

            _FragmentContactUsListResources.txt_noitem_available.setVisibility(View.GONE);

            // The adapter is only created for a non-empty list, so it stays null when there are no
            // FAQ entries.
            _ContactUsFAQListAdapter = new AppFAQInfoListAdapter((Activity) getContext(), list_app_faq);
            _FragmentContactUsListResources.list_contactus.setAdapter(_ContactUsFAQListAdapter);
        } else {

            _FragmentContactUsListResources.txt_noitem_available.setText(getResources().getString(R.string.txt_noitem_available_faq));

            _FragmentContactUsListResources.txt_noitem_available.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageSelected() {
        // A null adapter means the list was empty and there is no row to focus. viewFirstItem
        // comes from the adapter, and focus goes to its container.
        if (_ContactUsFAQListAdapter != null) {
            _ContactUsFAQListAdapter.viewFirstItem.container_contactus_faq_listitem.requestFocus();
        }
    }
}
