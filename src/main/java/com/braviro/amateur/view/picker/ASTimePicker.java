/*
 * A WheelPicker whose center view is an ASTimeComponent, given the same header and wheel styling
 * as the other pickers here. Minute type and initial time are forwarded to the component. They
 * take effect only if set before makeCenterView, because createView reads them when it builds the
 * wheels. Submit passes the component's current values to the required ITimeListener. Cancel
 * passes the same values to the optional ICancelListener.
 */
package com.braviro.amateur.view.picker;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.commons.utils.Colors;
import com.braviro.commons.utils.Views;
import com.braviro.commonui.view.picker.WheelPicker;

public class ASTimePicker extends WheelPicker {
    public interface ITimeListener {
        void onTimeSelected(boolean am, String hour, String minute, String formattedDate, String amPmTime, long timeMillis);
    }

    public interface ICancelListener {
        void onCancel(boolean am, String hour, String minute, String formattedDate, String amPmTime, long timeMillis);
    }

    private ASTimeComponent timeComponent;
    private ITimeListener timeListener;
    private ICancelListener cancelListener;

    /**
     * timeListener is called on submit without a null check, so a non-null listener is required.
     */
    public ASTimePicker(Activity activity, ITimeListener timeListener) {
        super(activity);

        timeComponent = new ASTimeComponent(activity);
        this.timeListener = timeListener;


        setTopBackgroundColor(Colors.parseCachedColor("#f8f8f8"));
        setTopPadding(Views.getDimenPixelSize(R.dimen.dp_20));
        setTopHeight(Views.getDimenPixelSize(R.dimen.dp_44));
        setTopLineColor(Colors.parseCachedColor("#dddddd"));
        setTopLineHeight(1);
        setCancelTextColor(Colors.parseCachedColor("#666666"));
        setCancelTextSize(15);
        setSubmitTextColor(Colors.parseCachedColor("#666666"));
        setSubmitTextSize(15);
        setTextColor(Colors.parseCachedColor("#28a76f"), Colors.parseCachedColor("#bcbcbc"));
        setTextSize(15);
        setLineVisible(false);
        setOffset(2);
    }

    public void setMinuteType(@ASTimeComponent.MinuteType int minuteType) {
        timeComponent.setMinuteType(minuteType);
    }

    public void setSelectedTime(boolean am, String hour, String minute) {
        timeComponent.setSelectedTime(am, hour, minute);
    }

    @NonNull
    @Override
    protected View makeCenterView() {
        return timeComponent.createView();
    }

    @Override
    protected void onSubmit() {
        // Values are read at submit time from the component, which follows the wheels through
        // their listeners. The formatted strings and timeMillis come from the same hour, minute
        // and period.
        timeListener.onTimeSelected(
                timeComponent.isAm(),
                timeComponent.getSelectedHour(),
                timeComponent.getSelectedMinute(),
                timeComponent.getFormattedDate(),
                timeComponent.getFormattedTime(),
                timeComponent.getTimeMillis()
        );
    }

    @Override
    protected void onCancel() {
        if (cancelListener != null) {
            // Cancel still reports whatever the wheels showed, even though nothing was confirmed.
            cancelListener.onCancel(
                    timeComponent.isAm(),
                    timeComponent.getSelectedHour(),
                    timeComponent.getSelectedMinute(),
                    timeComponent.getFormattedDate(),
                    timeComponent.getFormattedTime(),
                    timeComponent.getTimeMillis()
            );
        }
    }

    public void setCancelListener(ICancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }
}
