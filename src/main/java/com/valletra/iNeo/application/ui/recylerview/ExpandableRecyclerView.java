/*
 * Keeps a separate empty view and this list's visibility in step with the adapter's item count. An
 * observer is moved from the old adapter to the new one whenever the adapter is swapped. Inserts,
 * removes and full changes then re-check the count, and a fresh setAdapter or setEmptyView does
 * the same.
 */
package com.valletra.iNeo.application.ui.recylerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView for an {@link ExpandableAdapter} that shows an empty view instead of itself while
 * its adapter has no items. It lays its rows out in a vertical list unless given another layout
 * manager.
 */
public class ExpandableRecyclerView extends RecyclerView {

    private View emptyView;

    /**
     * Item-changed and move notifications are not overridden, since they leave the item count
     * unchanged.
     */
    private final AdapterDataObserver emptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyView();
        }
    };

    public ExpandableRecyclerView(Context context) {
        this(context, null);
    }

    public ExpandableRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A layout manager may already be set from the layout's attributes by the super
        // constructor. The vertical LinearLayoutManager is only the fallback.
        if (getLayoutManager() == null)
            setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        Adapter old = getAdapter();
        // Unregistering first keeps a replaced adapter's later changes from toggling this view's
        // visibility.
        if (old != null)
            old.unregisterAdapterDataObserver(emptyObserver);
        super.setAdapter(adapter);
        if (adapter != null)
            adapter.registerAdapterDataObserver(emptyObserver);
        updateEmptyView();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyView();
    }

    private void updateEmptyView() {
        if (emptyView == null)
            return;
        // A null adapter counts as empty.
        boolean empty = getAdapter() == null || getAdapter().getItemCount() == 0;
        emptyView.setVisibility(empty ? VISIBLE : GONE);
        setVisibility(empty ? GONE : VISIBLE);
    }
}
