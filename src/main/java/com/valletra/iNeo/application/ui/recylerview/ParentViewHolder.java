package com.valletra.iNeo.application.ui.recylerview;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of a parent row in an {@link ExpandableAdapter}. The adapter hands it the bound
 * parent and its expanded state before the subclass binds it.
 */
public class ParentViewHolder<P> extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private P parent;
    private boolean expandable;
    private boolean expanded;

    public ParentViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The view with the given id inside this row, or null; looked up once and then cached.
     */
    public View getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            if (view != null)
                views.put(id, view);
        }
        return view;
    }

    public P getParent() {
        return parent;
    }

    /**
     * True when the parent has children to show.
     */
    public boolean isExpandable() {
        return expandable;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Called when the row is expanded or collapsed after it was bound; subclasses update the row
     * and call super.
     */
    public void onExpansionToggled(boolean expanded) {
        this.expanded = expanded;
    }

    void bindState(P parent, boolean expandable, boolean expanded) {
        this.parent = parent;
        this.expandable = expandable;
        this.expanded = expanded;
    }
}
