/*
 * Holds a request that carries a user ID and a match ID, and converts it to and from the protobuf
 * wire format through Wire. Instances are immutable. The Builder collects values and build()
 * snapshots them together with any unknown fields, while newBuilder() copies an instance back into
 * a Builder for edits. ADAPTER does all the binary work: decode reads tags into a Builder, encode
 * and encodedSize walk the same fields in tag order, and redact strips unknown fields.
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

public final class PBGetLineupDetailReq extends Message<PBGetLineupDetailReq, PBGetLineupDetailReq.Builder> {
  public static final ProtoAdapter<PBGetLineupDetailReq> ADAPTER = new ProtoAdapter_PBGetLineupDetailReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_USERID = 0;

  public static final Long DEFAULT_MATCHID = 0L;

  /**
   * 用户ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  /**
   * 比赛ID
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long matchId;

  public PBGetLineupDetailReq(Integer userId, Long matchId) {
    this(userId, matchId, ByteString.EMPTY);
  }

  public PBGetLineupDetailReq(Integer userId, Long matchId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.matchId = matchId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.matchId = matchId;
    // Unknown fields are copied too, so a message rebuilt from this Builder re-encodes with the
    // same extra tags.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBGetLineupDetailReq)) return false;
    PBGetLineupDetailReq o = (PBGetLineupDetailReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(matchId, o.matchId);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a hash
    // that truly comes out 0 is just recomputed on each call. With unknown-field hash h, userId 5
    // and matchId 7, the result is (h*37+5)*37+7.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (matchId != null ? matchId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (matchId != null) builder.append(", matchId=").append(matchId);
    // Each part starts with ", " and replace(0, 2, ...) swaps the first one for the class prefix.
    // So userId 5 and matchId 9 give PBGetLineupDetailReq{userId=5, matchId=9}; with both null the
    // builder is empty and the result is PBGetLineupDetailReq{}.
    return builder.replace(0, 2, "PBGetLineupDetailReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBGetLineupDetailReq, Builder> {
    public Integer userId;

    public Long matchId;

    public Builder() {
    }

    /**
     * 用户ID
     */
    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    /**
     * 比赛ID
     */
    public Builder matchId(Long matchId) {
      this.matchId = matchId;
      return this;
    }

    @Override
    public PBGetLineupDetailReq build() {
      return new PBGetLineupDetailReq(userId, matchId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBGetLineupDetailReq extends ProtoAdapter<PBGetLineupDetailReq> {
    public ProtoAdapter_PBGetLineupDetailReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBGetLineupDetailReq.class);
    }

    @Override
    public int encodedSize(PBGetLineupDetailReq value) {
      // This must count the same fields that encode writes, and null fields add nothing. For
      // example, userId 5 on tag 1 costs a one-byte key plus a one-byte varint, and matchId 300 on
      // tag 3 costs a key byte plus two varint bytes, 5 bytes in all.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.matchId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBGetLineupDetailReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.matchId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBGetLineupDetailReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading stops when nextTag returns -1 at the end of the message. Tag 2 and any other
      // unlisted tag fall to default, are read raw by their wire encoding and are kept as unknown
      // fields, so re-encoding preserves them.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.matchId(ProtoAdapter.UINT64.decode(reader)); break;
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
    public PBGetLineupDetailReq redact(PBGetLineupDetailReq value) {
      Builder builder = value.newBuilder();
      // Known fields pass through unchanged; only the unknown fields are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
