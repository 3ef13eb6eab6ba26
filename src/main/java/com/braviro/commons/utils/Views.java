/*
 * Static Android helpers that need no instance; calling the private constructor throws. Resource
 * lookups go through BaseApp.getInstance(), so they need no Context, but that instance must exist
 * first. View helpers pick between API calls by Build.VERSION.SDK_INT. Two text watchers cap input
 * by a weighted count where CJK characters cost 2 and others 1. The lifecycle checks report
 * whether a Context or Activity should no longer be used.
 */
package com.braviro.commons.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.braviro.commons.BaseApp;
import com.braviro.commons.ui.interfaces.SimpleTextWatcher;

/**
 * Views - Android Views Helpers
 */
public class Views {

    private Views() {
        throw new Error("this is static util.");
    }

    // resources =======================================================================================================

    public static String getString(@StringRes int resId) {
        return BaseApp.getInstance().getResources().getString(resId);
    }

    public static String getFormattedString(@StringRes int formatResId, Object... formatArgs) {
        // formatArgs fill the resource's format specifiers in order, e.g. a pattern "%1$d items"
        // with 3 gives "3 items".
        return BaseApp.getInstance().getResources().getString(formatResId, formatArgs);
    }

    @SuppressWarnings("deprecation")
    public static int getDimenPixelSize(@DimenRes int resId) {
        // getDimensionPixelSize rounds the scaled size to whole pixels and turns any nonzero size
        // into at least one pixel.
        return BaseApp.getInstance().getResources().getDimensionPixelSize(resId);
    }

    @SuppressWarnings("deprecation")
    public static Drawable getDrawable(@DrawableRes int resId) {
        // ContextCompat chooses the drawable and color lookup that matches the running API level.
        return ContextCompat.getDrawable(BaseApp.getInstance(), resId);
    }

    @SuppressWarnings("deprecation")
    public static int getColor(@ColorRes int resId) {
        return ContextCompat.getColor(BaseApp.getInstance(), resId);
    }

    // drawable ========================================================================================================

    public static void setBackgroundCompat(View view, Drawable drawable) {
        if (view == null) return;
        // View.setBackground only exists from API 16, so older devices fall back to
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
    }

    // text ============================================================================================================

    /*
     * Set max length of TextView
     */
    public static void setMaxLength(TextView textView, int maxLength) {
        if (textView == null) return;
        // setFilters replaces the whole filter array, so any filters set on this view before are
        // dropped.
        InputFilter[] filters = {new InputFilter.LengthFilter(maxLength)};
        textView.setFilters(filters);
    }

    /**
     * get textView text
     */
    public static String getText(TextView textView) {
        if (textView == null) return null;
        return textView.getText().toString();
    }

    /**
     * set textView text after check null
     */
    public static void setTextSafely(TextView text, String value) {
        // Only value is guarded; text itself must be non-null.
        text.setText(Values.stringOrEmpty(value));
    }

    /**
     * set editText focus to end
     */
    public static void moveCursorToEnd(EditText text) {
        // The selection index equals the length, which places the cursor after the last character.
        text.setSelection(text.getText().length());
    }

