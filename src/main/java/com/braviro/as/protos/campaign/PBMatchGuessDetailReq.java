/*
 * Holds an immutable Wire protobuf request pairing an unsigned 64-bit matchId (tag 1) with an
 * unsigned 32-bit userId (tag 2). ADAPTER decodes bytes field by field into a Builder and builds
 * the message. Encoding writes the set fields and then any unknown fields kept from an earlier
 * decode. newBuilder copies an instance back into a Builder, and redact uses it to strip the
 * unknown fields. Absent fields remain null, and the DEFAULT_ constants are never filled in by
 * this code.
 */
package com.braviro.as.protos.campaign;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBMatchGuessDetailReq extends Message<PBMatchGuessDetailReq, PBMatchGuessDetailReq.Builder> {
  public static final ProtoAdapter<PBMatchGuessDetailReq> ADAPTER = new ProtoAdapter_PBMatchGuessDetailReq();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default for matchId. A message decoded without tag 1 holds null instead, so a caller
   * must fall back to this value itself.
   */
  public static final Long DEFAULT_MATCHID = 0L;

  public static final Integer DEFAULT_USERID = 0;

  /**
   * matchId 比赛id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 1
  )
  public final Long matchId;

  /**
   * userId 用户id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer userId;

  public PBMatchGuessDetailReq(Long matchId, Integer userId) {
    this(matchId, userId, ByteString.EMPTY);
  }

  public PBMatchGuessDetailReq(Long matchId, Integer userId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.matchId = matchId;
    this.userId = userId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.matchId = matchId;
    builder.userId = userId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBMatchGuessDetailReq)) return false;
    PBMatchGuessDetailReq o = (PBMatchGuessDetailReq) other;
    // Unknown fields take part in the comparison. Requests with equal ids but different extra wire
    // tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(matchId, o.matchId)
        && Internal.equals(userId, o.userId);
  }

  @Override
  public int hashCode() {
    // A cached value of zero triggers the computation. A result that is itself zero is simply
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (matchId != null ? matchId.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (matchId != null) builder.append(", matchId=").append(matchId);
    if (userId != null) builder.append(", userId=").append(userId);
    // Every present field starts with ", ", and the replace turns those first two characters into
    // the class name. For example, matchId 9 with a null userId gives
    // "PBMatchGuessDetailReq{matchId=9}". With nothing set the result is
    // "PBMatchGuessDetailReq{}".
    return builder.replace(0, 2, "PBMatchGuessDetailReq{").append('}').toString();
  }

  static final class ProtoAdapter_PBMatchGuessDetailReq extends ProtoAdapter<PBMatchGuessDetailReq> {
    public ProtoAdapter_PBMatchGuessDetailReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBMatchGuessDetailReq.class);
    }

    @Override
    public int encodedSize(PBMatchGuessDetailReq value) {
      // The size must agree byte for byte with encode. Null fields add nothing to either.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.matchId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.userId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBMatchGuessDetailReq value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.matchId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.userId);
      // Unknown fields are appended after the known tags, so fields this class lacks are passed on
      // unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBMatchGuessDetailReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the message boundary, and endMessage needs the
      // token from beginMessage. Unmatched tags are read using the encoding peeked from the wire
      // and stored rather than lost.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.matchId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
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
    public PBMatchGuessDetailReq redact(PBMatchGuessDetailReq value) {
      Builder builder = value.newBuilder();
      // Clears only the unknown fields. matchId and userId pass through, since neither is marked
      // redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBMatchGuessDetailReq, Builder> {
    public Long matchId;

    public Integer userId;

    public Builder() {
    }

    /**
     * matchId 比赛id
     */
    public Builder matchId(Long matchId) {
      this.matchId = matchId;
      return this;
    }

    /**
     * userId 用户id
     */
    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    @Override
    public PBMatchGuessDetailReq build() {
      // buildUnknownFields supplies whatever addUnknownField or newBuilder collected.
      return new PBMatchGuessDetailReq(matchId, userId, super.buildUnknownFields());
    }
  }
}
