/*
 * Defines the request message for fetching official ads: a repeated list of ad types plus an
 * optional city id and user id, serialized with Wire's protobuf runtime. Messages are immutable
 * and are built through a constructor or a Builder. ADAPTER writes tags 1 to 3 and then any
 * retained unknown bytes; decode rebuilds a Builder tag by tag and keeps anything it cannot map as
 * unknown fields.
 */
package com.braviro.as.protos.ad;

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

public final class PBGetOfficialAdListReq extends Message<PBGetOfficialAdListReq, PBGetOfficialAdListReq.Builder> {
  public static final ProtoAdapter<PBGetOfficialAdListReq> ADAPTER = new ProtoAdapter_PBGetOfficialAdListReq();

  private static final long serialVersionUID = 0L;

  /**
   * Only schema defaults: an absent cityLocationId or userId stays null on the message, so readers
   * apply these values themselves.
   */
  public static final Integer DEFAULT_CITYLOCATIONID = 0;

  public static final Integer DEFAULT_USERID = 0;

  /**
   * 广告类型
   */
  @WireField(
      tag = 1,
      label = WireField.Label.REPEATED,
      adapter = "com.braviro.as.protos.ad.PBInventoryType#ADAPTER"
  )
  public final List<PBInventoryType> types;

  /**
   * 城市Id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer cityLocationId;

  /**
   * 用户Id
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  public PBGetOfficialAdListReq(List<PBInventoryType> types, Integer cityLocationId, Integer userId) {
    this(types, cityLocationId, userId, ByteString.EMPTY);
  }

  public PBGetOfficialAdListReq(List<PBInventoryType> types, Integer cityLocationId, Integer userId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Storing an immutable copy means later edits to the caller's or the builder's list cannot
    // change this message.
    this.types = Internal.immutableCopyOf("types", types);
    this.cityLocationId = cityLocationId;
    this.userId = userId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy lets the builder append types without touching the original message.
    builder.types = Internal.copyOf("types", types);
    builder.cityLocationId = cityLocationId;
    builder.userId = userId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBGetOfficialAdListReq)) return false;
    PBGetOfficialAdListReq o = (PBGetOfficialAdListReq) other;
    // Retained unknown bytes count toward equality, so messages that differ only in unrecognised
    // data are not equal.
    return unknownFields().equals(o.unknownFields())
        && types.equals(o.types)
        && Internal.equals(cityLocationId, o.cityLocationId)
        && Internal.equals(userId, o.userId);
  }

  @Override
  public int hashCode() {
    // The cached value 0 doubles as "not computed", so the hash is worked out on the first call
    // and reused on later ones.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + types.hashCode();
      result = result * 37 + (cityLocationId != null ? cityLocationId.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!types.isEmpty()) builder.append(", types=").append(types);
    if (cityLocationId != null) builder.append(", cityLocationId=").append(cityLocationId);
    if (userId != null) builder.append(", userId=").append(userId);
    // Every appended field starts with ", ", which replace(0, 2, ...) turns into the opening
    // brace; for example, only userId=7 gives PBGetOfficialAdListReq{userId=7}.
    return builder.replace(0, 2, "PBGetOfficialAdListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBGetOfficialAdListReq, Builder> {
    public List<PBInventoryType> types;

    public Integer cityLocationId;

    public Integer userId;

    public Builder() {
      types = Internal.newMutableList();
    }

    /**
     * 广告类型
     */
    public Builder types(List<PBInventoryType> types) {
      // Null elements are refused here, but the list is kept by reference, so the caller should
      // not keep changing it.
      Internal.checkElementsNotNull(types);
      this.types = types;
      return this;
    }

    /**
     * 城市Id
     */
    public Builder cityLocationId(Integer cityLocationId) {
      this.cityLocationId = cityLocationId;
      return this;
    }

    /**
     * 用户Id
     */
    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    @Override
    public PBGetOfficialAdListReq build() {
      // buildUnknownFields folds the unknown fields gathered during decoding into the new message.
      return new PBGetOfficialAdListReq(types, cityLocationId, userId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBGetOfficialAdListReq extends ProtoAdapter<PBGetOfficialAdListReq> {
    public ProtoAdapter_PBGetOfficialAdListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBGetOfficialAdListReq.class);
    }

    @Override
    public int encodedSize(PBGetOfficialAdListReq value) {
      // The field set and tags must stay in step with encode; a mismatch would write a wrong
      // length prefix for this message.
      return PBInventoryType.ADAPTER.asRepeated().encodedSizeWithTag(1, value.types)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.cityLocationId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.userId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBGetOfficialAdListReq value) throws IOException {
      PBInventoryType.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.types);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.cityLocationId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.userId);
      // Unknown fields go out after the known tags, which preserves data from newer schemas.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBGetOfficialAdListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag signals the end with -1; for a scalar tag seen twice, the last
      // value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.types.add(PBInventoryType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognised inventory-type number is not added to types; it is kept as a
              // varint unknown field under tag 1 and written back out on encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // A uint32 above Integer.MAX_VALUE wraps into a negative Integer, so 4294967295 becomes
          // -1.
          case 2: builder.cityLocationId(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Fields this schema does not know are read by their wire type and saved under their
            // original tag.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage uses the token to check that the reader stopped exactly at the end of this
      // message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBGetOfficialAdListReq redact(PBGetOfficialAdListReq value) {
      // Because no field is marked for redaction, redact keeps all known fields and only clears
      // the unknown ones.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
