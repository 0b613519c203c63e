/*
 * Shows a support conversation as a list of cards in a RecyclerView, one card per message. Each
 * ViewHolder sets itself up once when created: it finds its child views, adds click and focus
 * listeners, wraps views in ViewBuilders from the support UI builder, and applies margins, text
 * sizes, a typeface and fixed colors. onBindViewHolder then stores the message on the holder and
 * fills in the text and the card color based on the sender type. The focus listener reads that
 * stored message to restore the card color, so it depends on the bind having run first.
 */
package com.gc.lib.obvavel.support.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.gc.lib.firebase.sdk.crashreporting.handler.FBCrashReportingHandler;
import com.gc.lib.obvavel.modules.uibuilder.ViewBuilder;
import com.gc.lib.obvavel.services.api.model.ContactUsConversationInfo;
import com.gc.lib.obvavel.support.R;
import com.gc.lib.obvavel.support.enums.ReplyFrom;
import com.gc.lib.obvavel.support.handler.SupportLookAndFeelHandler;
import com.gc.lib.obvavel.support.handler.SupportUIHandler;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsGeneral;

import java.util.ArrayList;

/**
 * The holder type is the inner ViewHolder below, so only this adapter can create holders, and each
 * holder shares the adapter's context.
 */
public class ContactUsConversationListAdapter extends RecyclerView.Adapter<ContactUsConversationListAdapter.ViewHolder> {


    /**
     * Used both for resource lookups during bind and, through the inner ViewHolder, for the UI
     * builder, look-and-feel and colors during holder setup.
     */
    public Context context;
    /**
     * The caller's list is kept as given, not copied, so later changes to it appear after a notify
     * call; a null list gives zero rows.
     */
    public ArrayList<ContactUsConversationInfo> listContactUsConversationInfo;
    /**
     * Holds whichever holder was most recently bound at position 0.
     */
    public ViewHolder viewFirstItem;
    /**
     * Holds the last int passed to create or bind; in onCreateViewHolder that int is the view
     * type, which is always 0 here because getItemViewType isn't overridden.
     */
    int current_position;

    public ContactUsConversationListAdapter(Context context, ArrayList<ContactUsConversationInfo> listContactUsConversationInfo) {
        this.listContactUsConversationInfo = listContactUsConversationInfo;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        this.current_position=i;
        // attachToRoot is false because RecyclerView adds the row itself, but passing the parent
        // still lets the layout's root params apply.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_contactus_conversation, viewGroup, false);
        return new ContactUsConversationListAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ContactUsConversationListAdapter.ViewHolder viewHolder, int i) {

        this.current_position=i;

        // Storing the message on the holder lets the focus listener pick the right resting color
        // for this row later.
        ContactUsConversationInfo _ContactUsConversationInfo = listContactUsConversationInfo.get(i);
        viewHolder._ContactUsConversationInfo = _ContactUsConversationInfo;

        setListItemData(viewHolder, listContactUsConversationInfo.get(i));

        // Recorded on every bind of position 0, so a recycled holder re-bound there replaces the
        // earlier one.
        if(i==0){
            viewFirstItem=viewHolder;
        }

        if(i==listContactUsConversationInfo.size()-1){
            // keep focus on the last item when navigating down
            viewHolder.container_txt_contactus_conversation_card.setNextFocusDownId(viewHolder.container_txt_contactus_conversation_card.getId());
        } else {
            // Holders are recycled, so a holder that was once the last row may land in the middle;
            // resetting to NO_ID lets down-navigation move on normally.
            viewHolder.container_txt_contactus_conversation_card.setNextFocusDownId(View.NO_ID);
        }
    }

