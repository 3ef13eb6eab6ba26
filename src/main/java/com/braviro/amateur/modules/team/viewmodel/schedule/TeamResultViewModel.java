/*
 * Turns one match into the text, font size, hint and score colors of a result badge, as seen by
 * the team whose id is given. Each getter reads the match's record status afresh. The status picks
 * the centre text (a fixed label or the score), its size, an extra hint, and whether the two score
 * numbers are colored by outcome for that team.
 */
package com.braviro.amateur.modules.team.viewmodel.schedule;

import android.databinding.BaseObservable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import com.braviro.amateur.R;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.match.PBRecordStatus;
import com.braviro.commons.ui.mvp.BaseViewModel;
import com.braviro.commons.utils.Colors;
import com.braviro.commons.utils.Views;

public class TeamResultViewModel extends BaseObservable implements BaseViewModel {

    private PBMatch match;
    /**
     * The team whose result is judged; score coloring applies only to the side whose teamId equals
     * this value.
     */
    private int     teamId;

    public TeamResultViewModel(PBMatch match, int teamId) {
        this.match = match;
        this.teamId = teamId;
    }

    public PBMatch getMatch() {
        return match;
    }

    public Spanned getStatusText() {
        // "VS" is the fallback for a null match, a null status, and any status the switch below
        // does not list.
        String text = "VS";
        if (match == null) {
            return new SpannableString(text);
        }
        PBRecordStatus status = ProtoUtils.getOrDefaultEnum(match.recordStatus, PBRecordStatus.class);
        if (status == null) {
            return new SpannableString(text);
        }
        switch (status) {
            case MATCH_NOT_RECORD:
                text = "VS";
                break;
            case MATCH_LINE_UP_RECORD:
                text = "阵容";
                break;
            case MATCH_GOING_WAIT_EVENT_RECORD:
                text = "进行中";
                break;
            case MATCH_EXPIRE_NOT_CLOSE:
            case MATCH_GOING_EVENT_RECORD:
                // Both score statuses wrap the score in a black font tag so Html.fromHtml renders
                // it; home 2 and away 1 give the text 2:1.
                text = String.format("<font color=\"#000000\">%s:%s</font>", ASUtils.getHomeScore(match), ASUtils.getAwayScore(match));
                break;
            case MATCH_EXPIRE_NOT_RECORD:
                text = "待录入";
                break;
            case MATCH_DONE_RECORD:
                text = String.format("<font color=\"#000000\">%s:%s</font>", ASUtils.getHomeScore(match), ASUtils.getAwayScore(match));
                break;
        }
        // Plain labels pass through fromHtml as well, so every branch returns the same Spanned
        // type.
        return Html.fromHtml(text);
    }

    public int getTextSize() {
        // Starts from font_11 and switches to font_15 only for the four positions listed below.
        int size = Views.getDimenPixelSize(R.dimen.font_11);
        if (match == null) {
            return size;
        }
        PBRecordStatus status = ProtoUtils.getOrDefaultEnum(match.recordStatus, PBRecordStatus.class);
        if (status == null) {
            return size;
        }
        // statuses are matched by their position in the enum
        switch (status.ordinal()) {
            // Reordering or inserting constants in PBRecordStatus shifts which statuses reach
            // these cases, because positions 0, 3, 5 and 6 are fixed numbers here.
            case 0:
            case 3:
            case 5:
            case 6:
                size = Views.getDimenPixelSize(R.dimen.font_15);
                break;
            default:
                break;
        }
        return size;
    }

    public String getStatusHint() {
        if (match == null) {
            return "";
        }
        PBRecordStatus status = ProtoUtils.getOrDefaultEnum(match.recordStatus, PBRecordStatus.class);
        // Only MATCH_EXPIRE_NOT_CLOSE gets the extra hint; every other status, and a null match,
        // yields an empty string.
        return status == PBRecordStatus.MATCH_EXPIRE_NOT_CLOSE ? "待定" : "";
    }

    public int getHomeScoreColor() {
        // Colors the home score only for a match in status MATCH_DONE_RECORD in which the given
        // team plays at home; otherwise black. This getter reads match directly, so match must be
        // non-null when it is bound.
        PBRecordStatus status = ProtoUtils.getOrDefaultEnum(match.recordStatus, PBRecordStatus.class);
        if (status != PBRecordStatus.MATCH_DONE_RECORD) {
            return Views.getColor(R.color.black);
        }
        if (match.homeTeam.teamId != teamId) {
            return Views.getColor(R.color.black);
        }
        // A draw uses "#3a83c9" whichever side the team is on.
        if (ASUtils.getHomeScore(match) == ASUtils.getAwayScore(match)) {
            return Colors.parseCachedColor("#3a83c9");
        }
        // A home win gives "#de4d55" and a home loss "#72a648"; 3:1 with the team at home gives
        // "#de4d55".
        return Colors.parseCachedColor(ASUtils.getHomeScore(match) > ASUtils.getAwayScore(match) ? "#de4d55" : "#72a648");
    }

    public int getAwayScoreColor() {
        // Mirrors getHomeScoreColor for the away side, so the number that gets colored is the one
        // belonging to teamId.
        PBRecordStatus status = ProtoUtils.getOrDefaultEnum(match.recordStatus, PBRecordStatus.class);
        if (status != PBRecordStatus.MATCH_DONE_RECORD) {
            return Views.getColor(R.color.black);
        }
        if (match.awayTeam.teamId != teamId) {
            return Views.getColor(R.color.black);
        }
        if (ASUtils.getHomeScore(match) == ASUtils.getAwayScore(match)) {
            return Colors.parseCachedColor("#3a83c9");
        }
        // The comparison is the same as for home but the colors swap, so a team's win is "#de4d55"
        // on either side: 1:3 with the team away gives "#de4d55".
        return Colors.parseCachedColor(ASUtils.getHomeScore(match) > ASUtils.getAwayScore(match) ? "#72a648" : "#de4d55");
    }

}
