/*
 * Carries a user lookup request and converts it to and from protobuf bytes through the Wire
 * library. The request holds a union id, a platform, an open id, an open-id source and a
 * registration channel. Instances are immutable. To change one, newBuilder() copies every field
 * and the preserved unknown bytes into a mutable Builder, and build() makes a fresh message. The
 * nested adapter held in ADAPTER does the sizing, encoding, decoding and redaction, and both
 * constructors hand that adapter to the Message base class.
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

public final class PBUserGetByUnionReq extends Message<PBUserGetByUnionReq, PBUserGetByUnionReq.Builder> {
  /**
   * Shared codec for this message; the constructor passes it to the base class, so encoding any
   * instance routes through it.
   */
  public static final ProtoAdapter<PBUserGetByUnionReq> ADAPTER = new ProtoAdapter_PBUserGetByUnionReq();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the constructors or by build(); a field left unset
   * stays null and is left out of the encoded bytes.
   */
  public static final PBPlatform DEFAULT_PLATFORM = PBPlatform.WECHAT;

  public static final PBOpenIdSource DEFAULT_TYPE = PBOpenIdSource.MP_LEISAI_MAIN;

  public static final PBUserRegisterChannelType DEFAULT_REGISTERCHANNEL = PBUserRegisterChannelType.UCT_APP;

  public static final String DEFAULT_UNIONID = "";

  public static final String DEFAULT_OPENID = "";

  /**
   * Each tag number here must match the tag used in encodedSize, encode and decode below; changing
   * one without the others breaks compatibility with already encoded data.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String unionId;

  @WireField(
      adapter = "com.braviro.as.protos.user.PBPlatform#ADAPTER",
      tag = 2
  )
  public final PBPlatform platform;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String openId;

  @WireField(
      adapter = "com.braviro.as.protos.user.PBOpenIdSource#ADAPTER",
      tag = 4
  )
  public final PBOpenIdSource type;

  @WireField(
      adapter = "com.braviro.as.protos.user.PBUserRegisterChannelType#ADAPTER",
      tag = 5
  )
  public final PBUserRegisterChannelType registerChannel;

  public PBUserGetByUnionReq(String unionId, PBPlatform platform, String openId, PBOpenIdSource type, PBUserRegisterChannelType registerChannel) {
    this(unionId, platform, openId, type, registerChannel, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of fields this class does not recognise, so they survive a
   * decode-then-encode round trip.
   */
  public PBUserGetByUnionReq(String unionId, PBPlatform platform, String openId, PBOpenIdSource type, PBUserRegisterChannelType registerChannel, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.unionId = unionId;
    this.platform = platform;
    this.openId = openId;
    this.type = type;
    this.registerChannel = registerChannel;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.unionId = unionId;
    builder.platform = platform;
    builder.openId = openId;
    builder.type = type;
    builder.registerChannel = registerChannel;
    // Copying the unknown bytes keeps them when a message is rebuilt from a modified builder.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBUserGetByUnionReq)) return false;
    PBUserGetByUnionReq o = (PBUserGetByUnionReq) other;
    // Unknown bytes take part in equality, so two messages with identical named fields but
    // different unrecognised data are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(unionId, o.unionId)
        && Internal.equals(platform, o.platform)
        && Internal.equals(openId, o.openId)
        && Internal.equals(type, o.type)
        && Internal.equals(registerChannel, o.registerChannel);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field inherited from Message, where 0 means not yet computed; a message
    // whose hash really works out to 0 recomputes on every call. Null fields contribute 0 to the
    // multiply-by-37 chain.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (unionId != null ? unionId.hashCode() : 0);
      result = result * 37 + (platform != null ? platform.hashCode() : 0);
      result = result * 37 + (openId != null ? openId.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (registerChannel != null ? registerChannel.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (unionId != null) builder.append(", unionId=").append(unionId);
    if (platform != null) builder.append(", platform=").append(platform);
    if (openId != null) builder.append(", openId=").append(openId);
    if (type != null) builder.append(", type=").append(type);
    if (registerChannel != null) builder.append(", registerChannel=").append(registerChannel);
    // Each set field is appended with a leading comma and space, and the first two characters are
    // then swapped for the class prefix. With only platform set, ", platform=WECHAT" becomes
    // "PBUserGetByUnionReq{platform=WECHAT}". With nothing set the result is
    // "PBUserGetByUnionReq{}".
    return builder.replace(0, 2, "PBUserGetByUnionReq{").append('}').toString();
  }

  static final class ProtoAdapter_PBUserGetByUnionReq extends ProtoAdapter<PBUserGetByUnionReq> {
    public ProtoAdapter_PBUserGetByUnionReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBUserGetByUnionReq.class);
    }

    @Override
    public int encodedSize(PBUserGetByUnionReq value) {
      // A null field adds 0 here, just as encode writes nothing for it. This sum must equal the
      // bytes encode writes, because it serves as the length prefix when the message is nested in
      // another.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.unionId)
          + PBPlatform.ADAPTER.encodedSizeWithTag(2, value.platform)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.openId)
          + PBOpenIdSource.ADAPTER.encodedSizeWithTag(4, value.type)
          + PBUserRegisterChannelType.ADAPTER.encodedSizeWithTag(5, value.registerChannel)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBUserGetByUnionReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.unionId);
      PBPlatform.ADAPTER.encodeWithTag(writer, 2, value.platform);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.openId);
      PBOpenIdSource.ADAPTER.encodeWithTag(writer, 4, value.type);
      PBUserRegisterChannelType.ADAPTER.encodeWithTag(writer, 5, value.registerChannel);
      // Unrecognised fields are appended after the known ones, in the order they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBUserGetByUnionReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage once nextTag returns -1, which
      // marks the end of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen more than once overwrites the earlier value, so the last occurrence wins.
          case 1: builder.unionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            // An enum number with no matching constant raises EnumConstantNotFoundException.
            // Instead of failing, the raw number is kept as an unknown varint field, so it is
            // written back out on re-encode while the typed field stays null.
            try {
              builder.platform(PBPlatform.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.openId(ProtoAdapter.STRING.decode(reader)); break;
          case 4: {
            try {
              builder.type(PBOpenIdSource.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: {
            try {
              builder.registerChannel(PBUserRegisterChannelType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Tags with no case are read with the raw adapter for their wire type and kept as
            // unknown fields.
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
    public PBUserGetByUnionReq redact(PBUserGetByUnionReq value) {
      // No named field here is redacted, so redaction only drops the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Builder fields are public and mutable; build() checks none of them and accepts null for any
   * field.
   */
  public static final class Builder extends Message.Builder<PBUserGetByUnionReq, Builder> {
    public String unionId;

    public PBPlatform platform;

    public String openId;

    public PBOpenIdSource type;

    public PBUserRegisterChannelType registerChannel;

    public Builder() {
    }

    public Builder unionId(String unionId) {
      this.unionId = unionId;
      return this;
    }

    public Builder platform(PBPlatform platform) {
      this.platform = platform;
      return this;
    }

    public Builder openId(String openId) {
      this.openId = openId;
      return this;
    }

    public Builder type(PBOpenIdSource type) {
      this.type = type;
      return this;
    }

    public Builder registerChannel(PBUserRegisterChannelType registerChannel) {
      this.registerChannel = registerChannel;
      return this;
    }

    @Override
    public PBUserGetByUnionReq build() {
      return new PBUserGetByUnionReq(unionId, platform, openId, type, registerChannel, super.buildUnknownFields());
    }
  }
}
