package com.braviro.amateur.events.community;

import com.braviro.commons.core.event.Event;

/**
 * 刷新社区页面信息
 */
public class ReloadCommunityRefreshEvent implements Event {
}
