package ui;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * EditText that shows a value but takes no typing or focus. A tap goes to the row that holds it
 * (the row opens the picker), unless the field is given a click listener of its own.
 */
public class InActiveEditText extends EditText {

    public InActiveEditText(Context context) {
        this(context, null);
    }

    public InActiveEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public InActiveEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setKeyListener(null);
        setFocusable(false);
        setFocusableInTouchMode(false);
        setCursorVisible(false);
        // setKeyListener made it clickable again (its movement method), so it took the row's tap
        setClickable(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // the text editor's touch handling would keep the tap even when the field is not clickable
        return isClickable() && super.onTouchEvent(event);
    }
}
