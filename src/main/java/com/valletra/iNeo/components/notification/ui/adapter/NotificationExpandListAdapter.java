/*
 * Shows notifications as an expandable list: each NotificationsData is a header row, and its
 * children are SubNotificationData rows. Both kinds of row are bound through holders whose layouts
 * come from the items' getType values. The hosting Context must implement
 * NotificationSubItemCallback, because child holders forward delete taps to it with the parent and
 * child positions. The caller then uses updateItem or the remove methods to change the shared list
 * and notify the view. ItemDecoration adds vertical spacing between the rows.
 */
package com.valletra.iNeo.components.notification.ui.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.application.ui.recylerview.ExpandableAdapter;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.components.notification.model.NotificationsData;
import com.valletra.iNeo.components.notification.model.SubNotificationData;
import com.valletra.iNeo.components.notification.ui.adapter.holder.NotificationHeaderViewHolder;
import com.valletra.iNeo.components.notification.ui.adapter.holder.NotificationSubViewHolder;

import java.util.ArrayList;

@SuppressWarnings({"unchecked"})
public class NotificationExpandListAdapter extends ExpandableAdapter<NotificationHeaderViewHolder, NotificationSubViewHolder, NotificationsData, SubNotificationData> {

    // Log tag taken from the runtime class, so a subclass logs under its own name.
    private final String TAG = getClass().getSimpleName();

    private Context context;

    // Null when the context does not implement the interface; child rows then receive a null
    // callback and their delete taps do nothing.
    private NotificationSubItemCallback notificationSubItemCallback;
    // The same list object is passed to the superclass constructor; the update and remove methods
    // change it in place rather than replacing it.
    private ArrayList<NotificationsData> notificationsDataArrayList;

    private LayoutInflater inflater;

    public NotificationExpandListAdapter(Context context, ArrayList<NotificationsData> notificationsDataArrayList) {
        super(notificationsDataArrayList);
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.notificationsDataArrayList = notificationsDataArrayList;

        // Only checked and logged: construction still succeeds when the context lacks the
        // callback.
        if (context instanceof NotificationSubItemCallback)

            notificationSubItemCallback = (NotificationSubItemCallback) context;

        else
            IpruLogger.e(TAG, "implements NotificationSubItemCallback on activity");
    }

    @Override
    public NotificationHeaderViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup, int viewType) {
        // viewType is the parent's getType() value, used directly as a layout resource id, so
        // every header type must name a layout.
        View movieView = inflater.inflate(viewType, parentViewGroup, false);
        return new NotificationHeaderViewHolder(context, movieView);
    }


    @Override
    public NotificationSubViewHolder onCreateChildViewHolder(ViewGroup childViewGroup, int viewType) {
        // As for headers, the child's getType() value is inflated as a layout resource id.
        View artistView = inflater.inflate(viewType, childViewGroup, false);
        return new NotificationSubViewHolder(artistView);
    }

    @Override
    public void onBindParentViewHolder(NotificationHeaderViewHolder notificationHeaderViewHolder, int position) {
        NotificationsData notificationsData = getParent(position);
        notificationHeaderViewHolder.bind(notificationsData);
    }

    @Override
    public void onBindChildViewHolder(NotificationSubViewHolder notificationSubViewHolder, int position, int childPosition) {
        SubNotificationData temp = getChild(position, childPosition);
        notificationSubViewHolder.bind(temp, notificationSubItemCallback);
    }

    @Override
    public int getParentType(int position) {
        return notificationsDataArrayList.get(position).getType();
    }

    @Override
    public int getChildType(int position, int childPosition) {
        return notificationsDataArrayList.get(position).getChildren().get(childPosition).getType();
    }

    public interface NotificationSubItemCallback {
        void onSubNotificationItemTab(int parentPosition, int childPosition, String action);
    }

    // Swaps in new header data at parentPosition and redraws that row; an out-of-range position
    // throws inside the try and is only logged.
    public void updateItem(int parentPosition, NotificationsData notificationsData) {
        try {
            notificationsDataArrayList.set(parentPosition,
                    notificationsData);
            notifyItemChanged(parentPosition);
        } catch (Exception e) {
            IpruLogger.e(TAG, "updateItem:- " + e.getMessage());
        }
    }

    // Deletes one child and announces its removal, then refreshes the parent row; when the group
    // has no children, nothing is removed and only the refresh runs. An invalid child index throws
    // inside the try and is only logged.
    public void removeChildFromAdapter(int parentPosition, int childPosition) {
        try {
            if (!notificationsDataArrayList
                    .get(parentPosition).getChildren().isEmpty()) {
                notificationsDataArrayList
                        .get(parentPosition).getChildren().remove(childPosition);
                notifyChildItemRemoved(parentPosition, childPosition);
            }
            notifyItemChanged(parentPosition);
        } catch (Exception e) {
            IpruLogger.e(TAG, "removeChildFromAdapter:- " + e.getMessage());
        }
    }

    // Removes the group, sends the removal notice and then a full data-set refresh, so every
    // remaining row is rebound.
    public void removeParentGroupFromAdapter(int parentPosition) {
        try {
            notificationsDataArrayList.remove(parentPosition);
            notifyParentItemRemoved(parentPosition);
            notifyDataSetChanged();
        } catch (Exception e) {
            IpruLogger.e(TAG, "removeParentGroupFromAdapter:- " + e.getMessage());
        }
    }

    // Removes a group only once all its children are gone, for example after its last delete; with
    // no try here, an out-of-range parentPosition throws from get.
    public void removeParentFromAdapter(int parentPosition) {
        if (notificationsDataArrayList.get(parentPosition).getChildren().isEmpty()) {
            removeParentGroupFromAdapter(parentPosition);
        }
    }

    // Each call builds a new decoration; the constructor is private, so this is the only way
    // outside code gets one.
    public NotificationExpandListAdapter.ItemDecoration getItemDecoration() {
        return new ItemDecoration();
    }

    public class ItemDecoration extends RecyclerView.ItemDecoration {
        int itemOffset;

        /**
         * Reads the offset once, in pixels, from the adapter's context; reaching that context is
         * why this is an inner class.
         */
        private ItemDecoration() {
            itemOffset = context.getResources().getDimensionPixelSize(R.dimen.itemOffset);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            // Top margin on every item; the last item also gets a bottom margin
            int position = parent.getChildAdapterPosition(view);
            // Example with three rows: positions 0 and 1 get only the top offset, and position 2
            // gets both the top and the bottom offset.
            if (position == getItemCount() - 1)
                outRect.set(0, itemOffset, 0, itemOffset);
            else
                outRect.set(0, itemOffset, 0, 0);
        }
    }

}
