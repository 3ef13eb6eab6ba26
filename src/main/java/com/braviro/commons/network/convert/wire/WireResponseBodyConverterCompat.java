/*
 * Decodes an HTTP response body into a Wire message of the class given at construction. It looks
 * up that class's ProtoAdapter on each call and reads straight from the body's buffered source.
 * The source is closed afterwards whether decoding succeeds or throws.
 */
package com.braviro.commons.network.convert.wire;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.io.Closeable;
import java.io.IOException;

import okhttp3.ResponseBody;

import okio.BufferedSource;

import retrofit2.Converter;

class WireResponseBodyConverterCompat<T extends Message> implements Converter<ResponseBody, T> {
    private final Class<T> messageClass;

    WireResponseBodyConverterCompat(Class<T> messageClass) {
        this.messageClass = messageClass;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        return this.parse(value);
    }

    /**
     * Decodes the response body into a message and closes its source.
     */
    public T parse(ResponseBody body) throws IOException {
        BufferedSource source = body.source();
        try {
            return ProtoAdapter.get(messageClass).decode(source);
        } finally {
            // Runs even when decode throws, so a malformed body still has its source released.
            closeQuietly(source);
        }
    }

    /**
     * Close errors are swallowed so they cannot replace the decoded result or the decode
     * exception.
     */
    static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
