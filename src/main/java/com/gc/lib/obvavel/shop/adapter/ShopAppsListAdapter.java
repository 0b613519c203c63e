/*
 * Binds a list of AppDetail records to store-style rows in a RecyclerView, each showing a title, a
 * price or FREE label, an icon and an install button. Each ViewHolder is set up once in its
 * constructor: it finds its views, sizes them through ViewBuilder, applies fonts, colors and
 * shadows from the shared ShopLookAndFeelHandler instance, and tags its clickable views with
 * itself. onBindViewHolder then fills the row from one AppDetail and stores that record on the
 * holder. A click on any tagged view reads the holder back from its tag, opens the record's
 * PackageId in the market named in GCServicesManager's config, and then sends an analytics event.
 */
package com.gc.lib.obvavel.shop.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.gc.lib.firebase.sdk.crashreporting.handler.FBCrashReportingHandler;
import com.gc.lib.obvavel.modules.uibuilder.ViewBuilder;
import com.gc.lib.obvavel.services.api.model.AppDetail;
import com.gc.lib.obvavel.services.handler.ImageLoaderHandlerGC;
import com.gc.lib.obvavel.services.handler.RedirectHandlerGC;
import com.gc.lib.obvavel.services.helper.GCServicesManager;
import com.gc.lib.obvavel.shop.R;
import com.gc.lib.obvavel.shop.analytics.firebase.handler.FirebaseAnalyticsHandler;
import com.gc.lib.obvavel.shop.handler.ShopLookAndFeelHandler;
import com.gc.lib.obvavel.shop.handler.ShopUIHandler;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsGeneral;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.List;

public class ShopAppsListAdapter extends RecyclerView.Adapter<ShopAppsListAdapter.ViewHolder>{
    /*Instance Variables*/
    public List<AppDetail>list_shopapps;
    /**
     * Used for loading images and colors, reading look-and-feel and config singletons, and opening
     * the market, so it must stay valid for the adapter's lifetime.
     */
    public Context context;
    /**
     * Points at whichever holder was last bound to position 0. Because RecyclerView recycles
     * holders, the same object may later be rebound to another position while this field still
     * refers to it.
     */
    public ViewHolder viewFirstItem;
    int current_position;

