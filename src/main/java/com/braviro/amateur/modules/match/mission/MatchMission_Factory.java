/*
 * A Dagger factory for MatchMission that holds a NetworkClient provider. Each get calls
 * provider.get() and passes the result to a new MatchMission, so every call builds a fresh
 * instance.
 */
package com.braviro.amateur.modules.match.mission;

import com.braviro.business.network.NetworkClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchMission_Factory implements Factory<MatchMission> {
  private Provider<NetworkClient> provider;

  public MatchMission_Factory(Provider<NetworkClient> provider) {
    this.provider = provider;
  }

  public MatchMission createInstance() {
    return newInstance(provider);
  }

  @Override
  public MatchMission get() {
    return createInstance();
  }

  public static MatchMission newInstance(Provider<NetworkClient> provider) {
    return new MatchMission(provider.get());
  }
}
