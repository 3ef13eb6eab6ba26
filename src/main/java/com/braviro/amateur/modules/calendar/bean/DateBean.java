package com.braviro.amateur.modules.calendar.bean;

/**
 * One day of the calendar: its date and where it stands in the shown month.
 */
public class DateBean {
    /**
     * Year, month (1 to 12), day of month.
     */
    private final int[] solar;
    /**
     * 0 a day of the previous month, 1 a day of the shown month, 2 a day of the next month.
     */
    private final int type;

    public DateBean(int[] solar) {
        this(solar, 1);
    }

    public DateBean(int[] solar, int type) {
        this.solar = solar;
        this.type = type;
    }

    public int[] getSolar() {
        return solar;
    }

    public int getType() {
        return type;
    }
}
