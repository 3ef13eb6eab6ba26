/*
 * Immutable protobuf request carrying a community id, a keyword string and a nested paging
 * message, with a Builder and a Wire ProtoAdapter. The adapter writes tags 1, 2 and 10 followed by
 * any unknown fields. Decoding fills a fresh Builder and keeps unrecognized tags so they are
 * written back on re-encode. The nested page is sized, encoded, decoded and redacted through
 * PBPagePara's own adapter.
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

public final class PBCommunitySearchMemberReq extends Message<PBCommunitySearchMemberReq, PBCommunitySearchMemberReq.Builder> {
  public static final ProtoAdapter<PBCommunitySearchMemberReq> ADAPTER = new ProtoAdapter_PBCommunitySearchMemberReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the constructors or Builder. A field left null is omitted
   * from the encoded bytes.
   */
  public static final Integer DEFAULT_COMMUNITYID = 0;

  public static final String DEFAULT_NAME = "";

  /**
   * 圈子 id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer communityId;

  /**
   * 关键字
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * 分页参数
   */
  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
  )
  public final PBPagePara page;

  public PBCommunitySearchMemberReq(Integer communityId, String name, PBPagePara page) {
    this(communityId, name, page, ByteString.EMPTY);
  }

  public PBCommunitySearchMemberReq(Integer communityId, String name, PBPagePara page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.communityId = communityId;
    this.name = name;
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.communityId = communityId;
    builder.name = name;
    builder.page = page;
    // Carrying unknown fields over means a modified copy still re-encodes tags this class does not
    // know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBCommunitySearchMemberReq)) return false;
    PBCommunitySearchMemberReq o = (PBCommunitySearchMemberReq) other;
    // The page comparison delegates to PBPagePara's equals, and differing unknown bytes alone make
    // two requests unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(communityId, o.communityId)
        && Internal.equals(name, o.name)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field. A computed value of 0 is
    // indistinguishable from "not computed" and is recalculated on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (communityId != null ? communityId.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (communityId != null) builder.append(", communityId=").append(communityId);
    if (name != null) builder.append(", name=").append(name);
    if (page != null) builder.append(", page=").append(page);
    // The leading ", " of the first present field is replaced by the class name, and page prints
    // through its own toString. For example, communityId=3 alone gives
    // PBCommunitySearchMemberReq{communityId=3}.
    return builder.replace(0, 2, "PBCommunitySearchMemberReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBCommunitySearchMemberReq, Builder> {
    public Integer communityId;

    public String name;

    public PBPagePara page;

    public Builder() {
    }

    /**
     * 圈子 id
     */
    public Builder communityId(Integer communityId) {
      this.communityId = communityId;
      return this;
    }

    /**
     * 关键字
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * 分页参数
     */
    public Builder page(PBPagePara page) {
      this.page = page;
      return this;
    }

    @Override
    public PBCommunitySearchMemberReq build() {
      // Unknown fields collected by addUnknownField during decode are fixed into the built message
      // here.
      return new PBCommunitySearchMemberReq(communityId, name, page, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBCommunitySearchMemberReq extends ProtoAdapter<PBCommunitySearchMemberReq> {
    public ProtoAdapter_PBCommunitySearchMemberReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBCommunitySearchMemberReq.class);
    }

    @Override
    public int encodedSize(PBCommunitySearchMemberReq value) {
      // For the nested page, encodedSizeWithTag includes its tag and length prefix, and a null
      // page adds 0. The total must match encode byte for byte.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.communityId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBCommunitySearchMemberReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.communityId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBCommunitySearchMemberReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the end of this message. Tags may come in any
      // order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.communityId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          // A second tag 10 replaces the earlier page instead of merging with it, because the
          // setter simply overwrites.
          case 10: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read in its raw wire form and kept, so it survives a later encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // This must receive the token from beginMessage so the reader resumes in the enclosing
      // message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBCommunitySearchMemberReq redact(PBCommunitySearchMemberReq value) {
      Builder builder = value.newBuilder();
      // The nested page is redacted through its own adapter so any redacted fields inside it are
      // cleared. The null check leaves an absent page absent.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
