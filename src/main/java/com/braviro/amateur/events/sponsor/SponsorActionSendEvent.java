package com.braviro.amateur.events.sponsor;

import com.braviro.commons.core.event.Event;

/**
 * 通知广告板点赞、分享、浏览的请求已发出。
 *
 */
public class SponsorActionSendEvent implements Event {}
