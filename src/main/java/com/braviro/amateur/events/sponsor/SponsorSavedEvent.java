/*
 * Holds one PBSponsorBoard, stored as the same reference with no null check and returned by
 * getSponsorBoard. toString prints it under the label sponsorBoard.
 */
package com.braviro.amateur.events.sponsor;

import com.braviro.as.protos.ad.PBSponsorBoard;
import com.braviro.commons.core.event.Event;

public class SponsorSavedEvent implements Event {
    private PBSponsorBoard sponsorBoard;

    public SponsorSavedEvent(PBSponsorBoard sponsorBoard) {
        this.sponsorBoard = sponsorBoard;
    }

    public PBSponsorBoard getSponsorBoard() {
        return sponsorBoard;
    }

    @Override
    public String toString() {
        return "SponsorSavedEvent{" +
                "sponsorBoard=" + sponsorBoard +
                '}';
    }
}
