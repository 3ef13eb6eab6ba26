/*
 * Defines an immutable protobuf message for a verification-code request, carrying mobileCode
 * (string, tag 1), mobile (string, tag 2) and validCodeType (uint32, tag 3). A Builder or the
 * nested ADAPTER's decode produces instances, and the same adapter computes the size, writes bytes
 * and redacts. Unrecognised tags survive a decode as unknownFields and are re-emitted after the
 * known fields, and newBuilder carries them into the copy. validCodeType is held as a plain
 * Integer, not as a PBValidCodeType, so any uint32 value is accepted.
 */
package com.braviro.as.protos.user;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBValidCodeReq extends Message<PBValidCodeReq, PBValidCodeReq.Builder> {
  public static final ProtoAdapter<PBValidCodeReq> ADAPTER = new ProtoAdapter_PBValidCodeReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are public constants that callers can compare with. The constructors and build
   * store null for unset fields rather than these values.
   */
  public static final String DEFAULT_MOBILECODE = "";

  public static final String DEFAULT_MOBILE = "";

  public static final Integer DEFAULT_VALIDCODETYPE = 0;

  /**
   * 手机区号
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mobileCode;

  /**
   * 手机号码
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mobile;

  /**
   * 验证码类型
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer validCodeType;

  public PBValidCodeReq(String mobileCode, String mobile, Integer validCodeType) {
    this(mobileCode, mobile, validCodeType, ByteString.EMPTY);
  }

  public PBValidCodeReq(String mobileCode, String mobile, Integer validCodeType,
      ByteString unknownFields) {
    // The adapter and unknown bytes go to the base message first, and the three field assignments
    // follow.
    super(ADAPTER, unknownFields);
    this.mobileCode = mobileCode;
    this.mobile = mobile;
    this.validCodeType = validCodeType;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.mobileCode = mobileCode;
    builder.mobile = mobile;
    builder.validCodeType = validCodeType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBValidCodeReq)) return false;
    PBValidCodeReq o = (PBValidCodeReq) other;
    // Comparing unknownFields first means a message that still holds extra decoded bytes is not
    // equal to one built from the same three values.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(mobileCode, o.mobileCode)
        && Internal.equals(mobile, o.mobile)
        && Internal.equals(validCodeType, o.validCodeType);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Each field folds in as result*37 + its hash, with 0 for null. For example, with
      // unknown-field hash h and only validCodeType 2 set, the result is ((h*37+0)*37+0)*37+2.
      result = unknownFields().hashCode();
      result = result * 37 + (mobileCode != null ? mobileCode.hashCode() : 0);
      result = result * 37 + (mobile != null ? mobile.hashCode() : 0);
      result = result * 37 + (validCodeType != null ? validCodeType.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (mobileCode != null) builder.append(", mobileCode=").append(mobileCode);
    if (mobile != null) builder.append(", mobile=").append(mobile);
    if (validCodeType != null) builder.append(", validCodeType=").append(validCodeType);
    // Only non-null fields appear. mobile="1" alone renders as "PBValidCodeReq{mobile=1}".
    return builder.replace(0, 2, "PBValidCodeReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBValidCodeReq, Builder> {
    public String mobileCode;

    public String mobile;

    public Integer validCodeType;

    public Builder() {
    }

    /**
     * 手机区号
     */
    public Builder mobileCode(String mobileCode) {
      this.mobileCode = mobileCode;
      return this;
    }

    /**
     * 手机号码
     */
    public Builder mobile(String mobile) {
      this.mobile = mobile;
      return this;
    }

    /**
     * 验证码类型
     */
    public Builder validCodeType(Integer validCodeType) {
      this.validCodeType = validCodeType;
      return this;
    }

    @Override
    public PBValidCodeReq build() {
      // Nothing is validated here, so any mix of null fields builds.
      return new PBValidCodeReq(mobileCode, mobile, validCodeType, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBValidCodeReq extends ProtoAdapter<PBValidCodeReq> {
    public ProtoAdapter_PBValidCodeReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBValidCodeReq.class);
    }

    @Override
    public int encodedSize(PBValidCodeReq value) {
      // Null strings and a null Integer each add 0. The total must equal what encode writes,
      // because it becomes the length prefix when this message is nested.
      return STRING.encodedSizeWithTag(1, value.mobileCode)
          + STRING.encodedSizeWithTag(2, value.mobile)
          + UINT32.encodedSizeWithTag(3, value.validCodeType)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBValidCodeReq value) throws IOException {
      STRING.encodeWithTag(writer, 1, value.mobileCode);
      STRING.encodeWithTag(writer, 2, value.mobile);
      UINT32.encodeWithTag(writer, 3, value.validCodeType);
      // Fields are written in tag order 1, 2, 3 and then the raw unknown bytes, matching the sum
      // in encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBValidCodeReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Fields may arrive in any order. A repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.mobileCode(STRING.decode(reader)); break;
          case 2: builder.mobile(STRING.decode(reader)); break;
          case 3: builder.validCodeType(UINT32.decode(reader)); break;
          default: {
            // Each unknown field is read with its wire type's raw adapter so decoding can move
            // past it, then kept for a later encode.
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
    public PBValidCodeReq redact(PBValidCodeReq value) {
      // None of the three fields is marked for redaction, so the copy keeps them and only the
      // unknown bytes are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
