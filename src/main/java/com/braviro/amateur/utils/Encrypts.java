/*
 * Encrypts and decrypts proto messages with an XXTea cipher built per call from a numeric key.
 * encrypt encodes the message and enciphers the bytes; decrypt deciphers and decodes into the
 * requested class. One shared instance gives this provider to the SimpleProtoEncrypts base, and
 * encryptUser and decryptUser use that instance with one fixed key for PBUser.
 */
package com.braviro.amateur.utils;

import com.braviro.as.protos.user.PBUser;
import com.braviro.business.commons.SimpleProtoEncrypts;
import com.braviro.commons.utils.XXTea;
import com.braviro.commons.utils.logger.Ln;
import com.pridaria.protobuf.core.Protos;
import com.squareup.wire.Message;

/**
 * 加密解密工具
 */
public class Encrypts extends SimpleProtoEncrypts {

    private static Encrypts sEncrypts;
    private static String sAppKey;

    private Encrypts() {
        super(createEncryptProvider());
        sEncrypts = this;
    }

    /**
     * Creates the shared instance on first use. The constructor also stores itself in sEncrypts,
     * so the field is set before this method returns.
     */
    public static Encrypts getInstance() {
        if (sEncrypts == null) {
            sEncrypts = new Encrypts();
        }
        return sEncrypts;
    }

    public static XXTea createCipher(long key) {
        return new XXTea(XXTea.TeaKey.ASAndTEAKey0.getIndex(), key);
    }

    /**
     * The app key is read once and then served from sAppKey.
     */
    public static String getAppKey() {
        return sAppKey != null ? sAppKey : (sAppKey = XXTea.getAppKey(XXTea.AppKey.AmateurAndroid.getIndex()));
    }

    private static EncryptProvider createEncryptProvider() {
        return new EncryptProvider() {

            @Override
            public <T extends Message> byte[] encrypt(T t, long key) {
                byte[] bytes = Protos.encode(t);
                // A null or empty encoding gives null instead of ciphertext.
                if (bytes != null && bytes.length > 0) {
                    XXTea xxTea = createCipher(key);
                    return xxTea.encrypt(bytes);
                }
                return null;
            }

            @Override
            public <T extends Message> T decrypt(byte[] bytes, long key, Class<T> clazz) {
                // Empty input, empty deciphered output and any thrown error all give null, and
                // errors are logged first.
                try {
                    if (bytes != null && bytes.length > 0) {
                        XXTea xxTea = createCipher(key);
                        byte[] out = xxTea.decrypt(bytes);
                        if (out != null && out.length > 0) {
                            return Protos.decode(out, clazz);
                        }
                    }
                } catch (Throwable throwable) {
                    Ln.errorWithThrowable(throwable, "execution occurs error:" + throwable);
                }
                return null;
            }
        };
    }

    public static byte[] encryptUser(PBUser user) {
        return getInstance().encrypt(user, 0X102L);
    }

    public static PBUser decryptUser(byte[] b) {
        return getInstance().decrypt(b, 0X102L, PBUser.class);
    }

}
