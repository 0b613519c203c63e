/*
 * Sets up the contact-us enquiry screen of an Activity whose layout is already in place. It looks
 * up each view by id and attaches editor, click and focus listeners. It then wraps each view in a
 * ViewBuilder and applies margins, padding, width and text sizes through those builders, and
 * finally sets typefaces and colours from the support look-and-feel settings. All of this runs in
 * the constructor in a fixed order, because each later step reads the view fields that
 * initResources fills and the sizing steps call through the builders made in initViewBuilder. Taps
 * on the submit and type buttons go to the Activity itself, which must act as their click
 * listener.
 */
package com.gc.lib.obvavel.support.resources;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.gc.lib.obvavel.modules.uibuilder.ViewBuilder;
import com.gc.lib.obvavel.support.R;
import com.gc.lib.obvavel.support.handler.SupportLookAndFeelHandler;
import com.gc.lib.obvavel.support.handler.SupportUIHandler;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsGeneral;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsUI;
import com.rey.material.widget.Button;

/**
 * Each instance is bound to the one Activity passed in, whose current content view must contain
 * every id looked up in initResources.
 */
public class GCSupportAddEnquiryResources {

    /**
     * This Activity supplies the views and receives the button clicks. It is also passed to the UI
     * builder, the look-and-feel handler and the keyboard helper.
     */
    public Activity context;

    /**
     * Each view field is paired with a field of the same name plus _builder. The view is set in
     * initResources and its builder in initViewBuilder, and both are null until those steps run.
     */
    public ScrollView scroll_container_contactus_body;
    public ViewBuilder scroll_container_contactus_body_builder;
    public View full_container_contactus_body;
    public ViewBuilder full_container_contactus_body_builder;
    public View container_contactus_body;
    public ViewBuilder container_contactus_body_builder;
    public View container_txt_contactus_name;
    public ViewBuilder container_txt_contactus_name_builder;
    public View container_txt_contactus_email;
    public ViewBuilder container_txt_contactus_email_builder;
    public View container_txt_contactus_description;
    public ViewBuilder container_txt_contactus_description_builder;
    public View container_txt_contactus_type;
    public ViewBuilder container_txt_contactus_type_builder;
    public Toolbar toolbar_contactus;
    public ViewBuilder toolbar_contactus_builder;
    public TextView txt_contactus_description;
    public ViewBuilder txt_contactus_description_builder;
    public TextView txt_contactus_name;
    public ViewBuilder txt_contactus_name_builder;
    public TextView txt_contactus_type;
    public ViewBuilder txt_contactus_type_builder;
    public TextView txt_contactus_email;
    public ViewBuilder txt_contactus_email_builder;
    public EditText etxt_contactus_description;
    public ViewBuilder etxt_contactus_description_builder;
    public EditText etxt_contactus_name;
    public ViewBuilder etxt_contactus_name_builder;
    public EditText etxt_contactus_email;
    public ViewBuilder etxt_contactus_email_builder;
    public Button btn_contactus_submit;
    public ViewBuilder btn_contactus_submit_builder;
    public Button btn_contactus_type;
    public ViewBuilder btn_contactus_type_builder;


    /**
     * Call this only after the Activity has set its content view. A missing id leaves a null
     * field, and the next steps call methods on it and throw NullPointerException.
     */
    public GCSupportAddEnquiryResources(Activity context) {
        super();
        this.context = context;
        // Must run first, because every later step dereferences the view fields it assigns.
        initResources();
        initClickListner();
        initViewFocusListner();
        // Builders must exist before renderViewBuilder and setTextSizes, which call only through
        // them.
        initViewBuilder();
        renderViewBuilder();
        setTextSizes();
        setTextViewTypeFaces();
        setLookAndFeel();
    }

