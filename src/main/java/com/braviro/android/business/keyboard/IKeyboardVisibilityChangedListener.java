/*
 * Called when the keyboard is shown or hidden, with the reporting detector, the event and the
 * shown state.
 */
package com.braviro.android.business.keyboard;

import com.braviro.android.business.keyboard.event.KeyboardChangeEvent;

public interface IKeyboardVisibilityChangedListener {
    void onVisibilityChanged(KeyboardDetector detector, KeyboardChangeEvent event, boolean isShown);
}
