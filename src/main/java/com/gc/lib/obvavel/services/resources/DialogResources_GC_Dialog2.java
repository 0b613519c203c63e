/*
 * Inflates a dialog layout with a header, a title, a scrollable description and two buttons, and
 * styles it for the current theme. The constructor does the work in a fixed order. It finds the
 * views, then wraps each in a ViewBuilder, then applies fixed margins, widths, paddings and text
 * sizes through those builders. Last, it copies typefaces, text colors and optional shadows from
 * the shared UILookAndFeelHandler_GC instance. The order matters because each builder captures a
 * view reference, so the lookups must come first. Callers get the inflated rootView and every view
 * and builder through public fields.
 */
package com.gc.lib.obvavel.services.resources;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.gc.lib.obvavel.modules.uibuilder.ViewBuilder;
import com.gc.lib.obvavel.services.R;
import com.gc.lib.obvavel.services.handler.GCUIHandler;
import com.gc.lib.obvavel.services.handler.UILookAndFeelHandler_GC;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsDevice;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsGeneral;

/**
 * The type Dialog resources_ gc_ dialog 2.
 */
public class DialogResources_GC_Dialog2 {


    /**
     * Kept for the whole object's life because the styling methods call getInstance(context) and
     * getUIBuilderInstance(context) again after the constructor has stored it.
     */
    Context context;

    /**
     * The Root view.
     */
    public View rootView;


    /**
     * The Scroll dialog gc default 2 body inner.
     */
    public ScrollView scroll_dialog_gc_default_2_body_inner;

    /**
     * The View builder - scroll dialog gc default 2 body inner.
     */
    public ViewBuilder scroll_dialog_gc_default_2_body_inner_builder ;


    /**
     * The Txt dialog gc default 2 title.
     */
    public TextView txt_dialog_gc_default_2_title;

    /**
     * The View builder - txt dialog gc default 2 title.
     */
    public ViewBuilder txt_dialog_gc_default_2_title_builder;

    /**
     * The Container dialog gc default 2 header.
     */
    public View container_dialog_gc_default_2_header;

    /**
     * The View builder - container dialog gc default 2 header.
     */
    public ViewBuilder container_dialog_gc_default_2_header_builder;

    /**
     * The Container dialog gc default 2 body.
     */
    public View container_dialog_gc_default_2_body;

    /**
     * The View builder - container dialog gc default 2 body.
     */
    public ViewBuilder container_dialog_gc_default_2_body_builder;

    /**
     * The Txt dialog gc default 2 desc.
     */
    public TextView txt_dialog_gc_default_2_desc;

    /**
     * The View builder - txt dialog gc default 2 desc.
     */
    public ViewBuilder txt_dialog_gc_default_2_desc_builder;

    /**
     * The Btn dialog gc default 2 1.
     */
    public Button btn_dialog_gc_default_2_1;

    /**
     * The View builder - btn dialog gc default 2 1.
     */
    public ViewBuilder btn_dialog_gc_default_2_1_builder;

    /**
     * The Btn dialog gc default 2 2.
     */
    public Button btn_dialog_gc_default_2_2;
    /**
     * The View builder - btn dialog gc default 2 2.
     */
    public ViewBuilder btn_dialog_gc_default_2_2_builder;

    /**
     * Constructor
     */
    public DialogResources_GC_Dialog2(Context context)
    {
        //Load resources
        this.context = context;
        // The inflater comes from the context's system service, so the layout is inflated with
        // that context's resources and theme.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null parent means the inflated view is not attached to any container, and its root
        // layout_* attributes have no parent to resolve against. The caller must place rootView
        // into a dialog or window itself.
        rootView = inflater.inflate(R.layout.dialog_gc_default_2, null);

        //Init resource variables
        initResources();
        //Init click listener
        initClickListner();
        //Init focus listener
        if (UtilsDevice.isTVDevice(context))
        {
            // Focus listeners are set up only when UtilsDevice reports a TV device; phones and
            // tablets skip this step.
            initFocusViewListner();
        }

        //Init view builder
        initViewBuilder();
        //Render View
        renderViewBuilder();
        //Set Text Sizes
        setTextSizes();
        //Set Fonts
        setTextViewTypeFaces();
        //Set Colors
        setLookAndFeel();


    }

