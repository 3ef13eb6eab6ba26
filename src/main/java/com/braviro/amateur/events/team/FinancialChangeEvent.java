/*
 * Field-free Event whose type by itself is the entire message.
 */
package com.braviro.amateur.events.team;

import com.braviro.commons.core.event.Event;

public class FinancialChangeEvent implements Event{

    public FinancialChangeEvent() {
    }
}
