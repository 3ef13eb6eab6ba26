/*
 * Turns a Wire message into an OkHttp request body by encoding it to bytes and tagging them with
 * the protobuf media type. It holds no per-instance state, so one converter can serve every call.
 */
package com.braviro.commons.network.convert.wire;

import com.squareup.wire.Message;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

class WireRequestBodyConverterCompat<T extends Message> implements Converter<T, RequestBody> {
    /**
     * Parsed once when the class loads and shared by all instances.
     */
    private static final MediaType mediaType = MediaType.parse("application/x-protobuf");

    @Override
    public RequestBody convert(T value) throws IOException {
        return this.toRequestBody(value);
    }

    /**
     * Encodes the message as a protobuf request body.
     */
    public RequestBody toRequestBody(T value) {
        byte[] content = value.encode();
        return RequestBody.create(mediaType, content);
    }
}
