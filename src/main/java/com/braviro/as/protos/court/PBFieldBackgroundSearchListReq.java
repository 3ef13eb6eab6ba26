/*
 * Immutable Wire protobuf message for a paged background search request, with seven optional
 * fields carried on tags 1 to 6 and 20. Callers fill a Builder and call build(), or use a
 * constructor. The nested adapter turns a message into bytes, and on decode it parses the bytes
 * into a fresh Builder. Tags the class does not know, and enum numbers it cannot map, are kept as
 * unknown bytes, so a decode followed by an encode passes them on. Equality, the hash and the
 * encoded size all include those unknown bytes.
 */
package com.braviro.as.protos.court;

import com.braviro.framework.protos.PBPagePara;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBFieldBackgroundSearchListReq extends Message<PBFieldBackgroundSearchListReq, PBFieldBackgroundSearchListReq.Builder> {
  public static final ProtoAdapter<PBFieldBackgroundSearchListReq> ADAPTER = new ProtoAdapter_PBFieldBackgroundSearchListReq();

  private static final long serialVersionUID = 0L;

  /**
   * Proto defaults for the fields. The shown code never substitutes them, so an absent field reads
   * as null and callers that want a default must apply it themselves.
   */
  public static final Boolean DEFAULT_HIDEOLDDATA = false;

  public static final Integer DEFAULT_LOCATIONID = 0;

  public static final Integer DEFAULT_SEARCHLOCATIONTYPE = 0;

  public static final Integer DEFAULT_ISCERTIFIED = 0;

  public static final PBFieldBackgroundSearchListType DEFAULT_SEARCHTYPE = PBFieldBackgroundSearchListType.PBSLT_FIELD_NAME;

  public static final String DEFAULT_KEYWORD = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean hideOldData;

  /**
   * Carried as uint32 in a Java Integer, so a wire value above Integer.MAX_VALUE reads back
   * negative; for example, 4294967295 decodes as -1.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer locationId;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer searchLocationType;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer isCertified;

  @WireField(
      tag = 5,
      adapter = "com.braviro.as.protos.court.PBFieldBackgroundSearchListType#ADAPTER"
  )
  public final PBFieldBackgroundSearchListType searchType;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String keyword;

  /**
   * Tag 20 leaves numbers 7 to 19 free, and any of those that appear on the wire land in the
   * unknown fields through decode's default branch.
   */
  @WireField(
      tag = 20,
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
  )
  public final PBPagePara page;

  /**
   * Convenience constructor for messages built in code; it starts with no unknown fields.
   */
  public PBFieldBackgroundSearchListReq(Boolean hideOldData, Integer locationId, Integer searchLocationType, Integer isCertified, PBFieldBackgroundSearchListType searchType, String keyword, PBPagePara page) {
    this(hideOldData, locationId, searchLocationType, isCertified, searchType, keyword, page, ByteString.EMPTY);
  }

  /**
   * Stores the values exactly as given, with no null checks and no defaults. Both decode and
   * Builder.build reach this constructor with the unknown fields they collected.
   */
  public PBFieldBackgroundSearchListReq(Boolean hideOldData, Integer locationId, Integer searchLocationType, Integer isCertified, PBFieldBackgroundSearchListType searchType, String keyword, PBPagePara page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.hideOldData = hideOldData;
    this.locationId = locationId;
    this.searchLocationType = searchLocationType;
    this.isCertified = isCertified;
    this.searchType = searchType;
    this.keyword = keyword;
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.hideOldData = hideOldData;
    builder.locationId = locationId;
    builder.searchLocationType = searchLocationType;
    builder.isCertified = isCertified;
    builder.searchType = searchType;
    builder.keyword = keyword;
    builder.page = page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFieldBackgroundSearchListReq)) return false;
    PBFieldBackgroundSearchListReq o = (PBFieldBackgroundSearchListReq) other;
    // Unknown fields take part in the comparison, so two messages with equal known fields but
    // different unrecognised bytes compare unequal. Internal.equals treats two nulls as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(hideOldData, o.hideOldData)
        && Internal.equals(locationId, o.locationId)
        && Internal.equals(searchLocationType, o.searchLocationType)
        && Internal.equals(isCertified, o.isCertified)
        && Internal.equals(searchType, o.searchType)
        && Internal.equals(keyword, o.keyword)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. If the
    // hash itself comes out as 0 it is recomputed on every call, which stays correct because all
    // fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (hideOldData != null ? hideOldData.hashCode() : 0);
      result = result * 37 + (locationId != null ? locationId.hashCode() : 0);
      result = result * 37 + (searchLocationType != null ? searchLocationType.hashCode() : 0);
      result = result * 37 + (isCertified != null ? isCertified.hashCode() : 0);
      result = result * 37 + (searchType != null ? searchType.hashCode() : 0);
      result = result * 37 + (keyword != null ? keyword.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each set field is prefixed with ", ", and replace(0, 2, ...) overwrites the first prefix
    // with the class name and brace. With every field null the builder is empty, replace clamps to
    // its length, and the result is PBFieldBackgroundSearchListReq{}.
    StringBuilder builder = new StringBuilder();
    if (hideOldData != null) builder.append(", hideOldData=").append(hideOldData);
    if (locationId != null) builder.append(", locationId=").append(locationId);
    if (searchLocationType != null) builder.append(", searchLocationType=").append(searchLocationType);
    if (isCertified != null) builder.append(", isCertified=").append(isCertified);
    if (searchType != null) builder.append(", searchType=").append(searchType);
    if (keyword != null) builder.append(", keyword=").append(keyword);
    if (page != null) builder.append(", page=").append(page);
    return builder.replace(0, 2, "PBFieldBackgroundSearchListReq{").append('}').toString();
  }

  /**
   * Mutable collector with public fields. Each setter returns this for chaining, and fields left
   * unset reach the message as null.
   */
  public static final class Builder extends Message.Builder<PBFieldBackgroundSearchListReq, Builder> {
    public Boolean hideOldData;

    public Integer locationId;

    public Integer searchLocationType;

    public Integer isCertified;

    public PBFieldBackgroundSearchListType searchType;

    public String keyword;

    public PBPagePara page;

    public Builder() {
    }

    public Builder hideOldData(Boolean hideOldData) {
      this.hideOldData = hideOldData;
      return this;
    }

    public Builder locationId(Integer locationId) {
      this.locationId = locationId;
      return this;
    }

    public Builder searchLocationType(Integer searchLocationType) {
      this.searchLocationType = searchLocationType;
      return this;
    }

    public Builder isCertified(Integer isCertified) {
      this.isCertified = isCertified;
      return this;
    }

    public Builder searchType(PBFieldBackgroundSearchListType searchType) {
      this.searchType = searchType;
      return this;
    }

    public Builder keyword(String keyword) {
      this.keyword = keyword;
      return this;
    }

    public Builder page(PBPagePara page) {
      this.page = page;
      return this;
    }

    @Override
    public PBFieldBackgroundSearchListReq build() {
      // Unknown fields added to this builder, through newBuilder or decode, are folded into the
      // message's ByteString here.
      return new PBFieldBackgroundSearchListReq(hideOldData, locationId, searchLocationType, isCertified, searchType, keyword, page, super.buildUnknownFields());
    }
  }

  /**
   * Uses length-delimited encoding, so when this message is nested in another it is written as a
   * length prefix followed by the bytes from encode.
   */
  static final class ProtoAdapter_PBFieldBackgroundSearchListReq extends ProtoAdapter<PBFieldBackgroundSearchListReq> {
    public ProtoAdapter_PBFieldBackgroundSearchListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFieldBackgroundSearchListReq.class);
    }

    @Override
    public int encodedSize(PBFieldBackgroundSearchListReq value) {
      // Must sum the same fields that encode writes. A null field adds 0 bytes because the Wire
      // tag helpers skip null values, and the unknown bytes count at their raw length.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.hideOldData)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.locationId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.searchLocationType)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.isCertified)
          + PBFieldBackgroundSearchListType.ADAPTER.encodedSizeWithTag(5, value.searchType)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.keyword)
          + PBPagePara.ADAPTER.encodedSizeWithTag(20, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFieldBackgroundSearchListReq value) throws IOException {
      // Known fields go out in tag order, with null ones omitted, and then the preserved unknown
      // bytes are appended unchanged. After a round trip those bytes therefore sit after field 20,
      // even if they came earlier in the input.
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.hideOldData);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.locationId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.searchLocationType);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.isCertified);
      PBFieldBackgroundSearchListType.ADAPTER.encodeWithTag(writer, 5, value.searchType);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.keyword);
      PBPagePara.ADAPTER.encodeWithTag(writer, 20, value.page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFieldBackgroundSearchListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage limits reading to this message's bytes, and nextTag returns -1 at that limit.
      // endMessage must then be called with the same token before returning.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.hideOldData(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.locationId(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.searchLocationType(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.isCertified(ProtoAdapter.UINT32.decode(reader)); break;
          // An enum number with no matching constant, such as 7, makes the adapter throw. The raw
          // number is kept as an unknown VARINT under tag 5 and searchType stays null, so
          // re-encoding still emits field 5 with value 7.
          case 5: {
            try {
              builder.searchType(PBFieldBackgroundSearchListType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.keyword(ProtoAdapter.STRING.decode(reader)); break;
          case 20: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
          // Any other tag is read with the raw adapter for its wire type and stored as-is, so the
          // message can be passed on without loss.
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
    public PBFieldBackgroundSearchListReq redact(PBFieldBackgroundSearchListReq value) {
      // Only the nested page is redacted in turn. The scalar fields keep their values, while all
      // unknown fields are dropped.
      Builder builder = value.newBuilder();
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
