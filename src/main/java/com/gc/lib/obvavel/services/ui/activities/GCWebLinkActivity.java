package com.gc.lib.obvavel.services.ui.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gc.lib.obvavel.services.R;
import com.gc.lib.obvavel.services.handler.KeysStringHandler_GC;
import com.gc.lib.obvavel.services.resources.GCWebLinkActivityResources;

/**
 * Shows a web page in the app (about us, privacy policy, web redirects): the title and the
 * address come in the extras under KEY_GC_OPENWEB_LINK_TITLE and KEY_GC_OPENWEB_LINK_INFO
 * (RedirectHandlerGC.openWebLink). The toolbar is the action bar, so the theme has none.
 */
public class GCWebLinkActivity extends AppCompatActivity {

    GCWebLinkActivityResources _GCWebLinkActivityResources;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gc_web_link);
        _GCWebLinkActivityResources = new GCWebLinkActivityResources(this);

        String title = null;
        String url = null;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString(KeysStringHandler_GC.getInstance().KEY_GC_OPENWEB_LINK_TITLE);
            url = bundle.getString(KeysStringHandler_GC.getInstance().KEY_GC_OPENWEB_LINK_INFO);
        }

        setSupportActionBar(_GCWebLinkActivityResources.toolbar_web_link);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (title != null) {
            getSupportActionBar().setTitle(title);
        }

        // Links open in this view too; the progress bar shows until the page has loaded.
        _GCWebLinkActivityResources.webview_gc_web_link.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                _GCWebLinkActivityResources.progressbar_weblink.setVisibility(View.GONE);
            }
        });
        if (url != null) {
            _GCWebLinkActivityResources.webview_gc_web_link.loadUrl(url);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
