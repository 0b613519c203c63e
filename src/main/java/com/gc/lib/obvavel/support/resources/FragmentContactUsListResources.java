/*
 * Finds a contact list RecyclerView and its empty-state text in a fragment's root view, then sizes
 * and styles that text from the support look-and-feel. Every lookup, including the shared
 * UIBuilder, uses the root view's context.
 */
package com.gc.lib.obvavel.support.resources;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.gc.lib.obvavel.modules.uibuilder.ViewBuilder;
import com.gc.lib.obvavel.support.R;
import com.gc.lib.obvavel.support.handler.SupportLookAndFeelHandler;
import com.gc.lib.obvavel.support.handler.SupportUIHandler;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsGeneral;

public class FragmentContactUsListResources {
    View rootView;

    public RecyclerView list_contactus;
    public TextView txt_noitem_available;
    public ViewBuilder txt_noitem_available_builder;


    public FragmentContactUsListResources(View rootView) {
        this.rootView = rootView;

        // The views are found first because the builder, size, typeface and look-and-feel steps
        // use them.
        initResources();
        initClickListner();
        initViewFocusListner();
        initViewBuilder();
        renderViewBuilder();
        setTextSizes();
        setTextViewTypeFaces();
        setLookAndFeel();

    }

    public void initResources() {

        list_contactus              = (RecyclerView) rootView.findViewById(R.id.list_contactus);
        txt_noitem_available        = (TextView) rootView.findViewById(R.id.txt_noitem_available);

    }

    public void initClickListner() {

    }


    public void initViewFocusListner() {

    }

    public void initViewBuilder() {

        // Shares the support module's single UIBuilder, which is created with the root view's
        // context on first use.
        txt_noitem_available_builder  = new ViewBuilder(txt_noitem_available, SupportUIHandler.getInstance().getUIBuilderInstance(rootView.getContext()), false);

    }


    public void renderViewBuilder() {

    }


    public void setTextSizes() {

        // Only the empty-state text is given a size here; the list keeps whatever its layout
        // defines.
        txt_noitem_available_builder.textSize(60);

    }


    public void setTextViewTypeFaces() {
        // The typeface comes from the text_contactus_info_2 style; when there is no such style,
        // the layout's typeface stays.
        if(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(rootView.getContext()).text_contactus_info_2 != null) {
            txt_noitem_available.setTypeface(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(rootView.getContext()).text_contactus_info_2.typeface_text);
        }
    }


    public void setLookAndFeel() {
        // The color is the secondary_text resource, applied only when text_contactus_info_2
        // exists. A shadow is added only when that style also has a shadow_text, and its color
        // string is turned into an int color by UtilsGeneral.
        if(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(rootView.getContext()).text_contactus_info_2 != null) {
            txt_noitem_available.setTextColor(rootView.getContext().getResources().getColor(R.color.secondary_text));
            if(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(rootView.getContext()).text_contactus_info_2.shadow_text != null){
                // Radius, dx and dy are passed straight to setShadowLayer. The look-and-feel
                // instance is fetched again for each argument.
                txt_noitem_available.setShadowLayer(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(rootView.getContext()).text_contactus_info_2.shadow_text.shadow_radius,
                        SupportLookAndFeelHandler.getSupportLookAndFeelInstance(rootView.getContext()).text_contactus_info_2.shadow_text.shadow_dx,
                        SupportLookAndFeelHandler.getSupportLookAndFeelInstance(rootView.getContext()).text_contactus_info_2.shadow_text.shadow_dy,
                        UtilsGeneral.convertStringToIntegerColor(
                                SupportLookAndFeelHandler.getSupportLookAndFeelInstance(rootView.getContext()).text_contactus_info_2.shadow_text.shadow_color));
            }

        }

    }


}
