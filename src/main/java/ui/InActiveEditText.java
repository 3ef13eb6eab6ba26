package ui;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * EditText that shows a value but takes no typing or focus; a tap is a click (it opens a picker).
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
    }
}
