/*
 * Dagger factory for CommunityMission that keeps a provider of the network client; each get calls
 * newCommunityMission, which asks the provider for a client and wraps it in a new mission.
 */
package com.braviro.amateur.modules.topic.mission;

import com.braviro.business.network.NetworkClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityMission_Factory implements Factory<CommunityMission> {
  private final Provider<NetworkClient> networkClientProvider;

  public CommunityMission_Factory(Provider<NetworkClient> networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public CommunityMission get() {
    return newCommunityMission(networkClientProvider);
  }

  public static CommunityMission newCommunityMission(Provider<NetworkClient> networkClientProvider) {
    // The provider is queried when the mission is built, not when the factory is made, so each
    // mission gets whatever client the provider returns at that moment.
    CommunityMission instance = new CommunityMission(networkClientProvider.get());
    return instance;
  }
}
