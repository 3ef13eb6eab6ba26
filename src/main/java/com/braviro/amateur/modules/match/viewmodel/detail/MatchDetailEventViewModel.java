/*
 * Wraps one match event for a two-column timeline row, home on one side and away on the other. The
 * event's side chooses the column: isHomeSide and the two icon getters read it, so the event icon
 * appears only in that side's column. Player and related-user names come from ASUtils, and for
 * goal events the related user becomes an assist note in parentheses; other event types get no
 * assist text.
 */
package com.braviro.amateur.modules.match.viewmodel.detail;

import android.databinding.BaseObservable;
import android.graphics.drawable.Drawable;

import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.match.PBMatchEvent;
import com.braviro.as.protos.match.PBMatchEventType;
import com.braviro.as.protos.match.PBMatchSide;
import com.braviro.as.protos.match.PBUserMatch;
import com.braviro.commons.ui.mvp.BaseViewModel;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Views;

public class MatchDetailEventViewModel extends BaseObservable implements BaseViewModel {
    private PBMatchEvent matchEvent;

    public MatchDetailEventViewModel(PBMatchEvent matchEvent) {
        this.matchEvent = matchEvent;
    }

    public PBMatchEvent getMatchEvent() {
        return matchEvent;
    }

    public String getEventText () {
        return ASUtils.getEventMinuteText(matchEvent);
    }

    public boolean isHomeSide() {
        return ProtoUtils.getOrDefaultEnum(matchEvent.side, PBMatchSide.class) == PBMatchSide.MATCH_HOME_SIDE;
    }

    public String getRelateUserName() {
        return toUserName(matchEvent.relateUserMatch);
    }

    public String getPlayerName() {
        return toUserName(matchEvent.userMatch);
    }

    /**
     * Returns the same value as getPlayerName.
     */
    public String getPlayerNameLabel() {
        return toUserName(matchEvent.userMatch);
    }

    public String getAssistText() {
        // Only goal events carry an assist; for any other type the related user is ignored here.
        if (ProtoUtils.getOrDefaultEnum(matchEvent.type, PBMatchEventType.class) != PBMatchEventType.MATCH_EVENT_GOAL) {
            return "";
        }
        String assistName = toUserName(matchEvent.relateUserMatch);
        // A blank assist name yields empty text, so no empty parentheses are shown.
        if (Strings.anyBlank(assistName)) {
            return "";
        }
        return "(助攻:" + assistName + ")";
    }

    private String toUserName(PBUserMatch userMatch) {
        return ASUtils.getUserMatchName(userMatch);
    }

    public Drawable getHomeIcon() {
        // The icon is withheld only for away events, so any side that is not away, including a
        // value other than home or away, shows it in the home column.
        return ProtoUtils.getOrDefaultEnum(matchEvent.side, PBMatchSide.class) == PBMatchSide.MATCH_AWAY_SIDE ? null
        : Views.getDrawable(ProtoUtils.getMatchEventIcon(matchEvent));
    }

    public Drawable getAwayIcon() {
        // Mirror of getHomeIcon: only home events lose the icon here, so a side that is neither
        // home nor away shows it in both columns.
        return ProtoUtils.getOrDefaultEnum(matchEvent.side, PBMatchSide.class) == PBMatchSide.MATCH_HOME_SIDE ? null
                : Views.getDrawable(ProtoUtils.getMatchEventIcon(matchEvent));
    }
}
