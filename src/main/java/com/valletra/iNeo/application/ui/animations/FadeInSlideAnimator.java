/*
 * Overrides only animateAdd of DefaultItemAnimator. A new item starts transparent and offset by a
 * third of its width to one side, then animates to full opacity at its own place.
 */
package com.valletra.iNeo.application.ui.animations;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item animator whose added items fade in while sliding in from one side; other changes animate
 * as in DefaultItemAnimator.
 */
abstract class FadeInSlideAnimator extends DefaultItemAnimator {

    private final Interpolator interpolator;
    private final int direction;

    /**
     * @param direction -1 to slide in from the left, 1 from the right
     */
    FadeInSlideAnimator(Interpolator interpolator, int direction) {
        this.interpolator = interpolator;
        this.direction = direction;
    }

    @Override
    public boolean animateAdd(final RecyclerView.ViewHolder holder) {
        final View view = holder.itemView;
        // Cancels any running animation on a recycled view, so an old listener does not fire over
        // this one.
        view.animate().cancel();
        view.setAlpha(0f);
        // For example, direction -1 with a 300 px wide item starts the item at -100 px, to the
        // left of its place.
        view.setTranslationX(direction * view.getWidth() / 3f);
        dispatchAddStarting(holder);
        view.animate().alpha(1f).translationX(0f).setDuration(getAddDuration()).setInterpolator(interpolator)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        // A cancelled add jumps straight to the final state. onAnimationEnd still
                        // follows and reports the add as finished.
                        view.setAlpha(1f);
                        view.setTranslationX(0f);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.animate().setListener(null);
                        dispatchAddFinished(holder);
                    }
                }).start();
        // Returning false tells RecyclerView nothing is pending for runPendingAnimations, since
        // this animation has already started.
        return false;
    }
}
