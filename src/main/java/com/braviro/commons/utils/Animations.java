package com.braviro.commons.utils;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class Animations {

    private Animations() {
        throw new Error("this is static util.");
    }

    /**
     * Create a new alpha animation.
     */
    public static AlphaAnimation createAlphaAnimation(
            float from,
            float to,
            long duration,
            Animation.AnimationListener listener) {
        // A null listener is simply left unset, so callers may pass null.
        AlphaAnimation animation = new AlphaAnimation(from, to);
        animation.setDuration(duration);
        if (listener != null) {
            animation.setAnimationListener(listener);
        }
        return animation;
    }


    /**
     * Create a fading out alpha animation.
     */
    public static AlphaAnimation fadeOut(long duration, Animation.AnimationListener listener) {
        // Alpha goes from 1 (opaque) to 0 (transparent).
        return createAlphaAnimation(1, 0, duration, listener);
    }

    /**
     * Create a fading out alpha animation.
     */
    public static AlphaAnimation fadeOut(long duration) {
        return fadeOut(duration, null);
    }

    /**
     * Create a fading in alpha animation.
     */
    public static AlphaAnimation fadeIn(long duration) {
        // Alpha goes from 0 to 1 and takes no listener.
        return createAlphaAnimation(0, 1, duration, null);
    }
}
