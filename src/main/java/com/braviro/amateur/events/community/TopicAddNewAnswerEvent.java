/*
 * Wraps one PBAnswer, which receivers read through the getPbAnswer accessor that Lombok's @Getter
 * generates; toString prints the answer.
 */
package com.braviro.amateur.events.community;

import com.braviro.as.protos.topic.PBAnswer;
import com.braviro.commons.core.event.Event;

import lombok.Getter;

@Getter
public class TopicAddNewAnswerEvent implements Event {

    private PBAnswer pbAnswer;

    /**
     * Keeps the passed reference itself, not a copy, and accepts null.
     */
    public TopicAddNewAnswerEvent(PBAnswer pbAnswer) {
        this.pbAnswer = pbAnswer;
    }

    @Override
    public String toString() {
        return "TopicAddNewAnswerEvent{" +
                "pbAnswer=" + pbAnswer +
                '}';
    }
}
