/*
 * Carries the PBAnswer whose reply item was clicked; @Getter generates getPbAnswer, and toString
 * includes the answer's own string form.
 */
package com.braviro.amateur.events.community;

import com.braviro.as.protos.topic.PBAnswer;
import com.braviro.commons.core.event.Event;

import lombok.Getter;

/**
 * 回复item点击
 */
@Getter
public class TopicClickReplyEvent implements Event {
    private PBAnswer pbAnswer;

    /**
     * Assigns the reference directly, so sender and receiver share the same answer object.
     */
    public TopicClickReplyEvent(PBAnswer pbAnswer) {
        this.pbAnswer = pbAnswer;
    }

    @Override
    public String toString() {
        return "TopicClickReplyEvent{" +
                "pbAnswer=" + pbAnswer +
                '}';
    }
}
