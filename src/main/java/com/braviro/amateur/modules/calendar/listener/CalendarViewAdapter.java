package com.braviro.amateur.modules.calendar.listener;

import android.view.View;
import android.widget.TextView;

import com.braviro.amateur.modules.calendar.bean.DateBean;

/**
 * Fills a custom day cell; returns the cell's day-number text.
 */
public interface CalendarViewAdapter {
    TextView bindView(View view, DateBean date);
}
