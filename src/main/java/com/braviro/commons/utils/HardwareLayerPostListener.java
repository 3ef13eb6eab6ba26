/*
 * Does the same layer switching as an animator listener, but each change is posted to the view's
 * message queue, so it runs after the callback returns rather than inside it.
 */
package com.braviro.commons.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class HardwareLayerPostListener extends AnimatorListenerAdapter {
  View view;

  @Override
  public void onAnimationStart(Animator animation) {
    view.post(() -> view.setLayerType(View.LAYER_TYPE_HARDWARE, null));
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    view.post(() -> view.setLayerType(View.LAYER_TYPE_NONE, null));
  }
}
