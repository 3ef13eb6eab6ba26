/*
 * Dagger factory for LocationManager. One shared factory instance holds no state, and its get
 * builds a new LocationManager on every call.
 */
package com.braviro.amateur.modules.citypicker.manager;

import dagger.internal.Factory;

public final class LocationManager_Factory implements Factory<LocationManager> {

  private static final LocationManager_Factory INSTANCE = new LocationManager_Factory();

  @Override
  public LocationManager get() {
    return newLocationManager();
  }

  public static LocationManager_Factory create() {
    return INSTANCE;
  }

  public static LocationManager newLocationManager() {
    return new LocationManager();
  }
}
