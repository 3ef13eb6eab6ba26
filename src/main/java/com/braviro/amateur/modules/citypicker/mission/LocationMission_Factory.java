/*
 * Dagger factory for LocationMission, holding a provider for the NetworkClient it needs.
 */
package com.braviro.amateur.modules.citypicker.mission;

import com.braviro.business.network.NetworkClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationMission_Factory implements Factory<LocationMission> {
  private final Provider<NetworkClient> networkClientProvider;

  public LocationMission_Factory(Provider<NetworkClient> networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public LocationMission get() {
    return newLocationMission(networkClientProvider);
  }

  public static LocationMission_Factory create(Provider<NetworkClient> networkClientProvider) {
    return new LocationMission_Factory(networkClientProvider);
  }

  public static LocationMission newLocationMission(Provider<NetworkClient> networkClientProvider) {
    // The client is taken from the provider on each call, so every get returns a new
    // LocationMission built with whatever client the provider supplies at that moment.
    return new LocationMission(networkClientProvider.get());
  }
}
