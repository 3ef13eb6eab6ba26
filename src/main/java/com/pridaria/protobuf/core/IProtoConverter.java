package com.pridaria.protobuf.core;

/**
 * Converts the messages and enums of one protobuf runtime, whose message base type is {@code T},
 * to and from their binary form.
 */
public interface IProtoConverter<T> {

    <M extends T> byte[] toByteArray(M data);

    /**
     * Returns null when the bytes are null or are not a valid {@code clazz} message.
     */
    <M extends T> M parseFrom(byte[] buffer, Class<M> clazz);

    /**
     * The constant of {@code clazz} whose protocol number is {@code num}, else {@code defaultValue}.
     */
    <M extends Enum> M toEnum(Class<M> clazz, int num, M defaultValue);
}
