/*
 * Turns the typed digits into an int minute, with unparsable text read as 0, and reports each
 * change with the view and that minute. setMinute writes back only when the minute differs, so a
 * two-way binding can drive the view without reacting to itself.
 */
package com.braviro.amateur.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;

/**
 * Input of the minute a match event happened, up to three digits. An empty input is minute 0.
 */
public class MinuteView extends EditText {

    public interface OnMinuteChangeListener {
        void onMinuteChanged(MinuteView view, int minute);
    }

    private OnMinuteChangeListener onMinuteChangeListener;

    public MinuteView(Context context) {
        this(context, null);
    }

    public MinuteView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MinuteView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // Three characters cap the input at 999.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        setGravity(Gravity.CENTER);
        setHint("0");
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onMinuteChangeListener != null) {
                    // This also fires for text set by setMinute, which is why setMinute skips
                    // writes that would not change the minute.
                    onMinuteChangeListener.onMinuteChanged(MinuteView.this, getMinute());
                }
            }
        });
    }

    public int getMinute() {
        try {
            // An empty or non-numeric text throws and becomes 0, so "" and "0" both read as 0.
            return Integer.parseInt(getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The text is only replaced when it shows another minute, so typing is not disturbed.
     */
    public void setMinute(int minute) {
        // When the text is empty, minute 0 leaves it empty so the "0" hint shows, and 3 writes
        // "3". Otherwise "05" with minute 5 reads as 5 and is kept, while minute 6 writes "6".
        if (getText().length() == 0 ? minute != 0 : minute != getMinute()) {
            setText(String.valueOf(minute));
        }
    }

    public void setOnMinuteChangeListener(OnMinuteChangeListener onMinuteChangeListener) {
        this.onMinuteChangeListener = onMinuteChangeListener;
    }
}
