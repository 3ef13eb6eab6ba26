/*
 * Supplies BasicConfigManager instances for dependency injection. One shared factory instance is
 * returned by create, and each get call builds a new manager.
 */
package com.braviro.amateur.modules.config.manager;

import dagger.internal.Factory;

public final class BasicConfigManager_Factory implements Factory<BasicConfigManager> {
    private static final BasicConfigManager_Factory INSTANCE = new BasicConfigManager_Factory();

    @Override
    public BasicConfigManager get() {
        // Builds a new manager on every call; this class keeps no cached instance.
        return newInstance();
    }

    public static BasicConfigManager newInstance() {
        return new BasicConfigManager();
    }

    public static BasicConfigManager_Factory create() {
        return INSTANCE;
    }
}
