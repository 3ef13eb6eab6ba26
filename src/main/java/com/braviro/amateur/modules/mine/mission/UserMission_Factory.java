/*
 * Supplies UserMission instances through Dagger's Factory interface, pulling a NetworkClient from
 * the given provider each time one is built.
 */
package com.braviro.amateur.modules.mine.mission;

import com.braviro.business.network.NetworkClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserMission_Factory implements Factory<UserMission> {

    private final Provider<NetworkClient> networkClientProvider;

    public UserMission_Factory(Provider<NetworkClient> networkClientProvider) {
        this.networkClientProvider = networkClientProvider;
    }

    @Override
    public UserMission get() {
        return newInstance(networkClientProvider);
    }

    /**
     * Calls provider.get() on every invocation, so each get() builds a new UserMission around
     * whatever client the provider returns.
     */
    public static UserMission newInstance(Provider<NetworkClient> networkClientProvider) {
        return new UserMission(networkClientProvider.get());
    }

    public static UserMission_Factory create(Provider<NetworkClient> networkClientProvider) {
        return new UserMission_Factory(networkClientProvider);
    }
}
