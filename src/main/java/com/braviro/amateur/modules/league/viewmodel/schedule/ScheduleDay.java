/*
 * Represents one selectable day in a schedule's day picker. It keeps a day value that WeekUtil
 * turns into its label, and an observable selected flag that bindings can watch and toggleSelected
 * flips. Both values are written to and read from a Parcel in the same order.
 */
package com.braviro.amateur.modules.league.viewmodel.schedule;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.os.Parcel;
import android.os.Parcelable;

import com.braviro.amateur.utils.WeekUtil;

public class ScheduleDay extends BaseObservable implements Parcelable {


    private int dayOfWeek;

    /**
     * Starts unselected. Because it is an ObservableBoolean, a change made through set notifies
     * its own listeners without notifyChange being called on this object.
     */
    private ObservableBoolean selected = new ObservableBoolean(false);

    public ScheduleDay(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.dayOfWeek);
        dest.writeParcelable(this.selected, flags);
    }

    protected ScheduleDay(Parcel in) {
        this.dayOfWeek = in.readInt();
        this.selected = in.readParcelable(ObservableBoolean.class.getClassLoader());
    }

    public static final Creator<ScheduleDay> CREATOR = new Creator<ScheduleDay>() {
        @Override
        public ScheduleDay createFromParcel(Parcel source) {
            return new ScheduleDay(source);
        }

        @Override
        public ScheduleDay[] newArray(int size) {
            return new ScheduleDay[size];
        }
    };

    public ObservableBoolean getSelected() {
        return selected;
    }

    public String getWeekName() {
        return WeekUtil.formatRepeatDay(dayOfWeek);
    }

    public void toggleSelected() {
        selected.set(!selected.get());
    }
}
