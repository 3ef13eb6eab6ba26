/*
 * Base for keyboard adapters. It holds the host activity, a PostBars height helper and a
 * keyboard-shown flag. Subclasses set the flag and KeyboardHelper.hidePanels reads it.
 */
package com.braviro.android.business.keyboard;

import android.app.Activity;

public abstract class AbsKeyboardAdapter {

    protected Activity activity;
    protected PostBars heightHelper;
    protected boolean keyboardShown;

    public AbsKeyboardAdapter(Activity activity, PostBars heightHelper) {
        this.activity = activity;
        this.heightHelper = heightHelper;
    }

    public void setKeyboardShown(boolean isShow) {
        keyboardShown = isShow;
    }

    public boolean getKeyboardShown() {
        return keyboardShown;
    }

}
