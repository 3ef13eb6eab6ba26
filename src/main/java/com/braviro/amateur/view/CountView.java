/*
 * Stepper with minus and plus buttons around a count text, bounded by minCount and maxCount.
 * Clicks can be vetoed by an OnCountClickListener; an allowed click changes count by one and
 * updates the text and button enabled states. Change listeners are not called directly: they fire
 * from a TextWatcher on the count text, so any setText, whether from a click or from setCount,
 * notifies them with the parsed text. The bounds come from XML attributes, with maxCount raised to
 * at least minCount.
 */
package com.braviro.amateur.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.commons.ui.interfaces.SimpleTextWatcher;
import com.braviro.commons.utils.Numbers;

import java.util.ArrayList;
import java.util.List;

/**
 * 文本内容框 (ImageView - TextView - ImageView), minus and plus feature
 */
public class CountView extends LinearLayout implements View.OnClickListener {

    /**
     * Defaults give the range 0 to 100, starting at 0.
     */
    private int                         minCount                     = 0;
    private int                         maxCount                     = 100;
    private int                         count                        = 0;

    private ImageView                   minusView;
    private ImageView                   plusView;
    private TextView                    countText;

    /**
     * Optional gate asked before each step; at most one is held.
     */
    private OnCountClickListener        countClickListener;

    /**
     * Called from onTextChanged with the new text parsed as an int.
     */
    private List<OnCountChangeListener> changeListeners              = new ArrayList<>();
    /**
     * Called from afterTextChanged; this list shares the same watcher as changeListeners.
     */
    private List<AfterCountChangeListener>
                                        afterChangeListeners         = new ArrayList<>();

    public CountView(Context context) {
        this(context, null);
    }

    public CountView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflated without a root and added as one child at the end, so layout params in the
        // inflated root are not applied.
        View rootView = LayoutInflater.from(context).inflate(R.layout.count_view, null);
        minusView = rootView.findViewById(R.id.iv_minus);
        plusView = rootView.findViewById(R.id.iv_plus);
        countText = rootView.findViewById(R.id.tv_count);

        minusView.setOnClickListener(this);
        plusView.setOnClickListener(this);
        // Registered before updateCount sets the first text; no listeners exist yet at that point.
        countText.addTextChangedListener(createTextWatcher());

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CountView);
        if (a != null) {
            minCount = a.getInt(R.styleable.CountView_cv_minCount, minCount);
            maxCount = a.getInt(R.styleable.CountView_cv_maxCount, maxCount);
            count = a.getInt(R.styleable.CountView_cv_count, count);
            // Example: min 5 and max 3 become min 5 and max 5, so the count is fixed at 5.
            maxCount = maxCount > minCount ? maxCount : minCount;
            a.recycle();
        }
        // Clamps the XML count into range and sets both buttons' enabled states.
        updateCount(count);
        addView(rootView);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_minus) {
            // Clicks at the bound do nothing, so a disabled-looking button also leaves count
            // unchanged.
            if (count > minCount) {
                if (countClickListener != null) {
                    // The listener gets the count before the step; returning false cancels the
                    // step entirely.
                    if (!countClickListener.onCountDecrease(this, count)) {
                        return;
                    }
                }
                count--;
                // Setting the text is what notifies the change listeners through the watcher.
                countText.setText(String.valueOf(count));
                if (minusView.isEnabled()) {
                    if (count == minCount) {
                        // Reaching the bottom disables minus; any decrement from above the max
                        // re-enables plus.
                        minusView.setEnabled(false);
                    }
                }
                if (!plusView.isEnabled()) {
                    plusView.setEnabled(true);
                }
            }
        }
        else if (id == R.id.iv_plus) {
            if (count < maxCount) {
                if (countClickListener != null) {
                    if (!countClickListener.onCountIncrease(this, count)) {
                        return;
                    }
                }
                count++;
                countText.setText(String.valueOf(count));
                if (plusView.isEnabled()) {
                    // Example: max 3, count 2: plus makes it 3 and disables plus, and minus stays
                    // or becomes enabled.
                    if (count == maxCount) {
                        plusView.setEnabled(false);
                    }
                }
                if (!minusView.isEnabled()) {
                    minusView.setEnabled(true);
                }
            }
        }
    }

    public void setOnCountClickListener(OnCountClickListener listener) {
        countClickListener = listener;
    }

    public void setCount(int count) {
        // An equal value returns early, so the text is not reset and listeners are not called.
        if (this.count == count) {
            return;
        }
        // Out-of-range values are clamped: with max 100, setCount(150) stores 100.
        updateCount(count);
    }

    private void updateCount(int count) {
        // Applies the lower bound first, then the upper, so when min is greater than max the upper
        // bound wins.
        if (count <= minCount) {
            count = minCount;
            minusView.setEnabled(false);
        } else {
            minusView.setEnabled(true);
        }
        if (count >= maxCount) {
            count = maxCount;
            plusView.setEnabled(false);
        } else {
            plusView.setEnabled(true);
        }
        this.count = count;
        countText.setText(String.valueOf(this.count));
    }

    public int getCount() {
        return count;
    }

    public int getMinCount() {
        return minCount;
    }

    public void setMinCount(int minCount) {
        // Does not clamp count or re-enable minus; it only disables minus when the count is at or
        // below the new minimum.
        this.minCount = minCount;
        if (count <= this.minCount) {
            minusView.setEnabled(false);
        }
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        // Does not clamp count or re-enable plus; it only disables plus when the count is at or
        // above the new maximum.
        this.maxCount = maxCount;
        if (count >= this.maxCount) {
            plusView.setEnabled(false);
        }
    }

    @NonNull
    private SimpleTextWatcher createTextWatcher() {
        return new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A null sequence is treated as empty before parsing.
                String text = (s == null ? "" : s.toString());
                for (OnCountChangeListener listener : changeListeners) {
                    listener.onCountChanged(CountView.this, Numbers.parseInt(text));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = (s == null ? "" : s.toString());
                for (AfterCountChangeListener listener : afterChangeListeners) {
                    listener.onAfterCountChanged(CountView.this, Numbers.parseInt(text));
                }
            }
        };
    }

    public void addOnCountChangeListener(OnCountChangeListener listener) {
        if (listener != null) {
            // Null is ignored; the same listener added twice is called twice.
            changeListeners.add(listener);
        }
    }

    public void removeOnCountChangeListener(OnCountChangeListener listener) {
        if (listener != null) {
            // ArrayList removal drops only the first matching entry.
            changeListeners.remove(listener);
        }
    }

    public interface OnCountChangeListener {
        /**
         * The count passed is parsed from the displayed text.
         */
        void onCountChanged(CountView countView, int count);
    }

    public interface AfterCountChangeListener {
        void onAfterCountChanged(CountView countView, int count);
    }

    public interface OnCountClickListener {
        /**
         * Return false to stop the step; the count passed is the value before the change.
         */
        boolean onCountIncrease(CountView countView, int count);

        boolean onCountDecrease(CountView countView, int count);
    }
}
