package com.valletra.iNeo.application.ui.recylerview;

import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * RecyclerView adapter over a list of parents, each with its own list of children. The rows are
 * the parents in order, each followed by its children while it is expanded. Tapping a parent row
 * expands or collapses it.
 *
 * @param <PVH> parent view holder
 * @param <CVH> child view holder
 * @param <P>   parent item, which hands out its children
 * @param <C>   child item
 */
public abstract class ExpandableAdapter<PVH extends ParentViewHolder, CVH extends ChildViewHolder, P extends ExpandableAdapter.ParentItem<C>, C>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Any number of parents can be expanded at once. */
    public static final int MODE_NORMAL = 0;
    /** Expanding a parent collapses the one that was expanded before. */
    public static final int MODE_SINGLE_EXPAND = 1;

    /**
     * A parent item: its children are shown under it while it is expanded.
     */
    public interface ParentItem<C> {
        List<C> getChildren();
    }

    public interface OnParentLongClickListener {
        /**
         * @param parent the RecyclerView showing the adapter
         * @param view   the long-clicked view of a parent row
         * @return true if the long click was consumed
         */
        boolean onParentLongClick(RecyclerView parent, View view);
    }

    public interface OnParentExpandCollapseListener {
        void onParentExpanded(RecyclerView recyclerView, ParentViewHolder parentViewHolder, int position, boolean animate, boolean isClickOnParent);

        void onParentCollapsed(RecyclerView recyclerView, ParentViewHolder parentViewHolder, int position, boolean animate, boolean isClickOnParent);
    }

    /**
     * Returned by {@link #parentLongClickTargets(int...)}: the views of each parent row that
     * report long clicks.
     */
    public class ParentLongClickTargets {
        private final int[] viewIds;

        private ParentLongClickTargets(int[] viewIds) {
            this.viewIds = viewIds;
        }

        public void listenParentLongClick(OnParentLongClickListener listener) {
            parentLongClickIds = viewIds;
            parentLongClickListener = listener;
        }
    }

    private final List<P> parents;
    private final Set<P> expandedParents = Collections.newSetFromMap(new IdentityHashMap<P, Boolean>());
    /** Flattened rows: {parent position, child position or -1 for the parent row itself}. */
    private List<int[]> rows;
    private final SparseBooleanArray parentViewTypes = new SparseBooleanArray();
    private final List<OnParentExpandCollapseListener> expandCollapseListeners = new ArrayList<>();
    private int expandCollapseMode = MODE_NORMAL;
    private int[] parentLongClickIds = new int[0];
    private OnParentLongClickListener parentLongClickListener;
    private RecyclerView recyclerView;

    public ExpandableAdapter(List<P> parents) {
        this.parents = parents;
        rows = buildRows();
        // A plain notifyDataSetChanged (the parent list changed as a whole) rebuilds the rows.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                forgetRemovedParents();
                rows = buildRows();
            }
        });
    }

    public abstract PVH onCreateParentViewHolder(ViewGroup parentViewGroup, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup childViewGroup, int viewType);

    public abstract void onBindParentViewHolder(PVH parentViewHolder, int parentPosition);

    public abstract void onBindChildViewHolder(CVH childViewHolder, int parentPosition, int childPosition);

    public abstract int getParentType(int parentPosition);

    public abstract int getChildType(int parentPosition, int childPosition);

    public P getParent(int parentPosition) {
        return parents.get(parentPosition);
    }

    public C getChild(int parentPosition, int childPosition) {
        return parents.get(parentPosition).getChildren().get(childPosition);
    }

    /**
     * The parent position of the row at the given adapter position (the parent itself or one of
     * its children), or RecyclerView.NO_POSITION.
     */
    public int getParentPosition(int flatPosition) {
        if (flatPosition < 0 || flatPosition >= rows.size())
            return RecyclerView.NO_POSITION;
        return rows.get(flatPosition)[0];
    }

    /**
     * @param mode {@link #MODE_NORMAL} or {@link #MODE_SINGLE_EXPAND}
     */
    public void setExpandCollapseMode(int mode) {
        this.expandCollapseMode = mode;
    }

    public void addParentExpandCollapseListener(OnParentExpandCollapseListener listener) {
        if (listener != null && !expandCollapseListeners.contains(listener))
            expandCollapseListeners.add(listener);
    }

    /**
     * Views (by id) of each parent row whose long clicks go to the listener given next.
     */
    public ParentLongClickTargets parentLongClickTargets(int... viewIds) {
        return new ParentLongClickTargets(viewIds);
    }

    public void collapseParent(int parentPosition) {
        collapseParent(parentPosition, false);
    }

    /**
     * Call after removing a child from its parent's list.
     */
    public void notifyChildItemRemoved(int parentPosition, int childPosition) {
        int flat = flatPositionOf(parentPosition, childPosition);
        rows = buildRows();
        if (flat != RecyclerView.NO_POSITION) {
            notifyItemRemoved(flat);
            notifyItemRangeChanged(flat, rows.size() - flat);
        }
    }

    /**
     * Call after removing a parent from the parent list.
     */
    public void notifyParentItemRemoved(int parentPosition) {
        int start = flatPositionOf(parentPosition, -1);
        int count = 0;
        for (int i = Math.max(start, 0); i < rows.size() && rows.get(i)[0] == parentPosition; i++)
            count++;
        forgetRemovedParents();
        rows = buildRows();
        if (start != RecyclerView.NO_POSITION && count > 0) {
            notifyItemRangeRemoved(start, count);
            notifyItemRangeChanged(start, rows.size() - start);
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        int[] row = rows.get(position);
        if (row[1] < 0) {
            int type = getParentType(row[0]);
            parentViewTypes.put(type, true);
            return type;
        }
        return getChildType(row[0], row[1]);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (!parentViewTypes.get(viewType))
            return onCreateChildViewHolder(viewGroup, viewType);

        final PVH holder = onCreateParentViewHolder(viewGroup, viewType);
        holder.itemView.setOnClickListener(new ToggleListener(holder));
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] row = rows.get(position);
        if (row[1] < 0) {
            P parent = parents.get(row[0]);
            PVH parentViewHolder = (PVH) holder;
            parentViewHolder.bindState(parent, hasChildren(parent), expandedParents.contains(parent));
            listenLongClicks(parentViewHolder);
            onBindParentViewHolder(parentViewHolder, row[0]);
        } else {
            CVH childViewHolder = (CVH) holder;
            childViewHolder.bindPositions(row[0], row[1]);
            onBindChildViewHolder(childViewHolder, row[0], row[1]);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    private void expandParent(int parentPosition, boolean isClickOnParent) {
        P parent = parents.get(parentPosition);
        if (expandedParents.contains(parent) || !hasChildren(parent))
            return;
        if (expandCollapseMode == MODE_SINGLE_EXPAND) {
            for (int i = 0; i < parents.size(); i++) {
                if (i != parentPosition && expandedParents.contains(parents.get(i)))
                    collapseParent(i, isClickOnParent);
            }
        }
        expandedParents.add(parent);
        rows = buildRows();
        int flat = flatPositionOf(parentPosition, -1);
        notifyItemRangeInserted(flat + 1, parent.getChildren().size());
        ParentViewHolder holder = toggledHolder(flat, true);
        for (OnParentExpandCollapseListener listener : new ArrayList<>(expandCollapseListeners))
            listener.onParentExpanded(recyclerView, holder, parentPosition, true, isClickOnParent);
    }

    private void collapseParent(int parentPosition, boolean isClickOnParent) {
        P parent = parents.get(parentPosition);
        if (!expandedParents.contains(parent))
            return;
        int flat = flatPositionOf(parentPosition, -1);
        int shown = 0;
        for (int i = flat + 1; i < rows.size() && rows.get(i)[0] == parentPosition; i++)
            shown++;
        expandedParents.remove(parent);
        rows = buildRows();
        if (shown > 0)
            notifyItemRangeRemoved(flat + 1, shown);
        ParentViewHolder holder = toggledHolder(flat, false);
        for (OnParentExpandCollapseListener listener : new ArrayList<>(expandCollapseListeners))
            listener.onParentCollapsed(recyclerView, holder, parentPosition, true, isClickOnParent);
    }

    /**
     * Tells the parent row on screen, if any, that it was expanded or collapsed.
     */
    private ParentViewHolder toggledHolder(int flatPosition, boolean expanded) {
        if (recyclerView == null)
            return null;
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(flatPosition);
        if (!(holder instanceof ParentViewHolder))
            return null;
        ParentViewHolder parentViewHolder = (ParentViewHolder) holder;
        parentViewHolder.onExpansionToggled(expanded);
        return parentViewHolder;
    }

    /**
     * Hooks the long-click target views of a parent row to the long-click listener.
     */
    private void listenLongClicks(final PVH holder) {
        for (int id : parentLongClickIds) {
            View target = holder.getView(id);
            if (target == null)
                continue;
            // A long-clickable view takes the taps on it, so it toggles the parent as well.
            if (target != holder.itemView)
                target.setOnClickListener(new ToggleListener(holder));
            target.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return parentLongClickListener != null && parentLongClickListener.onParentLongClick(recyclerView, v);
                }
            });
        }
    }

    /**
     * Expands or collapses the parent shown by a holder when it is tapped.
     */
    private class ToggleListener implements View.OnClickListener {
        private final RecyclerView.ViewHolder holder;

        ToggleListener(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            int parentPosition = getParentPosition(holder.getBindingAdapterPosition());
            if (parentPosition == RecyclerView.NO_POSITION)
                return;
            if (isParentExpanded(parentPosition))
                collapseParent(parentPosition, true);
            else
                expandParent(parentPosition, true);
        }
    }

    private boolean isParentExpanded(int parentPosition) {
        return expandedParents.contains(parents.get(parentPosition));
    }

    private void forgetRemovedParents() {
        Set<P> present = Collections.newSetFromMap(new IdentityHashMap<P, Boolean>());
        present.addAll(parents);
        expandedParents.retainAll(present);
    }

    private boolean hasChildren(P parent) {
        return parent.getChildren() != null && !parent.getChildren().isEmpty();
    }

    private int flatPositionOf(int parentPosition, int childPosition) {
        for (int i = 0; i < rows.size(); i++) {
            int[] row = rows.get(i);
            if (row[0] == parentPosition && row[1] == childPosition)
                return i;
        }
        return RecyclerView.NO_POSITION;
    }

    private List<int[]> buildRows() {
        List<int[]> flat = new ArrayList<>();
        for (int p = 0; p < parents.size(); p++) {
            P parent = parents.get(p);
            flat.add(new int[]{p, -1});
            if (expandedParents.contains(parent) && parent.getChildren() != null) {
                for (int c = 0; c < parent.getChildren().size(); c++)
                    flat.add(new int[]{p, c});
            }
        }
        return flat;
    }
}
