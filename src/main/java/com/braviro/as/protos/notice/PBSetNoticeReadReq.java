/*
 * Holds a request naming a user (unsigned 32-bit, tag 1) and a notice (unsigned 64-bit, tag 2),
 * both optional and null when unset. The Builder collects the two values, build makes the
 * immutable message, and ADAPTER encodes tag 1, then tag 2, then any retained unknown bytes.
 * Decoding accepts the tags in any order and keeps unrecognised ones as unknown fields. equals and
 * the cached hashCode combine both fields with the unknown bytes.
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

public final class PBSetNoticeReadReq extends Message<PBSetNoticeReadReq, PBSetNoticeReadReq.Builder> {
  public static final ProtoAdapter<PBSetNoticeReadReq> ADAPTER = new ProtoAdapter_PBSetNoticeReadReq();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied by the constructors or build. Unset fields stay null.
   */
  public static final Integer DEFAULT_USERID = 0;

  public static final Long DEFAULT_NOTICEID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long noticeId;

  public PBSetNoticeReadReq(Integer userId, Long noticeId) {
    this(userId, noticeId, ByteString.EMPTY);
  }

  /**
   * Fields are stored as given, with no null check or range check.
   */
  public PBSetNoticeReadReq(Integer userId, Long noticeId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.noticeId = noticeId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.noticeId = noticeId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBSetNoticeReadReq)) return false;
    PBSetNoticeReadReq o = (PBSetNoticeReadReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(noticeId, o.noticeId);
  }

  @Override
  public int hashCode() {
    // Uses the cached hash from Message, where 0 means not yet computed. For example, with userId
    // 3 and noticeId null, the result is (u*37+3)*37+0, where u is the unknown-field hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (noticeId != null ? noticeId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null fields are skipped. For example, only noticeId 9 gives ", noticeId=9", and the replace
    // below turns this into "PBSetNoticeReadReq{noticeId=9}".
    if (userId != null) builder.append(", userId=").append(userId);
    if (noticeId != null) builder.append(", noticeId=").append(noticeId);
    return builder.replace(0, 2, "PBSetNoticeReadReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBSetNoticeReadReq, Builder> {
    public Integer userId;

    public Long noticeId;

    public Builder() {
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    public Builder noticeId(Long noticeId) {
      this.noticeId = noticeId;
      return this;
    }

    @Override
    public PBSetNoticeReadReq build() {
      // The builder's public fields can be null, and they go into the message unchanged.
      return new PBSetNoticeReadReq(userId, noticeId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBSetNoticeReadReq extends ProtoAdapter<PBSetNoticeReadReq> {
    ProtoAdapter_PBSetNoticeReadReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBSetNoticeReadReq.class);
    }

    @Override
    public int encodedSize(PBSetNoticeReadReq value) {
      // Each null field adds 0 bytes. For example, userId 5 and noticeId 300 cost 1+1 and 1+2
      // bytes, so 5 bytes plus any unknown bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.noticeId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBSetNoticeReadReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.noticeId);
      // The write order is tag 1, then tag 2, then the unknown bytes, and encodedSize must add up
      // the same parts.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBSetNoticeReadReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags may come in any order until nextTag returns -1. A repeated tag overwrites the earlier
      // value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.noticeId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are read with the raw adapter for their wire type and kept, so
            // re-encoding preserves them.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBSetNoticeReadReq redact(PBSetNoticeReadReq value) {
      Builder builder = value.newBuilder();
      // Removes only the unknown fields, leaving userId and noticeId intact.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
