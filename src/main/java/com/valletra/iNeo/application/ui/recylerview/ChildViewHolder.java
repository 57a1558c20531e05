package com.valletra.iNeo.application.ui.recylerview;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of a child row in an {@link ExpandableAdapter}: knows the positions of its parent
 * in the parent list and of itself in that parent's children.
 */
public class ChildViewHolder<C> extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private int parentPosition = RecyclerView.NO_POSITION;
    private int childPosition = RecyclerView.NO_POSITION;

    public ChildViewHolder(View itemView) {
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

    public int getParentPosition() {
        return parentPosition;
    }

    public int getChildPosition() {
        return childPosition;
    }

    void bindPositions(int parentPosition, int childPosition) {
        this.parentPosition = parentPosition;
        this.childPosition = childPosition;
    }
}
