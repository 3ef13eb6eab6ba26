/*
 * Reports that group editing has finished, with one flag that tells whether the group layout
 * changed; @Getter generates isGroupChanged.
 */
package com.braviro.amateur.events.league;

import com.braviro.commons.core.event.Event;

import lombok.Getter;

/**
 * 编辑分组完毕
 */
@Getter
public class LeagueGroupReadyEvent implements Event {

    /**
     * true表示分组布局改变
     */
    private boolean groupChanged;

    /**
     * Pass false when editing ended without layout changes.
     */
    public LeagueGroupReadyEvent(boolean groupChanged) {
        this.groupChanged = groupChanged;
    }

    @Override
    public String toString() {
        return "LeagueGroupReadyEvent{" +
                "groupChanged=" + groupChanged +
                '}';
    }
}
