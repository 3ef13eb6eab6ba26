package com.braviro.commons.ui.interfaces;

import android.view.animation.Animation;

/**
 * No-op Animation.AnimationListener, so callers override only the callbacks they use.
 */
public class SimpleAnimationListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
