/*
 * Holds seven selectable days and converts them to and from an int mask. The mask's decimal
 * digits, not its bits, are the per-day flags, with day 0 as the leftmost digit. Only the day list
 * is parcelled.
 */
package com.braviro.amateur.modules.league.viewmodel.schedule;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import com.braviro.commons.utils.Numbers;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.lesaifootball.common.utils.StringUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class LeagueScheduleDaysViewModel extends BaseObservable implements Parcelable {
    private List<ScheduleDay> days;

    public LeagueScheduleDaysViewModel() {
        days = new ArrayList<>();
        // Days are indexed 0 to 6 in list order, and that order is also the digit order of the
        // mask.
        for (int i = 0; i < 7; i++) {
            ScheduleDay day = new ScheduleDay(i);
            days.add(day);
        }
    }

    public void setDaysMask(int daysMask) {
        // A zero or negative mask leaves the current selections as they are instead of clearing
        // them.
        if (daysMask <= 0) {
            return;
        }
        try {
            // Example: mask 101 is padded to "0000101", which selects days 4 and 6; any digit
            // other than '1' deselects its day.
            String days = StringUtil.padLeft(String.valueOf(daysMask), 7, "0");
            for (int i = 0; i < 7; i++) {
                this.days.get(i).getSelected().set(days.charAt(i) == '1');
            }
        } catch (Exception e) {
            // A failure is only logged, and days updated before it keep their new values.
            Ln.errorWithThrowable(e, "LeagueScheduleDaysViewModel#action occurs error:" + e);
        }
    }

    public List<ScheduleDay> getDays() {
        return days;
    }

    public int getDaysMask() {
        // Leading zeros are lost in the parse, so days 4 and 6 give 101, and no selection gives 0,
        // which setDaysMask then ignores.
        return Observable.fromIterable(days).map(day -> day.getSelected().get() ? "1" : "0")
                .toList().map(list -> Strings.joinCollection("", list))
                .map(Numbers::parseInt)
                .blockingGet();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.days);
    }

    protected LeagueScheduleDaysViewModel(Parcel in) {
        this.days = in.createTypedArrayList(ScheduleDay.CREATOR);
    }

    public static final Parcelable.Creator<LeagueScheduleDaysViewModel> CREATOR = new Parcelable.Creator<LeagueScheduleDaysViewModel>() {
        @Override
        public LeagueScheduleDaysViewModel createFromParcel(Parcel source) {
            return new LeagueScheduleDaysViewModel(source);
        }

        @Override
        public LeagueScheduleDaysViewModel[] newArray(int size) {
            return new LeagueScheduleDaysViewModel[size];
        }
    };

    static final boolean isDaySelected(ScheduleDay it) throws Exception {
        return it.getSelected().get();
    }
}
