/*
 * Empty Event relying on the default constructor; only its type matters.
 */
package com.braviro.amateur.events.topic;

import com.braviro.commons.core.event.Event;

public class LoadMoreTopicEvent implements Event {
}
