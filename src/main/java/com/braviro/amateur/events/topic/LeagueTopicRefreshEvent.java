/*
 * Event carrying a PBLeagueTopic; the constructor stores the reference as given and getTopic
 * returns that same object, so no copy is made.
 */
package com.braviro.amateur.events.topic;

import com.braviro.as.protos.topic.PBLeagueTopic;
import com.braviro.commons.core.event.Event;

public class LeagueTopicRefreshEvent implements Event {
    private PBLeagueTopic topic;

    public LeagueTopicRefreshEvent(PBLeagueTopic topic) {
        this.topic = topic;
    }

    public PBLeagueTopic getTopic() {
        return topic;
    }

    @Override
    public String toString() {
        return "LeagueTopicRefreshEvent{" +
                "topic=" + topic +
                '}';
    }
}
