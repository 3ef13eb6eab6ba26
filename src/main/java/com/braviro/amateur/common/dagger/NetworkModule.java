/*
 * Supplies the networking singletons. These are a DnsManager switched by config, two OkHttp
 * clients that differ only in timeouts, and one IApiProvider that encodes and encrypts requests,
 * decrypts responses, and reports the network type and access token. It also supplies three
 * NetworkClients keyed by api type: 0 for user, 1 for traffic and 2 for tracking report. That
 * integer is the shared key, and getApiUrl maps it to a server URL from ConfigManager. The message
 * cache is static, so every module instance shares it for the life of the process.
 */
package com.braviro.amateur.common.dagger;

import android.content.Context;
import android.support.annotation.NonNull;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.modules.config.manager.BasicConfigManager;
import com.braviro.amateur.modules.config.manager.ConfigManager;
import com.braviro.amateur.utils.Encrypts;
import com.braviro.amateur.view.galleryapp.QiniuHelper;
import com.braviro.android.business.upload.QiniuManager;
import com.braviro.business.network.IApiProvider;
import com.braviro.business.network.NetworkClient;
import com.braviro.commons.network.dns.ApiDns;
import com.braviro.commons.utils.Networks;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.framework.protos.PBNetwork;
import com.braviro.framework.protos.PBNetworkType;
import com.braviro.framework.protos.version.PBAppChannelId;
import com.braviro.lesaifootball.common.utils.DnsManager;
import com.pridaria.protobuf.core.Protos;
import com.qiniu.android.dns.NetworkInfo;
import com.squareup.wire.Message;

import dagger.Module;
import dagger.Provides;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import okio.ByteString;

@Module
public class NetworkModule {

    /**
     * The context is read only in getNetworkType, to ask for the mobile network category.
     */
    private Context context;
    /**
     * Default response messages, cached by response class name.
     */
    private static final Map<String, Message> messageCache = new HashMap<>();

    public NetworkModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    public DnsManager provideDnsManager(BasicConfigManager basicConfigManager) {
        // The HTTP-DNS flags are read from ConfigManager each time this runs. DaggerAppComponent
        // caches the result, so in practice they are read once.
        boolean httpDnsEnabled = ConfigManager.isHttpDnsEnabled();
        String dnsId = ConfigManager.getHttpDnsId();

        Ln.info( "AppEnv call dnsManager(): dnsId = [%s], httpDnsEnabled:%s,\n"
                        + " userAPI:%s,\n"
                        + " basicAPI:%s,\n"
                        + " trackingReportAPI:%s",
                dnsId,
                httpDnsEnabled,
                ConfigManager.getUserServerUrl(),
                ConfigManager.getTrafficServerUrl(),
                ConfigManager.getTrackingReportApi());

        // With HTTP DNS off, a plain DnsManager is returned. Otherwise the DnsManager is built
        // from the configured id and the two listed host names.
        if (!httpDnsEnabled) {
            return new DnsManager();
        }
        return new DnsManager(dnsId,
                Arrays.asList("api.host.example", "www.host.example"));
    }

    @Provides
    @Named
    @Singleton
    public OkHttpClient provideApiOkHttpClient(DnsManager dnsManager) {
        // API client settings: 20 s connect and read, 5 s write. The pool keeps up to 5 idle
        // connections alive for 60 s, and host lookups go through ApiDns wrapping the shared
        // DnsManager.
        return new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectionPool(new ConnectionPool(5, 60, TimeUnit.SECONDS))
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(5, TimeUnit.SECONDS)
                .dns(new ApiDns(dnsManager))
                .build();
    }

    @Provides
    @Named
    @Singleton
    public OkHttpClient provideDownloadOkHttpClient(DnsManager dnsManager) {
        // The download client has the same pool and connect timeout as the API client, but allows
        // 60 s reads and 10 s writes.
        return new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectionPool(new ConnectionPool(5, 60, TimeUnit.SECONDS))
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .dns(new ApiDns(dnsManager))
                .build();
    }

    /**
     * A null request gives an empty body, and an unencrypted one gives the raw protobuf bytes.
     * Otherwise the bytes are encrypted with a cipher chosen by subId. A null cipher result, or
     * any Throwable, also gives empty bytes, so the caller never sees an exception from here.
     */
    private ByteString encodeMessage(Message request, boolean encrypted, long subId) {
        if (request == null) {
            return ByteString.EMPTY;
        }
        if(!encrypted){
            return ByteString.of(Protos.encode(request));
        }

        try {
            byte[] buffer = Encrypts.createCipher(subId).encrypt(Protos.encode(request));
            return ByteString.of(buffer == null ? new byte[0] : buffer);
        } catch (Throwable e) {
            Ln.debugWithThrowable(e,"failed to encrypt :%s", e);
            return ByteString.of(new byte[0]);
        }
    }

    /**
     * A null info and a NO_NETWORK status both report WIFI. A mobile connection is mapped by
     * category, and any status not listed also falls through to WIFI.
     */
    private int getNetworkType() {
        NetworkInfo info = Networks.getNetworkInfo();

        // 其它状态也是wifi?
        if (info == null) {
            return PBNetworkType.NET_WIFI.getValue();
        }
        switch (info.netStatus) {
            case NO_NETWORK:
            case WIFI:
                return PBNetworkType.NET_WIFI.getValue();

            case MOBILE:
                // For example, a 3G category returns NET_3G.getValue(). Any category other than
                // 2G, 3G or 4G is reported as 4G.
                switch (Networks.getNetworkCategory(context)) {
                    case _2G:
                        return PBNetworkType.NET_2G.getValue();
                    case _3G:
                        return PBNetworkType.NET_3G.getValue();
                    case _4G:
                        return PBNetworkType.NET_4G.getValue();
                    default:
                        return PBNetworkType.NET_4G.getValue();
                }
        }
        return PBNetworkType.NET_WIFI.getValue();
    }

