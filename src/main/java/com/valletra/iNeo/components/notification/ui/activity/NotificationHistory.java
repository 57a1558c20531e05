/*
 * Shows the stored notification history in two lists and lets the user mark entries read or delete
 * one entry, a whole group or everything. The first list is expandable and groups entries by the
 * "category" field of each row's JSON text. The second is a flat list of the same entries.
 * onCreate cancels the app's posted system notifications, registers as the DAO callback, wires the
 * views in initView and schedules loadNotificationList after 500 ms. That method rebuilds both
 * lists on the UI thread from the rows that getNotificationList reads. Deletes and read updates go
 * to NotificationDAO from worker threads, with adapter changes posted back to the UI thread, and
 * the DAO's results come back through onNotificationSaveFinish and onNotificationDeleted.
 */
package com.valletra.iNeo.components.notification.ui.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import net.sqlcipher.database.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valletra.iNeo.R;
import com.valletra.iNeo.application.IpruApplication;
import com.valletra.iNeo.application.database.IpruSQLiteOpenHelper;
import com.valletra.iNeo.application.ui.AppProgressDialog;
import com.valletra.iNeo.application.ui.recylerview.ExpandableAdapter;
import com.valletra.iNeo.application.ui.recylerview.ExpandableRecyclerView;
import com.valletra.iNeo.application.ui.recylerview.ParentViewHolder;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.utils.AdobeAnalytics;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.common.interfaces.NavigationViewOnClickInterface;
import com.valletra.iNeo.components.common.ui.activity.BaseActivityWithMenu;
import com.valletra.iNeo.components.login.utils.RecyclerTouchListener;
import com.valletra.iNeo.components.notification.dao.NotificationDAO;
import com.valletra.iNeo.components.notification.model.NotificationsData;
import com.valletra.iNeo.components.notification.model.SubNotificationData;
import com.valletra.iNeo.components.notification.ui.adapter.NotificationExpandListAdapter;
import com.valletra.iNeo.components.notification.ui.adapter.Notificationadapter;
import com.valletra.iNeo.components.web.model.WebLinks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * A single instance handles the DAO callbacks, the adapter's sub-item taps, parent long clicks and
 * expand events, and the menu's navigation clicks, so all of them share the fields below.
 */
public class NotificationHistory extends BaseActivityWithMenu implements NavigationViewOnClickInterface, NotificationExpandListAdapter.NotificationSubItemCallback, NotificationDAO.NotificationDAOCallback, ExpandableAdapter.OnParentLongClickListener, ExpandableAdapter.OnParentExpandCollapseListener {

    private final String TAG = getClass().getSimpleName();
    private ExpandableRecyclerView expandableRecyclerView;
    private View notificationEmptyView;
    /**
     * Holds one entry per category, in the order each category first appears in the newest-first
     * query. Each load replaces the list as a whole, and the read and delete paths index it by
     * parent position.
     */
    private ArrayList<NotificationsData> notificationsDataArrayList = new ArrayList<>();
    private NotificationExpandListAdapter notificationExpandListAdapter;
    private NotificationDAO notificationDAO;
    private SwipeRefreshLayout notificationSwipeRefreshLayout;
    private Button notificationClearAllBtn;
    private AppProgressDialog progressDialog;
    /**
     * Kept so the next load can remove the previous adapter's decoration before adding the new
     * one. RecyclerView keeps every decoration added, so without this they would pile up on each
     * reload.
     */
    private RecyclerView.ItemDecoration notificationItemDecoration;

    /**
     * A single-element array; only index 0 is read, as the view type given to each group header.
     */
    private static final int[] TYPE_PARENT = {
            R.layout.notification_header_item_layout,
    };

