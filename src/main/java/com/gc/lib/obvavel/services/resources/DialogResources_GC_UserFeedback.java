/*
 * Inflates the dialog_gc_userfeedback layout and styles its heading, title, like and unlike
 * buttons and cancel button for a feedback dialog. The constructor caches the GCUIHandler
 * instance, finds the views, wraps them in ViewBuilders and applies fixed margins, sizes and text
 * sizes. It then sets typefaces, text colors and optional shadows from UILookAndFeelHandler_GC,
 * and backgrounds from GCUIDrawableHandler. The like and unlike buttons are sized and given
 * drawables but no text styling. The cancel button gets text styling only.
 */
package com.gc.lib.obvavel.services.resources;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.gc.lib.obvavel.modules.uibuilder.ViewBuilder;
import com.gc.lib.obvavel.modules.uibuilder.handler.UIHandler;
import com.gc.lib.obvavel.services.R;
import com.gc.lib.obvavel.services.handler.GCUIDrawableHandler;
import com.gc.lib.obvavel.services.handler.GCUIHandler;
import com.gc.lib.obvavel.services.handler.UILookAndFeelHandler_GC;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsDevice;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsGeneral;

/**
 * Public view and builder fields are filled once by the constructor so callers can attach rootView
 * and add listeners or text afterwards.
 */
public class DialogResources_GC_UserFeedback {
    Context context;
    public Button btn_dialog_userfeedback_cancel;
    public Button btn_userfeedback_like;
    public Button btn_userfeedback_unlike;
    /**
     * Cached once and reused for every ViewBuilder instead of calling GCUIHandler.getInstance()
     * per view.
     */
    UIHandler _UIHandler;
    public ViewBuilder container_dialog_userfeedback_body_builder;
    public ViewBuilder txt_dialog_userfeedback_title_builder, btn_dialog_userfeedback_cancel_builder;
    public ViewBuilder btn_userfeedback_like_builder, btn_userfeedback_unlike_builder;
    public ViewBuilder container_dialog_userfeedback_header_builder, txt_dialog_userfeedback_heading_builder;
    public TextView txt_dialog_userfeedback_title, txt_dialog_userfeedback_heading;
    public View container_dialog_userfeedback_body, container_dialog_userfeedback_header;

    public View rootView;

    public DialogResources_GC_UserFeedback(Context context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.dialog_gc_userfeedback, null);
        // Must be assigned before initViewBuilder, which dereferences it for each builder.
        _UIHandler = GCUIHandler.getInstance();

