/*
 * Shrinks the text size one pixel at a time, from the initial XML size down to a minimum, until
 * the text fits the width inside the padding. The size is recomputed whenever the text changes or
 * the view's width changes. A private copy of the view's Paint is used to measure each size before
 * any of them is applied.
 */
package com.braviro.amateur.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.braviro.amateur.R;

public class AutoScaleTextView extends AppCompatTextView {

    private Paint paint;

    private float minTextSize;
    private float maxTextSize;

    public AutoScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        paint = new Paint();
        paint.set(this.getPaint());
        // The size from the layout is the upper bound; once fitText lowers the view's size, this
        // bound stays the same.
        maxTextSize = this.getTextSize();

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoScaleTextView);
        // Minimum in pixels, 20 when the attribute is absent.
        minTextSize = a.getDimensionPixelSize(R.styleable.AutoScaleTextView_min_text_size, 20);
        a.recycle();

        if (maxTextSize <= minTextSize) {
            //字体都不行，还换啥？简单处理直接放弃～
            maxTextSize = 28;
        }
    }

    private void fitText(final String text, final int tvWidth) {
        if (tvWidth <= 0) {
            return;
        }
        // Example: a width of 300 with 10 px padding on each side leaves 280 px for the text.
        int targetWidth = tvWidth - this.getPaddingLeft() - this.getPaddingRight(); //剔除padding


        float trySize = maxTextSize; //在minTextSize 和 maxTextSize 之间找一个合适的值挨个试

        paint.setTextSize(trySize);
        // Example: max 40, min 20, and text 310 px wide at size 40 with 280 available: sizes are
        // tried downward until the first one measures 280 or less, or until 20 is reached.
        while ((trySize > minTextSize) && (paint.measureText(text) > targetWidth)) {
            trySize--;
            if (trySize <= minTextSize) {
                trySize = minTextSize;
                break;
            }
            paint.setTextSize(trySize);
        }

        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, trySize);//注意，因为paint用的单位是px，因此下面也要用px
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start,
                                 final int lengthBefore, final int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Before the first layout the width is 0, and fitText returns at once; onSizeChanged does
        // the fit later.
        fitText(text.toString(), this.getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Height-only changes skip refitting, because only the width limits the text.
        if (w != oldw) {
            fitText(this.getText().toString(), w);
        }
    }

}
