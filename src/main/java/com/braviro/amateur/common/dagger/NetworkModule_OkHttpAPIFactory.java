/*
 * Wraps NetworkModule.provideApiOkHttpClient as a Factory over a DnsManager provider. Each get()
 * resolves the DnsManager, builds a client and throws NullPointerException if the module returns
 * null. Cached through DoubleCheck, it becomes the client shared by all three NetworkClients.
 */
package com.braviro.amateur.common.dagger;

import com.braviro.lesaifootball.common.utils.DnsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_OkHttpAPIFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<DnsManager> dnsManagerProvider;

  public NetworkModule_OkHttpAPIFactory(
      NetworkModule module, Provider<DnsManager> dnsManagerProvider) {
    this.module = module;
    this.dnsManagerProvider = dnsManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, dnsManagerProvider);
  }

  public static OkHttpClient provideInstance(
      NetworkModule module, Provider<DnsManager> dnsManagerProvider) {
    // Resolving the provider here is what triggers creation of the DnsManager, and with it the
    // BasicConfigManager, the first time a client is needed.
    return proxyProvideOkHttpClient(module, dnsManagerProvider.get());
  }

  public static NetworkModule_OkHttpAPIFactory create(
      NetworkModule module, Provider<DnsManager> dnsManagerProvider) {
    return new NetworkModule_OkHttpAPIFactory(module, dnsManagerProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(
      NetworkModule instance, DnsManager dnsManager) {
    return Preconditions.checkNotNull(
        instance.provideApiOkHttpClient(dnsManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
