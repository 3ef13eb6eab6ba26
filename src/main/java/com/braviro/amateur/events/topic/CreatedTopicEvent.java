/*
 * Empty Event with only the default constructor; its type is the message.
 */
package com.braviro.amateur.events.topic;

import com.braviro.commons.core.event.Event;

public class CreatedTopicEvent implements Event {
}
