/*
 * Holds a request naming one user by a uint32 id under tag 1, as an immutable Wire protobuf
 * message with no other known fields. It is built with the constructors or Builder and converted
 * with ADAPTER. Its decode keeps unrecognised tags as unknownFields, and encode appends them after
 * userId, so decoding and then encoding preserves them.
 */
package com.braviro.as.protos.notice;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBNoticeClearReq extends Message<PBNoticeClearReq, PBNoticeClearReq.Builder> {
  public static final ProtoAdapter<PBNoticeClearReq> ADAPTER = new ProtoAdapter_PBNoticeClearReq();

  private static final long serialVersionUID = 0L;

  /**
   * Holds the proto default for userId, but it is never applied: a decoded message without tag 1
   * has userId null, not 0.
   */
  public static final Integer DEFAULT_USERID = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  /**
   * Starts with no unknown fields. Extra bytes come only from decode or from a Builder that was
   * given some.
   */
  public PBNoticeClearReq(Integer userId) {
    this(userId, ByteString.EMPTY);
  }

  public PBNoticeClearReq(Integer userId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
  }

  @Override
  public Builder newBuilder() {
    // Carries over both userId and the unknown bytes, so a message rebuilt from this Builder
    // encodes the same as the original.
    Builder builder = new Builder();
    builder.userId = userId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBNoticeClearReq)) return false;
    PBNoticeClearReq o = (PBNoticeClearReq) other;
    // Equality covers the unknown bytes as well as userId, and a null userId equals only another
    // null userId.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId);
  }

  @Override
  public int hashCode() {
    // Caches the result in the inherited hashCode field, with 0 meaning not yet computed. For
    // unknown-field hash u and userId 9 the result is u*37+9. A null userId adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    // When userId is null the buffer is empty. replace clamps its end to the length, so the result
    // is PBNoticeClearReq{}.
    return builder.replace(0, 2, "PBNoticeClearReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBNoticeClearReq, Builder> {
    public Integer userId;

    public Builder() {
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    @Override
    public PBNoticeClearReq build() {
      return new PBNoticeClearReq(userId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBNoticeClearReq extends ProtoAdapter<PBNoticeClearReq> {
    public ProtoAdapter_PBNoticeClearReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBNoticeClearReq.class);
    }

    @Override
    public int encodedSize(PBNoticeClearReq value) {
      // Must match encode: a null userId adds 0 bytes, and the unknown bytes are counted as
      // stored.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBNoticeClearReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBNoticeClearReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // Pairs with endMessage to close this message in the input, so the loop ends when nextTag
      // returns -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last value wins.
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unrecognised tags are read by wire encoding and kept as unknown fields, so they are
            // re-encoded later.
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
    public PBNoticeClearReq redact(PBNoticeClearReq value) {
      Builder builder = value.newBuilder();
      // With no nested messages, only the unknown fields are dropped. userId is kept as it is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
