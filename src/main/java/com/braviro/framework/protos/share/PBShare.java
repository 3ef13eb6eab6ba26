/*
 * Immutable Wire protobuf message describing shared content: an event id (uint64, tag 1) and
 * title, content, image and link strings (tags 2 to 5). It is built through the constructors or
 * Builder, read through ADAPTER.decode and written through ADAPTER.encode. A null field means
 * absent and is not encoded. Tags outside 1 to 5 are kept as unknown-field bytes, which are
 * re-emitted on encode and count toward equals and hashCode.
 */
package com.braviro.framework.protos.share;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBShare extends Message<PBShare, PBShare.Builder> {
  public static final ProtoAdapter<PBShare> ADAPTER = new ProtoAdapter_PBShare();

  private static final long serialVersionUID = 0L;

  /**
   * Decode and build do not apply these defaults: an absent eventId stays null, and an absent
   * string stays null rather than "".
   */
  public static final Long DEFAULT_EVENTID = 0L;

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_CONTENT = "";

  public static final String DEFAULT_IMAGE = "";

  public static final String DEFAULT_LINK = "";

  /**
   * A uint64 held in a signed Java Long: wire values above Long.MAX_VALUE appear negative.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long eventId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String content;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String link;

  /**
   * Convenience form that passes no unknown fields.
   */
  public PBShare(Long eventId, String title, String content, String image, String link) {
    this(eventId, title, content, image, link, ByteString.EMPTY);
  }

  public PBShare(Long eventId, String title, String content, String image, String link, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.eventId = eventId;
    this.title = title;
    this.content = content;
    this.image = image;
    this.link = link;
  }

  @Override
  public Builder newBuilder() {
    // Copies all five fields and the unknown bytes into a new builder, so changing the builder
    // never touches this message.
    Builder builder = new Builder();
    builder.eventId = eventId;
    builder.title = title;
    builder.content = content;
    builder.image = image;
    builder.link = link;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBShare)) return false;
    PBShare o = (PBShare) other;
    // The unknown bytes must match as well as the five fields, so two shares with identical
    // content but different unknown tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(eventId, o.eventId)
        && Internal.equals(title, o.title)
        && Internal.equals(content, o.content)
        && Internal.equals(image, o.image)
        && Internal.equals(link, o.link);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning "not yet computed", so a hash that
    // really is 0 is recomputed each call. Starting from the unknown bytes' hash, each of the five
    // fields is folded in as result * 37 + fieldHash, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (eventId != null ? eventId.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (content != null ? content.hashCode() : 0);
      result = result * 37 + (image != null ? image.hashCode() : 0);
      result = result * 37 + (link != null ? link.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (eventId != null) builder.append(", eventId=").append(eventId);
    if (title != null) builder.append(", title=").append(title);
    if (content != null) builder.append(", content=").append(content);
    if (image != null) builder.append(", image=").append(image);
    if (link != null) builder.append(", link=").append(link);
    // Only non-null fields are printed, each after ", ", and the first separator is replaced by
    // the class name. With eventId=42 and title="Hi" the output is "PBShare{eventId=42,
    // title=Hi}". With every field null the empty buffer gives "PBShare{}".
    return builder.replace(0, 2, "PBShare{").append('}').toString();
  }

  /**
   * The public fields can be assigned directly or through the setters, which return the builder so
   * calls can be chained.
   */
  public static final class Builder extends Message.Builder<PBShare, Builder> {
    public Long eventId;

    public String title;

    public String content;

    public String image;

    public String link;

    public Builder() {
    }

    public Builder eventId(Long eventId) {
      this.eventId = eventId;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder content(String content) {
      this.content = content;
      return this;
    }

    public Builder image(String image) {
      this.image = image;
      return this;
    }

    public Builder link(String link) {
      this.link = link;
      return this;
    }

    @Override
    public PBShare build() {
      // Unknown fields added to this builder, for example by decode, become part of the built
      // message.
      return new PBShare(eventId, title, content, image, link, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBShare extends ProtoAdapter<PBShare> {
    ProtoAdapter_PBShare() {
      super(FieldEncoding.LENGTH_DELIMITED, PBShare.class);
    }

    @Override
    public int encodedSize(PBShare value) {
      // Must equal the byte count encode produces. Each null field contributes 0, and the unknown
      // bytes add their length.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.eventId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.title)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.content)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.image)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.link)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBShare value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.eventId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.content);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.image);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.link);
      // Known tags are written in ascending order, and unknown bytes are appended after them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBShare decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage after nextTag returns -1 at the
      // end of the message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag occurs more than once, the later value replaces the earlier one.
          case 1: builder.eventId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.content(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.image(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.link(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // A tag outside 1 to 5 is decoded raw in its declared wire encoding and stored, so it
            // is written again on encode.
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
    public PBShare redact(PBShare value) {
      // The copy keeps all five content fields and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
