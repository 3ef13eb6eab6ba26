/*
 * Wraps a single paging parameter, PBPagePara, as an immutable Wire message under tag 2. It
 * follows the same pattern as the other messages in the package: instances come from the
 * constructors or from Builder, and the nested adapter sizes, writes, reads and redacts them. Tags
 * it does not recognise are kept as unknown fields and written back on encode.
 */
package com.braviro.as.protos.team;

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

public final class PBTeamApplyListReq extends Message<PBTeamApplyListReq, PBTeamApplyListReq.Builder> {
  public static final ProtoAdapter<PBTeamApplyListReq> ADAPTER = new ProtoAdapter_PBTeamApplyListReq();

  private static final long serialVersionUID = 0L;

  /**
   * Tag 2 is this message's only known field. Any other tag in the input, including 1, ends up in
   * unknownFields.
   */
  @WireField(
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER",
      tag = 2
  )
  public final PBPagePara page;

  public PBTeamApplyListReq(PBPagePara page) {
    this(page, ByteString.EMPTY);
  }

  /**
   * The page is stored as given, including null, and the unknown bytes are handed to the Message
   * superclass.
   */
  public PBTeamApplyListReq(PBPagePara page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.page = page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTeamApplyListReq)) return false;
    PBTeamApplyListReq o = (PBTeamApplyListReq) other;
    // Unknown bytes count toward equality, and two null pages compare equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, where 0 means not yet computed. For example, with
    // unknown-bytes hash h and page hash p, the result is h*37+p, and a null page contributes 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (page != null) builder.append(", page=").append(page);
    // When page is null, the empty buffer makes replace yield "PBTeamApplyListReq{}".
    return builder.replace(0, 2, "PBTeamApplyListReq{").append('}').toString();
  }

  static final class ProtoAdapter_PBTeamApplyListReq extends ProtoAdapter<PBTeamApplyListReq> {
    public ProtoAdapter_PBTeamApplyListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBTeamApplyListReq.class);
    }

    @Override
    public int encodedSize(PBTeamApplyListReq value) {
      // A null page adds 0 bytes, matching encode, which writes nothing for it.
      return PBPagePara.ADAPTER.encodedSizeWithTag(2, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTeamApplyListReq value) throws IOException {
      PBPagePara.ADAPTER.encodeWithTag(writer, 2, value.page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTeamApplyListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 2 appears more than once, the last page read replaces the earlier ones rather
          // than merging with them.
          case 2: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
          default: {
            // The unknown payload is consumed by its wire encoding, so the reader stays aligned
            // for the next tag.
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
    public PBTeamApplyListReq redact(PBTeamApplyListReq value) {
      Builder builder = value.newBuilder();
      // The nested page is redacted through its own adapter, and the unknown bytes are cleared.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBTeamApplyListReq, Builder> {
    public PBPagePara page;

    public Builder() {
    }

    public Builder page(PBPagePara page) {
      this.page = page;
      return this;
    }

    @Override
    public PBTeamApplyListReq build() {
      // A message built without a page has a null page field, which is then left out of the
      // encoding.
      return new PBTeamApplyListReq(page, super.buildUnknownFields());
    }
  }
}
