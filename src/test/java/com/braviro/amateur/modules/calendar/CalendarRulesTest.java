/*
 * Checks the calendar's date arithmetic in CalendarUtil and SolarUtil directly, then the range
 * clamping of a CalendarView placed in a bare Robolectric activity. Month pages hold 42 days
 * starting on a Sunday, typed 0, 1 and 2 for previous, current and next month. The range test
 * clicks day cells found by their Integer tags and records each date the single-choose listener
 * reports.
 */
package com.braviro.amateur.modules.calendar;

import android.app.Activity;
import android.view.View;

import com.braviro.amateur.modules.calendar.bean.DateBean;
import com.braviro.amateur.modules.calendar.util.CalendarUtil;
import com.braviro.amateur.modules.calendar.util.SolarUtil;
import com.braviro.amateur.modules.calendar.view.CalendarView;
import com.braviro.amateur.modules.calendar.view.MonthView;
import com.braviro.commons.BaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The calendar's date rules: month pages, dates read from form texts, and the chosen day kept
 * within the range the form allows.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarRulesTest {

    @Test
    public void monthPageRunsSixWeeksFromSunday() {
        // February 2024 starts on a Thursday, so the page opens on Sunday 28 January and 1
        // February sits at index 4; 29 February is index 32 and 1 March, the first next-month day,
        // is index 33.
        List<DateBean> days = CalendarUtil.getMonthDates(2024, 2);
        assertEquals(42, days.size());
        assertArrayEquals(new int[]{2024, 1, 28}, days.get(0).getSolar());
        assertEquals(0, days.get(0).getType());
        assertArrayEquals(new int[]{2024, 2, 1}, days.get(4).getSolar());
        assertEquals(1, days.get(32).getType());
        assertArrayEquals(new int[]{2024, 3, 1}, days.get(33).getSolar());
        assertEquals(2, days.get(33).getType());
        // Leap rule: 2000 is divisible by 400, so February has 29 days; 1900 is divisible by 100
        // but not by 400, so 28.
        assertEquals(29, SolarUtil.getMonthDays(2000, 2));
        assertEquals(28, SolarUtil.getMonthDays(1900, 2));
        // Page 13 counted from December 2017 as page 0: thirteen months on is January 2019.
        assertArrayEquals(new int[]{2019, 1}, CalendarUtil.positionToDate(13, 2017, 12));
    }

    @Test
    public void datesComeFromFormTextsAndBoundsIncludeTheStartDay() {
        // Only the leading date part of the form text is read, the weekday and time after it are
        // ignored, and an empty text gives null.
        assertArrayEquals(new int[]{2018, 5, 6}, CalendarUtil.toDateArray("2018-05-06 周日 18:00"));
        assertNull(CalendarUtil.toDateArray(""));
        // Day 32 of May overflows: May has 31 days, so the date becomes 1 June.
        assertArrayEquals(new int[]{2018, 6, 1}, CalendarUtil.normalize(2018, 5, 32));
        DateBean start = new DateBean(new int[]{2018, 5, 6});
        // isAfter counts the start day itself as within bounds, and a null bound gives false.
        assertTrue(CalendarUtil.isAfter(new DateBean(new int[]{2018, 5, 6}), start));
        assertFalse(CalendarUtil.isAfter(new DateBean(new int[]{2018, 4, 30}), start));
        assertFalse(CalendarUtil.isAfter(start, null));
    }

    @Test
    public void dayOutsideTheRangeIsRefusedForItsBound() {
        // BaseApp.application is set before the CalendarView is created.
        BaseApp.application = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CalendarView calendar = new CalendarView(activity);
        // Allowed range: 10 January to 10 February 2030.
        calendar.setDateRange(new int[]{2030, 1, 10}, new int[]{2030, 2, 10});
        List<int[]> chosen = new ArrayList<>();
        calendar.setOnSingleChooseListener(date -> chosen.add(date.getSolar()));
        activity.setContentView(calendar);
        // Lets the pager lay out its month pages so day cells exist to be clicked.
        ShadowLooper.idleMainLooper();

        // Day 5 lies before the range, day 20 inside it.
        day(calendar, 5).performClick();
        day(calendar, 20).performClick();
        calendar.nextMonth();
        ShadowLooper.idleMainLooper();
        // On the February page, day 20 lies after the range's end.
        day(calendar, 20).performClick();
        ShadowLooper.idleMainLooper();

        // Four reports for three clicks; in order they show day 5 reported as the lower bound 10
        // January, 20 January reported as clicked, and 20 February reported as the upper bound 10
        // February.
        assertEquals(4, chosen.size());
        assertArrayEquals(new int[]{2030, 1, 10}, chosen.get(0));
        assertArrayEquals(new int[]{2030, 1, 10}, chosen.get(1));
        assertArrayEquals(new int[]{2030, 1, 20}, chosen.get(2));
        assertArrayEquals(new int[]{2030, 2, 10}, chosen.get(3));
        // The pager is on its second page, February, since its pages begin at January.
        assertEquals(1, calendar.getCurrentItem());
    }

    /**
     * Finds the cell for a day on the currently shown month page by its Integer tag, and throws an
     * AssertionError when no cell carries that day.
     */
    private static View day(CalendarView calendar, int day) {
        MonthView page = ((CalendarPagerAdapter) calendar.getAdapter()).getMonthViews().get(calendar.getCurrentItem());
        for (int i = 0; i < page.getChildCount(); i++) {
            if (Integer.valueOf(day).equals(page.getChildAt(i).getTag())) {
                return page.getChildAt(i);
            }
        }
        throw new AssertionError("no day " + day);
    }
}
