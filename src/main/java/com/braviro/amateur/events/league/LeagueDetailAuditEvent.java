/*
 * Marker event with no fields, so only its type carries meaning.
 */
package com.braviro.amateur.events.league;

import com.braviro.commons.core.event.Event;

public class LeagueDetailAuditEvent implements Event {
}
