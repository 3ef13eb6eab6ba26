/*
 * Holds a request that names one match by a 64-bit ID, and converts it to and from protobuf bytes
 * through Wire. The immutable message, its Builder and ADAPTER work together: build() and
 * newBuilder() move the value and any unknown fields between message and Builder, while ADAPTER
 * decodes, encodes, sizes and redacts.
 */
package com.braviro.as.protos.match;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBGetMatchAnalyzeReq extends Message<PBGetMatchAnalyzeReq, PBGetMatchAnalyzeReq.Builder> {
  public static final ProtoAdapter<PBGetMatchAnalyzeReq> ADAPTER = new ProtoAdapter_PBGetMatchAnalyzeReq();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MATCHID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long matchId;

  public PBGetMatchAnalyzeReq(Long matchId) {
    this(matchId, ByteString.EMPTY);
  }

  /**
   * matchId may be null, meaning unset. It is then left out of encoding, equality treats two nulls
   * as equal, and toString omits it.
   */
  public PBGetMatchAnalyzeReq(Long matchId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.matchId = matchId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.matchId = matchId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBGetMatchAnalyzeReq)) return false;
    PBGetMatchAnalyzeReq o = (PBGetMatchAnalyzeReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(matchId, o.matchId);
  }

  @Override
  public int hashCode() {
    // This is a lazily filled cache in the inherited hashCode field. With unknown-field hash h and
    // matchId 42, the result is h*37+42.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (matchId != null ? matchId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (matchId != null) builder.append(", matchId=").append(matchId);
    // The leading ", " is dropped before the prefix is added, so matchId 42 prints as
    // PBGetMatchAnalyzeReq{matchId=42}.
    return builder.replace(0, 2, "PBGetMatchAnalyzeReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBGetMatchAnalyzeReq, Builder> {
    public Long matchId;

    public Builder() {
    }

    public Builder matchId(Long matchId) {
      this.matchId = matchId;
      return this;
    }

    @Override
    public PBGetMatchAnalyzeReq build() {
      return new PBGetMatchAnalyzeReq(matchId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBGetMatchAnalyzeReq extends ProtoAdapter<PBGetMatchAnalyzeReq> {
    public ProtoAdapter_PBGetMatchAnalyzeReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBGetMatchAnalyzeReq.class);
    }

    @Override
    public int encodedSize(PBGetMatchAnalyzeReq value) {
      // matchId is written as UINT64 on tag 1, so 42 costs one key byte and one varint byte. A
      // null matchId costs nothing, matching what encode writes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.matchId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBGetMatchAnalyzeReq value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.matchId);
      // Unknown fields go out last, byte for byte as they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBGetMatchAnalyzeReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Any tag other than 1 is read raw by its peeked wire encoding and kept in the Builder's
      // unknown fields. endMessage then closes the scope opened by beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.matchId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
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
    public PBGetMatchAnalyzeReq redact(PBGetMatchAnalyzeReq value) {
      // Only unknown fields are cleared; matchId passes through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
