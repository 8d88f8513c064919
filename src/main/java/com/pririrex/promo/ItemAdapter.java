package com.pririrex.promo;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Menu list adapter. Each row has an icon, a selection icon and a label that can be hidden.
 */
class ItemAdapter extends BaseListAdapter {

    private Context context;
    private List<ListEntry> items;
    private boolean showText;

    public ItemAdapter(Activity context,
                       List<ListEntry> items,
                       ItemCallback<ListEntry> listener,
                       int layout,
                       boolean showText) {
        super(context, items, listener, layout);
        this.context = context;
        this.items = items;
        this.showText = showText;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private ImageView selectedIcon;
        private TextView label;

        ItemViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_menu_list_item);
            selectedIcon = itemView.findViewById(R.id.iv_menu_item_selection);
            label = itemView.findViewById(R.id.iv_menu_list_item_label);
        }

    }

    /**
     * The id is the position, so ids shift whenever items move.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public ItemViewHolder createItemViewHolder(
            ViewGroup parent,
            int viewType) {
        return new ItemViewHolder(inflate(R.layout.menu_list_item, parent));
    }

    /**
     * wasSelected is ignored; the selection state comes from isSelected(position).
     */
    protected void bindViewHolder(
            ItemViewHolder itemViewHolder,
            int position,
            ListEntry item,
            boolean wasSelected) {
        boolean selected = isSelected(position);
        itemViewHolder.selectedIcon.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        itemViewHolder.icon.setVisibility(selected ? View.INVISIBLE : View.VISIBLE);
        itemViewHolder.icon.setImageResource(item.getIconRes());
        if (showText) {
            String label = item.getLabel();
            if (label == null) label = context.getString(item.getLabelRes());
            itemViewHolder.label.setText(label);
            itemViewHolder.label.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the label's space, so row height is the same whether or not text
            // shows.
            itemViewHolder.label.setVisibility(View.INVISIBLE);
        }
        // Pressed shows the selected icon. The empty state set matches everything, so it must be
        // added last, because the first matching state wins.
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed},
                getDrawable(item.getSelectedIconRes()));
        stateListDrawable.addState(new int[]{},
                getDrawable(item.getIconRes()));
        itemViewHolder.icon.setImageDrawable(stateListDrawable);
    }

    private Drawable getDrawable(int resource) {
        // The one-argument getDrawable does not apply a theme.
        return context.getResources().getDrawable(resource);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onSelected(int newSelectedPosition) {
        this.index = newSelectedPosition;
    }

    @Override
    protected void bindItem(
            RecyclerView.ViewHolder viewHolder,
            int position,
                            Object item,
                            boolean selected) {
        // Assumes every holder came from createItemViewHolder and every item is a ListEntry;
        // otherwise it throws ClassCastException.
        bindViewHolder((ItemViewHolder) viewHolder, position, (ListEntry) item, selected);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

}
