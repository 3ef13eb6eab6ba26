/*
 * Builds the tracking-report NetworkClient. get() first resolves the OkHttpClient and IApiProvider
 * providers, then passes both to the module's provideTrackingReportNetworkClient and rejects a
 * null result. The factory keeps no instance, so every get() asks the providers again and receives
 * whatever fresh or shared objects they return.
 */
package com.braviro.amateur.common.dagger;

import com.braviro.business.network.IApiProvider;
import com.braviro.business.network.NetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_TrackingReportNetworkClientFactory implements Factory<NetworkClient> {
    private final NetworkModule module;
    /**
     * This provider is looked up at each get(), not at construction, so the factory can be built
     * before an HTTP client is available.
     */
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<IApiProvider> apiProviderProvider;

    public NetworkModule_TrackingReportNetworkClientFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<IApiProvider> apiProviderProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.apiProviderProvider = apiProviderProvider;
    }

    @Override public NetworkClient get() {
        return provideTrackingReportNetworkClient(module, okHttpClientProvider, apiProviderProvider);
    }

    public static NetworkClient provideTrackingReportNetworkClient(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<IApiProvider> apiProviderProvider) {
        // Both providers are resolved here in argument order: the OkHttpClient first, then the
        // IApiProvider.
        return proxyProvideTrackingReportNetworkClient(module, okHttpClientProvider.get(), apiProviderProvider.get());
    }

    public static NetworkModule_TrackingReportNetworkClientFactory create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<IApiProvider> apiProviderProvider) {
        return new NetworkModule_TrackingReportNetworkClientFactory(module, okHttpClientProvider, apiProviderProvider);
    }

    public static NetworkClient proxyProvideTrackingReportNetworkClient(NetworkModule module, OkHttpClient okHttpClient, IApiProvider apiProvider) {
        // Throws a NullPointerException with this message when the module returns null.
        return Preconditions.checkNotNull(module.provideTrackingReportNetworkClient(okHttpClient, apiProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
