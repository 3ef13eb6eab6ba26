/*
 * Wraps PopupWindow around an anchor view and puts the host activity's window back to normal on
 * dismissal. When the dimmed flag is set, dismiss cancels any running animator, resets the
 * window's dim amount and alpha, clears the flag, then does the base dismissal.
 */
package com.braviro.amateur.view.popup;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 弹出窗口的父类（包括背景变黑的效果处理）
 */
public class BasePopup extends PopupWindow {

    protected View anchor; // 依赖于那个view
    private boolean dimmed = false; // 是否dimmed
    private ValueAnimator animator = null; // 用于apply效果的动画


    public BasePopup(View anchor) {
        // applyWindowDim casts this context to Activity, so the anchor must belong to an Activity.
        super(anchor.getContext(), null);
        this.anchor = anchor;
    }

    // 设置是否dimmed
    public void setDimmed(boolean dimmed) {
        this.dimmed = dimmed;
    }

    public void setAnimator(ValueAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void dismiss() {
        if (dimmed) {
            if (animator != null && animator.isRunning()) {
                animator.cancel();
            }

            // A dim amount of 0 and an alpha of 1 give a fully opaque window with no dimming
            // behind it.
            applyWindowDim(0.0f, 1.0f);

            // Needed because applyWindowDim sets dimmed to true, even when it is resetting the
            // window.
            dimmed = false;
        }

        super.dismiss();
    }

    /**
     * 设置窗口背景变暗的参数
     */
    private void applyWindowDim(final float dimAlpha, final float alpha) {
        // The attributes are changed on this object and then passed back through setAttributes,
        // which is what makes the window apply them.
        final WindowManager.LayoutParams params = ((Activity) anchor.getContext()).getWindow().getAttributes();
        params.alpha = alpha;
        params.dimAmount = dimAlpha;
        ((Activity) anchor.getContext()).getWindow().setAttributes(params);
        ((Activity) anchor.getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        dimmed = true;
    }

}
