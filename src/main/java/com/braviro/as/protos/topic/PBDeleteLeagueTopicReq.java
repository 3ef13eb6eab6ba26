/*
 * Request message naming a topic by a uint64 id (tag 1) and a user by a uint32 id (tag 2).
 * Instances are immutable. Edits go through newBuilder(), which moves both fields and the unknown
 * bytes into a Builder whose build() calls the full constructor. The nested adapter writes tag 1,
 * then tag 2, then the unknown bytes, and reads them back by filling a Builder tag by tag.
 */
package com.braviro.as.protos.topic;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBDeleteLeagueTopicReq extends Message<PBDeleteLeagueTopicReq, PBDeleteLeagueTopicReq.Builder> {
  public static final ProtoAdapter<PBDeleteLeagueTopicReq> ADAPTER = new ProtoAdapter_PBDeleteLeagueTopicReq();

  private static final long serialVersionUID = 0L;

  /**
   * No shown path applies these defaults, so a Builder that never sets an id builds a message
   * holding null.
   */
  public static final Long DEFAULT_TOPICID = 0L;

  public static final Integer DEFAULT_USERID = 0;

  /**
   * 文章id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long topicId;

  /**
   * 用户id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  public PBDeleteLeagueTopicReq(Long topicId, Integer userId) {
    this(topicId, userId, ByteString.EMPTY);
  }

  /**
   * Both build() and the two-argument constructor end here, and the unknown bytes stored here are
   * re-emitted by encode().
   */
  public PBDeleteLeagueTopicReq(Long topicId, Integer userId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.topicId = topicId;
    this.userId = userId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.topicId = topicId;
    builder.userId = userId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBDeleteLeagueTopicReq)) return false;
    PBDeleteLeagueTopicReq o = (PBDeleteLeagueTopicReq) other;
    // Unknown bytes count toward equality, so messages with equal ids but different unknown fields
    // differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(topicId, o.topicId)
        && Internal.equals(userId, o.userId);
  }

  @Override
  public int hashCode() {
    // The inherited cache uses 0 for not yet computed. With unknown-field hash u, topicId 9 and
    // userId 4, the value is (u*37+9)*37+4.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (topicId != null ? topicId.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (topicId != null) builder.append(", topicId=").append(topicId);
    if (userId != null) builder.append(", userId=").append(userId);
    // Only set fields are printed. With topicId=9 alone, ", topicId=9" becomes
    // "PBDeleteLeagueTopicReq{topicId=9}", and with neither set the result is
    // "PBDeleteLeagueTopicReq{}".
    return builder.replace(0, 2, "PBDeleteLeagueTopicReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBDeleteLeagueTopicReq, Builder> {
    public Long topicId;

    public Integer userId;

    public Builder() {
    }

    /**
     * 文章id
     */
    public Builder topicId(Long topicId) {
      this.topicId = topicId;
      return this;
    }

    /**
     * 用户id
     */
    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    @Override
    public PBDeleteLeagueTopicReq build() {
      return new PBDeleteLeagueTopicReq(topicId, userId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBDeleteLeagueTopicReq extends ProtoAdapter<PBDeleteLeagueTopicReq> {
    public ProtoAdapter_PBDeleteLeagueTopicReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDeleteLeagueTopicReq.class);
    }

    @Override
    public int encodedSize(PBDeleteLeagueTopicReq value) {
      // The sum must equal the bytes encode() writes, because it becomes the length prefix when
      // this message is nested.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.topicId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.userId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDeleteLeagueTopicReq value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.topicId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.userId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDeleteLeagueTopicReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop stops when nextTag() returns -1. If tag 1 or 2 occurs twice, the later value
      // wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.topicId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // A tag outside 1 and 2 is read raw by its wire encoding and added to the builder's
            // unknown fields, so re-encoding keeps it.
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
    public PBDeleteLeagueTopicReq redact(PBDeleteLeagueTopicReq value) {
      // The two ids stay as they are, and only the unknown fields are cleared before rebuilding.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
