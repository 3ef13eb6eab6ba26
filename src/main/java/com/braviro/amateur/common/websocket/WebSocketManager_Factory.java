/*
 * Returns a new WebSocketManager on each get() or createWebSocketManager() call. The factory
 * itself is the single shared INSTANCE returned by getInstance().
 */
package com.braviro.amateur.common.websocket;

import dagger.internal.Factory;

public final class WebSocketManager_Factory implements Factory<WebSocketManager> {

    private static final WebSocketManager_Factory INSTANCE = new WebSocketManager_Factory();

    @Override
    public WebSocketManager get() {
        return createWebSocketManager();
    }

    public static WebSocketManager createWebSocketManager() {
        return new WebSocketManager();
    }

    public static WebSocketManager_Factory getInstance() {
        return INSTANCE;
    }

}
