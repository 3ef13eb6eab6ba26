/*
 * Holds one ad content record as an immutable protobuf message and converts it to and from the
 * wire format. The record holds an id, a content type, an image link, a click-through link, a
 * static page, text and a creation date. Instances come from the constructors or from
 * Builder.build(), and newBuilder() copies an instance back into a mutable Builder for edits. The
 * nested adapter sizes and writes the fields in tag order 1–6 and then 10, followed by any unknown
 * fields kept as raw bytes. Its decode fills a Builder tag by tag. Any field may be null, which
 * encodes as absent, and the constructors never substitute the DEFAULT_ constants.
 */
package com.braviro.as.protos.ad;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBAdContent extends Message<PBAdContent, PBAdContent.Builder> {
  /**
   * Shared codec for this message, handed to the Message superclass by every constructor.
   */
  public static final ProtoAdapter<PBAdContent> ADAPTER = new ProtoAdapter_PBAdContent();

  private static final long serialVersionUID = 0L;

  /**
   * These DEFAULT_ values are for callers to fall back on when a field is null; nothing in this
   * class applies them.
   */
  public static final Long DEFAULT_CONTENTID = 0L;

  public static final PBAdContentType DEFAULT_CONTENTTYPE = PBAdContentType.AD_CONTENT_IMAGE;

  public static final String DEFAULT_IMAGE = "";

  public static final String DEFAULT_CLICKURL = "";

  public static final String DEFAULT_HTML = "";

  public static final String DEFAULT_CONTENTTEXT = "";

  public static final Long DEFAULT_CREATEDATE = 0L;

  /**
   * 内容id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long contentId;

  /**
   * 类型
   */
  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.ad.PBAdContentType#ADAPTER"
  )
  public final PBAdContentType contentType;

  /**
   * 图片 链接
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image;

  /**
   * 点击图片 跳转链接
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clickUrl;

  /**
   * 点击图片 跳转静态页面
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String html;

  /**
   * 文字内容
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contentText;

  /**
   * 创建日期
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createDate;

  /**
   * Same as the full constructor with no unknown fields, passing ByteString.EMPTY.
   */
  public PBAdContent(Long contentId, PBAdContentType contentType, String image, String clickUrl, String html,
      String contentText, Long createDate) {
    this(contentId, contentType, image, clickUrl, html, contentText, createDate, ByteString.EMPTY);
  }

  /**
   * Stores every argument as given, nulls included; unknownFields keeps bytes from unrecognised
   * tags so they survive a decode and re-encode.
   */
  public PBAdContent(Long contentId, PBAdContentType contentType, String image, String clickUrl, String html,
      String contentText, Long createDate, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.contentId = contentId;
    this.contentType = contentType;
    this.image = image;
    this.clickUrl = clickUrl;
    this.html = html;
    this.contentText = contentText;
    this.createDate = createDate;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.contentId = contentId;
    builder.contentType = contentType;
    builder.image = image;
    builder.clickUrl = clickUrl;
    builder.html = html;
    builder.contentText = contentText;
    builder.createDate = createDate;
    // Copies the unknown fields too, so a copy rebuilt from this builder still re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBAdContent)) return false;
    PBAdContent o = (PBAdContent) other;
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different unrecognised bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(contentId, o.contentId)
        && Internal.equals(contentType, o.contentType)
        && Internal.equals(image, o.image)
        && Internal.equals(clickUrl, o.clickUrl)
        && Internal.equals(html, o.html)
        && Internal.equals(contentText, o.contentText)
        && Internal.equals(createDate, o.createDate);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose real hash is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0. For
      // example, with unknown-field hash u and only contentId = 5L set, this line gives u*37+5,
      // and each later null field multiplies that by 37.
      result = result * 37 + (contentId != null ? contentId.hashCode() : 0);
      result = result * 37 + (contentType != null ? contentType.hashCode() : 0);
      result = result * 37 + (image != null ? image.hashCode() : 0);
      result = result * 37 + (clickUrl != null ? clickUrl.hashCode() : 0);
      result = result * 37 + (html != null ? html.hashCode() : 0);
      result = result * 37 + (contentText != null ? contentText.hashCode() : 0);
      result = result * 37 + (createDate != null ? createDate.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (contentId != null) builder.append(", contentId=").append(contentId);
    if (contentType != null) builder.append(", contentType=").append(contentType);
    if (image != null) builder.append(", image=").append(image);
    if (clickUrl != null) builder.append(", clickUrl=").append(clickUrl);
    if (html != null) builder.append(", html=").append(html);
    if (contentText != null) builder.append(", contentText=").append(contentText);
    if (createDate != null) builder.append(", createDate=").append(createDate);
    // Each present field appends ", name=value"; replace turns the leading ", " into
    // "PBAdContent{". With no fields set the builder is empty, replace just inserts the prefix,
    // and the result is "PBAdContent{}".
    return builder.replace(0, 2, "PBAdContent{").append('}').toString();
  }

  /**
   * Mutable holder with no validation; every field starts null and build() passes them straight to
   * the constructor, so an unset field stays null.
   */
  public static final class Builder extends Message.Builder<PBAdContent, Builder> {
    public Long contentId;

    public PBAdContentType contentType;

    public String image;

    public String clickUrl;

    public String html;

    public String contentText;

    public Long createDate;

    public Builder() {
    }

    /**
     * 内容id
     */
    public Builder contentId(Long contentId) {
      this.contentId = contentId;
      return this;
    }

    /**
     * 类型
     */
    public Builder contentType(PBAdContentType contentType) {
      this.contentType = contentType;
      return this;
    }

    /**
     * 图片 链接
     */
    public Builder image(String image) {
      this.image = image;
      return this;
    }

    /**
     * 点击图片 跳转链接
     */
    public Builder clickUrl(String clickUrl) {
      this.clickUrl = clickUrl;
      return this;
    }

    /**
     * 点击图片 跳转静态页面
     */
    public Builder html(String html) {
      this.html = html;
      return this;
    }

    /**
     * 文字内容
     */
    public Builder contentText(String contentText) {
      this.contentText = contentText;
      return this;
    }

    /**
     * 创建日期
     */
    public Builder createDate(Long createDate) {
      this.createDate = createDate;
      return this;
    }

    @Override
    public PBAdContent build() {
      // buildUnknownFields() gathers whatever addUnknownField or addUnknownFields collected, which
      // is how decode preserves unrecognised tags.
      return new PBAdContent(contentId, contentType, image, clickUrl, html, contentText, createDate, buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBAdContent extends ProtoAdapter<PBAdContent> {
    public ProtoAdapter_PBAdContent() {
      // Length-delimited encoding means that, when nested in another message, this message is
      // written as length-prefixed bytes.
      super(FieldEncoding.LENGTH_DELIMITED, PBAdContent.class);
    }

    @Override
    public int encodedSize(PBAdContent value) {
      // Adds up each present field's tag-plus-payload size, where null fields add 0, plus the raw
      // byte length of the unknown fields; this must stay in step with encode below.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.contentId)
          + PBAdContentType.ADAPTER.encodedSizeWithTag(2, value.contentType)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.image)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.clickUrl)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.html)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.contentText)
          + ProtoAdapter.UINT64.encodedSizeWithTag(10, value.createDate)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBAdContent value) throws IOException {
      // Writes fields in ascending tag order, and encodeWithTag skips null values; unknown bytes
      // are written last, exactly as they were read.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.contentId);
      PBAdContentType.ADAPTER.encodeWithTag(writer, 2, value.contentType);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.image);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.clickUrl);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.html);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.contentText);
      ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.createDate);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBAdContent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage so the reader knows where this
      // message's bytes end.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.contentId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: {
            try {
              builder.contentType(PBAdContentType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // A type number not in PBAdContentType, such as 7, leaves contentType null but is
              // kept as an unknown varint under tag 2, so re-encoding writes it back instead of
              // losing it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.image(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.clickUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.html(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.contentText(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.createDate(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Any other tag, for example 7, is read raw according to its wire encoding and stored
            // as an unknown field.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Each case calls a setter, so if a tag repeats, its last value wins.
      return builder.build();
    }

    @Override
    public PBAdContent redact(PBAdContent value) {
      // Redaction here only drops unknown fields; no known field is marked for redaction, so all
      // of them are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
