/*
 * Holds a league's start, end and entry deadline as timestamps, each with its formatted date text,
 * plus a combined start-to-end text and an enabled flag. The private update methods keep each
 * timestamp and its text in step. The public setters chain them, recompute the flag and notify
 * bindings. The combined text must be rebuilt after start or end changes, which the constructor,
 * setStart and setEnd do.
 */
package com.braviro.amateur.modules.league.viewmodel.create;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;

import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.date.Dates;

import java.io.Serializable;

public class LeagueCreateTimeViewModel extends BaseObservable implements Serializable {
    private String deadlineValue;
    private long deadline;
    private String endValue;
    private long end;
    private String startValue;
    private long start;
    private String startEndValue;
    private ObservableBoolean isEnabled = new ObservableBoolean(false);

    /**
     * Start and end are formatted before the combined text because that text reads both; the
     * deadline is not part of it. All-zero inputs leave the flag false.
     */
    public LeagueCreateTimeViewModel(long start, long end, long deadline) {
        updateStart(start);
        updateEnd(end);
        updateStartEndText();
        updateDeadline(deadline);

        updateEnabled();
    }

    public LeagueCreateTimeViewModel copy() {
        return new LeagueCreateTimeViewModel(this.start, this.end, this.deadline);
    }

    public void updateEnabled() {
        // All three must be above zero; for example, start and end set with deadline 0 give false.
        // The order of the dates is not checked.
        isEnabled.set(Values.longOrZero(start) > 0 && Values.longOrZero(end) > 0 && Values.longOrZero(deadline) > 0);
    }

    public ObservableBoolean getIsEnabled() {
        return isEnabled;
    }

    public String getDeadlineValue() {
        return deadlineValue;
    }

    public long getDeadline() {
        return deadline;
    }

    public long getEnd() {
        return end;
    }

    public long getStart() {
        return start;
    }

    public String getEndValue() {
        return endValue;
    }


    /**
     * Replaces only the text; the timestamp and startEndValue stay as they were.
     */
    public void setEndValue(String endValue) {
        this.endValue = endValue;
    }

    public String getStartEndValue() {
        return startEndValue;
    }

    public String getStartValue() {
        return startValue;
    }

    public void setStartValue(String startValue) {
        this.startValue = startValue;
    }

    public void setStart(long start) {
        updateStart(start);
        updateStartEndText();
        updateEnabled();
        notifyChange();
    }

    public void setEnd(long end) {
        updateEnd(end);
        updateStartEndText();
        updateEnabled();
        notifyChange();
    }

    public void setDeadline(long deadline) {
        updateDeadline(deadline);
        updateEnabled();
        notifyChange();
    }

    private void updateStart(long start) {
        this.start = start;
        this.startValue = NullChecks.orDefault(start, Dates::formatDateOrEmpty, "");
    }

    private void updateEnd(long end) {
        this.end = end;
        this.endValue = NullChecks.orDefault(end, Dates::formatDateOrEmpty, "");
    }

    private void updateDeadline(long deadline) {
        this.deadline = deadline;
        this.deadlineValue = NullChecks.orDefault(deadline, Dates::formatDateOrEmpty, "");
    }

    private void updateStartEndText() {
        // Empty when either text is blank, otherwise the start text and end text joined by a
        // separator.
        this.startEndValue = Strings.anyBlank(startValue, endValue) ? "" : startValue + " 至 " + endValue;
    }
}
