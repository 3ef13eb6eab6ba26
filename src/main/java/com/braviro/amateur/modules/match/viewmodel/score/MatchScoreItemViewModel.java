/*
 * Wraps either a match (optionally marked selected) or an ad placement as one bindable score-list
 * row. Display getters derive text and a league color from the held match, so they only make sense
 * for rows built with a match, since the ad constructor leaves match null. updateMatch merges live
 * score and status fields from a newer match into the held one and calls notifyChange so every
 * bound getter is re-read. The static compareMatches and getRecordPriority order matches by record
 * status, then date, then id.
 */
package com.braviro.amateur.modules.match.viewmodel.score;

import android.databinding.BaseObservable;
import android.text.Html;
import android.text.Spanned;

import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.ad.PBAdPlacement;
import com.braviro.as.protos.league.PBLeagueRoundType;
import com.braviro.as.protos.league.PBLeagueType;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.match.PBMatchStatus;
import com.braviro.as.protos.match.PBRecordStatus;
import com.braviro.commons.ui.mvp.BaseViewModel;
import com.braviro.commons.utils.Colors;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.lesaifootball.common.utils.date.ASDates;

import java.util.Date;

public class MatchScoreItemViewModel extends BaseObservable implements BaseViewModel {

    /**
     * League palette indexed by leagueId modulo its seven entries, so leagues with different ids
     * can share a color.
     */
    private static final int[] leagueColors = new int[]{
            Colors.parseCachedColor("#c5985d"),
            Colors.parseCachedColor("#fb713d"),
            Colors.parseCachedColor("#9d78ba"),
            Colors.parseCachedColor("#c1c71d"),
            Colors.parseCachedColor("#51b48f"),
            Colors.parseCachedColor("#1dc5c7"),
            Colors.parseCachedColor("#1d8dc7"),
    };

    private PBMatch match;
    private PBAdPlacement adPlacement;
    private boolean selected;

    public MatchScoreItemViewModel(PBMatch match) {
        this.match = match;
    }

    public MatchScoreItemViewModel(PBMatch match, boolean selected) {
        this.match = match;
        this.selected = selected;
    }

    public MatchScoreItemViewModel(PBAdPlacement adPlacement) {
        this.adPlacement = adPlacement;
    }

    public PBMatch getMatch() {
        return match;
    }

    public PBAdPlacement getAdPlacement() {
        return adPlacement;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyChange();
    }

    /**
     * A missing league or leagueId counts as 0 and gets the first color; for example leagueId 9
     * gives 9 % 7 = 2, the third color.
     */
    public int getLeagueColor() {
        int leagueId = match.league == null ? 0 : Values.intOrZero(match.league.leagueId);
        return leagueColors[leagueId % leagueColors.length];
    }

    public String getHandicapText() {
        // Empty when there is no fight data or rangQiu is null or zero; otherwise the value is
        // turned into text by string concatenation, for example 0.5 becomes "0.5".
        return (match.fight != null && Values.floatOrZero(match.fight.rangQiu) != 0) ? match.fight.rangQiu + "" : "";
    }

    /**
     * Starts from the current match, so fields not listed here (league, teams, matchId, round) are
     * kept, and overwrites only the score, card, status, knockout and event fields from newMatch.
     * Enum fields pass through getOrDefaultEnum before being stored.
     */
    public void updateMatch(PBMatch newMatch) {
        this.match = match.newBuilder()
                .matchDate(newMatch.matchDate)
                .matchStatus(ProtoUtils.getOrDefaultEnum(newMatch.matchStatus, PBMatchStatus.class))
                .homeScore(newMatch.homeScore)
                .awayScore(newMatch.awayScore)
                .homeRed(newMatch.homeRed)
                .awayRed(newMatch.awayRed)
                .homeYellow(newMatch.homeYellow)
                .awayYellow(newMatch.awayYellow)
                .recordStatus(ProtoUtils.getOrDefaultEnum(newMatch.recordStatus, PBRecordStatus.class))
                .homeChange(newMatch.homeChange)
                .awayChange(newMatch.awayChange)
                .homeScoreRegular(newMatch.homeScoreRegular)
                .awayScoreRegular(newMatch.awayScoreRegular)
                .homeScoreOvertime(newMatch.homeScoreOvertime)
                .awayScoreOvertime(newMatch.awayScoreOvertime)
                .homeScorePenalty(newMatch.homeScorePenalty)
                .awayScorePenalty(newMatch.awayScorePenalty)
                .knockoutMatchDetail(newMatch.knockoutMatchDetail)
                .matchEvents(newMatch.matchEvents)
                .build();
        notifyChange();
    }

