/*
 * Protobuf message for one sponsor board entry, holding a type from PBSponsorBoardItemType, a text
 * and an optional nested PBSponsorBoardImage, read and written by the Wire ADAPTER. The nested
 * image goes through PBSponsorBoardImage.ADAPTER for size, encoding, decoding and redaction.
 * Builder and newBuilder carry the fields and unknown fields across. The decoder keeps both
 * unrecognised tags and unrecognised enum numbers as unknown fields.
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

public final class PBSponsorBoardItem extends Message<PBSponsorBoardItem, PBSponsorBoardItem.Builder> {
  public static final ProtoAdapter<PBSponsorBoardItem> ADAPTER = new ProtoAdapter_PBSponsorBoardItem();

  private static final long serialVersionUID = 0L;

  /**
   * Like DEFAULT_TEXT, not applied by the constructors, so an absent type stays null;
   * SPONSOR_BOARD_ITEM_TEXT is the constant with number 0.
   */
  public static final PBSponsorBoardItemType DEFAULT_TYPE = PBSponsorBoardItemType.SPONSOR_BOARD_ITEM_TEXT;

  public static final String DEFAULT_TEXT = "";

  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.ad.PBSponsorBoardItemType#ADAPTER"
  )
  public final PBSponsorBoardItemType type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text;

  /**
   * Tag 3 is an embedded message, encoded with its own length prefix.
   */
  @WireField(
      tag = 3,
      adapter = "com.braviro.as.protos.ad.PBSponsorBoardImage#ADAPTER"
  )
  public final PBSponsorBoardImage image;

  public PBSponsorBoardItem(PBSponsorBoardItemType type, String text, PBSponsorBoardImage image) {
    this(type, text, image, ByteString.EMPTY);
  }

  public PBSponsorBoardItem(PBSponsorBoardItemType type, String text, PBSponsorBoardImage image, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.text = text;
    this.image = image;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.text = text;
    builder.image = image;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBSponsorBoardItem)) return false;
    PBSponsorBoardItem o = (PBSponsorBoardItem) other;
    // Equality reaches into the nested image through its own equals, unknown fields included.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(text, o.text)
        && Internal.equals(image, o.image);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Cached like PBSponsorBoardImage's hash, with 0 meaning not computed; the image contributes
      // its own cached hash.
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (text != null ? text.hashCode() : 0);
      result = result * 37 + (image != null ? image.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (text != null) builder.append(", text=").append(text);
    if (image != null) builder.append(", image=").append(image);
    // With type and text set this gives PBSponsorBoardItem{type=SPONSOR_BOARD_ITEM_TEXT, text=…};
    // the image prints through its own toString.
    return builder.replace(0, 2, "PBSponsorBoardItem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBSponsorBoardItem, Builder> {
    public PBSponsorBoardItemType type;

    public String text;

    public PBSponsorBoardImage image;

    public Builder() {
    }

    public Builder type(PBSponsorBoardItemType type) {
      this.type = type;
      return this;
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    public Builder image(PBSponsorBoardImage image) {
      this.image = image;
      return this;
    }

    @Override
    public PBSponsorBoardItem build() {
      return new PBSponsorBoardItem(type, text, image, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBSponsorBoardItem extends ProtoAdapter<PBSponsorBoardItem> {
    ProtoAdapter_PBSponsorBoardItem() {
      super(FieldEncoding.LENGTH_DELIMITED, PBSponsorBoardItem.class);
    }

    @Override
    public int encodedSize(PBSponsorBoardItem value) {
      // The image's size includes its tag and length prefix; a null type, text or image adds 0.
      return PBSponsorBoardItemType.ADAPTER.encodedSizeWithTag(1, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.text)
          + PBSponsorBoardImage.ADAPTER.encodedSizeWithTag(3, value.image)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBSponsorBoardItem value) throws IOException {
      // Fields go out in tag order 1, 2, 3, then the unknown bytes; null fields are skipped.
      PBSponsorBoardItemType.ADAPTER.encodeWithTag(writer, 1, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text);
      PBSponsorBoardImage.ADAPTER.encodeWithTag(writer, 3, value.image);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBSponsorBoardItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.type(PBSponsorBoardItemType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.text(ProtoAdapter.STRING.decode(reader)); break;
          // The nested message is decoded in full through the image adapter, its unknown fields
          // included.
          case 3: builder.image(PBSponsorBoardImage.ADAPTER.decode(reader)); break;
          // Other tags are kept raw in their own wire encoding.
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
    public PBSponsorBoardItem redact(PBSponsorBoardItem value) {
      Builder builder = value.newBuilder();
      // The nested image is redacted too, which strips its unknown fields as well.
      if (builder.image != null) builder.image = PBSponsorBoardImage.ADAPTER.redact(builder.image);
      // Unknown fields are cleared last; type and text stay because neither is marked redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
