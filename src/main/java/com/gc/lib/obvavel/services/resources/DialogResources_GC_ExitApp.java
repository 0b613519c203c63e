/*
 * Inflates the exit-app dialog layout and exposes its header, body, confirm and cancel buttons and
 * more-apps section as public fields for a caller to wire up and display. The constructor runs a
 * fixed chain: find the views in the inflated root, attach listeners (focus listeners only on TV
 * devices), wrap each view in a ViewBuilder, then apply margins, widths and padding, text sizes,
 * and finally typefaces, colors and shadows taken from the UILookAndFeelHandler_GC instance for
 * the context. The order matters, because the builders need the found views, and the sizing steps
 * need the builders.
 */
package com.gc.lib.obvavel.services.resources;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.gc.lib.obvavel.modules.uibuilder.ViewBuilder;
import com.gc.lib.obvavel.services.R;
import com.gc.lib.obvavel.services.handler.GCUIHandler;
import com.gc.lib.obvavel.services.handler.UILookAndFeelHandler_GC;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsDevice;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsGeneral;

public class DialogResources_GC_ExitApp {
    /**
     * Kept so that the later init steps can fetch the UI builder and the look-and-feel instance
     * for this same context.
     */
    Context context;
    /**
     * Inflated with a null parent, so the layout params declared on the layout's root element are
     * not applied until the caller attaches this view somewhere.
     */
    public View rootView;
    public View container_dialog_gc_exit_app_header;
    public TextView txt_dialog_gc_exit_app_title;
    public View container_dialog_gc_exit_app_body;
    public TextView txt_dialog_gc_exit_app_desc;
    public Button btn_dialog_gc_exit_app_yes;
    public Button btn_dialog_gc_exit_app_cancel;

    /**
     * More-apps section. This class only finds and styles these views; no adapter is set on the
     * RecyclerView here.
     */
    public View container_exit_app_moreappsads;
    public RecyclerView listview_dialog_gc_app_moreapps;
    public TextView txt_dialog_gc_exit_app_moreapps_title;
    public Button btn_dialog_gc_exit_moreapps_market;



    /**
     * One builder per view, assigned in initViewBuilder. They stay null until then, so
     * renderViewBuilder and setTextSizes must run after it.
     */
    public ViewBuilder container_dialog_gc_exit_app_header_builder;
    public ViewBuilder txt_dialog_gc_exit_app_title_builder;
    public ViewBuilder container_dialog_gc_exit_app_body_builder;
    public ViewBuilder txt_dialog_gc_exit_app_desc_builder;
    public ViewBuilder btn_dialog_gc_exit_app_yes_builder;
    public ViewBuilder btn_dialog_gc_exit_app_cancel_builder;

    public ViewBuilder container_exit_app_moreappsads_builder;
    public ViewBuilder listview_dialog_gc_app_moreapps_builder;
    public ViewBuilder txt_dialog_gc_exit_app_moreapps_title_builder;
    public ViewBuilder btn_dialog_gc_exit_moreapps_market_builder;

    public DialogResources_GC_ExitApp(Context context) {
        this.context = context;

        // The system service is cast to LayoutInflater; it is used once to build rootView, which
        // every later lookup searches.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.dialog_gc_exit_app, null);

        initResources();
        initClickListner();
        // Focus handling is set up only when UtilsDevice reports a TV device; on other devices
        // that step is skipped entirely.
        if (UtilsDevice.isTVDevice(context)){
            initFocusViewListner();
        }
        // Builders are created before any sizing call uses them, and view styling comes last;
        // moving a step above initResources would hit null fields.
        initViewBuilder();
        renderViewBuilder();
        setTextSizes();
        setTextViewTypeFaces();
        setLookAndFeel();
    }


