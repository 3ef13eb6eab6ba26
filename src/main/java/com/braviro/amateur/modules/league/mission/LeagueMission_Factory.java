/*
 * Supplies LeagueMission objects: each get() or newLeagueMission() call takes a NetworkClient from
 * the stored provider and builds a new LeagueMission, with no caching here.
 */
package com.braviro.amateur.modules.league.mission;

import com.braviro.business.network.NetworkClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeagueMission_Factory implements Factory {
    private final Provider<NetworkClient> networkClientProvider;

    public LeagueMission_Factory(Provider<NetworkClient> provider) {
        this.networkClientProvider = provider;
    }

    @Override
    public Object get() {
        return newLeagueMission();
    }

    /**
     * The provider is read once per call, when the object is constructed.
     */
    public static LeagueMission newInstance(Provider<NetworkClient> provider) {
        return new LeagueMission(provider.get());
    }

    public static LeagueMission_Factory create(Provider<NetworkClient> provider) {
        return new LeagueMission_Factory(provider);
    }

    public LeagueMission newLeagueMission() {
        return newInstance(this.networkClientProvider);
    }
}
