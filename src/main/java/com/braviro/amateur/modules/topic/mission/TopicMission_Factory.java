/*
 * Dagger factory for TopicMission that keeps a network client provider; every get builds a new
 * TopicMission around a client taken from the provider at that moment.
 */
package com.braviro.amateur.modules.topic.mission;

import com.braviro.business.network.NetworkClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each create() returns a new factory.
 */
public final class TopicMission_Factory implements Factory<TopicMission> {
  private final Provider<NetworkClient> providerProvider;

  public TopicMission_Factory(Provider<NetworkClient> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public TopicMission get() {
    return newTopicMission(providerProvider);
  }

  public static TopicMission newTopicMission(Provider<NetworkClient> providerProvider) {
    // The client is requested from the provider here, once per mission built, and never stored on
    // the factory.
    return new TopicMission(providerProvider.get());
  }

  public static TopicMission_Factory create(Provider<NetworkClient> providerProvider) {
    return new TopicMission_Factory(providerProvider);
  }
}
