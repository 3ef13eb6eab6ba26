/*
 * Fades a view out or in with an alpha animation taken from Animations. Each call sets the final
 * visibility first and then plays the animation. An optional flag makes the view unclickable while
 * it runs, and an optional listener receives every callback after that handling. A call that would
 * not change visibility returns at once.
 */
package com.braviro.commons.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class ViewAnimations {

  private ViewAnimations() {
    throw new Error("this is static util.");
  }

  public static void fadeOut(final View view, long duration, final boolean disableClick,
      final Animation.AnimationListener listener) {

    // Only GONE counts as hidden, so an INVISIBLE view is still faded out and ends GONE.
    if (view.getVisibility() == View.GONE) {
      return;
    }

    // Visibility is set before the animation starts, so getVisibility already reports GONE during
    // the fade and a repeated call returns early.
    view.setVisibility(View.GONE);

    AlphaAnimation animation = Animations.fadeOut(duration);
    animation.setAnimationListener(new Animation.AnimationListener() {

      @Override
      public void onAnimationStart(Animation animation) {
        if (disableClick) {
          // Clickability is set back to true at the end whatever it was before, so a view that was
          // not clickable ends up clickable.
          view.setClickable(false);
        }

        if (listener != null) {
          listener.onAnimationStart(animation);
        }
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
        if (listener != null) {
          listener.onAnimationRepeat(animation);
        }
      }

      @Override
      public void onAnimationEnd(Animation animation) {

        if (disableClick) {
          view.setClickable(true);
        }

        if (listener != null) {
          listener.onAnimationEnd(animation);
        }
      }
    });

    view.startAnimation(animation);
  }

  public static void fadeOut(View view, long duration) {
    fadeOut(view, duration, false, null);
  }

  public static void fadeIn(final View view, long duration, final boolean disableClick,
      final Animation.AnimationListener listener) {

    // An INVISIBLE or GONE view is faded in and ends VISIBLE; an already visible view is left
    // alone and no callbacks fire.
    if (view.getVisibility() == View.VISIBLE) {
      return;
    }

    view.setVisibility(View.VISIBLE);

    AlphaAnimation animation = Animations.fadeIn(duration);
    animation.setAnimationListener(new Animation.AnimationListener() {

      @Override
      public void onAnimationStart(Animation animation) {

        if (disableClick) {
          view.setClickable(false);
        }

        if (listener != null) {
          listener.onAnimationStart(animation);
        }
      }

      @Override
      public void onAnimationRepeat(Animation animation) {

        if (listener != null) {
          listener.onAnimationRepeat(animation);
        }
      }

      @Override
      public void onAnimationEnd(Animation animation) {

        if (disableClick) {
          view.setClickable(true);
        }

        if (listener != null) {
          listener.onAnimationEnd(animation);
        }
      }
    });

    view.startAnimation(animation);

  }

  /**
   * Short form with no click blocking and no listener.
   */
  public static void fadeIn(View view, long duration) {
    fadeIn(view, duration, false, null);
  }

}
