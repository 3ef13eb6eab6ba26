/*
 * Describes one media item, such as a photo id, a URL, a media kind, video length, a video cover
 * string and image dimensions, as a protocol buffer message handled through the Wire library.
 * Values reach the final class through its constructor or the Builder, and newBuilder reverses
 * that for copying with changes. The nested adapter maps tags 1, 2, 5, 7, 8, 21 and 22 to those
 * fields and keeps any other tag as unknown bytes. PBMediaList embeds this message through
 * ADAPTER, and PBMediaType supplies the adapter for the kind field.
 */
package com.braviro.as.protos.topic;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBMedia extends Message<PBMedia, PBMedia.Builder> {
    public static final ProtoAdapter<PBMedia> ADAPTER = new ProtoAdapter_PBMedia();

    /**
     * None of these DEFAULT_ constants is applied by the constructor or Builder. A field the
     * sender left out decodes as null, not as its default.
     */
    public static final Integer DEFAULT_PHOTO_ID = 0;

    public static final String DEFAULT_URL = "";

    /**
     * MT_PHOTO is wire number 0, the value a proto3-style reader would assume when tag 5 is
     * absent. This class itself still leaves type null in that case.
     */
    public static final PBMediaType DEFAULT_TYPE = PBMediaType.MT_PHOTO;

    public static final Integer DEFAULT_VIDEOTIME = 0;

    public static final String DEFAULT_VIDEOPHOTO = "";

    public static final Float DEFAULT_IMAGEWIDTH = 0F;

    public static final Float DEFAULT_IMAGEHEIGHT = 0F;
    private static final long serialVersionUID = 0L;
    /**
     * photo_id and videoTime are UINT32 in a signed Integer, so wire values of 2^31 and above
     * appear as negative numbers.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer photo_id;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String url;
    @WireField(
            tag = 5,
            adapter = "com.braviro.as.protos.topic.PBMediaType#ADAPTER"
    )
    public final PBMediaType type;
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer videoTime;
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String videoPhoto;
    /**
     * FLOAT is written as 4 fixed bytes. Tag 21 gives the key (21<<3)|5 = 173, which is over 127
     * and so takes 2 varint bytes, making each set dimension cost 6 bytes.
     */
    @WireField(
            tag = 21,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    public final Float imageWidth;
    @WireField(
            tag = 22,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    public final Float imageHeight;

    public PBMedia(Integer photo_id, String url, PBMediaType type, Integer videoTime, String videoPhoto, Float imageWidth, Float imageHeight) {
        this(photo_id, url, type, videoTime, videoPhoto, imageWidth, imageHeight, ByteString.EMPTY);
    }

    public PBMedia(Integer photo_id, String url, PBMediaType type, Integer videoTime, String videoPhoto, Float imageWidth, Float imageHeight, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.photo_id = photo_id;
        this.url = url;
        this.type = type;
        this.videoTime = videoTime;
        this.videoPhoto = videoPhoto;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.photo_id = photo_id;
        builder.url = url;
        builder.type = type;
        builder.videoTime = videoTime;
        builder.videoPhoto = videoPhoto;
        builder.imageWidth = imageWidth;
        builder.imageHeight = imageHeight;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBMedia)) return false;
        PBMedia o = (PBMedia) other;
        // Internal.equals treats two nulls as equal. The Float fields compare through
        // Float.equals, so NaN equals NaN while 0.0 and -0.0 differ.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(photo_id, o.photo_id)
                && Internal.equals(url, o.url)
                && Internal.equals(type, o.type)
                && Internal.equals(videoTime, o.videoTime)
                && Internal.equals(videoPhoto, o.videoPhoto)
                && Internal.equals(imageWidth, o.imageWidth)
                && Internal.equals(imageHeight, o.imageHeight);
    }

    /**
     * A field added to equals must also join this mix, or equal messages could hash differently.
     */
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (photo_id != null ? photo_id.hashCode() : 0);
            result = result * 37 + (url != null ? url.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (videoTime != null ? videoTime.hashCode() : 0);
            result = result * 37 + (videoPhoto != null ? videoPhoto.hashCode() : 0);
            result = result * 37 + (imageWidth != null ? imageWidth.hashCode() : 0);
            result = result * 37 + (imageHeight != null ? imageHeight.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (photo_id != null) builder.append(", photo_id=").append(photo_id);
        if (url != null) builder.append(", url=").append(url);
        if (type != null) builder.append(", type=").append(type);
        if (videoTime != null) builder.append(", videoTime=").append(videoTime);
        if (videoPhoto != null) builder.append(", videoPhoto=").append(videoPhoto);
        if (imageWidth != null) builder.append(", imageWidth=").append(imageWidth);
        if (imageHeight != null) builder.append(", imageHeight=").append(imageHeight);
        // For example, a message with only url "a" set prints as PBMedia{url=a}, because unset
        // fields are left out entirely.
        return builder.replace(0, 2, "PBMedia{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PBMedia, Builder> {
        public Integer photo_id;

        public String url;

        public PBMediaType type;

        public Integer videoTime;

        public String videoPhoto;

        public Float imageWidth;

        public Float imageHeight;

        public Builder photo_id(Integer photo_id) {
            this.photo_id = photo_id;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder type(PBMediaType type) {
            this.type = type;
            return this;
        }

        public Builder videoTime(Integer videoTime) {
            this.videoTime = videoTime;
            return this;
        }

        public Builder videoPhoto(String videoPhoto) {
            this.videoPhoto = videoPhoto;
            return this;
        }

        public Builder imageWidth(Float imageWidth) {
            this.imageWidth = imageWidth;
            return this;
        }

        public Builder imageHeight(Float imageHeight) {
            this.imageHeight = imageHeight;
            return this;
        }

        /**
         * No field is checked here, so build succeeds even with all seven fields null, and encode
         * then writes only the unknown bytes.
         */
        public PBMedia build() {
            return new PBMedia(photo_id, url, type, videoTime, videoPhoto, imageWidth, imageHeight, super.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_PBMedia extends ProtoAdapter<PBMedia> {
        public ProtoAdapter_PBMedia() {
            super(FieldEncoding.LENGTH_DELIMITED, PBMedia.class);
        }

        @Override
        public int encodedSize(PBMedia value) {
            // This sum must track encode field for field. For example, photo_id 300 costs 3 bytes
            // (1 key byte plus a 2-byte varint), and type MT_VIDEO costs 2 bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.photo_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
                    + PBMediaType.ADAPTER.encodedSizeWithTag(5, value.type)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.videoTime)
                    + ProtoAdapter.STRING.encodedSizeWithTag(8, value.videoPhoto)
                    + ProtoAdapter.FLOAT.encodedSizeWithTag(21, value.imageWidth)
                    + ProtoAdapter.FLOAT.encodedSizeWithTag(22, value.imageHeight)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBMedia value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.photo_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url);
            PBMediaType.ADAPTER.encodeWithTag(writer, 5, value.type);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.videoTime);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.videoPhoto);
            ProtoAdapter.FLOAT.encodeWithTag(writer, 21, value.imageWidth);
            ProtoAdapter.FLOAT.encodeWithTag(writer, 22, value.imageHeight);
            // Unknown bytes always go after tag 22. An unknown tag that sat between known fields
            // in the input therefore moves to the end on re-encoding.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBMedia decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1: {
                        builder.photo_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.url(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 5: {
                        // PBMediaType knows only 0 and 1, so the enum adapter throws for any other
                        // number. The number is kept as a varint unknown field under tag 5 and
                        // type stays null. For example, wire value 2 decodes to type null, and
                        // encode later writes tag 5 with 2 back out.
                        try {
                            builder.type(PBMediaType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 7: {
                        builder.videoTime(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    case 8: {
                        builder.videoPhoto(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 21: {
                        builder.imageWidth(ProtoAdapter.FLOAT.decode(reader));
                        break;
                    }
                    case 22: {
                        builder.imageHeight(ProtoAdapter.FLOAT.decode(reader));
                        break;
                    }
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
        public PBMedia redact(PBMedia value) {
            // Only unknown fields are cleared, including any unrecognised type number that decode
            // stored there. A redacted copy therefore loses that number entirely, while all known
            // fields keep their values.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
