/*
 * Shows the apps of one category as a vertical list inside a shop pager page. The category name is
 * stored in the fragment's arguments and read back in onCreate. onCreateView then inflates the
 * layout and fills the list from a database query for that category. The hosting activity calls
 * onPageSelected on TV devices to move focus onto the first row; this does nothing before
 * onCreateView has built the adapter.
 */
package com.gc.lib.obvavel.shop.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gc.lib.obvavel.services.helper.GCServicesManager;
import com.gc.lib.obvavel.shop.R;
import com.gc.lib.obvavel.shop.adapter.ShopAppsListAdapter;
import com.gc.lib.obvavel.shop.resources.FragmentShopAppsCategoryResources;

public class FragmentShopAppsCategory extends Fragment {

    String category_name;

    FragmentShopAppsCategoryResources _FragmentShopAppsCategoryResources;

    View rootView;

    ShopAppsListAdapter _ShopAppsListAdapter;

    public FragmentShopAppsCategory(){

    }

    /**
     * The no-argument constructor leaves category_name null; a copy the framework re-creates
     * reads it back from the arguments.
     */
    public FragmentShopAppsCategory(String category_name) {

        this.category_name = category_name;
        Bundle arguments = new Bundle();
        // The key "category_name" must match the one read back in onCreate.
        arguments.putString("category_name", category_name);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the name again from the arguments, so a re-created instance gets the same
        // category.
        if (getArguments() != null) category_name = getArguments().getString("category_name");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_shop_apps_list, container, false);

        init();

        initSetting();

        return rootView;
    }

    private void initSetting() {

    }

    private void init() {

        _FragmentShopAppsCategoryResources = new FragmentShopAppsCategoryResources(getContext(), rootView);

        // The context is cast to Activity, so this fragment expects to be hosted by an Activity.
        _FragmentShopAppsCategoryResources.list_shopapps.setLayoutManager(new LinearLayoutManager((Activity) getContext()));
        _FragmentShopAppsCategoryResources.list_shopapps.setItemAnimator(new DefaultItemAnimator());

        // The apps are queried once, each time the view is created, for the category stored in
        // category_name.
        _ShopAppsListAdapter = new ShopAppsListAdapter((Activity) getContext(), GCServicesManager.getInstance(getContext())
                .getDBManager().getAllAppByCategory(getContext(), category_name));

        _FragmentShopAppsCategoryResources.list_shopapps.setAdapter(_ShopAppsListAdapter);
    }

    public void onPageSelected() {

        // Move focus to the first item of the list
        if (_ShopAppsListAdapter != null)
            _ShopAppsListAdapter.viewFirstItem.container_shopapps_listitem.requestFocus();
    }

}
