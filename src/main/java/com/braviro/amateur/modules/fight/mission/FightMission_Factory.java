/*
 * Creates FightMission instances for dependency injection. Each get call pulls a NetworkClient
 * from the provider and builds a new FightMission.
 */
package com.braviro.amateur.modules.fight.mission;

import com.braviro.business.network.NetworkClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FightMission_Factory implements Factory<FightMission> {
    private Provider<NetworkClient> clientProvider;

    public FightMission_Factory(Provider<NetworkClient> clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public FightMission get() {
        return create(clientProvider);
    }

    /**
     * A static entry point that needs no factory instance.
     */
    public static FightMission create(Provider<NetworkClient> clientProvider) {
        return new FightMission(clientProvider.get());
    }
}
