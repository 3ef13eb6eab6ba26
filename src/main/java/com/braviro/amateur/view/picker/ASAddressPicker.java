/*
 * Gives AddressPicker the app's standard picker look: header bar, button colours, wheel text and
 * hidden divider lines. applyStyle accepts any WheelPicker, and ASSinglePicker also calls it, so a
 * change there restyles both pickers.
 */
package com.braviro.amateur.view.picker;

import android.app.Activity;

import com.braviro.amateur.R;
import com.braviro.commons.utils.Colors;
import com.braviro.commons.utils.Views;
import com.braviro.commonui.view.picker.AddressPicker;
import com.braviro.commonui.view.picker.WheelPicker;
import com.braviro.commonui.view.picker.address.Province;

import java.util.List;

public class ASAddressPicker extends AddressPicker {

    public ASAddressPicker(Activity activity, List<Province> provinces) {
        this(activity, provinces, true);
    }

    public ASAddressPicker(Activity activity, List<Province> provinces, boolean hasAnim) {
        super(activity, provinces, hasAnim);
        applyStyle(this);
    }

    /**
     * Dimensions come from dp resources, while the text sizes and the top line height are passed
     * on as raw numbers. Colours go through parseCachedColor.
     */
    public static void applyStyle(WheelPicker picker) {
        picker.setTopBackgroundColor(Colors.parseCachedColor("#f8f8f8"));
        picker.setTopPadding(Views.getDimenPixelSize(R.dimen.dp_20));
        picker.setTopHeight(Views.getDimenPixelSize(R.dimen.dp_44));
        picker.setTopLineColor(Colors.parseCachedColor("#dddddd"));
        picker.setTopLineHeight(1);
        picker.setCancelTextColor(Colors.parseCachedColor("#666666"));
        picker.setCancelTextSize(15);
        picker.setSubmitTextColor(Colors.parseCachedColor("#666666"));
        picker.setSubmitTextSize(15);
        picker.setTextColor(Colors.parseCachedColor("#28a76f"), Colors.parseCachedColor("#bcbcbc"));
        picker.setTextSize(15);
        picker.setLineVisible(false);
    }
}
