/*
 * A Dagger factory for MatchManager: create always returns the same static factory, and each get
 * or createInstance builds a new MatchManager through its no-argument constructor.
 */
package com.braviro.amateur.modules.match.manager;

import dagger.internal.Factory;

public final class MatchManager_Factory implements Factory<MatchManager> {
  private static final MatchManager_Factory instance = new MatchManager_Factory();

  public MatchManager createInstance() {
    return newMatchManager();
  }

  @Override
  public MatchManager get() {
    return createInstance();
  }

  public static MatchManager_Factory create() {
    return instance;
  }

  public static MatchManager newMatchManager() {
    return new MatchManager();
  }
}
