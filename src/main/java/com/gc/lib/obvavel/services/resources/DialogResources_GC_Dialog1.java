/*
 * Inflates the dialog_gc_default_1 layout and prepares its title, header, body, description and
 * two buttons for display. The constructor runs a fixed sequence. It looks up the views, then
 * wraps each one in a ViewBuilder built from the GCUIHandler singleton's UI builder. It then
 * applies margins, widths, paddings and text sizes through those builders. Finally it sets
 * typefaces, colors and optional shadows read from the UILookAndFeelHandler_GC theme. Each step
 * relies on fields filled by an earlier step, so the order in the constructor must be kept.
 */
package com.gc.lib.obvavel.services.resources;

import android.content.Context;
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

/**
 * Every view field points into rootView, so none of them is set until the constructor has inflated
 * the layout and run initResources.
 */
public class DialogResources_GC_Dialog1 {

    public View rootView;
    public TextView txt_dialog_gc_default_1_title;
    /**
     * Each view field has a matching ViewBuilder field; initViewBuilder creates these, and the
     * sizing steps use them.
     */
    public ViewBuilder txt_dialog_gc_default_1_title_builder;
    public View container_dialog_gc_default_1_header;
    public ViewBuilder container_dialog_gc_default_1_header_builder;
    public View container_dialog_gc_default_1_body;
    public ViewBuilder container_dialog_gc_default_1_body_builder;

    public TextView txt_dialog_gc_default_1_desc;
    public ViewBuilder txt_dialog_gc_default_1_desc_builder;

    public Button btn_dialog_gc_default_1_1;
    public ViewBuilder btn_dialog_gc_default_1_1_builder;
    public Button btn_dialog_gc_default_1_2;
    public ViewBuilder btn_dialog_gc_default_1_2_builder;
/**
 * Package-private, unlike the view fields, and read by every init step for the handler and theme
 * lookups.
 */
Context context;

    public DialogResources_GC_Dialog1(Context context) {

        // Must be stored before the init calls, because they read this field rather than the
        // constructor parameter.
        this.context=context;

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the layout root's own layout params are dropped until
        // the caller attaches rootView somewhere.
        rootView = mInflater.inflate(R.layout.dialog_gc_default_1, null);

        // Must run before initViewBuilder, which wraps these fields; in the other order the
        // builders would receive null views.
        initResources();
        initClickListner();

        // Focus listeners are set up only when UtilsDevice reports a TV device; on other devices
        // this step is skipped.
        if (UtilsDevice.isTVDevice(context)) {
            initFocusViewListner();
        }

        // The builders must exist before renderViewBuilder and setTextSizes, which call methods on
        // every builder field.
        initViewBuilder();
        renderViewBuilder();
        setTextSizes();
        setTextViewTypeFaces();
        setLookAndFeel();

    }

    /**
     * findViewById returns null for an id the layout lacks; setTextViewTypeFaces and
     * setLookAndFeel call methods directly on the title, description and button views, so a
     * missing id for one of them ends in a NullPointerException.
     */
    private void initResources() {

        txt_dialog_gc_default_1_title = (TextView) this.rootView.findViewById(R.id.txt_dialog_gc_default_1_title);
        container_dialog_gc_default_1_header = (View) this.rootView.findViewById(R.id.container_dialog_gc_default_1_header);
        container_dialog_gc_default_1_body = (View) this.rootView.findViewById(R.id.container_dialog_gc_default_1_body);
        txt_dialog_gc_default_1_desc = (TextView) this.rootView.findViewById(R.id.txt_dialog_gc_default_1_desc);
        btn_dialog_gc_default_1_1 = (Button) this.rootView.findViewById(R.id.btn_dialog_gc_default_1_1);
        btn_dialog_gc_default_1_2 = (Button) this.rootView.findViewById(R.id.btn_dialog_gc_default_1_2);

    }

    private void initClickListner() {

    }

    private void initFocusViewListner() {


    }

    /**
     * All six builders share one approach: each wraps a single view, takes the UI builder instance
     * that GCUIHandler returns for this context, and gets the same false flag.
     */
    private void initViewBuilder() {


        this.txt_dialog_gc_default_1_title_builder = new ViewBuilder(txt_dialog_gc_default_1_title, GCUIHandler.getInstance().getUIBuilderInstance(context), false);
        this.container_dialog_gc_default_1_header_builder = new ViewBuilder(container_dialog_gc_default_1_header, GCUIHandler.getInstance().getUIBuilderInstance(context), false);

        this.container_dialog_gc_default_1_body_builder = new ViewBuilder(container_dialog_gc_default_1_body, GCUIHandler.getInstance().getUIBuilderInstance(context), false);
        this.txt_dialog_gc_default_1_desc_builder = new ViewBuilder(txt_dialog_gc_default_1_desc, GCUIHandler.getInstance().getUIBuilderInstance(context), false);
        this.btn_dialog_gc_default_1_1_builder = new ViewBuilder(btn_dialog_gc_default_1_1, GCUIHandler.getInstance().getUIBuilderInstance(context), false);
        this.btn_dialog_gc_default_1_2_builder = new ViewBuilder(btn_dialog_gc_default_1_2, GCUIHandler.getInstance().getUIBuilderInstance(context), false);


    }

