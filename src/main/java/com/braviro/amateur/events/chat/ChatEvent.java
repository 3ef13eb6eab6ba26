/*
 * Wraps a single PBChat; Lombok's @Getter generates getPbChat for receivers, and toString embeds
 * the chat's own string form.
 */
package com.braviro.amateur.events.chat;

import com.braviro.as.protos.chat.PBChat;
import com.braviro.commons.core.event.Event;

import lombok.Getter;

/**
 * 收到消息
 */
@Getter
public class ChatEvent implements Event {
    private PBChat pbChat;

    /**
     * Stores the reference as given; a null chat is not rejected.
     */
    public ChatEvent(PBChat pbChat) {
        this.pbChat = pbChat;
    }

    @Override
    public String toString() {
        return "ChatEvent{" +
                "pbChat=" + pbChat +
                '}';
    }
}
