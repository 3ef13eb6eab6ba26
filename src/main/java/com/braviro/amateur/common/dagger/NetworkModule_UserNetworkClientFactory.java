/*
 * Produces the user NetworkClient. Each get() pulls an OkHttpClient and an IApiProvider from the
 * stored providers and passes them to the module's provideUserNetworkClient. The result is checked
 * for null, and because nothing is cached, repeated calls run the module method again.
 */
package com.braviro.amateur.common.dagger;

import com.braviro.business.network.IApiProvider;
import com.braviro.business.network.NetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_UserNetworkClientFactory implements Factory<NetworkClient> {
    private final NetworkModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;
    /**
     * Shared by every get() on this factory; whether it returns the same IApiProvider each time
     * depends on the provider itself.
     */
    private final Provider<IApiProvider> apiProviderProvider;

    public NetworkModule_UserNetworkClientFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<IApiProvider> apiProviderProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.apiProviderProvider = apiProviderProvider;
    }

    @Override public NetworkClient get() {
        return provideUserNetworkClient(module, okHttpClientProvider, apiProviderProvider);
    }

    public static NetworkClient provideUserNetworkClient(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<IApiProvider> apiProviderProvider) {
        // Resolution happens on the caller's thread, once per call.
        return proxyProvideUserNetworkClient(module, okHttpClientProvider.get(), apiProviderProvider.get());
    }

    public static NetworkModule_UserNetworkClientFactory create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<IApiProvider> apiProviderProvider) {
        return new NetworkModule_UserNetworkClientFactory(module, okHttpClientProvider, apiProviderProvider);
    }

    public static NetworkClient proxyProvideUserNetworkClient(NetworkModule module, OkHttpClient okHttpClient, IApiProvider apiProvider) {
        // If the module returns null, this ends in a NullPointerException with this message rather
        // than an empty client.
        return Preconditions.checkNotNull(module.provideUserNetworkClient(okHttpClient, apiProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
