/*
 * A FixedListView that caps its measured height at maxHeight, read from the maxHeight styleable
 * attribute or set through setMaxHeight. Zero means no cap.
 */
package com.braviro.commonui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.braviro.commonui.R;

//noinspection unused
public class MaxHeightListView extends FixedListView {

    private int maxHeight;

    public MaxHeightListView(Context context) {
        this(context, null);
    }

    public MaxHeightListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With no attributes the cap is 0, which means none. With attributes but no maxHeight
        // value, the default Integer.MAX_VALUE is never below the spec size, so there is no cap
        // either.
        if (attrs == null) {
            maxHeight = 0;
        } else {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MaxHeightListView);
            maxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightListView_maxHeight, Integer.MAX_VALUE);
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int originalHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Only a positive cap smaller than the offered size applies: maxHeight 300 against a spec
        // size of 800 remeasures at 300 with the same mode. An UNSPECIFIED spec usually carries
        // size 0 and is left unchanged.
        if (maxHeight > 0 && maxHeight < originalHeight) {
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, mode);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Takes effect at the next measure pass; this setter does not request a layout.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }
}
