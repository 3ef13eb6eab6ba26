package com.braviro.amateur.events.match;

import com.braviro.commons.core.event.Event;

/**
 * 上传后,当前用户的队员信息发生变化的事件
 *
 */
public class UploadTeammateUpdateEvent implements Event {}
