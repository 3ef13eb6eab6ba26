/*
 * Dagger factory for TrackingMission. Each get call takes a NetworkClient from the provider and
 * builds a new TrackingMission, so this factory keeps no instance.
 */
package com.braviro.amateur.modules.tracking.mission;

import com.braviro.business.network.NetworkClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingMission_Factory implements Factory<TrackingMission> {
    private final Provider<NetworkClient> provider;

    public TrackingMission_Factory(Provider<NetworkClient> provider) {
        this.provider = provider;
    }

    @Override
    public TrackingMission get() {
        return createMission();
    }

    public TrackingMission createMission() {
        return newInstance(provider);
    }

    public static TrackingMission newInstance(Provider<NetworkClient> provider) {
        return new TrackingMission(provider.get());
    }
}
