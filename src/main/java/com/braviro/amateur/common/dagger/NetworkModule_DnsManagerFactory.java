/*
 * Wraps NetworkModule.provideDnsManager as a Factory that depends on a BasicConfigManager
 * provider. Each get() resolves that provider, calls the module with the result and rejects a null
 * return with NullPointerException. DaggerAppComponent wraps it in DoubleCheck, so one DnsManager
 * serves both OkHttp clients.
 */
package com.braviro.amateur.common.dagger;

import com.braviro.amateur.modules.config.manager.BasicConfigManager;
import com.braviro.lesaifootball.common.utils.DnsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_DnsManagerFactory implements Factory<DnsManager> {
  private final NetworkModule module;

  private final Provider<BasicConfigManager> basicConfigManagerProvider;

  public NetworkModule_DnsManagerFactory(
      NetworkModule module, Provider<BasicConfigManager> basicConfigManagerProvider) {
    this.module = module;
    this.basicConfigManagerProvider = basicConfigManagerProvider;
  }

  @Override
  public DnsManager get() {
    return provideInstance(module, basicConfigManagerProvider);
  }

  public static DnsManager provideInstance(
      NetworkModule module, Provider<BasicConfigManager> basicConfigManagerProvider) {
    // The config manager is fetched from its provider on every call, just before the module needs
    // it. This is not done once when the factory is created.
    return proxyProvideDnsManager(module, basicConfigManagerProvider.get());
  }

  public static NetworkModule_DnsManagerFactory create(
      NetworkModule module, Provider<BasicConfigManager> basicConfigManagerProvider) {
    return new NetworkModule_DnsManagerFactory(module, basicConfigManagerProvider);
  }

  public static DnsManager proxyProvideDnsManager(
      NetworkModule instance, BasicConfigManager basicConfigManager) {
    return Preconditions.checkNotNull(
        instance.provideDnsManager(basicConfigManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
