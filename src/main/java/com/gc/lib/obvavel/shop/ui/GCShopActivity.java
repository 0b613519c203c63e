/*
 * Builds the app shop screen: it sets up the shop UI builder and look-and-feel, binds the layout's
 * views through ShopResources, and reads ad settings from the launching intent to decide which
 * banner stays visible. It then replaces the action bar title with a styled custom view, builds
 * one pager page and one tab per app category read from the services database, and shows a marker
 * when developer mode is on. init must run before initSetting, because the toolbar, tabs and
 * developer marker all read views from _ShopResources and styles from the handlers that init
 * prepares. The menu's shop action opens the developer's market page, and home closes the screen.
 */
package com.gc.lib.obvavel.shop.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.gc.lib.firebase.sdk.analytics.handler.FBEventHandler;
import com.gc.lib.firebase.sdk.crashreporting.handler.FBCrashReportingHandler;
import com.gc.lib.obvavel.modules.uibuilder.UIBuilder;
import com.gc.lib.obvavel.modules.uibuilder.ViewBuilder;
import com.gc.lib.obvavel.services.enums.Developer;
import com.gc.lib.obvavel.services.handler.RedirectHandlerGC;
import com.gc.lib.obvavel.services.helper.GCServicesManager;
import com.gc.lib.obvavel.shop.R;
import com.gc.lib.obvavel.shop.adapter.ShopPagerAdapter;
import com.gc.lib.obvavel.shop.ads.amazon.handler.AmazonAdHandler_Shop;
import com.gc.lib.obvavel.shop.analytics.firebase.handler.FirebaseAnalyticsHandler;
import com.gc.lib.obvavel.shop.handler.KeysStringHandler_Shop;
import com.gc.lib.obvavel.shop.handler.ShopLookAndFeelHandler;
import com.gc.lib.obvavel.shop.handler.ShopUIHandler;
import com.gc.lib.obvavel.shop.keys.KeysInteger_Shop;
import com.gc.lib.obvavel.shop.model.ShopAdInfo;
import com.gc.lib.obvavel.shop.resources.ShopResources;
import com.gc.lib.obvavel.shop.ui.fragments.FragmentShopAppsCategory;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsDevice;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsGeneral;

import java.util.ArrayList;

public class GCShopActivity extends AppCompatActivity {

    /**
     * View holder created in init; every later setup step reads its views from here.
     */
    ShopResources _ShopResources;

    /**
     * Created only when the intent has extras, so it stays null otherwise.
     */
    AmazonAdHandler_Shop _AmazonAdHandler;

