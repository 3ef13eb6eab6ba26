/*
 * Backs the match detail header: team level logos, a status label that turns into a coloured
 * score, the support bar, and the date and field line, all read from one PBMatchDetailRsp. The
 * response is replaced rather than edited: updateSupport and updateScore rebuild it through
 * builders, swap in the new instance and call notifyChange so every bound value is re-read.
 * Several getters dereference matchDetail.match without checks, so the response passed in must
 * carry a match.
 */
package com.braviro.amateur.modules.match.viewmodel.detail;

import android.databinding.BaseObservable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.R;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.league.PBLeagueType;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.match.PBMatchDetailRsp;
import com.braviro.as.protos.match.PBRecordStatus;
import com.braviro.commons.ui.mvp.BaseViewModel;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.lesaifootball.common.utils.date.ASDates;

import java.util.Date;

public class MatchDetailViewModel extends BaseObservable implements BaseViewModel {

    /**
     * Replaced wholesale by each update, which builds a new instance from the old one through its
     * builder.
     */
    private PBMatchDetailRsp matchDetail;

    public boolean isLeagueNormal() {
        boolean leagueNormal;
        // A match with no league counts as not normal.
        leagueNormal = this.matchDetail.match.league != null;
        return leagueNormal && ProtoUtils.getOrDefaultEnum(this.matchDetail.match.league.type, PBLeagueType.class) == PBLeagueType.NORMAL_LEAGUE;
    }

    public MatchDetailViewModel(PBMatchDetailRsp matchDetail) {
        this.matchDetail = matchDetail;
    }

    public PBMatchDetailRsp getMatchDetail() {
        return matchDetail;
    }

    public Drawable getHomeLogo() {
        // A missing team hides the logo; a missing level is read as 0.
        return matchDetail == null || matchDetail.match == null || matchDetail.match.homeTeam == null
                ? null : ASUtils.getLevelIcon(Values.intOrZero(matchDetail.match.homeTeam.level));
    }

    public boolean isScoreVisible() {
        return Values.booleanOrFalse(matchDetail.scoreVisible);
    }

    public boolean isMatchRecordVisible() {
        return Values.booleanOrFalse(matchDetail.matchRecordVisible);
    }

    public Drawable getAwayLogo() {
        return matchDetail == null || matchDetail.match == null || matchDetail.match.awayTeam == null
                ? null : ASUtils.getLevelIcon(Values.intOrZero(matchDetail.match.awayTeam.level));
    }

    /**
     * Applies an optimistic support toggle: +1 when supporting, -1 when withdrawing, and records
     * the matching supported flag, e.g. home count 4 with isSupport true becomes 5 with
     * homeSupported true.
     */
    public void updateSupport(boolean isHome, boolean isSupport) {
        PBMatch.Builder matchBuilder = matchDetail.match.newBuilder();
        int offset = isSupport ? 1 : -1;
        if (isHome) {
            matchBuilder.homeSupportCount(Values.intOrZero(matchDetail.match.homeSupportCount) + offset);
        } else {
            matchBuilder.awaySupportCount(Values.intOrZero(matchDetail.match.awaySupportCount) + offset);
        }
        PBMatchDetailRsp.Builder builder = matchDetail.newBuilder().match(matchBuilder.build());
        if (isHome) {
            builder.homeSupported(isSupport);
        } else {
            builder.awaySupported(isSupport);
        }
        matchDetail = builder.build();
        // notifyChange rather than a single property, since counts, progress, indicator and flags
        // all move together.
        notifyChange();
    }

