/*
 * Defines the login request as an immutable Wire message that carries either a mobile login (area
 * code, number and verification code) or a third-party login (union id and platform), plus the
 * registration channel. Callers build it through the Builder or a constructor. ADAPTER writes it
 * with encode, after encodedSize has sized it, and reads it back with decode, which fills a
 * Builder tag by tag and then builds. Tags with no matching field, and enum numbers this code does
 * not know, are kept as unknown bytes so re-encoding carries them through.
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

/**
 * 登录请求(手机/第三方平台登录)
 */
public final class PBUserLoginReq extends Message<PBUserLoginReq, PBUserLoginReq.Builder> {
  public static final ProtoAdapter<PBUserLoginReq> ADAPTER = new ProtoAdapter_PBUserLoginReq();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors, the builder and the decoder never apply the DEFAULT_ constants: an unset or
   * absent field stays null, so a caller that needs a fallback must read these constants itself.
   */
  public static final String DEFAULT_MOBILECODE = "";

  public static final String DEFAULT_MOBILE = "";

  public static final String DEFAULT_VALIDCODE = "";

  public static final String DEFAULT_UNIONID = "";

  public static final PBPlatform DEFAULT_PLATFORM = PBPlatform.WECHAT;

  public static final PBUserRegisterChannelType DEFAULT_REGISTERCHANNEL = PBUserRegisterChannelType.UCT_APP;

  /**
   * 区号
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mobileCode;

  /**
   * 手机号
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mobile;

  /**
   * 验证码
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String validCode;

  /**
   * 第三方平台的联合id
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String unionId;

  /**
   * 登录平台
   */
  @WireField(
      tag = 6,
      adapter = "com.braviro.as.protos.user.PBPlatform#ADAPTER"
  )
  public final PBPlatform platform;

  /**
   * 注册渠道
   */
  @WireField(
      tag = 7,
      adapter = "com.braviro.as.protos.user.PBUserRegisterChannelType#ADAPTER"
  )
  public final PBUserRegisterChannelType registerChannel;

  public PBUserLoginReq(String mobileCode, String mobile, String validCode, String unionId,
      PBPlatform platform, PBUserRegisterChannelType registerChannel) {
    this(mobileCode, mobile, validCode, unionId, platform, registerChannel, ByteString.EMPTY);
  }

  /**
   * Stores every value as given, including null; unknownFields holds the raw bytes of tags this
   * class has no member for, and encode appends them after the known fields.
   */
  public PBUserLoginReq(String mobileCode, String mobile, String validCode, String unionId,
      PBPlatform platform, PBUserRegisterChannelType registerChannel, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.mobileCode = mobileCode;
    this.mobile = mobile;
    this.validCode = validCode;
    this.unionId = unionId;
    this.platform = platform;
    this.registerChannel = registerChannel;
  }

  /**
   * Copies every field and the unknown bytes into a fresh Builder, so a caller can change one
   * value and build a new message while this one stays unchanged.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.mobileCode = mobileCode;
    builder.mobile = mobile;
    builder.validCode = validCode;
    builder.unionId = unionId;
    builder.platform = platform;
    builder.registerChannel = registerChannel;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields take part in equality, so two requests with the same six values but different
   * unrecognised bytes are not equal; Internal.equals treats two nulls as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBUserLoginReq)) return false;
    PBUserLoginReq o = (PBUserLoginReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(mobileCode, o.mobileCode)
        && Internal.equals(mobile, o.mobile)
        && Internal.equals(validCode, o.validCode)
        && Internal.equals(unionId, o.unionId)
        && Internal.equals(platform, o.platform)
        && Internal.equals(registerChannel, o.registerChannel);
  }

  /**
   * Caches the hash in the inherited hashCode field, with 0 meaning not yet computed; a hash that
   * really comes out as 0 is recomputed on each call, which gives the same answer because the
   * fields are final.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (mobileCode != null ? mobileCode.hashCode() : 0);
      result = result * 37 + (mobile != null ? mobile.hashCode() : 0);
      result = result * 37 + (validCode != null ? validCode.hashCode() : 0);
      result = result * 37 + (unionId != null ? unionId.hashCode() : 0);
      result = result * 37 + (platform != null ? platform.hashCode() : 0);
      result = result * 37 + (registerChannel != null ? registerChannel.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Lists only non-null fields, each with a leading comma; replace(0, 2, ...) swaps the first
   * comma and space for the class name, and when every field is null the empty builder still
   * yields PBUserLoginReq{}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (mobileCode != null) builder.append(", mobileCode=").append(mobileCode);
    if (mobile != null) builder.append(", mobile=").append(mobile);
    if (validCode != null) builder.append(", validCode=").append(validCode);
    if (unionId != null) builder.append(", unionId=").append(unionId);
    if (platform != null) builder.append(", platform=").append(platform);
    if (registerChannel != null) builder.append(", registerChannel=").append(registerChannel);
    return builder.replace(0, 2, "PBUserLoginReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBUserLoginReq, Builder> {
    public String mobileCode;

    public String mobile;

    public String validCode;

    public String unionId;

    public PBPlatform platform;

    public PBUserRegisterChannelType registerChannel;

    /**
     * 区号
     */
    public Builder mobileCode(String mobileCode) {
      this.mobileCode = mobileCode;
      return this;
    }

