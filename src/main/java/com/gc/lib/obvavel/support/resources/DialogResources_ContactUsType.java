/*
 * Prepares the contact type picker dialog inside an Activity. It finds the dialog's views in the
 * Activity's current layout and wraps them in ViewBuilders backed by the support module's shared
 * UIBuilder. It then applies the title size and margins, the container width and height, and the
 * title's typeface and accent color. A tap on the outer container hides the picker.
 */
package com.gc.lib.obvavel.support.resources;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.gc.lib.obvavel.modules.uibuilder.ViewBuilder;
import com.gc.lib.obvavel.support.R;
import com.gc.lib.obvavel.support.handler.SupportLookAndFeelHandler;
import com.gc.lib.obvavel.support.handler.SupportUIHandler;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsScreen;

public class DialogResources_ContactUsType {

    /**
     * The Activity whose content view holds the dialog's views. It also serves as the context for
     * resources, the look-and-feel and the shared UIBuilder.
     */
    Activity context;

    public View container_dialog_contactus_type;
    public ViewBuilder container_dialog_contactus_type_builder;
    public View full_container_dialog_contactus_type;
    public ViewBuilder full_container_dialog_contactus_type_builder;
    public TextView txt_contactus_type_title;
    public ViewBuilder txt_contactus_type_title_builder;
    public RecyclerView list_contactustype;
    public ViewBuilder list_contactustype_builder;



    public DialogResources_ContactUsType(Activity context) {
        this.context = context;

        // The order matters. The views must be found before the listeners and ViewBuilders use
        // them, or those steps would throw NullPointerException. checkOrientation runs last, so
        // its container sizing takes the place of what renderViewBuilder set.
        initResources();
        initClickListner();
        initViewFocusListner();
        initViewBuilder();
        renderViewBuilder();
        setTextSizes();
        setTextViewTypeFaces();
        setLookAndFeel();
        checkOrientation();
    }


    private void initResources() {

        // Each id must exist in the Activity's current content view, since findViewById returns
        // null for an id it cannot find.
        container_dialog_contactus_type       = context.findViewById(R.id.container_dialog_contactus_type);
        full_container_dialog_contactus_type  = context.findViewById(R.id.full_container_list_contactustype);
        txt_contactus_type_title              = (TextView) context.findViewById(R.id.txt_contactus_type_title);
        list_contactustype                    = (RecyclerView) context.findViewById(R.id.list_contactustype);

    }


    private void initClickListner() {

        full_container_dialog_contactus_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that lands on the outer container hides it with GONE. Nothing else in this
                // class changes the dialog's visibility.
                full_container_dialog_contactus_type.setVisibility(View.GONE);
            }
        });

        // Consumes clicks so they do not reach the outer container and close the dialog
        container_dialog_contactus_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }


    private void initViewFocusListner() {
    }


    private void initViewBuilder() {

        // All four builders share the one UIBuilder from SupportUIHandler. The first call creates
        // it with this Activity as context, and the later calls reuse it.
        container_dialog_contactus_type_builder = new ViewBuilder(container_dialog_contactus_type, SupportUIHandler.getInstance().getUIBuilderInstance(context), false);
        full_container_dialog_contactus_type_builder = new ViewBuilder(full_container_dialog_contactus_type, SupportUIHandler.getInstance().getUIBuilderInstance(context), false);
        txt_contactus_type_title_builder = new ViewBuilder(txt_contactus_type_title, SupportUIHandler.getInstance().getUIBuilderInstance(context), false);
        list_contactustype_builder = new ViewBuilder(list_contactustype, SupportUIHandler.getInstance().getUIBuilderInstance(context), false);

    }


    private void renderViewBuilder() {

        txt_contactus_type_title_builder.textSize(90);
        txt_contactus_type_title_builder.marginTop(40);
        txt_contactus_type_title_builder.marginBottom(30);

        // These container values are only a starting point. checkOrientation runs after this and
        // sets the width, the height mode and the margins again for the current orientation.
        container_dialog_contactus_type_builder.width(1300);
        container_dialog_contactus_type_builder.height_match_parent();
        container_dialog_contactus_type_builder.margin(50,50,50,50);

        list_contactustype_builder.marginBottom(50);

    }


    private void setTextSizes() {

    }


    private void setTextViewTypeFaces() {

    }


    /**
     * The title takes its typeface from the text_contactus_info_1 style when one is configured;
     * otherwise it keeps the layout's typeface. Its color always comes from the accent resource,
     * not from the look-and-feel.
     */
    private void setLookAndFeel() {

        if (SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_1 != null) {
            txt_contactus_type_title.setTypeface(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_1.typeface_text);
        }
        txt_contactus_type_title.setTextColor(context.getResources().getColor(R.color.accent));


    }



    /**
     * This method is public so it can be called again after a rotation. In landscape the container
     * uses a match_parent height. In portrait it switches to wrap_content
     * with 400 top and bottom margins.
     */
    public void checkOrientation() {
        // The width stays 1300 in both branches; only the height mode and the margins differ.
        if(UtilsScreen.isScreenLandscape(context)){
            container_dialog_contactus_type_builder.width(1300);
            container_dialog_contactus_type_builder.height_match_parent();
            // This call replaces all four margins, so the 50s from renderViewBuilder do not carry
            // over into landscape.
            container_dialog_contactus_type_builder.margin(0,150,0,150);
        } else {
            container_dialog_contactus_type_builder.width(1300);
            container_dialog_contactus_type_builder.height_wrap_content();
            // Portrait sets only the top and bottom margins, so the other sides keep the values
            // applied before.
            container_dialog_contactus_type_builder.marginTop(400);
            container_dialog_contactus_type_builder.marginBottom(400);
        }
    }



}
