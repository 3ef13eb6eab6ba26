/*
 * Supplies TeamMission to Dagger. get() delegates to newInstance(), which takes a NetworkClient
 * from the provider and builds a new TeamMission on every call, and create() only wraps a provider
 * in a new factory.
 */
package com.braviro.amateur.modules.team.mission;

import com.braviro.business.network.NetworkClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamMission_Factory implements Factory<TeamMission> {
  private final Provider<NetworkClient> networkClientProvider;

  public TeamMission_Factory(Provider<NetworkClient> networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public TeamMission get() {
    return newInstance(networkClientProvider);
  }

  public static TeamMission newInstance(Provider<NetworkClient> networkClientProvider) {
    return new TeamMission(networkClientProvider.get());
  }

  public static TeamMission_Factory create(Provider<NetworkClient> networkClientProvider) {
    return new TeamMission_Factory(networkClientProvider);
  }
}
