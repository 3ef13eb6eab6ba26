package com.braviro.socket.logger;

/**
 * log策略接口
 */

public interface LogAdapter {
}
