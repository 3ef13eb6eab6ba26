package com.braviro.amateur.events.fight;

import com.braviro.commons.core.event.Event;

/**
 * 球赛创建成功
 */
public class FightCreateEvent implements Event {
}
