/*
 * A Printer is set up with a tag and returns the Settings object that tunes its output.
 */
package com.braviro.socket.logger;

/**
 * 输出规范
 */

public interface Printer {

    Settings init(String tag);
}
