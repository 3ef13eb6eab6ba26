/*
 * Hands LeagueManager instances to the dependency injector through a single shared factory; each
 * get builds a new manager, which reads the pinned ids from storage in its constructor.
 */
package com.braviro.amateur.modules.league.manager;

import dagger.internal.Factory;

public final class LeagueManager_Factory implements Factory<LeagueManager> {
  private static final LeagueManager_Factory INSTANCE = new LeagueManager_Factory();

  @Override
  public LeagueManager get() {
    return newInstance();
  }

  public static LeagueManager newInstance() {
    return new LeagueManager();
  }

  public static LeagueManager_Factory create() {
    return INSTANCE;
  }
}
