/*
 * Supplies SponsorMission instances through Dagger's Factory interface. get and createInstance
 * both end in newInstance, which pulls a NetworkClient from the provider at call time and passes
 * it to the constructor, so each get builds a new SponsorMission; create only wraps a provider.
 */
package com.braviro.amateur.modules.sponsor.mission;

import com.braviro.business.network.NetworkClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SponsorMission_Factory implements Factory<SponsorMission> {
    private final Provider<NetworkClient> provider;

    public SponsorMission_Factory(Provider<NetworkClient> provider) {
        this.provider = provider;
    }

    @Override
    public SponsorMission get() {
        return createInstance();
    }

    public SponsorMission createInstance() {
        return newInstance(provider);
    }

    public static SponsorMission newInstance(Provider<NetworkClient> provider) {
        return new SponsorMission(provider.get());
    }

    public static SponsorMission_Factory create(Provider<NetworkClient> provider) {
        return new SponsorMission_Factory(provider);
    }
}
