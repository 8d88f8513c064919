/*
 * Base RecyclerView adapter over a list of ListEntry. It binds each entry and installs a click
 * listener that moves the selection, redraws every item and then tells the ItemCallback. An index
 * of -1 means nothing is selected.
 */
package com.pririrex.promo;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Base of the list adapters: keeps the selected position; a click on an item selects it and
 * tells the callback whether it was selected before. Binding goes through bindViewHolder, which
 * hands on to bindItem unless a subclass overrides it.
 */
public abstract class BaseListAdapter extends RecyclerView.Adapter {

    protected int index = -1;
    protected ItemCallback<ListEntry> callback;
    private final Context context;
    private final List<ListEntry> entries;

    /**
     * The last argument is the caller's layout choice, which the adapter itself does not use.
     */
    public BaseListAdapter(Context context, List<ListEntry> entries, ItemCallback<ListEntry> callback,
                           int layout) {
        this.context = context;
        this.entries = entries;
        this.callback = callback;
    }

    public boolean isSelected(int position) {
        return position == index;
    }

    protected View inflate(int layout, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layout, parent, false);
    }

    public void onSelected(int position) {
        index = position;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Binds with the position at bind time, but the listener below reads the position again
        // when clicked.
        bindViewHolder(holder, position, entries.get(position), isSelected(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taken at click time, so it stays right after items move without a rebind.
                int clicked = holder.getAdapterPosition();
                // Read before onSelected moves the index: with index 2, clicking 2 reports true,
                // while clicking 4 reports false and sets index 4.
                boolean wasSelected = isSelected(clicked);
                onSelected(clicked);
                // Rebinds all items so that both the old and the new selection redraw.
                notifyDataSetChanged();
                if (callback != null) {
                    callback.onItemClick(clicked, entries.get(clicked), wasSelected);
                }
            }
        });
    }

    protected void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object item, boolean selected) {
        bindItem(holder, position, item, selected);
    }

    /**
     * Does nothing by default; subclasses that keep the default bindViewHolder override this to
     * draw an item.
     */
    protected void bindItem(RecyclerView.ViewHolder holder, int position, Object item, boolean selected) {
    }
}
