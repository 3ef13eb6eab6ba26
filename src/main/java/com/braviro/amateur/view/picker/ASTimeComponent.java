/*
 * Builds a three-wheel 12-hour time selector (period, hour, minute) and turns the choice into
 * milliseconds from Dates.today(). Style and the initial selection are set through the setters
 * before createView. createView fills the hour and minute lists, creates the wheels, and keeps the
 * selected strings current from the wheel callbacks. getOffsetMillis converts the period and hour
 * text to a 24-hour offset, and the time and formatting getters build on it. ASTimePicker uses it
 * as its center view.
 */
package com.braviro.amateur.view.picker;

import android.app.Activity;
import android.support.annotation.ColorInt;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.braviro.amateur.R;
import com.braviro.commons.utils.Colors;
import com.braviro.commons.utils.Numbers;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.date.Dates;
import com.braviro.commonui.view.picker.WheelView;
import com.braviro.lesaifootball.common.utils.date.ASDates;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ASTimeComponent {
    /**
     * The constructor replaces most of these initial values with the app style.
     */
    protected int textSize = 14;
    private int normalTextColor = 0xffb6b7b8;
    private int selectedTextColor = 0xff2074e2;
    protected int lineColor = 0xffbebebe;
    private boolean lineVisible = true;
    protected int offset = 1;

    private Activity activity;
    /**
     * createView treats 1 as every minute and 2 as five-minute steps. Any other value leaves the
     * minute wheel empty.
     */
    @MinuteType
    private int minuteType = 1;

    /**
     * Index 0 is the AM entry. setSelectedTime and the period listener both rely on that position.
     */
    private List<String> periods = Arrays.asList("上午", "下午");
    private List<String> hours = new ArrayList<>();
    private List<String> minutes = new ArrayList<>();
    /**
     * Selections are kept as the wheel texts. Hours and minutes are two-digit strings such as
     * "06".
     */
    private String selectedPeriod = "上午";
    private String selectedHour = "06";
    private String selectedMinute = "35";
    /**
     * Kept in step with selectedPeriod by setSelectedTime and the period wheel listener.
     */
    private boolean am = true;

    @NonNull
    public static String formatNumber(int number) {
        return Dates.padTwoDigits(number);
    }

    public ASTimeComponent(Activity activity) {
        this(activity, 1);
    }

    public ASTimeComponent(Activity activity, @MinuteType int minuteType) {
        this.activity = activity;
        this.minuteType = minuteType;

        // default style
        setTextColors(Colors.parseCachedColor("#28a76f"), Colors.parseCachedColor("#bcbcbc"));
        setTextSize(15);
        setLineVisible(false);
        setOffset(2);
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /**
     * Takes selected first, then normal, the reverse of the normal-then-selected order that
     * createWheelView passes to WheelView.
     */
    public void setTextColors(@ColorInt int selectedTextColor, @ColorInt int normalTextColor) {
        this.selectedTextColor = selectedTextColor;
        this.normalTextColor = normalTextColor;
    }

    public void setLineVisible(boolean visible) {
        this.lineVisible = visible;
    }

    /**
     * The 1 to 4 range is only a lint hint and is not checked at run time.
     */
    public void setOffset(@IntRange(from = 1, to = 4) int offset) {
        this.offset = offset;
    }

    public void setMinuteType(@MinuteType int minuteType) {
        this.minuteType = minuteType;
    }

    /**
     * hour and minute are handed to the wheels as their initial items, so they should use the same
     * two-digit text the lists hold. The call only affects the wheels if it comes before
     * createView.
     */
    public void setSelectedTime(boolean am, String hour, String minute) {
        this.am = am;
        this.selectedPeriod = am ? periods.get(0) : periods.get(1);
        this.selectedHour = hour;
        this.selectedMinute = minute;
    }

    public View createView() {
        // Hours run in clock-face order: 12, 01, ..., 11. Each call appends to hours and minutes
        // without clearing them, so createView is meant to run once per instance.
        hours.add(formatNumber(12));
        for (int i = 1; i <= 11; i++) {
            hours.add(formatNumber(i));
        }

        if (minuteType == 1) { // 0 ~ 59
            for (int i = 0; i <= 59; i++) {
                minutes.add(formatNumber(i));
            }
        } else if (minuteType == 2) { // 0 ~ 55
            // Gives 00, 05, ..., 55, twelve entries in all.
            for (int i = 0; i <= 59; i += 5) {
                minutes.add(formatNumber(i));
            }
        }

        int itemWidth = Views.getDimenPixelSize(R.dimen.dp_58);

        LinearLayout timeLayout = new LinearLayout(activity);
        timeLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        timeLayout.setOrientation(LinearLayout.HORIZONTAL);
        timeLayout.setGravity(Gravity.CENTER);

        WheelView wvPeriod = createWheelView(itemWidth);
        // The period wheel is widened to 95dp, while the hour and minute wheels stay at 58dp.
        wvPeriod.getLayoutParams().width = Views.getDimenPixelSize(R.dimen.dp_95);
        wvPeriod.setTextSize(textSize);
        wvPeriod.setItems(periods, selectedPeriod);
        wvPeriod.setOnWheelViewListener((selected, id, item) -> {
            selectedPeriod = periods.get(id);
            am = selectedPeriod.equals(periods.get(0));
        });
        timeLayout.addView(wvPeriod);

        WheelView wvHour = createWheelView(itemWidth);
        wvHour.setTextSize(textSize);
        wvHour.setItems(hours, selectedHour);
        wvHour.setOnWheelViewListener((selected, id, item) -> selectedHour = hours.get(id));
        timeLayout.addView(wvHour);

        WheelView wvMinute = createWheelView(itemWidth);
        wvMinute.setTextSize(textSize);
        wvMinute.setItems(minutes, selectedMinute);
        wvMinute.setOnWheelViewListener((selected, id, item) -> selectedMinute = minutes.get(id));
        timeLayout.addView(wvMinute);

        // Each wheel refreshes after layout, once its initial item is set.
        wvPeriod.post(() -> wvPeriod.refresh());
        wvHour.post(() -> wvHour.refresh());
        wvMinute.post(() -> wvMinute.refresh());

        return timeLayout;
    }

    protected WheelView createWheelView(int width) {
        WheelView wheelView = new WheelView(activity);
        wheelView.setLayoutParams(new LinearLayout.LayoutParams(
                width,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        wheelView.setTextSize(textSize);
        wheelView.setTextColor(normalTextColor, selectedTextColor);
        wheelView.setLineVisible(lineVisible);
        wheelView.setLineColor(lineColor);
        wheelView.setOffset(offset);
        return wheelView;
    }

    public String getSelectedHour() {
        return selectedHour;
    }

    public String getSelectedMinute() {
        return selectedMinute;
    }

    public boolean isAm() {
        return am;
    }

    /**
     * Converts 12-hour text to a 24-hour offset: AM 12 gives 0, AM h gives h, PM 12 gives 12, and
     * PM h gives h+12. For PM "03" and "35": 15*3,600,000 + 35*60,000 = 56,100,000 ms.
     */
    public long getOffsetMillis() {
        int hour = 0;
        if (am && selectedHour.equals("12")) {
            hour = 0;
        } else if (am || !selectedHour.equals("12")) {
            hour = am ? Numbers.parseInt(selectedHour) : Numbers.parseInt(selectedHour) + 12;
        } else {
            hour = 12;
        }
        int minute = Numbers.parseInt(selectedMinute);

        return hour * 60 * 60 * 1000L + minute * 60 * 1000L;
    }

    public long getTimeMillis() {
        // The date part comes from Dates.today() at the moment of the call, not from when the
        // wheels were turned.
        return Dates.today().getTime() + getOffsetMillis();
    }

    public String getFormattedDate() {
        return Dates.formatTimeOrEmpty(getTimeMillis());
    }

    public String getFormattedTime() {
        return ASDates.amPmTimeFormat.format(getTimeMillis());
    }

    /**
     * The annotation lists no allowed values itself. createView handles 1 and 2.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MinuteType {
    }
}
