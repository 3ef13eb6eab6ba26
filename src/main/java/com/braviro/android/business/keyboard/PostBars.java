/*
 * Measures and caches soft keyboard height for each input method. After a show event,
 * handleKeyboardEvent waits 200 ms if a height is already cached and 1000 ms if not. It then
 * measures screen height minus status bar minus the visible window frame. The result is saved in
 * the background only when it is larger than the cached value. Heights sit in a static map keyed
 * by input method id, backed by Config entries whose keys are a prefix plus that id.
 * getKeyboardHeightOrDefault falls back to 43% of the screen height.
 */
package com.braviro.android.business.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;

import com.braviro.commons.BaseApp;
import com.braviro.commons.Config;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.Tasks;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * 状态栏修正、键盘高度修正、非透明顶部Bar的高度
 */
public class PostBars {
    /**
     * 图标栏高度
     */
    private int customStatusBarHeight = 0;

    /**
     * Static, so every instance shares it. It is sized to the number of installed input methods
     * and filled from Config lookups and saveKeyboardHeight.
     */
    private static HashMap<String, Integer> heightCache;

    static {
        heightCache = new HashMap<>(Systems.getInputMethodList().size());
    }

    public PostBars(int barHeight) {
        customStatusBarHeight = barHeight;
        Ln.debug("customStatusBarHeight:%s", customStatusBarHeight);
    }

    /**
     * 返回用户自定义的顶部的Bar的高度
     */
    public int getCustomStatusBarHeight() {
        return customStatusBarHeight;
    }

    /**
     * 状态栏高度
     */
    private int getStatusBarHeight(Activity activity) {
        int statusHeight = Systems.getStatusBarHeight(activity);
        Ln.debug("statusHeight:%s", statusHeight);
        return statusHeight;
    }

    private int getAppHeight(Activity activity) {
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int appHeight = frame.height();
        Ln.debug("appHeight:%s", appHeight);
        return appHeight;
    }

    /**
     * 计算键盘高度，activity为null时返回0
     */
    public int getKeyboardHeight(Activity activity) {
        if (activity == null) {
            return 0;
        }
        // Example: a 1920 px screen, a 60 px status bar and a 1035 px visible frame give 825. With
        // no keyboard and a 1860 px frame the result is 0.
        return Systems.getScreenHeight((Context) activity) - getStatusBarHeight(activity) - getAppHeight(activity);
    }

    /**
     * 有缓存用缓存，否则返回屏幕高度的43%
     */
    public static int getKeyboardHeightOrDefault() {
        int cachedHeight = getCachedKeyboardHeight();
        // Example: on a 1920 px screen with nothing cached, 1920 × 0.43 = 825.6 is cut to 825.
        return cachedHeight <= 0 ? (int) (Systems.getScreenHeight(BaseApp.getInstance()) * 0.43f) : cachedHeight;
    }

    private static void saveKeyboardHeight(String inputMethod, int height) {
        // Blank ids and non-positive heights are never stored, so a failed measurement cannot
        // replace a cached height with zero.
        if (Strings.anyBlank(inputMethod) || height <= 0) {
            return;
        }
        Ln.debug(" saveCommonKeyboardHeight, inputMethod:%s, keyboardHeight:%s", inputMethod, height);
        heightCache.put(inputMethod, height);
        Config.saveInt("core_keyboard_height" + inputMethod, height);
    }

    public static int getCachedKeyboardHeight() {
        String inputMethod = Systems.getDefaultInputMethodId();
        Integer height = heightCache.get(inputMethod);
        Ln.debug("getCommonKeyboardHeight, inputMethod:%s, mem-cache:%s", inputMethod, height);
        // A missing map entry counts as zero and falls through to the Config lookup.
        if (Values.intOrZero(height) > 0) {
            return height;
        }
        int heightLong = Config.getInt("core_keyboard_height" + inputMethod, 0);
        Ln.debug("getCommonKeyboardHeight, inputMethod:%s, db-cache:%s", inputMethod, heightLong);
        if (heightLong <= 0) {
            return 0;
        }

        height = heightLong;
        // Copies the stored value into memory so later reads skip Config.
        heightCache.put(inputMethod, height);
        return height;
    }

    public static void handleKeyboardEvent(final PostBars bars, Activity activity) {
        final int cachedHeight = PostBars.getCachedKeyboardHeight();
        // Example: with nothing cached the measurement waits 1000 ms; with 825 cached it waits 200
        // ms.
        final int delay = cachedHeight > 0 ? 200 : 1000;
        // If the activity is collected before the delayed task runs, the task returns without
        // measuring.
        final WeakReference<Activity> activityRef = new WeakReference<>(activity);
        Tasks.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (activityRef.get() == null) {
                    return;
                }

                final int nHeight = bars.getKeyboardHeight(activityRef.get());
                Ln.debug("handleKeyboardEvent detected nHeight:%s", nHeight);
                // Only a larger height is saved, so the cache keeps the largest value seen.
                // Example: cached 700 and measured 825 saves 825; measured 600 is ignored.
                if (nHeight > 0 && cachedHeight < nHeight) {
                    RxHelper.runInBackground(() -> {
                        String inputMethod = Systems.getDefaultInputMethodId();
                        Ln.debug("handleKeyboardEvent keyboardHeight:%s, input method:%s", nHeight, inputMethod);
                        saveKeyboardHeight(inputMethod, nHeight);
                    });
                }
            }
        }, delay);
    }

    public interface IUselessTop {
    }

}
