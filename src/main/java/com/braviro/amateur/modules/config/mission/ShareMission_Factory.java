package com.braviro.amateur.modules.config.mission;

import com.braviro.business.network.NetworkClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies ShareMission instances for dependency injection, taking the NetworkClient from the
 * given provider.
 */
public final class ShareMission_Factory implements Factory<ShareMission> {
    private final Provider<NetworkClient> provider;

    public ShareMission_Factory(Provider<NetworkClient> provider) {
        this.provider = provider;
    }

    @Override
    public ShareMission get() {
        // Builds a new ShareMission on every call, pulling a fresh value from the provider each
        // time.
        return newInstance(provider);
    }

    public static ShareMission newInstance(Provider<NetworkClient> provider) {
        return new ShareMission(provider.get());
    }

    public static ShareMission_Factory create(Provider<NetworkClient> provider) {
        // Each call wraps the given provider in a new factory.
        return new ShareMission_Factory(provider);
    }
}
