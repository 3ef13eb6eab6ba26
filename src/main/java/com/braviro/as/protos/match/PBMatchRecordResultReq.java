/*
 * Carries a request to record a match result as an immutable Wire protobuf message. It holds the
 * requesting user's ID (field 1), the match content (field 2) and a flag for closing recording
 * (field 15). The Builder gathers the values and build() fixes them together with unrecognised
 * bytes. The nested adapter sizes, encodes and decodes the fields, and it hands the nested match
 * to PBMatch's adapter. Fields left null are not written and decode as null.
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

/**
 * 结果录制请求参数
 */
public final class PBMatchRecordResultReq extends Message<PBMatchRecordResultReq, PBMatchRecordResultReq.Builder> {
  public static final ProtoAdapter<PBMatchRecordResultReq> ADAPTER = new ProtoAdapter_PBMatchRecordResultReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_USERID = 0;

  /**
   * Proto default for isCloseRecord. If the field is absent, it stays null here and is not read as
   * false.
   */
  public static final Boolean DEFAULT_ISCLOSERECORD = false;

  /**
   * 请求用户ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  /**
   * 比赛内容
   */
  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.match.PBMatch#ADAPTER"
  )
  public final PBMatch match;

  /**
   * 是否关闭录制
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isCloseRecord;

  public PBMatchRecordResultReq(Integer userId, PBMatch match, Boolean isCloseRecord) {
    this(userId, match, isCloseRecord, ByteString.EMPTY);
  }

  /**
   * Unknown fields keep the raw bytes of tags other than 1, 2 and 15. This lets a decoded request
   * be re-encoded without losing data.
   */
  public PBMatchRecordResultReq(Integer userId, PBMatch match, Boolean isCloseRecord,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.match = match;
    this.isCloseRecord = isCloseRecord;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.match = match;
    builder.isCloseRecord = isCloseRecord;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBMatchRecordResultReq)) return false;
    PBMatchRecordResultReq o = (PBMatchRecordResultReq) other;
    // Unknown bytes take part in equality along with the user ID, the nested match and the flag.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(match, o.match)
        && Internal.equals(isCloseRecord, o.isCloseRecord);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited field, with 0 marking it not computed. The steps run in
    // field order, each multiplying by 37 before adding the next field's hash, or 0 for null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (match != null ? match.hashCode() : 0);
      result = result * 37 + (isCloseRecord != null ? isCloseRecord.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (match != null) builder.append(", match=").append(match);
    if (isCloseRecord != null) builder.append(", isCloseRecord=").append(isCloseRecord);
    // Replaces the first separator ", " with the class prefix. When every field is null, the empty
    // builder becomes PBMatchRecordResultReq{}.
    return builder.replace(0, 2, "PBMatchRecordResultReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBMatchRecordResultReq, Builder> {
    public Integer userId;

    public PBMatch match;

    public Boolean isCloseRecord;

    public Builder() {
    }

    /**
     * 请求用户ID
     */
    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    /**
     * 比赛内容
     */
    public Builder match(PBMatch match) {
      this.match = match;
      return this;
    }

    /**
     * 是否关闭录制
     */
    public Builder isCloseRecord(Boolean isCloseRecord) {
      this.isCloseRecord = isCloseRecord;
      return this;
    }

    @Override
    public PBMatchRecordResultReq build() {
      return new PBMatchRecordResultReq(userId, match, isCloseRecord, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBMatchRecordResultReq extends ProtoAdapter<PBMatchRecordResultReq> {
    public ProtoAdapter_PBMatchRecordResultReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBMatchRecordResultReq.class);
    }

    @Override
    public int encodedSize(PBMatchRecordResultReq value) {
      // Field 15 is the highest number that still fits a one-byte key: (15 << 3) | 0 = 120, which
      // is below 128. A present isCloseRecord therefore costs 2 bytes, the key plus one value
      // byte.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + PBMatch.ADAPTER.encodedSizeWithTag(2, value.match)
          + ProtoAdapter.BOOL.encodedSizeWithTag(15, value.isCloseRecord)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBMatchRecordResultReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      // Writes the nested match with its tag and a length prefix, followed by its own encoded
      // bytes. Nothing is written when the match is null.
      PBMatch.ADAPTER.encodeWithTag(writer, 2, value.match);
      ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.isCloseRecord);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBMatchRecordResultReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UINT32 decodes into a signed Integer, so user IDs above 2147483647 appear negative.
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          // A repeated tag 2 overwrites the earlier match rather than merging the two.
          case 2: builder.match(PBMatch.ADAPTER.decode(reader)); break;
          case 15: builder.isCloseRecord(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Reads the encoding of an unrecognised tag first, so its raw adapter skips exactly
            // that field's bytes while keeping them.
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
    public PBMatchRecordResultReq redact(PBMatchRecordResultReq value) {
      Builder builder = value.newBuilder();
      // Redacts the nested match with its own adapter before clearing the unknown fields here. The
      // user ID and flag pass through as they are.
      if (builder.match != null) builder.match = PBMatch.ADAPTER.redact(builder.match);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
