package com.braviro.amateur.modules.calendar.listener;

import android.view.View;

import com.braviro.amateur.modules.calendar.bean.DateBean;

/**
 * A day of the month page was clicked within the allowed range.
 */
public interface OnMonthItemClickListener {
    void onMonthItemClick(View view, DateBean date);
}
