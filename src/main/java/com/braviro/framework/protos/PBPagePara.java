/*
 * Holds an offset and a limit as a Wire message; both are optional unsigned 32-bit numbers. The
 * Builder setters chain, and build() passes whatever was set, nulls included, to the constructor.
 * ADAPTER writes tag 1, then tag 2, then the kept unknown bytes, and decode fills a Builder tag by
 * tag. Nothing here checks the two numbers against each other or against any range.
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

public final class PBPagePara extends Message<PBPagePara, PBPagePara.Builder> {
  public static final ProtoAdapter<PBPagePara> ADAPTER = new ProtoAdapter_PBPagePara();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_OFFSET = 0;

  public static final Integer DEFAULT_LIMIT = 0;

  /**
   * Both fields are UINT32 on the wire but signed Integers in Java, so a wire value above
   * 2147483647 comes back negative.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer offset;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer limit;

  public PBPagePara(Integer offset, Integer limit) {
    this(offset, limit, ByteString.EMPTY);
  }

  public PBPagePara(Integer offset, Integer limit, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.offset = offset;
    this.limit = limit;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.offset = offset;
    builder.limit = limit;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Compares offset and limit with null-aware equality, and compares the unknown-field bytes as
   * well.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBPagePara)) return false;
    PBPagePara o = (PBPagePara) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(offset, o.offset)
        && Internal.equals(limit, o.limit);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (offset != null ? offset.hashCode() : 0);
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Example: offset 20 with limit null prints as "PBPagePara{offset=20}"; the first field's
   * leading ", " is what replace(0, 2, ...) removes.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (offset != null) builder.append(", offset=").append(offset);
    if (limit != null) builder.append(", limit=").append(limit);
    return builder.replace(0, 2, "PBPagePara{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBPagePara, Builder> {
    public Integer offset;

    public Integer limit;

    public Builder() {
    }

    public Builder offset(Integer offset) {
      this.offset = offset;
      return this;
    }

    public Builder limit(Integer limit) {
      this.limit = limit;
      return this;
    }

    @Override
    public PBPagePara build() {
      return new PBPagePara(offset, limit, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBPagePara extends ProtoAdapter<PBPagePara> {
    ProtoAdapter_PBPagePara() {
      super(FieldEncoding.LENGTH_DELIMITED, PBPagePara.class);
    }

    /**
     * Example: offset 20 and limit 10 each take a one-byte key and a one-byte value, 4 bytes in
     * all. A limit of 300 needs a two-byte varint, which makes 5.
     */
    @Override
    public int encodedSize(PBPagePara value) {
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.offset)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.limit)
          + value.unknownFields().size();
    }

    /**
     * Null fields are skipped but 0 is written, so a reader can tell an explicit zero from an
     * absent value.
     */
    @Override
    public void encode(ProtoWriter writer, PBPagePara value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.offset);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.limit);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBPagePara decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Fields may arrive in any order; each tag is handled on its own, and a repeated tag
      // overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.offset(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.limit(ProtoAdapter.UINT32.decode(reader)); break;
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
     * Returns a copy that keeps offset and limit and removes the unknown fields.
     */
    @Override
    public PBPagePara redact(PBPagePara value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
