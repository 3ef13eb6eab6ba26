/*
 * Picks the Retrofit converter for protobuf bodies at runtime. Wire is preferred when available,
 * then protobuf-java. With neither present, create throws an AssertionError instead of returning
 * null.
 */
package com.braviro.commons.network.convert;

import com.braviro.commons.network.convert.googleprotobuf.ProtoConverterFactoryCompat;
import com.braviro.commons.network.convert.wire.WireConverterFactoryCompat;
import com.pridaria.protobuf.core.Protos;

import retrofit2.Converter;

public class ApiConvertFactory {
  public static Converter.Factory create() {
    if (Protos.isWireAvailable()) { // protobuf wire
      return WireConverterFactoryCompat.create();
    } else if (Protos.isProtobufJavaAvailable()) { // protobuf java
      return ProtoConverterFactoryCompat.create();
    } else {
      throw new AssertionError("must import protobuf-java-compat or protobuf-wire-compat.");
    }
  }
}
