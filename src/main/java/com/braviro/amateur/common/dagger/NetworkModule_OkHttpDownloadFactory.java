/*
 * Wraps NetworkModule.provideDownloadOkHttpClient as a Factory over a DnsManager provider. Each
 * get() resolves the DnsManager, builds the longer-timeout client and throws NullPointerException
 * if the module returns null. DaggerAppComponent caches the result through DoubleCheck.
 */
package com.braviro.amateur.common.dagger;

import com.braviro.lesaifootball.common.utils.DnsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_OkHttpDownloadFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<DnsManager> dnsManagerProvider;

  public NetworkModule_OkHttpDownloadFactory(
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
    // This resolves the same DnsManager provider the API client uses, so both clients share one
    // cached resolver.
    return proxyProvideOkHttpDownloadClient(module, dnsManagerProvider.get());
  }

  public static NetworkModule_OkHttpDownloadFactory create(
      NetworkModule module, Provider<DnsManager> dnsManagerProvider) {
    return new NetworkModule_OkHttpDownloadFactory(module, dnsManagerProvider);
  }

  public static OkHttpClient proxyProvideOkHttpDownloadClient(
      NetworkModule instance, DnsManager dnsManager) {
    return Preconditions.checkNotNull(
        instance.provideDownloadOkHttpClient(dnsManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
