/*
 * Resizes the activity's content child view as the soft keyboard opens or closes under a
 * translucent status bar, and reports which state it is in. setOnKeyboardChangedListener must run
 * first: it finds the content child, adds a global layout listener and keeps the child's
 * FrameLayout params, without which contentView and layoutParams stay null. On each layout pass
 * possiblyResizeChildOfContent compares the visible window height with the last one recorded, sets
 * the child height to that visible height plus getBottomBarHeight, and hands a shown or hidden
 * verdict to dispatchKeyboardState. That method feeds the optional emitter, the base class state
 * and, on show, PostBars.
 */
package com.braviro.android.business.keyboard.translucent;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.braviro.android.business.keyboard.AbsKeyboardAdapter;
import com.braviro.android.business.keyboard.PostBars;
import com.braviro.commons.core.event.ext.SingleLastEmitter;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.logger.Ln;

import io.reactivex.functions.Consumer;

/**
 * 透明状态栏下根据软键盘的弹出和收起调整内容布局的高度
 */

public class TranslucentKeyboardAdapter extends AbsKeyboardAdapter {

    /**
     * When false, possiblyResizeChildOfContent returns at once and the child keeps whatever height
     * it had.
     */
    private boolean canResize = true;
    /**
     * 当前页面内容View
     **/
    private View contentView = null;
    /**
     * 内容高度记录
     **/
    private int lastUsableHeight;
    /**
     * 布局参数
     **/
    private FrameLayout.LayoutParams layoutParams;
    /**
     * Read once in the constructor and subtracted from the root view height to get the height
     * usable with no keyboard.
     */
    private int statusBarHeight;

    public TranslucentKeyboardAdapter(Activity activity, PostBars bottomView) {
        super(activity, bottomView);
        statusBarHeight = Systems.getStatusBarHeight(this.activity);
    }

    /**
     * Stays null unless a non-null listener was given; dispatchKeyboardState then sends each state
     * through it rather than calling the listener directly.
     */
    private SingleLastEmitter<Boolean> keyboardEmitter;

    public interface ITranslucentKeyboardChangedListener {
        void onKeyboardChanged(boolean shown);
    }

    /**
     * 键盘变化状态回调
     */
    public TranslucentKeyboardAdapter setOnKeyboardChangedListener(ITranslucentKeyboardChangedListener listener) {
        // A null listener skips the emitter but the layout listener below is still installed, so
        // resizing works without callbacks.
        if (listener != null) {
            keyboardEmitter = new SingleLastEmitter<>(70L, Boolean.class, new Consumer<Boolean>() {
                @Override
                public void accept(Boolean shown) throws Exception {
                    notifyListener(shown);
                }

                public void notifyListener(Boolean shown) {
                    listener.onKeyboardChanged(shown);
                }
            });
        }

        // 监听内容View的布局变化
        contentView = ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Added on every call, so calling this method twice registers two listeners that both run
        // on each layout pass.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        // Kept so possiblyResizeChildOfContent can change the height in place; requestLayout then
        // applies it.
        layoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        return this;
    }

    /**
     * 软键盘监听器处理
     */
    private void possiblyResizeChildOfContent() {
        if (!canResize) {
            Ln.debug("cannot possiblyResizeChildOfContent, mIsCanResize:%s", canResize);
            return;
        }
        // Only portrait is handled; any other requested orientation, including unspecified, skips
        // the pass and leaves lastUsableHeight unchanged.
        if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            return;
        }
        // 获取键盘上方可用高度
        int usableHeight = getUsableHeight();
        // 可用高度发生变化时 应该进行处理
        if (usableHeight != lastUsableHeight) {
            // Example: root height 2000 and status bar 60 give 1940; a visible frame of 1200 makes
            // the difference 740, above 1940 / 4 = 485, so the keyboard counts as shown, while a
            // frame of 1900 gives 40 and counts as hidden.
            int usableHeightSansKeyboard = contentView.getRootView().getHeight() - statusBarHeight;
            int heightDifference = usableHeightSansKeyboard - usableHeight;
            // 键盘高度 大于 可见屏幕高度 1/4 说明弹起键盘
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // 键盘弹出
                layoutParams.height = getBottomBarHeight() + usableHeight;
                // Both branches set the same height; only the reported state differs.
                Ln.debug("1_visible, height:%s, usableHeightSansKeyboard:%s, rootView height:%s, customStatusBarHeight:%s, usableHeightNow:%s", layoutParams.height, usableHeightSansKeyboard, contentView.getRootView().getHeight(), heightHelper.getCustomStatusBarHeight(), usableHeight);
                dispatchKeyboardState(true);
            } else {
                // 键盘关闭
                layoutParams.height = getBottomBarHeight() + usableHeight;
                Ln.debug("1_hidden, height:%s, usableHeightSansKeyboard:%s, screen:%s, usableHeightNow:%s", layoutParams.height, usableHeightSansKeyboard, Systems.getScreenHeight((Context) activity), usableHeight);
                dispatchKeyboardState(false);
            }
            // Changing layoutParams.height alone does not re-run layout; recording
            // lastUsableHeight afterwards makes later passes with the same frame do nothing.
            contentView.requestLayout();
            lastUsableHeight = usableHeight;
        }
    }

    /**
     * Sends the state to the emitter when one exists, records it in the base class through
     * setKeyboardShown, and calls PostBars.handleKeyboardEvent only when the keyboard is shown.
     */
    private void dispatchKeyboardState(boolean shown) {
        if (keyboardEmitter != null) {
            keyboardEmitter.emit(shown);
        }
        setKeyboardShown(shown);
        if (shown) {
            PostBars.handleKeyboardEvent(heightHelper, activity);
        }
    }

    /**
     * 全屏时返回0，非全屏时返回自定义状态栏高度
     */
    private int getBottomBarHeight() {
        // Added to the visible height in both branches of possiblyResizeChildOfContent: 0 in full
        // screen, otherwise the helper's custom status bar height.
        return isFullScreen() ? 0 : heightHelper.getCustomStatusBarHeight();
    }

    private boolean isFullScreen() {
        boolean full;
        // Full screen if the window flags carry FLAG_FULLSCREEN; failing that, if the decor view's
        // system UI visibility has SYSTEM_UI_FLAG_FULLSCREEN.
        int theSystemUiVisibility = (activity.getWindow().getAttributes().flags) & WindowManager.LayoutParams.FLAG_FULLSCREEN;
        if (theSystemUiVisibility == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
            full = true;
        } else {
            full = (((activity.getWindow().getDecorView().getSystemUiVisibility()) & View.SYSTEM_UI_FLAG_FULLSCREEN) == View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
        Ln.debug("call isFullScreen():" + full);
        return full;
    }

    private int getUsableHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        // The visible display frame excludes the area the soft keyboard covers, so its height
        // shrinks while the keyboard is up.
        return (r.bottom - r.top);
    }

}
