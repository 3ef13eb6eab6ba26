package com.braviro.amateur.events.league;

import com.braviro.commons.core.event.Event;

/**
 * 修改联赛，更新联赛信息
 */
public class LeagueScheduleParamsUpdateEvent implements Event {
}
