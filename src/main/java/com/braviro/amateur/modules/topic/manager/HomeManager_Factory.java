/*
 * Dagger factory that builds HomeManager with its no-argument constructor; create always returns
 * one shared factory, while get makes a new manager on each call.
 */
package com.braviro.amateur.modules.topic.manager;

import dagger.internal.Factory;

public final class HomeManager_Factory implements Factory<HomeManager> {
  private static final HomeManager_Factory INSTANCE = new HomeManager_Factory();

  @Override
  public HomeManager get() {
    return newHomeManager();
  }

  public static HomeManager newHomeManager() {
    return new HomeManager();
  }

  public static HomeManager_Factory create() {
    return INSTANCE;
  }
}
