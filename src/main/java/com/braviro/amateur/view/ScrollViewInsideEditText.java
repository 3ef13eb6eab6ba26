/*
 * Lets the text field keep its own vertical scrolling inside a scrolling parent: on every touch
 * event it checks whether the text can move either way, and if so asks the parent not to intercept
 * until the gesture ends, then hands the event to the normal EditText handling.
 */
package com.braviro.amateur.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * Multi-line EditText inside a ScrollView: while its own text can scroll, a touch scrolls the text
 * instead of the page.
 */
public class ScrollViewInsideEditText extends EditText {

    public ScrollViewInsideEditText(Context context) {
        this(context, null);
    }

    public ScrollViewInsideEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ScrollViewInsideEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // canScrollVertically(1) checks downward and -1 upward, so a field whose text fits leaves
        // the parent free to scroll.
        boolean scrollable = canScrollVertically(1) || canScrollVertically(-1);
        if (getParent() != null) {
            int action = event.getActionMasked();
            // On ACTION_UP and ACTION_CANCEL this passes false, so the parent may intercept again
            // from the next gesture on.
            getParent().requestDisallowInterceptTouchEvent(scrollable
                    && action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return super.onTouchEvent(event);
    }
}
