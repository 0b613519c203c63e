/*
 * Shows a list of FAQ entries in a RecyclerView, with each row showing a question and its code,
 * and opens an answer dialog when a row is picked. Each ViewHolder finds its views, wires clicks
 * and focus, and applies fixed sizes, typefaces and colors once, when it is created.
 * onBindViewHolder then puts the current AppFAQInfo into the holder and sets D-pad focus for the
 * last row. Every click on a row ends at the container view, whose tag is the holder, so
 * onListItemClick can read the bound entry and hand it to AlertDialogHandler_GCSupport. The
 * context must be an Activity for that dialog call to work.
 */
package com.gc.lib.obvavel.support.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.gc.lib.firebase.sdk.crashreporting.handler.FBCrashReportingHandler;
import com.gc.lib.obvavel.modules.uibuilder.ViewBuilder;
import com.gc.lib.obvavel.services.api.model.AppFAQInfo;
import com.gc.lib.obvavel.support.R;
import com.gc.lib.obvavel.support.handler.AlertDialogHandler_GCSupport;
import com.gc.lib.obvavel.support.handler.SupportLookAndFeelHandler;
import com.gc.lib.obvavel.support.handler.SupportUIHandler;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsGeneral;

import java.util.ArrayList;

public  class AppFAQInfoListAdapter extends RecyclerView.Adapter<AppFAQInfoListAdapter.ViewHolder> {

    /**
     * Backing list read by getItemCount and onBindViewHolder; a null list shows as an empty list.
     */
    public ArrayList<AppFAQInfo> list_app_faqInfo ;
    /**
     * Used for resources, look-and-feel lookups and the ViewBuilder factory, and cast to Activity
     * when a row is clicked, so it must be an Activity.
     */
    public Context context ;
    /**
     * Set each time position 0 is bound and never cleared, so it still points at that holder after
     * the holder is reused for another position.
     */
    public ViewHolder viewFirstItem ;

    int current_position ;

    public AppFAQInfoListAdapter(Context context, ArrayList<AppFAQInfo> list_app_faqInfo)  {
        this.list_app_faqInfo = list_app_faqInfo;
        this.context = context;
    }

    /**
     * Holds one row's views, their ViewBuilders and the entry bound to it. All styling happens in
     * the constructor, so it is the same for every row and is not redone when the holder is
     * rebound.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_listitem_contactus_faq_question,txt_listitem_contactus_faq_question_code  ;
        public View container_listitem_contactus_faq_icon, containder_listitem_contactus_faq_info,container_contactus_faq_listitem  ;
        public ImageView img_listitem_contactus_faq_icon ;
        View convertView;
        public Button btn_listitem_contactus_faq_resolve ;
        public RippleView ripple_containder_listitem_contactus_faq_info ;
        public CardView card_container_contactus_faq_listitem ;

        public ViewBuilder txt_listitem_contactus_faq_question_builder, txt_listitem_contactus_faq_question_code_builder  ;
        public ViewBuilder container_listitem_contactus_faq_icon_builder, containder_listitem_contactus_faq_info_builder ,container_contactus_faq_listitem_builder ;
        public ViewBuilder  img_listitem_contactus_faq_icon_builder;
        public ViewBuilder btn_listitem_contactus_faq_resolve_builder ;
        /**
         * Set by onBindViewHolder and read by onListItemClick through the view tag; it is null
         * until the holder is first bound.
         */
        public  AppFAQInfo contactus_faqinfo ;

        /**
         * The steps run in this order because initResources fills the view fields that every later
         * step uses, and initViewBuilder must create the builders before renderViewBuilder and
         * setTextSizes call them.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            this.convertView = itemView;
            initResources() ;
            initClickListner();
            initViewFocusListner();
            initViewBuilder();
            renderViewBuilder() ;
            setTextSizes( );
            setTextViewTypeFaces();
            setLookAndFeel();
            setViewTag() ;
        }

        /**
         * Tags the root, the button, the container, the card and the ripple with this holder.
         * onListItemClick depends on the container's tag, because it casts that tag straight to
         * ViewHolder.
         */
        private void setViewTag()
        {

            convertView.setTag(this);
            btn_listitem_contactus_faq_resolve.setTag(this);
            container_contactus_faq_listitem.setTag(this);
            card_container_contactus_faq_listitem.setTag(this);
            ripple_containder_listitem_contactus_faq_info.setTag(this);

        }

