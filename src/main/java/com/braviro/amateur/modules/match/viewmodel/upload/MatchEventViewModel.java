/*
 * Turns one match event into a readable description of who did what and a hint prompting the user
 * to pick that kind of event. The description names players through ASUtils. Unknown event types,
 * and any type without a case in the switch, yield empty text. selectedIndex is plain state kept
 * alongside the event for the caller to read back.
 */
package com.braviro.amateur.modules.match.viewmodel.upload;

import android.databinding.BaseObservable;

import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.match.PBMatchEvent;
import com.braviro.as.protos.match.PBMatchEventType;
import com.braviro.commons.ui.mvp.BaseViewModel;
import com.braviro.commons.utils.Values;

public class MatchEventViewModel extends BaseObservable implements BaseViewModel {

    private PBMatchEvent matchEvent;
    private int selectedIndex;

    public MatchEventViewModel(PBMatchEvent matchEvent) {
        this.matchEvent = matchEvent;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Does not call notifyChange, so bound views only see the new index when they next rebind.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * An event with no userMatch describes as empty regardless of type, since every described type
     * names that player.
     */
    public String getEventDescription() {
        if (matchEvent.userMatch == null) {
            return "";
        }

        PBMatchEventType matchEventType = ProtoUtils.getOrDefaultEnum(matchEvent.type, PBMatchEventType.class);
        if (matchEventType != null) {
            switch (matchEventType) {
                case MATCH_EVENT_GOAL:
                    if (matchEvent.relateUserMatch == null) {
                        // Without a related player the goal shows no assist; with one, the related
                        // player is shown in parentheses as the assist.
                        return String.format("%s进球", ASUtils.getUserMatchName(matchEvent.userMatch));
                    } else {
                        return String.format("%s进球(%s助攻)", ASUtils.getUserMatchName(matchEvent.userMatch), ASUtils.getUserMatchName(matchEvent.relateUserMatch));
                    }

                case MATCH_EVENT_YELLOW:
                    return String.format("%s黄牌", ASUtils.getUserMatchName(matchEvent.userMatch));

                case MATCH_EVENT_RED:
                    // A null isTwoYellow counts as false, giving a plain red card text.
                    if (Values.booleanOrFalse(matchEvent.isTwoYellow)) {
                        return String.format("%s两黄一红", ASUtils.getUserMatchName(matchEvent.userMatch));
                    } else {
                        return String.format("%s红牌", ASUtils.getUserMatchName(matchEvent.userMatch));
                    }

                case MATCH_EVENT_SUBSTITUTE:
                    // The related player is named first and userMatch second; relateUserMatch is
                    // not null-checked here, unlike the goal case.
                    return String.format("%s换%s", ASUtils.getUserMatchName(matchEvent.relateUserMatch), ASUtils.getUserMatchName(matchEvent.userMatch));

                default:
                    break;
            }
        }

        return "";
    }

    /**
     * Depends only on the event type, not on userMatch, so an event with no player still gets a
     * hint.
     */
    public String getEventHint() {
        String eventHint = "";
        PBMatchEventType matchEventType = ProtoUtils.getOrDefaultEnum(matchEvent.type, PBMatchEventType.class);
        if (matchEventType != null) {
            switch (matchEventType) {
                case MATCH_EVENT_GOAL:
                    eventHint = "请选择进球事件";
                    break;

                case MATCH_EVENT_YELLOW:
                    eventHint = "请选择黄牌事件";
                    break;

                case MATCH_EVENT_RED:
                    eventHint = "请选择红牌事件";
                    break;

                case MATCH_EVENT_SUBSTITUTE:
                    eventHint = "请选择换人事件";
                    break;

                default:
                    break;
            }
        }
        return eventHint;
    }
}
