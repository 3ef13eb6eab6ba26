/*
 * Event holding a PBTopic reference with no getter; toString prints it under the label mTopic.
 */
package com.braviro.amateur.events.topic;

import com.braviro.as.protos.topic.PBTopic;
import com.braviro.commons.core.event.Event;

public class CollectionTopicEvent implements Event {
    private PBTopic topic;

    public CollectionTopicEvent(PBTopic topic) {
        this.topic = topic;
    }

    @Override
    public String toString() {
        return "CollectionTopicEvent{" +
                "mTopic=" + topic +
                '}';
    }
}