        /**
         * Looks up each view in the inflated listitem_contactus_faq layout. An id missing from the
         * layout leaves its field null, and the later setup steps then throw a
         * NullPointerException on it.
         */
        private void initResources()
        {
            txt_listitem_contactus_faq_question_code = (TextView) convertView.findViewById(R.id.txt_listitem_contactus_faq_question_code);
            container_listitem_contactus_faq_icon = (View) convertView.findViewById(R.id.container_listitem_contactus_faq_icon);
            img_listitem_contactus_faq_icon = (ImageView) convertView.findViewById(R.id.img_listitem_contactus_faq_icon);
            txt_listitem_contactus_faq_question = (TextView) convertView.findViewById(R.id.txt_listitem_contactus_faq_question);
            containder_listitem_contactus_faq_info = (View) convertView.findViewById(R.id.containder_listitem_contactus_faq_info);
            container_contactus_faq_listitem = (View) convertView.findViewById(R.id.container_contactus_faq_listitem);
            card_container_contactus_faq_listitem = (CardView) convertView.findViewById(R.id.card_container_contactus_faq_listitem);
            ripple_containder_listitem_contactus_faq_info = (RippleView) convertView.findViewById(R.id.ripple_containder_listitem_contactus_faq_info);
            btn_listitem_contactus_faq_resolve = (Button) convertView.findViewById(R.id.btn_listitem_contactus_faq_resolve);
        }

