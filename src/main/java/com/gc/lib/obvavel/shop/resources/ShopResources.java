/*
 * Binds the shop activity's toolbar, tabs, pager, app bar, ad banners and developer-mode label,
 * wraps them in ViewBuilder objects, and styles the label. The constructor is the only entry point
 * and runs its steps in a fixed order. Views are looked up first, then wrapped in builders. The
 * label is then spaced and sized through its builder, and finally given the typeface, color and
 * shadow from the shop look and feel. Other code reads the public view and builder fields
 * afterwards.
 */
package com.gc.lib.obvavel.shop.resources;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.amazon.device.ads.AdLayout;
import com.gc.lib.obvavel.modules.uibuilder.ViewBuilder;
import com.gc.lib.obvavel.shop.R;
import com.gc.lib.obvavel.shop.handler.ShopLookAndFeelHandler;
import com.gc.lib.obvavel.shop.handler.ShopUIHandler;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsGeneral;
import com.google.android.gms.ads.AdView;

public class ShopResources {

    public Toolbar toolbar_shop;
    public TabLayout tabs_shop_category;
    public ViewPager viewpager_tabs_shop;
    public AdView bannerad_googleplay_home;
    public com.amazon.device.ads.AdLayout bannerad_amazon_home;
    public TextView txt_developermode_indication;
    public AppBarLayout appbar_shop_activity;
    public com.google.android.gms.ads.AdView bannerad_googleplay_shop;
    public Activity context;

    public ViewBuilder tabs_shop_category_builder;
    public ViewBuilder toolbar_shop_builder;
    public ViewBuilder appbar_shop_activity_builder;
    public ViewBuilder txt_developermode_indication_builder;
    public ViewBuilder bannerad_googleplay_shop_builder;
    public ViewBuilder bannerad_googleplay_home_builder;
    public ViewBuilder bannerad_amazon_home_builder;

    /**
     * Must run after the activity's content view holding these ids is set, because the lookups go
     * through context.findViewById; a missing id leaves its field null.
     */
    public ShopResources(Activity context)
    {
        this.context=context;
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
     * Each cast must match the widget type declared in the layout, or a ClassCastException is
     * thrown here.
     */
    private void initResources() {
        bannerad_googleplay_home=(AdView)context.findViewById(R.id.bannerad_googleplay_home);
        bannerad_amazon_home=(AdLayout) context.findViewById(R.id.bannerad_amazon_home);
        viewpager_tabs_shop=(ViewPager)context.findViewById(R.id.viewpager_tabs_shop);
        tabs_shop_category=(TabLayout)context.findViewById(R.id.tabs_shop_category);
        toolbar_shop=(Toolbar)context.findViewById(R.id.toolbar_shop);
        appbar_shop_activity=(AppBarLayout)context.findViewById(R.id.appbar_shop_activity);
        txt_developermode_indication=(TextView)context.findViewById(R.id.txt_developermode_indication);
        bannerad_googleplay_shop=(com.google.android.gms.ads.AdView)context.findViewById(R.id.bannerad_googleplay_shop);
    }

    private void initClickListner() {

    }

    private void initViewFocusListner() {

    }

    /**
     * Runs after initResources because each builder wraps a view found there; each builder gets
     * its UI builder from ShopUIHandler for this context.
     */
    private void initViewBuilder() {
        tabs_shop_category_builder=new ViewBuilder(tabs_shop_category, ShopUIHandler.getInstance().getUIBuilderInstance(context),false);
        toolbar_shop_builder=new ViewBuilder(toolbar_shop, ShopUIHandler.getInstance().getUIBuilderInstance(context),false);
        appbar_shop_activity_builder=new ViewBuilder(appbar_shop_activity,ShopUIHandler.getInstance().getUIBuilderInstance(context),false);
        txt_developermode_indication_builder=new ViewBuilder(txt_developermode_indication,ShopUIHandler.getInstance().getUIBuilderInstance(context),false);
        bannerad_googleplay_shop_builder=new ViewBuilder(bannerad_googleplay_shop,ShopUIHandler.getInstance().getUIBuilderInstance(context),false);
        bannerad_googleplay_home_builder=new ViewBuilder(bannerad_googleplay_home,ShopUIHandler.getInstance().getUIBuilderInstance(context),false);
        bannerad_amazon_home_builder=new ViewBuilder(bannerad_amazon_home,ShopUIHandler.getInstance().getUIBuilderInstance(context),false);
    }

    /**
     * Depends on initViewBuilder having run; setTextSizes below depends on it too.
     */
    private void renderViewBuilder() {
        txt_developermode_indication_builder.marginLeft(30);
        txt_developermode_indication_builder.marginBottom(30);
    }

    private void setTextSizes() {
        txt_developermode_indication_builder.textSize(60.0f);
    }

    /**
     * Requires the look and feel instance to have text_developermode_indication set. A null there
     * throws NullPointerException, unlike shadow_text, which is checked.
     */
    private void setTextViewTypeFaces() {
        txt_developermode_indication.setTypeface(ShopLookAndFeelHandler.getShopLookAndFeelInstance(context).text_developermode_indication.typeface_text);
    }

    private void setLookAndFeel() {
        // color_text is converted from its string form by UtilsGeneral before it is applied.
        txt_developermode_indication.setTextColor(UtilsGeneral.convertStringToIntegerColor(ShopLookAndFeelHandler.getShopLookAndFeelInstance(context).text_developermode_indication.color_text));

        // The shadow is optional: when shadow_text is null, no shadow layer is set on the label.
        if(ShopLookAndFeelHandler.getShopLookAndFeelInstance(context).text_developermode_indication.shadow_text!=null)
        {
            // Arguments map in order: radius, horizontal offset dx, vertical offset dy, then the
            // converted shadow color string.
            txt_developermode_indication.setShadowLayer(ShopLookAndFeelHandler.getShopLookAndFeelInstance(context).text_developermode_indication.shadow_text.shadow_radius,ShopLookAndFeelHandler.getShopLookAndFeelInstance(context).text_developermode_indication.shadow_text.shadow_dx,ShopLookAndFeelHandler.getShopLookAndFeelInstance(context).text_developermode_indication.shadow_text.shadow_dy,UtilsGeneral.convertStringToIntegerColor(ShopLookAndFeelHandler.getShopLookAndFeelInstance(context).text_developermode_indication.shadow_text.shadow_color));
        }
    }
}