    /**
     * Each lookup searches the Activity's current content view. A cast throws ClassCastException
     * if an id belongs to a widget of another type.
     */
    public void initResources(){
        this.scroll_container_contactus_body = (ScrollView) context.findViewById(R.id.scroll_container_contactus_body);
        this.full_container_contactus_body = context.findViewById(R.id.full_container_contactus_body);
        this.toolbar_contactus = (Toolbar) context.findViewById(R.id.toolbar_contactus);
        this.btn_contactus_type = (Button) context.findViewById(R.id.btn_contactus_type);
        this.etxt_contactus_name = (EditText) context.findViewById(R.id.etxt_contactus_name);
        this.etxt_contactus_email = (EditText) context.findViewById(R.id.etxt_contactus_email);
        this.etxt_contactus_description = (EditText) context.findViewById(R.id.etxt_contactus_description);
        this.btn_contactus_submit = (Button) context.findViewById(R.id.btn_contactus_submit);
        this.container_contactus_body = context.findViewById(R.id.container_contactus_body);
        this.txt_contactus_name = (TextView) context.findViewById(R.id.txt_contactus_name);
        this.txt_contactus_email = (TextView) context.findViewById(R.id.txt_contactus_email);
        this.txt_contactus_description = (TextView) context.findViewById(R.id.txt_contactus_description);
        this.txt_contactus_type = (TextView) context.findViewById(R.id.txt_contactus_type);
        this.container_txt_contactus_name = context.findViewById(R.id.container_txt_contactus_name);
        this.container_txt_contactus_email = context.findViewById(R.id.container_txt_contactus_email);
        this.container_txt_contactus_description = context.findViewById(R.id.container_txt_contactus_description);
        this.container_txt_contactus_type = context.findViewById(R.id.container_txt_contactus_type);
    }

