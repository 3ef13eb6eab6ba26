package com.braviro.commons.ui.interfaces;

import android.animation.Animator;

/**
 * No-op Animator.AnimatorListener, so callers override only the callbacks they use.
 */
public class SimpleAnimatorListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
