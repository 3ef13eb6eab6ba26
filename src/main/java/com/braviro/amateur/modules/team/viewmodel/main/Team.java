/*
 * Wraps a team proto for data-bound team screens and turns its raw fields into display values.
 * Each public constructor stores the team, and the detail-response constructor also stores the
 * whole response. Each then runs fillFields once to precompute the location, summary, member and
 * fans texts. The other getters read the current team proto on every call. Role checks compare the
 * logged-in user's id from the user manager with the team's creator, leader, vice-leader and
 * coach.
 */
package com.braviro.amateur.modules.team.viewmodel.main;

import android.databinding.BaseObservable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.R;
import com.braviro.amateur.modules.league.viewmodel.area.AreaUtils;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.team.PBClothColor;
import com.braviro.as.protos.team.PBIndustry;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.as.protos.team.PBTeamDetailInfoRsp;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;

/**
 * 球队详情信息
 */
public class Team extends BaseObservable implements Parcelable {

    /**
     * Starts as an empty response, so getDetailInfo returns a non-null object after either PBTeam
     * constructor; only the detail-response constructor replaces it.
     */
    private PBTeamDetailInfoRsp detailInfo = new PBTeamDetailInfoRsp.Builder().build();
    private PBTeam team;

    private String summary;
    private String location;
    private String memberText;
    private String fansText;

    /**
     * Text size in pixels for the layout: font_17 unless the follow-flag constructor switched it
     * to font_15.
     */
    private int fontSize = Views.getDimenPixelSize(R.dimen.font_17);

    /**
     * Reads fields in the same order writeToParcel writes them: detailInfo, team, summary,
     * location, memberText, fansText.
     */
    protected Team(Parcel in) {
        detailInfo = (PBTeamDetailInfoRsp) in.readSerializable();
        team = (PBTeam) in.readSerializable();
        summary = in.readString();
        location = in.readString();
        memberText = in.readString();
        fansText = in.readString();
    }

    public Team(PBTeam t) {
        this.team = t;
        fillFields(t);
    }

    public Team(PBTeam t, Boolean isFollow) {
        // Protos are rebuilt rather than changed, so the flag goes into a copy; fillFields reads
        // the passed team, which yields the same texts since it never reads isFollow.
        this.team = t.newBuilder().isFollow(isFollow).build();
        this.fontSize = Views.getDimenPixelSize(R.dimen.font_15);
        fillFields(t);
    }

    public Team(PBTeamDetailInfoRsp t) {
        this.detailInfo = t;
        this.team = t.team;
        fillFields(team);
    }

    /**
     * Replaces only the proto: the precomputed summary, location, member and fans texts keep their
     * construction-time values, and nothing is notified.
     */
    public void setTeam(PBTeam t) {
        team = t;
    }

    public PBTeamDetailInfoRsp getDetailInfo() {
        return detailInfo;
    }

    public PBTeam getTeam() {
        return team;
    }

    public String getSummary() {
        return summary;
    }

    public String getLocation() {
        return location;
    }

    public String getFansText() {
        return fansText;
    }

    public String getMemberText() {
        return memberText;
    }

    public int getFontSize() {
        return fontSize;
    }

    public boolean isSponsor() {
        return Values.booleanOrFalse(team.sponsor);
    }

    public boolean isRecruit() {
        return Values.booleanOrFalse(team.recruit);
    }

    public boolean isFollow() { return Values.booleanOrFalse(team.isFollow); }

    public void setVerificationCode(String s) {
        team = team.newBuilder().verificationCode(s).build();
    }

    /**
     * The summary is the location, followed by the preferred player count and then the industry
     * name, each preceded by " / " and added only when present. A team with neither gets the
     * location alone.
     */
    private void fillFields(PBTeam t) {
        this.location = AreaUtils.getAreaNameByLevel(t.location);

        StringBuilder summary = new StringBuilder();
        summary.append(location);

        if (Values.intOrZero(t.preferPlayCount) > 0) {
            summary.append(" / ").append(Views.getFormattedString(R.string.team_template_prefer_player_count, t.preferPlayCount));
        }

        // An industry is shown only when it resolves to an enum whose value is above 0.
        if (ProtoUtils.getOrDefaultEnum(t.industry, PBIndustry.class) != null &&
                ProtoUtils.getOrDefaultEnum(t.industry, PBIndustry.class).getValue() > 0) {
            summary.append(" / ").append(ProtoUtils.getIndustryName(t.industry));
        }
        this.summary = summary.toString();
        memberText = Strings.toStringOrEmpty(Values.intOrZero(t.memberCount));
        fansText = String.format("%s人", Strings.toStringOrEmpty(Values.intOrZero(t.fansCount)));
        // Counts above 9999 are capped: 12000 fans show as 9999+人, 9999 shows as 9999人, and a
        // missing count shows as 0人.
        if (Values.intOrZero(t.fansCount) > 9999) {
            fansText = "9999+人";
        }
    }

