/*
 * Wraps one league match as a bindable row for the league schedule editor, turning match data into
 * display text such as the round title, team names, date, field and a score or status label. The
 * league is used for its rule type and group naming. The match is an immutable message: every edit
 * builds a new copy and stores it back in place of the old one. Only round edits send a change
 * notification, for the round title; other writers replace the state silently, so callers refresh
 * the bindings themselves.
 */
package com.braviro.amateur.modules.league.viewmodel.plait;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.Spanned;

import com.braviro.amateur.BR;
import com.braviro.amateur.R;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.league.PBCompetitionRuleType;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.league.PBLeagueRoundType;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.match.PBMatchStatus;
import com.braviro.as.protos.match.PBRecordStatus;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.lesaifootball.common.utils.CNNumbers;
import com.braviro.lesaifootball.common.utils.date.ASDates;

import java.io.Serializable;

public class LeaguePlaitItem extends BaseObservable implements Serializable {

    private PBLeague pbLeague;
    private PBMatch pbMatch;
    /** 是否一个空的比赛结构(即主队或客队为空) */
    private boolean isEmpty;

    private boolean isShowTime = true;

    public LeaguePlaitItem(@NonNull PBLeague pbLeague, @NonNull PBMatch pbMatch) {
        this.pbMatch = pbMatch;
        Ln.debug("LeaguePlaitItem:%s", pbMatch);
        this.pbLeague = pbLeague;
        // Missing teams and team ids that are null or zero all count as empty.
        this.isEmpty  = pbMatch.homeTeam == null || pbMatch.awayTeam == null
                || Values.intOrZero(pbMatch.homeTeam.teamId) == 0 || Values.intOrZero(pbMatch.awayTeam.teamId) == 0;
    }

    public PBMatch getPbMatch() {
        return pbMatch;
    }

    @Bindable
    public String getRoundTitle() {
        // The custom round name is taken only when it has non-blank text, so a name of only spaces
        // falls through to the generated title.
        boolean isShowRoundName = Strings.allNotBlank(Values.stringOrEmpty(pbMatch.roundName));
        // 如果设置了 自定义轮次名称，优选显示
        if (isShowRoundName) {
            return Values.stringOrEmpty(pbMatch.roundName);
        }

        // The stored round is zero-based; for example, round 2 passes 3 to CNNumbers.toChinese
        // before formatting the round label.
        PBCompetitionRuleType ruleType = ProtoUtils.getOrDefaultEnum(pbLeague.ruleType, PBCompetitionRuleType.class);
        if (ruleType == PBCompetitionRuleType.SINGLE_LOOP_RULE
                || ruleType == PBCompetitionRuleType.DOUBLE_LOOP_RULE) {

            return Views.getFormattedString(R.string.league_round_name, CNNumbers.toChinese(Values.intOrZero(pbMatch.round) + 1));
        }
        // Other rule types, such as group or knockout stages, put the group name from
        // getRoundTypeName in front of the same round label.
        return getRoundTypeName() + Views.getFormattedString(R.string.league_round_name,
                CNNumbers.toChinese(Values.intOrZero(pbMatch.round) + 1));
    }

    /**此方法等同于{@link ASUtils#getGroupName(PBLeague, PBLeagueRoundType, PBMatch)}方法 */
    public String getRoundTypeName() {
        // The round type goes through getOrDefaultEnum, so a null type still gives an enum value,
        // and a null group name becomes an empty string.
        return Values.stringOrEmpty(ASUtils.getGroupName(pbLeague,
                ProtoUtils.getOrDefaultEnum(pbMatch.roundType, PBLeagueRoundType.class), pbMatch));
    }

    public boolean isShowTime() {
        return isShowTime;
    }

    public String getDateText() {
        return ASDates.formatNullableDate(Values.longOrZero(pbMatch.matchDate));
    }

    public String getFieldName() {
        return pbMatch.field == null ? "" : Values.stringOrEmpty(pbMatch.field.name);
    }

    public String getHomeTeamName() {
        return pbMatch.homeTeam == null ? "" : Values.stringOrEmpty(pbMatch.homeTeam.name);
    }

    public String getAwayTeamName() {
        return pbMatch.awayTeam == null ? "" : Values.stringOrEmpty(pbMatch.awayTeam.name);
    }

    public boolean isAwayNameVisible() {
        return Strings.allNotBlank(getAwayTeamName());
    }

    public Spanned getMatchTitle() {
        return Html.fromHtml(ASUtils.getMatchScoreText(pbMatch));
    }