    /**
     * Ad settings copied from the intent extras; a null value makes both banner methods hide their
     * banner views.
     */
    ShopAdInfo _ShopAdInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop);

        // init must come first: initSetting uses _ShopResources and the UI and look-and-feel
        // handlers that init sets up.
        init();
        initSetting();

    }

    private void initSetting() {
        initToolbar();
        initTabs();
        initDeveloperSetting();
    }

    private void initDeveloperSetting(){

        try {
            // The developer-mode marker's visibility follows the flag in the shared services
            // config.
            if (GCServicesManager.getInstance(this).CONFIG_GC.IS_DEVELOPER_MODE) {
                _ShopResources.txt_developermode_indication.setVisibility(View.VISIBLE);
            } else {
                _ShopResources.txt_developermode_indication.setVisibility(View.GONE);
            }
        }catch (Exception e){
            // When the check throws, the error is reported and the marker keeps its layout
            // visibility.
            FBCrashReportingHandler.getInstance().reportCrash(e);
        }

    }

    private void init() {
        ShopUIHandler.getInstance();
        // The UI builder is prepared here because initToolbar and initTabs later fetch it with
        // getUIBuilderInstance.
        ShopUIHandler.getInstance().initUIBuilder(this);

        // Must run before getShopLookAndFeelInstance supplies fonts and shadows in initToolbar and
        // initTabs.
        ShopLookAndFeelHandler.initShopLookAndFeelHandler(this);

        _ShopResources = new ShopResources(this);

        initAds();
    }

    private void initAds() {
        Bundle bundle = getIntent().getExtras();
        // With no extras, no banner setup runs, so both banner views keep their layout visibility.
        if (bundle != null) {
            _ShopAdInfo = new ShopAdInfo();
            // Bundle.getInt returns 0 when the key is absent, so adType is then 0.
            _ShopAdInfo.adType = bundle.getInt(KeysStringHandler_Shop.getInstance().KEY_SHOP_ADTYPE);
            _ShopAdInfo.bannerAdId = bundle.getString(KeysStringHandler_Shop.getInstance().KEY_SHOP_BANNERAD_ID);
            _ShopAdInfo.interstitialAdId = bundle.getString(KeysStringHandler_Shop.getInstance().KEY_SHOP_INTERSTITIALAD_ID);

            // The handler is given the banner view it fills when the ad type selects it.
            _AmazonAdHandler = new AmazonAdHandler_Shop(this, _ShopResources.bannerad_amazon_home, _ShopAdInfo);

            initBannerAds();
            initInterstitialAds();
        }
    }

    private void initInterstitialAds() {

    }

    private void initBannerAds() {
        // Each method hides its own banner unless adType selects it; for example, when adType
        // equals KEY_SHOP_AD_TYPE_AMAZON_ADS, the Amazon ad is started and the Google Play banner
        // is hidden.
        initBannerAds_Amazon();
        initBannerAds_GooglePlay();
    }

    private void initBannerAds_GooglePlay() {
        try {
            // Banner ads
            if (_ShopAdInfo != null) {
                // This method only hides the Google Play banner; it is left visible only when
                // adType selects it.
                if (_ShopAdInfo.adType != KeysInteger_Shop.KEY_SHOP_AD_TYPE_GOOGLE_ADS) {
                    _ShopResources.bannerad_googleplay_home.setVisibility(View.GONE);
                }
            } else {
                _ShopResources.bannerad_googleplay_home.setVisibility(View.GONE);
            }
        } catch (Exception e) {

            FBCrashReportingHandler.getInstance().reportCrash(e);

            // Any failure hides the banner, so a half-set-up ad is not left on screen.
            _ShopResources.bannerad_googleplay_home.setVisibility(View.GONE);
        }
    }

    private void initBannerAds_Amazon() {
        try {
            // Banner ads
            if (_ShopAdInfo != null) {
                if (_ShopAdInfo.adType == KeysInteger_Shop.KEY_SHOP_AD_TYPE_AMAZON_ADS) {
                    // Only this branch starts an ad request, through the handler built in initAds.
                    _AmazonAdHandler.initSimpleAd();
                } else {
                    _ShopResources.bannerad_amazon_home.setVisibility(View.GONE);
                }
            } else {
                _ShopResources.bannerad_amazon_home.setVisibility(View.GONE);
            }
        } catch (Exception e) {

            FBCrashReportingHandler.getInstance().reportCrash(e);

            // Any failure hides the banner, so a half-set-up ad is not left on screen.
            _ShopResources.bannerad_amazon_home.setVisibility(View.GONE);
        }
    }

    private void initToolbar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_action_back);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Set the title color
        CharSequence title = actionBar.getTitle();
        // The span covers the whole title, from 0 to its length, and paints it blue.
        Spannable text = new SpannableString(title);
        text.setSpan(new ForegroundColorSpan(Color.BLUE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(text);

        actionBar.setDisplayShowCustomEnabled(true);
        // The default title is hidden so only the custom view inflated below is shown.
        actionBar.setDisplayShowTitleEnabled(false);

        LayoutInflater inflator = LayoutInflater.from(this);

        // Inflated with no parent; setCustomView attaches it to the action bar.
        View actionBarView = inflator.inflate(R.layout.template_shop_actionbar, null);

        TextView titleView = (TextView) actionBarView.findViewById(R.id.txt_actionbar_title);

        UIBuilder uiBuilderInstance = ShopUIHandler.getInstance().getUIBuilderInstance(this);

        ViewBuilder title_builder = new ViewBuilder(titleView, uiBuilderInstance, false);
        title_builder.textSize(90);

        titleView.setText(getResources().getString(R.string.txt_moreapps));
        // Font comes from the look-and-feel set up in init; the color comes from the accent
        // resource.
        titleView.setTypeface(ShopLookAndFeelHandler.getShopLookAndFeelInstance(this).text_shop_title.typeface_text);
        titleView.setTextColor(getResources().getColor(R.color.accent));

        actionBar.setCustomView(actionBarView);

    }

    private void initTabs() {

        // Each name becomes one page and one tab, kept in list order.
        ArrayList<String> list_shop_category = GCServicesManager.getInstance(getApplicationContext()).getDBManager().getAllAppCategoryNames();

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        final ShopPagerAdapter adapter_shop_pager = new ShopPagerAdapter(supportFragmentManager);

        // Add the fragments
        for (int i = 0; i < list_shop_category.size(); i++) {
            // The name goes through the constructor so it is also stored in the fragment's
            // arguments.
            FragmentShopAppsCategory _fragment = new FragmentShopAppsCategory(list_shop_category.get(i));
            adapter_shop_pager.addFragment(_fragment, list_shop_category.get(i));
        }

        // Set the adapter

        _ShopResources.viewpager_tabs_shop.setAdapter(adapter_shop_pager);

        // Setup with view pager

        _ShopResources.tabs_shop_category.setupWithViewPager(_ShopResources.viewpager_tabs_shop);

        // The listener only acts on page selection; the scroll callbacks are left empty.
        _ShopResources.viewpager_tabs_shop.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

              // On TV devices, move focus into the selected page
              if(UtilsDevice.isTVDevice(GCShopActivity.this)) {
                  // Position indexes the adapter's fragment list, which was filled in the same
                  // order as the category list.
                  FragmentShopAppsCategory _fragment = (FragmentShopAppsCategory) adapter_shop_pager.mFragmentList.get(position);
                  try {
                      // Asks the page to move focus onto its first list item; an exception is
                      // reported and does not reach the pager.
                      _fragment.onPageSelected();

                  } catch (Exception e) {
                      FBCrashReportingHandler.getInstance().reportCrash(e);

                  }
              }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Set the text for each tab
        for (int j = 0; j < list_shop_category.size(); j++) {

            // This loop runs after setupWithViewPager, so one tab exists for each category, and
            // tab j matches category j.
            TextView _txt_tab_heading = (TextView) LayoutInflater.from(this).inflate(R.layout.template_shop_tabs_heading, null);

            UIBuilder uiBuilderInstance = ShopUIHandler.getInstance().getUIBuilderInstance(this);

            ViewBuilder tab_shop_category_builder = new ViewBuilder(_txt_tab_heading, uiBuilderInstance, false);
            tab_shop_category_builder.textSize(60);
            tab_shop_category_builder.marginBottom(15);

            _txt_tab_heading.setTypeface(ShopLookAndFeelHandler.getShopLookAndFeelInstance(this).text_tab.typeface_text);
            _txt_tab_heading.setTextColor(getResources().getColor(R.color.cl_shop_tabs));

            // A shadow is applied only when the tab style defines one; its color string is
            // converted to a color integer.
            if (ShopLookAndFeelHandler.getShopLookAndFeelInstance(this).text_tab.shadow_text != null) {
                _txt_tab_heading.setShadowLayer(ShopLookAndFeelHandler.getShopLookAndFeelInstance(this).text_tab.shadow_text.shadow_radius,
                        ShopLookAndFeelHandler.getShopLookAndFeelInstance(this).text_tab.shadow_text.shadow_dx,
                        ShopLookAndFeelHandler.getShopLookAndFeelInstance(this).text_tab.shadow_text.shadow_dy,
                        UtilsGeneral.convertStringToIntegerColor(ShopLookAndFeelHandler.getShopLookAndFeelInstance(this).text_tab.shadow_text.shadow_color));
            }

            // toUpperCase with no argument uses the device's default locale.
            _txt_tab_heading.setText(list_shop_category.get(j).toUpperCase());

            _ShopResources.tabs_shop_category.getTabAt(j).setCustomView(_txt_tab_heading);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        if(!(UtilsDevice.isTVDevice(this))) {
            getMenuInflater().inflate(R.menu.toolbar_shop, menu);
        }
        // Returning true shows the menu, even when it is empty on TV.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        try {

            int id = item.getItemId();

            if (id == R.id.action_shop) {
                Developer currentBrand = GCServicesManager.getInstance(this).CONFIG_GC.CURRENT_APP_DEVELOPER;

                // Without a configured developer, nothing happens, but the click is still consumed
                // by the return below.
                if (currentBrand != null) {
                    FirebaseAnalyticsHandler.getInstance(this).sendEvent_UICLICK(FBEventHandler.getInstance().EVENT_OPENMARKET);

                    RedirectHandlerGC.getInstance().redirectToDeveloperMarketPage(this,
                            currentBrand,
                            GCServicesManager.getInstance(this).CONFIG_GC.MARKET_PLACE);
                }
                return true;
            } else if (id == android.R.id.home) {
                // Closes the screen, then falls through to the default handling below.
                finish();
            }
        } catch (Exception e) {
            FBCrashReportingHandler.getInstance().reportCrash(e);

        }
        // Reached for home, for unknown items and after an exception.
        return super.onOptionsItemSelected(item);
    }

}