    /**
     * Maps api types 0, 1 and 2 to the user, traffic and tracking-report URLs, matching the types
     * passed to NetworkClient below. Any other value throws IllegalArgumentException.
     */
    private String getApiUrl(int apiType) {
        switch (apiType) {
            case 0:
                return ConfigManager.getUserServerUrl();
            case 1:
                return ConfigManager.getTrafficServerUrl();
            case 2:
                return ConfigManager.getTrackingReportApi();
            default:
                throw new IllegalArgumentException("unknown apiType:" + apiType);
        }
    }

    @Provides
    @Singleton
    public IApiProvider provideApiProvider(){
        return new IApiProvider() {
            // The value is -1 until buildNetwork first stores a type. It belongs to this one
            // provider instance, which is a singleton in the component.
            private int cachedNetworkType = -1;

            @Override
            public String getErrorMessage(int apiType) {
                // Returns the server URL for the api type rather than message text, so an unknown
                // type throws here.
                return getApiUrl(apiType);
            }

            @Override
            public ByteString encodeRequestData(Message request, boolean encrypted, long subId) {
                return NetworkModule.this.encodeMessage(request, encrypted, subId);
            }

            @Override
            public String getAppKey() {
                return Encrypts.getAppKey();
            }

            @Override
            public PBAppChannelId getAppChannelId() {
                return null;
            }

            @Override
            public String getAccessToken() {
                // Returns an empty string instead of null when the user manager holds no token.
                return Values.stringOrDefault(AppContext.component().userManager().getAccessToken(), "");
            }

            @Override
            public byte[] decryptResponseData(byte[] responseBytes, Boolean encrypted, long subId) {
                // Null or empty input is returned unchanged, as is input flagged unencrypted.
                // Other input is decrypted with the same subId-keyed cipher factory that
                // encodeMessage uses.
                if(responseBytes == null || responseBytes.length == 0) {
                    return responseBytes;
                }

                if(!encrypted){
                    return responseBytes;
                }

                return Encrypts.createCipher(subId).decrypt(responseBytes);
            }

            @Override
            public boolean isEncrypted() {
                return true;
            }

            @Override
            public PBNetwork getNetwork() {
                // Once a type greater than zero has been stored, it is reused without querying the
                // device. Otherwise the device is queried, and buildNetwork caches the result.
                if(cachedNetworkType > 0) {
                    return buildNetwork(cachedNetworkType);
                }
                return buildDefaultNetwork();
            }

            @NonNull
            private PBNetwork buildDefaultNetwork() {
                return buildNetwork(getNetworkType());
            }

            private PBNetwork buildNetwork(int networkType) {
                cachedNetworkType = networkType;
                return new PBNetwork.Builder()
                        .type(PBNetworkType.fromValue(networkType))
                        .build();
            }


            // Re-queries the device and overwrites cachedNetworkType. The PBNetwork it builds is
            // discarded.
            @Override
            public void refreshSession() {
                buildDefaultNetwork();
            }

            @Override
            public <R extends Message> R getDefaultResponse(Class<R> responseClass) throws Exception {
                // On a cache hit, the same message instance is returned. On a miss, the nested
                // builder class is loaded by name: for a class named a.b.FooResponse, it looks up
                // a.b.FooResponse$Builder. It then creates that builder with its no-arg
                // constructor, calls build() reflectively and caches the result. Any reflection
                // failure propagates to the caller.
                Message response = NetworkModule.messageCache.get(responseClass.getName());
                if (response != null) {
                    return (R) response;
                }
                String builderClassName = responseClass.getName() + "$Builder";
                Class builderClass = Class.forName(builderClassName);
                Ln.verbose("NetworkClient call getDefaultResponse(): builderClass = [%s]",
                        builderClass
                );
                Object builder = builderClass.newInstance();
                Message message = (Message) builderClass.getMethod("build")
                        .invoke(builder);
                NetworkModule.messageCache.put(responseClass.getName(), message);
                return (R) message;
            }
        };
    }

    @Provides
    @Named
    @Singleton
    public NetworkClient provideTrafficNetworkClient(@Named OkHttpClient okHttpClient, IApiProvider sessionProvider) {
        // Api type 1 means getApiUrl returns the traffic server URL.
        return new NetworkClient(1, okHttpClient, sessionProvider);
    }

    @Provides
    @Named
    @Singleton
    public NetworkClient provideUserNetworkClient(@Named OkHttpClient okHttpClient, IApiProvider sessionProvider) {
        // Api type 0 means getApiUrl returns the user server URL.
        return new NetworkClient(0, okHttpClient, sessionProvider);
    }

    @Provides
    @Named
    @Singleton
    public NetworkClient provideTrackingReportNetworkClient(@Named OkHttpClient okHttpClient,  IApiProvider sessionProvider) {
        // Api type 2 means getApiUrl returns the tracking-report URL.
        return new NetworkClient(2, okHttpClient, sessionProvider);
    }

    @Provides
    @Singleton
    public QiniuManager provideQiniuManager() {
        return  QiniuHelper.buildQiniuManager();
    }
}