    public Drawable getClothColor1Drawable() {
        int colorResId = ProtoUtils.getJerseyIconResource(ProtoUtils.getOrDefaultEnum(team.clothColor1, PBClothColor.class));
        // Returns null, not a placeholder, when the color maps to no resource or to the
        // unknown-jersey icon; getClothColor2Drawable uses the same rule.
        return colorResId == 0 || colorResId == R.drawable.icon_jersey_unknown ? null : Views.getDrawable(colorResId);
    }

    public Drawable getClothColor2Drawable() {
        int colorResId = ProtoUtils.getJerseyIconResource(ProtoUtils.getOrDefaultEnum(team.clothColor2, PBClothColor.class));
        return colorResId == 0 || colorResId == R.drawable.icon_jersey_unknown ? null : Views.getDrawable(colorResId);
    }

    public boolean isCreator() {
        return AppContext.component().userManager().isLoggedIn() &&
                team.createUser != null &&
                Values.intOrZero(team.createUser.userId) == AppContext.component().userManager().getUserId();
    }

    public boolean isLeader() {
        return AppContext.component().userManager().isLoggedIn() &&
                team.leader != null &&
                Values.intOrZero(team.leader.userId) == AppContext.component().userManager().getUserId();
    }

    /**
     * A creator never counts as a manager, even when also leader. Anyone else manages when their
     * id equals the leader's, vice-leader's or coach's, with a missing role id read as 0.
     */
    public boolean isManager() {
        if (!AppContext.component().userManager().isLoggedIn()) {
            return false;
        }

        if (isCreator()) {
            return false;
        }

        int myUserId = AppContext.component().userManager().getUserId();
        return (team.leader != null && Values.intOrZero(team.leader.userId) == myUserId) ||
                (team.viceLeader != null && Values.intOrZero(team.viceLeader.userId) == myUserId) ||
                (team.coach != null && Values.intOrZero(team.coach.userId) == myUserId);
    }

    /**
     * True for anyone who is neither creator nor leader, vice-leader or coach, including a user
     * who is not logged in.
     */
    public boolean isOrdinaryMember() {
        return !isCreator() && !isManager();
    }

    /**
     * 是否可以关注，自己不可以关注自己
     */
    public boolean canFollow() {
        return team != null && !isCreator();
    }

    public void setFollow(boolean isFollow) {
        team = team.newBuilder().isFollow(isFollow).build();
        // Notifies all bound properties, so the icon from getFollowIcon refreshes.
        notifyChange();
    }

    public Drawable getFollowIcon() {
        if (Values.booleanOrFalse(team.isFollow)) {
            return Views.getDrawable(R.drawable.icon_dzan);
        }
        return Views.getDrawable(R.drawable.icon_dzan_pre);
    }

    public Drawable getLevelIcon() {
        return ASUtils.getLevelIcon(Values.intOrZero(team.level));
    }

    public String getRecentRecord() {
        // Missing counts print as 0. For example, 5 wins, 3 draws, 2 losses, 12 scored and 8
        // conceded give 近10场：5胜3平2负 得12  失8.
        return String.format("近10场：%s胜%s平%s负 得%s  失%s",
                Values.intOrZero(team.recentWin),
                Values.intOrZero(team.recentFlat),
                Values.intOrZero(team.recentLose),
                Values.intOrZero(team.recentGoal),
                Values.intOrZero(team.recentLoseGoal));
    }

    public boolean hasHint() {
        return Values.intOrZero(team.hintNumber) > 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match Team(Parcel). fontSize is not written, so a restored Team has the
        // font_17 size.
        dest.writeSerializable(detailInfo);
        dest.writeSerializable(team);
        dest.writeString(summary);
        dest.writeString(location);
        dest.writeString(memberText);
        dest.writeString(fansText);
    }

    public static final Creator<Team> CREATOR = new Creator<Team>() {
        @Override
        public Team createFromParcel(Parcel in) {
            return new Team(in);
        }

        @Override
        public Team[] newArray(int size) {
            return new Team[size];
        }
    };
}
