/*
 * A fragment page that lists support tickets of one status, resolved or pending, chosen by
 * resolve_status. onCreate restores the flag from the arguments, then onCreateView inflates the
 * list layout and renders the query result once. onDataReferesh re-runs the query later: it
 * creates the adapter or gives the existing one the new list, or detaches it when the result is
 * empty. onPageSelected checks the adapter field for null before it moves focus to the first row.
 */
package com.gc.lib.obvavel.support.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gc.lib.firebase.sdk.crashreporting.handler.FBCrashReportingHandler;
import com.gc.lib.obvavel.services.api.model.ContactUsTicketInfo;
import com.gc.lib.obvavel.services.helper.GCServicesManager;
import com.gc.lib.obvavel.support.R;
import com.gc.lib.obvavel.support.adapter.ContactUsTicketListAdapter;
import com.gc.lib.obvavel.support.enums.CaseStatus;
import com.gc.lib.obvavel.support.resources.FragmentContactUsListResources;

import java.util.ArrayList;

public class FragmentContactUsTicketCategory extends FragmentSupport {

    View rootView;
    ContactUsTicketListAdapter _ContactUsTicketListAdapter;

    /**
     * Replaced by each query, on the first render and on every refresh.
     */
    ArrayList<ContactUsTicketInfo> list_ticket;

    //true is resolve & false is pending
    boolean resolve_status;

    FragmentContactUsListResources _FragmentContactUsListResources;

    /**
     * The framework uses this constructor when it re-creates the fragment; resolve_status then
     * comes back from the arguments in onCreate.
     */
    public FragmentContactUsTicketCategory() {
    }

    /**
     * resolve_status selects both the tickets that are queried and the empty-list text. The
     * no-argument constructor leaves it false, which means pending; a copy the framework
     * re-creates reads it back from the arguments.
     */
    public FragmentContactUsTicketCategory(boolean resolve_status) {
        this.resolve_status = resolve_status;
        Bundle arguments = new Bundle();
        arguments.putBoolean("resolve_status", resolve_status);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments take precedence over the field. For example, new
        // FragmentContactUsTicketCategory(true) stores true under "resolve_status", and a
        // re-created copy reads true back here. Without arguments the flag stays false, which
        // means pending.
        if (getArguments() != null) resolve_status = getArguments().getBoolean("resolve_status");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        rootView = inflater.inflate(R.layout.fragment_list, container, false);

        init();

        initSetting();

        return rootView;
    }

    private void initSetting() {
    }

    private void init() {
        _FragmentContactUsListResources = new FragmentContactUsListResources(rootView);
        _FragmentContactUsListResources.list_contactus.setLayoutManager(new LinearLayoutManager((Activity) getContext()));
        _FragmentContactUsListResources.list_contactus.setItemAnimator(new DefaultItemAnimator());

        renderContactUsTicketList();
    }

    private void renderContactUsTicketList() {
        // true queries CaseStatus.RESOLVE and false queries CaseStatus.PENDING.
        list_ticket = GCServicesManager.getInstance(getContext()).getDBManager().
                getAllContactUsTickets(getContext(), this.resolve_status ? CaseStatus.RESOLVE : CaseStatus.PENDING);

        if (list_ticket.size() > 0) {
            _FragmentContactUsListResources.txt_noitem_available.setVisibility(View.GONE);
            // The adapter also gets resolve_status, so it knows which kind of ticket it shows.
            _ContactUsTicketListAdapter = new ContactUsTicketListAdapter((Activity) getContext(), list_ticket, resolve_status);
            _FragmentContactUsListResources.list_contactus.setAdapter(_ContactUsTicketListAdapter);
        } else {

            // The empty-state text matches the status, so the resolved and pending pages each give
            // their own message.
            if (resolve_status) {
                _FragmentContactUsListResources.txt_noitem_available.setText(getResources().getString(R.string.txt_noitem_available_resolve_issue));
            } else {
                _FragmentContactUsListResources.txt_noitem_available.setText(getResources().getString(R.string.txt_noitem_available_pending_issue));
            }

            _FragmentContactUsListResources.txt_noitem_available.setVisibility(View.VISIBLE);
        }
    }

    private void refereshContactUsTicketList() {
        list_ticket = GCServicesManager.getInstance(getContext()).getDBManager().
                getAllContactUsTickets(getContext(), this.resolve_status ? CaseStatus.RESOLVE : CaseStatus.PENDING);


        if (list_ticket.size() > 0) {

            _FragmentContactUsListResources.txt_noitem_available.setVisibility(View.GONE);

            // the adapter is only created on first render when the list was not empty
            if (_ContactUsTicketListAdapter == null) {
                _ContactUsTicketListAdapter = new ContactUsTicketListAdapter((Activity) getContext(), list_ticket, resolve_status);
            } else {
                _ContactUsTicketListAdapter.setContactTicketList(list_ticket);
            }
            // Setting the adapter each time reattaches it after an earlier empty refresh had
            // detached it.
            _FragmentContactUsListResources.list_contactus.setAdapter(_ContactUsTicketListAdapter);

            // This redraws the rows after the adapter was given the new list.
            _ContactUsTicketListAdapter.notifyDataSetChanged();
        } else {
            // On an empty result the adapter is detached and dropped, so the old rows disappear
            // and onPageSelected skips focusing.
            _FragmentContactUsListResources.list_contactus.setAdapter(null);
            _ContactUsTicketListAdapter = null;
            if (resolve_status) {
                _FragmentContactUsListResources.txt_noitem_available.setText(getResources().getString(R.string.txt_noitem_available_resolve_issue));
            } else {
                _FragmentContactUsListResources.txt_noitem_available.setText(getResources().getString(R.string.txt_noitem_available_pending_issue));
            }

            _FragmentContactUsListResources.txt_noitem_available.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onPageSelected() {
        if (_ContactUsTicketListAdapter != null) {
            _ContactUsTicketListAdapter.viewFirstItem.container_contactus_ticket_listitem.requestFocus();
        }
    }

    public void onDataReferesh() {
        // Any exception during the refresh is reported instead of reaching the caller.
        try {
            refereshContactUsTicketList();
        } catch (Exception e) {
            FBCrashReportingHandler.getInstance().reportCrash(e);
        }
    }
}
