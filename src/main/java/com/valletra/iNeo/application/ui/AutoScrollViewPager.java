/*
 * A main-thread Handler reposts the nextPage runnable after each interval while autoScrolling is
 * true. stopAutoScroll and detaching from the window remove any pending post. The touch overrides
 * block swipes when paging is off.
 */
package com.valletra.iNeo.application.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that moves to the next page every interval while auto scroll runs, going back to the
 * first page after the last. Swiping by hand can be switched off.
 */
public class AutoScrollViewPager extends ViewPager {

    private static final long DEFAULT_INTERVAL = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long interval = DEFAULT_INTERVAL;
    private boolean pagingEnabled = true;
    private boolean autoScrolling = false;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            // With no adapter, or with a single page, nothing moves, but the runnable still
            // reschedules itself.
            if (adapter != null && adapter.getCount() > 1) {
                int next = getCurrentItem() + 1;
                // Past the last page the pager jumps to page 0 without smooth animation. For
                // example, with 3 pages and item 2 showing, next is 3, so item 0 is set without
                // animation.
                setCurrentItem(next < adapter.getCount() ? next : 0, next < adapter.getCount());
            }
            if (autoScrolling)
                handler.postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param interval milliseconds between two page changes
     */
    public void setInterval(long interval) {
        this.interval = interval;
    }

    /**
     * @param pagingEnabled whether the user can swipe between pages
     */
    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    public void startAutoScroll() {
        // Removing pending posts first keeps a repeated call from stacking a second chain of
        // posts, which would halve the period.
        handler.removeCallbacks(nextPage);
        autoScrolling = true;
        handler.postDelayed(nextPage, interval);
    }

    public void stopAutoScroll() {
        autoScrolling = false;
        handler.removeCallbacks(nextPage);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Both touch paths return false when paging is off. Swipes are then ignored, but auto
        // scroll still changes pages from code.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops pending posts so the handler no longer runs after detach. autoScrolling stays
        // true, but nothing is reposted, so startAutoScroll must be called again after
        // reattaching.
        handler.removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }
}
