package com.braviro.amateur.events.socket;

import com.braviro.commons.core.event.Event;

/**
 * socket登录成功事件
 *
 */
public class SocketLoginSuccessEvent implements Event {

}