    public ShopAppsListAdapter(Context context,List<AppDetail> list_shopapps){
        this.list_shopapps =list_shopapps;
        this.context=context;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup,int position) {
        current_position=position;
        View v=LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_shopapps,viewGroup,false);
        ViewHolder viewHolder=new ViewHolder(v);
        return viewHolder;
    }
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        current_position=position;
        // The record is kept on the holder because the click handler has only the clicked view,
        // and reaches the PackageId through the view's tag and then this field.
        AppDetail app_info=list_shopapps.get(position);
        viewHolder.app_info=app_info;
        setListItemData(viewHolder,list_shopapps.get(position));
        // Only position 0 updates the reference; other positions leave it unchanged.
        if(position==0){
            viewFirstItem=viewHolder;}
        // The last row points its down-focus at itself so a D-pad press down stops there. Every
        // other row resets the value to NO_ID, letting the system pick the next view. The reset
        // matters because a recycled holder may carry the self-pointer from a time it showed the
        // last row.
        if(position==list_shopapps.size()-1){
            viewHolder.container_shopapps_listitem.setNextFocusDownId(viewHolder.container_shopapps_listitem.getId());
        }else{
            viewHolder.container_shopapps_listitem.setNextFocusDownId(View.NO_ID);
        }
    }

    /**
     * Any failure here is logged and reported instead of thrown, so one bad item does not crash
     * the list. An item with an empty ListAppDescription or ListAppThumb, or a null item, hits an
     * exception that is caught. The row is cleared first, so it then shows blank fields.
     */
    private void setListItemData(ViewHolder viewHolder, AppDetail item) {
        try{
            // The row is wiped before new data is set so a recycled holder never keeps the
            // previous item's text. Glide.clear cancels any load still pending for this ImageView,
            // so an earlier item's icon cannot arrive late and overwrite this one.
            viewHolder.txt_listitem_shopapps_title.setText("");
            viewHolder.txt_listitem_shopapps_description.setText("");
            Glide.clear(viewHolder.img_listitem_shopapps_icon);
            viewHolder.img_listitem_shopapps_icon.setImageDrawable(null);
            if(item!=null){
                viewHolder.txt_listitem_shopapps_title.setText(item.ListAppDescription.get(0).AppTitle);
                // A paid item shows AppPrice turned into a string by concatenation with an empty
                // string. An unpaid item shows the literal FREE.
                viewHolder.txt_listitem_shopapps_description.setText(item.IsPaid?item.AppPrice+"":"FREE");
            }

            // The first thumbnail's Url and UploadTime are handed to the image loader together.
            // The target wraps the row's icon view, so the loaded drawable lands in this row.
            ImageLoaderHandlerGC.getInstance().loadImageIntoViewWithTimeUpdate(context, item.ListAppThumb.get(0).Url,item.ListAppThumb.get(0).UploadTime,null,new GlideDrawableImageViewTarget(viewHolder.img_listitem_shopapps_icon) {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                    super.onResourceReady(resource, animation);
                }
            });
        }catch (Exception e){
                Log.d(getClass().getSimpleName(),e.toString());
                FBCrashReportingHandler.getInstance().reportCrash(e);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing, so the adapter can be created before
        // data exists.
        return list_shopapps==null?0:list_shopapps.size();
    }

    /**
     * An inner class rather than a static one, so each holder can use the adapter's context and
     * call onListItemClick.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        View convertView;
        /**
         * Replaced on every bind and read by onListItemClick. It stays null until the holder is
         * first bound.
         */
        public AppDetail app_info;
        public Button btn_listitem_shopapps_install;
        public TextView txt_listitem_shopapps_title;
        public TextView txt_listitem_shopapps_description;
        public ProgressWheel loading_shopapps_icon;
        public ImageView img_listitem_shopapps_icon;
        public View container_listitem_shopapps_icon;
        public View containder_listitem_shopapps_info;
        public View container_shopapps_listitem;
        public RippleView ripple_containder_listitem_shopapps_info;
        public CardView card_container_shopapps_listitem;

        public ViewBuilder container_listitem_shopapps_icon_builder;
        public ViewBuilder loading_shopapps_icon_builder;
        public ViewBuilder btn_listitem_shopapps_install_builder;
        public ViewBuilder container_shopapps_listitem_builder;
        public ViewBuilder containder_listitem_shopapps_info_builder;
        public ViewBuilder img_listitem_shopapps_icon_builder;
        public ViewBuilder txt_listitem_shopapps_title_builder;
        public ViewBuilder txt_listitem_shopapps_description_builder;
        /**
         * The order of calls matters. initResources must run first because every later step uses
         * the views it finds, and initViewBuilder must come before renderViewBuilder and
         * setTextSizes, which use its builders. setLookAndFeel runs after setTextViewTypeFaces, so
         * the typeface it sets on the install button from text_button_info replaces the one from
         * button_install_info.
         */
        public ViewHolder(View convertView) {
            super(convertView);
            this.convertView=convertView;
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
         * The five views tagged here are the same five that get click listeners, so the cast to
         * ViewHolder in onListItemClick holds for any of them.
         */
        private void setViewTag() {
            convertView.setTag(this);
            btn_listitem_shopapps_install.setTag(this);
            container_shopapps_listitem.setTag(this);
            card_container_shopapps_listitem.setTag(this);
            ripple_containder_listitem_shopapps_info.setTag(this);
        }

        private void initResources(){
            container_listitem_shopapps_icon=convertView.findViewById(R.id.container_listitem_shopapps_icon);
            loading_shopapps_icon=(ProgressWheel)convertView.findViewById(R.id.loading_shopapps_icon);
            img_listitem_shopapps_icon=(ImageView)convertView.findViewById(R.id.img_listitem_shopapps_icon);
            txt_listitem_shopapps_description=(TextView)convertView.findViewById(R.id.txt_listitem_shopapps_description);
            txt_listitem_shopapps_title=(TextView) convertView.findViewById(R.id.txt_listitem_shopapps_title);
            containder_listitem_shopapps_info=convertView.findViewById(R.id.containder_listitem_shopapps_info);
            container_shopapps_listitem=convertView.findViewById(R.id.container_shopapps_listitem);
            card_container_shopapps_listitem=(CardView)convertView.findViewById(R.id.card_container_shopapps_listitem);
            ripple_containder_listitem_shopapps_info=(RippleView)convertView.findViewById(R.id.ripple_containder_listitem_shopapps_info);
            btn_listitem_shopapps_install=(Button)convertView.findViewById(R.id.btn_listitem_shopapps_install);
        }

        /**
         * All five listeners send the click to the same handler, so a tap on the card, the row,
         * the info area or the install button has the same effect.
         */
        private void initClickListner() {
            card_container_shopapps_listitem.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    onListItemClick(v);
                }
            });
            convertView.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    onListItemClick(v);
                }
            });
            container_shopapps_listitem.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    onListItemClick(v);
                }
            });
            btn_listitem_shopapps_install.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    onListItemClick(v);
                }
            });

            ripple_containder_listitem_shopapps_info.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    onListItemClick(v);
                }
            });
        }

        private void initViewFocusListner() {
            // The row container is made focusable for D-pad navigation. Its left and right focus
            // targets point at itself, so horizontal key presses do not move focus out of the row.
            container_shopapps_listitem.setFocusable(true);
            container_shopapps_listitem.setNextFocusLeftId(container_shopapps_listitem.getId());
            container_shopapps_listitem.setNextFocusRightId(container_shopapps_listitem.getId());
            container_shopapps_listitem.setOnFocusChangeListener( new View.OnFocusChangeListener(){
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(hasFocus){
                        // Focus is shown only by swapping the card's background between the
                        // state_focused color and the theme card color. The colors are looked up
                        // on each change.
                        card_container_shopapps_listitem.setBackgroundColor(context.getResources().getColor(R.color.state_focused));
                    }else{
                        card_container_shopapps_listitem.setBackgroundColor(context.getResources().getColor(R.color.theme_card_background));
                    }
                }
            });
        }

        /**
         * Each builder pairs one view with the shared UI builder from ShopUIHandler for this
         * context, and is created with false as its third argument. renderViewBuilder and
         * setTextSizes later size and space the views only through these builders.
         */
        private void initViewBuilder() {
            container_listitem_shopapps_icon_builder=new ViewBuilder(container_listitem_shopapps_icon,ShopUIHandler.getInstance().getUIBuilderInstance(context),false);
            loading_shopapps_icon_builder=new ViewBuilder(loading_shopapps_icon,ShopUIHandler.getInstance().getUIBuilderInstance(context),false);
            btn_listitem_shopapps_install_builder=new ViewBuilder(btn_listitem_shopapps_install,ShopUIHandler.getInstance().getUIBuilderInstance(context),false);
            container_shopapps_listitem_builder=new ViewBuilder(container_shopapps_listitem,ShopUIHandler.getInstance().getUIBuilderInstance(context),false);
            containder_listitem_shopapps_info_builder=new ViewBuilder(containder_listitem_shopapps_info,ShopUIHandler.getInstance().getUIBuilderInstance(context),false);
            img_listitem_shopapps_icon_builder=new ViewBuilder(img_listitem_shopapps_icon,ShopUIHandler.getInstance().getUIBuilderInstance(context),false);
            txt_listitem_shopapps_title_builder=new ViewBuilder(txt_listitem_shopapps_title,ShopUIHandler.getInstance().getUIBuilderInstance(context),false);
            txt_listitem_shopapps_description_builder=new ViewBuilder(txt_listitem_shopapps_description,ShopUIHandler.getInstance().getUIBuilderInstance(context),false);
        }

        private void renderViewBuilder() {
            // The numbers go to ViewBuilder unchanged; how they map to pixels is decided by the UI
            // builder, not here.
            loading_shopapps_icon_builder.dimention(175);
            container_listitem_shopapps_icon_builder.dimention(300);
            container_listitem_shopapps_icon_builder.margin(15,15,15,15);
            // This runs after the four-sided margin call, so the right side gets its own value
            // last: 30 instead of the 15 set just above.
            container_listitem_shopapps_icon_builder.marginRight(30);
            containder_listitem_shopapps_info_builder.marginLeft(20);
            txt_listitem_shopapps_title_builder.marginBottom(20);
            // The install button's width, height and margins are all given here, so its layout
            // size depends on these values rather than on the XML.
            btn_listitem_shopapps_install_builder.width(350);
            btn_listitem_shopapps_install_builder.height(135);
            container_shopapps_listitem_builder.marginTop(20);
            container_shopapps_listitem_builder.marginBottom(20);
            btn_listitem_shopapps_install_builder.marginRight(30);
            btn_listitem_shopapps_install_builder.marginBottom(15);
        }

        private void setTextSizes() {
            // Sizes are passed through the builders rather than set directly on the TextViews, so
            // they go through the same scaling as the dimensions above.
            txt_listitem_shopapps_title_builder.textSize(85);
            txt_listitem_shopapps_description_builder.textSize(70);
            btn_listitem_shopapps_install_builder.textSize(65);
        }

        private void setTextViewTypeFaces(){
            // Each section of the look-and-feel is checked for null before use. A missing section
            // leaves that view with the typeface from the layout.
            if(ShopLookAndFeelHandler.getShopLookAndFeelInstance(context).button_install_info!=null && ShopLookAndFeelHandler.getShopLookAndFeelInstance(context).button_install_info.button_text_info!=null){
                btn_listitem_shopapps_install.setTypeface(ShopLookAndFeelHandler.getShopLookAndFeelInstance(context).button_install_info.button_text_info.typeface_text);
            }
            if(ShopLookAndFeelHandler.getShopLookAndFeelInstance(context).text_shop_info_1!=null){
                txt_listitem_shopapps_title.setTypeface(ShopLookAndFeelHandler.getShopLookAndFeelInstance(context).text_shop_info_1.typeface_text);
            }
            if(ShopLookAndFeelHandler.getShopLookAndFeelInstance(context).text_shop_info_2!=null){
                txt_listitem_shopapps_description.setTypeface(ShopLookAndFeelHandler.getShopLookAndFeelInstance(context).text_shop_info_2.typeface_text);
            }
        }
        private void setLookAndFeel() {
            // A generic button color and typeface are applied first. If button_install_info has
            // text info, the color is replaced a few lines below.
            btn_listitem_shopapps_install.setTextColor(UtilsGeneral.convertStringToIntegerColor(ShopLookAndFeelHandler.getShopLookAndFeelInstance(context).text_button_info.color_text));
            btn_listitem_shopapps_install.setTypeface(ShopLookAndFeelHandler.getShopLookAndFeelInstance(context).text_button_info.typeface_text);
            loading_shopapps_icon.setBarColor(UtilsGeneral.convertStringToIntegerColor(ShopLookAndFeelHandler.getShopLookAndFeelInstance(context).progress_indicator_color));
            // The install-specific text color replaces the one set from text_button_info. A shadow
            // is added only when shadow_text exists, using its radius, x and y offsets and color
            // in that order.
            if(ShopLookAndFeelHandler.getShopLookAndFeelInstance(context).button_install_info!=null){
                if(ShopLookAndFeelHandler.getShopLookAndFeelInstance(context).button_install_info.button_text_info!=null){
                    btn_listitem_shopapps_install.setTextColor(UtilsGeneral.convertStringToIntegerColor(ShopLookAndFeelHandler.getShopLookAndFeelInstance(context).button_install_info.button_text_info.color_text));
                    if(ShopLookAndFeelHandler.getShopLookAndFeelInstance(context).button_install_info.button_text_info.shadow_text!=null){
                        btn_listitem_shopapps_install.setShadowLayer(ShopLookAndFeelHandler.getShopLookAndFeelInstance(context).button_install_info.button_text_info.shadow_text.shadow_radius,ShopLookAndFeelHandler.getShopLookAndFeelInstance(context).button_install_info.button_text_info.shadow_text.shadow_dx,ShopLookAndFeelHandler.getShopLookAndFeelInstance(context).button_install_info.button_text_info.shadow_text.shadow_dy,UtilsGeneral.convertStringToIntegerColor(ShopLookAndFeelHandler.getShopLookAndFeelInstance(context).button_install_info.button_text_info.shadow_text.shadow_color));
                    }
                }
            }

            // The title uses text_shop_info_1 and the price label uses text_shop_info_2, each with
            // an optional shadow built the same way as the button's.
            if(ShopLookAndFeelHandler.getShopLookAndFeelInstance(context).text_shop_info_1!=null){
                txt_listitem_shopapps_title.setTextColor(UtilsGeneral.convertStringToIntegerColor(ShopLookAndFeelHandler.getShopLookAndFeelInstance(context).text_shop_info_1.color_text));
                if(ShopLookAndFeelHandler.getShopLookAndFeelInstance(context).text_shop_info_1.shadow_text!=null){
                    txt_listitem_shopapps_title.setShadowLayer(ShopLookAndFeelHandler.getShopLookAndFeelInstance(context).text_shop_info_1.shadow_text.shadow_radius,ShopLookAndFeelHandler.getShopLookAndFeelInstance(context).text_shop_info_1.shadow_text.shadow_dx,ShopLookAndFeelHandler.getShopLookAndFeelInstance(context).text_shop_info_1.shadow_text.shadow_dy,UtilsGeneral.convertStringToIntegerColor(ShopLookAndFeelHandler.getShopLookAndFeelInstance(context).text_shop_info_1.shadow_text.shadow_color));
                }
            }

            if(ShopLookAndFeelHandler.getShopLookAndFeelInstance(context).text_shop_info_2!=null){
                txt_listitem_shopapps_description.setTextColor(UtilsGeneral.convertStringToIntegerColor(ShopLookAndFeelHandler.getShopLookAndFeelInstance(context).text_shop_info_2.color_text));
                if(ShopLookAndFeelHandler.getShopLookAndFeelInstance(context).text_shop_info_2.shadow_text!=null){
                    txt_listitem_shopapps_description.setShadowLayer(ShopLookAndFeelHandler.getShopLookAndFeelInstance(context).text_shop_info_2.shadow_text.shadow_radius,ShopLookAndFeelHandler.getShopLookAndFeelInstance(context).text_shop_info_2.shadow_text.shadow_dx,ShopLookAndFeelHandler.getShopLookAndFeelInstance(context).text_shop_info_2.shadow_text.shadow_dy,UtilsGeneral.convertStringToIntegerColor(ShopLookAndFeelHandler.getShopLookAndFeelInstance(context).text_shop_info_2.shadow_text.shadow_color));
                }
            }

        }

    }
    /**
     * The clicked view's tag is the holder set in setViewTag, and its app_info comes from the
     * latest bind. The market is opened first and the analytics event is sent afterwards, both
     * keyed by the same PackageId.
     */
    private void onListItemClick(View v) {
        ViewHolder _ViewHolder    =   (ViewHolder)v.getTag();
        RedirectHandlerGC.getInstance().openAppInMarket(context, GCServicesManager.getInstance(context).CONFIG_GC.MARKET_PLACE,_ViewHolder.app_info.PackageId);
        FirebaseAnalyticsHandler.getInstance(context).sendEvent_AppClick(_ViewHolder.app_info.PackageId);
    }

}