    /**
     * These numbers go to ViewBuilder unchanged, and ViewBuilder decides their units and any
     * scaling.
     */
    private void renderViewBuilder() {


        txt_dialog_gc_default_1_desc_builder.marginTop(45);
        txt_dialog_gc_default_1_desc_builder.marginBottom(40);
        // Called after marginTop and marginBottom on the same builder, so on any side this call
        // also sets, its value is the one that stays.
        txt_dialog_gc_default_1_desc_builder.margin(30, 40, 30, 40);

        container_dialog_gc_default_1_header_builder.marginTop(50);

        // Both buttons get the same width, but only the first button also gets marginRight(40).
        btn_dialog_gc_default_1_1_builder.width(455);
        btn_dialog_gc_default_1_2_builder.width(455);

        btn_dialog_gc_default_1_1_builder.marginRight(40);
        btn_dialog_gc_default_1_1_builder.marginTop(40);
        btn_dialog_gc_default_1_2_builder.marginTop(40);
        btn_dialog_gc_default_1_1_builder.marginBottom(20);
        btn_dialog_gc_default_1_2_builder.marginBottom(20);

        // Both buttons get identical top and bottom padding, so their heights match when their
        // text is the same.
        btn_dialog_gc_default_1_1_builder.paddingTop(20);
        btn_dialog_gc_default_1_1_builder.paddingBottom(20);

        btn_dialog_gc_default_1_2_builder.paddingTop(20);
        btn_dialog_gc_default_1_2_builder.paddingBottom(20);

    }

    /**
     * The title gets 90 and the description and both buttons get 75, each passed as a float to
     * ViewBuilder.textSize.
     */
    private void setTextSizes() {
        this.txt_dialog_gc_default_1_title_builder.textSize(90.0F);
        this.txt_dialog_gc_default_1_desc_builder.textSize(75.0F);
        this.btn_dialog_gc_default_1_1_builder.textSize(75.0F);
        this.btn_dialog_gc_default_1_2_builder.textSize(75.0F);
    }

    /**
     * The heading typeface goes to the title, the info-description typeface to the description,
     * and the button typeface to both buttons.
     */
    private void setTextViewTypeFaces() {

        this.txt_dialog_gc_default_1_title.setTypeface(UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.typeface_text);
        this.txt_dialog_gc_default_1_desc.setTypeface(UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.typeface_text);
        this.btn_dialog_gc_default_1_1.setTypeface(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.typeface_text);
        this.btn_dialog_gc_default_1_2.setTypeface(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.typeface_text);
    }

    /**
     * The theme stores colors as strings, and UtilsGeneral.convertStringToIntegerColor turns each
     * one into an int before it is set; the theme singleton is fetched again for every value.
     */
    private void setLookAndFeel() {


        btn_dialog_gc_default_1_1.setTextColor(UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.color_text));
        btn_dialog_gc_default_1_2.setTextColor(UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.color_text));

        txt_dialog_gc_default_1_desc.setTextColor(UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.color_text));
        txt_dialog_gc_default_1_title.setTextColor(UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.color_text));


        // Shadows are optional for each text style: a null shadow_text leaves that view without a
        // shadow layer, while the color lines above always run.
        if (UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.shadow_text != null) {

            // setShadowLayer takes radius, dx, dy and color in that order, which matches the
            // fields of UITextShadow_GC.
            txt_dialog_gc_default_1_title.setShadowLayer(UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.shadow_text.shadow_radius, UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.shadow_text.shadow_dx, UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.shadow_text.shadow_dy,
                    UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.shadow_text.shadow_color));

        }

        if (UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.shadow_text != null) {

            txt_dialog_gc_default_1_desc.setShadowLayer(UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.shadow_text.shadow_radius, UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.shadow_text.shadow_dx, UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.shadow_text.shadow_dy,
                    UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.shadow_text.shadow_color));

        }

        // One null check covers both buttons, because they share the text_gc_button_info style.
        if (UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text != null) {

            btn_dialog_gc_default_1_1.setShadowLayer(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_radius, UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_dx, UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_dy,
                    UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_color));

            btn_dialog_gc_default_1_2.setShadowLayer(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_radius, UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_dx, UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_dy,
                    UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_color));
        }





    }
}
