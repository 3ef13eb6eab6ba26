package com.braviro.amateur.start;

import com.braviro.amateur.utils.Encrypts;
import com.braviro.as.protos.config.PBAsConfig;
import com.braviro.framework.protos.config.PBBasicConfig;
import com.braviro.framework.protos.config.PBShareConfig;
import com.braviro.framework.protos.config.PBSocialConfig;
import com.braviro.framework.protos.config.PBUrlConfig;
import com.pridaria.protobuf.core.Protos;

import java.io.FileOutputStream;

import okio.ByteString;

/**
 * Writes the default basic config the app reads before the server's has come
 * (src/main/assets/config_android): a PBBasicConfig with each part the screens read present and
 * empty, ciphered by the app's own Encrypts (the JNI stand-in's keys). Run after a build:
 * MAVEN_OPTS=-Djava.library.path=target/native mvn -B -q exec:java
 * -Dexec.mainClass=com.braviro.amateur.start.ConfigAsset -Dexec.classpathScope=test
 */
public final class ConfigAsset {

    private ConfigAsset() {
    }

    public static void main(String[] args) throws Exception {
        PBBasicConfig config = new PBBasicConfig.Builder()
                .shareConfig(new PBShareConfig.Builder().build())
                .socialConfig(new PBSocialConfig.Builder().build())
                .urlConfig(new PBUrlConfig.Builder().build())
                .copyright("业余足球")
                .businessConfig(ByteString.of(Protos.encode(new PBAsConfig.Builder().build())))
                .build();
        try (FileOutputStream out = new FileOutputStream("src/main/assets/config_android")) {
            out.write(Encrypts.getInstance().encryptBasicConfig(config));
        }
    }
}