    public boolean isNormalLeague() {
        return match.league != null && ProtoUtils.getOrDefaultEnum(match.league.type, PBLeagueType.class) == PBLeagueType.NORMAL_LEAGUE;
    }

    public String getMatchDateText() {
        if (match == null || match.matchDate == null) {
            return "";
        }
        // matchDate is read as epoch milliseconds; a null date returns early, so the formatter
        // never sees 0.
        return ASDates.dateTimeFormat2.format(new Date(Values.longOrZero(match.matchDate)));
    }

    public Spanned getTitleHtml() {
        String titleHtml = ASUtils.getMatchScoreText(match);
        // A blank score text falls back to "VS". Either way the text is parsed as HTML, so it may
        // carry markup.
        if (Strings.anyBlank(titleHtml)) {
            titleHtml = "VS";
        }
        return Html.fromHtml(titleHtml);
    }

    public String getTitle() {
        return ASUtils.getMatchStatusText(match);
    }

    public String getRoundText() {
        // Unknown league types and fight leagues show no round text. A custom round shows its own
        // roundName, or an empty string when roundName is null; all other rounds are composed by
        // ASUtils from the league, round type and round number.
        if (match.league == null || ProtoUtils.getOrDefaultEnum(match.league.type, PBLeagueType.class) == null || ProtoUtils.getOrDefaultEnum(match.league.type, PBLeagueType.class) == PBLeagueType.FIGHT_LEAGUE) {
            return "";
        }
        if (match.roundType == PBLeagueRoundType.LEAGUE_ROUND_CUSTOM) {
            return Values.stringOrEmpty(match.roundName);
        }
        return ASUtils.getRoundAndGroupName(match.league, ProtoUtils.getOrDefaultEnum(match.roundType, PBLeagueRoundType.class), Values.intOrZero(match.round), match);
    }

    /**
     * Orders by record priority first (lower first), then by matchDate ascending, then by matchId
     * ascending; a null on either side compares as equal. For example priorities 10 and 20 give
     * -10, so the live recording sorts ahead. Dates and ids use three-way comparisons rather than
     * subtraction, because a long difference could overflow or lose its sign when narrowed to int.
     */
    public static int compareMatches(PBMatch match1, PBMatch match2) {
        if (match1 == null || match2 == null) {
            return 0;
        }
        int result = 0;
        int compareValue = getRecordPriority(match1) - getRecordPriority(match2);
        if (compareValue != 0) {
            return compareValue;
        }
        long matchDate1 = Values.longOrZero(match1.matchDate);
        long matchDate2 = Values.longOrZero(match2.matchDate);
        compareValue = (matchDate1 < matchDate2) ? -1 : ((matchDate1 == matchDate2) ? 0 : 1);
        if (compareValue != 0) {
            return compareValue;
        }
        long matchId1 = Values.longOrZero(match1.matchId);
        long matchId2 = Values.longOrZero(match2.matchId);
        result = (matchId1 < matchId2) ? -1 : ((matchId1 == matchId2) ? 0 : 1);
        return result;
    }

    /**
     * 排序优先级，数值小的排在前面
     * 录制中 = 10
     * 未录制 = 20
     * 已结束 = 30
     * 已过期未录制 = 40
     * 已过期未关闭 = 50
     */
    public static int getRecordPriority(PBMatch match) {
        // A null match, an unknown record status, or any status not named in the switch stays at
        // 0, which sorts ahead of every listed status.
        if (match == null) {
            return 0;
        }
        int priority = 0;
        PBRecordStatus recordStatus = ProtoUtils.getOrDefaultEnum(match.recordStatus, PBRecordStatus.class);
        if (recordStatus == null) {
            return 0;
        }
        switch (recordStatus) {
            // Falls through, so line-up recording shares priority 20 with not-recorded.
            case MATCH_LINE_UP_RECORD:

            case MATCH_NOT_RECORD:
                priority = 20;
                break;

            // Falls through, so waiting-for-event shares priority 10 with an ongoing recording.
            case MATCH_GOING_EVENT_RECORD:

            case MATCH_GOING_WAIT_EVENT_RECORD:
                priority = 10;
                break;
            case MATCH_DONE_RECORD:
                priority = 30;
                break;
            case MATCH_EXPIRE_NOT_RECORD:
                priority = 40;
                break;
            case MATCH_EXPIRE_NOT_CLOSE:
                priority = 50;
                break;
        }
        return priority;
    }
}
