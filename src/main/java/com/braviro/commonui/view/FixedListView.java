/*
 * A ListView that catches IndexOutOfBoundsException thrown while drawing its children and logs it
 * instead of letting it propagate. All other exception types still propagate, and all four
 * platform constructors are exposed unchanged.
 */
package com.braviro.commonui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ListView;

import com.braviro.commons.utils.logger.Ln;

/**
 * do some fix
 */
//noinspection unused
public class FixedListView extends ListView {

    public FixedListView(Context context) {
        super(context);
    }

    public FixedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FixedListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        try {
            // If drawing throws partway through, the remaining children are not drawn in that
            // frame; the next draw pass starts from the beginning again.
            super.dispatchDraw(canvas);
        } catch (IndexOutOfBoundsException e) {
            Ln.errorWithThrowable(e, "FixedListView#dispatchDraw() execution occurs error:" + e);
        }
    }

}
