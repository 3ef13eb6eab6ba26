/*
 * Holds a request made of a fight id and a PBPagePara page as an immutable Wire protobuf message,
 * with bytes for unrecognised tags kept as unknown fields. Instances come from the constructors or
 * from Builder, and newBuilder copies a message back into a Builder. The nested ADAPTER writes
 * fightId as tag 1 and page as tag 10, then appends the unknown bytes, and reads them back through
 * a Builder.
 */
package com.braviro.as.protos.fight;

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

public final class PBFightApplyGetListReq extends Message<PBFightApplyGetListReq, PBFightApplyGetListReq.Builder> {
  public static final ProtoAdapter<PBFightApplyGetListReq> ADAPTER = new ProtoAdapter_PBFightApplyGetListReq();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_FIGHTID = 0L;

  /**
   * 赛事Id
   * 根据赛事查询申请
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 1
  )
  public final Long fightId;

  /**
   * 分页参数
   */
  @WireField(
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER",
      tag = 10
  )
  public final PBPagePara page;

  public PBFightApplyGetListReq(Long fightId, PBPagePara page) {
    // Builds the message with ByteString.EMPTY as its unknown-field bytes.
    this(fightId, page, ByteString.EMPTY);
  }

  /**
   * Stores both values without a null check, so either may be absent, and keeps unknownFields so
   * they can be re-encoded unchanged.
   */
  public PBFightApplyGetListReq(Long fightId, PBPagePara page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.fightId = fightId;
    this.page = page;
  }

  @Override
  public PBFightApplyGetListReq.Builder newBuilder() {
    Builder builder = new Builder();
    builder.fightId = fightId;
    builder.page = page;
    // Carries the unknown bytes into the Builder so a rebuilt request still writes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFightApplyGetListReq)) return false;
    PBFightApplyGetListReq o = (PBFightApplyGetListReq) other;
    // Two requests are equal only if their unknown bytes match too. Two null fightIds count as
    // equal, but a null fightId does not equal 0.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(fightId, o.fightId)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means not computed; immutability keeps any stored hash valid. The result
    // is unknownFields hash times 37 plus fightId hash, times 37 plus page hash, using 0 for null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (fightId != null ? fightId.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (fightId != null) builder.append(", fightId=").append(fightId);
    if (page != null) builder.append(", page=").append(page);
    // Drops the leading ", " from the first appended field. With both fields null the output is
    // "PBFightApplyGetListReq{}".
    return builder.replace(0, 2, "PBFightApplyGetListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFightApplyGetListReq, Builder> {
    public Long fightId;

    public PBPagePara page;

    public Builder() {
    }

    public Builder fightId(Long fightId) {
      this.fightId = fightId;
      return this;
    }

    public Builder page(PBPagePara page) {
      this.page = page;
      return this;
    }

    @Override
    public PBFightApplyGetListReq build() {
      // Any combination of nulls is accepted; unknown fields gathered in the Builder are attached
      // here.
      return new PBFightApplyGetListReq(fightId, page, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBFightApplyGetListReq extends ProtoAdapter<PBFightApplyGetListReq> {
    public ProtoAdapter_PBFightApplyGetListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFightApplyGetListReq.class);
    }

    @Override
    public int encodedSize(PBFightApplyGetListReq value) {
      // Kept in step with encode; a null field adds 0 bytes here and writes nothing there.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.fightId)
          + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFightApplyGetListReq value) throws IOException {
      // Tag 1 comes before tag 10, null fields are skipped, and unknown bytes are copied last.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.fightId);
      PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFightApplyGetListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1. A repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.fightId(ProtoAdapter.UINT64.decode(reader)); break;
          case 10: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
          // Tags 2 to 9 and any other unlisted tag land here and are kept as unknown fields, so
          // they survive a decode and re-encode.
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
    public PBFightApplyGetListReq redact(PBFightApplyGetListReq value) {
      Builder builder = value.newBuilder();
      // Redacts the nested page through its own adapter and removes the unknown bytes; fightId is
      // kept as is.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
