/*
 * A thin layer over an EncryptProvider: encrypt and decrypt pass message, seed and class through
 * unchanged, and the basic-config pair fixes one seed shared by both directions.
 */
package com.braviro.business.commons;

import com.braviro.framework.protos.config.PBBasicConfig;
import com.squareup.wire.Message;

public abstract class SimpleProtoEncrypts {

    /**
     * Every method here dereferences provider, so it must be non-null before any call.
     */
    protected EncryptProvider provider;

    public SimpleProtoEncrypts(EncryptProvider provider) {
        this.provider = provider;
    }

    /**
     * 加密数据
     */
    public <T extends Message> byte[] encrypt(T message, long seed) {
        return provider.encrypt(message, seed);
    }

    /**
     * 解密数据
     */
    public <T extends Message> T decrypt(byte[] bytes, long seed, Class<T> clazz) {
        return provider.decrypt(bytes, seed, clazz);
    }

    /**
     * Uses the same seed as decryptBasicConfig; changing only one of them makes previously stored
     * config bytes undecodable.
     */
    public byte[] encryptBasicConfig(PBBasicConfig message) {
        return encrypt(message, 257L);
    }

    public PBBasicConfig decryptBasicConfig(byte[] bytes) {
        return decrypt(bytes, 257L, PBBasicConfig.class);
    }

    /**
     * num is the seed passed through by SimpleProtoEncrypts.encrypt and decrypt.
     */
    public interface EncryptProvider {

        <T extends Message> byte[] encrypt(T message, long num);

        <T extends Message> T decrypt(byte[] bytes, long num, Class<T> clazz);
    }
}
