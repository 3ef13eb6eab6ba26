/*
 * Switches the view in the view field to a hardware layer when an animation starts and removes the
 * layer when it ends; the field must be set first.
 */
package com.braviro.commons.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class HardwareLayerListener extends AnimatorListenerAdapter {
  View view;

  @Override
  public void onAnimationStart(Animator animation) {
    view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    view.setLayerType(View.LAYER_TYPE_NONE, null);
  }
}
