/*
 * Carries one optional count as a Wire message. The Builder and constructors create it, and
 * ADAPTER encodes the count as tag 1 followed by any unknown-field bytes. decode rebuilds the
 * message and keeps any tags it does not know.
 */
package com.braviro.framework.protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBPageInfo extends Message<PBPageInfo, PBPageInfo.Builder> {
  public static final ProtoAdapter<PBPageInfo> ADAPTER = new ProtoAdapter_PBPageInfo();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TOTAL = 0;

  /**
   * UINT32 in a Java Integer: a count above 2147483647 reads back as negative.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer total;

  public PBPageInfo(Integer total) {
    this(total, ByteString.EMPTY);
  }

  public PBPageInfo(Integer total, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.total = total;
  }

  /**
   * Carries unknown fields over, so extra tags survive a copy.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.total = total;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBPageInfo)) return false;
    PBPageInfo o = (PBPageInfo) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(total, o.total);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (total != null ? total.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * With total null the result is "PBPageInfo{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (total != null) builder.append(", total=").append(total);
    return builder.replace(0, 2, "PBPageInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBPageInfo, Builder> {
    public Integer total;

    public Builder() {
    }

    public Builder total(Integer total) {
      this.total = total;
      return this;
    }

    @Override
    public PBPageInfo build() {
      return new PBPageInfo(total, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBPageInfo extends ProtoAdapter<PBPageInfo> {
    ProtoAdapter_PBPageInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, PBPageInfo.class);
    }

    /**
     * Example: total 150 needs a one-byte key and a two-byte varint, 3 bytes plus unknown fields.
     * A total of 0 is still written, as 2 bytes, because only null is skipped.
     */
    @Override
    public int encodedSize(PBPageInfo value) {
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.total)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBPageInfo value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.total);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBPageInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags other than 1 go to the default branch and are stored raw; a repeated tag 1 replaces
      // the earlier total.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.total(ProtoAdapter.UINT32.decode(reader)); break;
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

    /**
     * Keeps total and drops only the unknown fields.
     */
    @Override
    public PBPageInfo redact(PBPageInfo value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
