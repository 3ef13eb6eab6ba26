/*
 * Wraps a BasePopup anchored to a view in an Activity and shows it full width with content height.
 * It can appear at the bottom above any system inset, at the top below the status bar, or at a
 * given y. The prepare methods apply the setter values when a show method runs, so settings must
 * come before showing. setContentView must be called first, or the show call throws. The dimmed
 * paths fade the host window from full to half opacity.
 */
package com.braviro.amateur.view.popup;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.braviro.amateur.R;
import com.braviro.commons.utils.logger.Ln;

@SuppressWarnings("unused")
public class PopupWindows {

    /**
     * When null, an empty BitmapDrawable is set as the background at show time.
     */
    private Drawable bgDrawable = null;             // 背景
    private boolean outSideTouchable = true;        // 触摸外部是否消失
    private boolean animated = true;                // 是否使用动画
    private boolean dimmed = true;                  // 显示时是否变暗
    private View anchorView;                        // 以哪一个view来定位
    private BasePopup popup;                        // 弹框对象
    private View contentView;                       // 内容view

    @SuppressLint("ClickableViewAccessibility")
    public PopupWindows(View anchorView) {
        this.anchorView = anchorView;
        this.popup = new BasePopup(anchorView);
        // A touch outside the popup dismisses it and is consumed; other touches pass on.
        this.popup.setTouchInterceptor((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                dismiss();
                return true;
            }
            return false;
        });
    }

    // 显示Dim效果
    private void prepareDimmedPopup() {
        // contentView is set only by setContentView.
        if (contentView == null) {
            throw new IllegalStateException("setContentView was not called with a view to display.");
        }

        // A background drawable is set on both branches, an empty one when none was given.
        if (bgDrawable == null)
            this.popup.setBackgroundDrawable(new BitmapDrawable());
        else
            this.popup.setBackgroundDrawable(bgDrawable);

        // The fade starts before showAtLocation is called.
        if (dimmed) {
            animateDim(1f, 0.5f);
        }

        this.popup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.popup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.popup.setTouchable(true);
        this.popup.setFocusable(true);
        this.popup.setOutsideTouchable(this.outSideTouchable);
        this.popup.setContentView(this.contentView);
    }

    // 不显示dim效果
    private void prepareBasicPopup() {
        if (this.contentView == null) {
            throw new IllegalStateException("setContentView was not called with a view to display.");
        }

        if (this.bgDrawable == null)
            this.popup.setBackgroundDrawable(new BitmapDrawable());
        else
            this.popup.setBackgroundDrawable(this.bgDrawable);

        this.popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.popup.setTouchable(true);
        this.popup.setFocusable(true);
        this.popup.setOutsideTouchable(this.outSideTouchable);
        this.popup.setContentView(this.contentView);
    }


    // 增加dim效果
    private void animateDim(float fromDim, float toDim) {
        // The anchor's context must be an Activity, or these casts throw ClassCastException.
        final Window window = ((Activity) anchorView.getContext()).getWindow();
        ((Activity) anchorView.getContext()).getWindow().setDimAmount(fromDim);
        ((Activity) anchorView.getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // Animates the host window's alpha, not its dim amount: 1f to 0.5f over 500 ms leaves the
        // window behind at half opacity. The animator is then handed to the popup along with the
        // dimmed flag.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(fromDim, toDim);
        valueAnimator.setDuration(500L);
        valueAnimator.addUpdateListener(animation -> {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha = (Float) animation.getAnimatedValue();
            window.setAttributes(lp);
        });

        valueAnimator.start();
        this.popup.setDimmed(true);
        this.popup.setAnimator(valueAnimator);
    }

    /**
     * show方法用于 ，显示dim的效果
     */
    public void show() {
        prepareDimmedPopup();

        // y is the gap between the decor view's height and the visible frame's bottom, measured up
        // from the screen bottom because of Gravity.BOTTOM. A decor height of 2000 and a visible
        // bottom of 1880 give y 120, which lifts the popup above a 120 px bottom bar or keyboard.
        Rect rect = new Rect();
        ((Activity) anchorView.getContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int height = ((Activity) anchorView.getContext()).getWindow().getDecorView().getHeight();

        if (animated)
            this.popup.setAnimationStyle(R.style.hyppw_pushInBottom);
        this.popup.showAtLocation(anchorView, Gravity.BOTTOM | Gravity.LEFT, 0, height - rect.bottom);
    }


    /**
     * Reads the system status_bar_height dimen, and returns 0 when that resource is not found.
     */
    private int getStatusBarHeight() {
        int statusBarHeight = 0;
        int resourceId = this.anchorView.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = this.anchorView.getContext().getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    /**
     * showAtBottom方法用于从底部往上面弹的效果
     */
    public void showAtBottom() {
        // Same placement as show(), but without dimming.
        this.prepareBasicPopup();

        Rect rect = new Rect();
        ((Activity) anchorView.getContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int height = ((Activity) anchorView.getContext()).getWindow().getDecorView().getHeight();

        Ln.debug("showBottom:%s;%s;", height, rect.bottom);

        if (animated)
            this.popup.setAnimationStyle(R.style.hyppw_pushInBottom);
        this.popup.showAtLocation(anchorView, Gravity.BOTTOM | Gravity.LEFT, 0, height - rect.bottom);
    }

    /**
     * 从顶部往下弹出效果
     */
    public void showAtTop() {
        this.prepareBasicPopup();
        if (animated)
            this.popup.setAnimationStyle(R.style.hyppw_pushInTop);
        // The y offset equals the status bar height, so the popup starts just under it; unlike
        // showBelowStatusBar, this path does not dim.
        this.popup.showAtLocation(anchorView, Gravity.TOP | Gravity.LEFT, 0, getStatusBarHeight());
    }

    /***
     *在状态栏底部弹出
     */
    public void showBelowStatusBar() {
        this.showAtY(getStatusBarHeight());
    }

    /**
     * Dimmed, with y measured down from the top edge.
     */
    public void showAtY(int y) {
        this.prepareDimmedPopup();
        if (animated)
            this.popup.setAnimationStyle(R.style.hyppw_pushInTop);
        this.popup.showAtLocation(anchorView, Gravity.TOP | Gravity.LEFT, 0, y);
    }

    /**
     * 设置弹框是否可点击消失
     */
    public void setOutsideTouchable(boolean flag) {
        // Read only when a prepare method runs, so it takes effect at the next show call.
        this.outSideTouchable = flag;
    }

    /**
     * 设置contentview
     */
    public void setContentView(View view) {
        this.contentView = view;
        // Also stored for the prepare methods, which set it on the popup again at show time.
        this.popup.setContentView(view);
    }


    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        this.popup.setOnDismissListener(onDismissListener);
    }

    /**
     * 是否变暗：false keeps the window undimmed in the show methods that would dim it
     */
    public void setDimmed(boolean dimmed) {
        this.dimmed = dimmed;
    }

    /**
     * 是否使用动画
     */
    public void setAnimated(boolean bool) {
        this.animated = bool;
    }

    /**
     * 消失弹框
     */
    public void dismiss() {
        this.popup.dismiss();
    }

}
