/*
 * Backs the form for entering one match event. It holds the match, the event being edited, and the
 * editing and read-only flags, and it derives the title and field labels from the event type.
 * After construction the event is never null, because setMatchEvent substitutes a new goal event
 * when given null, so every getter can read its fields directly. Changes to the event or to the
 * editing flag go through setters that replace the state and then call notifyChange.
 */
package com.braviro.amateur.modules.match.viewmodel.recored;

import android.databinding.BaseObservable;

import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.match.PBMatchEvent;
import com.braviro.as.protos.match.PBMatchEventType;
import com.braviro.as.protos.match.PBMatchSide;
import com.braviro.commons.ui.mvp.BaseViewModel;
import com.braviro.commons.utils.Values;

public class MatchEventEditViewModel extends BaseObservable implements BaseViewModel {

    //================================================Attributes============================================

    private PBMatch match;

    private boolean editing;
    private boolean readOnly;

    private PBMatchEvent matchEvent;

    //================================================Constructor===========================================

    public MatchEventEditViewModel(PBMatch match, PBMatchEvent matchEvent, boolean readOnly) {
        this.match = match;
        // Routing through the setter means the null-to-goal default also applies here.
        setMatchEvent(matchEvent);
        this.readOnly = readOnly;
    }

    //================================================Functions=============================================

    public PBMatch getMatch() {
        return match;
    }

    public PBMatchEvent getMatchEvent() {
        return matchEvent;
    }

    public boolean isEditing() {
        return editing;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setMatchEvent(PBMatchEvent matchEvent) {
        // A null event becomes a goal event with only its type set, so a fresh form starts as goal
        // entry with no side, minute or players.
        this.matchEvent = matchEvent == null ? new PBMatchEvent.Builder().type(PBMatchEventType.MATCH_EVENT_GOAL).build() : matchEvent;

        notifyChange();
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
        notifyChange();
    }

    public void setSide(PBMatchSide side) {
        // The event is rebuilt through its builder with only the side changed, and the new
        // instance replaces the held one.
        this.matchEvent = matchEvent.newBuilder().side(side).build();
        notifyChange();
    }

    public String getRecordTitle() {
        PBMatchEventType eventType = ProtoUtils.getOrDefaultEnum(matchEvent.type, PBMatchEventType.class);
        if (eventType == null) return "";
        // Yellow and red cards share one foul title. Any type outside these four cases, or an
        // unresolved type, gives an empty title.
        switch (eventType) {
            case MATCH_EVENT_GOAL:
                return "录入进球";
            case MATCH_EVENT_YELLOW:
            case MATCH_EVENT_RED:
                return "录入犯规";
            case MATCH_EVENT_SUBSTITUTE:
                return "录入换人";
        }
        return "";
    }

    public boolean isHomeSide() {
        PBMatchSide side = ProtoUtils.getOrDefaultEnum(matchEvent.side, PBMatchSide.class);
        return side != null && side == PBMatchSide.MATCH_HOME_SIDE;
    }

    public boolean isGoal() {
        PBMatchEventType type = ProtoUtils.getOrDefaultEnum(matchEvent.type, PBMatchEventType.class);
        return type != null && type == PBMatchEventType.MATCH_EVENT_GOAL;
    }

    public boolean isCard() {
        PBMatchEventType type = ProtoUtils.getOrDefaultEnum(matchEvent.type, PBMatchEventType.class);
        return type != null && (type == PBMatchEventType.MATCH_EVENT_RED || type == PBMatchEventType.MATCH_EVENT_YELLOW);
    }

    public String getMinutesText() {
        // Zero is shown as an empty field rather than "0", so an unset minute and minute 0 look
        // the same; 37 gives "37".
        if (Values.intOrZero(matchEvent.matchMinutes) == 0) return "";
        return String.valueOf(matchEvent.matchMinutes);
    }

    public String getPlayerRoleLabel() {
        PBMatchEventType type = ProtoUtils.getOrDefaultEnum(matchEvent.type, PBMatchEventType.class);
        if (type == null) return "";
        switch (type) {
            case MATCH_EVENT_GOAL:
                return "入球球员";
            case MATCH_EVENT_YELLOW:
            case MATCH_EVENT_RED:
                return "犯规球员";
            case MATCH_EVENT_SUBSTITUTE:
                return "换下球员";
        }
        return "";
    }

    /**
     * For cards, both labels read as the fouling player. For a substitution, the main player is
     * the one going off and this label marks the player coming on.
     */
    public String getAssistLabel() {
        PBMatchEventType type = ProtoUtils.getOrDefaultEnum(matchEvent.type, PBMatchEventType.class);
        if (type == null) return "";
        switch (type) {
            case MATCH_EVENT_GOAL:
                return "助攻球员";
            case MATCH_EVENT_YELLOW:
            case MATCH_EVENT_RED:
                return "犯规球员";
            case MATCH_EVENT_SUBSTITUTE:
                return "替补上场";
        }
        return "";
    }
}
