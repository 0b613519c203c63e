/*
 * Finds the shop apps RecyclerView in an already inflated root view and exposes it as
 * list_shopapps. The constructor runs a fixed setup sequence in which only the lookup step has a
 * body.
 */
package com.gc.lib.obvavel.shop.resources;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.gc.lib.obvavel.shop.R;

public class FragmentShopAppsCategoryResources {
    Context context;
    View rootView;

    public RecyclerView list_shopapps;

    /**
     * rootView must contain the list_shopapps id; otherwise findViewById returns null and
     * list_shopapps stays null.
     */
    public FragmentShopAppsCategoryResources(Context context,View rootView)
    {
        this.context=context;
        this.rootView=rootView;
        initResources();
        initClickListner();
        initViewFocusListner();
        initViewBuilder();
        renderViewBuilder();
        setTextSizes();
        setTextViewTypeFaces();
        setLookAndFeel();
    }

    private void initResources() {
        list_shopapps=(RecyclerView)rootView.findViewById(R.id.list_shopapps);
    }

    private void initClickListner() {

    }

    private void initViewFocusListner() {

    }

    private void initViewBuilder() {

    }

    private void renderViewBuilder() {

    }

    private void setTextSizes() {

    }

    private void setTextViewTypeFaces() {

    }

    private void setLookAndFeel() {

    }
}
