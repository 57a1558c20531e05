package com.valletra.iNeo.application.ui.animations;

import android.view.animation.Interpolator;

/**
 * Item animator: added items fade in while sliding in from the left.
 */
public class FadeInLeftAnimator extends FadeInSlideAnimator {

    public FadeInLeftAnimator(Interpolator interpolator) {
        super(interpolator, -1);
    }
}
