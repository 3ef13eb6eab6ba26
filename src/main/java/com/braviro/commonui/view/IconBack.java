/*
 * An ImageButton subclass with no added behaviour; the lint suppression permits extending the
 * platform ImageButton rather than the AppCompat variant.
 */
package com.braviro.commonui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

@SuppressLint("AppCompatCustomView")
public class IconBack extends ImageButton {

    protected IconBack() {
        super(null);
    }

    public IconBack(Context context) {
        super(context);
    }

    public IconBack(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
