/*
 * Stateless Event; every instance is alike, so only its type carries meaning.
 */
package com.braviro.amateur.events.team;

import com.braviro.commons.core.event.Event;

public class TeamActivityCreateEvent implements Event {
    public TeamActivityCreateEvent() {
    }
}
