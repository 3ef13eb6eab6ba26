/*
 * Keeps text to a single line with a trailing ellipsis. The two shorter constructors delegate to
 * the three-argument one, so textViewStyle is the default style. Both settings run after the super
 * constructor, so they override any line or ellipsize attributes set in XML.
 */
package ui;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView kept to one line, cut with an ellipsis at the end.
 */
public class SingleTextView extends TextView {

    public SingleTextView(Context context) {
        this(context, null);
    }

    public SingleTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SingleTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
