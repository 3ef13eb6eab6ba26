/*
 * A multi-line edit field set up from the custom sb_tv_* styled attributes, with hooks for the
 * delete key on empty text and for the enter action. The constructor reads the attributes into
 * fields and then applies them in one pass. That pass ends with setEditable, which locks the field
 * through a shared helper when the attribute is false. The key and editor listeners installed
 * there read delListener and enterListener when each event arrives, so listeners registered after
 * construction still take effect.
 */
package com.braviro.amateur.view.sponsor;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import com.braviro.amateur.R;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.Views;

public class SBTextView extends android.support.v7.widget.AppCompatEditText {
    private int paddingTop;
    private boolean editable = true;
    private ColorStateList textColor;
    /**
     * This is the fallback when the attribute is absent. Like a value read from the attribute, it
     * goes through pxToSp before use.
     */
    private int textSize = 14;
    private Drawable background;
    private String text;
    private String hint;
    private SBTextView.OnDelListener delListener;
    private OnEnterListener enterListener;

    public SBTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    public SBTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        readStyledAttributes(context, attrs);

        if (textColor != null) {
            setTextColor(textColor);
        }
        // The attribute is read in pixels, but setTextSize(float) expects sp, so it is divided by
        // the scaled density first. For example, 42 px at a scaledDensity of 3.0 gives 14 sp.
        setTextSize(pxToSp(context, textSize));
        if (background != null) {
            setBackgroundDrawable(background);
        }
        setPadding(0, paddingTop, 0, 0);
        setText(text);
        setHint(hint);
        setImeOptions(EditorInfo.IME_ACTION_NONE);
        setSingleLine(false);
        setHorizontallyScrolling(false);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setEditable(editable);

        // delete key on empty text notifies the delete listener
        setOnKeyListener((view, keyCode, event) -> {
            // Acts only on the key release, only with a listener set, and only when the text is
            // empty or all whitespace. In that case it returns true to consume the key.
            if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_DEL
                    && event.getAction() == KeyEvent.ACTION_UP
                    && delListener != null && getText().toString().trim().length() == 0) {
                delListener.onDelete();
                return true;
            }
            return false;
        });

        // 回车输入
        setOnEditorActionListener((view, actionId, event) -> {
            // Fires for enter actions whose event is not a key release, and returns true to
            // consume the action.
            if (Views.isEnterAction(actionId, event) && event.getAction() != KeyEvent.ACTION_UP && enterListener != null) {
                enterListener.onEnter();
                return true;
            }
            return false;
        });
    }

    private void readStyledAttributes(Context context, AttributeSet attrs) {
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.SBTextView);
        if (arr != null) {
            editable = arr.getBoolean(R.styleable.SBTextView_sb_tv_editable, editable);
            textSize = arr.getDimensionPixelSize(R.styleable.SBTextView_sb_tv_text_size, textSize);
            // Unlike the other values, the top padding falls back to 0 instead of the field's
            // current value.
            paddingTop = arr.getDimensionPixelSize(R.styleable.SBTextView_sb_tv_paddingTop, 0);
            textColor = arr.getColorStateList(R.styleable.SBTextView_sb_tv_text_color);
            background = arr.getDrawable(R.styleable.SBTextView_sb_tv_background);
            text = arr.getString(R.styleable.SBTextView_sb_tv_text);
            hint = arr.getString(R.styleable.SBTextView_sb_tv_hint);
            // The TypedArray must be recycled once read, and every field is filled before this
            // call.
            arr.recycle();
        }
    }

    public void setOnDelListener(SBTextView.OnDelListener delListener) {
        this.delListener = delListener;
    }

    public void setOnEnterListener(OnEnterListener enterListener) {
        this.enterListener = enterListener;
    }

    public void focusAndShowKeyboard() {
        final SBTextView t = this;
        // Posting defers the focus request and the keyboard call to a later pass of the UI
        // thread's message queue instead of running them inline.
        post(() -> {
            requestFocus();
            Systems.showKeyboard(t);
        });

    }

    public static int pxToSp(Context context, float px) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before truncating rounds to the nearest value. For example, 20 px at a
        // scaledDensity of 3.0 is 6.67, which becomes 7.
        return (int) (px / scale + 0.5f);
    }

    public interface OnDelListener {
        void onDelete();
    }

    public interface OnEnterListener {
        void onEnter();
    }

    /**
     * Cuts everything from the selection start to the end and returns it. For example, "hello
     * world" with the cursor at 5 keeps "hello" and returns " world". The remaining text is set
     * again through setText.
     */
    public String cutTail() {
        int start = getSelectionStart();
        StringBuilder sb = new StringBuilder(getText());
        String tail = sb.substring(getSelectionStart(), sb.length());
        sb.delete(getSelectionStart(), sb.length());
        setText(sb);
        return tail;
    }

    /**
     * Passing true only stores the flag. The disabling helper is called just for false.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
        if (!editable) {
            ASUtils.disableEditText(this);
        }
    }
}
