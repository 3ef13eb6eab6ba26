/*
 * Switches a screen between the soft keyboard and a fixed-height emoji panel without making the
 * content area jump. The content LinearLayout is first pinned to an explicit height: the full
 * height minus the board about to appear, with weight 0. Only then do the panel visibility and the
 * window soft-input mode change. The keyboard branch of hideEmotionView restores weight 1 after a
 * 200 ms delay, while the other hide branch restores it at once.
 */
package com.braviro.amateur.utils;

import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDFragmentActivity;
import com.braviro.android.business.keyboard.PostBars;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;

import ui.input.InputView;

/**
 * 处理键盘的工具类
 */
public class KeyboardUtils {

    private KeyboardUtils() {
    }

    /**
     * Emoji panel height in pixels, read once from a dimension resource when the class loads. It
     * sizes the panel and is subtracted from the content height.
     */
    public static final int emojiBoardHeight = Views.getDimenPixelSize(R.dimen.input_view_emoji_height);

    /**
     * Zeroes the weight so a weight-based parent stops stretching the layout and the explicit
     * height applies. The existing params are edited in place, so they must be LinearLayout params
     * or the cast throws.
     */
    public static void setLayoutHeight(LinearLayout layout, int lockHeight) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
        params.height = lockHeight;
        params.weight = 0;
    }

    /**
     * Hands sizing back to weight 1 but leaves the height set by setLayoutHeight in the params.
     */
    public static void setLayoutWeightFull(LinearLayout layout) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
        params.weight = 1;
    }

    public static boolean isLayoutVisible(RelativeLayout layout) {
        return layout.getVisibility() == View.VISIBLE;
    }


    /**
     * 隐藏表情布局
     *
     * @param needShowBoard    是否需要显示底部输入框
     * @param llyHeight        content的总高度
     * @param llyContentView   content
     * @param needHideInputBar 是否需要隐藏输入框
     */
    public static void hideEmotionView(boolean needShowBoard, int llyHeight, BaseBDFragmentActivity activity,
                                        RelativeLayout rlyExpression, InputView inputView, LinearLayout llyContentView,
                                        boolean needHideInputBar) {
        Ln.debug("call hideEmotionView(): needShowBoard = [%s]", needShowBoard);
        // Returns early only when the panel is already hidden and no keyboard is wanted;
        // needShowBoard alone is enough to proceed.
        if (!isLayoutVisible(rlyExpression) && !needShowBoard) {
            return;
        }
        if (needShowBoard) {
            int keyboardHeight = PostBars.getKeyboardHeightOrDefault();
            // With llyHeight 1600 and a keyboard height of 700, the content is pinned at 900
            // pixels, leaving room for the keyboard that opens next.
            int lockHeight = llyHeight - keyboardHeight;
            setLayoutHeight(llyContentView, lockHeight);
            Ln.debug("llyHeight:%s, keyboardHeight:%s, lockHeight:%s", llyHeight, keyboardHeight, lockHeight);
            rlyExpression.setVisibility(View.GONE);
            // Resize mode lets the window shrink for the keyboard that showKeyboard raises below.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            inputView.setVisibility(View.VISIBLE);
            Systems.showKeyboard(inputView.getTextView());
            // The weight comes back only after 200 ms, once the keyboard has taken its space, and
            // the delayed task is bound to the activity lifecycle transformer.
            RxHelper.runInForeground(() -> setLayoutWeightFull(llyContentView), 200L, activity.lifeCycleTransformer());
        } else {
            rlyExpression.setVisibility(View.GONE);
            if (needHideInputBar) {
                inputView.setVisibility(View.GONE);
            }
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // With no keyboard to wait for, weight sizing is restored immediately.
            setLayoutWeightFull(llyContentView);
        }
    }



    public static void showEmotionView(BaseBDFragmentActivity activity, int llyHeight, RelativeLayout rlyExpression,
                                       InputView inputView, LinearLayout llyContentView) {
        Systems.hideKeyboardForView(inputView.getTextView());
        rlyExpression.getLayoutParams().height = emojiBoardHeight;
        rlyExpression.setVisibility(View.VISIBLE);
        // ALWAYS_HIDDEN stops the window from reopening the keyboard while the panel is shown.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // With llyHeight 1600 and a 500-pixel panel, the content is pinned at 1100.
        int lockHeight = llyHeight - emojiBoardHeight;
        setLayoutHeight(llyContentView, lockHeight);
    }
}
