/*
 * Pairs an int id with a SponsorLoadContract.Type, both set at construction. There are no getters,
 * so toString is the only place either value appears.
 */
package com.braviro.amateur.events.sponsor;

import com.braviro.amateur.modules.sponsor.contract.SponsorLoadContract;
import com.braviro.commons.core.event.Event;

public class SponsorDeleteEvent implements Event {
    private int id;
    private SponsorLoadContract.Type type;

    public SponsorDeleteEvent(int id, SponsorLoadContract.Type type) {
        this.id = id;
        this.type = type;
    }

    @Override
    public String toString() {
        return "SponsorDeleteEvent{" +
                "id=" + id +
                ", type=" + type +
                '}';
    }
}
