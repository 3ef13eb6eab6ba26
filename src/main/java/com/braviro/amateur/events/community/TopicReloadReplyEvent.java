/*
 * Signals a reply-list refresh through one flag; for a boolean field named isReset, Lombok's
 * @Getter generates an accessor named isReset rather than isIsReset.
 */
package com.braviro.amateur.events.community;

import com.braviro.commons.core.event.Event;

import lombok.Getter;

/**
 * 刷新社区回复, 动态回复列表
 */
@Getter
public class TopicReloadReplyEvent implements Event {

    /**
     * 重新加载
     */
    private boolean isReset;


    /**
     * True asks for a full reload, per the field's own comment.
     */
    public TopicReloadReplyEvent(boolean isReset) {
        this.isReset = isReset;
    }

    @Override
    public String toString() {
        return "TopicReloadReplyEvent{" +
                "isReset=" + isReset +
                '}';
    }
}
