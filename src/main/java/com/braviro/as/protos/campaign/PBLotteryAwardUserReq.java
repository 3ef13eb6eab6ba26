/*
 * Holds an immutable Wire protobuf request with two optional unsigned 32-bit numbers: lotteryId
 * under tag 1 and giftId under tag 2. ADAPTER converts between bytes and instances. Decode feeds
 * each field into a Builder and then calls build. Encode writes the fields that are set, followed
 * by any unknown fields kept from decoding. newBuilder copies an instance back into a Builder, and
 * redact uses it to drop the unknown fields. A field that is unset stays null, and this code never
 * applies the DEFAULT_ constants.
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

public final class PBLotteryAwardUserReq extends Message<PBLotteryAwardUserReq, PBLotteryAwardUserReq.Builder> {
  public static final ProtoAdapter<PBLotteryAwardUserReq> ADAPTER = new ProtoAdapter_PBLotteryAwardUserReq();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default for lotteryId. A decoded message that lacks tag 1 keeps null here, so a reader
   * must substitute this value itself.
   */
  public static final Integer DEFAULT_LOTTERYID = 0;

  public static final Integer DEFAULT_GIFTID = 0;

  /**
   * 用户抽奖id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer lotteryId;

  /**
   * 选择奖品id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer giftId;

  public PBLotteryAwardUserReq(Integer lotteryId, Integer giftId) {
    this(lotteryId, giftId, ByteString.EMPTY);
  }

  public PBLotteryAwardUserReq(Integer lotteryId, Integer giftId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.lotteryId = lotteryId;
    this.giftId = giftId;
  }

  /**
   * Copies the unknown fields as well, so building again without changes gives an equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.lotteryId = lotteryId;
    builder.giftId = giftId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLotteryAwardUserReq)) return false;
    PBLotteryAwardUserReq o = (PBLotteryAwardUserReq) other;
    // Unknown fields count toward equality. Two requests with the same ids but different extra
    // tags from the wire are therefore not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(lotteryId, o.lotteryId)
        && Internal.equals(giftId, o.giftId);
  }

  @Override
  public int hashCode() {
    // Zero means the hash has not been computed yet. A hash that really comes out as zero is
    // recomputed on every call, which costs time but gives the same answer.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (lotteryId != null ? lotteryId.hashCode() : 0);
      result = result * 37 + (giftId != null ? giftId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (lotteryId != null) builder.append(", lotteryId=").append(lotteryId);
    if (giftId != null) builder.append(", giftId=").append(giftId);
    // Each present field adds a ", " prefix, and replacing the first two characters puts the class
    // name in place of the leading separator. For example, 5 and 7 give
    // "PBLotteryAwardUserReq{lotteryId=5, giftId=7}". If both fields are null the builder is
    // empty, and the result is "PBLotteryAwardUserReq{}".
    return builder.replace(0, 2, "PBLotteryAwardUserReq{").append('}').toString();
  }

  static final class ProtoAdapter_PBLotteryAwardUserReq extends ProtoAdapter<PBLotteryAwardUserReq> {
    public ProtoAdapter_PBLotteryAwardUserReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBLotteryAwardUserReq.class);
    }

    @Override
    public int encodedSize(PBLotteryAwardUserReq value) {
      // A null field counts as zero bytes, matching encode, which writes nothing for it.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.lotteryId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.giftId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLotteryAwardUserReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.lotteryId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.giftId);
      // Unknown fields are written last, after the known tags, so tags this class does not define
      // survive a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLotteryAwardUserReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. The token from beginMessage has to
      // be passed to endMessage to close the length-delimited block. A tag that matches no case is
      // read in its own wire encoding and kept rather than dropped.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.lotteryId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.giftId(ProtoAdapter.UINT32.decode(reader)); break;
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
    public PBLotteryAwardUserReq redact(PBLotteryAwardUserReq value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed. Both ids are kept, because neither is marked as
      // redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBLotteryAwardUserReq, Builder> {
    public Integer lotteryId;

    public Integer giftId;

    public Builder() {
    }

    /**
     * 用户抽奖id
     */
    public Builder lotteryId(Integer lotteryId) {
      this.lotteryId = lotteryId;
      return this;
    }

    /**
     * 选择奖品id
     */
    public Builder giftId(Integer giftId) {
      this.giftId = giftId;
      return this;
    }

    @Override
    public PBLotteryAwardUserReq build() {
      // buildUnknownFields gathers what addUnknownField collected during decode, or what
      // newBuilder copied.
      return new PBLotteryAwardUserReq(lotteryId, giftId, super.buildUnknownFields());
    }
  }
}
