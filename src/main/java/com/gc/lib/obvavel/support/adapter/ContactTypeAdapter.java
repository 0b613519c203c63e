/*
 * Lists a fixed set of five contact types in a RecyclerView and reports the one the user picks to
 * an IContactTypePicker. The list is built once from string resources in the constructor.
 * onBindViewHolder passes each entry to setListItemData through the current_contactus_type field
 * and stores it on the holder. A click on a row's container views reads the holder from the view
 * tag and hands its ContactUsType to the picker. Focus is set up for D-pad use: each row gets a
 * unique container id, left and right presses stay on the row, and the first row requests focus
 * when bound.
 */
package com.gc.lib.obvavel.support.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gc.lib.obvavel.modules.uibuilder.ViewBuilder;
import com.gc.lib.obvavel.support.R;
import com.gc.lib.obvavel.support.handler.SupportLookAndFeelHandler;
import com.gc.lib.obvavel.support.handler.SupportUIHandler;
import com.gc.lib.obvavel.support.interfaces.IContactTypePicker;
import com.gc.lib.obvavel.support.model.ContactUsType;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsGeneral;

import java.util.ArrayList;

public class ContactTypeAdapter extends RecyclerView.Adapter<ContactTypeAdapter.ViewHolder> {
    /**
     * Id most recently given to a row container; each onCreateViewHolder call overwrites it.
     */
    int view_unique_id;
    IContactTypePicker _IContactTypePicker;
    ArrayList<ContactUsType> list_contactus_type;
    /**
     * Passes the entry from onBindViewHolder to setListItemData and holds the entry bound most
     * recently, so it must be assigned before setListItemData runs.
     */
    ContactUsType current_contactus_type;
    int current_position;
    Context context;

    public ContactTypeAdapter(Context context, IContactTypePicker _IContactTypePicker) {
        this._IContactTypePicker = _IContactTypePicker;
        this.context=context;
        // initList reads string resources through context, so context must be assigned first.
        initList();
    }

    /**
     * Entries are added in display order, so the entry that uses txt_contactus_type_1 comes last,
     * at position 4. The first constructor argument follows the positions 0 to 4, and the second
     * runs 2, 3, 4, 5, 1.
     */
    private void initList() {
        list_contactus_type = new ArrayList<>();

        list_contactus_type.add(new ContactUsType(0,2, context.getResources().getString(R.string.txt_contactus_type_2)));
        list_contactus_type.add(new ContactUsType(1,3, context.getResources().getString(R.string.txt_contactus_type_3)));
        list_contactus_type.add(new ContactUsType(2,4, context.getResources().getString(R.string.txt_contactus_type_4)));
        list_contactus_type.add(new ContactUsType(3,5, context.getResources().getString(R.string.txt_contactus_type_5)));
        list_contactus_type.add(new ContactUsType(4,1, context.getResources().getString(R.string.txt_contactus_type_1)));

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_contactus_type, parent, false);
        final ViewHolder viewHolder = new ViewHolder(v);

        // Each container gets its own generated id in place of the layout id that every row
        // shares, so the self-pointing next-focus ids set here and in onBindViewHolder name this
        // container alone. The id is set before getId is read below.
        view_unique_id = UtilsGeneral.getViewUniqueId();
        viewHolder.container_contactuustype_item.setId(view_unique_id);

        viewHolder.container_contactuustype_item.setFocusable(true);
        viewHolder.container_contactuustype_item.setNextFocusLeftId(viewHolder.container_contactuustype_item.getId());
        viewHolder.container_contactuustype_item.setNextFocusRightId(viewHolder.container_contactuustype_item.getId());


        return viewHolder;

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        current_position = position;

        current_contactus_type = list_contactus_type.get(position);
        setListItemData(holder);

        // The first row keeps up-presses on itself and requests focus when it is bound, so the
        // list opens with focus on its first entry.
        if (position == 0) {

            holder.container_contactuustype_item.setNextFocusUpId(holder.container_contactuustype_item.getId());
            holder.container_contactuustype_item.requestFocus();

        }