    /**
     * Init the resources
     */
    private void initResources()
    {

        // Each findViewById returns null if the layout has no view with that id. A cast to the
        // wrong widget type throws ClassCastException. Both failures surface here in the
        // constructor rather than later.
        scroll_dialog_gc_default_2_body_inner = (ScrollView) rootView.findViewById(R.id.scroll_dialog_gc_default_2_body_inner);



        // The title and description are cast to TextView so that setTypeface, setTextColor and
        // setShadowLayer can be called on them directly.
        txt_dialog_gc_default_2_title = (TextView) rootView.findViewById(R.id.txt_dialog_gc_default_2_title);


        // The header and body are kept as plain View with no cast, so the layout may use any
        // container type for them.
        container_dialog_gc_default_2_header = rootView.findViewById(R.id.container_dialog_gc_default_2_header);


        // The body container gets its own builder below, but renderViewBuilder sets no values on
        // it.
        container_dialog_gc_default_2_body = rootView.findViewById(R.id.container_dialog_gc_default_2_body);



        // The description sits inside the scroll view, so its margins are applied inside the
        // scrolled area.
        txt_dialog_gc_default_2_desc = (TextView) rootView.findViewById(R.id.txt_dialog_gc_default_2_desc);



        // The buttons are cast to Button; as TextView subclasses they share the text styling calls
        // used for the title and description.
        btn_dialog_gc_default_2_1 = (Button) rootView.findViewById(R.id.btn_dialog_gc_default_2_1);


        // The second button is styled the same as the first, except that it gets no right margin.
        btn_dialog_gc_default_2_2 = (Button) rootView.findViewById(R.id.btn_dialog_gc_default_2_2);


    }


    /**
     * Init click listener
     */
    private void initClickListner()
    {


    }

    /**
     * Init focus listener
     */
    private void initFocusViewListner()
    {

    }

    /**
     * Init view builder
     */
    private void initViewBuilder() {


        // Every builder receives its view, the UI builder instance obtained for this context, and
        // the same false third argument. All seven views are wrapped this way.
        txt_dialog_gc_default_2_title_builder = new ViewBuilder(txt_dialog_gc_default_2_title,GCUIHandler.getInstance().getUIBuilderInstance(context),false);


        // If the header lookup returned null, this builder wraps a null view.
        container_dialog_gc_default_2_header_builder = new ViewBuilder(container_dialog_gc_default_2_header,GCUIHandler.getInstance().getUIBuilderInstance(context),false);


        container_dialog_gc_default_2_body_builder = new ViewBuilder(container_dialog_gc_default_2_body,GCUIHandler.getInstance().getUIBuilderInstance(context),false);


        txt_dialog_gc_default_2_desc_builder = new ViewBuilder(txt_dialog_gc_default_2_desc,GCUIHandler.getInstance().getUIBuilderInstance(context),false);


        btn_dialog_gc_default_2_1_builder = new ViewBuilder(btn_dialog_gc_default_2_1,GCUIHandler.getInstance().getUIBuilderInstance(context),false);


        btn_dialog_gc_default_2_2_builder = new ViewBuilder(btn_dialog_gc_default_2_2,GCUIHandler.getInstance().getUIBuilderInstance(context),false);


        // The scroll view's builder is created last, but it is still in place before
        // renderViewBuilder uses it.
        scroll_dialog_gc_default_2_body_inner_builder = new ViewBuilder(scroll_dialog_gc_default_2_body_inner,GCUIHandler.getInstance().getUIBuilderInstance(context),false);


    }

    /**
     * Render view builder
     */
    private void renderViewBuilder()
    {
        // The description's margins are set by three consecutive calls on one builder;
        // margin(10,40,10,40) runs after marginTop and marginBottom.
        txt_dialog_gc_default_2_desc_builder.marginTop(45);
        txt_dialog_gc_default_2_desc_builder.marginBottom(40);
        txt_dialog_gc_default_2_desc_builder.margin(10,40,10,40);
        // Equal left and right margins of 40 inset the scroll area by the same amount on both
        // sides. The units are whatever ViewBuilder applies to these numbers.
        scroll_dialog_gc_default_2_body_inner_builder.marginLeft(40);
        scroll_dialog_gc_default_2_body_inner_builder.marginRight(40);


        // Only the header gets a top margin, which pushes the whole header block down from the top
        // of the dialog.
        container_dialog_gc_default_2_header_builder.marginTop(50);

        // Both buttons get the same width of 455, so they render the same size whatever their
        // labels.
        btn_dialog_gc_default_2_1_builder.width(455);
        btn_dialog_gc_default_2_2_builder.width(455);
        // Only button 1 has a right margin, so the 40 gap appears on its right side alone.
        btn_dialog_gc_default_2_1_builder.marginRight(40);
        // Both buttons share top and bottom margins of 40.
        btn_dialog_gc_default_2_1_builder.marginTop(40);
        btn_dialog_gc_default_2_2_builder.marginTop(40);
        btn_dialog_gc_default_2_1_builder.marginBottom(40);
        btn_dialog_gc_default_2_2_builder.marginBottom(40);
        // Both buttons get vertical padding of 20 on top and bottom and none on the sides, which
        // makes each button taller without changing its set width.
        btn_dialog_gc_default_2_1_builder.paddingTop(20);
        btn_dialog_gc_default_2_1_builder.paddingBottom(20);
        btn_dialog_gc_default_2_2_builder.paddingTop(20);
        btn_dialog_gc_default_2_2_builder.paddingBottom(20);

    }

