/*
 * Supplies the traffic NetworkClient by resolving an OkHttpClient and an IApiProvider from their
 * providers and passing them to the module's provideTrafficNetworkClient. create() and the
 * constructor only store the module and the providers. All the work happens in get(), which
 * repeats it on every call because this class caches nothing.
 */
package com.braviro.amateur.common.dagger;

import com.braviro.business.network.IApiProvider;
import com.braviro.business.network.NetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_TrafficNetworkClientFactory implements Factory<NetworkClient> {
    private final NetworkModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<IApiProvider> apiProviderProvider;

    /**
     * Stores the three inputs exactly as given; nothing is resolved at this point.
     */
    public NetworkModule_TrafficNetworkClientFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<IApiProvider> apiProviderProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.apiProviderProvider = apiProviderProvider;
    }

    @Override public NetworkClient get() {
        return provideTrafficNetworkClient(module, okHttpClientProvider, apiProviderProvider);
    }

    public static NetworkClient provideTrafficNetworkClient(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<IApiProvider> apiProviderProvider) {
        // This static path lets a caller that already holds providers skip building a factory.
        // proxyProvideTrafficNetworkClient is the variant that takes objects already resolved.
        return proxyProvideTrafficNetworkClient(module, okHttpClientProvider.get(), apiProviderProvider.get());
    }

    public static NetworkModule_TrafficNetworkClientFactory create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<IApiProvider> apiProviderProvider) {
        return new NetworkModule_TrafficNetworkClientFactory(module, okHttpClientProvider, apiProviderProvider);
    }

    public static NetworkClient proxyProvideTrafficNetworkClient(NetworkModule module, OkHttpClient okHttpClient, IApiProvider apiProvider) {
        // A null client from the module is turned into a NullPointerException here.
        return Preconditions.checkNotNull(module.provideTrafficNetworkClient(okHttpClient, apiProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
