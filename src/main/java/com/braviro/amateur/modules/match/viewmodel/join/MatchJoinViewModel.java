/*
 * Turns one match message into display strings for a join screen: date and deadline text, a
 * location line with an optional field name, a duration and squad size that depend on the league
 * type, and apply and leave labels that depend on the current user's status in the match. Each
 * getter recomputes its result from the held match on every call, so no derived state is kept and
 * the getters can be called in any order.
 */
package com.braviro.amateur.modules.match.viewmodel.join;

import android.databinding.BaseObservable;

import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.league.PBLeagueType;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.match.PBUserMatchStatus;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.lesaifootball.common.utils.date.ASDates;

import java.util.Locale;

public class MatchJoinViewModel extends BaseObservable {

    //================================================Attributes============================================

    private PBMatch match;

    //================================================Constructor===========================================

    public MatchJoinViewModel(PBMatch match) {
        this.match = match;
    }

    //================================================Functions=============================================

    public PBMatch getMatch() {
        return match;
    }

    public String formatMatchDate() {
        if (match == null) return ""; // 这里不要进行notifyChange
        long time = Values.longOrZero(match.matchDate);
        // A zero timestamp is shown as empty text rather than formatted as a real date;
        // formatApplyDeadline follows the same rule.
        if (time == 0) return "";
        return ASDates.fullDateWeekFormat.format(time);
    }

    public String formatAddress() {
        if (match == null) return "";
        String province = match.location == null ? "" : Values.stringOrEmpty(match.location.provinceName);
        String city = match.location == null ? "" : Values.stringOrEmpty(match.location.cityName);
        String district = match.location == null ? "" : Values.stringOrEmpty(match.location.districtName);
        String field = match.field == null ? "" : Values.stringOrEmpty(match.field.name);

        // When a field name is present it goes on a second line after province, city and district
        // joined by spaces; otherwise only the first line is returned.
        return Strings.allNotBlank(field)
                ? String.format("%s %s %s\n%s", province, city, district, field)
                : String.format("%s %s %s", province, city, district);
    }


    public String getDurationText() {
        if (match == null) return "";
        // Only fight leagues carry their own duration, and every other league type reports a fixed
        // two hours. The fight duration is divided by 60 as a float, so 90 gives "1.5小时" and a
        // missing fight block gives "0.0小时".
        if (getLeagueType() == PBLeagueType.FIGHT_LEAGUE) {
            float duration = match.fight == null ? 0 : Values.intOrZero(match.fight.duration);
            return String.format(Locale.getDefault(), "%.1f小时", duration / 60);
        } else {
            return "2.0小时";
        }
    }

    public String getPlayerLimitText() {
        if (match == null) return "";
        // Squad size comes from the fight block for fight leagues and from the league block
        // otherwise, with 0 when that block is absent; for example, 5 becomes "5人制".
        int playerCount = getLeagueType() == PBLeagueType.FIGHT_LEAGUE
                ? Values.intOrZero(match.fight == null ? 0 : Values.intOrZero(match.fight.playerCount))
                : Values.intOrZero(match.league == null ? 0 : Values.intOrZero(match.league.playerCount));
        return String.format("%s人制", playerCount);
    }

    public String formatApplyDeadline() {
        if (match == null) return ""; // 这里不要进行notifyChange
        long time = Values.longOrZero(match.applyDeadline);
        if (time == 0) return "";
        return ASDates.fullDateWeekFormat.format(time);
    }

    private PBLeagueType getLeagueType() {
        return ProtoUtils.getOrDefaultEnum(match.league == null ? null : match.league.type, PBLeagueType.class);
    }

    private PBUserMatchStatus getUserMatchStatus() {
        return ProtoUtils.getOrDefaultEnum(match.userMatch == null ? null : match.userMatch.status, PBUserMatchStatus.class);
    }

    public boolean isLeave() {
        return getUserMatchStatus() == PBUserMatchStatus.USER_MATCH_LEAVE;
    }

    public boolean isApplied() {
        return getUserMatchStatus() == PBUserMatchStatus.USER_MATCH_APPLIED;
    }

    /**
     * The text is "已请假" only when the user's status is leave, and "我要请假" for any other status;
     * getApplyText follows the same pattern for the applied status.
     */
    public String getLeaveText() {
        return getUserMatchStatus() == PBUserMatchStatus.USER_MATCH_LEAVE
                ? "已请假"
                : "我要请假";
    }

    public String getApplyText() {
        return getUserMatchStatus() == PBUserMatchStatus.USER_MATCH_APPLIED
                ? "已报名"
                : "我要报名";
    }
}