    /**
     * A single-element array; only index 0 is read, as the view type given to each child entry.
     */
    private static final int[] TYPE_CHILD = {
            R.layout.notification_sub_item_layout,
    };
    private RecyclerView notificationlistview;
    private Notificationadapter mAdapter;
    /**
     * A flat, newest-first list of every notification that backs Notificationadapter.
     * getNotificationList appends to it as a side effect, and a tap's position in the flat list is
     * used as an index into it.
     */
    ArrayList<SubNotificationData> childList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_history, 1);

        try {
            // Cancels every notification this app has posted to the status bar; a failure is
            // caught inside and logged.
            clearAllNotification();
            // The field receives whatever setNotificationDAOCallback returns after it registers
            // this activity for save and delete callbacks.
            notificationDAO = NotificationDAO.getInstance(getApplicationContext()).setNotificationDAOCallback(this);
            setNavigationViewOnClickInterface(this);
            initView();
            // The first load waits 500 ms on the main looper, and initView has already bound the
            // views that the loader touches by then.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadNotificationList();
                }
            }, 500);
        } catch (Exception e) {
            IpruLogger.e(TAG, "onCreate:- " + e.getMessage());
        }
        AdobeAnalytics.getAdobeInstance().screenLoads("Notifications Screen","Notifications");
    }

    private void initView() {
        try {
            notificationSwipeRefreshLayout = findViewById(R.id.notification_swipe_refresh_layout);
            // A pull waits 500 ms and reloads; loadNotificationList is what turns the spinner off,
            // in both its empty and non-empty branches.
            notificationSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadNotificationList();
                        }
                    }, 500);
                }
            });

            notificationClearAllBtn = findViewById(R.id.notification_clear_all_btn);
            // Clear all only opens a confirmation dialog here; nothing is deleted until its
            // positive button is pressed.
            notificationClearAllBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteAllNotification();
                }
            });
            notificationlistview = findViewById(R.id.notification_listview);
            // A tap on a flat-list row marks that notification read, reloads after 500 ms and
            // attaches a delete listener to that row's delete button.
            notificationlistview.addOnItemTouchListener(new RecyclerTouchListener(NotificationHistory.this, notificationlistview, new RecyclerTouchListener.ClickListener() {
                @Override
                public void onClick(View view, final int position) {
                    // position is the flat list's adapter position and is used directly as an
                    // index into childList, so the two must stay in the same order.
                    final SubNotificationData subnotification=childList.get(position);
                    Log.e("SubnotificationID",""+subnotification.getId());
                    final ImageButton deletebtn = view.findViewById(R.id.notification_delete_btn);
                    int notificationId=childList.get(position).getId();
					// Marks only this one notification read in storage; the reload below is what
					// shows the new state on screen.
					notificationDAO.updateNotificationReadStatusPool(notificationId);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadNotificationList();
                        }
                    }, 500);
                    // The delete button of a row gets its listener only after that row has been
                    // tapped once. The listener finds that tap's notification by id, because the
                    // reload may have rebuilt childList or removed rows before it.
                    deletebtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                notificationDAO.deleteNotificationInPool(subnotification.getId());
                                // Finds the entry by id, removes it from childList and notifies
                                // the adapter at that same index, so the row animates out without
                                // a reload. If no id matches, only the stored row is deleted.
                                for (int i = 0; i < childList.size(); i++) {
                                    if (childList.get(i).getId() == subnotification.getId()) {
                                        childList.remove(i);
                                        mAdapter.notifyItemRemoved(i);
                                        break;
                                    }
                                }
                            }
                    });

                }

                @Override
                public void onLongClick(View view, int position) {

                }
            }));
            expandableRecyclerView = findViewById(R.id.notification_expandable_list_view);
            notificationEmptyView = findViewById(R.id.notification_empty_view);
        } catch (Exception e) {
            IpruLogger.e(TAG,"initView:- "+e.getMessage());
        }
    }

    /**
     * The worker thread does nothing but post to the UI thread, so the database query and every
     * view change run together on the main thread.
     */
    private void loadNotificationList() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // childList is emptied first because getNotificationList appends to it
                        // rather than building a new list.
                        childList.clear();
                        // The old adapter is detached only when earlier data and an adapter both
                        // exist; on the first load neither holds, so this step is skipped.
                        if(!notificationsDataArrayList.isEmpty() && notificationExpandListAdapter != null) {
                            notificationsDataArrayList.clear();
                            notificationExpandListAdapter.notifyDataSetChanged();
                            expandableRecyclerView.removeAllViewsInLayout();
                            expandableRecyclerView.setAdapter(null);
                        }

                        // The field is replaced by a new list, so the list held by the old adapter
                        // is not reused.
                        notificationsDataArrayList=getNotificationList(getApplicationContext());


                        if (!notificationsDataArrayList.isEmpty()) {
                            notificationSwipeRefreshLayout.setRefreshing(false);
                            notificationClearAllBtn.setVisibility(View.VISIBLE);
                            Log.e("notifications",""+notificationsDataArrayList);
                            notificationExpandListAdapter = new NotificationExpandListAdapter(NotificationHistory.this, notificationsDataArrayList);
                            notificationExpandListAdapter.setExpandCollapseMode(1);
                            // Registered so that expanding a group reaches onParentExpanded, which
                            // marks that group read.
                            notificationExpandListAdapter.addParentExpandCollapseListener(NotificationHistory.this);
                            expandableRecyclerView.setAdapter(notificationExpandListAdapter);
                            expandableRecyclerView.setEmptyView(notificationEmptyView);
                            if (notificationItemDecoration != null) {
                                expandableRecyclerView.removeItemDecoration(notificationItemDecoration);
                            }
                            notificationItemDecoration = notificationExpandListAdapter.getItemDecoration();
                            expandableRecyclerView.addItemDecoration(notificationItemDecoration);
                            expandableRecyclerView.setItemAnimator(new DefaultItemAnimator());

                            // A long press on a header's notification_header_view reaches
                            // onParentLongClick, which offers to delete the whole group.
                            notificationExpandListAdapter.parentLongClickTargets(R.id.notification_header_view).listenParentLongClick(NotificationHistory.this);

                            // Each non-empty load gives the flat list a new layout manager and a
                            // new Notificationadapter over childList, so mAdapter is set only
                            // after a load has found at least one row.
                            LinearLayoutManager layoutManager=new LinearLayoutManager(getApplicationContext());
                            notificationlistview.setLayoutManager(layoutManager);
                            notificationlistview.setItemAnimator(new DefaultItemAnimator());
                            mAdapter=new Notificationadapter(childList);
                            notificationlistview.setAdapter(mAdapter);
                        } else {
                            // With no stored rows, the spinner stops, Clear all is hidden and the
                            // empty view is attached to the expandable list.
                            notificationSwipeRefreshLayout.setRefreshing(false);
                            notificationClearAllBtn.setVisibility(View.GONE);
                            expandableRecyclerView.setEmptyView(notificationEmptyView);
                        }
                    }
                });
            }
        });
        thread.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // notificationDAO is null if onCreate failed before assigning it. The callback is cleared
        // in onPause and set again here, so DAO events reach a paused activity only if the DAO
        // keeps a callback elsewhere.
        if(notificationDAO != null){
            notificationDAO.setNotificationDAOCallback(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(notificationDAO != null) {
            notificationDAO.setNotificationDAOCallback(null);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the user is logged in, and when closeDrawerIfOpen() returns true.
        // Otherwise the activity finishes.
        if (!((IpruApplication) getApplication()).isLoggedIn()) {
            if (!closeDrawerIfOpen()) {
                super.onBackPressed();
                finish();
            }
        }
    }

    /**
     * Reads every stored row, highest id first, and groups the rows into parents by category, in
     * the order each category first appears. Example: ids 5 (offers), 4 (alerts) and 3 (offers)
     * give parents offers {5, 3} and alerts {4}, and childList [5, 4, 3]. Rows with no category
     * share one group. Any exception, such as malformed JSON or a missing notificationContent,
     * ends the scan and returns the groups built so far.
     */
    private ArrayList<NotificationsData> getNotificationList(Context context) {
        String selectQuery;
        Cursor cursor;
        ArrayList<NotificationsData> notificationsDataList = new ArrayList<>();
        selectQuery = "SELECT * FROM " + context.getString(R.string.TABLE_NOTIFICATION) + " ORDER BY " + context.getString(R.string.NOTIFICATION_ID) + " DESC";
        IpruSQLiteOpenHelper dbHelper = IpruSQLiteOpenHelper.getInstance(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        cursor = db.rawQuery(selectQuery, null);
        try {

            if (cursor != null) {
                Map<String, Integer> notificationMap = new HashMap<>();
                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    // The Cursor is now set to the right position
                    int notificationId = cursor.getInt(cursor.getColumnIndex(getString(R.string.NOTIFICATION_ID)));

                    String notificationString = cursor.getString(cursor.getColumnIndex(context.getString(R.string.NOTIFICATION_TEXT)));

                    String dateTime = cursor.getString(cursor.getColumnIndex(context.getString(R.string.NOTIFICATION_DATE_TIME)));

                    // isRead is false only when the column holds "No", in any letter case; any
                    // other value counts as read. A null value throws, and the scan ends.
                    boolean isRead=!cursor.getString(cursor.getColumnIndex(context.getString(R.string.NOTIFICATION_IS_READ))).equalsIgnoreCase("No");

                    IpruLogger.Log(TAG, "Notification:- " + notificationId + ", Read:- " + isRead);

                    JSONObject dataObject = new JSONObject(notificationString);

                    String category = "";

                    if (dataObject.has("category")) {
                        category = dataObject.getString("category");
                    }

                    String content = dataObject.getString("notificationContent");

                    // notificationMap maps each category to its index in notificationsDataList, so
                    // later rows of a category already seen join that parent.
                    if (notificationMap.containsKey(category)) {
                        // The Category is already present, so adding the sub-children in there.

                        int position = notificationMap.get(category);
                        NotificationsData notificationsData = notificationsDataList.get(position);

                        // The read map is keyed by notification id, and the expand and
                        // group-delete paths iterate it to find the group's ids.
                        notificationsData.getNotificationReadList().put(notificationId, isRead);

                        SubNotificationData subNotificationData = new SubNotificationData();

                        subNotificationData.setId(notificationId);

                        subNotificationData.setType(TYPE_CHILD[0]);

                        subNotificationData.setMessage(content);

                        subNotificationData.setDateTime(dateTime);

                        subNotificationData.setIsRead(isRead);

                        notificationsData.getChildren().add(subNotificationData);
                        // Each row is also appended to the flat childList, in query order, so the
                        // flat list stays newest first.
                        childList.add(subNotificationData);

                        // Adding the new Child list to the parent list.
                        notificationsDataList.set(position, notificationsData);
                    } else {

                        // New category, we are creating a new parent.

                        NotificationsData notificationsData = new NotificationsData();

                        SubNotificationData subNotificationData = new SubNotificationData();

                        subNotificationData.setId(notificationId);

                        subNotificationData.setType(TYPE_CHILD[0]);

                        subNotificationData.setMessage(content);

                        subNotificationData.setDateTime(dateTime);

                        subNotificationData.setIsRead(isRead);

                        notificationsData.getChildren().add(subNotificationData);
                        childList.add(subNotificationData);

                        notificationsData.setHeader(category);

                        notificationsData.setType(TYPE_PARENT[0]);

                        notificationsData.getNotificationReadList().put(notificationId, isRead);

                        notificationsDataList.add(notificationsData);

                        // The new parent's index is the map's size before insertion, which equals
                        // its position in notificationsDataList because both grow together. For
                        // example, the third new category gets index 2.
                        notificationMap.put(category, notificationMap.size());
                    }
                }
            }
        } catch (Exception e) {
            IpruLogger.e(TAG, "openAndQueryDatabase:- " + e.getMessage());
        } finally {
            if (cursor != null)
                cursor.close();
        }

        return notificationsDataList;
    }

    @Override
    public void onNavigationItemClick(final WebLinks webLinks) {
        // Starts the web page on the UI thread, whichever thread delivered the click.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Utils.startWebPageActivity(NotificationHistory.this, webLinks);
            }
        });
    }

    /**
     * Expanding a group marks its unread entries as read; a null holder or a null parent is
     * ignored.
     */
    @Override
    public void onParentExpanded(RecyclerView recyclerView, ParentViewHolder parentViewHolder, int position, boolean animate, boolean isClickOnParent) {
        if(parentViewHolder == null)
            return;

        NotificationsData notificationsData = (NotificationsData) parentViewHolder.getParent();
        if(notificationsData == null)
            return;

        if (notificationsData.getNotificationReadList().size() > 0) {
            // Marks the group's unread notifications as read
            updateNotificationReadStatus(position, notificationsData);
        }
    }

    @Override
    public void onParentCollapsed(RecyclerView recyclerView, ParentViewHolder parentViewHolder, int position, boolean animate, boolean isClickOnParent) {

    }

    /**
     * Only the "delete" action, in any letter case, opens a dialog; other actions are just logged.
     * A null action throws, and the exception is caught and logged.
     */
    @Override
    public void onSubNotificationItemTab(final int parentPosition, final int childPosition, final String action) {
        try {
            IpruLogger.Log(TAG, "onSubItemTab:- " + action);
            if(action.equalsIgnoreCase("delete")) {
                showNotificationDeleteDialog(parentPosition, childPosition);
            }

        } catch (Exception e) {
            IpruLogger.e(TAG, "onSubItemTab;- " + e.getMessage());
        }
    }

    @Override
    public boolean onParentLongClick(RecyclerView parent, View view) {
        // findContainingItemView finds the row that holds the pressed view,
        // getChildAdapterPosition gives its flat position, and getParentPosition turns that into
        // the group index the dialog uses.
        int flatPosition = parent.getChildAdapterPosition(parent.findContainingItemView(view));
        int parentPosition = notificationExpandListAdapter.getParentPosition(flatPosition);
        IpruLogger.Log(TAG, "ParentPosition:- " + parentPosition);
        showNotificationGroupDeleteDialog(parentPosition);
        return false;
    }

    /**
     * The dialog captures the group index when it opens, and only the positive button calls
     * deleteNotificationByGroup with it.
     */
    private void showNotificationGroupDeleteDialog(final int parentPosition) {
        try {
            DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            };
            DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    deleteNotificationByGroup(parentPosition);
                }
            };

            new Utils().createAlertDialog(getString(R.string.notification_dialog_title), getString(R.string.notification_group_delete_message), getString(R.string.yes), getString(R.string.no), null, positiveListener, cancelListener, null, NotificationHistory.this);
        } catch (Exception e) {
            IpruLogger.e(TAG,"showNotificationGroupDeleteDialog:-"+e.getMessage());
        }
    }

    /**
     * The dialog captures the group and child indexes when it opens, and only the positive button
     * calls deleteNotificationById with them.
     */
    private void showNotificationDeleteDialog(final int parentPosition, final int childPosition) {
        try {
            DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            };
            DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    deleteNotificationById(parentPosition, childPosition);
                }
            };

            new Utils().createAlertDialog(getString(R.string.notification_dialog_title), getString(R.string.notification_delete_message), getString(R.string.yes), getString(R.string.no), null, positiveListener, cancelListener, null, NotificationHistory.this);
        } catch (Exception e) {
            IpruLogger.e(TAG, "showNotificationDeleteDialog:- " + e.getMessage());
        }
    }

    /**
     * Only asks for confirmation; on yes it shows the progress dialog and asks the DAO to delete
     * everything. onNotificationDeleted is the method in this class that dismisses that dialog and
     * reloads.
     */
    private void deleteAllNotification() {
        try {
            DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            };
            DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    showProgressDialog();
                    notificationDAO.deleteAllNotification();
                }
            };

            new Utils().createAlertDialog(getString(R.string.notification_dialog_title), getString(R.string.notification_clear_all_message), getString(R.string.yes), getString(R.string.no), null, positiveListener, cancelListener, null, NotificationHistory.this);
        } catch (Exception e) {
            IpruLogger.e(TAG, "showNotificationDeleteDialog:- " + e.getMessage());
        }
    }

    @Override
    public void onNotificationSaveFinish() {
        clearAllNotification();
        if(notificationsDataArrayList.isEmpty()){
            loadNotificationList();
        } else {
            Toast.makeText(this, "You have new notification, Pull to refresh the notification list.", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onNotificationDeleted(int status) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 500);
        if(status == 1){
            loadNotificationList();
        } else if(status == 0) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(notificationsDataArrayList.isEmpty()) {
                        notificationClearAllBtn.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * On a worker thread, each id in the group's read map that is still false is marked read in
     * storage and set to true in the map. The adapter redraws the group on the UI thread only if
     * something changed. Example: {5: false, 3: true} updates only id 5. Putting a value for an
     * existing key keeps the map's size and key order, so the index loop stays valid.
     */
    private void updateNotificationReadStatus(final int position, final NotificationsData notificationsData) {
        try {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    boolean isModified = false;
                    for (int index = 0; index < notificationsData.getNotificationReadList().size(); index++) {
                        int key = notificationsData.getNotificationReadList().keyAt(index);
                        if (notificationsData.getNotificationReadList().get(key) == false) {
                            // Found a notification which is not read, making it read now.
                            notificationDAO.updateNotificationReadStatusPool(key);
                            notificationsData.getNotificationReadList().put(key, true);
                            isModified = true;
                        }
                    }

                    if(isModified) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                notificationExpandListAdapter.updateItem(position, notificationsData);
                            }
                        });
                    }
                }
            });
            thread.start();
        } catch (Exception e) {
            IpruLogger.e(TAG, "" + e.getMessage());
        }
    }

    /**
     * The group's read map is fetched before the collapse and removal are posted to the UI thread.
     * Each id in it is then deleted in storage from this worker thread. The progress dialog shown
     * here is dismissed only by dismissProgressDialog, which this class calls from
     * onNotificationDeleted.
     */
    private void deleteNotificationByGroup(final int parentPosition) {
        showProgressDialog();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    SparseBooleanArray notificationReadList = notificationsDataArrayList.get(parentPosition).getNotificationReadList();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            notificationExpandListAdapter.collapseParent(parentPosition);
                            notificationExpandListAdapter.removeParentGroupFromAdapter(parentPosition);
                        }
                    });
                    if(notificationReadList.size() > 0) {
                        for(int index = 0; index < notificationReadList.size(); index++) {
                            int notificationId = notificationReadList.keyAt(index);
                            notificationDAO.deleteNotificationInPool(notificationId);
                        }
                    }
                } catch (Exception e) {
                    IpruLogger.e(TAG, "deleteNotificationByGroup:- " + e.getMessage());
                }
            }
        });
        thread.start();
    }

    /**
     * Looks up the child by group and child index, posts its removal from the adapter and deletes
     * it in storage by id. 100 ms later, on the main looper, it calls removeParentFromAdapter for
     * the same group index. If the group has no children, nothing happens beyond the progress
     * dialog.
     */
    private void deleteNotificationById(final int parentPosition, final int childPosition) {
        showProgressDialog();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if(!notificationsDataArrayList.get(parentPosition).getChildren().isEmpty()) {
                        SubNotificationData data = (SubNotificationData) notificationsDataArrayList.get(parentPosition).getChildren().get(childPosition);
                        IpruLogger.Log(TAG, "removeItem:- " + parentPosition + ", " + childPosition);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                notificationExpandListAdapter.removeChildFromAdapter(parentPosition, childPosition);
                            }
                        });
                        notificationDAO.deleteNotificationInPool(data.getId());

                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                NotificationsData notificationsData = notificationsDataArrayList.get(parentPosition);
                                if (notificationsDataArrayList.contains(notificationsData)) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            notificationExpandListAdapter.removeParentFromAdapter(parentPosition);
                                        }
                                    });
                                }
                            }
                        }, 100);
                    }
                } catch (Exception e) {
                    IpruLogger.e(TAG, "deleteNotificationById:- " + e.getMessage());
                }
            }
        });
        thread.start();
    }

    /**
     * Any failure to reach the notification service is logged rather than thrown, so it cannot
     * stop onCreate or the save callback.
     */
    private void clearAllNotification() {
        try {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancelAll();
        } catch (Exception e) {
            IpruLogger.e(TAG, "clearAllNotification:- "+e.getMessage());
        }
    }

    /**
     * Locks the screen orientation while the dialog shows; only dismissProgressDialog unlocks it,
     * so each show needs a later dismiss.
     */
    private void showProgressDialog() {
        Utils.lockScreenOrientation(NotificationHistory.this);
        progressDialog = AppProgressDialog.show(NotificationHistory.this, null, false, true, null);
    }

    /**
     * Can be called from any thread because the work is posted to the UI thread. The orientation
     * is unlocked only if a dialog was actually showing, which keeps it paired with
     * showProgressDialog.
     */
    private void dismissProgressDialog() {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(progressDialog != null)  {
                        if(progressDialog.isShowing()) {
                            progressDialog.dismiss();
                            Utils.unlockScreenOrientation(NotificationHistory.this);
                        }
                    }
                }
            });
        } catch (Exception e) {
            IpruLogger.e(TAG,"dismissProgressDialog:- "+e.getMessage());
        }
    }
}
