/*
 * Wraps one league team for the scheduling screens and caches values derived from its
 * PBLeagueTeam: a first-seed flag, the group index, and a group label. Changing the seed type or
 * the group rebuilds the proto, re-derives the matching value and calls notifyChange so bound
 * views refresh. toggleSeed does nothing until seeding is enabled, and isReady reports whether a
 * group label exists.
 */
package com.braviro.amateur.modules.league.viewmodel.schedule;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.league.PBLeagueTeam;
import com.braviro.as.protos.league.PBTeamSeedType;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.logger.Ln;

public class ScheduleTeamItem extends BaseObservable implements Parcelable {


    private PBLeagueTeam team;


    private boolean firstSeed = false;


    private int groupIndex;


    private String groupName;

    /**
     * False until setSeedingEnabled is called; it gates toggleSeed only, not setSeedType.
     */
    private boolean seedingEnabled;

    /**
     * Restores the derived fields as written rather than recomputing them from the team, so the
     * read order here must match writeToParcel.
     */
    protected ScheduleTeamItem(Parcel in) {
        this.team = (PBLeagueTeam) in.readSerializable();
        this.firstSeed = in.readByte() != 0;
        this.groupIndex = in.readInt();
        this.groupName = in.readString();
        this.seedingEnabled = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.team);
        dest.writeByte(this.firstSeed ? (byte) 1 : (byte) 0);
        dest.writeInt(this.groupIndex);
        dest.writeString(this.groupName);
        dest.writeByte(this.seedingEnabled ? (byte) 1 : (byte) 0);
    }

    public static final Creator<ScheduleTeamItem> CREATOR = new Creator<ScheduleTeamItem>() {
        @Override
        public ScheduleTeamItem createFromParcel(Parcel source) {
            return new ScheduleTeamItem(source);
        }

        @Override
        public ScheduleTeamItem[] newArray(int size) {
            return new ScheduleTeamItem[size];
        }
    };

    public PBLeagueTeam getTeam() {
        return team;
    }

    public boolean isFirstSeed() {
        return firstSeed;
    }

    public void setFirstSeed(boolean firstSeed) {
        this.firstSeed = firstSeed;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    public boolean isSeedingEnabled() {
        return seedingEnabled;
    }

    public String getGroupName() {
        return groupName;
    }

    public ScheduleTeamItem(PBLeagueTeam team) {
        this(team, false);
    }

    public void setSeedingEnabled(boolean seedingEnabled) {
        this.seedingEnabled = seedingEnabled;
    }

    private void refresh() {
        updateSeedFlag();
        updateGroupName();
    }

    private void updateGroupName() {
        // A missing group index becomes 0, and its label comes from ASUtils.getGroupLabel.
        this.groupIndex = Values.intOrZero(team.groupIndex);
        this.groupName = ASUtils.getGroupLabel(groupIndex);
    }

    private void updateSeedFlag() {
        PBTeamSeedType seedType = ProtoUtils.getOrDefaultEnum(team.seedType, PBTeamSeedType.class);

        // Only FIRST_SEED_TEAM sets the flag; NOT_SEED_TEAM and every other value clear it.
        switch (seedType) {
            case NOT_SEED_TEAM:
                firstSeed = false;
                break;
            case FIRST_SEED_TEAM:
                firstSeed = true;
                break;
            default:
                firstSeed = false;
                break;
        }
    }

    public void setSeedType(PBTeamSeedType seedType) {
        // The team is replaced with a copy carrying the new seed type, and the flag is re-derived
        // from that copy before observers are told.
        this.team = team.newBuilder().seedType(seedType).build();
        updateSeedFlag();
        notifyChange();
    }

    public void toggleSeed() {
        if (!seedingEnabled) {
            return;
        }
        // A first seed becomes NOT_SEED_TEAM; any other state becomes FIRST_SEED_TEAM.
        setSeedType(firstSeed ? PBTeamSeedType.NOT_SEED_TEAM : PBTeamSeedType.FIRST_SEED_TEAM);
    }

    /**
     * With groupSelectable true, the seed type is cleared to NOT_SEED_TEAM before refresh, so the
     * item starts unseeded. The one-argument constructor passes false and keeps the team's own
     * seed type.
     */
    public ScheduleTeamItem(PBLeagueTeam team, boolean groupSelectable) {
        if (groupSelectable) {
            this.team = team.newBuilder().seedType(PBTeamSeedType.NOT_SEED_TEAM).build();
        } else {
            this.team = team;
        }
        refresh();
    }

    public void updateGroupIndex(int groupIndex) {
        this.team = team.newBuilder().groupIndex(groupIndex).build();
        updateGroupName();
        notifyChange();
    }

    /**
     * The result is also logged at debug level.
     */
    public boolean isReady() {
        boolean ready = Strings.allNotBlank(groupName);
        Ln.debug("call isReady(): %s", ready);
        return ready;
    }
}
