/*
 * Wraps one paging parameter for the league hot list request as an immutable Wire message, holding
 * a PBPagePara at tag 10. The Builder collects the field and build creates the message. The nested
 * adapter encodes, decodes and redacts it, handing the nested message to PBPagePara's own adapter.
 * Unrecognised tags are kept as unknown fields through decode and re-encode.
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

/**
 * * 联赛热门列表
 */
public final class PBLeagueGetHotListReq extends Message<PBLeagueGetHotListReq, PBLeagueGetHotListReq.Builder> {
  public static final ProtoAdapter<PBLeagueGetHotListReq> ADAPTER = new ProtoAdapter_PBLeagueGetHotListReq();

  private static final long serialVersionUID = 0L;

  /**
   * Tag 10 is the only known field; any other tag, including 1 to 9, goes into the unknown fields
   * on decode.
   */
  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
  )
  public final PBPagePara para;

  public PBLeagueGetHotListReq(PBPagePara para) {
    this(para, ByteString.EMPTY);
  }

  public PBLeagueGetHotListReq(PBPagePara para, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.para = para;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder receives the same PBPagePara reference, not a copy.
    builder.para = para;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLeagueGetHotListReq)) return false;
    PBLeagueGetHotListReq o = (PBLeagueGetHotListReq) other;
    // Compares para with its own equals and compares unknown fields byte for byte.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(para, o.para);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null para contributes 0; the result is cached in Message's hashCode field.
      result = result * 37 + (para != null ? para.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (para != null) builder.append(", para=").append(para);
    // With para null the builder is empty and replace clamps its end index, giving
    // "PBLeagueGetHotListReq{}".
    return builder.replace(0, 2, "PBLeagueGetHotListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBLeagueGetHotListReq, Builder> {
    public PBPagePara para;

    public Builder() {
    }

    public Builder para(PBPagePara para) {
      this.para = para;
      return this;
    }

    @Override
    public PBLeagueGetHotListReq build() {
      // para may stay null; nothing is required.
      return new PBLeagueGetHotListReq(para, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBLeagueGetHotListReq extends ProtoAdapter<PBLeagueGetHotListReq> {
    public ProtoAdapter_PBLeagueGetHotListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBLeagueGetHotListReq.class);
    }

    @Override
    public int encodedSize(PBLeagueGetHotListReq value) {
      // Counts the tag, para's length prefix and its body, or 0 when para is null.
      return PBPagePara.ADAPTER.encodedSizeWithTag(10, value.para)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLeagueGetHotListReq value) throws IOException {
      PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.para);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLeagueGetHotListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A second tag 10 replaces the first para instead of merging into it.
          case 10: builder.para(PBPagePara.ADAPTER.decode(reader)); break;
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
    public PBLeagueGetHotListReq redact(PBLeagueGetHotListReq value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into para, so whatever PBPagePara's adapter strips is stripped here
      // too; the null check skips an absent para.
      if (builder.para != null) builder.para = PBPagePara.ADAPTER.redact(builder.para);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
