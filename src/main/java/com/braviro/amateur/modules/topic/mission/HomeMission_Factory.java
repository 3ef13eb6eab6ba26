/*
 * Dagger factory for HomeMission that keeps a network client provider; each get calls
 * newHomeMission, which takes a client from the provider and builds a new mission around it.
 */
package com.braviro.amateur.modules.topic.mission;

import com.braviro.business.network.NetworkClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeMission_Factory implements Factory<HomeMission> {
  private final Provider<NetworkClient> networkClientProvider;

  public HomeMission_Factory(Provider<NetworkClient> networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public HomeMission get() {
    return newHomeMission(networkClientProvider);
  }

  public static HomeMission newHomeMission(Provider<NetworkClient> networkClientProvider) {
    // A client is fetched from the provider on every build, so two gets may receive different
    // clients if the provider hands out new ones.
    HomeMission instance = new HomeMission(networkClientProvider.get());
    return instance;
  }
}
