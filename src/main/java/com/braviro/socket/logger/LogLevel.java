package com.braviro.socket.logger;

/**
 * 日志级别定义
 */

public enum LogLevel {
    // 打印所有
    FULL,
    // 不打印输出
    NONE
}
