/*
 * Immutable protobuf message carrying two unsigned 32-bit ids under tags 1 and 3. It is assembled
 * through the nested Builder and turned to and from bytes by the shared ADAPTER. Decoding reads
 * tags into a Builder and calls build. Unrecognised tags are kept as raw unknown bytes, so a
 * decode followed by an encode writes them back. newBuilder copies a message's fields and unknown
 * bytes into a fresh Builder, and redact starts from that copy.
 */
package com.braviro.as.protos.activity;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBDeleteActivityReq extends Message<PBDeleteActivityReq, PBDeleteActivityReq.Builder> {
  public static final ProtoAdapter<PBDeleteActivityReq> ADAPTER = new ProtoAdapter_PBDeleteActivityReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_USERID = 0;

  public static final Integer DEFAULT_ACTIVITYID = 0;

  /**
   * Sent as UINT32 but held in a Java Integer, so ids above 2147483647 read back as negative
   * numbers. Null means the field is absent, and it is left out when encoding.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer userId;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer activityId;

  public PBDeleteActivityReq(Integer userId, Integer activityId) {
    this(userId, activityId, ByteString.EMPTY);
  }

  /**
   * The other constructor and build() both end here; ByteString.EMPTY stands for no unknown
   * fields.
   */
  public PBDeleteActivityReq(Integer userId, Integer activityId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.activityId = activityId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.activityId = activityId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBDeleteActivityReq)) return false;
    PBDeleteActivityReq o = (PBDeleteActivityReq) other;
    // Unknown bytes take part, so two requests with equal ids but different unrecognised fields
    // are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(activityId, o.activityId);
  }

  @Override
  public int hashCode() {
    // Cached in the hashCode field inherited from Message. Zero doubles as not-yet-computed, so a
    // message whose hash really is 0 recomputes it on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (activityId != null ? activityId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (activityId != null) builder.append(", activityId=").append(activityId);
    // Each present field adds a leading ", ", and replacing the first two characters turns that
    // into the prefix. For example, userId=5 and activityId=9 give PBDeleteActivityReq{userId=5,
    // activityId=9}. With both null the builder is empty and the result is PBDeleteActivityReq{}.
    return builder.replace(0, 2, "PBDeleteActivityReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBDeleteActivityReq, Builder> {
    public Integer userId;

    public Integer activityId;

    public Builder() {
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    public Builder activityId(Integer activityId) {
      this.activityId = activityId;
      return this;
    }

    @Override
    public PBDeleteActivityReq build() {
      return new PBDeleteActivityReq(userId, activityId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBDeleteActivityReq extends ProtoAdapter<PBDeleteActivityReq> {
    public ProtoAdapter_PBDeleteActivityReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDeleteActivityReq.class);
    }

    @Override
    public int encodedSize(PBDeleteActivityReq value) {
      // Must match what encode writes byte for byte. userId=5 costs a one-byte key plus one varint
      // byte, and activityId=300 costs a one-byte key plus two varint bytes, so 5 bytes before
      // unknown fields.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.activityId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDeleteActivityReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.activityId);
      // Unknown fields are written last, after the known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDeleteActivityReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage so the reader returns to the
      // enclosing message's bounds.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value through the setter, so the last occurrence
          // wins.
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.activityId(ProtoAdapter.UINT32.decode(reader)); break;
          // Unrecognised tag: its raw value is read by wire type and kept, so encode writes it
          // back rather than losing it.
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
    public PBDeleteActivityReq redact(PBDeleteActivityReq value) {
      Builder builder = value.newBuilder();
      // No field here is redacted, so redaction only drops the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
