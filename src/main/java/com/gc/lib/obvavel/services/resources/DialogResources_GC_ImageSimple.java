/*
 * Inflates the dialog_gc_image_simple layout and styles its views so a caller can show them as a
 * dialog body. The constructor looks up the square container, header, body, title, description and
 * two buttons, and wraps each in a ViewBuilder from GCUIHandler. It then applies fixed margins,
 * widths, paddings and text sizes through those builders, and finally sets typefaces, text colors
 * and optional shadows read from the UILookAndFeelHandler_GC instance. All of this runs once, in a
 * fixed order, inside the constructor. Callers read the public rootView and view fields to attach,
 * fill and wire the dialog.
 */
package com.gc.lib.obvavel.services.resources;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.gc.lib.obvavel.modules.uibuilder.ViewBuilder;
import com.gc.lib.obvavel.services.R;
import com.gc.lib.obvavel.services.handler.GCUIHandler;
import com.gc.lib.obvavel.services.handler.UILookAndFeelHandler_GC;
import com.gc.lib.obvavel.services.helper.SquareFrameLayout;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsDevice;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsGeneral;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsScreen;
import com.rey.material.widget.Button;

/**
 * Every public view and builder field is filled by the constructor. This class never reassigns
 * them afterwards, so callers can read them right after construction.
 */
public class DialogResources_GC_ImageSimple {
    /**
     * Kept because the builder, look-and-feel and screen lookups in every later step all take the
     * context.
     */
    Context context;
    public Button btn_dialog_gc_image_simple_button_1;
    public Button btn_dialog_gc_image_simple_button_2;
    public ViewBuilder container_dialog_gc_image_simple_builder;
    /**
     * Built with the same context and the freshly inflated rootView before any lookup or styling
     * in this class runs.
     */
    public Fragment_DialogResources_GC_Image _Fragment_DialogResources_GC_Image;
    public ViewBuilder txt_dialog_gc_image_simple_desc_builder, container_dialog_buttons_builder;
    public ViewBuilder container_dialog_gc_image_simple_body_builder, txt_dialog_gc_image_simple_title_builder;
    public ViewBuilder container_dialog_gc_image_simple_header_builder, btn_dialog_gc_image_simple_button_1_builder, btn_dialog_gc_image_simple_button_2_builder;
    public TextView txt_dialog_gc_image_simple_desc, txt_dialog_gc_image_simple_title;
    public View container_dialog_buttons, container_dialog_gc_image_simple_header, container_dialog_gc_image_simple_body;;
    public SquareFrameLayout container_dialog_gc_image_simple;

    public View rootView;

    public DialogResources_GC_ImageSimple(Context context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The parent is null, so the inflated tree is not attached anywhere and the root's layout
        // attributes are not resolved against a parent until the caller places rootView.
        rootView = inflater.inflate(R.layout.dialog_gc_image_simple, null);

        _Fragment_DialogResources_GC_Image = new Fragment_DialogResources_GC_Image(context, rootView);

        // The order matters: views must be found before initViewBuilder wraps them. The builders
        // must exist before renderViewBuilder and setTextSizes call them. Typeface and color steps
        // act on the found views directly.
        initResources();
        initClickListner();
        if (UtilsDevice.isTVDevice(context)) {
            initFocusViewListner();
        }
        initViewBuilder();
        renderViewBuilder();
        setTextSizes();
        setTextViewTypeFaces();
        setLookAndFeel();
    }


    /**
     * Each lookup searches only rootView. An id missing from the layout leaves its field null, and
     * the later builder, typeface or color call on it would throw. A view of another type would
     * fail the cast here with ClassCastException.
     */
    private void initResources() {
        container_dialog_gc_image_simple = (SquareFrameLayout) rootView.findViewById(R.id.container_dialog_gc_image_simple);
        txt_dialog_gc_image_simple_desc = (TextView) rootView.findViewById(R.id.txt_dialog_gc_image_simple_desc);
        container_dialog_buttons = rootView.findViewById(R.id.container_dialog_buttons);
        txt_dialog_gc_image_simple_title = (TextView) rootView.findViewById(R.id.txt_dialog_gc_image_simple_title);
        container_dialog_gc_image_simple_header = rootView.findViewById(R.id.container_dialog_gc_image_simple_header);
        container_dialog_gc_image_simple_body = rootView.findViewById(R.id.container_dialog_gc_image_simple_body);
        btn_dialog_gc_image_simple_button_1 = (Button) rootView.findViewById(R.id.btn_dialog_gc_image_simple_button_1);
        btn_dialog_gc_image_simple_button_2 = (Button) rootView.findViewById(R.id.btn_dialog_gc_image_simple_button_2);
    }


    private void initClickListner() {
    }

    private void initFocusViewListner() {
    }

