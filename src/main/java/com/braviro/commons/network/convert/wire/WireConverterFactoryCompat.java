/*
 * Plugs Wire protobuf messages into Retrofit. For a request or response type that is a concrete
 * class extending Message, it returns a converter that encodes or decodes protobuf bytes. For any
 * other type it returns null, so Retrofit moves on to the next registered factory.
 */
package com.braviro.commons.network.convert.wire;

import com.squareup.wire.Message;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class WireConverterFactoryCompat extends Converter.Factory {

    /**
     * The only way to get an instance, since the constructor is private.
     */
    public static WireConverterFactoryCompat create() {
        return new WireConverterFactoryCompat();
    }

    private WireConverterFactoryCompat() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        // Parameterized types such as List<Foo> are not Class instances, so they are declined here
        // even when Foo is a message.
        if (!(type instanceof Class)) {
            return null;
        }
        if (!Message.class.isAssignableFrom((Class<?>) type)) {
            return null;
        }
        return new WireResponseBodyConverterCompat<>((Class<Message>) type);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {

        if (!(type instanceof Class)) {
            return null;
        }
        if (!Message.class.isAssignableFrom((Class<?>) type)) {
            return null;
        }
        return new WireRequestBodyConverterCompat<>();
    }
}
