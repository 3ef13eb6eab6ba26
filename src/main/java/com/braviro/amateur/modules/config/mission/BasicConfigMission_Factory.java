package com.braviro.amateur.modules.config.mission;

import com.braviro.business.network.NetworkClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies BasicConfigMission instances for dependency injection, taking the NetworkClient from
 * the given provider.
 */
public final class BasicConfigMission_Factory implements Factory<BasicConfigMission> {
    private final Provider<NetworkClient> provider;

    public BasicConfigMission_Factory(Provider<NetworkClient> provider) {
        this.provider = provider;
    }

    @Override
    public BasicConfigMission get() {
        // Each get pulls a NetworkClient from the provider and builds a new mission with it.
        return newInstance(provider);
    }

    public static BasicConfigMission newInstance(Provider<NetworkClient> provider) {
        return new BasicConfigMission(provider.get());
    }

    /**
     * Returns a new factory on each call, unlike BasicConfigManager_Factory, which shares one
     * instance.
     */
    public static BasicConfigMission_Factory create(Provider<NetworkClient> provider) {
        return new BasicConfigMission_Factory(provider);
    }
}
