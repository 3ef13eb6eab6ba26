package com.braviro.amateur.modules.calendar.listener;

import com.braviro.amateur.modules.calendar.bean.DateBean;

/**
 * The calendar's one chosen day changed.
 */
public interface OnSingleChooseListener {
    void onSingleChoose(DateBean date);
}