    /**
     * Each field is filled by searching rootView by id. If the layout lacks an id, the field stays
     * null and a later step throws NullPointerException; a view of another type throws
     * ClassCastException at the cast.
     */
    private void initResources(){
        container_exit_app_moreappsads = rootView.findViewById(R.id.container_exit_app_moreappsads);
        txt_dialog_gc_exit_app_moreapps_title = (TextView) rootView.findViewById(R.id.txt_dialog_gc_exit_app_moreapps_title);
        listview_dialog_gc_app_moreapps = (RecyclerView) rootView.findViewById(R.id.listview_dialog_gc_app_moreapps);
        btn_dialog_gc_exit_moreapps_market = (Button) rootView.findViewById(R.id.btn_dialog_gc_exit_moreapps_market);


        txt_dialog_gc_exit_app_title = (TextView) rootView.findViewById(R.id.txt_dialog_gc_exit_app_title);
        container_dialog_gc_exit_app_header = rootView.findViewById(R.id.container_dialog_gc_exit_app_header);

        container_dialog_gc_exit_app_body = rootView.findViewById(R.id.container_dialog_gc_exit_app_body);
        txt_dialog_gc_exit_app_desc = (TextView) rootView.findViewById(R.id.txt_dialog_gc_exit_app_desc);
        btn_dialog_gc_exit_app_yes = (Button) rootView.findViewById(R.id.btn_dialog_gc_exit_app_yes);
        btn_dialog_gc_exit_app_cancel = (Button) rootView.findViewById(R.id.btn_dialog_gc_exit_app_cancel);


    }

    private void initClickListner(){

    }

    private void initFocusViewListner(){

    }


    /**
     * Every builder wraps one view found in initResources and receives the UI builder that
     * GCUIHandler returns for this context, always with false as the third argument.
     */
    private void initViewBuilder(){
        container_exit_app_moreappsads_builder = new ViewBuilder(container_exit_app_moreappsads, GCUIHandler.getInstance().getUIBuilderInstance(context), false);
        txt_dialog_gc_exit_app_moreapps_title_builder = new ViewBuilder(txt_dialog_gc_exit_app_moreapps_title, GCUIHandler.getInstance().getUIBuilderInstance(context), false);
        listview_dialog_gc_app_moreapps_builder = new ViewBuilder(listview_dialog_gc_app_moreapps, GCUIHandler.getInstance().getUIBuilderInstance(context), false);
        btn_dialog_gc_exit_moreapps_market_builder = new ViewBuilder(btn_dialog_gc_exit_moreapps_market, GCUIHandler.getInstance().getUIBuilderInstance(context), false);


        txt_dialog_gc_exit_app_title_builder = new ViewBuilder(txt_dialog_gc_exit_app_title, GCUIHandler.getInstance().getUIBuilderInstance(context), false);
        container_dialog_gc_exit_app_header_builder = new ViewBuilder(container_dialog_gc_exit_app_header, GCUIHandler.getInstance().getUIBuilderInstance(context), false);
        container_dialog_gc_exit_app_body_builder = new ViewBuilder(container_dialog_gc_exit_app_body, GCUIHandler.getInstance().getUIBuilderInstance(context), false);
        txt_dialog_gc_exit_app_desc_builder = new ViewBuilder(txt_dialog_gc_exit_app_desc, GCUIHandler.getInstance().getUIBuilderInstance(context), false);
        btn_dialog_gc_exit_app_yes_builder = new ViewBuilder(btn_dialog_gc_exit_app_yes, GCUIHandler.getInstance().getUIBuilderInstance(context), false);
        btn_dialog_gc_exit_app_cancel_builder = new ViewBuilder(btn_dialog_gc_exit_app_cancel, GCUIHandler.getInstance().getUIBuilderInstance(context), false);

    }

    /**
     * Layout numbers go through the builders rather than straight onto the views, so any
     * conversion the UI builder performs applies to all of them alike.
     */
    private void renderViewBuilder(){

        // The four-value margin call comes after the single-side top and bottom calls on the same
        // builder, so whichever value ViewBuilder keeps last decides the final top and bottom
        // margins; mind this order when editing.
        txt_dialog_gc_exit_app_desc_builder.marginTop(50);
        txt_dialog_gc_exit_app_desc_builder.marginBottom(45);
        txt_dialog_gc_exit_app_desc_builder.margin(30,40,30,40);

        // The more-apps title gets side and bottom margins but a top margin of 0.
        txt_dialog_gc_exit_app_moreapps_title_builder.margin(30,0,30,40);

        container_dialog_gc_exit_app_header_builder.marginTop(50);

        // Confirm and cancel share width 455, top and bottom margins of 40 and 20, and paddings of
        // 20; only the confirm button also gets a right margin of 40.
        btn_dialog_gc_exit_app_yes_builder.width(455);
        btn_dialog_gc_exit_app_yes_builder.marginRight(40);
        btn_dialog_gc_exit_app_yes_builder.marginTop(40);
        btn_dialog_gc_exit_app_yes_builder.marginBottom(20);
        btn_dialog_gc_exit_app_yes_builder.paddingTop(20);
        btn_dialog_gc_exit_app_yes_builder.paddingBottom(20);

        btn_dialog_gc_exit_app_cancel_builder.width(455);
        btn_dialog_gc_exit_app_cancel_builder.marginTop(40);
        btn_dialog_gc_exit_app_cancel_builder.marginBottom(20);
        btn_dialog_gc_exit_app_cancel_builder.paddingTop(20);
        btn_dialog_gc_exit_app_cancel_builder.paddingBottom(20);


        // The market button uses the same vertical spacing as the two dialog buttons but is wider,
        // at 800.
        btn_dialog_gc_exit_moreapps_market_builder.width(800);
        btn_dialog_gc_exit_moreapps_market_builder.marginTop(40);
        btn_dialog_gc_exit_moreapps_market_builder.marginBottom(20);
        btn_dialog_gc_exit_moreapps_market_builder.paddingTop(20);
        btn_dialog_gc_exit_moreapps_market_builder.paddingBottom(20);

    }


