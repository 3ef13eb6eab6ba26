/*
 * Callback that lets a child component claim the Back press.
 */
package com.braviro.amateur.modules.topic.components;

public interface BackPressedInterceptor {

    /**
     * 是否消费 Back 事件
     */
    boolean shouldIntercept();
}
