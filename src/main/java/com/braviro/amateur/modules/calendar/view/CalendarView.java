package com.braviro.amateur.modules.calendar.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.calendar.CalendarPagerAdapter;
import com.braviro.amateur.modules.calendar.bean.DateBean;
import com.braviro.amateur.modules.calendar.listener.OnMonthItemChooseListener;
import com.braviro.amateur.modules.calendar.listener.OnMonthItemClickListener;
import com.braviro.amateur.modules.calendar.listener.OnSingleChooseListener;
import com.braviro.amateur.modules.calendar.util.CalendarUtil;

/**
 * Month pages (MonthView) in a pager, with one chosen day. Days from the start date on can be
 * chosen, up to (not including) the end date when there is one; without a range the start is today.
 * Page 0 shows the start date's month.
 */
public class CalendarView extends ViewPager {
    /**
     * Pages shown when there is no end date.
     */
    private static final int OPEN_MONTHS = 120;

    private final int[] today = CalendarUtil.today();
    private DateBean dateStart = new DateBean(today);
    private DateBean dateEnd;
    private DateBean chosen = dateStart;
    private OnSingleChooseListener singleChooseListener;
    private final OnMonthItemClickListener itemClickListener = (view, date) -> choose(date);

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        showPages();
    }

    public OnMonthItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    /**
     * No screen asks for a multiple choice: the calendar chooses one day.
     */
    public OnMonthItemChooseListener getItemChooseListener() {
        return null;
    }

    public void setDayChosen(int day, boolean isChoose) {
    }

    /**
     * The listener hears the day chosen now, then each new choice.
     */
    public void setOnSingleChooseListener(OnSingleChooseListener listener) {
        singleChooseListener = listener;
        if (listener != null) {
            listener.onSingleChoose(chosen);
        }
    }

    public DateBean getDateStart() {
        return dateStart;
    }

    public DateBean getDateEnd() {
        return dateEnd;
    }

    /**
     * The clicked day comes to the click listener or jumpToDate with its whole date.
     */
    public void setLastClickDay(int day) {
    }

    public void setInitDate(int year, int month, int day) {
        chosen = new DateBean(CalendarUtil.normalize(year, month, day));
        showPages();
    }

    /**
     * From year/month/day (parts past their range carry over) to {@code end}.
     */
    public void setStartAndEndDate(int year, int month, int day, int[] end) {
        setRange(CalendarUtil.normalize(year, month, day), end);
    }

    /**
     * From {@code start} (today when null) to {@code end} (open when null).
     */
    public void setDateRange(int[] start, int[] end) {
        setRange(start, end);
    }

    public void setMonthRange(int[] start, int[] end) {
        setRange(start, end);
    }

    public void nextMonth() {
        setCurrentItem(getCurrentItem() + 1);
    }

    public void lastMonth() {
        setCurrentItem(getCurrentItem() - 1);
    }

    public void showNextMonth() {
        nextMonth();
    }

    public void showLastMonth() {
        lastMonth();
    }

    /**
     * Back to the month of the chosen day.
     */
    public void backToMonth() {
        setCurrentItem(positionOf(chosen), false);
    }

    public void jumpToDate(int year, int month, int day) {
        choose(new DateBean(CalendarUtil.normalize(year, month, day)));
        backToMonth();
    }

    private void setRange(int[] start, int[] end) {
        dateStart = new DateBean(start != null ? start : today);
        dateEnd = end != null ? new DateBean(end) : null;
        if (!CalendarUtil.isAfter(chosen, dateStart) || CalendarUtil.isAfter(chosen, dateEnd)) {
            chosen = dateStart;
        }
        showPages();
    }

    private void choose(DateBean date) {
        chosen = new DateBean(date.getSolar());
        markChosen();
        if (singleChooseListener != null) {
            singleChooseListener.onSingleChoose(chosen);
        }
    }

    private void showPages() {
        int[] start = dateStart.getSolar();
        int count = dateEnd == null ? OPEN_MONTHS
                : CalendarUtil.dateToPosition(dateEnd.getSolar()[0], dateEnd.getSolar()[1], start[0], start[1]) + 1;
        CalendarPagerAdapter adapter = new CalendarPagerAdapter(Math.max(count, 1));
        adapter.setDisplayOptions(today, start, false, false, Color.parseColor("#333333"), Color.WHITE, 14,
                R.drawable.selector_d_green_p_green_n_green_4_bg);
        setAdapter(adapter);
        setCurrentItem(positionOf(chosen), false);
    }

    private int positionOf(DateBean date) {
        int[] start = dateStart.getSolar();
        int position = CalendarUtil.dateToPosition(date.getSolar()[0], date.getSolar()[1], start[0], start[1]);
        return Math.max(0, Math.min(position, getAdapter().getCount() - 1));
    }

    /**
     * Marks the chosen day on its month page, once the page is there, and no day on the others.
     */
    private void markChosen() {
        int[] start = dateStart.getSolar();
        int position = CalendarUtil.dateToPosition(chosen.getSolar()[0], chosen.getSolar()[1], start[0], start[1]);
        SparseArray<MonthView> pages = ((CalendarPagerAdapter) getAdapter()).getMonthViews();
        for (int i = 0; i < pages.size(); i++) {
            pages.valueAt(i).setSelectedDay(chosen.getSolar()[2], pages.keyAt(i) == position);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        markChosen();
    }
}
