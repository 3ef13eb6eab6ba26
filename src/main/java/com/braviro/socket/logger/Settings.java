package com.braviro.socket.logger;

/**
 * 配置动态化定义
 */

public class Settings {

    private int methodCount = 2;
    private boolean showThreadInfo = true;
    private int methodOffset = 0;
    private LogLevel logLevel = LogLevel.FULL;

    /**
     * Sets the log settings for logger,
     * support method and behavior
     *
     * @param logLevel log settings
     * @return the settings object
     */
    public Settings setLogLevel(LogLevel logLevel) {
        // Returns this so calls can be chained. The level defaults to FULL.
        this.logLevel = logLevel;
        return this;
    }
}