    /**
     * one chinese character length is two.
     */
    public static void limitByteLength(EditText editText, final int maxLengthOfByte) {
        // Each edit is weighed from the start of the text, and the text is cut at the first
        // character that pushes the total past the limit. For example, with a limit of 5, "ab中文"
        // counts 1, 2, 4, 6, so it is cut from index 3 to leave "ab中". The delete fires this
        // watcher again, and that pass finds the text within the limit.
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (Strings.anyBlank(text)) return;
                int maxByteLength = maxLengthOfByte;
                int totalByteLength = 0;
                int length = text.length();
                for (int i = 0; i < length; i++) {
                    if (Strings.isCjkChar(text.charAt(i))) {
                        totalByteLength += 2;
                    } else {
                        totalByteLength += 1;
                    }
                    if (totalByteLength > maxByteLength) {
                        s.delete(i, length);
                        return;
                    }

                }
            }
        });
    }

    /**
     * 与limitByteLength不同：超出长度时，从末尾删去与最近一次变化相同数量的字符
     */
    public static void limitByteLengthOnChange(EditText editText, final int maxLengthOfByte) {
        // This keeps state across the three watcher callbacks, which run in the order before, on,
        // after for each edit. beforeTextChanged saves the old text and onTextChanged saves how
        // many characters were inserted. afterTextChanged then weighs the new text and, if it is
        // over the limit, removes that many characters from the end of the text, wherever the edit
        // took place.
        editText.addTextChangedListener(new SimpleTextWatcher() {
            String previousText;
            int changeCount;
            int cutIndex;

            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousText = s.toString();
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeCount = count; // 记录每次变化的字符数
            }

            @Override public void afterTextChanged(Editable s) {
                cutIndex = -1;
                String away = s.toString();
                if (Strings.anyBlank(away)) return;
                // Skips edits that leave the content identical to what it was before.
                if (Strings.isEqual(previousText, away)) return;

                int maxByteLength = maxLengthOfByte;
                int totalByteLength = 0;
                int length = away.length();
                for (int i = 0; i < length; i++) {
                    if (Strings.isCjkChar(away.charAt(i))) {
                        totalByteLength += 2;
                    } else {
                        totalByteLength += 1;
                    }
                    if (totalByteLength > maxByteLength) {
                        // 记录最后输入的index
                        cutIndex = length - changeCount;
                        // Clamps the index at 0 so delete never gets a negative start.
                        if (cutIndex < 0) cutIndex = 0;
                        break;
                    }
                }
                // Deletes only when the loop found an overflow; cutIndex is reset to -1 at the
                // start of each pass.
                if (cutIndex != -1) s.delete(cutIndex, s.length());
            }
        });
    }

    /**
     * 防抖动
     */
    public static void debounceClick(final View view) {
        view.setClickable(false);
        // The view stays unclickable for 600 ms. The posted runnable holds the view until it runs
        // on the main thread.
        Tasks.getMainHandler().postDelayed(() -> view.setClickable(true), 600);
    }

    /**
     * fit dialog width
     */
    public static void fitDialogWidth(Dialog fragment) {
        // Copies the current window attributes and changes only width and height, so the dialog
        // fills the width and wraps its height. getWindow() must be non-null when this is called.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(fragment.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        fragment.getWindow().setAttributes(params);
    }

    @SuppressWarnings("deprecation")
    public static void removeGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        // removeOnGlobalLayoutListener exists from API 16; older levels use the deprecated name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        } else {
            view.getViewTreeObserver().removeGlobalOnLayoutListener(listener);
        }
    }

    public static LinearLayoutManager createVerticalLayoutManager(Context context) {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }

    @SuppressWarnings("deprecation")
    public static boolean isContextDestroyed(Context context) {
        // A null context counts as destroyed. An Activity gets the full check. A wrapper whose
        // direct base is an Activity is checked only for isFinishing. Any other context, such as
        // the application, returns false. Only one level of wrapping is unwrapped.
        if (context == null) return true;
        if (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return isActivityDestroyed((Activity) context);
            } else {
                Context baseContext = ((ContextWrapper) context).getBaseContext();
                if (baseContext instanceof Activity) return ((Activity) baseContext).isFinishing();
            }
        }
        return false;
    }

    public static void setCheckedState(CheckBox checkBox, boolean checked) {
        checkBox.setChecked(checked);
    }

    // check ===========================================================================================================

    @SuppressWarnings("deprecation")
    public static boolean isActivityDestroyed(Activity activity) {
        boolean isDestroyed;
        // Activity.isDestroyed exists only from API 17; before that, finishing is the only signal.
        // On either path a finishing activity counts as destroyed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            isDestroyed = activity.isDestroyed() || activity.isFinishing();
        } else {
            isDestroyed = activity.isFinishing();
        }
        return isDestroyed;
    }

    public static boolean isEnterAction(int actionId, KeyEvent event) {
        // Any Enter key event counts, with its action (down or up) not checked. IME_ACTION_DONE
        // counts even when event is null.
        return (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE;
    }
}
