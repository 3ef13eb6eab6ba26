package com.braviro.amateur.modules.calendar.listener;

import android.view.View;

import com.braviro.amateur.modules.calendar.bean.DateBean;

/**
 * A day was added to ({@code isChoose}) or removed from a multiple choice.
 */
public interface OnMonthItemChooseListener {
    void onMonthItemChoose(View view, DateBean date, boolean isChoose);
}
