/*
 * Keeps its own copy of the items so reorderItems can move one without touching the caller's list.
 * It notifies observers after each move so the grid redraws in the new order. Subclasses supply
 * getView. getItemId is the current position, so an item's id changes when it moves.
 */
package com.android.dyanamicGrid;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a DynamicGridView: holds the items in their current order and moves one to another
 * position when the grid reports a drag over it.
 */
public abstract class BaseDynamicGridAdapter extends BaseAdapter {

    private final Context context;
    private final List<Object> items = new ArrayList<Object>();
    private final int columnCount;

    protected BaseDynamicGridAdapter(Context context, List<?> items, int columnCount) {
        this.context = context;
        this.items.addAll(items);
        this.columnCount = columnCount;
    }

    public Context getContext() {
        return context;
    }

    public int getColumnCount() {
        return columnCount;
    }

    /** The items in the order the grid shows them now. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public List getItems() {
        // A fresh list on every call; changes made to it don't reach the adapter.
        return new ArrayList(items);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** Takes the item at originalPosition out and puts it back at newPosition. */
    public void reorderItems(int originalPosition, int newPosition) {
        // Example: for items A B C D, reorderItems(0, 2) removes A and then inserts it at index 2,
        // giving B C A D. A newPosition at or past the count is ignored.
        if (newPosition < getCount()) {
            items.add(newPosition, items.remove(originalPosition));
            notifyDataSetChanged();
        }
    }
}
