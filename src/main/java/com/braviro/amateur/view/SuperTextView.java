package com.braviro.amateur.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

/**
 * Read-only settings row (label, value, arrow): a DoubleTextView whose value is never typed into,
 * so a tap anywhere on the row reaches the row's click listener.
 */
public class SuperTextView extends DoubleTextView {

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTextRightEditable(false);
        getChildRight().setMovementMethod(null);
        getChildRight().setClickable(false);
        getChildRight().setDuplicateParentStateEnabled(true);
    }
}
