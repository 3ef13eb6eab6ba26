/*
 * Dagger-style factory that builds a FeedBackMission from a NetworkClient provider. get, the
 * instance newInstance and the static newInstance form one chain that ends in the constructor.
 */
package com.braviro.amateur.modules.others.mission;

import com.braviro.business.network.NetworkClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * @ClassName FeedBackMission_Factory
 */
public final class FeedBackMission_Factory implements Factory<FeedBackMission> {
    private final Provider<NetworkClient> networkClientProvider;

    public FeedBackMission_Factory(Provider<NetworkClient> networkClientProvider) {
        this.networkClientProvider = networkClientProvider;
    }

    @Override
    public FeedBackMission get() {
        return newInstance();
    }

    public FeedBackMission newInstance() {
        return newInstance(networkClientProvider);
    }

    public static FeedBackMission newInstance(Provider<NetworkClient> providerProvider) {
        // The provider is queried on every call, so each get yields a new FeedBackMission built
        // around the client the provider returns at that moment.
        return new FeedBackMission(providerProvider.get());
    }

    public static FeedBackMission_Factory create(Provider<NetworkClient> providerProvider) {
        return new FeedBackMission_Factory(providerProvider);
    }
}
