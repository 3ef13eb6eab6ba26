/*
 * Wraps one PBFight given to the constructor; unlike its sibling events, it has neither @Getter
 * nor a toString override.
 */
package com.braviro.amateur.events.fight;

import com.braviro.as.protos.fight.PBFight;
import com.braviro.commons.core.event.Event;

/**
 * 修改球赛的通知
 */
public class FightUpdateEvent implements Event {

    private PBFight pbFight;

    public FightUpdateEvent(PBFight pbFight) {
        this.pbFight = pbFight;
    }
}
