/*
 * Immutable Wire protobuf message asking to create a share, with a channel enum (tag 1), a uint32
 * type (tag 2), and entityId and extraParams strings (tags 3 and 4). Messages are made by the
 * constructors, by Builder.build or by ADAPTER.decode, and ADAPTER.encode serializes them. Null
 * fields count as absent and are not written. Unknown tags and unmapped channel numbers are stored
 * as unknown-field bytes, which travel with the message and take part in equals and hashCode.
 */
package com.braviro.framework.protos.share;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBCreateShareReq extends Message<PBCreateShareReq, PBCreateShareReq.Builder> {
  public static final ProtoAdapter<PBCreateShareReq> ADAPTER = new ProtoAdapter_PBCreateShareReq();

  private static final long serialVersionUID = 0L;

  /**
   * This and the other DEFAULT_ constants are only declared. Decode and build leave an absent
   * field null, so a request without tag 1 has channel null, not SHARE_MANUAL.
   */
  public static final PBShareChannel DEFAULT_CHANNEL = PBShareChannel.SHARE_MANUAL;

  public static final Integer DEFAULT_TYPE = 0;

  public static final String DEFAULT_ENTITYID = "";

  public static final String DEFAULT_EXTRAPARAMS = "";

  @WireField(
      tag = 1,
      adapter = "com.braviro.framework.protos.share.PBShareChannel#ADAPTER"
  )
  public final PBShareChannel channel;

  /**
   * A uint32 held in a signed Integer: wire values above Integer.MAX_VALUE read back as negative.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String entityId;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String extraParams;

  /**
   * Convenience form that creates the message with no unknown fields.
   */
  public PBCreateShareReq(PBShareChannel channel, Integer type, String entityId, String extraParams) {
    this(channel, type, entityId, extraParams, ByteString.EMPTY);
  }

  public PBCreateShareReq(PBShareChannel channel, Integer type, String entityId, String extraParams, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.channel = channel;
    this.type = type;
    this.entityId = entityId;
    this.extraParams = extraParams;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes into a fresh builder, so edits to the builder leave
    // this immutable message unchanged.
    Builder builder = new Builder();
    builder.channel = channel;
    builder.type = type;
    builder.entityId = entityId;
    builder.extraParams = extraParams;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBCreateShareReq)) return false;
    PBCreateShareReq o = (PBCreateShareReq) other;
    // The unknown bytes are compared first, then each of the four fields with null-aware equality.
    // A request equal in all fields but carrying an extra unknown tag is not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(channel, o.channel)
        && Internal.equals(type, o.type)
        && Internal.equals(entityId, o.entityId)
        && Internal.equals(extraParams, o.extraParams);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning "not computed", so a
    // hash that comes out as 0 is rebuilt on every call. It folds in the unknown bytes and then
    // the four fields in declaration order, multiplying by 37 at each step, and a null field
    // counts as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (channel != null ? channel.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (entityId != null ? entityId.hashCode() : 0);
      result = result * 37 + (extraParams != null ? extraParams.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (channel != null) builder.append(", channel=").append(channel);
    if (type != null) builder.append(", type=").append(type);
    if (entityId != null) builder.append(", entityId=").append(entityId);
    if (extraParams != null) builder.append(", extraParams=").append(extraParams);
    // Null fields are left out, but an empty string is printed, for example "entityId=". With
    // channel=SHARE_MANUAL and type=2 the buffer ", channel=SHARE_MANUAL, type=2" becomes
    // "PBCreateShareReq{channel=SHARE_MANUAL, type=2}".
    return builder.replace(0, 2, "PBCreateShareReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBCreateShareReq, Builder> {
    /**
     * The public fields may be set directly or through the chained setters. build reads them as
     * they stand when it is called.
     */
    public PBShareChannel channel;

    public Integer type;

    public String entityId;

    public String extraParams;

    public Builder() {
    }

    public Builder channel(PBShareChannel channel) {
      this.channel = channel;
      return this;
    }

    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    public Builder entityId(String entityId) {
      this.entityId = entityId;
      return this;
    }

    public Builder extraParams(String extraParams) {
      this.extraParams = extraParams;
      return this;
    }

    @Override
    public PBCreateShareReq build() {
      // Unknown fields added to this builder, for example by decode, are packed into the message
      // here.
      return new PBCreateShareReq(channel, type, entityId, extraParams, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBCreateShareReq extends ProtoAdapter<PBCreateShareReq> {
    ProtoAdapter_PBCreateShareReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBCreateShareReq.class);
    }

    @Override
    public int encodedSize(PBCreateShareReq value) {
      // Must match exactly what encode writes. A null field adds 0 bytes, and the unknown bytes
      // add their own length.
      return PBShareChannel.ADAPTER.encodedSizeWithTag(1, value.channel)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.entityId)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.extraParams)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBCreateShareReq value) throws IOException {
      PBShareChannel.ADAPTER.encodeWithTag(writer, 1, value.channel);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.entityId);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.extraParams);
      // Unknown bytes go after tags 1 to 4, so they survive a decode-and-encode round trip, though
      // they may end up in a different position.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBCreateShareReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be handed back to endMessage once nextTag returns -1, which marks the end
      // of this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.channel(PBShareChannel.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A channel number with no constant, for example 9, is saved as a varint unknown
              // field under tag 1 instead of aborting the decode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // A repeated tag overwrites the earlier value, so the last value read is kept.
          case 2: builder.type(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.entityId(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.extraParams(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read raw in its declared wire encoding and kept as an unknown
            // field.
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
    public PBCreateShareReq redact(PBCreateShareReq value) {
      // Only the unknown fields are stripped. All four known fields are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
