package com.pridaria.protobuf.core;

import com.pridaria.protobuf.core.impl.ProtoJavas;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

import java.io.IOException;

/**
 * Encodes and decodes protobuf messages and looks up enum constants by number, for Wire classes
 * and, through {@link ProtoJavas}, for protobuf-java classes.
 */
public final class Protos {

    private static final boolean WIRE = isClassPresent("com.squareup.wire.Message");
    private static final boolean PROTOBUF_JAVA = isClassPresent("com.google.protobuf.Message");

    private Protos() {
    }

    private static boolean isClassPresent(String name) {
        try {
            Class.forName(name, false, Protos.class.getClassLoader());
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean isWireAvailable() {
        return WIRE;
    }

    public static boolean isProtobufJavaAvailable() {
        return PROTOBUF_JAVA;
    }

    /**
     * The binary form of a Wire or protobuf-java message; null for null.
     */
    public static byte[] encode(Object message) {
        if (message == null) {
            return null;
        }
        if (message instanceof Message) {
            return ((Message) message).encode();
        }
        return ProtoJavas.getInstance().toByteArray((com.google.protobuf.Message) message);
    }

    /**
     * Decodes {@code bytes} as a {@code clazz} message; null for null bytes. Bytes that are not such
     * a message throw {@link IllegalArgumentException}.
     */
    @SuppressWarnings("unchecked")
    public static <T> T decode(byte[] bytes, Class<T> clazz) {
        if (bytes == null) {
            return null;
        }
        if (Message.class.isAssignableFrom(clazz)) {
            try {
                return ProtoAdapter.get(clazz).decode(bytes);
            } catch (IOException e) {
                throw new IllegalArgumentException("cannot decode " + clazz.getName(), e);
            }
        }
        T message = (T) ProtoJavas.getInstance().parseFromOrNull(bytes, (Class) clazz);
        if (message == null) {
            throw new IllegalArgumentException("cannot decode " + clazz.getName());
        }
        return message;
    }

    /**
     * Like {@link #decode}, but gives null instead of throwing when the bytes are not a message.
     */
    public static <T> T parse(byte[] bytes, Class<T> clazz) {
        try {
            return decode(bytes, clazz);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * The constant of a Wire or protobuf-java enum whose number is {@code value}, or null.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Enum> T enumFromValue(Class<T> clazz, int value) {
        if (WireEnum.class.isAssignableFrom(clazz)) {
            for (T constant : clazz.getEnumConstants()) {
                if (((WireEnum) constant).getValue() == value) {
                    return constant;
                }
            }
            return null;
        }
        return ProtoJavas.getInstance().toEnum(clazz, value, null);
    }
}
