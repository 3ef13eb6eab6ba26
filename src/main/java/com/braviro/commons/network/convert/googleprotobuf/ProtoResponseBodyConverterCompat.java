/*
 * Turns a response body into a protobuf message using the stored parser and extension registry.
 * The body is closed after parsing whether or not parsing succeeds.
 */
package com.braviro.commons.network.convert.googleprotobuf;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class ProtoResponseBodyConverterCompat<T extends MessageLite> implements Converter<ResponseBody, T> {

  private final Parser<T> parser;
  private final ExtensionRegistryLite extensionRegistry;

  @Override public T convert(ResponseBody value) throws IOException {
    return parseBody(value);
  }

  ProtoResponseBodyConverterCompat(Parser<T> parser, ExtensionRegistryLite extensionRegistry) {
    this.parser = parser;
    this.extensionRegistry = extensionRegistry;
  }

  public T parseBody(ResponseBody responseBody) {
    try {
      return parser.parseFrom(responseBody.byteStream(), extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // parseBody declares no checked exceptions, so malformed bytes are rethrown wrapped in an
      // unchecked RuntimeException instead of reaching convert's IOException.
      throw new RuntimeException(e);
    } finally {
      responseBody.close();
    }
  }
}
