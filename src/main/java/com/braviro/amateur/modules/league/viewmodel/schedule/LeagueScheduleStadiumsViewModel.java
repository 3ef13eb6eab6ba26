/*
 * Holds up to three editable option names for a league's stadium schedule step, seeded from the
 * league's optionFields, and turns them back into PBField values with buildOptionFields. The names
 * are plain fields with setters, so edits made through them are what buildOptionFields reads
 * later; the league is kept as given and only handed back by getLeague. The names and the league
 * travel through a Parcel so the screen state can be restored.
 */
package com.braviro.amateur.modules.league.viewmodel.schedule;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import com.braviro.as.protos.court.PBField;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Strings;

import java.util.ArrayList;
import java.util.List;

public class LeagueScheduleStadiumsViewModel extends BaseObservable implements Parcelable {


    private String firstOptionName;

    private String secondOptionName;

    private String thirdOptionName;

    private PBLeague league;

    /**
     * A null league leaves all three names null. A league with fewer than three option fields
     * fills only the leading slots, and fields past the third are ignored: two fields fill the
     * first and second names and leave the third null.
     */
    public LeagueScheduleStadiumsViewModel(PBLeague league) {
        this.league = league;
        if (league == null) {
            return;
        }
        int count = Collections.sizeOf(league.optionFields);
        if (count > 0) {
            this.firstOptionName = league.optionFields.get(0).name;
            if (count > 1) {
                secondOptionName = league.optionFields.get(1).name;
                if (count > 2) {
                    thirdOptionName = league.optionFields.get(2).name;
                }
            }
        }
    }

    public PBLeague getLeague() {
        return league;
    }

    public String getFirstOptionName() {
        return firstOptionName;
    }

    public void setFirstOptionName(String firstOptionName) {
        this.firstOptionName = firstOptionName;
    }

    public String getSecondOptionName() {
        return secondOptionName;
    }

    public void setSecondOptionName(String secondOptionName) {
        this.secondOptionName = secondOptionName;
    }

    public String getThirdOptionName() {
        return thirdOptionName;
    }

    public void setThirdOptionName(String thirdOptionName) {
        this.thirdOptionName = thirdOptionName;
    }

    /**
     * Builds a new list in slot order, skipping any name Strings.allNotBlank rejects and trimming
     * the rest, so " A " is sent as "A". Skipped slots close up: if only the second name is
     * rejected, the first and third names become the list's first and second entries.
     */
    public List<PBField> buildOptionFields() {
        List<PBField> optionFields = new ArrayList<>();
        if (Strings.allNotBlank(firstOptionName)) {
            optionFields.add(new PBField.Builder().name(firstOptionName.trim()).build());
        }
        if (Strings.allNotBlank(secondOptionName)) {
            optionFields.add(new PBField.Builder().name(secondOptionName.trim()).build());
        }
        if (Strings.allNotBlank(thirdOptionName)) {
            optionFields.add(new PBField.Builder().name(thirdOptionName.trim()).build());
        }
        return optionFields;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the three names, then the league as a Serializable; the Parcel constructor reads them
     * back in exactly this order, so both sides must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.firstOptionName);
        dest.writeString(this.secondOptionName);
        dest.writeString(this.thirdOptionName);
        dest.writeSerializable(this.league);
    }

    /**
     * Restores the names as they were written instead of re-reading optionFields, so names edited
     * before parcelling come back edited.
     */
    protected LeagueScheduleStadiumsViewModel(Parcel in) {
        this.firstOptionName = in.readString();
        this.secondOptionName = in.readString();
        this.thirdOptionName = in.readString();
        this.league = (PBLeague) in.readSerializable();
    }

    public static final Creator<LeagueScheduleStadiumsViewModel> CREATOR = new Creator<LeagueScheduleStadiumsViewModel>() {
        @Override
        public LeagueScheduleStadiumsViewModel createFromParcel(Parcel source) {
            return new LeagueScheduleStadiumsViewModel(source);
        }

        @Override
        public LeagueScheduleStadiumsViewModel[] newArray(int size) {
            return new LeagueScheduleStadiumsViewModel[size];
        }
    };
}