    /**
     * Sizes rank the title at 90 above the description and buttons at 75, with the more-apps title
     * smallest at 70; two calls pass float literals, the rest pass ints.
     */
    private void setTextSizes() {
        txt_dialog_gc_exit_app_title_builder.textSize(90);
        txt_dialog_gc_exit_app_desc_builder.textSize(75);
        txt_dialog_gc_exit_app_moreapps_title_builder.textSize(70f);
        btn_dialog_gc_exit_app_yes_builder.textSize(75);
        btn_dialog_gc_exit_app_cancel_builder.textSize(75);


        btn_dialog_gc_exit_moreapps_market_builder.textSize(75f);
    }

    /**
     * Three style groups supply the fonts: heading for the title, info_desc for both the
     * description and the more-apps title, and button_info for all three buttons.
     */
    private void setTextViewTypeFaces() {
        txt_dialog_gc_exit_app_title.setTypeface(UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.typeface_text);
        txt_dialog_gc_exit_app_desc.setTypeface(UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.typeface_text);
        txt_dialog_gc_exit_app_moreapps_title.setTypeface(UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.typeface_text);
        btn_dialog_gc_exit_app_yes.setTypeface(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.typeface_text);
        btn_dialog_gc_exit_app_cancel.setTypeface(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.typeface_text);


        btn_dialog_gc_exit_moreapps_market.setTypeface(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.typeface_text);
    }
    /**
     * Colors are stored as strings in the look-and-feel styles and converted to color ints by
     * UtilsGeneral before being set on each view.
     */
    private void setLookAndFeel() {
        btn_dialog_gc_exit_app_yes.setTextColor(UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.color_text));
        btn_dialog_gc_exit_app_cancel.setTextColor(UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.color_text));

        btn_dialog_gc_exit_moreapps_market.setTextColor(UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.color_text));

        txt_dialog_gc_exit_app_desc.setTextColor(UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.color_text));
        txt_dialog_gc_exit_app_title.setTextColor(UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.color_text));
        // The more-apps title ignores the theme color and is always drawn in fixed gray, even
        // though it takes its font and shadow from the info_desc style.
        txt_dialog_gc_exit_app_moreapps_title.setTextColor(Color.GRAY);


        // A shadow is set only when the style defines shadow_text; when it is null, the view keeps
        // whatever shadow it already had.
        if (UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.shadow_text != null) {
            txt_dialog_gc_exit_app_title.setShadowLayer(UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.shadow_text.shadow_radius, UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.shadow_text.shadow_dx, UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.shadow_text.shadow_color));
        }

        // The description and the more-apps title share one info_desc shadow, so both get one
        // together or neither does.
        if (UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.shadow_text != null) {
            txt_dialog_gc_exit_app_desc.setShadowLayer(UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.shadow_text.shadow_radius, UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.shadow_text.shadow_dx, UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.shadow_text.shadow_color));

            txt_dialog_gc_exit_app_moreapps_title.setShadowLayer(UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.shadow_text.shadow_radius, UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.shadow_text.shadow_dx, UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.shadow_text.shadow_color));
        }
        // All three buttons get the button_info shadow under one check, using the same radius,
        // offsets and color.
        if (UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text != null) {
            btn_dialog_gc_exit_app_yes.setShadowLayer(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_radius, UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_dx, UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_color));
            btn_dialog_gc_exit_app_cancel.setShadowLayer(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_radius, UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_dx, UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_color));

            btn_dialog_gc_exit_moreapps_market.setShadowLayer(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_radius, UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_dx, UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_color));
        }
    }

}
