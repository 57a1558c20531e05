package com.valletra.iNeo.application.ui.animations;

import android.view.animation.Interpolator;

/**
 * Item animator: added items fade in while sliding in from the right.
 */
public class FadeInRightAnimator extends FadeInSlideAnimator {

    public FadeInRightAnimator(Interpolator interpolator) {
        super(interpolator, 1);
    }
}
