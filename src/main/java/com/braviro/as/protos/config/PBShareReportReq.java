/*
 * Carries a share report as a protocol-buffer message of three unsigned 32-bit numbers: userId,
 * shareType and platform. Values arrive through the Builder or
 * ProtoAdapter_PBShareReportReq.decode. Both paths reach the four-argument constructor, which also
 * keeps bytes for tags this class does not know. encode writes the three fields in tag order and
 * then those unknown bytes.
 */
package com.braviro.as.protos.config;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBShareReportReq extends Message<PBShareReportReq, PBShareReportReq.Builder> {
  public static final ProtoAdapter<PBShareReportReq> ADAPTER = new ProtoAdapter_PBShareReportReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults of 0 are informational only. An unset field stays null in both the constructor
   * and the builder, and null is written as nothing.
   */
  public static final Integer DEFAULT_USERID = 0;

  public static final Integer DEFAULT_SHARETYPE = 0;

  public static final Integer DEFAULT_PLATFORM = 0;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer userId;

  /**
   * shareType and platform are plain Integers, not enum types, so decode accepts any uint32 here
   * without mapping it to an enum constant.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer shareType;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer platform;

  public PBShareReportReq(Integer userId, Integer shareType, Integer platform) {
    this(userId, shareType, platform, ByteString.EMPTY);
  }

  public PBShareReportReq(Integer userId, Integer shareType, Integer platform, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.shareType = shareType;
    this.platform = platform;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.shareType = shareType;
    builder.platform = platform;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBShareReportReq)) return false;
    PBShareReportReq o = (PBShareReportReq) other;
    // Unknown-field bytes count too, so a decoded message holding an extra tag is not equal to one
    // built with the same three values.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(shareType, o.shareType)
        && Internal.equals(platform, o.platform);
  }

  @Override
  public int hashCode() {
    // Lazy cache in Message's hashCode field. A result of 0 looks the same as "not yet computed",
    // so it is recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (shareType != null ? shareType.hashCode() : 0);
      result = result * 37 + (platform != null ? platform.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (shareType != null) builder.append(", shareType=").append(shareType);
    if (platform != null) builder.append(", platform=").append(platform);
    // Drops the first ", " in favour of the prefix. userId 7 and platform 2 give
    // PBShareReportReq{userId=7, platform=2}, and all-null gives PBShareReportReq{}.
    return builder.replace(0, 2, "PBShareReportReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBShareReportReq, Builder> {
    public Integer userId;

    public Integer shareType;

    public Integer platform;

    public Builder() {
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    public Builder shareType(Integer shareType) {
      this.shareType = shareType;
      return this;
    }

    public Builder platform(Integer platform) {
      this.platform = platform;
      return this;
    }

    @Override
    public PBShareReportReq build() {
      return new PBShareReportReq(userId, shareType, platform, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBShareReportReq extends ProtoAdapter<PBShareReportReq> {
    public ProtoAdapter_PBShareReportReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBShareReportReq.class);
    }

    @Override
    public int encodedSize(PBShareReportReq value) {
      // Sizes follow varint length, and they must match what encode writes. For example, userId
      // 300 takes 1 tag byte plus 2 value bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.shareType)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.platform)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBShareReportReq value) throws IOException {
      // Unsigned on the wire: a negative Integer is written as its unsigned 32-bit pattern, and a
      // value of 2^31 or more decodes back as a negative int.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.shareType);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.platform);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBShareReportReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // Reads tags until nextTag returns -1 at the end of this message. A repeated tag keeps the
      // last value, because each setter just assigns.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.shareType(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.platform(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unrecognized tags are decoded with the raw adapter for their wire type and stored,
            // so re-encoding keeps them after the three known fields.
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
    public PBShareReportReq redact(PBShareReportReq value) {
      // Only unknown fields are cleared. The known fields are not marked redacted, so all three
      // are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
