/*
 * Shows support tickets as a RecyclerView list in which each card shows a ticket number, an issue
 * type and a button, and tapping any part of the card opens the conversation screen for that
 * ticket. The ViewHolder constructor looks up the widgets, wires click and focus listeners, sizes
 * them through ViewBuilder, styles them from the support look-and-feel settings, and finally tags
 * each clickable view with the holder itself. onBindViewHolder fills the texts and stores the
 * ticket in the holder, and the shared click handler later reads it back through the view tag. The
 * list reference can be replaced with setContactTicketList.
 */
package com.gc.lib.obvavel.support.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.gc.lib.obvavel.services.api.model.ContactUsTicketInfo;
import com.gc.lib.obvavel.services.helper.GCUtilsFunc;
import com.gc.lib.obvavel.support.R;
import com.gc.lib.obvavel.support.handler.SupportLookAndFeelHandler;
import com.gc.lib.obvavel.support.handler.SupportUIHandler;
import com.gc.lib.obvavel.support.helper.SupportUtilsFunc;
import com.gc.lib.obvavel.support.keys.KeysString_GCSupport;
import com.gc.lib.obvavel.support.ui.GCSupportConversationActivity;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsGeneral;

import java.util.ArrayList;
import java.util.List;

public class ContactUsTicketListAdapter extends RecyclerView.Adapter<ContactUsTicketListAdapter.ViewHolder> {

    /**
     * Ticket data backing the rows; may be null, in which case getItemCount reports 0 and no row
     * is bound.
     */
    public List<ContactUsTicketInfo> list_contactus_ticket;
    public Context context;
    /**
     * Set to the holder each time position 0 is bound, so it follows whichever holder last showed
     * the first ticket.
     */
    public ViewHolder viewFirstItem;
    boolean resolve_status;
    int current_position;

    public ContactUsTicketListAdapter(Context context, List<ContactUsTicketInfo> list_contactus_ticket, boolean resolve_status) {
        this.list_contactus_ticket = list_contactus_ticket;
        this.context = context;
        this.resolve_status = resolve_status;
    }

