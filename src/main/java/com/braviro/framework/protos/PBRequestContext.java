/*
 * Carries two optional strings, a page name and a page title, as a Wire message. The Builder
 * collects them, and build() and the constructors fix them into final fields. ADAPTER encodes them
 * as tags 1 and 2, followed by any unknown-field bytes that decode kept. Equality and hashing
 * cover both strings and the unknown fields, and redact keeps both strings.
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

public final class PBRequestContext extends Message<PBRequestContext, PBRequestContext.Builder> {
  public static final ProtoAdapter<PBRequestContext> ADAPTER = new ProtoAdapter_PBRequestContext();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PAGENAME = "";

  public static final String DEFAULT_PAGETITLE = "";

  /**
   * Null means absent and is not written. An empty string is written as a two-byte field, so the
   * two cases stay distinct after a round trip.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pageName;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pageTitle;

  public PBRequestContext(String pageName, String pageTitle) {
    this(pageName, pageTitle, ByteString.EMPTY);
  }

  public PBRequestContext(String pageName, String pageTitle, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pageName = pageName;
    this.pageTitle = pageTitle;
  }

  /**
   * Copies unknown fields too, so tags added by a later schema survive a modify-and-build round
   * trip.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pageName = pageName;
    builder.pageTitle = pageTitle;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBRequestContext)) return false;
    PBRequestContext o = (PBRequestContext) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pageName, o.pageName)
        && Internal.equals(pageTitle, o.pageTitle);
  }

  /**
   * Stored in the inherited hashCode field after the first nonzero result; the fields are final,
   * so the stored value cannot go stale.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pageName != null ? pageName.hashCode() : 0);
      result = result * 37 + (pageTitle != null ? pageTitle.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Strings are appended unquoted; with both fields null the result is "PBRequestContext{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pageName != null) builder.append(", pageName=").append(pageName);
    if (pageTitle != null) builder.append(", pageTitle=").append(pageTitle);
    return builder.replace(0, 2, "PBRequestContext{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBRequestContext, Builder> {
    public String pageName;

    public String pageTitle;

    public Builder() {
    }

    public Builder pageName(String pageName) {
      this.pageName = pageName;
      return this;
    }

    public Builder pageTitle(String pageTitle) {
      this.pageTitle = pageTitle;
      return this;
    }

    @Override
    public PBRequestContext build() {
      return new PBRequestContext(pageName, pageTitle, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBRequestContext extends ProtoAdapter<PBRequestContext> {
    ProtoAdapter_PBRequestContext() {
      super(FieldEncoding.LENGTH_DELIMITED, PBRequestContext.class);
    }

    /**
     * Strings are counted in UTF-8 bytes, not chars. Example: pageName "home" takes a one-byte
     * key, a one-byte length and 4 bytes, 6 in all, while "é" alone takes 2 bytes of text.
     */
    @Override
    public int encodedSize(PBRequestContext value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.pageName)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.pageTitle)
          + value.unknownFields().size();
    }

    /**
     * Writes pageName before pageTitle and only then the unknown bytes, whatever order decode saw
     * them in.
     */
    @Override
    public void encode(ProtoWriter writer, PBRequestContext value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pageName);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pageTitle);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBRequestContext decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop with a shared token; nextTag returns -1 when
      // this message's bytes run out.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.pageName(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.pageTitle(ProtoAdapter.STRING.decode(reader)); break;
          // Unknown tags are read in raw form for their wire type and stored on the builder, so
          // encode can write them back.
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
     * Both strings pass through unchanged; only the unknown fields are removed.
     */
    @Override
    public PBRequestContext redact(PBRequestContext value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