        // The last row, position 4 with the initial list, stops down-presses on itself. Other rows
        // are reset to NO_ID because holders are reused across positions.
        if (position == list_contactus_type.size() - 1) {
            holder.container_contactuustype_item.setNextFocusDownId(holder.container_contactuustype_item.getId());
        } else {
            holder.container_contactuustype_item.setNextFocusDownId(View.NO_ID);
        }

    }

    @Override
    public int getItemCount() {
        // Five with the list built by initList.
        return list_contactus_type.size();
    }

    /**
     * Styling runs once in the constructor, in the order shown, because later steps use the views
     * found by initResources and the builders made by initViewBuilder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_contactus_type_item;
        public View container_contactuustype_item,container_listitem_contacttype;
        public View convertView;

        public CardView card_container_contactuustype_item;

        public ViewBuilder txt_contactus_type_item_builder;
        public ViewBuilder container_contactuustype_item_builder;
        public ViewBuilder card_container_contactuustype_item_builder;
        public ViewBuilder container_listitem_contacttype_builder;

        /**
         * Entry shown by this row, set in setListItemData and read by onListItemClick through the
         * view tag.
         */
        public ContactUsType _ContactUsType;

        public ViewHolder(View itemView) {
            super(itemView);
            convertView = itemView;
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

        private void initResources() {

            container_contactuustype_item = (View) convertView.findViewById(R.id.container_contactuustype_item);
            card_container_contactuustype_item = (CardView) convertView.findViewById(R.id.card_container_contactuustype_item);
            txt_contactus_type_item = (TextView) convertView.findViewById(R.id.txt_contactus_type_item);
            container_listitem_contacttype = (View) convertView.findViewById(R.id.container_listitem_contacttype);

        }

        private void initClickListner() {

            container_contactuustype_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onListItemClick(v);
                }
            });

            container_listitem_contacttype.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onListItemClick(v);
                }
            });
        }

        /**
         * Both clickable views are tagged with this holder in setViewTag, so either one yields the
         * same entry. The entry passed to the picker is null if the row was never bound.
         */
        private void onListItemClick(View v) {
            ViewHolder _ViewHolder = (ViewHolder) v.getTag();
            _IContactTypePicker.onContactTypePick(_ViewHolder._ContactUsType);
        }

        private void initViewFocusListner() {
            // The card color switches between state_focused and theme_background as the container
            // gains and loses focus.
            container_contactuustype_item.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean b) {
                    if (b) {
                        card_container_contactuustype_item.setCardBackgroundColor(context.getResources().getColor(R.color.state_focused));
                    } else {
                        card_container_contactuustype_item.setCardBackgroundColor(context.getResources().getColor(R.color.theme_background));
                    }
                }
            });
        }

        private void initViewBuilder() {
            txt_contactus_type_item_builder = new ViewBuilder(txt_contactus_type_item, SupportUIHandler.getInstance().getUIBuilderInstance(context), false);
            container_contactuustype_item_builder = new ViewBuilder(container_contactuustype_item, SupportUIHandler.getInstance().getUIBuilderInstance(context), false);
            card_container_contactuustype_item_builder = new ViewBuilder(card_container_contactuustype_item, SupportUIHandler.getInstance().getUIBuilderInstance(context), false);
            container_listitem_contacttype_builder = new ViewBuilder(container_listitem_contacttype, SupportUIHandler.getInstance().getUIBuilderInstance(context), false);
        }

        /**
         * Passes fixed values to ViewBuilder: text size 70, top and bottom text margins of 50, and
         * a row height of 200.
         */
        private void renderViewBuilder() {
            txt_contactus_type_item_builder.textSize(70);
            txt_contactus_type_item_builder.marginTop(50);
            txt_contactus_type_item_builder.marginBottom(50);
            container_listitem_contacttype_builder.height(200);
        }

        private void setTextSizes() {
        }

        private void setTextViewTypeFaces() {
            txt_contactus_type_item.setTypeface(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_button_info.typeface_text);
        }

        /**
         * The type name takes both its typeface and its color from text_button_info, which must be
         * non-null in the look-and-feel instance.
         */
        private void setLookAndFeel() {
            txt_contactus_type_item.setTextColor(UtilsGeneral.convertStringToIntegerColor(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_button_info.color_text));
        }

        private void setViewTag() {

            container_listitem_contacttype.setTag(this);
            container_contactuustype_item.setTag(this);

        }
    }

    /**
     * Reads current_contactus_type instead of taking the entry as an argument, so it shows the
     * right entry only right after onBindViewHolder sets that field.
     */
    private void setListItemData(ViewHolder holder) {
        holder.txt_contactus_type_item.setText(current_contactus_type.contactTypeName);
        holder._ContactUsType=current_contactus_type;
    }

}
