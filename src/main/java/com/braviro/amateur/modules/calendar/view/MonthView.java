/*
 * Lays out one month of days as a seven-column, six-row grid of child views and tracks which days
 * are selected. fillDays builds the children from a list of DateBean entries. When hideOtherMonths
 * is false, other-month days become blank placeholders. Each in-month view is tagged with its day
 * of month, or with -1 for a past day when disablePastDates is set. setConfig must run before
 * fillDays, which reads today's date and the colours it stores, and setItemLayout only affects
 * later fillDays calls. Clicks go to the parent CalendarView's listeners, and setSelectedDay and
 * setSelectedDays mark days by day of month through findDayView.
 */
package com.braviro.amateur.modules.calendar.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.calendar.bean.DateBean;
import com.braviro.amateur.modules.calendar.listener.CalendarViewAdapter;
import com.braviro.amateur.modules.calendar.listener.OnMonthItemChooseListener;
import com.braviro.amateur.modules.calendar.listener.OnMonthItemClickListener;
import com.braviro.amateur.modules.calendar.util.CalendarUtil;
import com.braviro.commons.utils.helper.ToastHelper;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 日期月视图控件
 */

public class MonthView extends ViewGroup {
    private Context context;
    /**
     * Days of month marked selected in multi-choose mode; fillDays clears it and may seed it with
     * today's day.
     */
    private Set<Integer> selectedDays = new HashSet<>();

    /**
     * Single selection that click handling and setSelectedDay reset before marking a new one; it
     * can be null.
     */
    private View selectedView;//当前选中的view
    private int dayTextColor;
    private int selectedTextColor;//选中的字体颜色
    private int pastTextColor;//过去日期字体颜色
    private int dayTextSize;
    private int selectedBackground;//选中的背景资源
    private int itemLayoutRes;
    private CalendarViewAdapter adapter;
    private boolean hideOtherMonths;//为false时用空view占位不属于本月的天
    private boolean disablePastDates;//是否启用禁用过去日期
    private int[] todayDate;
    /**
     * Counted even when no placeholders are used, so findDayView can always skip the first
     * leadingDays children.
     */
    private int leadingDays;//月份中前面不规则（即不属于本月）的天数
    private int trailingDays;//月份中后面不规则（即不属于本月）的天数
    /**
     * findDayView falls back to child index leadingDays + monthDays - 1 when no tag matches.
     */
    private int monthDays;//查找不到指定天时使用的天（当月中的日）

