/*
 * Wraps NetworkModule.provideApiProvider as a Factory. Each get() calls the module method again,
 * and a null result throws NullPointerException with the stated message. DaggerAppComponent wraps
 * this factory in DoubleCheck, so the provider is built only once per component.
 */
package com.braviro.amateur.common.dagger;

import com.braviro.business.network.IApiProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ApiProviderFactory implements Factory<IApiProvider> {
  private final NetworkModule module;

  public NetworkModule_ApiProviderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public IApiProvider get() {
    return provideInstance(module);
  }

  public static IApiProvider provideInstance(NetworkModule module) {
    return proxyProvideApiProvider(module);
  }

  public static NetworkModule_ApiProviderFactory create(NetworkModule module) {
    return new NetworkModule_ApiProviderFactory(module);
  }

  public static IApiProvider proxyProvideApiProvider(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApiProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
