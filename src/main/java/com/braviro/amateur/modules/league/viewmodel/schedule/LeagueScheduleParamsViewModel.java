/*
 * View model for schedule parameters: up to three match times, the match days and the interval in
 * days. Each time slot keeps two values: display text in an observable field and a raw time string
 * for the request. fillMatchTimes copies the raw values into a PBLeagueAutoMakeScheduleReq
 * builder. Each setter, the constructor and both time handlers end in refreshCanSubmit. It allows
 * submitting once the days give a non-blank week text, the interval is positive and slot 1 has a
 * time.
 */
package com.braviro.amateur.modules.league.viewmodel.schedule;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.braviro.amateur.utils.WeekUtil;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.league.PBLeagueAutoMakeScheduleReq;
import com.braviro.as.protos.match.PBLeagueScheduleList;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.lesaifootball.common.utils.date.ASDates;

public class LeagueScheduleParamsViewModel extends BaseObservable implements Parcelable {
    /**
     * Display text of slot 1; slots 2 and 3 are optional, and only slot 1 counts toward canSubmit.
     */
    private ObservableField<String> time1 = new ObservableField<>();
    private ObservableField<String> time2 = new ObservableField<>();
    private ObservableField<String> time3 = new ObservableField<>();

    /**
     * Raw time strings sent in the request; a null or blank value means the slot is empty.
     */
    private String time1Value, time2Value, time3Value;

    /**
     * Null means no interval has been chosen.
     */
    private Integer matchInterval;
    private LeagueScheduleDaysViewModel days;
    private ObservableBoolean canSubmit = new ObservableBoolean(false);
    private ObservableField<String> weekText = new ObservableField<>("");
    private ObservableField<String> intervalText = new ObservableField<>("");
    private PBLeagueScheduleList scheduleList;
    private PBLeague league;

    public LeagueScheduleParamsViewModel(PBLeague league) {
        this.days = new LeagueScheduleDaysViewModel();

        this.league = league;
        // A missing or non-positive optionMatchInterval leaves the interval null, so canSubmit
        // stays false until setMatchInterval gives a positive value.
        this.matchInterval = Values.intOrZero(this.league.optionMatchInterval) > 0 ? this.league.optionMatchInterval : null;
        this.days.setDaysMask(Values.intOrZero(this.league.optionMatchDay));

        final int timeCount = Collections.sizeOf(this.league.optionMatchTimes);
        // Each list position maps straight to a slot, and a blank entry still uses up its
        // position, so ["", "09:00"] fills only slot 2 and canSubmit stays false.
        if (timeCount > 0) for (int i = 0; i < timeCount; i++) {
            final String time = this.league.optionMatchTimes.get(i);
            if (Strings.anyBlank(time)) continue;
            if (i == 0) { // 最多预设3个时间
                time1Value = time;
                time1.set(ASDates.formatAmPmTime(time));
                Ln.debug("call LeagueScheduleParamsViewModel(): time1:%s, time1Value = [%s]", time1.get(), time1Value);
            } else if (i == 1) {
                time2Value = time;
                time2.set(ASDates.formatAmPmTime(time));
                Ln.debug("call LeagueScheduleParamsViewModel(): time2:%s, time2Value = [%s]", time2.get(), time2Value);
            } else if (i == 2) {
                time3Value = time;
                time3.set(ASDates.formatAmPmTime(time));
                Ln.debug("call LeagueScheduleParamsViewModel(): time3:%s, time3Value = [%s]", time3.get(), time3Value);
            }
        }

        // Computes both labels and canSubmit from the state set above.
        refreshLabels();
    }

    private void refreshLabels() {
        weekText.set(WeekUtil.describeRepeat(days.getDays()));
        intervalText.set(matchInterval == null ? "" : (matchInterval + "天"));
        refreshCanSubmit();
    }

    public ObservableField<String> getTime1() {
        return time1;
    }

    public ObservableField<String> getTime2() {
        return time2;
    }

    public ObservableField<String> getTime3() {
        return time3;
    }

    public ObservableBoolean getCanSubmit() {
        return canSubmit;
    }

    public ObservableField<String> getWeekText() {
        return weekText;
    }

    public ObservableField<String> getIntervalText() {
        return intervalText;
    }

    public void setDays(LeagueScheduleDaysViewModel days) {
        this.days = days;
        // Only the week text is recomputed here; intervalText and the time slots stay as they are.
        weekText.set(WeekUtil.describeRepeat(this.days.getDays()));
        refreshCanSubmit();
    }

    public void setMatchInterval(Integer matchInterval) {
        this.matchInterval = matchInterval;
        intervalText.set(this.matchInterval == null ? "" : (this.matchInterval + "天"));
        refreshCanSubmit();
    }

