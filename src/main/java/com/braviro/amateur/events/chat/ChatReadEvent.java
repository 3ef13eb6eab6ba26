package com.braviro.amateur.events.chat;

import com.braviro.commons.core.event.Event;

/**
 * 消息已读
 */
public class ChatReadEvent implements Event {
}
