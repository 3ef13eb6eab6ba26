/*
 * Supplies AdMission instances to Dagger. create wraps a NetworkClient provider, and each get
 * reads a client from that provider and constructs a new AdMission. Reusing one instance, as
 * AdMission's @Singleton asks, is not done here, since get builds a fresh object on each call.
 */
package com.braviro.amateur.modules.advertisement.mission;

import com.braviro.business.network.NetworkClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdMission_Factory implements Factory<AdMission> {
    private final Provider<NetworkClient> clientProvider;

    public AdMission_Factory(Provider<NetworkClient> clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public AdMission get() {
        return newAdMission(clientProvider);
    }

    public static AdMission_Factory create(Provider<NetworkClient> clientProvider) {
        return new AdMission_Factory(clientProvider);
    }

    public static AdMission newAdMission(Provider<NetworkClient> clientProvider) {
        // The provider is queried on every call, so each AdMission gets whatever client the
        // provider returns at that moment.
        return new AdMission(clientProvider.get());
    }
}
