/*
 * Holds an immutable request with two optional unsigned 32-bit ids, a location id at tag 1 and a
 * user id at tag 2, on the Wire protobuf runtime. Instances come from the constructors or the
 * nested Builder, and newBuilder copies one back into a Builder for changes. The nested adapter
 * encodes instances to bytes and decodes them back through a Builder. Any unrecognized tags are
 * kept as unknown fields and written out again on encode.
 */
package com.braviro.as.protos.community;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBCommunityGetByLocationReq extends Message<PBCommunityGetByLocationReq, PBCommunityGetByLocationReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBCommunityGetByLocationReq> ADAPTER = new ProtoAdapter_PBCommunityGetByLocationReq();

  /**
   * The constructors never substitute these defaults, so a field that was not set, or was not
   * present on the wire, stays null rather than 0.
   */
  public static final Integer DEFAULT_LOCATIONID = 0;

  public static final Integer DEFAULT_USERID = 0;

  /**
   * Held as a Java Integer, so unsigned values above 2147483647 read back as negative numbers.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer locationId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  public PBCommunityGetByLocationReq(Integer locationId, Integer userId) {
    this(locationId, userId, ByteString.EMPTY);
  }

  public PBCommunityGetByLocationReq(Integer locationId, Integer userId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.locationId = locationId;
    this.userId = userId;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.locationId = locationId;
    builder.userId = userId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBCommunityGetByLocationReq)) return false;
    PBCommunityGetByLocationReq o = (PBCommunityGetByLocationReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(locationId, o.locationId)
        && Internal.equals(userId, o.userId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (locationId != null ? locationId.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (locationId != null) builder.append(", locationId=").append(locationId);
    if (userId != null) builder.append(", userId=").append(userId);
    // Each present field is appended with a leading ", ", and the first two characters are then
    // replaced by the prefix. So locationId=5 and userId=7 give
    // "PBCommunityGetByLocationReq{locationId=5, userId=7}", while with both null the empty buffer
    // becomes "PBCommunityGetByLocationReq{}".
    return builder.replace(0, 2, "PBCommunityGetByLocationReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBCommunityGetByLocationReq, Builder> {
    public Integer locationId;

    public Integer userId;

    public Builder locationId(Integer locationId) {
      this.locationId = locationId;
      return this;
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    @Override
    public PBCommunityGetByLocationReq build() {
      return new PBCommunityGetByLocationReq(locationId, userId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBCommunityGetByLocationReq extends ProtoAdapter<PBCommunityGetByLocationReq> {
    public ProtoAdapter_PBCommunityGetByLocationReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBCommunityGetByLocationReq.class);
    }

    @Override
    public int encodedSize(PBCommunityGetByLocationReq value) {
      // A null field adds 0 bytes. With locationId=5 and userId=300 this is 2 bytes (a tag plus
      // one varint byte) plus 3 bytes (a tag plus two varint bytes), 5 in all before unknown
      // fields.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.locationId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.userId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBCommunityGetByLocationReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.locationId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.userId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBCommunityGetByLocationReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up; a tag seen twice leaves the
      // later value in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.locationId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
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
    public PBCommunityGetByLocationReq redact(PBCommunityGetByLocationReq value) {
      // No field is marked for redaction, so the copy keeps both ids and drops only the unknown
      // fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
