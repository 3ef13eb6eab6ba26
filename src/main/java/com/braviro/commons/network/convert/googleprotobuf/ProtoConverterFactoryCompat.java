/*
 * Retrofit converter factory for protobuf-java messages. It accepts only plain classes
 * implementing MessageLite and returns null for anything else, so Retrofit tries its next factory.
 * Responses are parsed with the parser found for the class, and requests are serialized to bytes.
 * create always passes a null extension registry.
 */
package com.braviro.commons.network.convert.googleprotobuf;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.pridaria.protobuf.core.impl.ProtoJavas;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ProtoConverterFactoryCompat extends Converter.Factory {
  public static ProtoConverterFactoryCompat create() {
    return new ProtoConverterFactoryCompat(null);
  }

  private final ExtensionRegistryLite extensionRegistry;

  private ProtoConverterFactoryCompat(ExtensionRegistryLite extensionRegistry) {
    this.extensionRegistry = extensionRegistry;
  }

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
    // Generic types such as List<Foo> are not Class instances, so they are declined here.
    if (!(type instanceof Class<?>)) {
      return null;
    }
    Class<?> c = (Class<?>) type;
    if (!MessageLite.class.isAssignableFrom(c)) {
      return null;
    }

    Parser<? extends MessageLite> parser = null;
    try {
      // Each of the three reflection exceptions is only printed. That leaves parser null, so the
      // check below turns any of them into an IllegalArgumentException when Retrofit looks up the
      // converter.
      parser = ProtoJavas.getParser(c);
    } catch (NoSuchMethodException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    } catch (InvocationTargetException e) {
      e.printStackTrace();
    }

    if (parser == null) {
      throw new IllegalArgumentException("Found a protobuf message but " + c.getName()
          + " had no PARSER field.");
    }
    return new ProtoResponseBodyConverterCompat<>(parser, extensionRegistry);
  }

  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                        Annotation[] parameterAnnotations,
                                                        Annotation[] methodAnnotations,
                                                        Retrofit retrofit) {
    if (!(type instanceof Class<?>)) {
      return null;
    }

    if (!MessageLite.class.isAssignableFrom((Class<?>) type)) {
      return null;
    }
    //noinspection unchecked
    return new ProtoRequestBodyConverterCompat<>();
  }
}
