/*
 * Wraps the PBFight whose status changed; @Getter generates getPbFight, and toString embeds the
 * fight's own string form.
 */
package com.braviro.amateur.events.fight;

import com.braviro.as.protos.fight.PBFight;
import com.braviro.commons.core.event.Event;

import lombok.Getter;

/**
 * 球赛状态更新
 */
@Getter
public class FightStatusChangeEvent implements Event {
    private PBFight pbFight;

    /**
     * Keeps the passed reference, not a copy, so receivers see the sender's object.
     */
    public FightStatusChangeEvent(PBFight pbFight) {
        this.pbFight = pbFight;
    }

    @Override
    public String toString() {
        return "FightStatusChangeEvent{" +
                "pbFight=" + pbFight +
                '}';
    }
}
