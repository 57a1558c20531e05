/*
 * Moves a floating action button with the finger by handling its own touches. ACTION_DOWN records
 * where the finger started and the offset between view and finger. ACTION_MOVE switches to
 * dragging once the finger has moved past the touch slop, then places the view inside its parent.
 * ACTION_UP reports a click only if no drag took place.
 */
package com.valletra.iNeo.components.utility;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * FloatingActionButton that the user can drag anywhere inside its parent. A touch that does not
 * move past the touch slop is still a click.
 */
public class MovableFloatingActionButton extends FloatingActionButton implements View.OnTouchListener {

    /**
     * Distance in pixels, scaled for the screen density, that a finger may move before the touch
     * counts as a drag.
     */
    private final int touchSlop;
    private float downRawX, downRawY;
    /**
     * View position minus the finger's raw position at ACTION_DOWN, so the view keeps the same
     * offset under the finger while it moves.
     */
    private float dX, dY;
    private boolean dragging;

    public MovableFloatingActionButton(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setOnTouchListener(this);
    }

    public MovableFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setOnTouchListener(this);
    }

    public MovableFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setOnTouchListener(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                // Example: a view at x 100 with the finger at raw x 150 gives dX of -50, so a
                // later finger at raw x 300 puts the view at x 250.
                dX = view.getX() - downRawX;
                dY = view.getY() - downRawY;
                dragging = false;
                // Returning true here is what makes the later move and up events arrive.
                return true;

            case MotionEvent.ACTION_MOVE:
                // Once set, dragging stays true until the next ACTION_DOWN, so the view keeps
                // following even if the finger comes back near where it started.
                if (!dragging && Math.hypot(event.getRawX() - downRawX, event.getRawY() - downRawY) > touchSlop)
                    dragging = true;
                if (dragging) {
                    // Limits run from 0 to the parent's size minus the button's size: with a
                    // parent 1080 wide and a button 168 wide, x is held to at most 912.
                    View parent = (View) view.getParent();
                    // Kept fully inside the parent.
                    float newX = Math.max(0, Math.min(parent.getWidth() - view.getWidth(), event.getRawX() + dX));
                    float newY = Math.max(0, Math.min(parent.getHeight() - view.getHeight(), event.getRawY() + dY));
                    view.setX(newX);
                    view.setY(newY);
                }
                return true;

            case MotionEvent.ACTION_UP:
                // A touch that never became a drag goes through performClick, which runs the
                // button's click listener.
                if (!dragging)
                    return performClick();
                return true;

            default:
                // Other actions, ACTION_CANCEL among them, are not consumed and leave the drag
                // flag as it is.
                return false;
        }
    }
}
