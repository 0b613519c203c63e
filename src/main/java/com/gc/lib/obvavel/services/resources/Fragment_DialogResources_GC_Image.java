/*
 * Looks up the views of the square image item layout, inflating that layout itself when no root
 * view is passed or using the given root otherwise. It then wraps five of those views in
 * ViewBuilder objects, sets size and margins through them, and colours the progress wheel from the
 * shared look-and-feel settings. All of this runs from the constructor, so the public view and
 * builder fields are ready once it returns. The view lookup comes first because the builder and
 * colour steps read the fields it fills.
 */
package com.gc.lib.obvavel.services.resources;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.gc.lib.obvavel.modules.uibuilder.ViewBuilder;
import com.gc.lib.obvavel.services.R;
import com.gc.lib.obvavel.services.handler.GCUIHandler;
import com.gc.lib.obvavel.services.handler.UILookAndFeelHandler_GC;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsGeneral;
import com.pnikosis.materialishprogress.ProgressWheel;

public class Fragment_DialogResources_GC_Image {
    public View rootView;

    public CardView full_container_img_item_image;

    public ProgressWheel loading_img_item;

    public View container_img_item_image;

    public ImageView img_item_image;

    public ImageView background_paging_item_image;

    Context context;

    public ViewBuilder full_container_img_item_image_builder;

    public ViewBuilder loading_img_item_builder;

    public ViewBuilder container_img_item_image_builder;

    public ViewBuilder img_item_image_builder;

    public ViewBuilder background_paging_item_image_builder;


    /**
     * A null _rootView makes the constructor inflate the layout with no parent, so the caller must
     * attach rootView itself. A non-null one is used as is and must contain the ids looked up
     * below. The steps run in this order because later steps read fields set by earlier ones.
     */
    public Fragment_DialogResources_GC_Image(Context _context, View _rootView) {
        context = _context;
        if (_rootView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rootView = inflater.inflate(R.layout.template_gc_square_image_item, null);
        } else {
            rootView = _rootView;
        }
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
     * findViewById searches only inside rootView. An id that is not in it yields null, and that
     * null is then passed on to the builder and colour steps.
     */
    private void initResources() {
        loading_img_item = (ProgressWheel) rootView.findViewById(R.id.loading_img_item);
        img_item_image = (ImageView) rootView.findViewById(R.id.img_item_image);
        container_img_item_image = (View) rootView.findViewById(R.id.container_img_item_image);
        full_container_img_item_image = (CardView) rootView.findViewById(R.id.full_container_img_item_image);
        background_paging_item_image = (ImageView) rootView.findViewById(R.id.background_paging_item_image);

    }


    private void initClickListner() {
    }

    private void initViewFocusListner() {
    }

    /**
     * Every builder gets the same arguments apart from the view: the UI builder instance
     * GCUIHandler returns for this context, and false.
     */
    private void initViewBuilder() {
        full_container_img_item_image_builder = new ViewBuilder(full_container_img_item_image,
                GCUIHandler.getInstance().getUIBuilderInstance(context), false);

        loading_img_item_builder = new ViewBuilder(loading_img_item, GCUIHandler.getInstance().getUIBuilderInstance(context),
                false);

        container_img_item_image_builder = new ViewBuilder(container_img_item_image,
                GCUIHandler.getInstance().getUIBuilderInstance(context), false);
        img_item_image_builder = new ViewBuilder(img_item_image, GCUIHandler.getInstance().getUIBuilderInstance(context),
                false);
        background_paging_item_image_builder = new ViewBuilder(background_paging_item_image, GCUIHandler.getInstance().getUIBuilderInstance(context),
                false);

    }

    private void renderViewBuilder() {
        // Only the progress wheel gets a dimension, 300. The two containers get 15 on every side,
        // and the image views keep their layout sizes.
        loading_img_item_builder.dimention(300);
        full_container_img_item_image_builder.margin(15,15,15,15);
        container_img_item_image_builder.margin(15,15,15,15);
    }

    private void setTextSizes() {
    }

    private void setTextViewTypeFaces() {
    }

    /**
     * The colour is held as a string by UILookAndFeelHandler_GC and is converted to an int colour
     * before it is applied to the wheel's bar.
     */
    private void setLookAndFeel() {
        loading_img_item.setBarColor(UtilsGeneral.convertStringToIntegerColor(
                UILookAndFeelHandler_GC.getInstance(context).color_progress_indicator));
    }
}
