/*
 * Carries a request for one user's fan list, made of a user id and a paging parameter, and
 * converts it to and from protobuf bytes through the Wire library. The immutable message is built
 * from its Builder or decoded by ADAPTER. newBuilder() copies it back into a Builder along with
 * any preserved unknown bytes. Paging is delegated to a nested PBPagePara message, whose own
 * adapter sizes, encodes, decodes and redacts it.
 */
package com.braviro.as.protos.user;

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

public final class PBUserGetFansListReq extends Message<PBUserGetFansListReq, PBUserGetFansListReq.Builder> {
  public static final ProtoAdapter<PBUserGetFansListReq> ADAPTER = new ProtoAdapter_PBUserGetFansListReq();

  private static final long serialVersionUID = 0L;

  /**
   * DEFAULT_USERID is not substituted anywhere here; an unset userId stays null and is left out of
   * the encoded bytes.
   */
  public static final Integer DEFAULT_USERID = 0;

  /**
   * uint32 on the wire is held in a signed Integer, so wire values above Integer.MAX_VALUE read
   * back as negative numbers.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer userId;

  @WireField(
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER",
      tag = 2
  )
  public final PBPagePara page;

  public PBUserGetFansListReq(Integer userId, PBPagePara page) {
    this(userId, page, ByteString.EMPTY);
  }

  public PBUserGetFansListReq(Integer userId, PBPagePara page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.page = page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBUserGetFansListReq)) return false;
    PBUserGetFansListReq o = (PBUserGetFansListReq) other;
    // Equality compares the unknown bytes too, and page is compared through its own equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not computed yet; null fields
    // contribute 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (page != null) builder.append(", page=").append(page);
    // With userId 7 and no page, ", userId=7" has its first two characters replaced, giving
    // "PBUserGetFansListReq{userId=7}".
    return builder.replace(0, 2, "PBUserGetFansListReq{").append('}').toString();
  }

  static final class ProtoAdapter_PBUserGetFansListReq extends ProtoAdapter<PBUserGetFansListReq> {
    public ProtoAdapter_PBUserGetFansListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBUserGetFansListReq.class);
    }

    @Override
    public int encodedSize(PBUserGetFansListReq value) {
      // Must add up to exactly what encode writes; the page term covers its tag, length prefix and
      // body, and a null page adds 0.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + PBPagePara.ADAPTER.encodedSizeWithTag(2, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBUserGetFansListReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      PBPagePara.ADAPTER.encodeWithTag(writer, 2, value.page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBUserGetFansListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          // If tag 2 appears more than once, the later page replaces the earlier one.
          case 2: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
          // Unrecognised tags are read with the raw adapter for their wire type and kept so they
          // are re-encoded unchanged.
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
    public PBUserGetFansListReq redact(PBUserGetFansListReq value) {
      Builder builder = value.newBuilder();
      // The nested page goes through its own adapter's redact before the unknown bytes are
      // cleared, so whatever PBPagePara's adapter strips is stripped here too.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBUserGetFansListReq, Builder> {
    public Integer userId;

    public PBPagePara page;

    public Builder() {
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
    public PBUserGetFansListReq build() {
      return new PBUserGetFansListReq(userId, page, super.buildUnknownFields());
    }
  }
}
