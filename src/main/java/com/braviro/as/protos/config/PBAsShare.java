/*
 * Holds one share entry as an immutable Wire protocol-buffer message: key, title, body text, link
 * and a PBAsShareType category. Instances come from the Builder, from a newBuilder() copy, or from
 * ProtoAdapter_PBAsShare.decode, which fills a Builder tag by tag. Every one of these paths ends
 * in the six-argument constructor, so bytes for unknown tags stay with the message and encode
 * writes them back.
 */
package com.braviro.as.protos.config;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBAsShare extends Message<PBAsShare, PBAsShare.Builder> {
  /**
   * Passed to Message by every constructor call and used for all encoding, decoding and size work
   * for this type.
   */
  public static final ProtoAdapter<PBAsShare> ADAPTER = new ProtoAdapter_PBAsShare();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants only describe each field's proto default. Nothing in this class
   * substitutes them, so an unset field stays null rather than becoming the empty string or
   * SHARE_LEAGUE_INTRODUCE.
   */
  public static final String DEFAULT_KEY = "";

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_CONTENT = "";

  public static final String DEFAULT_URL = "";

  public static final PBAsShareType DEFAULT_TYPE = PBAsShareType.SHARE_LEAGUE_INTRODUCE;

  /**
   * 分享内容key
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String key;

  /**
   * 分享标题
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String title;

  /**
   * 分享内容
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String content;

  /**
   * 分享链接
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String url;

  @WireField(
      adapter = "com.braviro.as.protos.config.PBAsShareType#ADAPTER",
      tag = 5
  )
  public final PBAsShareType type;

  public PBAsShare(String key, String title, String content, String url, PBAsShareType type) {
    this(key, title, content, url, type, ByteString.EMPTY);
  }

  public PBAsShare(String key, String title, String content, String url, PBAsShareType type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.key = key;
    this.title = title;
    this.content = content;
    this.url = url;
    this.type = type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.key = key;
    builder.title = title;
    builder.content = content;
    builder.url = url;
    builder.type = type;
    // Copying the unknown fields keeps them through a builder round trip, so rebuilding a decoded
    // message still re-encodes tags this class does not read.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBAsShare)) return false;
    PBAsShare o = (PBAsShare) other;
    // Unknown-field bytes take part in equality, so two messages with the same five fields but
    // different extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(key, o.key)
        && Internal.equals(title, o.title)
        && Internal.equals(content, o.content)
        && Internal.equals(url, o.url)
        && Internal.equals(type, o.type);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache inherited from Message, and 0 means "not yet computed". A hash that
    // really comes out as 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (key != null ? key.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (content != null ? content.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (key != null) builder.append(", key=").append(key);
    if (title != null) builder.append(", title=").append(title);
    if (content != null) builder.append(", content=").append(content);
    if (url != null) builder.append(", url=").append(url);
    if (type != null) builder.append(", type=").append(type);
    // Each present field adds a leading ", " and replace(0, 2, ...) swaps the first pair for the
    // prefix. Only title "a" gives PBAsShare{title=a}. With no fields, the replace clamps to the
    // empty builder and gives PBAsShare{}.
    return builder.replace(0, 2, "PBAsShare{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBAsShare, Builder> {
    public String key;

    public String title;

    public String content;

    public String url;

    public PBAsShareType type;

    public Builder() {
    }

    /**
     * 分享内容key
     */
    public Builder key(String key) {
      this.key = key;
      return this;
    }

    /**
     * 分享标题
     */
    public Builder title(String title) {
      this.title = title;
      return this;
    }

    /**
     * 分享内容
     */
    public Builder content(String content) {
      this.content = content;
      return this;
    }

    /**
     * 分享链接
     */
    public Builder url(String url) {
      this.url = url;
      return this;
    }

    public Builder type(PBAsShareType type) {
      this.type = type;
      return this;
    }

    @Override
    public PBAsShare build() {
      return new PBAsShare(key, title, content, url, type, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBAsShare extends ProtoAdapter<PBAsShare> {
    public ProtoAdapter_PBAsShare() {
      super(FieldEncoding.LENGTH_DELIMITED, PBAsShare.class);
    }

    @Override
    public int encodedSize(PBAsShare value) {
      // Must agree byte for byte with encode. A null field adds 0, and unknown fields count at
      // their stored length.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.key)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.title)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.content)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.url)
          + PBAsShareType.ADAPTER.encodedSizeWithTag(5, value.type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBAsShare value) throws IOException {
      // Fields are written in tag order 1 to 5, and a null field writes nothing. Unknown fields
      // are appended last, so their original position among the known tags is not kept.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.content);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.url);
      PBAsShareType.ADAPTER.encodeWithTag(writer, 5, value.type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBAsShare decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes, and nextTag returns -1 at its
      // end. A repeated tag overwrites the earlier value, since each setter just assigns.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.key(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.content(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          case 5: {
            try {
              builder.type(PBAsShareType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Take a type number with no constant, say 25. fromValue returns null and the
              // adapter throws. The raw 25 is then kept as an unknown varint under tag 5, type
              // stays null, and encode writes 25 back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept as an unknown
            // field rather than dropped.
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
    public PBAsShare redact(PBAsShare value) {
      // Redaction only clears unknown fields. No field here is marked redacted, so all five known
      // values survive.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