    /**
     * Set Text Sizes
     */
    private void setTextSizes()
    {
        // The title uses 90, while the description and both buttons use 75, so the heading is the
        // largest text in the dialog. The values go through the builders rather than
        // TextView.setTextSize.
        txt_dialog_gc_default_2_title_builder.textSize(90);
        txt_dialog_gc_default_2_desc_builder.textSize(75);
        btn_dialog_gc_default_2_1_builder.textSize(75);
        btn_dialog_gc_default_2_2_builder.textSize(75);
    }

    /**
     * Set Text View Fonts from UI theme
     */
    private void setTextViewTypeFaces()
    {

        /**
         * text element - heading
         */
        txt_dialog_gc_default_2_title.setTypeface(UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.typeface_text);


        /**
         * text element - info_desc
         */
        txt_dialog_gc_default_2_desc.setTypeface(UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.typeface_text);


        /**
         * text element - button_info
         */
        btn_dialog_gc_default_2_1.setTypeface(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.typeface_text);


        /**
         * text element - button_info
         */
        btn_dialog_gc_default_2_2.setTypeface(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.typeface_text);


    }

    /**
     * Set look and feel for text
     */
    private void setLookAndFeel()
    {

        /**
         * text element button_info text color
         */
        btn_dialog_gc_default_2_1.setTextColor(UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.
                getInstance(context).text_gc_button_info.color_text));

        /**
         * text element button_info text color
         */
        btn_dialog_gc_default_2_2.setTextColor(UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.
                getInstance(context).text_gc_button_info.color_text));




        /**
         * text element info_desc text color
         */
        txt_dialog_gc_default_2_desc.setTextColor(UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.
                getInstance(context).text_gc_info_desc.color_text));



        /**
         * text element heading text color
         */
        txt_dialog_gc_default_2_title.setTextColor(UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.
                getInstance(context).text_gc_heading.color_text));



        // A shadow is applied only when the theme's heading style defines one. Without this null
        // check, reading shadow_radius would throw a NullPointerException. When it is null, the
        // title keeps whatever shadow the layout gave it.
        if (UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.shadow_text != null)
        {
            // This is TextView.setShadowLayer(radius, dx, dy, color). The theme stores the color
            // as a string, which UtilsGeneral converts to an int color first, just as for the text
            // colors above.
            txt_dialog_gc_default_2_title.setShadowLayer
                    (
                            UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.shadow_text.shadow_radius,
                            UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.shadow_text.shadow_dx,
                            UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.shadow_text.shadow_dy,
                            UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.shadow_text.shadow_color)
                    );
        }



        // The description's shadow is checked separately from the heading's, so a theme may shadow
        // one style and not the other.
        if (UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.shadow_text != null)
        {
            // Same argument order as the title shadow, but read from the info_desc style.
            txt_dialog_gc_default_2_desc.setShadowLayer
                    (
                            UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.shadow_text.shadow_radius,
                            UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.shadow_text.shadow_dx,
                            UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.shadow_text.shadow_dy,
                            UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.shadow_text.shadow_color)
                    );
        }



        // One null check covers both buttons because they share the button_info style. Either both
        // buttons get the shadow or neither does.
        if (UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text != null)
        {
            // The first button's shadow uses the radius, offsets and color from button_info.
            btn_dialog_gc_default_2_1.setShadowLayer
                    (
                            UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_radius,
                            UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_dx,
                            UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_dy,
                            UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_color)
                    );

            // The same values are read again for the second button, so both buttons' shadows
            // always match.
            btn_dialog_gc_default_2_2.setShadowLayer
                    (
                            UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_radius,
                            UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_dx,
                            UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_dy,
                            UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_color)
                    );
        }

    }

}
