/*
 * Carries one flag; @Getter makes the accessor isClothSize, while toString prints it under the
 * label clothSize.
 */
package com.braviro.amateur.events.league;

import com.braviro.commons.core.event.Event;

import lombok.Getter;

@Getter
public class LeagueApplyInfoEvent implements Event {

    // true表示衣服尺寸
    private boolean isClothSize;

    /**
     * True means the info concerns clothing size, per the field comment.
     */
    public LeagueApplyInfoEvent(boolean isClothSize) {
        this.isClothSize = isClothSize;
    }

    @Override
    public String toString() {
        return "LeagueApplyInfoEvent{" +
                "clothSize=" + isClothSize +
                '}';
    }
}
