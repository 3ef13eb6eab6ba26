/*
 * Detects the soft keyboard on each global layout pass by comparing the root view's height with a
 * watched view's height. If the difference is above the navigation bar height plus 100 px, a show
 * callback is posted after 200 ms. Otherwise a hide callback is posted at once, and it fires only
 * if a show was delivered before. Every post replaces the pending one, so a quick hide cancels a
 * pending show. A receiver for input method changes clears the shown flag, and unregisterReceiver
 * releases that receiver.
 */
package com.braviro.android.business.keyboard;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewTreeObserver;

import com.braviro.android.business.keyboard.event.KeyboardChangeEvent;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.Tasks;
import com.braviro.commons.utils.logger.Ln;

public class KeyboardDetector implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Zero means not yet computed. The first call to getKeyboardThreshold computes the value and
     * caches it here.
     */
    private int keyboardThreshold = 0;
    private final String from;
    private final View view;
    /**
     * Starts at 0, so a first layout with no height difference is ignored.
     */
    private int lastDiff = 0;
    private IKeyboardVisibilityChangedListener listener;
    /**
     * Set by a delivered show and cleared by a hide, by resetShown or by an input method change
     * broadcast.
     */
    private boolean keyboardShown;
    private Runnable pendingTask;
    private BroadcastReceiver inputMethodReceiver;
    private Activity activity;

    public KeyboardDetector(Activity activity, String from, View view, IKeyboardVisibilityChangedListener listener) {
        this.from = from;
        this.activity = activity;
        this.view = view;
        this.listener = listener;
        registerReceiver();
    }

    public String getFrom() {
        return from;
    }

    public void resetShown() {
        keyboardShown = false;
    }

    /**
     * 由于导航栏内容器区 mRootView 的高度会受底部虚拟导航栏影响，显示或隐藏虚拟导航栏（ navigation bar ）都会触发
     */
    private int getKeyboardThreshold() {
        if (keyboardThreshold > 0) {
            return keyboardThreshold;
        }

        // Example: a 126 px navigation bar gives a 226 px threshold.
        return keyboardThreshold = Systems.getNavigationBarHeight(activity) + 100;
    }

    @Override
    public void onGlobalLayout() {
        int rootHeight = view.getRootView().getHeight();
        int viewHeight = view.getHeight();
        int diff = rootHeight - viewHeight;

        // 高度差未变化时不处理
        if (lastDiff == diff) {
            return;
        }

        lastDiff = diff;

        Ln.debug("call onGlobalLayout(), rootHeight:%s, viewHeight:%s, diff:%s, threshold:%s", rootHeight, viewHeight, diff,
                getKeyboardThreshold());
        // Example: root 1920 and view 1100 give a diff of 820, above 226, so a show is posted.
        // Root 1920 and view 1794 give 126, so the hide path runs.
        if (diff > getKeyboardThreshold()) {
            postTask(new Runnable() {
                @Override
                public void run() {
                    // There is no keyboardShown check here, so a new diff that is still above the
                    // threshold fires another show callback.
                    keyboardShown = true;
                    Ln.debug("keyBoardShown at here:%s, diff:%s, from:%s", keyboardShown, diff, from);
                    listener.onVisibilityChanged(KeyboardDetector.this, new KeyboardChangeEvent(KeyboardDetector.this.from, true),
                            true);
                }
            }, 200);
        } else {
            postTask(new Runnable() {
                @Override
                public void run() {
                    // Stops hide callbacks when no show was delivered, for example when the
                    // navigation bar toggles and moves the diff while it stays under the
                    // threshold.
                    if (!keyboardShown) {
                        return;
                    }
                    keyboardShown = false;
                    listener.onVisibilityChanged(KeyboardDetector.this, new KeyboardChangeEvent(KeyboardDetector.this.from, false),
                            false);
                }
            }, 0);
        }
    }

    /**
     * A single pending slot makes the callbacks last-wins: the previous runnable is removed from
     * the main handler before the new one is scheduled.
     */
    private void postTask(Runnable task, long delay) {
        if (pendingTask != null) {
            Tasks.getMainHandler().removeCallbacks(pendingTask);
        }
        pendingTask = task;
        Tasks.getMainHandler().postDelayed(pendingTask, delay);
    }

    private void registerReceiver() {
        inputMethodReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                resetShown();
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_INPUT_METHOD_CHANGED);
        // Registered on the application context, so it stays registered until unregisterReceiver
        // runs.
        activity.getApplicationContext().registerReceiver(inputMethodReceiver, intentFilter);
    }

    /**
     * Releases the registration made in the constructor. CommonKeyboardAdapter calls this on
     * ACT_ON_DESTROY.
     */
    public void unregisterReceiver() {
        if (activity == null || inputMethodReceiver == null) {
            return;
        }
        activity.getApplicationContext().unregisterReceiver(inputMethodReceiver);
    }
}
