/*
 * ViewPager adapter that supplies one MonthView per page. It reuses detached views from a queue
 * and tracks the attached views by position. setDisplayOptions and setViewAdapter must be called
 * before the pager creates pages, because instantiateItem reads yearMonth and the layout settings.
 * Each page's month is worked out from its position relative to yearMonth.
 */
package com.braviro.amateur.modules.calendar;

import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.braviro.amateur.modules.calendar.listener.CalendarViewAdapter;
import com.braviro.amateur.modules.calendar.util.CalendarUtil;
import com.braviro.amateur.modules.calendar.util.SolarUtil;
import com.braviro.amateur.modules.calendar.view.MonthView;

import java.util.LinkedList;

/**
 * <p>
 * 日历Pageadapter
 */
public class CalendarPagerAdapter extends PagerAdapter {
    private int[] selectedDates;
    private int[] yearMonth;
    private boolean showLunar;
    private boolean showWeekHeader;
    private int dayWidth;
    private int dayHeight;
    private int textSize;
    private int padding;
    private int tagIndex;

    private CalendarViewAdapter viewAdapter;

    /**
     * Views removed in destroyItem go to the tail and are taken from the head, so they are reused
     * oldest first.
     */
    private LinkedList<MonthView> cacheViews = new LinkedList<>();
    /**
     * Fixed at construction, with no setter, so the page count never changes.
     */
    private int count = 0;

    public CalendarPagerAdapter(int count) {
        this.count = count;
    }

    @Override
    public int getCount() {
        return count;
    }

    /**
     * Attached pages keyed by position, so callers can reach the month views on screen. Entries
     * are removed when a page is destroyed.
     */
    private SparseArray<MonthView> monthViewSparseArray = new SparseArray<>();

    public SparseArray<MonthView> getMonthViews() {
        return monthViewSparseArray;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The page object is the MonthView itself, as returned by instantiateItem.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        MonthView monthView;
        if (!cacheViews.isEmpty()) {
            // A reused view gets setConfig, setItemLayout and fillDays again below before it is
            // attached, so its previous month is overwritten.
            monthView = cacheViews.removeFirst();
        } else {
            monthView = new MonthView(container.getContext());
        }
        // Turns the page position and the base year and month into the real year and month. That
        // month's dates and day count fill the view, and yearMonth is passed along as well.
        int[] realDate = CalendarUtil.positionToDate(position, yearMonth[0], yearMonth[1]);
        monthView.setConfig(selectedDates, showLunar, showWeekHeader, dayWidth, dayHeight, textSize, padding);
        monthView.setItemLayout(tagIndex, viewAdapter);

        monthView.fillDays(CalendarUtil.getMonthDates(realDate[0], realDate[1]), SolarUtil.getMonthDays(realDate[0], realDate[1]), yearMonth);
        monthViewSparseArray.put(position, monthView);
        container.addView(monthView);
        return monthView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        MonthView monthView = (MonthView) object;
        container.removeView(monthView);
        // Kept for the next instantiateItem instead of being discarded.
        cacheViews.addLast(monthView);
        monthViewSparseArray.remove(position);
    }


    /**
     * Only stores the settings; pages already created keep their old configuration until they are
     * created again.
     */
    public void setDisplayOptions(int[] selectedDates, int[] yearMonth, boolean showLunar, boolean showWeekHeader, int dayWidth, int dayHeight, int textSize, int padding) {
        this.selectedDates = selectedDates;
        this.yearMonth = yearMonth;
        this.showLunar = showLunar;
        this.showWeekHeader = showWeekHeader;
        this.dayWidth = dayWidth;
        this.dayHeight = dayHeight;
        this.textSize = textSize;
        this.padding = padding;
    }

    public void setViewAdapter(int tag, CalendarViewAdapter viewAdapter) {
        this.tagIndex = tag;
        this.viewAdapter = viewAdapter;
    }
}