    public MonthView(Context context) {
        this(context, null);
    }

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        setBackgroundColor(Color.WHITE);
    }

    /**
     * 填充组成月日历的天
     *
     * @param dates 一个月组成的天
     */
    public void fillDays(List<DateBean> dates, int monthDays, int[] selectedDate) {
        // Rebuilds from scratch: old children, both counters and the multi-selection are discarded
        // on every call.
        if (getChildCount() > 0) {
            this.removeAllViews();
        }
        leadingDays = 0;
        trailingDays = 0;
        selectedDays.clear();
        this.monthDays = monthDays;
        boolean selectedTodayDate = false;//标识今天的日期是否已被选中
        for (int i = 0; i < dates.size(); i++) {
            DateBean date = dates.get(i);
            // Type 0 is a day before the month, type 2 a day after it and type 1 a day in it, as
            // the branches below and onItemClick treat them.
            if (date.getType() == 0) {
                leadingDays++;
                //不显示不属于本月的天时，用空的view占位，保持日历的规则
                if (!hideOtherMonths) {
                    View decoyView = new View(context);
                    // Inserting at i keeps each child's index equal to the date's position in the
                    // list, which onLayout turns into row i / 7 and column i % 7; placeholders get
                    // no tag and no click listener.
                    addView(decoyView, i);
                    continue;
                }
            }
            if (date.getType() == 2) {
                trailingDays++;
                if (!hideOtherMonths) {
                    View decoyView = new View(context);
                    addView(decoyView, i);
                    continue;
                }
            }
            View dayView;
            TextView solarDay;
            // A custom layout is used only when setItemLayout supplied both a resource and an
            // adapter, and the adapter returns the TextView that shows the day.
            if (itemLayoutRes != 0 && adapter != null) {
                dayView = LayoutInflater.from(context).inflate(itemLayoutRes, null);
                solarDay = adapter.bindView(dayView, date);
            } else {
                dayView = LayoutInflater.from(context).inflate(R.layout.item_month_layout, null);
                solarDay = (TextView) dayView.findViewById(R.id.solar_day);
            }
            solarDay.setTextColor(dayTextColor);
            solarDay.setTextSize(dayTextSize);

            // Other-month days, and days for which CalendarUtil.isAfter(date, selectedDate) is
            // false, get the grey colour; later steps may override it for today or for disabled
            // past days.
            if (date.getType() == 0 || date.getType() == 2 || !CalendarUtil.isAfter(date, new DateBean(selectedDate))) {
                solarDay.setTextColor(Color.parseColor("#BCBCBC"));
            }
            solarDay.setText(String.valueOf(date.getSolar()[2]));
            // Marks today as selected on the first build; the flag stops any second match, and
            // only an in-month cell can match.
            if (!selectedTodayDate && date.getType() == 1
                    && todayDate[0] == date.getSolar()[0]
                    && todayDate[1] == date.getSolar()[1]
                    && todayDate[2] == date.getSolar()[2]) {
                selectedTodayDate = true;
                selectedView = dayView;
                selectedDays.add(date.getSolar()[2]);
                setItemState(dayView, 1);
            }
            if (date.getType() == 1) {
                // findDayView matches this day-of-month tag.
                dayView.setTag(date.getSolar()[2]);
                // A day is past when its year is smaller, or the year matches and the month is
                // smaller, or both match and the day is smaller.
                if ((date.getSolar()[0] < todayDate[0])//过去的年
                        || (date.getSolar()[0] == todayDate[0] && date.getSolar()[1] < todayDate[1])//同年过去的月
                        || (date.getSolar()[0] == todayDate[0]
                        && date.getSolar()[1] == todayDate[1]
                        && date.getSolar()[2] < todayDate[2])) {
                    // Disabled past days keep tag -1 and skip the click listener, so they can't be
                    // chosen and findDayView returns null for them.
                    if (disablePastDates) {
                        solarDay.setTextColor(pastTextColor);
                        dayView.setTag(-1);
                        addView(dayView, i);
                        continue;
                    }
                }
            }
            // Only views that reach this line are clickable; with hideOtherMonths true this
            // includes other-month days, which onItemClick treats as month navigation.
            dayView.setOnClickListener(view -> onItemClick(view, date));
            addView(dayView, i);
        }
        requestLayout();
    }


    /**
     * item点击处理（月视图改变，周视图也改变）
     *
     * @param view 点击的View
     * @param date {@link DateBean}
     */
    private void onItemClick(View view, DateBean date) {
        int currentDay = date.getSolar()[2];
        // The cast requires the parent to be a CalendarView.
        CalendarView calendarView = (CalendarView) getParent();
        OnMonthItemClickListener itemClickListener = calendarView.getItemClickListener();
        OnMonthItemChooseListener itemChooseListener = calendarView.getItemChooseListener();
        if (date.getType() == 1) {//点击的是当前月的天
            boolean isChoose = false;
            // A choose listener takes precedence: the click toggles this day in selectedDays and
            // reports the result to both CalendarView.setDayChosen and the listener. Without one,
            // the click-listener path below does single selection.
            if (itemChooseListener != null) {
                if (selectedDays.contains(currentDay)) {
                    setItemState(view, 0);
                    // selectedDays is a Set, so remove(currentDay) boxes the int and removes that
                    // value rather than an index.
                    selectedDays.remove(currentDay);
                } else {
                    setItemState(view, 1);
                    selectedDays.add(currentDay);
                    isChoose = true;
                }
                calendarView.setDayChosen(currentDay, isChoose);
                itemChooseListener.onMonthItemChoose(view, date, isChoose);
            } else if (itemClickListener != null) {
                // A day that is not after the start bound sends the calendar back to the start
                // date, and a day after the end bound goes to the end date. Only days in between
                // replace selectedView and reach the listener.
                boolean afterStart = CalendarUtil.isAfter(date, calendarView.getDateStart());
                if (!afterStart) {
                    calendarView.setLastClickDay(calendarView.getDateStart().getSolar()[2]);
                    calendarView.jumpToDate(calendarView.getDateStart().getSolar()[0], calendarView.getDateStart().getSolar()[1], calendarView.getDateStart().getSolar()[2]);
                    ToastHelper.showResource(R.string.please_choose_bigger_date);
                } else if (CalendarUtil.isAfter(date, calendarView.getDateEnd())) {
                    calendarView.setLastClickDay(calendarView.getDateEnd().getSolar()[2]);
                    ToastHelper.showResource(R.string.please_chooses_smaller_date);
                    calendarView.jumpToDate(calendarView.getDateEnd().getSolar()[0], calendarView.getDateEnd().getSolar()[1], calendarView.getDateEnd().getSolar()[2]);
                } else {
                    calendarView.setLastClickDay(currentDay);
                    if (null != selectedView) {
                        setItemState(selectedView, 0);
                    }
                    setItemState(view, 1);
                    selectedView = view;
                    itemClickListener.onMonthItemClick(view, date);
                }
            }
        } else if (date.getType() == 0) {//点击的上一月的天
            // Other-month days only reach here when hideOtherMonths is true, since placeholders
            // have no listener. A leading day after the start bound records the day and switches
            // to the previous month before notifying.
            if (itemClickListener != null) {
                boolean afterStart = CalendarUtil.isAfter(date, calendarView.getDateStart());
                if (afterStart) {
                    calendarView.setLastClickDay(currentDay);
                    calendarView.showLastMonth();
                    itemClickListener.onMonthItemClick(view, date);
                } else {
                    ToastHelper.showResource(R.string.please_choose_bigger_date);
                }
            }
        } else if (date.getType() == 2) {//点击的下一月的天
            if (itemClickListener != null) {
                // A trailing day after the end bound is refused; otherwise the calendar moves to
                // the next month.
                boolean preEnd = CalendarUtil.isAfter(date, calendarView.getDateEnd());
                if (preEnd) {
                    ToastHelper.showResource(R.string.please_chooses_smaller_date);
                } else {
                    calendarView.setLastClickDay(currentDay);
                    calendarView.showNextMonth();
                    itemClickListener.onMonthItemClick(view, date);
                }
            }
        }
    }

    /**
     * 设置当前点击的item状态
     *
     * @param view day view
     * @param state 0->未选中，1->选中
     */
    private void setItemState(View view, int state) {
        //不可选的过去日期没有对应的view
        if (view == null) {
            return;
        }
        // Looks up R.id.solar_day even for custom layouts, so those need a TextView with that id
        // for selection styling. Text size is reset every time; state 0 restores the default
        // colour and removes the background, state 1 applies the selected colour and background,
        // and any other value changes only the size.
        TextView day = (TextView) view.findViewById(R.id.solar_day);
        day.setTextSize(dayTextSize);
        if (state == 0) {
            day.setTextColor(dayTextColor);
            day.setBackgroundResource(0);
        } else if (state == 1) {
            day.setTextColor(selectedTextColor);
            day.setBackgroundResource(selectedBackground);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the spec sizes whatever their mode and gives every child an exact cell of width /
        // 7 by height / 6; for 1080 by 720 each cell is 154 by 120, and 2 pixels of width are left
        // unused.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //父视图传递过来的宽和高，包含了自身的宽高和 MeasuredSpec 模式。
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        //定义一行中能显示的day子视图数量
        int dayViewCountInLine = 7;
        //定义子视图能占用的宽度
        int dayWidth = measuredWidth / dayViewCountInLine;
        //每行的高度（共6行）
        int noFirstDayHeight = measuredHeight / 6;
        //设置MonthView的宽和高
        setMeasuredDimension(measuredWidth, measuredHeight);
        //测量子view的宽度和高度
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            view.measure(MeasureSpec.makeMeasureSpec(dayWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(noFirstDayHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // With no children there is nothing to size from. Every child was measured to the same
        // cell, so the first child's size stands for all.
        if (getChildCount() == 0) return;
        //获取子view的高度和宽度
        View dayView = getChildAt(0);
        int dayWidth = dayView.getMeasuredWidth();
        int dayHeight = dayView.getMeasuredHeight();
        //布局子view，填充日历
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            //7代表一周中的列
            int mLeft = i % 7 * dayWidth;
            int mTop = i / 7 * (dayHeight + 0);
            int mRight = mLeft + dayWidth;
            int mBottom = mTop + dayHeight;
            child.layout(mLeft, mTop, mRight, mBottom);
        }
    }

    /**
     * 选中单个日期
     *
     * @param currentDay 选中的天（当月中的日）
     * @param isClick    是否选中（false则只取消当前选中）
     */
    public void setSelectedDay(int currentDay, boolean isClick) {
        // Always clears the previous single selection; with isClick false it stops there, and
        // selectedView still points at the cleared view.
        if (null != selectedView) {
            setItemState(selectedView, 0);
        }
        if (!isClick) return;
        // findDayView returns null for a disabled past day, so nothing is highlighted and
        // selectedView becomes null.
        View dayView = findDayView(currentDay);
        setItemState(dayView, 1);
        selectedView = dayView;
        this.invalidate();
    }

    /**
     * 选中多个日期（区间），此方法主要用于从外部调用
     *
     * @param selectDays 选中的天
     */
    public void setSelectedDays(HashSet<Integer> selectDays) {
        // Adds to the existing selection: days already selected but absent from selectDays stay
        // selected, except for today's day, which is handled below.
        for (int day : selectDays) {
            View dayView = findDayView(day);
            setItemState(dayView, 1);
            this.selectedDays.add(day);
        }
        //移除选中的今天
        int todayDay = todayDate[2];
        // Today's day, which fillDays may have selected, is unmarked when the caller's set lacks
        // it; only the day number is compared. For today 15 and selectDays {3, 4, 5}, days 3 to 5
        // are marked and 15 is cleared.
        if (this.selectedDays.contains(todayDay)) {
            if (!selectDays.contains(todayDay) || selectDays.isEmpty()) {
                View dayView = findDayView(todayDay);
                setItemState(dayView, 0);
                this.selectedDays.remove(todayDay);
            }
        }
        this.invalidate();
    }

    /**
     * 查找指定天的日期view
     *
     * @param currentDay 查找的天（当月中的日）
     */
    private View findDayView(int currentDay) {
        View findView = null;
        // Scans only in-month children, and each of those got a tag in fillDays, so the unboxing
        // cast always has a value to read.
        for (int i = leadingDays; i < (getChildCount() - trailingDays); i++) {
            if ((int) getChildAt(i).getTag() == currentDay) {
                findView = getChildAt(i);
                break;
            }
        }
        //查找不到指定的天时，使用默认的天
        if (findView == null) {
            // With 3 leading days and monthDays 15, an unmatched day falls back to child 17.
            findView = getChildAt(leadingDays + monthDays - 1);
        }
        //不可选的过去日期返回null
        if ((int) findView.getTag() == -1) {
            // A -1 tag marks a disabled past day, so callers get null, which setItemState ignores.
            return null;
        }
        return findView;
    }

    /**
     * 设置配置参数
     *
     * @param todayDate         今天的日期（年、月、日）
     * @param hideOtherMonths   为false时用空view占位不属于本月的天
     * @param disablePastDates  是否禁止选中过去日期
     * @param dayTextColor      默认的天数字体颜色
     * @param selectedTextColor 选中的天数字体颜色
     * @param dayTextSize       天字体大小
     * @param selectedBack      选中的天，背景资源
     */
    public void setConfig(int[] todayDate,
                          boolean hideOtherMonths,
                          boolean disablePastDates,
                          int dayTextColor,
                          int selectedTextColor,
                          int dayTextSize,
                          int selectedBack) {
        // todayDate is read as year, month and day at indices 0 to 2. Views already built keep
        // their styling until fillDays or setItemState restyles them.
        this.todayDate = todayDate;
        this.hideOtherMonths = hideOtherMonths;
        this.disablePastDates = disablePastDates;
        this.dayTextColor = dayTextColor;
        this.selectedTextColor = selectedTextColor;
        this.dayTextSize = dayTextSize;
        this.selectedBackground = selectedBack;
    }

    /**
     * 自定义日历item的布局器、设置适配器
     *
     * @param resId   单个日历View的布局资源
     * @param adapter adapter
     */
    public void setItemLayout(int resId, CalendarViewAdapter adapter) {
        // Takes effect on the next fillDays, and only when both values are set.
        this.itemLayoutRes = resId;
        this.adapter = adapter;
    }
}
