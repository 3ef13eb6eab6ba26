/*
 * Three ways a round type can change: most recent time, first, or last.
 */
package com.braviro.amateur.modules.league.bean;

public enum RoundTypeChangeType {
    RECENT_TIME, // 最近时间
    FIRST,
    LAST
}
