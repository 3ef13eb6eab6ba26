/*
 * Holds one optional unsigned 32-bit value at tag 1 as an immutable Wire protobuf message, along
 * with any bytes for tags it does not recognise. Instances come from the Builder's build() or from
 * the nested adapter's decode, and newBuilder() copies an instance back into a Builder for
 * changes. The adapter sizes, writes, reads and redacts the message, while equals, hashCode and
 * toString look only at the field and the unknown bytes.
 */
package com.braviro.as.protos.league;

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
 *  导入球员信息接口回包
 */
public final class PBLeagueTeamUserImportRsp extends Message<PBLeagueTeamUserImportRsp, PBLeagueTeamUserImportRsp.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBLeagueTeamUserImportRsp> ADAPTER = new ProtoAdapter_PBLeagueTeamUserImportRsp();

  /**
   * Neither the constructor nor the decoder applies this default: an absent field stays null, so
   * callers use this constant when they need the zero value.
   */
  public static final Integer DEFAULT_PERCENT = 0;

  /**
   * 导入进度
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer percent;

  public PBLeagueTeamUserImportRsp(Integer percent) {
    this(percent, ByteString.EMPTY);
  }

  /**
   * unknownFields keeps the bytes of unrecognised tags so that encoding the message again writes
   * them back; the one-argument constructor passes ByteString.EMPTY.
   */
  public PBLeagueTeamUserImportRsp(Integer percent, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.percent = percent;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.percent = percent;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLeagueTeamUserImportRsp)) return false;
    PBLeagueTeamUserImportRsp o = (PBLeagueTeamUserImportRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(percent, o.percent);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, and 0 means not yet computed, so a
    // message whose hash really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (percent != null ? percent.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (percent != null) builder.append(", percent=").append(percent);
    // Each appended part starts with ", ", and replacing the first two characters with the class
    // name removes that leading separator; with percent null the buffer is empty, replace stops at
    // length 0, and the result is PBLeagueTeamUserImportRsp{}.
    return builder.replace(0, 2, "PBLeagueTeamUserImportRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBLeagueTeamUserImportRsp, Builder> {
    public Integer percent;

    public Builder() {
    }

    /**
     * 导入进度
     */
    public Builder percent(Integer percent) {
      this.percent = percent;
      return this;
    }

    @Override
    public PBLeagueTeamUserImportRsp build() {
      return new PBLeagueTeamUserImportRsp(percent, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBLeagueTeamUserImportRsp extends ProtoAdapter<PBLeagueTeamUserImportRsp> {
    public ProtoAdapter_PBLeagueTeamUserImportRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBLeagueTeamUserImportRsp.class);
    }

    @Override
    public int encodedSize(PBLeagueTeamUserImportRsp value) {
      // A null percent adds no bytes. Unknown fields are counted at their stored size because
      // encode writes them unchanged after tag 1.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.percent)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLeagueTeamUserImportRsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.percent);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLeagueTeamUserImportRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. Any tag other than 1 is read
      // with its raw wire encoding and kept as an unknown field rather than dropped.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.percent(ProtoAdapter.UINT32.decode(reader)); break;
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
    public PBLeagueTeamUserImportRsp redact(PBLeagueTeamUserImportRsp value) {
      Builder builder = value.newBuilder();
      // percent is not a redacted field, so it survives; only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