    public Spanned getStatusText() {
        String statusText = "VS";
        if (matchDetail != null && matchDetail.match != null) {
            PBMatch match = matchDetail.match;
            PBRecordStatus recordStatus = ProtoUtils.getOrDefaultEnum(match.recordStatus, PBRecordStatus.class);
            // A status the enum helper does not resolve is shown as VS.
            if (recordStatus == null) {
                return new SpannableString("VS");
            }

            // Statuses with a score show it coloured through an HTML font tag, red once the match
            // is done and green for the in-progress and not-closed cases; any status not listed
            // keeps VS.
            switch (recordStatus) {
                case MATCH_NOT_RECORD:
                    statusText = "VS";
                    break;
                case MATCH_LINE_UP_RECORD:
                    statusText = "阵容";
                    break;
                case MATCH_GOING_WAIT_EVENT_RECORD:
                    statusText = "进行中";
                    break;
                case MATCH_GOING_EVENT_RECORD:
                    statusText = String.format("<font color=\"#28a76f\">%s:%s</font>", ASUtils.getHomeScore(match), ASUtils.getAwayScore(match));
                    break;
                case MATCH_EXPIRE_NOT_RECORD:
                    statusText = "待录入";
                    break;
                case MATCH_EXPIRE_NOT_CLOSE:
                    statusText = String.format("<font color=\"#28a76f\">%s:%s</font>", ASUtils.getHomeScore(match), ASUtils.getAwayScore(match));
                    break;
                case MATCH_DONE_RECORD:
                    statusText = String.format("<font color=\"#ff0000\">%s:%s</font>", ASUtils.getHomeScore(match), ASUtils.getAwayScore(match));
                    break;
            }
            // fromHtml turns the font tag into a colour span; plain word labels pass through
            // unchanged.
            return Html.fromHtml(statusText);
        }
        return new SpannableString("VS");
    }

    public int getStatusTextSize() {
        // Default size, kept for a null match, an unresolved status and statuses outside the
        // larger-font set.
        int size = Views.getDimenPixelSize(R.dimen.font_20);
        if (matchDetail != null && matchDetail.match != null) {
            PBRecordStatus recordStatus = ProtoUtils.getOrDefaultEnum(matchDetail.match.recordStatus, PBRecordStatus.class);
            if (recordStatus == null) {
               return size;
            }

            // ordinals of the record statuses shown with the larger font
            switch (recordStatus.ordinal()) {
                case 0:
                case 3:
                case 5:
                case 6:
                    size = Views.getDimenPixelSize(R.dimen.font_28);
                    break;
                default:
                    break;
            }
        }
        return size;
    }

    public String getMatchTitle() {
        // A null detail gives an empty title rather than reaching ASUtils.
        if (matchDetail == null) return "";
        PBMatch match = this.matchDetail.match;
        return ASUtils.getMatchStatusText(match);
    }

    public int getSupportProgress() {
        // A total of 0 is raised to 1 so the division cannot be 0/0; progress is then 0.
        int sum = Values.intOrZero(matchDetail.match.homeSupportCount) + Values.intOrZero(this.matchDetail.match.awaySupportCount);
        if (sum == 0) {
            sum = 1;
        }
        // Home share on a 0 to 1000 scale, with the float casts avoiding integer division, e.g.
        // home 3 and away 1 gives 3/4 × 1000 = 750.
        int progress = (int)((float)Values.intOrZero(this.matchDetail.match.homeSupportCount) / (float)sum * 1000.0F);
        Ln.debug("call progress(): progress = [%s], sum =[%s]", progress, sum);
        return progress;
    }

    public int getAwaySupportIndicator() {
        // Only full (1000) or empty (0): full whenever the away side has any support.
        return Values.intOrZero(this.matchDetail.match.awaySupportCount) == 0 ? 0 : 1000;
    }

    public String getDateFieldText() {
        // A missing or blank field name leaves only the date followed by a space; a missing match
        // date formats as time 0.
        String fieldName = matchDetail.match.field != null && Strings.allNotBlank(matchDetail.match.field.name) ? matchDetail.match.field.name : "";
        return String.format("%s %s", ASDates.dateTimeFormat2.format(new Date(Values.longOrZero(this.matchDetail.match.matchDate))), fieldName);
    }

    public boolean hasCommunity() {
        return AppContext.component().homeManager().getCommunityId() != 0;
    }

    /**
     * Copies only the score, status, record status and record stage fields from the incoming
     * match; teams, support counts and everything else stay from the current detail.
     */
    public void updateScore(PBMatch match) {
        this.matchDetail = this.matchDetail.newBuilder()
                .match(this.matchDetail.match.newBuilder()
                .homeScore(match.homeScore)
                .awayScore(match.awayScore)
                .homeScoreOvertime(match.homeScoreOvertime)
                .awayScoreOvertime(match.awayScoreOvertime)
                .homeScorePenalty(match.homeScorePenalty)
                .awayScorePenalty(match.awayScorePenalty)
                .matchStatus(match.matchStatus)
                .recordStatus(match.recordStatus)
                .recordStage(match.recordStage)
                .build())
                .build();
        notifyChange();
    }
}