    /**
     * Fills one row from a message; a null message leaves the holder showing whatever it was last
     * bound with. For a USER message the company and designation rows are hidden, the label is the
     * fixed user string and the card gets the user color. Any other sender shows those rows, uses
     * replyFrom as the label and gets the other color. Company and designation only have their
     * visibility changed here; their text is never set.
     */
    private void setListItemData(ContactUsConversationListAdapter.ViewHolder holder, ContactUsConversationInfo _menuInfo) {
        if (_menuInfo != null) {
            try {
                holder.txt_contactusconverstion_date.setText(_menuInfo.datetime);
                holder.txt_contactus_conversation_description.setText(_menuInfo.message);

                if (_menuInfo.senderType == ReplyFrom.USER) {
                    holder.txt_contactusconverstion_company.setVisibility(View.GONE);
                    holder.txt_contactusconverstion_designation.setVisibility(View.GONE);
                    holder.txt_contactusconverstion_replyfrom.setText(context.getResources().getString(R.string.txt_contactus_reply_user));
                    holder.card_container_contactus_conversation_listitem.setCardBackgroundColor(context.getResources().getColor(R.color.color_conversation_user));
                } else {
                    holder.txt_contactusconverstion_company.setVisibility(View.VISIBLE);
                    holder.txt_contactusconverstion_designation.setVisibility(View.VISIBLE);
                    holder.txt_contactusconverstion_replyfrom.setText(_menuInfo.replyFrom);
                    holder.card_container_contactus_conversation_listitem.setCardBackgroundColor(context.getResources().getColor(R.color.color_conversation_cro));
                }
            } catch (Exception e) {
                FBCrashReportingHandler.getInstance().reportCrash(e);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Guards against a null list; onBindViewHolder isn't called when the count is 0.
        return (listContactUsConversationInfo == null ? 0 : listContactUsConversationInfo.size());
    }

    /**
     * Not static, because its setup code and listeners read the adapter's context.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        public TextView txt_contactus_conversation_description;
        public TextView txt_contactusconverstion_date;
        public TextView txt_contactusconverstion_replyfrom;
        public View container_txt_contactus_conversation_card;
        public View container_contactusconverstion_replyfrom;
        public CardView card_container_contactus_conversation_listitem;
        public TextView txt_contactusconverstion_company;
        public TextView txt_contactusconverstion_designation;
        public RippleView ripple_containder_listitem_contactus_conversation;

        View convertView;
        public ContactUsConversationInfo _ContactUsConversationInfo;
        public ViewBuilder txt_contactusconverstion_replyfrom_builder;
        public ViewBuilder txt_contactus_conversation_description_builder;
        public ViewBuilder txt_contactusconverstion_date_builder;
        public ViewBuilder container_txt_contactus_conversation_card_builder;
        public ViewBuilder card_container_contactus_conversation_listitem_builder;
        public ViewBuilder ripple_containder_listitem_contactus_conversation_builder;
        public ViewBuilder txt_contactusconverstion_company_builder;
        public ViewBuilder txt_contactusconverstion_designation_builder;
        public ViewBuilder container_contactusconverstion_replyfrom_builder;


        /**
         * The order matters: initResources must run first because every later step uses the found
         * views. initViewBuilder must run before renderViewBuilder and setTextSizes, which call
         * the builders. The tags go on last so clicks can find the fully set-up holder.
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
         * Both clickable views carry the holder as their tag, so onListItemClick can get the
         * holder back from whichever view was clicked.
         */
        private void setViewTag() {
            convertView.setTag(this);
            card_container_contactus_conversation_listitem.setTag(this);
        }


        private void initResources() {
            txt_contactusconverstion_replyfrom = (TextView) convertView.findViewById(R.id.txt_contactusconverstion_replyfrom);
            card_container_contactus_conversation_listitem = (CardView) convertView.findViewById(R.id.card_container_contactus_conversation_listitem);
            ripple_containder_listitem_contactus_conversation = (RippleView) convertView.findViewById(R.id.ripple_containder_listitem_contactus_conversation);
            container_txt_contactus_conversation_card = convertView.findViewById(R.id.container_txt_contactus_conversation_card);
            txt_contactusconverstion_date = (TextView) convertView.findViewById(R.id.txt_contactusconverstion_date);
            txt_contactus_conversation_description = (TextView) convertView.findViewById(R.id.txt_contactus_conversation_description);
            container_contactusconverstion_replyfrom = convertView.findViewById(R.id.container_contactusconverstion_replyfrom);
            txt_contactusconverstion_designation = (TextView) convertView.findViewById(R.id.txt_contactusconverstion_designation);
            txt_contactusconverstion_company = (TextView) convertView.findViewById(R.id.txt_contactusconverstion_company);

        }

        /**
         * The card and the root view send clicks to the same adapter method, so a tap anywhere on
         * the row is handled the same way.
         */
        private void initClickListner() {
            card_container_contactus_conversation_listitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onListItemClick(v);
                }
            });

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onListItemClick(v);
                }
            });


        }

        /**
         * Making the container focusable lets D-pad or remote navigation reach the row. Pointing
         * left and right at its own id keeps horizontal presses on the same row. Vertical focus is
         * set per position during bind.
         */
        private void initViewFocusListner() {

            container_txt_contactus_conversation_card.setFocusable(true);
            container_txt_contactus_conversation_card.setNextFocusLeftId(container_txt_contactus_conversation_card.getId());
            container_txt_contactus_conversation_card.setNextFocusRightId(container_txt_contactus_conversation_card.getId());
            container_txt_contactus_conversation_card.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        card_container_contactus_conversation_listitem.setCardBackgroundColor(context.getResources().getColor(R.color.state_focused));
                    } else {
                        // Losing focus restores the sender's card color that the bind set, so only
                        // the focused row stands out.
                        card_container_contactus_conversation_listitem.setCardBackgroundColor(context.getResources().getColor(_ContactUsConversationInfo.senderType == ReplyFrom.USER ? R.color.color_conversation_user : R.color.color_conversation_cro));
                    }

                }
            });


        }



        /**
         * Each ViewBuilder wraps one view and gets the UI builder instance that SupportUIHandler
         * returns for this context; every builder here passes the same false flag.
         */
        private void initViewBuilder() {

            View container_contactusconverstion_replyfrom=this.container_contactusconverstion_replyfrom;
            container_contactusconverstion_replyfrom_builder=new ViewBuilder(container_contactusconverstion_replyfrom,
                    SupportUIHandler.getInstance().getUIBuilderInstance(context)
                    ,false);

            TextView txt_contactusconverstion_designation=this.txt_contactusconverstion_designation;
            txt_contactusconverstion_designation_builder=new ViewBuilder(txt_contactusconverstion_designation,
                    SupportUIHandler.getInstance().getUIBuilderInstance(context)
                    ,false);

            TextView txt_contactusconverstion_company=this.txt_contactusconverstion_company;
            txt_contactusconverstion_company_builder=new ViewBuilder(txt_contactusconverstion_company,
                    SupportUIHandler.getInstance().getUIBuilderInstance(context)
                    ,false);

            TextView txt_contactusconverstion_replyfrom=this.txt_contactusconverstion_replyfrom;
            txt_contactusconverstion_replyfrom_builder=new ViewBuilder(txt_contactusconverstion_replyfrom,
                    SupportUIHandler.getInstance().getUIBuilderInstance(context)
                    ,false);
            CardView card_container_contactus_conversation_listitem=this.card_container_contactus_conversation_listitem;
            card_container_contactus_conversation_listitem_builder=new ViewBuilder(card_container_contactus_conversation_listitem,
                    SupportUIHandler.getInstance().getUIBuilderInstance(context)
                    ,false);
            RippleView ripple_containder_listitem_contactus_conversation = this.ripple_containder_listitem_contactus_conversation;
            ripple_containder_listitem_contactus_conversation_builder = new ViewBuilder(ripple_containder_listitem_contactus_conversation,
                    SupportUIHandler.getInstance().getUIBuilderInstance(context)
                    , false);


            View container_txt_contactus_conversation_card = this.container_txt_contactus_conversation_card;
            container_txt_contactus_conversation_card_builder = new ViewBuilder(container_txt_contactus_conversation_card,
                    SupportUIHandler.getInstance().getUIBuilderInstance(context)
                    , false);

            TextView txt_contactusconverstion_date = this.txt_contactusconverstion_date;
            txt_contactusconverstion_date_builder = new ViewBuilder(txt_contactusconverstion_date,
                    SupportUIHandler.getInstance().getUIBuilderInstance(context)
                    , false);


            TextView txt_contactus_conversation_description = this.txt_contactus_conversation_description;
            txt_contactus_conversation_description_builder = new ViewBuilder(txt_contactus_conversation_description,
                    SupportUIHandler.getInstance().getUIBuilderInstance(context)
                    , false);

        }

        /**
         * Only the container's vertical margins and the date's right margin are set; how the
         * numbers map to pixels is up to ViewBuilder.
         */
        private void renderViewBuilder() {

            container_txt_contactus_conversation_card_builder.marginTop(20);
            container_txt_contactus_conversation_card_builder.marginBottom(20);
            txt_contactusconverstion_date_builder.marginRight(30);
        }

        /**
         * The reply-from label and the message body share the largest size (70), company and
         * designation use 60, and the date uses the smallest (50).
         */
        private void setTextSizes() {
            txt_contactusconverstion_replyfrom_builder.textSize(70.0F);
            txt_contactusconverstion_date_builder.textSize(50.0F);
            txt_contactus_conversation_description_builder.textSize(70.0F);
            txt_contactusconverstion_designation_builder.textSize(60.0F);
            txt_contactusconverstion_company_builder.textSize(60.0F);
        }

        /**
         * Only the message body gets a custom typeface, and only when the support look-and-feel
         * defines text_contactus_info_2; otherwise the layout's typeface stays.
         */
        private void setTextViewTypeFaces() {

            if (SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_2 != null) {
                txt_contactus_conversation_description.setTypeface(
                        SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_2.typeface_text);

            }


        }

        /**
         * These text colors are set once per holder and don't change with the sender. The card
         * background is left to the bind and the focus listener.
         */
        private void setLookAndFeel() {

            // The hint color comes from a fixed ARGB string parsed by UtilsGeneral, not from a
            // color resource.
            txt_contactus_conversation_description.setHintTextColor(UtilsGeneral.convertStringToIntegerColor("#FFFDFDFD"));
            txt_contactusconverstion_replyfrom.setTextColor(context.getResources().getColor(R.color.theme_btn_normal));
            txt_contactusconverstion_designation.setTextColor(context.getResources().getColor(R.color.primary_dark));
            txt_contactusconverstion_company.setTextColor(context.getResources().getColor(R.color.primary_light));
            txt_contactusconverstion_date.setTextColor(context.getResources().getColor(R.color.secondary_text));

        }
    }

    /**
     * Gets the row's holder back from the tag that setViewTag put on both clickable views.
     */
    private void onListItemClick(View v) {

        ViewHolder _viewHolder = (ViewHolder) v.getTag();

    }


}
