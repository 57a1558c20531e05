/*
 * Shows the OCR records saved in the local database as a vertical list and deletes a record when
 * its row is swiped left and the user confirms. onCreateView inflates the layout, finds the list,
 * loads the records through the database helper and binds them to an adapter, then initSwipe
 * attaches the swipe handling. The delete handler reads the record from
 * ocrJsonDataMappingArrayList and removes the row through mAdapter by the same position, so both
 * fields must be set before any swipe arrives.
 */
package com.valletra.iNeo.components.ocr.ui.fragment;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.application.database.IpruSQLiteOpenHelper;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.ocr.model.OcrJsonDataMapping;
import com.valletra.iNeo.components.ocr.ui.adapter.ExistingLeadAdapter;

import java.util.ArrayList;

public class ExistingLeadFragment extends Fragment {

    private ArrayList<OcrJsonDataMapping> ocrJsonDataMappingArrayList = new ArrayList<> ();
    RecyclerView existinglead_recycler;
    ExistingLeadAdapter mAdapter;
    /**
     * One Paint object reused on every swipe frame in onChildDraw; only its colour is changed
     * there.
     */
    private Paint paint = new Paint ();


    @Override
    public void onCreate ( Bundle savedInstanceState) {
        super.onCreate ( savedInstanceState );
    }

    @Override
    public View onCreateView ( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate ( R.layout.existing_lead, container, false );
        findview ( v );
        LinearLayoutManager mLayoutManager = new LinearLayoutManager ( getActivity () );
        existinglead_recycler.setLayoutManager ( mLayoutManager );
        existinglead_recycler.setItemAnimator ( new DefaultItemAnimator () );
        // The listener has a gesture detector that recognises taps, but onInterceptTouchEvent
        // returns false on every path, so it never takes touches away from the rows or from the
        // swipe helper.
        existinglead_recycler.addOnItemTouchListener ( new RecyclerView.OnItemTouchListener () {
            // onSingleTapUp returns true, which makes gestureDetector.onTouchEvent report true
            // only for the event that completes a single tap.
            GestureDetector gestureDetector = new GestureDetector ( getActivity (), new GestureDetector.SimpleOnGestureListener () {
                public boolean onSingleTapUp( MotionEvent e) {
                    return true;
                }
            } );

            public void onTouchEvent ( RecyclerView recyclerView, MotionEvent motionEvent) {
            }


            public boolean onInterceptTouchEvent (RecyclerView recyclerView, MotionEvent motionEvent) {
                View child = recyclerView.findChildViewUnder ( motionEvent.getX (), motionEvent.getY () );
                // Touches that land between rows, or that are not the end of a tap, are passed on
                // unchanged.
                if (child == null || !gestureDetector.onTouchEvent ( motionEvent )) {
                    return false;
                }
                recyclerView.getChildAdapterPosition ( child );
                return false;
            }

            public void onRequestDisallowInterceptTouchEvent ( boolean b) {
            }
        } );

        try {
            // Empties the list object held so far, then points the field at the list loaded from
            // the database.
            ocrJsonDataMappingArrayList.clear ();
            ocrJsonDataMappingArrayList = IpruSQLiteOpenHelper.getInstance ( getActivity () ).geOcrJsonDataMappings ();
            Log.e ( "ListSize", "" + ocrJsonDataMappingArrayList.size () );
            mAdapter = new ExistingLeadAdapter ( getActivity (), ocrJsonDataMappingArrayList );
            existinglead_recycler.setAdapter ( mAdapter );
            mAdapter.notifyDataSetChanged ();
        }catch (Exception e){

        }
        // Must run after findview, because initSwipe attaches to existinglead_recycler and would
        // hit a null field otherwise.
        initSwipe ();
        return v;
    }

    private void findview ( View v) {
        existinglead_recycler = (RecyclerView) v.findViewById ( R.id.existinglead_recycler );
    }

    private void initSwipe() {

        // Zero drag directions and LEFT as the only swipe direction, so rows cannot be reordered
        // and only a leftward swipe counts.
        ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback ( 0, ItemTouchHelper.LEFT ) {
            @Override
            public boolean onMove ( RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped (final RecyclerView.ViewHolder viewHolder, int direction) {
                // The position is read once when the swipe ends and is then used by both dialog
                // buttons.
                final int position = viewHolder.getAdapterPosition ();
                if (direction == ItemTouchHelper.LEFT) {

                    DialogInterface.OnClickListener deleteOCR = new DialogInterface.OnClickListener () {
                        public void onClick ( DialogInterface dialog, int which){
                            // The record is deleted from the database before its row is removed
                            // from the adapter; both use the same position.
                            IpruSQLiteOpenHelper.getInstance ( getActivity () ).deleteOCRData ( ocrJsonDataMappingArrayList.get ( position ) );
                            mAdapter.removeItem(position);
                            Log.e ( "ListSize", "" + ocrJsonDataMappingArrayList.size () );
                            dialog.dismiss ();
                        }
                    };

                    DialogInterface.OnClickListener cancelOCR = new DialogInterface.OnClickListener () {
                        public void onClick ( DialogInterface dialog, int which){
                            dialog.dismiss ();
                         // Rebinding the row brings the swiped-away view back into place when the
                         // user declines the delete.
                         mAdapter.notifyItemChanged ( position );
                        }
                    };

                    // Confirmation dialog: the yes button runs deleteOCR and the no button runs
                    // cancelOCR, so nothing is deleted until the user agrees.
                    Utils.createAlertDialog ( getString ( R.string.ocr_delete ),
                            null,
                            getString ( R.string.yes ),
                            getString ( R.string.no ),
                            null,
                            deleteOCR,
                            cancelOCR,
                            null,
                            getActivity ()
                    );
                }
            }

            @Override
            public void onChildDraw ( Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    View itemView = viewHolder.itemView;
                    // The icon box is a square with sides one third of the row height. For a 90 px
                    // row, width is 30, so the icon spans right-60 to right-30 across and top+30
                    // to bottom-30 down, centred vertically.
                    float height = (float) itemView.getBottom () - (float) itemView.getTop ();
                    float width = height / 3;

                    // A negative dX means the row is moving left; the red band starts at right+dX,
                    // so it widens with the swipe, for example 120 px wide at dX = -120.
                    if (dX < 0) {
                        paint.setColor ( getResources ().getColor ( R.color.red_color ) );
                        RectF background = new RectF ( (float) itemView.getRight () + dX, (float) itemView.getTop (), (float) itemView.getRight (), (float) itemView.getBottom () );
                        c.drawRect ( background, paint );
                        // The icon bitmap is decoded again on each draw call during the swipe.
                        Bitmap icon = BitmapFactory.decodeResource ( getResources (), R.drawable.ic_edoc_delete );
                        RectF icon_dest = new RectF ( (float) itemView.getRight () - 2 * width, (float) itemView.getTop () + width, (float) itemView.getRight () - width, (float) itemView.getBottom () - width );
                        c.drawBitmap ( icon, null, icon_dest, paint );
                    }
                }
                // The superclass draws the moved row after the background and icon, so the row
                // stays on top of them.
                super.onChildDraw ( c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive );
            }
        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper ( simpleCallback );
        itemTouchHelper.attachToRecyclerView ( existinglead_recycler );

    }
}