    /**
     * 手机号
     */
    public Builder mobile(String mobile) {
      this.mobile = mobile;
      return this;
    }

    /**
     * 验证码
     */
    public Builder validCode(String validCode) {
      this.validCode = validCode;
      return this;
    }

    /**
     * 第三方平台的联合id
     */
    public Builder unionId(String unionId) {
      this.unionId = unionId;
      return this;
    }

    /**
     * 登录平台
     */
    public Builder platform(PBPlatform platform) {
      this.platform = platform;
      return this;
    }

    /**
     * 注册渠道
     */
    public Builder registerChannel(PBUserRegisterChannelType registerChannel) {
      this.registerChannel = registerChannel;
      return this;
    }

    @Override
    public PBUserLoginReq build() {
      // Gathers the unknown fields added through addUnknownField or addUnknownFields, so the
      // unknown-field branches in decode survive into the built message.
      return new PBUserLoginReq(mobileCode, mobile, validCode, unionId, platform, registerChannel, super.buildUnknownFields());
    }
  }

  /**
   * Reads and writes the message as a length-delimited protobuf body; encodedSize and encode must
   * visit the same fields with the same tags so the computed size matches the bytes written.
   */
  static final class ProtoAdapter_PBUserLoginReq extends ProtoAdapter<PBUserLoginReq> {
    public ProtoAdapter_PBUserLoginReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBUserLoginReq.class);
    }

    @Override
    public int encodedSize(PBUserLoginReq value) {
      // Each term is zero for a null field; for example, an 11-character ASCII mobile under tag 2
      // costs 13 bytes: one tag byte, one length byte and eleven data bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.mobileCode)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.mobile)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.validCode)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.unionId)
          + PBPlatform.ADAPTER.encodedSizeWithTag(6, value.platform)
          + PBUserRegisterChannelType.ADAPTER.encodedSizeWithTag(7, value.registerChannel)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBUserLoginReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mobileCode);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mobile);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.validCode);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.unionId);
      PBPlatform.ADAPTER.encodeWithTag(writer, 6, value.platform);
      PBUserRegisterChannelType.ADAPTER.encodeWithTag(writer, 7, value.registerChannel);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBUserLoginReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes started by beginMessage are used up; a tag that appears
      // twice is set twice, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.mobileCode(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.mobile(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.validCode(ProtoAdapter.STRING.decode(reader)); break;
          // Tag 4 has no case, so like any other unlisted tag it falls to the default branch and
          // is kept as an unknown field.
          case 5: builder.unionId(ProtoAdapter.STRING.decode(reader)); break;
          case 6: {
            try {
              builder.platform(PBPlatform.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: {
            try {
              builder.registerChannel(PBUserRegisterChannelType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Peeks the wire type, reads the value with the raw adapter for that encoding and
            // stores it, so encode can emit the bytes again.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Returns a copy without the unknown fields; every declared field, including validCode, is
     * kept as it is.
     */
    @Override
    public PBUserLoginReq redact(PBUserLoginReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
