/*
 * Immutable protobuf message for one sponsor board image, holding a url, a width and height as
 * unsigned 32-bit ints, and a caption. The Wire ProtoAdapter in ADAPTER encodes and decodes it.
 * Builder collects fields for build(), and newBuilder copies an instance back into a Builder. The
 * adapter reads tags 1 to 4 into a Builder and keeps any other tag as an unknown field, so a
 * decode and re-encode keeps data this class does not name.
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

public final class PBSponsorBoardImage extends Message<PBSponsorBoardImage, PBSponsorBoardImage.Builder> {
  public static final ProtoAdapter<PBSponsorBoardImage> ADAPTER = new ProtoAdapter_PBSponsorBoardImage();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the constructors: an absent field stays null rather
   * than taking these values.
   */
  public static final String DEFAULT_URL = "";

  public static final Integer DEFAULT_WIDTH = 0;

  public static final Integer DEFAULT_HEIGHT = 0;

  public static final String DEFAULT_CAPTION = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  /**
   * UINT32 is held in an Integer, so values above 2147483647 read back as negative ints.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer width;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer height;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String caption;

  public PBSponsorBoardImage(String url, Integer width, Integer height, String caption) {
    this(url, width, height, caption, ByteString.EMPTY);
  }

  /**
   * unknownFields carries the tags the decoder did not recognise; the shorter constructor passes
   * ByteString.EMPTY.
   */
  public PBSponsorBoardImage(String url, Integer width, Integer height, String caption, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.url = url;
    this.width = width;
    this.height = height;
    this.caption = caption;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.url = url;
    builder.width = width;
    builder.height = height;
    builder.caption = caption;
    // Unknown fields are copied too, so newBuilder().build() reproduces the same bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBSponsorBoardImage)) return false;
    PBSponsorBoardImage o = (PBSponsorBoardImage) other;
    // Unknown fields count toward equality, so two images with the same four fields but different
    // extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(url, o.url)
        && Internal.equals(width, o.width)
        && Internal.equals(height, o.height)
        && Internal.equals(caption, o.caption);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached in Message's hashCode field, with 0 meaning not yet computed; a hash that
    // really comes out as 0 is recomputed on each call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (width != null ? width.hashCode() : 0);
      result = result * 37 + (height != null ? height.hashCode() : 0);
      result = result * 37 + (caption != null ? caption.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (url != null) builder.append(", url=").append(url);
    if (width != null) builder.append(", width=").append(width);
    if (height != null) builder.append(", height=").append(height);
    if (caption != null) builder.append(", caption=").append(caption);
    // Each present field adds ", name=value", and replacing the first two characters swaps the
    // leading ", " for the prefix. For example, url=a and width=3 give PBSponsorBoardImage{url=a,
    // width=3}. With no field set the builder is empty and the result is PBSponsorBoardImage{}.
    return builder.replace(0, 2, "PBSponsorBoardImage{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBSponsorBoardImage, Builder> {
    public String url;

    public Integer width;

    public Integer height;

    public String caption;

    public Builder() {
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    public Builder width(Integer width) {
      this.width = width;
      return this;
    }

    public Builder height(Integer height) {
      this.height = height;
      return this;
    }

    public Builder caption(String caption) {
      this.caption = caption;
      return this;
    }

    @Override
    public PBSponsorBoardImage build() {
      return new PBSponsorBoardImage(url, width, height, caption, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBSponsorBoardImage extends ProtoAdapter<PBSponsorBoardImage> {
    ProtoAdapter_PBSponsorBoardImage() {
      // LENGTH_DELIMITED because an embedded message is written as a length-prefixed run of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, PBSponsorBoardImage.class);
    }

    @Override
    public int encodedSize(PBSponsorBoardImage value) {
      // Wire counts a null field as 0 bytes, so absent fields add nothing; the unknown bytes are
      // counted as they stand.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.width)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.height)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.caption)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBSponsorBoardImage value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.width);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.height);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.caption);
      // Unknown fields are written last, after tags 1 to 4, whatever their position in the decoded
      // input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBSponsorBoardImage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, whose bounds come from the token
      // beginMessage returned.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.width(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.height(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.caption(ProtoAdapter.STRING.decode(reader)); break;
          // Any tag other than 1 to 4 is read raw in its own wire encoding and kept, so it is
          // written back on re-encode.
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
    public PBSponsorBoardImage redact(PBSponsorBoardImage value) {
      Builder builder = value.newBuilder();
      // No field here is marked redacted, so redacting only drops the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