        initResources();
        initClickListner();
        if (UtilsDevice.isTVDevice(context)) {
            initFocusViewListner();
        }
        // The builders need the views from initResources. The sizing steps need the builders. The
        // typeface and color steps use the views directly.
        initViewBuilder();
        renderViewBuilder();
        setTextSizes();
        setTextViewTypeFaces();
        setProgressDialogDimention();
        setLookAndFeel();
    }

    /**
     * Only the heading (90), title (80) and cancel button (75) get a text size. The like and
     * unlike builders are not given one here.
     */
    private void setTextSizes() {
        txt_dialog_userfeedback_heading_builder.textSize(90);
        txt_dialog_userfeedback_title_builder.textSize(80);
        btn_dialog_userfeedback_cancel_builder.textSize(75);
    }

    /**
     * These buttons are android.widget.Button, so any view with these ids that is not a Button
     * fails the cast. A missing id leaves a null field that later styling calls would throw on.
     */
    private void initResources() {
        btn_userfeedback_like = (Button) rootView.findViewById(R.id.btn_userfeedback_like);
        btn_userfeedback_unlike = (Button) rootView.findViewById(R.id.btn_userfeedback_unlike);
        container_dialog_userfeedback_header = rootView.findViewById(R.id.container_dialog_userfeedback_header);
        txt_dialog_userfeedback_heading = (TextView) rootView.findViewById(R.id.txt_dialog_userfeedback_heading);
        container_dialog_userfeedback_body = rootView.findViewById(R.id.container_dialog_userfeedback_body);
        txt_dialog_userfeedback_title = (TextView) rootView.findViewById(R.id.txt_dialog_userfeedback_title);
        btn_dialog_userfeedback_cancel = (Button) rootView.findViewById(R.id.btn_dialog_userfeedback_cancel);
    }

    private void initClickListner() {
    }

    private void initFocusViewListner() {
    }


    /**
     * Each builder takes a view found in initResources, so this must run after it, and _UIHandler
     * must already be set.
     */
    private void initViewBuilder() {
        btn_dialog_userfeedback_cancel_builder = new ViewBuilder(btn_dialog_userfeedback_cancel, _UIHandler.getUIBuilderInstance(context), false);
        container_dialog_userfeedback_header_builder = new ViewBuilder(container_dialog_userfeedback_header, _UIHandler.getUIBuilderInstance(context), false);
        txt_dialog_userfeedback_heading_builder = new ViewBuilder(txt_dialog_userfeedback_heading, _UIHandler.getUIBuilderInstance(context), false);
        container_dialog_userfeedback_body_builder = new ViewBuilder(container_dialog_userfeedback_body, _UIHandler.getUIBuilderInstance(context), false);
        txt_dialog_userfeedback_title_builder = new ViewBuilder(txt_dialog_userfeedback_title, _UIHandler.getUIBuilderInstance(context), false);
        btn_userfeedback_like_builder = new ViewBuilder(btn_userfeedback_like, _UIHandler.getUIBuilderInstance(context), false);
        btn_userfeedback_unlike_builder = new ViewBuilder(btn_userfeedback_unlike, _UIHandler.getUIBuilderInstance(context), false);
    }


    /**
     * The body gets 70 on the left and right. The header gets 50 on top. The title gets its four
     * values in one margin call.
     */
    private void renderViewBuilder() {
        container_dialog_userfeedback_body_builder.marginLeft(70);
        container_dialog_userfeedback_body_builder.marginRight(70);
        container_dialog_userfeedback_header_builder.marginTop(50);
        txt_dialog_userfeedback_title_builder.margin(30, 0, 30, 40);

        // Scales the like and unlike sizes by 0.6, and the int cast truncates. For example, 790
        // becomes 474 and 728 becomes 436 for like, while 1002 becomes 601 and 880 becomes 528 for
        // unlike.
        float REDUCE_RATIO = 0.6f;
        this.btn_userfeedback_like_builder.width((int) ((float) 790 * REDUCE_RATIO));
        this.btn_userfeedback_like_builder.heightAsWidth((int) ((float) 728 * REDUCE_RATIO));
        this.btn_userfeedback_unlike_builder.width((int) ((float) 1002 * REDUCE_RATIO));
        this.btn_userfeedback_unlike_builder.heightAsWidth((int) ((float) 880 * REDUCE_RATIO));
        // Both buttons get 50 for three of their margin values. The second value is 50 for like
        // but 80 for unlike.
        this.btn_userfeedback_like_builder.margin(50, 50, 50, 50);
        this.btn_userfeedback_unlike_builder.margin(50, 80, 50, 50);


        // The cancel button gets the same width of 455, vertical padding of 20 and top margin of
        // 40 as the buttons in the image dialog, plus a bottom margin of 40.
        btn_dialog_userfeedback_cancel_builder.marginTop(40);
        btn_dialog_userfeedback_cancel_builder.marginBottom(40);
        btn_dialog_userfeedback_cancel_builder.width(455);
        btn_dialog_userfeedback_cancel_builder.paddingTop(20);
        btn_dialog_userfeedback_cancel_builder.paddingBottom(20);
    }

    /**
     * The heading uses text_gc_heading, the title text_gc_info_title, and cancel
     * text_gc_button_info. The same three styles then drive the colors and shadows in
     * setLookAndFeel.
     */
    private void setTextViewTypeFaces() {
        txt_dialog_userfeedback_heading.setTypeface(UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.typeface_text);
        txt_dialog_userfeedback_title.setTypeface(UILookAndFeelHandler_GC.getInstance(context).text_gc_info_title.typeface_text);
        btn_dialog_userfeedback_cancel.setTypeface(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.typeface_text);
    }

    private void setProgressDialogDimention() {
    }

    private void setLookAndFeel() {
        // The like and unlike buttons are styled only through these backgrounds from
        // GCUIDrawableHandler. They receive no typeface, color or shadow.
        this.btn_userfeedback_like.setBackground(GCUIDrawableHandler.getFeedbackLikeButton(context));
        this.btn_userfeedback_unlike.setBackground(GCUIDrawableHandler.getFeedbackUnLikeButton(context));

        txt_dialog_userfeedback_heading.setTextColor(UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.color_text));
        txt_dialog_userfeedback_title.setTextColor(UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_info_title.color_text));


        btn_dialog_userfeedback_cancel.setTextColor(UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.color_text));


        // Each shadow is set only when its style defines shadow_text. When it is null the view
        // keeps whatever shadow the layout gave it.
        if (UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.shadow_text != null) {
            txt_dialog_userfeedback_heading.setShadowLayer(UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.shadow_text.shadow_radius,
                    UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.shadow_text.shadow_dx,
                    UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.shadow_text.shadow_dy,
                    UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.shadow_text.shadow_color));
        }

        if (UILookAndFeelHandler_GC.getInstance(context).text_gc_info_title.shadow_text != null) {
            txt_dialog_userfeedback_title.setShadowLayer(UILookAndFeelHandler_GC.getInstance(context).text_gc_info_title.shadow_text.shadow_radius,
                    UILookAndFeelHandler_GC.getInstance(context).text_gc_info_title.shadow_text.shadow_dx,
                    UILookAndFeelHandler_GC.getInstance(context).text_gc_info_title.shadow_text.shadow_dy,
                    UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_info_title.shadow_text.shadow_color));
        }

        if (UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text != null) {
            btn_dialog_userfeedback_cancel.setShadowLayer(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_radius,
                    UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_dx,
                    UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_dy,
                    UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_color));
        }

    }

}
