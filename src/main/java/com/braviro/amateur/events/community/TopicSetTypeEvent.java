package com.braviro.amateur.events.community;

import com.braviro.commons.core.event.Event;

/**
 * 设置类型
 */
public class TopicSetTypeEvent implements Event {
}
