/*
 * Supplies a QiniuManager on request: get() passes through provideQiniuManager and
 * proxyProvideQiniuManager to the module's own provideQiniuManager. Nothing is cached, so the
 * module method runs again on every request.
 */
package com.braviro.amateur.common.dagger;

import com.braviro.android.business.upload.QiniuManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_QiniuManagerFactory implements Factory<QiniuManager> {
    private final NetworkModule module;

    public NetworkModule_QiniuManagerFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public QiniuManager get() {
        return provideQiniuManager(module);
    }

    public static QiniuManager provideQiniuManager(NetworkModule module) {
        return proxyProvideQiniuManager(module);
    }

    public static NetworkModule_QiniuManagerFactory create(NetworkModule module) {
        return new NetworkModule_QiniuManagerFactory(module);
    }

    public static QiniuManager proxyProvideQiniuManager(NetworkModule module) {
        // If the module returns null, this throws a NullPointerException with this message instead
        // of handing null to the caller.
        return Preconditions.checkNotNull(module.provideQiniuManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
