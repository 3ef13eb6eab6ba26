/*
 * Holds a topic list query made of a location id, a user id, a topic type enum, a sort order enum
 * and a paging block, and converts it to and from protobuf bytes. Fields are final and set by
 * Builder or a constructor. The nested adapter writes tags 1 to 4 and 10 in that order, followed
 * by unknown fields, and decode rebuilds a message through a Builder. Both enum fields can meet
 * numbers this code lacks, and decode keeps those as unknown varints under their own tag.
 * newBuilder and redact give a Builder seeded from an existing message.
 */
package com.braviro.as.protos.community;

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

/**
 * 话题列表
 */
public final class PBCommunityListTopicReq extends Message<PBCommunityListTopicReq, PBCommunityListTopicReq.Builder> {
  public static final ProtoAdapter<PBCommunityListTopicReq> ADAPTER = new ProtoAdapter_PBCommunityListTopicReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_LOCATIONID = 0;

  public static final Integer DEFAULT_USERID = 0;

  /**
   * The constructors and decode never fill this in; a missing type stays null rather than becoming
   * CTT_ALL.
   */
  public static final PBCommuintyTopicType DEFAULT_TYPE = PBCommuintyTopicType.CTT_ALL;

  /**
   * Likewise, a missing orderBy stays null instead of becoming CTOB_TOPIC_CREATE_TIME.
   */
  public static final PBCommunityTopicOrderBy DEFAULT_ORDERBY = PBCommunityTopicOrderBy.CTOB_TOPIC_CREATE_TIME;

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

  @WireField(
      tag = 3,
      adapter = "com.braviro.as.protos.community.PBCommuintyTopicType#ADAPTER"
  )
  public final PBCommuintyTopicType type;

  @WireField(
      tag = 4,
      adapter = "com.braviro.as.protos.community.PBCommunityTopicOrderBy#ADAPTER"
  )
  public final PBCommunityTopicOrderBy orderBy;

  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
  )
  public final PBPagePara page;

  public PBCommunityListTopicReq(Integer locationId, Integer userId, PBCommuintyTopicType type,
      PBCommunityTopicOrderBy orderBy, PBPagePara page) {
    // Fills in empty unknown fields; decoded messages get theirs through Builder.build.
    this(locationId, userId, type, orderBy, page, ByteString.EMPTY);
  }

  public PBCommunityListTopicReq(Integer locationId, Integer userId, PBCommuintyTopicType type,
      PBCommunityTopicOrderBy orderBy, PBPagePara page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.locationId = locationId;
    this.userId = userId;
    this.type = type;
    this.orderBy = orderBy;
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.locationId = locationId;
    builder.userId = userId;
    builder.type = type;
    builder.orderBy = orderBy;
    builder.page = page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBCommunityListTopicReq)) return false;
    PBCommunityListTopicReq o = (PBCommunityListTopicReq) other;
    // Unknown fields are compared first, then each of the five fields with null-safe
    // Internal.equals. Two messages that differ only in an unrecognized enum number kept as
    // unknown are therefore not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(locationId, o.locationId)
        && Internal.equals(userId, o.userId)
        && Internal.equals(type, o.type)
        && Internal.equals(orderBy, o.orderBy)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // The cached value lives in the inherited hashCode field and is computed once, unless the
    // result itself is 0. Each step multiplies by 37 before adding the next field's hash, and int
    // overflow wraps silently.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (locationId != null ? locationId.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (orderBy != null ? orderBy.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (locationId != null) builder.append(", locationId=").append(locationId);
    if (userId != null) builder.append(", userId=").append(userId);
    if (type != null) builder.append(", type=").append(type);
    if (orderBy != null) builder.append(", orderBy=").append(orderBy);
    if (page != null) builder.append(", page=").append(page);
    // With only orderBy set, the text is
    // "PBCommunityListTopicReq{orderBy=CTOB_TOPIC_CREATE_TIME}"; replace swaps the first ", " for
    // the prefix.
    return builder.replace(0, 2, "PBCommunityListTopicReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBCommunityListTopicReq, Builder> {
    public Integer locationId;

    public Integer userId;

    public PBCommuintyTopicType type;

    public PBCommunityTopicOrderBy orderBy;

    public PBPagePara page;

    public Builder() {
    }

    public Builder locationId(Integer locationId) {
      this.locationId = locationId;
      return this;
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    public Builder type(PBCommuintyTopicType type) {
      this.type = type;
      return this;
    }

    public Builder orderBy(PBCommunityTopicOrderBy orderBy) {
      this.orderBy = orderBy;
      return this;
    }

    public Builder page(PBPagePara page) {
      this.page = page;
      return this;
    }

    @Override
    public PBCommunityListTopicReq build() {
      // Any combination of set and null fields is accepted, and the unknown fields collected so
      // far are attached.
      return new PBCommunityListTopicReq(locationId, userId, type, orderBy, page, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBCommunityListTopicReq extends ProtoAdapter<PBCommunityListTopicReq> {
    public ProtoAdapter_PBCommunityListTopicReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBCommunityListTopicReq.class);
    }

    @Override
    public int encodedSize(PBCommunityListTopicReq value) {
      // Sums the same five fields that encode writes plus the kept unknown bytes; a null field
      // contributes nothing.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.locationId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.userId)
          + PBCommuintyTopicType.ADAPTER.encodedSizeWithTag(3, value.type)
          + PBCommunityTopicOrderBy.ADAPTER.encodedSizeWithTag(4, value.orderBy)
          + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBCommunityListTopicReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.locationId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.userId);
      PBCommuintyTopicType.ADAPTER.encodeWithTag(writer, 3, value.type);
      PBCommunityTopicOrderBy.ADAPTER.encodeWithTag(writer, 4, value.orderBy);
      PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
      // Unknown fields, such as unrecognized type or orderBy numbers, come last, so a round trip
      // can move them after tag 10.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBCommunityListTopicReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // Each tag is decoded inside its own try, so an unknown enum number on tag 3 or 4 does not
        // abort the rest of the message.
        try {
          switch (tag) {
            case 1: builder.locationId(ProtoAdapter.UINT32.decode(reader)); break;
            case 2: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
            case 3: builder.type(PBCommuintyTopicType.ADAPTER.decode(reader)); break;
            case 4: builder.orderBy(PBCommunityTopicOrderBy.ADAPTER.decode(reader)); break;
            case 10: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
            // Tags outside 1 to 4 and 10 are kept raw under their wire type.
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
          // For example, a type number of 7 that PBCommuintyTopicType cannot map ends up as
          // unknown field 3 with value 7. Meanwhile type keeps its earlier value, or null.
          builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
        }
      }
      // Closing the message here lets the reader check the consumed length and return to the
      // enclosing scope.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBCommunityListTopicReq redact(PBCommunityListTopicReq value) {
      Builder builder = value.newBuilder();
      // Only page has its own redaction; the ids and both enums pass through, and every unknown
      // field is dropped.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
