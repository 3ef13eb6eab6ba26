/*
 * Request message carrying three optional uint32 ids, userId, giftId and teamId, on tags 1 to 3 as
 * an immutable Wire message. The Builder collects the ids, decode fills a Builder tag by tag, and
 * encode writes each non-null id followed by any unknown fields saved from decoding. Messages are
 * compared and hashed on the three ids plus those unknown bytes.
 */
package com.braviro.as.protos.mall;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBMallExchangeDetailReq extends Message<PBMallExchangeDetailReq, PBMallExchangeDetailReq.Builder> {
  public static final ProtoAdapter<PBMallExchangeDetailReq> ADAPTER = new ProtoAdapter_PBMallExchangeDetailReq();

  private static final long serialVersionUID = 0L;

  /**
   * build() does not apply these zeros. An id left unset stays null and is left out of the
   * encoding, while an explicit 0 is written.
   */
  public static final Integer DEFAULT_USERID = 0;

  public static final Integer DEFAULT_GIFTID = 0;

  public static final Integer DEFAULT_TEAMID = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer giftId;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer teamId;

  public PBMallExchangeDetailReq(Integer userId, Integer giftId, Integer teamId) {
    this(userId, giftId, teamId, ByteString.EMPTY);
  }

  /**
   * unknownFields keeps the bytes of tags other than 1 to 3, so a decode followed by an encode
   * does not lose them.
   */
  public PBMallExchangeDetailReq(Integer userId, Integer giftId, Integer teamId,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.giftId = giftId;
    this.teamId = teamId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.giftId = giftId;
    builder.teamId = teamId;
    // Carries the unknown fields over so an unchanged rebuild stays equal to this message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBMallExchangeDetailReq)) return false;
    PBMallExchangeDetailReq o = (PBMallExchangeDetailReq) other;
    // Unknown bytes count, so requests with the same three ids can still differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(giftId, o.giftId)
        && Internal.equals(teamId, o.teamId);
  }

  @Override
  public int hashCode() {
    // The value is cached after the first call, which works because the fields are final; a result
    // of exactly 0 is recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (giftId != null ? giftId.hashCode() : 0);
      result = result * 37 + (teamId != null ? teamId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (giftId != null) builder.append(", giftId=").append(giftId);
    if (teamId != null) builder.append(", teamId=").append(teamId);
    // userId=10 and teamId=3 with giftId null give PBMallExchangeDetailReq{userId=10, teamId=3}.
    return builder.replace(0, 2, "PBMallExchangeDetailReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBMallExchangeDetailReq, Builder> {
    public Integer userId;

    public Integer giftId;

    public Integer teamId;

    public Builder() {
    }

    /**
     * Setters return this for chaining; passing null clears the id.
     */
    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    public Builder giftId(Integer giftId) {
      this.giftId = giftId;
      return this;
    }

    public Builder teamId(Integer teamId) {
      this.teamId = teamId;
      return this;
    }

    @Override
    public PBMallExchangeDetailReq build() {
      return new PBMallExchangeDetailReq(userId, giftId, teamId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBMallExchangeDetailReq extends ProtoAdapter<PBMallExchangeDetailReq> {
    public ProtoAdapter_PBMallExchangeDetailReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBMallExchangeDetailReq.class);
    }

    @Override
    public int encodedSize(PBMallExchangeDetailReq value) {
      // Kept in step with encode(). userId=300 needs 3 bytes: one key byte and a two-byte varint,
      // since 300 takes nine bits.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.giftId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.teamId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBMallExchangeDetailReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.giftId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.teamId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBMallExchangeDetailReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags may arrive in any order; a repeated tag overwrites the earlier value, so the last one
      // is kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.giftId(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.teamId(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unknown tag: decoded according to its wire encoding and kept on the builder.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage; this pairing lets the reader stop at this
      // message's end when it is nested.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBMallExchangeDetailReq redact(PBMallExchangeDetailReq value) {
      // Nothing here is marked redacted, so all three ids survive and only the unknown fields are
      // cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
