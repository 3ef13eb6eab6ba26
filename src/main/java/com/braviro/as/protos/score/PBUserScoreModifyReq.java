/*
 * Carries a request that applies one score value and one remark to a list of user ids. It is an
 * immutable protobuf message paired with a mutable Builder and a ProtoAdapter that converts it to
 * and from wire bytes. Decoding fills a fresh Builder tag by tag and then calls build(), so
 * decoded and hand-built instances pass through the same constructor. Tags the adapter does not
 * recognise are kept as unknown fields, written back out on encode and counted by equals and
 * hashCode, while redact strips them.
 */
package com.braviro.as.protos.score;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class PBUserScoreModifyReq extends Message<PBUserScoreModifyReq, PBUserScoreModifyReq.Builder> {
  /**
   * One adapter, handed to the Message superclass by the constructor, serves every encode, decode
   * and size call for this type; it holds no state of its own.
   */
  public static final ProtoAdapter<PBUserScoreModifyReq> ADAPTER = new ProtoAdapter_PBUserScoreModifyReq();

  private static final long serialVersionUID = 0L;

  public static final Double DEFAULT_SCORE = 0.0;

  public static final String DEFAULT_REMARK = "";

  /**
   * 用户id list
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> userId;

  /**
   * 修改值
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double score;

  /**
   * 修改备注
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String remark;

  public PBUserScoreModifyReq(List<Integer> userId, Double score, String remark) {
    this(userId, score, remark, ByteString.EMPTY);
  }

  public PBUserScoreModifyReq(List<Integer> userId, Double score, String remark,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Only the list goes through Internal; score and remark may stay null, which the adapter
    // treats as an absent field and skips when encoding.
    this.userId = Internal.immutableCopyOf("userId", userId);
    this.score = score;
    this.remark = remark;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = Internal.copyOf("userId", userId);
    builder.score = score;
    builder.remark = remark;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBUserScoreModifyReq)) return false;
    PBUserScoreModifyReq o = (PBUserScoreModifyReq) other;
    // Unknown fields are compared first, so two requests with identical ids, score and remark
    // still differ if one carries extra unrecognised tags.
    return unknownFields().equals(o.unknownFields())
        && userId.equals(o.userId)
        && Internal.equals(score, o.score)
        && Internal.equals(remark, o.remark);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message where 0 means not yet computed; the fields
    // are final, so the cached value stays valid, and a hash that happens to be 0 is simply
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + userId.hashCode();
      result = result * 37 + (score != null ? score.hashCode() : 0);
      result = result * 37 + (remark != null ? remark.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!userId.isEmpty()) builder.append(", userId=").append(userId);
    if (score != null) builder.append(", score=").append(score);
    if (remark != null) builder.append(", remark=").append(remark);
    // Every part starts with a comma and space, and those first two characters are swapped for the
    // type name. With only score 1.5 set, ', score=1.5' becomes 'PBUserScoreModifyReq{score=1.5}',
    // and with nothing set the empty buffer becomes 'PBUserScoreModifyReq{}'.
    return builder.replace(0, 2, "PBUserScoreModifyReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBUserScoreModifyReq, Builder> {
    public List<Integer> userId;

    public Double score;

    public String remark;

    public Builder() {
      userId = Internal.newMutableList();
    }

    /**
     * 用户id list
     */
    public Builder userId(List<Integer> userId) {
      // Rejects lists holding null ids, then keeps the caller's list by reference, so edits the
      // caller makes to it before build() change the built ids.
      Internal.checkElementsNotNull(userId);
      this.userId = userId;
      return this;
    }

    /**
     * 修改值
     */
    public Builder score(Double score) {
      this.score = score;
      return this;
    }

    /**
     * 修改备注
     */
    public Builder remark(String remark) {
      this.remark = remark;
      return this;
    }

    @Override
    public PBUserScoreModifyReq build() {
      return new PBUserScoreModifyReq(userId, score, remark, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBUserScoreModifyReq extends ProtoAdapter<PBUserScoreModifyReq> {
    public ProtoAdapter_PBUserScoreModifyReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBUserScoreModifyReq.class);
    }

    @Override
    public int encodedSize(PBUserScoreModifyReq value) {
      // Must total exactly the bytes encode writes, using the same adapters and tags plus the raw
      // unknown-field bytes; a null score or remark and an empty id list add nothing.
      return ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.score)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.remark)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBUserScoreModifyReq value) throws IOException {
      ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.score);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.remark);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBUserScoreModifyReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 entry appends one id, keeping wire order and any duplicates; this depends
          // on the Builder constructor having created a mutable list. For tags 2 and 3 a later
          // occurrence overwrites an earlier one.
          case 1: builder.userId.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.score(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 3: builder.remark(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // The raw value is kept with its tag and encoding so encode can write it back
            // unchanged.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBUserScoreModifyReq redact(PBUserScoreModifyReq value) {
      Builder builder = value.newBuilder();
      // Redacting only drops the unknown fields; ids, score and remark come back as they were.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
