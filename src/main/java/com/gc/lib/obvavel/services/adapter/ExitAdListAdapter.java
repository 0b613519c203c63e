/*
 * Shows exit-dialog app ads as cards in a RecyclerView and links their D-pad focus to the buttons
 * of the surrounding dialog. When a ViewHolder is built, it finds its views, attaches click and
 * focus listeners, applies sizes and margins through ViewBuilder and styles from
 * UILookAndFeelHandler_GC, and then tags its clickable views with itself. Binding stores the ad on
 * the holder, fills the title and icon, and chains left/right focus through prev_view, the holder
 * bound just before. Because of that, the focus links depend on the order in which positions are
 * bound. A click on any tagged view reads the holder back from its tag and redirects using that
 * ad's redirect and app details.
 */
package com.gc.lib.obvavel.services.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.gc.lib.firebase.sdk.crashreporting.handler.FBCrashReportingHandler;
import com.gc.lib.obvavel.modules.uibuilder.ViewBuilder;
import com.gc.lib.obvavel.services.R;
import com.gc.lib.obvavel.services.api.model.InfoAppAd;
import com.gc.lib.obvavel.services.handler.GCUIHandler;
import com.gc.lib.obvavel.services.handler.ImageLoaderHandlerGC;
import com.gc.lib.obvavel.services.handler.RedirectHandlerGC;
import com.gc.lib.obvavel.services.handler.UILookAndFeelHandler_GC;
import com.gc.lib.obvavel.services.resources.DialogResources_GC_ExitApp;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsGeneral;

import java.util.ArrayList;

/**
 * The dialog resources passed in must already hold the cancel, yes and market buttons, because
 * binding reads their ids to set focus targets.
 */
public class ExitAdListAdapter extends RecyclerView.Adapter<ExitAdListAdapter.ViewHolder> {

    /**
     * Replaced by the constructor argument. getItemCount treats null as empty, but binding indexes
     * into the list directly.
     */
    public  ArrayList<InfoAppAd> list_exitads      = new ArrayList<InfoAppAd>();
    public  Context                            context;
    int current_position;
    /**
     * The holder bound most recently, used to link the next bound position back to it. Binding
     * position 0 resets it to that first holder.
     */
    ViewHolder         prev_view;
    DialogResources_GC_ExitApp _DialogResources_GC_ExitApp;
    /**
     * The holder last bound at position 0. Its card id becomes the down target of the cancel and
     * yes buttons and the up target of the market button.
     */
    public ViewHolder viewFirstItem;

    /**
     * Only stores references; no views are touched until binding.
     */
    public ExitAdListAdapter(Context context, ArrayList<InfoAppAd> list_exitads,DialogResources_GC_ExitApp _DialogResources_GC_ExitApp) {
        this.list_exitads = list_exitads;
        this.context = context;
        this._DialogResources_GC_ExitApp=_DialogResources_GC_ExitApp;
    }


