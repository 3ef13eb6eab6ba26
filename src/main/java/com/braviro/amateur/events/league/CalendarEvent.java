package com.braviro.amateur.events.league;

import com.braviro.commons.core.event.Event;

import lombok.Getter;

/**
 * 日历选择完成事件: the chosen time, tagged with the request code the calendar was opened with.
 */
@Getter
public class CalendarEvent implements Event {
    private int requestCode;
    private long timeMillis;

    public CalendarEvent(int requestCode, long timeMillis) {
        this.requestCode = requestCode;
        this.timeMillis = timeMillis;
    }

    @Override
    public String toString() {
        return "CalendarEvent{" +
                "requestCode=" + requestCode +
                ", timeMillis=" + timeMillis +
                '}';
    }
}
