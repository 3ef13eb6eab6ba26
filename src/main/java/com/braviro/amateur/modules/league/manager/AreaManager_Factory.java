/*
 * Supplies AreaManager instances to the dependency injector through one shared factory object;
 * each get call builds a new AreaManager.
 */
package com.braviro.amateur.modules.league.manager;

import dagger.internal.Factory;

public final class AreaManager_Factory implements Factory<AreaManager> {
  private static final AreaManager_Factory INSTANCE = new AreaManager_Factory();

  @Override
  public AreaManager get() {
    return newInstance();
  }

  public static AreaManager newInstance() {
    return new AreaManager();
  }

  public static AreaManager_Factory create() {
    return INSTANCE;
  }
}
