package com.braviro.commonui.view;

import android.annotation.SuppressLint;
import android.widget.ImageButton;

/**
 * Extends the platform ImageButton rather than the AppCompat one, hence the suppressed lint check.
 */
@SuppressLint("AppCompatCustomView")
public class IconBack extends ImageButton {

    protected IconBack() {
        super(null);
    }
}
