/*
 * Request message carrying a user id, an event status code and paging parameters held in a
 * PBPagePara. It is made with its Builder or by the nested adapter's decode, whose encode and
 * encodedSize must cover the same three fields in the same way. Unrecognised tags, including 3 to
 * 9 which this message does not declare, are kept as unknown fields and written back after the
 * known ones.
 */
package com.braviro.as.protos.league;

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

public final class PBLeagueSearchMineReq extends Message<PBLeagueSearchMineReq, PBLeagueSearchMineReq.Builder> {
  /**
   * Shared codec for this message, handed to Message by every instance.
   */
  public static final ProtoAdapter<PBLeagueSearchMineReq> ADAPTER = new ProtoAdapter_PBLeagueSearchMineReq();

  private static final long serialVersionUID = 0L;

  /**
   * Declared defaults; an absent field decodes to null instead of taking these values.
   */
  public static final Integer DEFAULT_USERID = 0;

  public static final Integer DEFAULT_STATUS = 0;

  /**
   * 用户ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  /**
   * 赛事状态
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer status;

  /**
   * 分页参数
   */
  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
  )
  public final PBPagePara para;

  public PBLeagueSearchMineReq(Integer userId, Integer status, PBPagePara para) {
    // Delegates with an empty unknown-field buffer for messages built with nothing unrecognised.
    this(userId, status, para, ByteString.EMPTY);
  }

  public PBLeagueSearchMineReq(Integer userId, Integer status, PBPagePara para,
      ByteString unknownFields) {
    // The unknown-field bytes go to Message, which keeps them for equals, hashCode and
    // re-encoding.
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.status = status;
    this.para = para;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.status = status;
    // The para object is shared between this message and the builder rather than copied.
    builder.para = para;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLeagueSearchMineReq)) return false;
    PBLeagueSearchMineReq o = (PBLeagueSearchMineReq) other;
    // Unknown bytes count toward equality, and para is compared through its own equals, so nested
    // paging values must match too.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(status, o.status)
        && Internal.equals(para, o.para);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field; zero means not yet computed, and each field folds in
    // as result * 37 plus its hash, null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (para != null ? para.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (status != null) builder.append(", status=").append(status);
    if (para != null) builder.append(", para=").append(para);
    // Drops the leading ", " of the first present field, giving for example
    // "PBLeagueSearchMineReq{userId=3, status=1}", or "PBLeagueSearchMineReq{}" when nothing is
    // set.
    return builder.replace(0, 2, "PBLeagueSearchMineReq{").append('}').toString();
  }

  static final class ProtoAdapter_PBLeagueSearchMineReq extends ProtoAdapter<PBLeagueSearchMineReq> {
    public ProtoAdapter_PBLeagueSearchMineReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBLeagueSearchMineReq.class);
    }

    @Override
    public int encodedSize(PBLeagueSearchMineReq value) {
      // status uses signed INT32, so a negative status takes ten bytes as a varint, while userId
      // is unsigned; para contributes its own size plus tag and length prefix under tag 10.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.status)
          + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.para)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLeagueSearchMineReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.status);
      PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.para);
      // Unknown bytes follow the known fields so they survive a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLeagueSearchMineReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags 1, 2 and 10 are recognised; if tag 10 appears twice, the later page parameters
      // replace the earlier ones.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.status(ProtoAdapter.INT32.decode(reader)); break;
          case 10: builder.para(PBPagePara.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read in its own wire encoding and kept raw.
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
    public PBLeagueSearchMineReq redact(PBLeagueSearchMineReq value) {
      Builder builder = value.newBuilder();
      // Unlike PBLeagueRuleInfo, this message holds a nested message, so redaction recurses into
      // para before dropping unknown fields.
      if (builder.para != null) builder.para = PBPagePara.ADAPTER.redact(builder.para);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBLeagueSearchMineReq, Builder> {
    public Integer userId;

    public Integer status;

    public PBPagePara para;

    /**
     * There are no list fields, so nothing needs initialising and every field starts null.
     */
    public Builder() {
    }

    /**
     * 用户ID
     */
    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    /**
     * 赛事状态
     */
    public Builder status(Integer status) {
      this.status = status;
      return this;
    }

    /**
     * 分页参数
     */
    public Builder para(PBPagePara para) {
      this.para = para;
      return this;
    }

    @Override
    public PBLeagueSearchMineReq build() {
      // Bundles the three fields with the collected unknown bytes into an immutable message.
      return new PBLeagueSearchMineReq(userId, status, para, super.buildUnknownFields());
    }
  }
}
