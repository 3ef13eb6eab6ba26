/*
 * Serializes a protobuf message into a request body, sending its toByteArray bytes with the
 * content type application/x-protobuf.
 */
package com.braviro.commons.network.convert.googleprotobuf;

import com.google.protobuf.MessageLite;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

final class ProtoRequestBodyConverterCompat<T extends MessageLite> implements Converter<T, RequestBody> {
  /**
   * Parsed once and shared by every instance.
   */
  private static final MediaType mediaType = MediaType.parse("application/x-protobuf");

  @Override public RequestBody convert(T value) throws IOException {
    return toRequestBody(value);
  }

  public RequestBody toRequestBody(T value) {
    final byte[] bytes = value.toByteArray();
    return RequestBody.create(mediaType, bytes);
  }
}
