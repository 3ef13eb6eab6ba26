/*
 * Carries a deduct-bail request as an immutable Wire message with two optional unsigned 32-bit
 * ids: the user at tag 1 and the league application at tag 2. Callers fill a Builder and call
 * build, or use a constructor. The nested adapter turns instances into protobuf bytes and back,
 * and decode goes through a fresh Builder. Tags it does not recognise are kept as unknown fields,
 * so they survive a decode and re-encode; only redact removes them.
 */
package com.braviro.as.protos.league;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * * 扣除保证金请求
 */
public final class PBLeagueDeductBailReq extends Message<PBLeagueDeductBailReq, PBLeagueDeductBailReq.Builder> {
  /**
   * Single shared adapter; both constructors pass it to Message through super so each instance can
   * serialise itself.
   */
  public static final ProtoAdapter<PBLeagueDeductBailReq> ADAPTER = new ProtoAdapter_PBLeagueDeductBailReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_USERID = 0;

  public static final Integer DEFAULT_LEAGUEAPPLYID = 0;

  /**
   * 用户ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  /**
   * 联赛申请ID
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer leagueApplyId;

  public PBLeagueDeductBailReq(Integer userId, Integer leagueApplyId) {
    // Starts with no unknown fields; use the three-argument form to carry bytes kept from an
    // earlier decode.
    this(userId, leagueApplyId, ByteString.EMPTY);
  }

  public PBLeagueDeductBailReq(Integer userId, Integer leagueApplyId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.leagueApplyId = leagueApplyId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.leagueApplyId = leagueApplyId;
    // Copies the unknown fields too, so a message rebuilt from this builder re-encodes them
    // unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLeagueDeductBailReq)) return false;
    PBLeagueDeductBailReq o = (PBLeagueDeductBailReq) other;
    // Internal.equals treats two nulls as equal, so an unset id matches only another unset id;
    // messages that differ only in unknown fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(leagueApplyId, o.leagueApplyId);
  }

  @Override
  public int hashCode() {
    // The hash is cached in Message's hashCode field; a computed value of 0 looks like "not yet
    // computed", so it is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (leagueApplyId != null ? leagueApplyId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (leagueApplyId != null) builder.append(", leagueApplyId=").append(leagueApplyId);
    // Each present field adds a leading ", " and replace swaps those two characters for the
    // prefix, e.g. userId=5, leagueApplyId=7 gives "PBLeagueDeductBailReq{userId=5,
    // leagueApplyId=7}"; with both null the end index is clamped and the result is
    // "PBLeagueDeductBailReq{}".
    return builder.replace(0, 2, "PBLeagueDeductBailReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBLeagueDeductBailReq, Builder> {
    public Integer userId;

    public Integer leagueApplyId;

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
     * 联赛申请ID
     */
    public Builder leagueApplyId(Integer leagueApplyId) {
      this.leagueApplyId = leagueApplyId;
      return this;
    }

    @Override
    public PBLeagueDeductBailReq build() {
      // No field is checked, so build never fails and unset ids stay null.
      return new PBLeagueDeductBailReq(userId, leagueApplyId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBLeagueDeductBailReq extends ProtoAdapter<PBLeagueDeductBailReq> {
    public ProtoAdapter_PBLeagueDeductBailReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBLeagueDeductBailReq.class);
    }

    @Override
    public int encodedSize(PBLeagueDeductBailReq value) {
      // Wire counts 0 bytes for a null value, matching encode, which skips null fields; this sum
      // must equal what encode writes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.leagueApplyId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLeagueDeductBailReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.leagueApplyId);
      // Unknown fields are written after the known tags, keeping their own order.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLeagueDeductBailReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if a tag appears twice, the last value wins
      // because the setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UINT32 decodes into a Java int, so an id above 2147483647 appears negative.
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.leagueApplyId(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Any other tag is read raw by its wire encoding and stored so it can be written back
            // unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must receive the token from beginMessage to close this message's scope in the reader.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBLeagueDeductBailReq redact(PBLeagueDeductBailReq value) {
      // Both ids are kept and only unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
