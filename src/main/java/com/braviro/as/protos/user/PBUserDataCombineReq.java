/*
 * Carries three unsigned 32-bit user IDs as an immutable Wire protobuf message. It is built
 * through a constructor or through Builder.build(). The shared ADAPTER sizes, writes and reads
 * tags 1, 2 and 3 in that order. Tags it does not know are kept as unknownFields bytes, which
 * newBuilder copies and encode writes back.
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

public final class PBUserDataCombineReq extends Message<PBUserDataCombineReq, PBUserDataCombineReq.Builder> {
  public static final ProtoAdapter<PBUserDataCombineReq> ADAPTER = new ProtoAdapter_PBUserDataCombineReq();

  private static final long serialVersionUID = 0L;

  /**
   * None of the three DEFAULT_ values is applied by the constructors, the Builder or decode, so an
   * ID missing from the wire stays null rather than becoming 0.
   */
  public static final Integer DEFAULT_FROMUSERID = 0;

  public static final Integer DEFAULT_TOUSERID = 0;

  public static final Integer DEFAULT_OPERATEUSERID = 0;

  /**
   * The uint32 bits are held in a signed Integer, so an ID above Integer.MAX_VALUE reads back
   * negative: 4294967295 is seen here as -1.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer fromUserId;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer toUserId;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer operateUserId;

  public PBUserDataCombineReq(Integer fromUserId, Integer toUserId, Integer operateUserId) {
    this(fromUserId, toUserId, operateUserId, ByteString.EMPTY);
  }

  public PBUserDataCombineReq(Integer fromUserId, Integer toUserId, Integer operateUserId,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.fromUserId = fromUserId;
    this.toUserId = toUserId;
    this.operateUserId = operateUserId;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes, so calling build() on an untouched builder yields
    // a message equal to this one.
    Builder builder = new Builder();
    builder.fromUserId = fromUserId;
    builder.toUserId = toUserId;
    builder.operateUserId = operateUserId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBUserDataCombineReq)) return false;
    PBUserDataCombineReq o = (PBUserDataCombineReq) other;
    // Unknown-field bytes take part in equality, so two messages with the same three IDs but
    // different extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(fromUserId, o.fromUserId)
        && Internal.equals(toUserId, o.toUserId)
        && Internal.equals(operateUserId, o.operateUserId);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (fromUserId != null ? fromUserId.hashCode() : 0);
      result = result * 37 + (toUserId != null ? toUserId.hashCode() : 0);
      result = result * 37 + (operateUserId != null ? operateUserId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (fromUserId != null) builder.append(", fromUserId=").append(fromUserId);
    if (toUserId != null) builder.append(", toUserId=").append(toUserId);
    if (operateUserId != null) builder.append(", operateUserId=").append(operateUserId);
    // Each present field adds a leading ", " and the replace swaps the first one for the class
    // name. With only toUserId=7 set this gives PBUserDataCombineReq{toUserId=7}, and with nothing
    // set the empty buffer becomes PBUserDataCombineReq{}.
    return builder.replace(0, 2, "PBUserDataCombineReq{").append('}').toString();
  }

  static final class ProtoAdapter_PBUserDataCombineReq extends ProtoAdapter<PBUserDataCombineReq> {
    public ProtoAdapter_PBUserDataCombineReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBUserDataCombineReq.class);
    }

    @Override
    public int encodedSize(PBUserDataCombineReq value) {
      // A null ID adds 0 bytes. A set ID costs a one-byte key plus its varint, so fromUserId=5
      // adds 2 bytes and fromUserId=300 adds 3.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.fromUserId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.toUserId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.operateUserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBUserDataCombineReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.fromUserId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.toUserId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.operateUserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBUserDataCombineReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, and a tag seen twice overwrites the
      // earlier value in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.fromUserId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.toUserId(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.operateUserId(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and stored
            // rather than dropped.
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
    public PBUserDataCombineReq redact(PBUserDataCombineReq value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed, and all three IDs are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBUserDataCombineReq, Builder> {
    public Integer fromUserId;

    public Integer toUserId;

    public Integer operateUserId;

    public Builder fromUserId(Integer fromUserId) {
      this.fromUserId = fromUserId;
      return this;
    }

    public Builder toUserId(Integer toUserId) {
      this.toUserId = toUserId;
      return this;
    }

    public Builder operateUserId(Integer operateUserId) {
      this.operateUserId = operateUserId;
      return this;
    }

    @Override
    public PBUserDataCombineReq build() {
      // No field is required, so any ID left unset stays null in the built message.
      return new PBUserDataCombineReq(fromUserId, toUserId, operateUserId, super.buildUnknownFields());
    }
  }
}
