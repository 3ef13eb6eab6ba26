/*
 * Carries one boxed Integer type, read through getType; it may be null, and unboxing a null
 * throws.
 */
package com.braviro.amateur.events.league;

import com.braviro.commons.core.event.Event;

import lombok.Getter;

/**
 * 联赛详情分享图片生成完毕
 */
@Getter
public class LeagueShareImageEvent implements Event {
    private Integer type;

    public LeagueShareImageEvent(Integer type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "LeagueShareImageEvent{" +
                "type=" + type +
                '}';
    }
}