        private void initClickListner()
        {
            // The card, the root view, the ripple and the button do not open the dialog themselves. They
            // forward to the container with performClick, so onListItemClick always receives the
            // container view and its tag.
            card_container_contactus_faq_listitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    container_contactus_faq_listitem.performClick();
                }
            });

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    container_contactus_faq_listitem.performClick();
                }
            });

            container_contactus_faq_listitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onListItemClick(v);
                }
            });

            ripple_containder_listitem_contactus_faq_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    container_contactus_faq_listitem.performClick();
                }
            });

            btn_listitem_contactus_faq_resolve.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    container_contactus_faq_listitem.performClick();
                }
            });
        }

        private void initViewFocusListner()
        {
            // Only the container takes focus. Pointing left and right at itself keeps D-pad left
            // and right presses on the same row.
            container_contactus_faq_listitem.setFocusable(true);
            container_contactus_faq_listitem.setNextFocusLeftId(container_contactus_faq_listitem.getId());
            container_contactus_faq_listitem.setNextFocusRightId(container_contactus_faq_listitem.getId());

            // Gaining focus colors the card with state_focused and losing it restores
            // theme_card_background, which gives the visible highlight during D-pad navigation.
            container_contactus_faq_listitem.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if(b)
                    {
                        card_container_contactus_faq_listitem.setBackgroundColor(context.getResources().getColor(R.color.state_focused));
                    }
                    else
                    {
                        card_container_contactus_faq_listitem.setBackgroundColor(context.getResources().getColor(R.color.theme_card_background));
                    }
                }
            });

        }

        /**
         * Wraps seven of the views with a ViewBuilder from the shared UI builder instance. The
         * card and the ripple get no builder, so none of the sizes below touch them.
         */
        private void initViewBuilder()
        {
            txt_listitem_contactus_faq_question_code_builder =new ViewBuilder(txt_listitem_contactus_faq_question_code,SupportUIHandler.getInstance().getUIBuilderInstance(context),false);
            container_listitem_contactus_faq_icon_builder =new ViewBuilder(container_listitem_contactus_faq_icon,SupportUIHandler.getInstance().getUIBuilderInstance(context),false);
            btn_listitem_contactus_faq_resolve_builder = new ViewBuilder(btn_listitem_contactus_faq_resolve,SupportUIHandler.getInstance().getUIBuilderInstance(context),false);
            container_contactus_faq_listitem_builder =new ViewBuilder(container_contactus_faq_listitem,SupportUIHandler.getInstance().getUIBuilderInstance(context),false);
            containder_listitem_contactus_faq_info_builder =new ViewBuilder(containder_listitem_contactus_faq_info,SupportUIHandler.getInstance().getUIBuilderInstance(context),false);
            img_listitem_contactus_faq_icon_builder =new ViewBuilder(img_listitem_contactus_faq_icon,SupportUIHandler.getInstance().getUIBuilderInstance(context),false);
            txt_listitem_contactus_faq_question_builder =new ViewBuilder(txt_listitem_contactus_faq_question,SupportUIHandler.getInstance().getUIBuilderInstance(context),false);
        }

        /**
         * Passes fixed numbers to the builders, for example width 350 and height 135 for the
         * resolve button and a top and bottom margin of 20 for the row container. What these
         * numbers become on screen is decided inside ViewBuilder.
         */
        private void renderViewBuilder()
        {
            container_listitem_contactus_faq_icon_builder.dimention(300);
            container_listitem_contactus_faq_icon_builder.margin(15,15,15,15);
            container_listitem_contactus_faq_icon_builder.marginRight(30);

            containder_listitem_contactus_faq_info_builder.marginLeft(20);

            btn_listitem_contactus_faq_resolve_builder.width(350);
            btn_listitem_contactus_faq_resolve_builder.height(135);

            container_contactus_faq_listitem_builder.marginTop(20);
            container_contactus_faq_listitem_builder.marginBottom(20);

            btn_listitem_contactus_faq_resolve_builder.marginRight(30);
            btn_listitem_contactus_faq_resolve_builder.marginBottom(40);
            btn_listitem_contactus_faq_resolve_builder.marginTop(40);

            txt_listitem_contactus_faq_question_builder.marginTop(40);
            txt_listitem_contactus_faq_question_code_builder.marginTop(10);

            container_listitem_contactus_faq_icon_builder.marginTop(40);
            img_listitem_contactus_faq_icon_builder.dimention(170);


        }

        /**
         * The question text gets 70, and the question code and the button get 65, all passed
         * through ViewBuilder.textSize.
         */
        private void setTextSizes()
        {
            txt_listitem_contactus_faq_question_code_builder.textSize(65);
            txt_listitem_contactus_faq_question_builder.textSize(70);
            btn_listitem_contactus_faq_resolve_builder.textSize(65);
        }

        private void setTextViewTypeFaces()
        {

            // Both contactus info styles are optional and are skipped when null. text_button_info
            // is used without a check, so it must be set in the look-and-feel instance.
            if( SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_1 !=null) {
                txt_listitem_contactus_faq_question.setTypeface(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_1.typeface_text);
            }
            if( SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_2 !=null) {
                txt_listitem_contactus_faq_question_code.setTypeface(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_2.typeface_text);
            }
            btn_listitem_contactus_faq_resolve.setTypeface(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_button_info.typeface_text);

        }

        private void setLookAndFeel()
        {
            // The button color comes from the color string in text_button_info. The question text
            // uses the primary_text resource color, and the question code keeps the color from its
            // layout.
            btn_listitem_contactus_faq_resolve.setTextColor(UtilsGeneral.convertStringToIntegerColor(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_button_info.color_text));

            if( SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_1 !=null) {
                txt_listitem_contactus_faq_question.setTextColor(context.getResources().getColor(R.color.primary_text));
                // A shadow is applied only when the style and its shadow_text are both present.
                // Radius, dx and dy are passed as they are, and the shadow color string is
                // converted to an int first.
                if( SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_1.shadow_text !=null) {
                    txt_listitem_contactus_faq_question.setShadowLayer(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_1.shadow_text.shadow_radius
                            , SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_1.shadow_text.shadow_dx
                            , SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_1.shadow_text.shadow_dy
                            , UtilsGeneral.convertStringToIntegerColor(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_1.shadow_text.shadow_color));
                }
            }
            if( SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_2 !=null) {
                if( SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_2.shadow_text !=null) {
                    txt_listitem_contactus_faq_question_code.setShadowLayer(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_2.shadow_text.shadow_radius
                            , SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_2.shadow_text.shadow_dx
                            , SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_2.shadow_text.shadow_dy
                            , UtilsGeneral.convertStringToIntegerColor(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_2.shadow_text.shadow_color));
                }
            }

        }

    }

    @Override
    public AppFAQInfoListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        this.current_position =viewType ;
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_contactus_faq, parent, false);
        AppFAQInfoListAdapter.ViewHolder viewHolder = new AppFAQInfoListAdapter.ViewHolder(convertView);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final AppFAQInfoListAdapter.ViewHolder viewHolder, final int position) {

        current_position =position ;
        AppFAQInfo contactus_faqinfo = this.list_app_faqInfo.get(position);
        // Stores the entry on the holder so that a later click shows the answer for the row the
        // holder currently displays, even after the holder has been reused.
        viewHolder.contactus_faqinfo = contactus_faqinfo ;
        setListItemData(viewHolder,list_app_faqInfo.get(position));

        if(position == 0)
        {
            viewFirstItem = viewHolder ;
        }

        // Only the last row points focus-down at itself, so D-pad down stops there; with 4 items,
        // only position 3 does this. Other rows are reset to NO_ID, which is needed because a
        // holder that once showed the last row can be rebound to another position.
        if(position == list_app_faqInfo.size()-1)
        {
            viewHolder.container_contactus_faq_listitem.setNextFocusDownId(viewHolder.container_contactus_faq_listitem.getId());
        }
        else
        {
            viewHolder.container_contactus_faq_listitem.setNextFocusDownId(View.NO_ID);
        }

    }

    private void setListItemData(ViewHolder  viewholder,AppFAQInfo item)
    {
        // A null entry leaves the TextViews as they were. An exception while setting the text is
        // sent to crash reporting and not rethrown, so binding carries on.
        if(item != null) {

            try {

                viewholder.txt_listitem_contactus_faq_question.setText(item.Question);
                viewholder.txt_listitem_contactus_faq_question_code.setText(item.QuestionCode);

            } catch (Exception e) {
                FBCrashReportingHandler.getInstance().reportCrash(e);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list_app_faqInfo == null ? 0 : list_app_faqInfo.size();
    }

    /**
     * v is always the container, because the other click targets forward to it with performClick.
     * Its tag is the holder set in setViewTag.
     */
    private void onListItemClick(View v) {

        ViewHolder _ViewHolder = (ViewHolder) v.getTag();
        AlertDialogHandler_GCSupport.getInstance().showFAQAnswerDialog((Activity) context, _ViewHolder.contactus_faqinfo);
    }
}
