/*
 * Presents one recorded match event as a list row: an icon, minute text, a title built from the
 * players involved and, for substitutions, a second player name. The highlighted and clickable
 * flags are fixed at construction, and all text is recomputed from the event on each call.
 */
package com.braviro.amateur.modules.match.viewmodel.recored;

import android.databinding.BaseObservable;
import android.graphics.drawable.Drawable;

import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.match.PBMatchEvent;
import com.braviro.as.protos.match.PBMatchEventType;
import com.braviro.commons.ui.mvp.BaseViewModel;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Views;

public class MatchEventRecordItemViewModel extends BaseObservable implements BaseViewModel {

    //================================================Attributes============================================

    private PBMatchEvent matchEvent;
    private boolean clickable = true;
    private boolean highlighted = true;

    //================================================Constructor===========================================

    public MatchEventRecordItemViewModel(PBMatchEvent matchEvent, boolean highlighted, boolean clickable) {
        this.matchEvent = matchEvent;
        this.clickable = clickable;
        this.highlighted = highlighted;
    }

    //================================================Functions=============================================

    public PBMatchEvent getMatchEvent() {
        return matchEvent;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public boolean isClickable() {
        return clickable;
    }

    public String getEventDescription() {
        return ASUtils.getEventMinuteText(matchEvent);
    }

    public String getSubstituteUser() {
        PBMatchEventType eventType = ProtoUtils.getOrDefaultEnum(matchEvent.type, PBMatchEventType.class);
        // Only substitutions have a second name. Every other type returns null rather than an
        // empty string, so the bound view has to handle null.
        if (eventType == PBMatchEventType.MATCH_EVENT_SUBSTITUTE) {
            return ASUtils.getUserMatchName(matchEvent.relateUserMatch);
        }
        return null;
    }

    public Drawable getIcon() {
        return Views.getDrawable(ProtoUtils.getMatchEventIcon(matchEvent));
    }

    public String getTitle() {
        PBMatchEventType eventType = ProtoUtils.getOrDefaultEnum(matchEvent.type, PBMatchEventType.class);
        if (eventType == null) return "";
        switch (eventType) {
            case MATCH_EVENT_GOAL:
                // A goal with a non-blank related player shows both names as "scorer (related)",
                // for example "A (B)". With no related player, or a blank related name, only the
                // scorer is shown.
                return matchEvent.relateUserMatch != null && Strings.allNotBlank(ASUtils.getUserMatchName(matchEvent.relateUserMatch))
                        ? String.format("%s (%s)", ASUtils.getUserMatchName(matchEvent.userMatch), ASUtils.getUserMatchName(matchEvent.relateUserMatch))
                        : ASUtils.getUserMatchName(matchEvent.userMatch);

            // Cards and substitutions both show only the main player; for substitutions, the other
            // player comes from getSubstituteUser instead.
            case MATCH_EVENT_RED:
            case MATCH_EVENT_YELLOW:
                return ASUtils.getUserMatchName(matchEvent.userMatch);
            case MATCH_EVENT_SUBSTITUTE:
                return ASUtils.getUserMatchName(matchEvent.userMatch);
        }

        return "";
    }
}
