/*
 * Looks up the web view, toolbar and progress bar in the current activity's layout by id and keeps
 * them in public fields for the activity to use. The constructor runs the set-up steps in a fixed
 * order, with the lookup first.
 */
package com.gc.lib.obvavel.services.resources;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.gc.lib.obvavel.services.R;

public class GCWebLinkActivityResources {

    public WebView webview_gc_web_link;
    public Toolbar toolbar_web_link;
    public ProgressBar progressbar_weblink;
    public Activity context;

    public GCWebLinkActivityResources(Activity _context) {
        context = _context;
        initResources();
        initClickListner();
        initViewFocusListner();
        initViewBuilder();
        renderViewBuilder();
        setTextSizes();
        setTextViewTypeFaces();
        setLookAndFeel();
    }

    /**
     * findViewById is called on the activity, so its content view must already be set before this
     * object is built. Otherwise each of the three fields is null.
     */
    public void initResources() {
        webview_gc_web_link = (WebView) context.findViewById(R.id.webview_gc_web_link);
        toolbar_web_link = (Toolbar) context.findViewById(R.id.toolbar_web_link);
        progressbar_weblink = (ProgressBar) context.findViewById(R.id.progressbar_weblink);


    }

    public void initClickListner() {

    }

    public void initViewFocusListner() {

    }

    public void initViewBuilder() {
    }

    public void renderViewBuilder() {

    }

    public void setTextSizes() {

    }

    public void setTextViewTypeFaces() {

    }

    public void setLookAndFeel() {

    }
}
