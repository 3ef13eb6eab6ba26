/*
 * View model for the group step of scheduling. It holds the league being edited and the teams to
 * place, and parcels both. Group and advance counts are written by rebuilding the league. The text
 * getters show a zero count as an empty string.
 */
package com.braviro.amateur.modules.league.viewmodel.schedule;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.league.PBLeagueStatus;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.logger.Ln;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;

public class LeagueScheduleGroupViewModel extends BaseObservable implements Parcelable {
    /**
     * Null until setTeamItems runs, and null again after clearTeamItems.
     */
    private List<ScheduleTeamItem> teamItems;

    private PBLeague league;

    public LeagueScheduleGroupViewModel(PBLeague league) {
        this.league = league;
    }

    /**
     * Stores the caller's list itself, after setting each item's seeding flag to userSeeding;
     * teamItems must be non-null for the loop.
     */
    public void setTeamItems(List<ScheduleTeamItem> teamItems, boolean userSeeding) {
        for (ScheduleTeamItem item : teamItems) {
            item.setSeedingEnabled(userSeeding);
        }
        this.teamItems = teamItems;
    }

    public void clearTeamItems() {
        teamItems = null;
    }

    public List<ScheduleTeamItem> getTeamItems() {
        return teamItems;
    }

    /**
     * True when every item is isReady, including an empty list. teamItems must be non-null, since
     * fromIterable rejects null.
     */
    public boolean isAllItemsChecked() {
        ScheduleTeamItem selectedItem = Observable.fromIterable(teamItems)
            .filter(t -> !t.isReady())
            .blockingFirst(null);
        return selectedItem == null;
    }

    public boolean isEditable() {
        // Editing is blocked once the league status is LEAGUE_ON_GOING or LEAGUE_FINISHED, and any
        // other status allows it.
        return !visibleStatuses.contains(ProtoUtils.getOrDefaultEnum(league.status, PBLeagueStatus.class));
    }

    /**
     * The statuses for which isEditable returns false.
     */
    private static List<PBLeagueStatus> visibleStatuses = Arrays.asList(PBLeagueStatus.LEAGUE_ON_GOING, PBLeagueStatus.LEAGUE_FINISHED);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these back in the same order, teams then league, so a
        // change on one side needs the same change on the other.
        dest.writeTypedList(this.teamItems);
        dest.writeSerializable(this.league);
    }

    protected LeagueScheduleGroupViewModel(Parcel in) {
        this.teamItems = in.createTypedArrayList(ScheduleTeamItem.CREATOR);
        this.league = (PBLeague) in.readSerializable();
    }

    public static final Parcelable.Creator<LeagueScheduleGroupViewModel> CREATOR = new Parcelable.Creator<LeagueScheduleGroupViewModel>() {
        @Override
        public LeagueScheduleGroupViewModel createFromParcel(Parcel source) {
            return new LeagueScheduleGroupViewModel(source);
        }

        @Override
        public LeagueScheduleGroupViewModel[] newArray(int size) {
            return new LeagueScheduleGroupViewModel[size];
        }
    };

    public void setGroupCount(int groupCount) {
        // Builds a new league from the old one, so a reference taken earlier from getLeague keeps
        // the old count.
        this.league = league.newBuilder().groupCount(groupCount).build();
    }

    public void setAdvanceCount(int advanceCount) {
        this.league = league.newBuilder().advanceCount(advanceCount).build();
    }

    public String getGroupCountText() {
        int groupCount = Values.intOrZero(league.groupCount);
        // Null and zero both come back from intOrZero as 0 and show as an empty string, while a
        // group count of 4 shows "4".
        if (groupCount == 0) return "";

        return groupCount + "";
    }

    public String getAdvanceCountText() {
        final int advanceCount = Values.intOrZero(league.advanceCount);
        if (advanceCount == 0) return "";
        Ln.debug("getAdvanceCount：%s", advanceCount);
        return advanceCount + "";
    }

    public PBLeague getLeague() {
        return league;
    }
}
