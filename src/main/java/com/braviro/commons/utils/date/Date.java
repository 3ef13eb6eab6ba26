/*
 * A Date subclass with two shared formats and a parser for the short yy/MM/dd form.
 */
package com.braviro.commons.utils.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class Date extends BaseDate {

    //@formatter:off
    public static final SimpleDateFormat shortDateFormat = new SimpleDateFormat("yy/MM/dd");//短格式
    /**
     * SimpleDateFormat instances keep mutable state, so these shared ones are not meant for
     * concurrent use.
     */
    public static final SimpleDateFormat chineseDateFormat = new SimpleDateFormat("yyyy年MM月dd日");//中文格式
    //@formatter:on

    public Date() {
        super();
    }

    public Date(long date) {
        super(date);
    }

    public Date(java.util.Date date) {
        super(date.getTime());
    }

    public static Date parseShortDate(String date) {
        try {
            // A two-digit year such as "16/08/22" is placed within the 80 years before and 20
            // after now, giving 2016; text that does not parse returns null.
            java.util.Date dateTime = shortDateFormat.parse(date);
            return new Date(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

}
