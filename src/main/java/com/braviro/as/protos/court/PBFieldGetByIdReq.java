/*
 * Holds a lookup request made of a user id and a field id as an immutable protobuf message,
 * together with the adapter that sizes, writes, reads and redacts it. Reading goes through a
 * Builder that collects both ids and any unrecognised tags. Those tags stay attached as
 * unknown-field bytes through newBuilder, equality, hashing and re-encoding.
 */
package com.braviro.as.protos.court;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBFieldGetByIdReq extends Message<PBFieldGetByIdReq, PBFieldGetByIdReq.Builder> {
  public static final ProtoAdapter<PBFieldGetByIdReq> ADAPTER = new ProtoAdapter_PBFieldGetByIdReq();

  private static final long serialVersionUID = 0L;

  /**
   * Both defaults are 0, but nothing here applies them; a missing id remains null rather than 0,
   * and a null id is not written at all.
   */
  public static final Integer DEFAULT_USERID = 0;

  public static final Integer DEFAULT_FIELDID = 0;

  /**
   * Both ids are uint32 on the wire but are held in signed Integers, so numbers above 2147483647
   * come back negative.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer userId;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer fieldId;

  public PBFieldGetByIdReq(Integer userId, Integer fieldId) {
    // Starts with ByteString.EMPTY so that the unknown-field bytes are never null.
    this(userId, fieldId, ByteString.EMPTY);
  }

  public PBFieldGetByIdReq(Integer userId, Integer fieldId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.fieldId = fieldId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.fieldId = fieldId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFieldGetByIdReq)) return false;
    PBFieldGetByIdReq o = (PBFieldGetByIdReq) other;
    // Unknown bytes are part of equality: the same two ids with different extra tags compare
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(fieldId, o.fieldId);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, using 0 to mean not yet computed, so a
    // real hash of 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (fieldId != null ? fieldId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (fieldId != null) builder.append(", fieldId=").append(fieldId);
    // Swaps the first ", " for the class name; when both ids are null the result is
    // "PBFieldGetByIdReq{}".
    return builder.replace(0, 2, "PBFieldGetByIdReq{").append('}').toString();
  }

  /**
   * Public fields and chaining setters with no checks, so build may produce a message with either
   * id null.
   */
  public static final class Builder extends Message.Builder<PBFieldGetByIdReq, Builder> {
    public Integer userId;

    public Integer fieldId;

    public Builder() {
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    public Builder fieldId(Integer fieldId) {
      this.fieldId = fieldId;
      return this;
    }

    @Override
    public PBFieldGetByIdReq build() {
      return new PBFieldGetByIdReq(userId, fieldId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBFieldGetByIdReq extends ProtoAdapter<PBFieldGetByIdReq> {
    public ProtoAdapter_PBFieldGetByIdReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFieldGetByIdReq.class);
    }

    @Override
    public int encodedSize(PBFieldGetByIdReq value) {
      // Kept in step with encode so that the length prefix written for a nested copy matches the
      // bytes that follow it.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.fieldId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFieldGetByIdReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.fieldId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFieldGetByIdReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until the reader reports -1 at the end of the message; endMessage then closes the
      // bounds opened by beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.fieldId(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Tags other than 1 and 2 are read raw by their wire encoding and kept as unknown
            // fields.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBFieldGetByIdReq redact(PBFieldGetByIdReq value) {
      // The redacted copy keeps both ids and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
