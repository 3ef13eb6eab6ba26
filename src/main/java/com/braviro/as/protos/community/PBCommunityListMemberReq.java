/*
 * Holds a request for a community's members, made of a community id, a member type enum and a
 * paging block, and converts it to and from protobuf bytes. Fields are final and set through
 * Builder or a constructor. The nested adapter writes tags 1, 2 and 10 and then the unknown
 * fields, and decode fills a Builder field by field. Decode also has to cope with enum numbers
 * this code does not know, which it stores as unknown fields instead of failing.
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

public final class PBCommunityListMemberReq extends Message<PBCommunityListMemberReq, PBCommunityListMemberReq.Builder> {
  public static final ProtoAdapter<PBCommunityListMemberReq> ADAPTER = new ProtoAdapter_PBCommunityListMemberReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_COMMUNITYID = 0;

  /**
   * The constructors and decode never fill this in; a missing type stays null rather than becoming
   * CMT_ALL, and the same holds for DEFAULT_COMMUNITYID.
   */
  public static final PBCommuintyMemberType DEFAULT_TYPE = PBCommuintyMemberType.CMT_ALL;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer communityId;

  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.community.PBCommuintyMemberType#ADAPTER"
  )
  public final PBCommuintyMemberType type;

  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
  )
  public final PBPagePara page;

  public PBCommunityListMemberReq(Integer communityId, PBCommuintyMemberType type,
      PBPagePara page) {
    this(communityId, type, page, ByteString.EMPTY);
  }

  public PBCommunityListMemberReq(Integer communityId, PBCommuintyMemberType type, PBPagePara page,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.communityId = communityId;
    this.type = type;
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    // The copy shares the same page object and carries over unknown fields, so building it
    // unchanged gives a message equal to this one.
    Builder builder = new Builder();
    builder.communityId = communityId;
    builder.type = type;
    builder.page = page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBCommunityListMemberReq)) return false;
    PBCommunityListMemberReq o = (PBCommunityListMemberReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(communityId, o.communityId)
        && Internal.equals(type, o.type)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (communityId != null ? communityId.hashCode() : 0);
      // Enum constants hash by identity, so this value can differ between JVM runs, though equal
      // messages still agree within one run.
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (communityId != null) builder.append(", communityId=").append(communityId);
    if (type != null) builder.append(", type=").append(type);
    if (page != null) builder.append(", page=").append(page);
    // Dropping the leading ", " of the first present field yields, for example,
    // "PBCommunityListMemberReq{communityId=3, type=CMT_ALL}".
    return builder.replace(0, 2, "PBCommunityListMemberReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBCommunityListMemberReq, Builder> {
    public Integer communityId;

    public PBCommuintyMemberType type;

    public PBPagePara page;

    public Builder() {
    }

    public Builder communityId(Integer communityId) {
      this.communityId = communityId;
      return this;
    }

    public Builder type(PBCommuintyMemberType type) {
      this.type = type;
      return this;
    }

    public Builder page(PBPagePara page) {
      this.page = page;
      return this;
    }

    @Override
    public PBCommunityListMemberReq build() {
      // Unknown fields gathered by addUnknownField, including unrecognized enum numbers, are
      // attached here.
      return new PBCommunityListMemberReq(communityId, type, page, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBCommunityListMemberReq extends ProtoAdapter<PBCommunityListMemberReq> {
    public ProtoAdapter_PBCommunityListMemberReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBCommunityListMemberReq.class);
    }

    @Override
    public int encodedSize(PBCommunityListMemberReq value) {
      // Has to agree with encode byte for byte; null fields add 0 because encodedSizeWithTag skips
      // them.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.communityId)
          + PBCommuintyMemberType.ADAPTER.encodedSizeWithTag(2, value.type)
          + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBCommunityListMemberReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.communityId);
      PBCommuintyMemberType.ADAPTER.encodeWithTag(writer, 2, value.type);
      PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBCommunityListMemberReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // The try covers one field at a time, so a bad enum number skips only that field and the
        // loop goes on with the next tag.
        try {
          switch (tag) {
            case 1: builder.communityId(ProtoAdapter.UINT32.decode(reader)); break;
            case 2: builder.type(PBCommuintyMemberType.ADAPTER.decode(reader)); break;
            case 10: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
            default: {
              // Any other tag is read raw by its wire type and kept rather than skipped.
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
          // A number the enum adapter could not map, say 9, is stored as a varint under tag 2 and
          // written back on encode. Meanwhile type keeps its earlier value, or null if it was not
          // set before.
          builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
        }
      }
      // Must follow the loop so the reader verifies this message's length and returns to the
      // enclosing one.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBCommunityListMemberReq redact(PBCommunityListMemberReq value) {
      Builder builder = value.newBuilder();
      // Only page is cleaned recursively; communityId and type are kept, and every unknown field
      // is removed, unrecognized enum numbers included.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
