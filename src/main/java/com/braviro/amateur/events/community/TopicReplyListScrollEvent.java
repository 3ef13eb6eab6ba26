/*
 * Marker event with no fields, so only its type carries meaning.
 */
package com.braviro.amateur.events.community;

import com.braviro.commons.core.event.Event;

public class TopicReplyListScrollEvent implements Event {
}
