/*
 * Builds AreaMission objects for the dependency injector from a provider of the network client,
 * which is asked for a client each time an instance is built rather than once when the factory is
 * created.
 */
package com.braviro.amateur.modules.league.mission;

import com.braviro.business.network.NetworkClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreaMission_Factory implements Factory<AreaMission> {
  private final Provider<NetworkClient> networkClientProvider;

  public AreaMission_Factory(Provider<NetworkClient> networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public AreaMission get() {
    return provideInstance(networkClientProvider);
  }

  public static AreaMission provideInstance(Provider<NetworkClient> networkClientProvider) {
    return new AreaMission(networkClientProvider.get());
  }

  public static AreaMission_Factory create(Provider<NetworkClient> networkClientProvider) {
    return new AreaMission_Factory(networkClientProvider);
  }
}
