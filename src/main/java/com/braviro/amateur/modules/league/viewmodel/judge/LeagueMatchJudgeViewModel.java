/*
 * Presents one match in a judge-assignment list: round label, versus or score text, match time
 * and, for each judge type, the assigned judge's name. The match is an immutable proto, so
 * setJudges swaps in a rebuilt copy and notifies bound views, and every getter then reads the new
 * judge list. vsMode is fixed at construction and decides whether the centre text is a plain VS or
 * the score.
 */
package com.braviro.amateur.modules.league.viewmodel.judge;

import android.databinding.BaseObservable;
import android.text.Html;
import android.text.Spanned;

import com.braviro.amateur.proto.utils.ProtoComments;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.league.PBLeagueRoundType;
import com.braviro.as.protos.league.PBLeagueType;
import com.braviro.as.protos.match.PBJudge;
import com.braviro.as.protos.match.PBJudgeList;
import com.braviro.as.protos.match.PBJudgeType;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.commons.ui.mvp.BaseViewModel;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.lesaifootball.common.utils.date.ASDates;

import java.util.Date;
import java.util.List;

/** 赛事场次视图模型. */
public class LeagueMatchJudgeViewModel extends BaseObservable implements BaseViewModel {
    private PBMatch match;
    private boolean vsMode;

    public LeagueMatchJudgeViewModel(PBMatch match, boolean vsMode) {
        this.match = match;
        this.vsMode = vsMode;
    }

    public PBMatch getMatch() {
        return match;
    }

    public boolean isVsMode() {
        return vsMode;
    }

    public String getRoundText() {
        return (match.league != null && ProtoUtils.getOrDefaultEnum(match.league.type, PBLeagueType.class) != null &&
                ProtoUtils.getOrDefaultEnum(match.league.type, PBLeagueType.class) != PBLeagueType.FIGHT_LEAGUE) ? ASUtils.getRoundAndGroupName(match.league, ProtoUtils.getOrDefaultEnum(match.roundType, PBLeagueRoundType.class), Values.intOrZero(match.round),match) : "";
    }

    /**
     * Parsing through Html.fromHtml lets the score text from ASUtils carry markup.
     */
    public Spanned getVersusText() {
        return Html.fromHtml(vsMode ? "VS" : ASUtils.getMatchScoreText(match));
    }

    public String getMatchDateText() {
        return (match == null || match.matchDate == null) ? "" : ASDates.dateTimeFormat2.format(new Date(Values.longOrZero(match.matchDate)));
    }

    /**
     * Builds a new match whose judge list is the given list wrapped in a PBJudgeList, replacing
     * any earlier judges. It then calls notifyChange so every bound field refreshes, including
     * getJudgeHtml.
     */
    public void setJudges(List<PBJudge> judges){
        this.match = this.match.newBuilder().judges(new PBJudgeList(judges)).build();
        notifyChange();
    }

    /**
     * Zero when the match has no judge list. Otherwise it is the size of the inner list.
     */
    public int getJudgeCount(){
        return match.judges == null ? 0 : Collections.sizeOf(match.judges.judges);
    }

    /**
     * Returns the name of the first judge whose type equals the given value, in dark grey #333333.
     * If there are no judges, no judge of that type, or only a blank name, it returns the type's
     * comment text as a light grey #bcbcbc placeholder.
     */
    public Spanned getJudgeHtml(int pbJudgeTypeInt){
        if (getJudgeCount() <= 0) {
            String text = ProtoComments.getComment(PBJudgeType.fromValue(pbJudgeTypeInt));
            return Html.fromHtml(String.format("<font color=\"#bcbcbc\">%s</font>", text));
        } else {
            String name = "";
            // The break keeps the first matching judge when several share a type.
            for (int i = 0; i < match.judges.judges.size(); i++) {
                PBJudge judge = match.judges.judges.get(i);
                if (judge.judgeType == PBJudgeType.fromValue(pbJudgeTypeInt)) {
                    name = Values.stringOrEmpty(judge.name);
                    break;
                }
            }
            if (Strings.anyBlank(name)) {
                String text = ProtoComments.getComment(PBJudgeType.fromValue(pbJudgeTypeInt));
                return Html.fromHtml(String.format("<font color=\"#bcbcbc\">%s</font>", text));
            } else {
                return Html.fromHtml(String.format("<font color=\"#333333\">%s</font>", name));
            }
        }
    }

}
