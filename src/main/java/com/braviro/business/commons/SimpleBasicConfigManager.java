/*
 * Keeps one PBBasicConfig in memory and fills it lazily, trying the bytes stored under
 * "key_basic_config" in SharedDao first and the bundled "config_android" asset second. Bytes go
 * through encrypts when the subclass's isEncrypted is true, and through plain protobuf otherwise,
 * in both directions. setBasicConfig replaces the value, then persists it and downloads its splash
 * image in background tasks. The save task ends by calling onBasicConfigSaved with the exact bytes
 * it wrote.
 */
package com.braviro.business.commons;

import com.braviro.business.dao.SharedDao;
import com.braviro.commons.BaseApp;
import com.braviro.commons.Config;
import com.braviro.commons.glide.ImageLoaders;
import com.braviro.commons.utils.Assets;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.framework.protos.config.PBBasicConfig;
import com.pridaria.protobuf.core.Protos;

public abstract class SimpleBasicConfigManager {

    private PBBasicConfig basicConfig;
    protected SimpleProtoEncrypts encrypts;

    /**
     * isEncrypted is called here, before any subclass constructor body runs, so it must answer
     * from state that is already set; an encrypted manager given null encrypts fails at
     * construction.
     */
    public SimpleBasicConfigManager(SimpleProtoEncrypts encrypts) {
        this.encrypts = encrypts;
        if (isEncrypted() && encrypts == null) {
            throw new AssertionError("fail to create SimpleBasicConfigManager: when isEncrypted==true, we should init encrypts tools via constructor.");
        }
    }

    public PBBasicConfig getBasicConfig() {
        // Null is never cached, so while both sources fail, each call repeats the storage and
        // asset reads.
        if (basicConfig != null) {
            return basicConfig;
        }
        return loadBasicConfig();
    }

    private PBBasicConfig loadBasicConfig() {
        try {
            // parseBasicConfig also assigns the field; a throw from decoding is only logged, which
            // leaves null and falls through to the asset.
            basicConfig = parseBasicConfig(SharedDao.getInstance().getBytes("key_basic_config"));
        } catch (Throwable e) {
            Ln.errorWithThrowable(e, "execution occurs error:" + e);
        }
        if (basicConfig != null) {
            return basicConfig;
        }

        basicConfig = loadAssetBasicConfig();
        return basicConfig;
    }

    private PBBasicConfig loadAssetBasicConfig() {
        try {
            final byte[] bytes = Assets.readAssetBytes(BaseApp.getInstance(), "config_android");
            if (bytes == null || bytes.length == 0) {
                // The Throwable handler below catches this, so a missing or empty asset ends as a
                // debug log and a null config.
                throw new AssertionError("fail to init basic config from assets, please put 'config_android' into assets root.");
            }
            return parseBasicConfig(bytes);
        } catch (Throwable e) {
            Ln.debugWithThrowable(e, "failed to create PBBasicConfig from assets:" + e);
            return null;
        }
    }

    private PBBasicConfig parseBasicConfig(byte[] bytes) {
        if (isEncrypted()) {
            return basicConfig = encrypts.decryptBasicConfig(bytes);
        } else {
            return basicConfig = Protos.decode(bytes, PBBasicConfig.class);
        }
    }

    public void setBasicConfig(final PBBasicConfig config) {
        if (config == null) {
            return;
        }
        // The field is set before the background save, so getBasicConfig returns the new config at
        // once while storage and splash caching happen later.
        basicConfig = config;
        saveBasicConfig(config);
        cacheSplashImage(config);
    }

    private void saveBasicConfig(final PBBasicConfig config) {
        if (config == null) {
            return;
        }
        RxHelper.runInBackground(new Runnable() {
            @Override
            public void run() {
                byte[] bytes;
                if (SimpleBasicConfigManager.this.isEncrypted()) {
                    bytes = encrypts.encryptBasicConfig(config);
                } else {
                    bytes = Protos.encode(config);
                }
                SharedDao.getInstance().putBytes("key_basic_config", bytes);
                onBasicConfigSaved(bytes, config);
            }
        });
    }

    private void cacheSplashImage(final PBBasicConfig config) {
        Ln.debug("basicConfig.splashImageUrl:%s", config.androidSplash);
        if (Strings.anyBlank(config.androidSplash)) {
            Config.saveString("key_android_splash_image", "");
            return;
        }
        RxHelper.runInBackground(new Runnable() {
            @Override
            public void run() {
                ImageLoaders.downloadSync(config.androidSplash);
                // The URL is recorded only after downloadSync returns, so readers see the previous
                // URL until then; a blank URL clears the key instead.
                Config.saveString("key_android_splash_image", config.androidSplash);
            }
        });
    }

    public String getSplashImageUrl() {
        final String url = Config.getString("key_android_splash_image");
        if (Strings.allNotBlank(url)) {
            return url;
        }
        return null;
    }

    public abstract boolean isEncrypted();

    public String getDefaultHost() {
        throw new AssertionError("Stub defaultHost!");
    }

    public abstract void onBasicConfigSaved(byte[] bytes, PBBasicConfig config);

}