    /**
     * Wraps each view found by initResources in its own ViewBuilder, fetching the UI builder from
     * GCUIHandler.getInstance() on every line. Running this before initResources would wrap null
     * views.
     */
    private void initViewBuilder() {
        txt_dialog_gc_image_simple_desc_builder = new ViewBuilder(txt_dialog_gc_image_simple_desc, GCUIHandler.getInstance().getUIBuilderInstance(context), false);
        container_dialog_buttons_builder = new ViewBuilder(container_dialog_buttons, GCUIHandler.getInstance().getUIBuilderInstance(context), false);
        container_dialog_gc_image_simple_builder = new ViewBuilder(container_dialog_gc_image_simple, GCUIHandler.getInstance().getUIBuilderInstance(context), false);
        txt_dialog_gc_image_simple_title_builder = new ViewBuilder(txt_dialog_gc_image_simple_title, GCUIHandler.getInstance().getUIBuilderInstance(context), false);
        container_dialog_gc_image_simple_header_builder = new ViewBuilder(container_dialog_gc_image_simple_header, GCUIHandler.getInstance().getUIBuilderInstance(context), false);
        container_dialog_gc_image_simple_body_builder = new ViewBuilder(container_dialog_gc_image_simple_body, GCUIHandler.getInstance().getUIBuilderInstance(context), false);
        btn_dialog_gc_image_simple_button_1_builder = new ViewBuilder(btn_dialog_gc_image_simple_button_1, GCUIHandler.getInstance().getUIBuilderInstance(context), false);
        btn_dialog_gc_image_simple_button_2_builder = new ViewBuilder(btn_dialog_gc_image_simple_button_2, GCUIHandler.getInstance().getUIBuilderInstance(context), false);
    }


    private void renderViewBuilder() {
        // Only the body's margins depend on orientation. Portrait adds 50 above and below, while
        // landscape adds 50 to the left and right instead, so the body never gets both pairs.
        if(!UtilsScreen.isScreenLandscape(context)){
            container_dialog_gc_image_simple_body_builder.marginTop(50);
            container_dialog_gc_image_simple_body_builder.marginBottom(50);
        }else{
            container_dialog_gc_image_simple_body_builder.marginLeft(50);
            container_dialog_gc_image_simple_body_builder.marginRight(50);
        }

        // Gives the square container an equal margin of 20 on all four sides through the single
        // four-argument call.
        container_dialog_gc_image_simple_builder.margin(20,20,20,20);
        container_dialog_gc_image_simple_header_builder.marginTop(50);
        txt_dialog_gc_image_simple_desc_builder.marginBottom(20);


        // Both buttons get the same width of 455 and the same top margin and vertical padding.
        // Only button 1 also gets a right margin of 40; button 2 has none.
        btn_dialog_gc_image_simple_button_1_builder.width(455);
        btn_dialog_gc_image_simple_button_2_builder.width(455);
        btn_dialog_gc_image_simple_button_1_builder.marginRight(40);
        // The bottom margin sits on the button container, not on either button, so it applies once
        // below the whole row.
        container_dialog_buttons_builder.marginBottom(40);
        btn_dialog_gc_image_simple_button_1_builder.marginTop(40);
        btn_dialog_gc_image_simple_button_2_builder.marginTop(40);
        btn_dialog_gc_image_simple_button_1_builder.paddingTop(20);
        btn_dialog_gc_image_simple_button_1_builder.paddingBottom(20);
        btn_dialog_gc_image_simple_button_2_builder.paddingTop(20);
        btn_dialog_gc_image_simple_button_2_builder.paddingBottom(20);
    }



    /**
     * Sets the title at 90 and the description and both buttons at 75, all through their builders,
     * so this must run after initViewBuilder.
     */
    private void setTextSizes() {
        txt_dialog_gc_image_simple_title_builder.textSize(90);
        txt_dialog_gc_image_simple_desc_builder.textSize(75);

        btn_dialog_gc_image_simple_button_1_builder.textSize(75);
        btn_dialog_gc_image_simple_button_2_builder.textSize(75);
    }

    /**
     * The title's typeface comes from text_gc_info_title, the description's from
     * text_gc_info_desc, and both buttons share text_gc_button_info.
     */
    private void setTextViewTypeFaces() {
        txt_dialog_gc_image_simple_desc.setTypeface(UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.typeface_text);
        txt_dialog_gc_image_simple_title.setTypeface(UILookAndFeelHandler_GC.getInstance(context).text_gc_info_title.typeface_text);
        btn_dialog_gc_image_simple_button_1.setTypeface(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.typeface_text);
        btn_dialog_gc_image_simple_button_2.setTypeface(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.typeface_text);
    }

    /**
     * The title's color and shadow are read from text_gc_heading, while its typeface above came
     * from text_gc_info_title. Each shadow is applied only when its style defines one. Otherwise
     * the view keeps whatever shadow the layout gave it.
     */
    private void setLookAndFeel() {
        txt_dialog_gc_image_simple_desc.setTextColor(UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.color_text));
        txt_dialog_gc_image_simple_title.setTextColor(UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.color_text));
        btn_dialog_gc_image_simple_button_1.setTextColor(UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.color_text));
        btn_dialog_gc_image_simple_button_2.setTextColor(UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.color_text));

        if (UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.shadow_text != null) {
            txt_dialog_gc_image_simple_desc.setShadowLayer(UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.shadow_text.shadow_radius,
                    UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.shadow_text.shadow_dx,
                    UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.shadow_text.shadow_dy,
                    UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.shadow_text.shadow_color));
        }

        if (UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.shadow_text != null) {
            txt_dialog_gc_image_simple_title.setShadowLayer(UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.shadow_text.shadow_radius,
                    UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.shadow_text.shadow_dx,
                    UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.shadow_text.shadow_dy,
                    UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.shadow_text.shadow_color));
        }

        // Both buttons share text_gc_button_info, so this single null check decides the shadow for
        // the pair. Either both get the same shadow or neither does.
        if (UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text != null) {
            btn_dialog_gc_image_simple_button_1.setShadowLayer(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_radius,
                    UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_dx,
                    UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_dy,
                    UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_color));


            btn_dialog_gc_image_simple_button_2.setShadowLayer(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_radius,
                    UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_dx,
                    UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_dy,
                    UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_color));
        }
    }




}
