/*
 * Holds two reload flags, isNeedReloadList and isReloadAll, and prints both in toString; no
 * accessors are declared or generated.
 */
package com.braviro.amateur.events.community;

import com.braviro.commons.core.event.Event;

public class ReloadCommunityEvent implements Event {

    /**
     * 重新加载列表，而不是执行本地更新
     */
    private boolean isNeedReloadList;

    /**
     * No initializer, so like isNeedReloadList it starts as false.
     */
    private boolean isReloadAll;

    @Override
    public String toString() {
        return "ReloadCommunityEvent{" +
                "isNeedReloadList=" + isNeedReloadList +
                ", isReloadAll=" + isReloadAll +
                '}';
    }
}