    /**
     * time must be time1, time2 or time3, compared by identity; any other field gets the display
     * text but no raw value. HHmm is stored for the request and CNhhmm is shown.
     */
    public void onTimeChanged(ObservableField<String> time, String HHmm, String CNhhmm) {
        Ln.debug("call onTimeChanged(): time = [%s], HHmm = [%s], CNhhmm = [%s]", time, HHmm, CNhhmm);
        time.set(CNhhmm);

        if (time == time1) {
            time1Value = HHmm;
        } else if (time == time2) {
            time2Value = HHmm;
        } else if (time == time3) {
            time3Value = HHmm;
        }

        refreshCanSubmit();
    }

    public void clearTime(ObservableField<String> time) {
        // Empties the display text and sets the matching raw value to null, so fillMatchTimes
        // skips that slot.
        time.set("");

        if (time == time1) {
            time1Value = null;
        } else if (time == time2) {
            time2Value = null;
        } else if (time == time3) {
            time3Value = null;
        }

        refreshCanSubmit();
    }

    public static boolean isMorning(ObservableField<String> time) {
        // A blank slot counts as morning; otherwise the display text is searched for "上午" or "AM".
        if (Strings.anyBlank(time.get())) return true;

        return time.get().contains("上午") || time.get().contains("AM");
    }

    public static String getHourPart(ObservableField<String> time) {
        if (Strings.anyBlank(time.get())) return null;
        // Expects display text shaped as a period, a space, then hh:mm, so "AM 09:30" gives hour
        // "09" and minute "30". Text without a space or colon in that place throws
        // ArrayIndexOutOfBoundsException.
        return time.get().split(" ")[1].split(":")[0];
    }

    public static String getMinutePart(ObservableField<String> time) {
        if (Strings.anyBlank(time.get())) return null;
        return time.get().split(" ")[1].split(":")[1];
    }

    public void fillMatchTimes(PBLeagueAutoMakeScheduleReq.Builder build) {
        // Slots are appended in order and blank ones are skipped, so with slots 1 and 3 set the
        // request holds two times, with slot 3's time second.
        if (Strings.allNotBlank(time1Value)) build.matchTimes.add(time1Value);
        if (Strings.allNotBlank(time2Value)) build.matchTimes.add(time2Value);
        if (Strings.allNotBlank(time3Value)) build.matchTimes.add(time3Value);
    }

    public void refreshCanSubmit() {
        // Example: a non-blank week text and an interval of 3 still give false while slot 1 is
        // blank, and an interval of 0 gives false whatever else is set.
        canSubmit.set(Strings.allNotBlank(weekText.get())
            && matchInterval != null && matchInterval > 0
            && Strings.allNotBlank(time1.get()));
    }

    public PBLeagueScheduleList getScheduleList() {
        return scheduleList;
    }

    public void setScheduleList(PBLeagueScheduleList scheduleList) {
        this.scheduleList = scheduleList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor must read these fields in exactly this order. The league is not
        // written, so a restored instance holds a null league until setLeague.
        dest.writeSerializable(this.time1);
        dest.writeSerializable(this.time2);
        dest.writeSerializable(this.time3);
        dest.writeString(this.time1Value);
        dest.writeString(this.time2Value);
        dest.writeString(this.time3Value);
        dest.writeValue(this.matchInterval);
        dest.writeParcelable(this.days, flags);
        dest.writeParcelable(this.canSubmit, flags);
        dest.writeSerializable(this.weekText);
        dest.writeSerializable(this.intervalText);
        dest.writeSerializable(this.scheduleList);
    }

    protected LeagueScheduleParamsViewModel(Parcel in) {
        this.time1 = (ObservableField<String>) in.readSerializable();
        this.time2 = (ObservableField<String>) in.readSerializable();
        this.time3 = (ObservableField<String>) in.readSerializable();
        this.time1Value = in.readString();
        this.time2Value = in.readString();
        this.time3Value = in.readString();
        // readValue returns null where null was written, so an unset interval stays null after the
        // round trip.
        this.matchInterval = (Integer) in.readValue(Integer.class.getClassLoader());
        this.days = in.readParcelable(LeagueScheduleDaysViewModel.class.getClassLoader());
        this.canSubmit = in.readParcelable(ObservableBoolean.class.getClassLoader());
        this.weekText = (ObservableField<String>) in.readSerializable();
        this.intervalText = (ObservableField<String>) in.readSerializable();
        this.scheduleList = (PBLeagueScheduleList) in.readSerializable();
    }

    public static final Creator<LeagueScheduleParamsViewModel> CREATOR = new Creator<LeagueScheduleParamsViewModel>() {
        @Override
        public LeagueScheduleParamsViewModel createFromParcel(Parcel source) {
            return new LeagueScheduleParamsViewModel(source);
        }

        @Override
        public LeagueScheduleParamsViewModel[] newArray(int size) {
            return new LeagueScheduleParamsViewModel[size];
        }
    };

    public void setLeague(PBLeague league) {
        this.league = league;
    }

    public Integer getMatchInterval() {
        return matchInterval;
    }

    public LeagueScheduleDaysViewModel getDays() {
        return days;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
