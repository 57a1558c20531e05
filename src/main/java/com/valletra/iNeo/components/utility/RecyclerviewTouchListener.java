/*
 * Reports single taps on a RecyclerView's rows. Every event the RecyclerView offers for
 * interception is fed to a GestureDetector. On a single tap up, the detector looks up the child
 * under the tap and passes that view and its adapter position to the listener.
 */
package com.valletra.iNeo.components.utility;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item touch listener for a RecyclerView that reports taps on its rows, with the row's adapter
 * position.
 */
public class RecyclerviewTouchListener implements RecyclerView.OnItemTouchListener {

    /**
     * onClick receives the tapped row view and its adapter position, which is
     * RecyclerView.NO_POSITION for a row no longer in the adapter.
     */
    public interface OnTouchActionListener {
        void onClick(View view, int position);

        void onLeftSwipe(View view, int position);

        void onRightSwipe(View view, int position);
    }

    private final GestureDetector gestureDetector;

    public RecyclerviewTouchListener(Context context, final RecyclerView recyclerView, final OnTouchActionListener onTouchActionListener) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // The event coordinates are in the RecyclerView's own space, as findChildViewUnder
                // expects. A tap between rows finds no child and is not consumed.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && onTouchActionListener != null) {
                    onTouchActionListener.onClick(child, recyclerView.getChildAdapterPosition(child));
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent e) {
        // Only taps are consumed; plain scrolling still reaches the RecyclerView.
        return gestureDetector.onTouchEvent(e);
    }

    /**
     * Left empty because the tap is already reported from onInterceptTouchEvent.
     */
    @Override
    public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent e) {
    }

    /**
     * Requests from child views to stop interception are ignored, so taps keep being detected.
     */
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