    /**
     * Inflates the card without attaching it to the parent. All per-view setup runs once in the
     * ViewHolder constructor, so binding only fills data and focus ids.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        current_position = position;
        View v = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.listitem_exitad, viewGroup, false);

        ViewHolder _ViewHolder = new ViewHolder(v);
        return _ViewHolder;
    }


    /**
     * Fills the holder from the ad at this position and rewrites its focus ids, since a recycled
     * holder still carries the ids from the position it showed before.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        current_position = position;


        InfoAppAd app_info = list_exitads.get(position);

        // Kept on the holder so that onListItemClick can reach the ad through the view tag.
        viewHolder.app_info    = app_info;

        renderExitAdInfo(viewHolder, list_exitads.get(position));

        // Chain D-pad focus between the list items and the dialog buttons
        if(position==0)
        {
            // Position 0 restarts the chain, so the next bound position links back to this holder.
            prev_view=viewHolder;
            viewFirstItem=viewHolder;
            // Down from the cancel or yes button enters the list at the first card, and up from
            // the market button returns to it.
            _DialogResources_GC_ExitApp.btn_dialog_gc_exit_app_cancel.setNextFocusDownId(viewFirstItem.container_exitads_listitem.getId());
            _DialogResources_GC_ExitApp.btn_dialog_gc_exit_app_yes.setNextFocusDownId(viewFirstItem.container_exitads_listitem.getId());
            _DialogResources_GC_ExitApp.btn_dialog_gc_exit_moreapps_market.setNextFocusUpId(viewFirstItem.container_exitads_listitem.getId());

            // The first card has nothing to its left, so left keeps focus on itself. With only one
            // ad, right does the same.
            viewHolder.container_exitads_listitem.setNextFocusLeftId(viewHolder.container_exitads_listitem.getId());
            if(list_exitads.size()==1)
            viewHolder.container_exitads_listitem.setNextFocusRightId(viewHolder.container_exitads_listitem.getId());
        }
        else
        {
            // Link this card and the one bound before it in both directions, only when that holder
            // is still bound to the previous position. Otherwise the card keeps focus on itself.
            viewHolder.container_exitads_listitem.setNextFocusLeftId(viewHolder.container_exitads_listitem.getId());
            viewHolder.container_exitads_listitem.setNextFocusRightId(viewHolder.container_exitads_listitem.getId());
            // Example: binding positions 0, 1, 2 in order links 0 with 1 and 1 with 2. If position
            // 2 is bound right after position 5 while scrolling back, prev_view's adapter position
            // is 5, not 1, so no link is made.
            if(prev_view!=null && prev_view.getAdapterPosition()==position-1)
            {
                viewHolder.container_exitads_listitem.setNextFocusLeftId(prev_view.container_exitads_listitem.getId());
                prev_view.container_exitads_listitem.setNextFocusRightId(viewHolder.container_exitads_listitem.getId());
            }

            // The last card's right target stays on itself.
            if(position==list_exitads.size()-1)
            viewHolder.container_exitads_listitem.setNextFocusRightId(viewHolder.container_exitads_listitem.getId());

            // Recorded after linking so that the next bound position links to this holder.
            prev_view=viewHolder;
        }

        // Every card, whatever its position, sends up to the cancel button and down to the market
        // button.
        viewHolder.container_exitads_listitem.setFocusable(true);
        viewHolder.container_exitads_listitem.setNextFocusUpId(_DialogResources_GC_ExitApp.btn_dialog_gc_exit_app_cancel.getId());
        viewHolder.container_exitads_listitem.setNextFocusDownId(_DialogResources_GC_ExitApp.btn_dialog_gc_exit_moreapps_market.getId());

    }

    /**
     * Does nothing for a null ad. The title is cleared first so a recycled holder does not keep an
     * earlier ad's text. A non-empty Title is used if present, otherwise the first app
     * description's AppTitle, otherwise the title stays empty.
     */
    private void renderExitAdInfo(final ViewHolder viewHolder, final InfoAppAd ad_info) {
        if (ad_info != null)
        {
            // The title view is made visible for every bound ad.
            viewHolder.txt_listitem_exitads_title.setVisibility(View.VISIBLE);

            try {
                viewHolder.txt_listitem_exitads_title.setText("");
                if (ad_info.Title != null && !ad_info.Title.equals(""))
                {
                    viewHolder.txt_listitem_exitads_title.setText(ad_info.Title);
                }
                else if (ad_info.AppDetail != null && ad_info.AppDetail.ListAppDescription != null && ad_info.AppDetail.ListAppDescription.size() > 0)
                {
                    viewHolder.txt_listitem_exitads_title.setText(ad_info.AppDetail.ListAppDescription.get(0).AppTitle);
                }


                // The icon comes from the ad's own Url when that is non-empty. Otherwise it comes
                // from the first thumbnail in the app details. Either way the URL is passed with
                // its matching UploadTime.
                if (ad_info.Url != null && !ad_info.Url.equals(""))
                {

                    ImageLoaderHandlerGC.getInstance().loadImageIntoViewWithTimeUpdate(
                            context,
                            ad_info.Url, ad_info.UploadTime,
                            null,
                            new GlideDrawableImageViewTarget(viewHolder.img_listitem_exitads_icon) {
                                // Only calls super, so the drawable is set exactly as the plain
                                // GlideDrawableImageViewTarget would set it.
                                @Override
                                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                                    super.onResourceReady(resource, animation);
                                }
                            });
                } else
                {
                    // Reads ListAppThumb index 0 directly. Any exception here, such as from an
                    // empty thumbnail list, is caught below after the title has already been set.
                    ImageLoaderHandlerGC.getInstance().loadImageIntoViewWithTimeUpdate(
                            context,
                            ad_info.AppDetail.ListAppThumb.get(0).Url, ad_info.AppDetail.ListAppThumb.get(0).UploadTime,
                            null,
                            new GlideDrawableImageViewTarget(viewHolder.img_listitem_exitads_icon) {
                                @Override
                                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                                    super.onResourceReady(resource, animation);
                                }
                    });
                }



            } catch (Exception ex) {

                // The exception is reported and swallowed, so one bad ad leaves its card as far as
                // it got instead of stopping the list.
                FBCrashReportingHandler.getInstance().reportCrash(ex);

            }

        }


    }




    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return (null != list_exitads ? list_exitads.size() : 0);
    }




    /**
     * The tag of every clickable view in a holder is that holder, so the cast yields the ad last
     * bound to it. This depends on setViewTag having run in the constructor and on binding having
     * set app_info.
     */
    private void onListItemClick(View view)
    {
        ViewHolder _ViewHolder = (ViewHolder) view.getTag();
        RedirectHandlerGC.getInstance().redirectByRedirectInfo(context, _ViewHolder.app_info._RedirectDetail, _ViewHolder.app_info.AppDetail);
    }


    /**
     * Non-static inner class, so its listeners can reach the adapter's context and
     * onListItemClick.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View           convertView;
        public  View      container_exitads_listitem;
        public  ViewBuilder  container_exitads_listitem_builder;
        public  CardView card_container_exitads_listitem;
        public  RippleView ripple_containder_listitem_exitads_info;

        public  View          container_listitem_exitads_icon;
        public  ViewBuilder      container_listitem_exitads_icon_builder;

        public  ImageView loading_exitads_icon;
        public  ImageView img_listitem_exitads_icon;
        public  ViewBuilder img_listitem_exitads_icon_builder;
        public  ViewBuilder  loading_exitads_icon_builder;


        public  TextView txt_listitem_exitads_title;
        public  ViewBuilder txt_listitem_exitads_title_builder;

        public  View          containder_listitem_exitads_info;
        public  ViewBuilder      containder_listitem_exitads_info_builder;

        public InfoAppAd app_info;


        /**
         * The order matters: views must be found before listeners, builders and tags use them, and
         * builders must exist before renderViewBuilder and setTextSizes call them.
         */
        public ViewHolder(View convertView) {
            super(convertView);
            this.convertView = convertView;
            initResources();
            initClickListner();
            initViewFocusListner();
            initViewBuilder();
            renderViewBuilder();
            setTextSizes();
            setTextViewTypeFaces();
            setLookAndFeel();
            setViewTag();
        }

        /**
         * Tags the same four views that initClickListner gives listeners, so the getTag cast in
         * onListItemClick finds this holder whichever of them is clicked.
         */
        private void setViewTag() {
            convertView.setTag(this);
            container_exitads_listitem.setTag(this);
            card_container_exitads_listitem.setTag(this);
            ripple_containder_listitem_exitads_info.setTag(this);
        }

        private void initResources() {
            container_listitem_exitads_icon = convertView.findViewById(R.id.container_listitem_exitads_icon);
            loading_exitads_icon=(ImageView)convertView.findViewById(R.id.loading_exitads_icon);
            img_listitem_exitads_icon = (ImageView) convertView.findViewById(R.id.img_listitem_exitads_icon);
            txt_listitem_exitads_title = (TextView) convertView.findViewById(R.id.txt_listitem_exitads_title);
            containder_listitem_exitads_info = convertView.findViewById(R.id.containder_listitem_exitads_info);
            container_exitads_listitem = convertView.findViewById(R.id.container_exitads_listitem);
            card_container_exitads_listitem = (CardView) convertView.findViewById(R.id.card_container_exitads_listitem);
            ripple_containder_listitem_exitads_info = (RippleView) convertView.findViewById(R.id.ripple_containder_listitem_exitads_info);
        }

        /**
         * Four nested views share one handler. Whichever view receives the click passes itself on,
         * and its tag yields the holder.
         */
        private void initClickListner() {


            card_container_exitads_listitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                      onListItemClick(view);
                }
            });

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onListItemClick(view);
                }
            });

            container_exitads_listitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onListItemClick(view);
                }
            });
            ripple_containder_listitem_exitads_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onListItemClick(view);
                }
            });




        }
        /**
         * Left and right default to the card itself; onBindViewHolder overrides them per position.
         * Gaining focus switches the card background to the focused state color, and losing it
         * restores the normal card color.
         */
        private void initViewFocusListner() {
            container_exitads_listitem.setFocusable(true);
            container_exitads_listitem.setNextFocusLeftId(container_exitads_listitem.getId());
            container_exitads_listitem.setNextFocusRightId(container_exitads_listitem.getId());
            container_exitads_listitem.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        card_container_exitads_listitem.setBackgroundColor(context.getResources().getColor(R.color.state_gc_focused));
                    } else {
                        card_container_exitads_listitem.setBackgroundColor(context.getResources().getColor(R.color.theme_card_background));
                    }
                }
            });
        }

        /**
         * Each builder wraps one view with the shared UI builder from GCUIHandler; all six are
         * created with the flag false.
         */
        private void initViewBuilder() {
            container_listitem_exitads_icon_builder = new ViewBuilder(container_listitem_exitads_icon, GCUIHandler.getInstance().getUIBuilderInstance(context), false);
            loading_exitads_icon_builder = new ViewBuilder(loading_exitads_icon, GCUIHandler.getInstance().getUIBuilderInstance(context), false);

            container_exitads_listitem_builder = new ViewBuilder(container_exitads_listitem, GCUIHandler.getInstance().getUIBuilderInstance(context), false);
            containder_listitem_exitads_info_builder = new ViewBuilder(containder_listitem_exitads_info, GCUIHandler.getInstance().getUIBuilderInstance(context), false);
            img_listitem_exitads_icon_builder = new ViewBuilder(img_listitem_exitads_icon, GCUIHandler.getInstance().getUIBuilderInstance(context), false);
            txt_listitem_exitads_title_builder = new ViewBuilder(txt_listitem_exitads_title, GCUIHandler.getInstance().getUIBuilderInstance(context), false);
        }

        /**
         * Sizes and margins are applied through the builders rather than as layout params set
         * here, and the values are passed to ViewBuilder as they stand.
         */
        private void renderViewBuilder() {

            loading_exitads_icon_builder.dimention(175);

            container_listitem_exitads_icon_builder.dimention(300);
            container_listitem_exitads_icon_builder.margin(15, 15, 30, 15);


            containder_listitem_exitads_info_builder.marginLeft(20);

            txt_listitem_exitads_title_builder.marginBottom(20);

            container_exitads_listitem_builder.marginTop(20);
            container_exitads_listitem_builder.marginBottom(20);


        }




        /**
         * The title size also goes through its builder, like the margins.
         */
        private void setTextSizes() {
            txt_listitem_exitads_title_builder.textSize(85.0f);
        }

        /**
         * Applies only when the look-and-feel handler has a text_gc_info_title style; otherwise
         * the layout's typeface is kept.
         */
        private void setTextViewTypeFaces() {
            if (UILookAndFeelHandler_GC.getInstance(context).text_gc_info_title != null)
            {
                txt_listitem_exitads_title.setTypeface(UILookAndFeelHandler_GC.getInstance(context).text_gc_info_title.typeface_text);
            }

        }

        /**
         * When the style exists, the text color is always set. The shadow is added only when
         * shadow_text is present, with radius, dx, dy and color all taken from it.
         */
        private void setLookAndFeel() {
            if (UILookAndFeelHandler_GC.getInstance(context).text_gc_info_title != null)
            {
                txt_listitem_exitads_title.setTextColor(UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_info_title.color_text));
                if (UILookAndFeelHandler_GC.getInstance(context).text_gc_info_title.shadow_text != null)
                {
                    txt_listitem_exitads_title.setShadowLayer(
                            UILookAndFeelHandler_GC.getInstance(context).text_gc_info_title.shadow_text.shadow_radius,
                            UILookAndFeelHandler_GC.getInstance(context).text_gc_info_title.shadow_text.shadow_dx,
                            UILookAndFeelHandler_GC.getInstance(context).text_gc_info_title.shadow_text.shadow_dy,
                            UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_info_title.shadow_text.shadow_color)
                    );
                }

            }

        }
    }

}
