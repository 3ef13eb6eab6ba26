/*
 * Carries a request to apply for a fight as an immutable protobuf message with a fight id (uint64,
 * tag 1) and an applying user id (uint32, tag 2). The nested adapter encodes and decodes the two
 * fields plus any unknown tags. The Builder collects values during decoding or editing before
 * build creates the message. Either field may be null, and a null field is left off the wire.
 */
package com.braviro.as.protos.fight;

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
 * 请求申请约战
 */
public final class PBApplyFightReq extends Message<PBApplyFightReq, PBApplyFightReq.Builder> {
  public static final ProtoAdapter<PBApplyFightReq> ADAPTER = new ProtoAdapter_PBApplyFightReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the Builder or by build, so an unset field stays null rather
   * than becoming 0.
   */
  public static final Long DEFAULT_FIGHTID = 0L;

  public static final Integer DEFAULT_APPLYUSERID = 0;

  /**
   * 约战id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long fightId;

  /**
   * 申请用户id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer applyUserId;

  /**
   * Neither argument is checked: null means the field is absent, and an id beyond the signed
   * range, such as 2^63 for fightId, is held as a negative number.
   */
  public PBApplyFightReq(Long fightId, Integer applyUserId) {
    this(fightId, applyUserId, ByteString.EMPTY);
  }

  public PBApplyFightReq(Long fightId, Integer applyUserId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.fightId = fightId;
    this.applyUserId = applyUserId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.fightId = fightId;
    builder.applyUserId = applyUserId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBApplyFightReq)) return false;
    PBApplyFightReq o = (PBApplyFightReq) other;
    // Unknown fields take part, so two requests with the same ids but different extra tags compare
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(fightId, o.fightId)
        && Internal.equals(applyUserId, o.applyUserId);
  }

  @Override
  public int hashCode() {
    // Computes once and caches in the inherited field; zero means not yet cached.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (fightId != null ? fightId.hashCode() : 0);
      result = result * 37 + (applyUserId != null ? applyUserId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With both set the text reads like PBApplyFightReq{fightId=7, applyUserId=3}, and with
    // neither it is PBApplyFightReq{}.
    if (fightId != null) builder.append(", fightId=").append(fightId);
    if (applyUserId != null) builder.append(", applyUserId=").append(applyUserId);
    return builder.replace(0, 2, "PBApplyFightReq{").append('}').toString();
  }

  static final class ProtoAdapter_PBApplyFightReq extends ProtoAdapter<PBApplyFightReq> {
    public ProtoAdapter_PBApplyFightReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBApplyFightReq.class);
    }

    @Override
    public int encodedSize(PBApplyFightReq value) {
      // Sizes each field as its tag plus varint, so fightId 300 takes one tag byte and two varint
      // bytes (3 in total), while a null field adds zero.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.fightId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.applyUserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBApplyFightReq value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.fightId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.applyUserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBApplyFightReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last one read wins.
          case 1: builder.fightId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.applyUserId(ProtoAdapter.UINT32.decode(reader)); break;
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
    public PBApplyFightReq redact(PBApplyFightReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBApplyFightReq, Builder> {
    public Long fightId;

    public Integer applyUserId;

    /**
     * Both fields start null and stay so unless set.
     */
    public Builder() {
    }

    /**
     * 约战id
     */
    public Builder fightId(Long fightId) {
      this.fightId = fightId;
      return this;
    }

    /**
     * 申请用户id
     */
    public Builder applyUserId(Integer applyUserId) {
      this.applyUserId = applyUserId;
      return this;
    }

    @Override
    public PBApplyFightReq build() {
      return new PBApplyFightReq(fightId, applyUserId, super.buildUnknownFields());
    }
  }
}
