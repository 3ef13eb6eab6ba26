/*
 * Holds the text, colour, line and offset style shared by a picker's wheels and applies it to each
 * WheelView made through createStyledWheelView.
 */
package com.braviro.commonui.view.picker;

import android.app.Activity;
import android.view.View;

/**
 * ConfirmPopup whose center view is made of WheelViews; holds the wheels' shared style.
 */
public abstract class WheelPicker extends ConfirmPopup<View> {

    protected int textSize = 16;
    protected int textColorNormal = 0xFFBBBBBB;
    protected int textColorFocus = 0xFF0288CE;
    protected int lineColor = 0xFF83CDE6;
    protected boolean lineVisible = true;
    /**
     * Rows shown above and below the selected one.
     */
    protected int offset = 1;

    public WheelPicker(Activity activity) {
        super(activity);
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /**
     * Takes the focus colour first, while WheelView.setTextColor takes the normal colour first;
     * createStyledWheelView swaps them back.
     */
    public void setTextColor(int textColorFocus, int textColorNormal) {
        this.textColorFocus = textColorFocus;
        this.textColorNormal = textColorNormal;
    }

    public void setLineVisible(boolean lineVisible) {
        this.lineVisible = lineVisible;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * A wheel in this picker's style.
     */
    protected WheelView createStyledWheelView() {
        // The style is copied when the wheel is made, so setters called later do not change wheels
        // already built.
        WheelView wheelView = new WheelView(activity);
        wheelView.setTextSize(textSize);
        wheelView.setTextColor(textColorNormal, textColorFocus);
        wheelView.setLineVisible(lineVisible);
        wheelView.setLineColor(lineColor);
        wheelView.setOffset(offset);
        return wheelView;
    }
}
