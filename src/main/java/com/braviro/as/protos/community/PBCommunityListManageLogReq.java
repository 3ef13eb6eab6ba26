/*
 * Holds a request made of a community id, a user id and a paging block, and converts it to and
 * from protobuf bytes. Messages are built through Builder or a constructor, and their fields are
 * final. The nested adapter writes tags 1, 2 and 10 followed by any unknown fields, and decode
 * collects the fields into a Builder before building. newBuilder and redact copy a message back
 * into a Builder so an altered copy can be made.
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

public final class PBCommunityListManageLogReq extends Message<PBCommunityListManageLogReq, PBCommunityListManageLogReq.Builder> {
  public static final ProtoAdapter<PBCommunityListManageLogReq> ADAPTER = new ProtoAdapter_PBCommunityListManageLogReq();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor decode apply this value; a field absent from the input stays
   * null.
   */
  public static final Integer DEFAULT_COMMUNITYID = 0;

  public static final Integer DEFAULT_USERID = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer communityId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
  )
  public final PBPagePara page;

  public PBCommunityListManageLogReq(Integer communityId, Integer userId, PBPagePara page) {
    // Starts with no unknown fields; decoding goes through Builder.build instead, which passes on
    // what it collected.
    this(communityId, userId, page, ByteString.EMPTY);
  }

  public PBCommunityListManageLogReq(Integer communityId, Integer userId, PBPagePara page,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.communityId = communityId;
    this.userId = userId;
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.communityId = communityId;
    builder.userId = userId;
    builder.page = page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBCommunityListManageLogReq)) return false;
    PBCommunityListManageLogReq o = (PBCommunityListManageLogReq) other;
    // Unknown fields count toward equality, so messages with equal known fields but different
    // leftover bytes are unequal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(communityId, o.communityId)
        && Internal.equals(userId, o.userId)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // Zero marks an empty cache, so a message whose real hash is 0 recomputes it on each call.
    // With all fields null the result is the unknown-fields hash times 37 cubed, which is 50653.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (communityId != null ? communityId.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (communityId != null) builder.append(", communityId=").append(communityId);
    if (userId != null) builder.append(", userId=").append(userId);
    if (page != null) builder.append(", page=").append(page);
    // Each present field adds a leading ", ", and replacing the first two characters turns ",
    // userId=7" into "PBCommunityListManageLogReq{userId=7}". With all fields null, replace clamps
    // to the empty text and gives "PBCommunityListManageLogReq{}".
    return builder.replace(0, 2, "PBCommunityListManageLogReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBCommunityListManageLogReq, Builder> {
    public Integer communityId;

    public Integer userId;

    public PBPagePara page;

    public Builder() {
    }

    public Builder communityId(Integer communityId) {
      this.communityId = communityId;
      return this;
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    public Builder page(PBPagePara page) {
      this.page = page;
      return this;
    }

    @Override
    public PBCommunityListManageLogReq build() {
      return new PBCommunityListManageLogReq(communityId, userId, page, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBCommunityListManageLogReq extends ProtoAdapter<PBCommunityListManageLogReq> {
    public ProtoAdapter_PBCommunityListManageLogReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBCommunityListManageLogReq.class);
    }

    @Override
    public int encodedSize(PBCommunityListManageLogReq value) {
      // Must count the same fields that encode writes; a null field contributes 0 bytes, just as
      // encodeWithTag writes nothing for it.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.communityId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.userId)
          + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBCommunityListManageLogReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.communityId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.userId);
      PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBCommunityListManageLogReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag gives -1 at the end of this message; a tag that appears twice keeps the later
      // value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.communityId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
          // Other tags are read with the raw adapter for their wire type and kept, so encode
          // writes them back after the known fields.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Pairs with beginMessage so the reader checks that the message ended where its length said
      // and restores the outer limit.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBCommunityListManageLogReq redact(PBCommunityListManageLogReq value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into page and drops unknown fields; the two ids are kept unchanged.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
