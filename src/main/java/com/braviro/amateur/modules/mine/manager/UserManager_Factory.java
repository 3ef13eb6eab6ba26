/*
 * Supplies UserManager instances to Dagger; get builds a new UserManager on each call, and the
 * factory itself is shared through one static instance.
 */
package com.braviro.amateur.modules.mine.manager;

import dagger.internal.Factory;

public final class UserManager_Factory implements Factory {

  private static final UserManager_Factory INSTANCE = new UserManager_Factory();

  @Override
  public Object get() {
    return provideUserManager();
  }

  public UserManager provideUserManager() {
    return newUserManager();
  }

  public static UserManager newUserManager() {
    return new UserManager();
  }

  public static UserManager_Factory getInstance() {
    return INSTANCE;
  }
}
