package com.braviro.amateur.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.amateur.R;

/**
 * Form row: a label on the left and a value on the right. The value is an EditText that only takes
 * typing when the row is editable; otherwise it shows text and takes clicks (a picker row). Right
 * text changes go to the change listener and then the after-change listener.
 */
public class DoubleTextView extends LinearLayout {

    public interface IOnTextRightChangeListener {
        void onTextRightChanged(CharSequence text);
    }

    private final TextView childLeft;
    private final EditText childRight;
    private final KeyListener editableKeyListener;
    private IOnTextRightChangeListener textRightChangeListener;
    private DoubleTextViewAdapters.ISimpleAfterTextRightChanged afterTextRightChanged;

    public DoubleTextView(Context context) {
        this(context, null);
    }

    public DoubleTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        childLeft = new TextView(context);
        childLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        childLeft.setTextColor(0xFF333333);
        addView(childLeft, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        childRight = new EditText(context);
        childRight.setBackground(null);
        childRight.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        childRight.setSingleLine(true);
        childRight.setEllipsize(TextUtils.TruncateAt.END);
        childRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        childRight.setTextColor(0xFF666666);
        childRight.setHintTextColor(0xFFBCBCBC);
        addView(childRight, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        editableKeyListener = childRight.getKeyListener();
        childRight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textRightChangeListener != null) {
                    textRightChangeListener.onTextRightChanged(s);
                }
                if (afterTextRightChanged != null) {
                    afterTextRightChanged.afterTextRightChanged(s);
                }
            }
        });

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DoubleTextView);
        childLeft.setText(a.getText(R.styleable.DoubleTextView_dtv_textLeft));
        childRight.setText(a.getText(R.styleable.DoubleTextView_dtv_textRight));
        childRight.setHint(a.getText(R.styleable.DoubleTextView_dtv_hintRight));
        setTextRightDrawable(a.getDrawable(R.styleable.DoubleTextView_dtv_drawableRight));
        setTextRightEditable(a.getBoolean(R.styleable.DoubleTextView_dtv_rightEditable, false));
        a.recycle();
    }

    /** A row that takes clicks (a picker row) takes a finger's tap on its value too, unless the value has a click of its own. */
    @Override
    public boolean onInterceptTouchEvent(android.view.MotionEvent event) {
        return isClickable() && !childRight.hasOnClickListeners() || super.onInterceptTouchEvent(event);
    }

    public EditText getChildRight() {
        return childRight;
    }

    public void setTextLeft(CharSequence text) {
        childLeft.setText(text);
    }

    public String getTextRight() {
        return childRight.getText().toString();
    }

    /**
     * Equal text is not set again, so two-way binding does not loop and the cursor stays put.
     */
    public void setTextRight(CharSequence text) {
        CharSequence value = text == null ? "" : text;
        if (!TextUtils.equals(value, childRight.getText())) {
            childRight.setText(value);
        }
    }

    /**
     * An editable row takes focus and typing; a read-only row takes a click on the first tap.
     */
    public void setTextRightEditable(boolean editable) {
        childRight.setKeyListener(editable ? editableKeyListener : null);
        childRight.setFocusable(editable);
        childRight.setFocusableInTouchMode(editable);
        childRight.setCursorVisible(editable);
    }

    public void setTextRightDrawable(Drawable drawable) {
        childRight.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    public void setDrawableRightPadding(int padding) {
        childRight.setCompoundDrawablePadding(padding);
    }

    void setOnTextRightChangeListener(IOnTextRightChangeListener listener) {
        this.textRightChangeListener = listener;
    }

    void setAfterTextRightChanged(DoubleTextViewAdapters.ISimpleAfterTextRightChanged listener) {
        this.afterTextRightChanged = listener;
    }
}