    /**
     * Besides the button click listeners, this also installs the Done-key handling on the
     * description field.
     */
    public void initClickListner(){
        etxt_contactus_description.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // When the keyboard's Done action comes from the description field, the submit
                // button's click fires. That reaches the Activity's onClick just as a tap would.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    btn_contactus_submit.performClick();
                }
                // Returns false for every action, so the editor's default handling of the action
                // still runs after the submit click.
                return handled;
            }
        });
        // Both casts require the Activity to implement View.OnClickListener, otherwise
        // construction throws ClassCastException. The Activity must tell the two buttons apart by
        // the view it receives.
        btn_contactus_submit.setOnClickListener( (View.OnClickListener) context);
        btn_contactus_type.setOnClickListener( (View.OnClickListener) context );
    }

    /**
     * Besides focus listeners, this registers the tap handlers on the two body containers and the
     * scroll reset for the name field.
     */
    public void initViewFocusListner(){
        btn_contactus_submit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs on gaining and on losing focus alike, so moving focus onto or off this
                // button closes any keyboard left open by an edit field.
                UtilsUI.hideKeyboardFromActivity(context);
                if (hasFocus) {
                    // The focused state paints a flat colour, which replaces the background
                    // drawable. The else branch puts the drawable back when focus leaves, so the
                    // two branches must stay paired.
                    btn_contactus_submit.setBackgroundColor(context.getResources().getColor(R.color.state_focused));
                }else{
                    btn_contactus_submit.setBackground(context.getResources().getDrawable(R.drawable.btn_contactus_submit));
                }
            }
        });
        btn_contactus_type.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Same pattern as the submit button, with its own drawable restored on focus loss.
                UtilsUI.hideKeyboardFromActivity(context);
                if (hasFocus) {
                    btn_contactus_type.setBackgroundColor(context.getResources().getColor(R.color.state_focused));
                }else{
                    btn_contactus_type.setBackground(context.getResources().getDrawable(R.drawable.btn_contactus_type));
                }
            }
        });
        // Tapping empty space in the outer body container dismisses the soft keyboard.
        full_container_contactus_body.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilsUI.hideKeyboardFromActivity(context);
            }
        } );
        // The inner body container gets the same handler, so a tap on either container dismisses
        // the keyboard.
        container_contactus_body.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilsUI.hideKeyboardFromActivity(context);
            }
        } );
        etxt_contactus_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Whenever the name field gains focus, the scroll view jumps back to its
                    // top-left position. Losing focus does nothing.
                    scroll_container_contactus_body.scrollTo(0, 0);
                }
            }
        });
    }

    /**
     * Every builder gets the UI builder instance that SupportUIHandler returns for this Activity,
     * with false as the third argument. The builders are kept in fields because the later sizing
     * steps call them.
     */
    public void initViewBuilder(){
        scroll_container_contactus_body_builder = new ViewBuilder(scroll_container_contactus_body, SupportUIHandler.getInstance().getUIBuilderInstance(context),false);
        full_container_contactus_body_builder = new ViewBuilder(full_container_contactus_body, SupportUIHandler.getInstance().getUIBuilderInstance(context),false);
        btn_contactus_submit_builder = new ViewBuilder(btn_contactus_submit, SupportUIHandler.getInstance().getUIBuilderInstance(context),false);
        toolbar_contactus_builder = new ViewBuilder(toolbar_contactus, SupportUIHandler.getInstance().getUIBuilderInstance(context),false);
        btn_contactus_type_builder = new ViewBuilder(btn_contactus_type, SupportUIHandler.getInstance().getUIBuilderInstance(context),false);
        etxt_contactus_name_builder = new ViewBuilder(etxt_contactus_name, SupportUIHandler.getInstance().getUIBuilderInstance(context),false);
        etxt_contactus_email_builder = new ViewBuilder(etxt_contactus_email, SupportUIHandler.getInstance().getUIBuilderInstance(context),false);
        etxt_contactus_description_builder = new ViewBuilder(etxt_contactus_description, SupportUIHandler.getInstance().getUIBuilderInstance(context),false);
        container_contactus_body_builder = new ViewBuilder(container_contactus_body, SupportUIHandler.getInstance().getUIBuilderInstance(context),false);
        txt_contactus_name_builder = new ViewBuilder(txt_contactus_name, SupportUIHandler.getInstance().getUIBuilderInstance(context),false);
        txt_contactus_email_builder = new ViewBuilder(txt_contactus_email, SupportUIHandler.getInstance().getUIBuilderInstance(context),false);
        txt_contactus_description_builder = new ViewBuilder(txt_contactus_description, SupportUIHandler.getInstance().getUIBuilderInstance(context),false);
        txt_contactus_type_builder = new ViewBuilder(txt_contactus_type, SupportUIHandler.getInstance().getUIBuilderInstance(context),false);
        container_txt_contactus_name_builder = new ViewBuilder(container_txt_contactus_name, SupportUIHandler.getInstance().getUIBuilderInstance(context),false);
        container_txt_contactus_email_builder = new ViewBuilder(container_txt_contactus_email, SupportUIHandler.getInstance().getUIBuilderInstance(context),false);
        container_txt_contactus_description_builder = new ViewBuilder(container_txt_contactus_description, SupportUIHandler.getInstance().getUIBuilderInstance(context),false);
        container_txt_contactus_type_builder = new ViewBuilder(container_txt_contactus_type, SupportUIHandler.getInstance().getUIBuilderInstance(context),false);
    }

    public void renderViewBuilder(){
        // Spacing value shared by the four field containers. Changing it changes the gaps around
        // all of them at once.
        int MARGIN_UP_DOWN = 70;
        container_txt_contactus_name_builder.marginTop(MARGIN_UP_DOWN);
        container_txt_contactus_name_builder.marginTop(MARGIN_UP_DOWN);

        container_txt_contactus_email_builder.marginTop(MARGIN_UP_DOWN);
        container_txt_contactus_email_builder.marginTop(MARGIN_UP_DOWN);

        container_txt_contactus_description_builder.marginTop(MARGIN_UP_DOWN);
        container_txt_contactus_description_builder.marginTop(MARGIN_UP_DOWN);

        // Of the field containers, only the type container is given a bottom margin as well as a
        // top margin, so the space after it also equals MARGIN_UP_DOWN.
        container_txt_contactus_type_builder.marginTop(MARGIN_UP_DOWN);
        container_txt_contactus_type_builder.marginBottom(MARGIN_UP_DOWN);

        // Each of the four labels gets the same bottom margin of 20.
        txt_contactus_name_builder.marginBottom(20);
        txt_contactus_email_builder.marginBottom(20);
        txt_contactus_description_builder.marginBottom(20);
        txt_contactus_type_builder.marginBottom(20);

        // The three edit fields and the type button take identical padding arguments, 30, 20, 30,
        // 20, so changing one box's padding means changing all four to keep them matching.
        etxt_contactus_description_builder.padding(30,20,30,20);
        etxt_contactus_name_builder.padding(30,20,30,20);
        etxt_contactus_email_builder.padding(30,20,30,20);
        btn_contactus_type_builder.padding(30,20,30,20);

        // The submit button gets a fixed width of 550 and a margin of 30 both below and above.
        btn_contactus_submit_builder.width(550);
        btn_contactus_submit_builder.marginBottom(30);
        btn_contactus_submit_builder.marginTop(30);
        // The inner body container gets 50 of padding at top and bottom, on top of the per-field
        // margins.
        container_contactus_body_builder.paddingTop(50);
        container_contactus_body_builder.paddingBottom(50);

    }

    /**
     * Labels, edit fields and the type button share a text size of 80; only the submit button is
     * larger, at 90.
     */
    public void setTextSizes(){
        txt_contactus_name_builder.textSize(80);
        txt_contactus_email_builder.textSize(80);
        txt_contactus_description_builder.textSize(80);
        txt_contactus_type_builder.textSize(80);
        etxt_contactus_name_builder.textSize(80);
        etxt_contactus_email_builder.textSize(80);
        etxt_contactus_description_builder.textSize(80);
        btn_contactus_type_builder.textSize(80);
        btn_contactus_submit_builder.textSize(90);
    }

    /**
     * Only the two buttons receive a custom typeface, both from text_button_info. Labels and edit
     * fields keep whatever typeface the layout gives them.
     */
    public void setTextViewTypeFaces(){
        btn_contactus_submit.setTypeface(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_button_info.typeface_text);
        btn_contactus_type.setTypeface(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_button_info.typeface_text);
    }

    /**
     * Each call fetches the look-and-feel instance again and turns its colour string into an int
     * through UtilsGeneral.
     */
    public void setLookAndFeel(){
        // The four labels all take their text colour from text_contactus_info_1.
        txt_contactus_name.setTextColor(UtilsGeneral.convertStringToIntegerColor(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_1.color_text));
        txt_contactus_email.setTextColor(UtilsGeneral.convertStringToIntegerColor(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_1.color_text));
        txt_contactus_description.setTextColor(UtilsGeneral.convertStringToIntegerColor(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_1.color_text));
        txt_contactus_type.setTextColor(UtilsGeneral.convertStringToIntegerColor(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_1.color_text));
        // The edit fields take their text colour from text_contactus_info_2, so entered text can
        // be styled apart from the labels.
        etxt_contactus_name.setTextColor(UtilsGeneral.convertStringToIntegerColor(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_2.color_text));
        etxt_contactus_email.setTextColor(UtilsGeneral.convertStringToIntegerColor(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_2.color_text));
        etxt_contactus_description.setTextColor(UtilsGeneral.convertStringToIntegerColor(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_2.color_text));
        // The hint colour is a fixed literal rather than a look-and-feel value, so it does not
        // change with the support settings.
        etxt_contactus_name.setHintTextColor(UtilsGeneral.convertStringToIntegerColor("#FFFDFDFD"));
        etxt_contactus_email.setHintTextColor(UtilsGeneral.convertStringToIntegerColor("#FFFDFDFD"));
        etxt_contactus_description.setHintTextColor(UtilsGeneral.convertStringToIntegerColor("#FFFDFDFD"));
        // Both buttons take their text colour from the same text_button_info entry that supplied
        // their typeface.
        btn_contactus_submit.setTextColor(UtilsGeneral.convertStringToIntegerColor(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_button_info.color_text));
        btn_contactus_type.setTextColor(UtilsGeneral.convertStringToIntegerColor(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_button_info.color_text));
    }
}