    /**
     * RecyclerView passes the view type as the int argument; getItemViewType is not overridden, so
     * it is 0 for every row and one layout serves all tickets.
     */
    @Override
    public ContactUsTicketListAdapter.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int position) {

        current_position = position;

        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout params from the XML are honoured.
        View version = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_contactus_ticket, viewGroup, false);

        return new ViewHolder(version);
    }

    /**
     * Rebinds a possibly recycled holder to the ticket at position, so every per-row setting made
     * here must be set on both branches.
     */
    public void onBindViewHolder(final ContactUsTicketListAdapter.ViewHolder viewHolder_this, int position) {

        current_position = position;
        ContactUsTicketInfo contactus_ticketinfo = list_contactus_ticket.get(position);
        // The ticket is kept on the holder because onListItemClick has only the tapped view, and
        // gets the case id from this field through the view tag.
        viewHolder_this.contactus_ticketinfo = contactus_ticketinfo;
        setListItemData(viewHolder_this, list_contactus_ticket.get(position));

        if (position == 0) {
            viewFirstItem = viewHolder_this;
        }

        // On the last row, pressing D-pad down keeps focus on the same row instead of leaving the
        // list; other rows reset to NO_ID so a recycled holder does not carry that setting into
        // the middle of the list.
        if (position == (list_contactus_ticket.size() - 1)) {
            viewHolder_this.container_contactus_ticket_listitem.setNextFocusDownId(viewHolder_this.container_contactus_ticket_listitem.getId());
        } else {
            viewHolder_this.container_contactus_ticket_listitem.setNextFocusDownId(View.NO_ID);
        }

    }

    /**
     * A null item skips every setter, so the views keep whatever text a recycled holder last
     * showed. Any exception is reported and swallowed, and the setters after the failing one do
     * not run; for example, if the issue lookup throws, the button label is left unchanged.
     */
    private void setListItemData(ViewHolder viewHolder_this, ContactUsTicketInfo item) {

        if (item != null) {

            try {

                // Builds the label as the ticket-number string, one space, then the case id as
                // formatted by GCUtilsFunc, e.g. the resource text followed by " " and the
                // formatted id.
                viewHolder_this.txt_listitem_contactus_ticket_no.setText(context.getResources().getString(R.string.txt_ticketno) + " " + GCUtilsFunc.getFormattedCaseId(item.caseId));
                // The issue type is stored as an id and turned into display text by
                // SupportUtilsFunc using the context.
                viewHolder_this.txt_listitem_contactus_ticket_issue.setText(SupportUtilsFunc.getIssueTypeById(context, item.issuetype));
                viewHolder_this.btn_listitem_contactus_ticket_resolve.setText(context.getResources().getString(R.string.txt_contactus_resolve_button_view));
            } catch (Exception ex) {

                FBCrashReportingHandler.getInstance().reportCrash(ex);
            }
        }
    }

    @Override
    public int getItemCount() {

        if (list_contactus_ticket == null)
            return 0;
        return this.list_contactus_ticket.size();
    }

    /**
     * Only swaps the reference; RecyclerView is not told, so the caller has to notify the adapter
     * (for example notifyDataSetChanged) before the new list is shown.
     */
    public void setContactTicketList(ArrayList<ContactUsTicketInfo> list_messages) {

        this.list_contactus_ticket = list_messages;
    }

    /**
     * Every clickable view in a row routes here; the cast works because setViewTag gives each of
     * those views the holder as its tag. The ticket's case id is put in a Bundle under the support
     * ticket key and started as extras for GCSupportConversationActivity. This relies on the row
     * having been bound, since the case id comes from the ticket stored in onBindViewHolder.
     */
    private void onListItemClick(View v) {

        ViewHolder viewHolder_this = (ViewHolder) v.getTag();

        Bundle bundle = new Bundle();

        Intent intent = new Intent(context, GCSupportConversationActivity.class);

        bundle.putString(KeysString_GCSupport.getInstance().KEY_CONTACTUS_TICKET, viewHolder_this.contactus_ticketinfo.caseId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Holds the widget references for one row, plus a ViewBuilder for each view whose size or
     * margins are set in code.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        View convertView;

        public View container_contactus_ticket_info;
        public ViewBuilder container_contactus_ticket_info_builder;

        public View container_listitem_contactus_ticket_icon;
        public ViewBuilder container_listitem_contactus_ticket_icon_builder;

        public View containder_listitem_contactus_ticket_info;
        public ViewBuilder containder_listitem_contactus_ticket_info_builder;

        public ImageView img_listitem_contactus_ticket_icon;
        public ViewBuilder img_listitem_contactus_ticket_icon_builder;

        /**
         * Ticket shown by this holder; written in onBindViewHolder and read by onListItemClick.
         */
        public ContactUsTicketInfo contactus_ticketinfo;
        public TextView txt_listitem_contactus_ticket_no;
        public ViewBuilder txt_listitem_contactus_ticket_no_builder;

        public TextView txt_listitem_contactus_ticket_issue;
        public ViewBuilder txt_listitem_contactus_ticket_issue_builder;

        public View container_contactus_ticket_listitem;
        public ViewBuilder container_contactus_ticket_listitem_builder;

        public Button btn_listitem_contactus_ticket_resolve;
        public ViewBuilder btn_listitem_contactus_ticket_resolve_builder;

        public RippleView ripple_containder_listitem_contactus_ticket_info;
        public CardView card_container_contactus_ticket_listitem;

        /**
         * Order matters: initResources must run first because every later step dereferences the
         * widget fields, initViewBuilder must precede renderViewBuilder and setTextSizes which use
         * the builders, and setViewTag runs last.
         */
        public ViewHolder(View view) {

            super(view);
            // bind the widgets in the view of List Items

            this.convertView = view;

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
         * Five views are tagged because any of them can deliver the click, and onListItemClick
         * casts whichever view it receives back to this holder.
         */
        private void setViewTag() {

            convertView.setTag(this);
            btn_listitem_contactus_ticket_resolve.setTag(this);
            container_contactus_ticket_listitem.setTag(this);
            card_container_contactus_ticket_listitem.setTag(this);
            ripple_containder_listitem_contactus_ticket_info.setTag(this);

        }

        private void initResources() {

            container_contactus_ticket_info = convertView.findViewById(R.id.container_contactus_ticket_info);
            container_listitem_contactus_ticket_icon = convertView.findViewById(R.id.container_listitem_contactus_ticket_icon);
            img_listitem_contactus_ticket_icon = (ImageView) convertView.findViewById(R.id.img_listitem_contactus_ticket_icon);
            txt_listitem_contactus_ticket_no = (TextView) convertView.findViewById(R.id.txt_listitem_contactus_ticket_no);
            txt_listitem_contactus_ticket_issue = (TextView) convertView.findViewById(R.id.txt_listitem_contactus_ticket_issue);
            containder_listitem_contactus_ticket_info = convertView.findViewById(R.id.containder_listitem_contactus_ticket_info);
            container_contactus_ticket_listitem = convertView.findViewById(R.id.container_contactus_ticket_listitem);
            card_container_contactus_ticket_listitem = (CardView) convertView.findViewById(R.id.card_container_contactus_ticket_listitem);
            ripple_containder_listitem_contactus_ticket_info = (RippleView) convertView.findViewById(R.id.ripple_containder_listitem_contactus_ticket_info);
            btn_listitem_contactus_ticket_resolve = (Button) convertView.findViewById(R.id.btn_listitem_contactus_ticket_resolve);
        }

        /**
         * The card, the root view, the inner container, the button and the ripple view all funnel
         * to the same handler, so a tap anywhere on the row opens the same ticket.
         */
        private void initClickListner() {

            card_container_contactus_ticket_listitem.setOnClickListener(new View.OnClickListener() {


                public void onClick(View v) {

                    onListItemClick(v);
                }
            });

            convertView.setOnClickListener(new View.OnClickListener() {


                public void onClick(View v) {

                    onListItemClick(v);
                }
            });

            container_contactus_ticket_listitem.setOnClickListener(new View.OnClickListener() {


                public void onClick(View v) {

                    onListItemClick(v);
                }
            });

            btn_listitem_contactus_ticket_resolve.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {

                    onListItemClick(v);
                }
            });

            ripple_containder_listitem_contactus_ticket_info.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {

                    onListItemClick(v);
                }
            });
        }

        /**
         * Left and right focus targets point to the row itself, so horizontal D-pad presses keep
         * focus on it. On focus the card switches to the focused colour, and it returns to the
         * card background when focus is lost.
         */
        private void initViewFocusListner() {

            container_contactus_ticket_listitem.setFocusable(true);
            container_contactus_ticket_listitem.setNextFocusLeftId(container_contactus_ticket_listitem.getId());
            container_contactus_ticket_listitem.setNextFocusRightId(container_contactus_ticket_listitem.getId());
            container_contactus_ticket_listitem.setOnFocusChangeListener(new View.OnFocusChangeListener() {


                public void onFocusChange(View v, boolean hasFocus) {

                    if (hasFocus)
                        card_container_contactus_ticket_listitem.setBackgroundColor(context.getResources().getColor(R.color.state_focused));
                    else
                        card_container_contactus_ticket_listitem.setBackgroundColor(context.getResources().getColor(R.color.theme_card_background));
                }
            });
        }

        /**
         * Each builder wraps one view and shares the UI builder instance that SupportUIHandler
         * provides for this context.
         */
        private void initViewBuilder() {

            container_listitem_contactus_ticket_icon_builder = new ViewBuilder(container_listitem_contactus_ticket_icon, SupportUIHandler.getInstance().getUIBuilderInstance(context), false);

            btn_listitem_contactus_ticket_resolve_builder = new ViewBuilder(btn_listitem_contactus_ticket_resolve, SupportUIHandler.getInstance().getUIBuilderInstance(context), false);
            container_contactus_ticket_listitem_builder = new ViewBuilder(container_contactus_ticket_listitem, SupportUIHandler.getInstance().getUIBuilderInstance(context), false);

            containder_listitem_contactus_ticket_info_builder = new ViewBuilder(containder_listitem_contactus_ticket_info, SupportUIHandler.getInstance().getUIBuilderInstance(context), false);
            img_listitem_contactus_ticket_icon_builder = new ViewBuilder(img_listitem_contactus_ticket_icon, SupportUIHandler.getInstance().getUIBuilderInstance(context), false);
            txt_listitem_contactus_ticket_issue_builder = new ViewBuilder(txt_listitem_contactus_ticket_issue, SupportUIHandler.getInstance().getUIBuilderInstance(context), false);
            txt_listitem_contactus_ticket_no_builder = new ViewBuilder(txt_listitem_contactus_ticket_no, SupportUIHandler.getInstance().getUIBuilderInstance(context), false);
            container_contactus_ticket_info_builder = new ViewBuilder(container_contactus_ticket_info, SupportUIHandler.getInstance().getUIBuilderInstance(context), false);
        }

        /**
         * The values are handed to ViewBuilder, which decides how they map to on-screen sizes. The
         * icon container's marginRight(30) is called after margin(15, 15, 15, 15), so it is
         * applied after the uniform margin.
         */
        private void renderViewBuilder() {

            container_contactus_ticket_info_builder.marginTop(40);

            container_listitem_contactus_ticket_icon_builder.dimention(300);
            container_listitem_contactus_ticket_icon_builder.margin(15, 15, 15, 15);
            container_listitem_contactus_ticket_icon_builder.marginRight(30);

            containder_listitem_contactus_ticket_info_builder.marginLeft(20);
            txt_listitem_contactus_ticket_issue_builder.marginBottom(20);

            btn_listitem_contactus_ticket_resolve_builder.width(350);
            btn_listitem_contactus_ticket_resolve_builder.height(135);

            container_contactus_ticket_listitem_builder.marginTop(20);
            container_contactus_ticket_listitem_builder.marginBottom(20);

            img_listitem_contactus_ticket_icon_builder.dimention(170);
            btn_listitem_contactus_ticket_resolve_builder.marginRight(30);
            btn_listitem_contactus_ticket_resolve_builder.marginBottom(40);
            btn_listitem_contactus_ticket_resolve_builder.marginTop(40);
        }

        /**
         * Text sizes also go through the builders rather than straight to the TextViews, so they
         * follow the same scaling as the dimensions.
         */
        private void setTextSizes() {

            txt_listitem_contactus_ticket_issue_builder.textSize(70.0F);
            txt_listitem_contactus_ticket_no_builder.textSize(75.0F);
            btn_listitem_contactus_ticket_resolve_builder.textSize(65.0F);
        }

        /**
         * Each typeface is applied only when its look-and-feel section exists; otherwise the view
         * keeps its layout typeface. The ticket number uses the button text typeface, not a
         * contact-us one.
         */
        private void setTextViewTypeFaces() {

            if (SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_1 != null)
                txt_listitem_contactus_ticket_issue.setTypeface(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_1.typeface_text);

            if (SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_button_info != null)
                txt_listitem_contactus_ticket_no.setTypeface(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_button_info.typeface_text);

            if (SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_button_info != null)
                btn_listitem_contactus_ticket_resolve.setTypeface(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_button_info.typeface_text);
        }

        /**
         * The button colour is parsed from the look-and-feel colour string, while the issue and
         * ticket-number colours come from resources, applied only when their look-and-feel section
         * is present.
         */
        private void setLookAndFeel() {

            if (SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_button_info != null)
                btn_listitem_contactus_ticket_resolve.setTextColor(UtilsGeneral.convertStringToIntegerColor(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_button_info.color_text));

            if (SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_1 != null)
                txt_listitem_contactus_ticket_issue.setTextColor(context.getResources().getColor(R.color.secondary_text));

            if (SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_2 != null) {

                txt_listitem_contactus_ticket_no.setTextColor(context.getResources().getColor(R.color.primary_text));

                // The shadow is added only when the section also defines shadow_text; its radius,
                // offsets and parsed colour are passed to setShadowLayer in that order.
                if (SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_2.shadow_text != null)
                    txt_listitem_contactus_ticket_no.setShadowLayer(
                            SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_2.shadow_text.shadow_radius,
                            SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_2.shadow_text.shadow_dx,
                            SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_2.shadow_text.shadow_dy,
                            UtilsGeneral.convertStringToIntegerColor(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_2.shadow_text.shadow_color));
            }
        }


    }

}