    /**
     * Gives 0 for a placeholder match with a missing team and 1 for a complete one.
     */
    public int getValidity() {
        Ln.debug("LeaguePlaitItem:%s;", isEmpty);
        return isEmpty ? 0 : 1;
    }

    public void setRound(int round) {
        // The match message cannot be changed in place, so it is rebuilt with the new round, and
        // the bound round title is then told to refresh.
        pbMatch = pbMatch.newBuilder().round(round).build();
        notifyPropertyChanged(BR.roundTitle);
    }

    public void setRoundName(String name) {
        pbMatch = pbMatch.newBuilder().roundName(name).build();
        notifyPropertyChanged(BR.roundTitle);
    }

    /**
     * 主客队是否相同
     * @return True: 不相同; False: 相同
     */
    public boolean checkTeams() {
        // Teams are compared by the names ASUtils reads from the match, so two different teams
        // that share a name are also rejected.
        if (Strings.isEqual(ASUtils.getHomeTeamName(pbMatch), ASUtils.getAwayTeamName(pbMatch))) {
            ToastHelper.show(getIncorrectTeamMessage());
            return false;
        }
        return true;
    }

    public String getIncorrectTeamMessage() {
        // The round index is zero-based and is shown one-based, so index 0 is reported as match 1.
        return Views.getFormattedString(R.string.league_schedule_team_item_incorrect,
                Values.intOrZero(pbMatch.roundIndex) + 1);
    }

    public boolean isMatchStarted() {
        // A null status maps to the default enum value, and every status except MATCH_NOT_START
        // counts as started.
        return ProtoUtils.getOrDefaultEnum(pbMatch.matchStatus, PBMatchStatus.class)
                != PBMatchStatus.MATCH_NOT_START;
    }

    /**
     * 获取比赛信息
     */
    public Spanned getRecordStatusHtml() {
        PBRecordStatus recordStatus = ProtoUtils.getOrDefaultEnum(pbMatch.recordStatus, PBRecordStatus.class);
        Ln.debug("call vs(): %s:%s %s", ASUtils.getHomeScore(pbMatch), ASUtils.getAwayScore(pbMatch), recordStatus);
        // Statuses that no case below handles keep this generic score text.
        String status = ASUtils.getMatchScoreText(pbMatch);
        switch (ProtoUtils.getOrDefaultEnum(pbMatch.recordStatus, PBRecordStatus.class)) {
            case MATCH_NOT_RECORD:
            case MATCH_LINE_UP_RECORD:
                status = "<font color=\"#999999\">VS</font>";
                break;
            case MATCH_GOING_WAIT_EVENT_RECORD:
                status = "<font color=\"#28a76f\">进行中</font>";
                break;
            case MATCH_EXPIRE_NOT_RECORD:
                status = "<font color=\"#28a76f\">待定</font>";
                break;
            case MATCH_GOING_EVENT_RECORD:
            case MATCH_EXPIRE_NOT_CLOSE:
            case MATCH_DONE_RECORD:
                // Ongoing-with-events, expired-not-closed and finished records show the raw home
                // and away scores in colored markup.
                status = String.format("<font color=\"#ff0000\">%s:%s</font>", ASUtils.getHomeScore(pbMatch), ASUtils.getAwayScore(pbMatch));
                break;
        }
        return Html.fromHtml(status);
    }

    public int getScoreFontSize() {
        // Finished records use the larger font_25 size and every other status keeps font_21.
        int size = Views.getDimenPixelSize(R.dimen.font_21);
        if (pbMatch == null) return size;
        PBRecordStatus recordStatus = ProtoUtils.getOrDefaultEnum(pbMatch.recordStatus, PBRecordStatus.class);
        switch (recordStatus) {
            case MATCH_DONE_RECORD:
                size = Views.getDimenPixelSize(R.dimen.font_25);
                break;
        }
        return size;
    }

    public PBLeague getPbLeague() {
        return pbLeague;
    }

    public void setPbMatch(PBMatch pbMatch) {
        // Unlike setRound, this neither sends a change notification nor re-derives isEmpty.
        this.pbMatch = pbMatch;
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }

    public void setShowTime(boolean showTime) {
        isShowTime = showTime;
    }

    @Override
    public String toString() {
        return "LeaguePlaitItem{" +
                "pbLeague=" + pbLeague +
                ", pbMatch=" + pbMatch +
                ", isEmpty=" + isEmpty +
                ", isShowTime=" + isShowTime +
                '}';
    }
}
