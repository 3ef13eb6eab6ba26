/*
 * Holds a 64-bit unsigned date and two 32-bit unsigned counts as an immutable protobuf message on
 * the Wire runtime. Values are collected in the nested Builder, frozen by build(), and turned into
 * wire bytes and back by the nested adapter exposed as ADAPTER. Decoding walks the tags, fills a
 * Builder and keeps any unrecognised field as raw bytes. Encoding writes those bytes back after
 * the known fields, so a decode followed by an encode keeps data this class does not model.
 */
package com.braviro.as.protos.team;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBTimeLineStatistic extends Message<PBTimeLineStatistic, PBTimeLineStatistic.Builder> {
    public static final ProtoAdapter<PBTimeLineStatistic> ADAPTER = new ProtoAdapter_PBTimeLineStatistic();

    /**
     * Decode never applies these defaults. A field missing from the input stays null in the built
     * message, so callers must null-check or fall back to these constants themselves.
     */
    public static final Long DEFAULT_DATE = 0L;

    public static final Integer DEFAULT_TIMELINECOUNT = 0;

    public static final Integer DEFAULT_TEAMPHOTOCOUNT = 0;

    private static final long serialVersionUID = 0L;

    /**
     * A protobuf uint64 is carried in a signed Long, so values at or above 2^63 read back as
     * negative numbers in Java.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long date;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer timelineCount;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer teamPhotoCount;

    public PBTimeLineStatistic(Long date, Integer timelineCount, Integer teamPhotoCount) {
        this(date, timelineCount, teamPhotoCount, ByteString.EMPTY);
    }

    public PBTimeLineStatistic(Long date, Integer timelineCount, Integer teamPhotoCount, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.date = date;
        this.timelineCount = timelineCount;
        this.teamPhotoCount = teamPhotoCount;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.date = date;
        builder.timelineCount = timelineCount;
        builder.teamPhotoCount = teamPhotoCount;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PBTimeLineStatistic)) {
            return false;
        }
        PBTimeLineStatistic o = (PBTimeLineStatistic) other;
        // Unknown bytes take part in equality, so two messages with the same three values but
        // different unrecognised fields are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(date, o.date) && Internal.equals(timelineCount, o.timelineCount) && Internal.equals(teamPhotoCount, o.teamPhotoCount);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode cache treats 0 as not yet computed, so a message whose hash
        // really is 0 recomputes it on every call. With unknown fields hashing to h, date 5,
        // timelineCount 2 and teamPhotoCount null, the result is ((h*37+5)*37+2)*37+0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();

            result = result * 37 + (date != null ? date.hashCode() : 0);
            result = result * 37 + (timelineCount != null ? timelineCount.hashCode() : 0);
            result = result * 37 + (teamPhotoCount != null ? teamPhotoCount.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (date != null) builder.append(", date=").append(date);
        if (timelineCount != null) builder.append(", timelineCount=").append(timelineCount);
        if (teamPhotoCount != null) builder.append(", teamPhotoCount=").append(teamPhotoCount);
        // Each present field adds a leading ", ", and the first two characters are then replaced
        // by the class prefix. With only date 5 this gives PBTimeLineStatistic{date=5}, and with
        // nothing set the empty builder becomes PBTimeLineStatistic{}.
        return builder.replace(0, 2, "PBTimeLineStatistic{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PBTimeLineStatistic, Builder> {
        public Long date;

        public Integer timelineCount;

        public Integer teamPhotoCount;

        public Builder() {
        }

        public Builder date(Long date) {
            this.date = date;
            return this;
        }

        public Builder timelineCount(Integer timelineCount) {
            this.timelineCount = timelineCount;
            return this;
        }

        public Builder teamPhotoCount(Integer teamPhotoCount) {
            this.teamPhotoCount = teamPhotoCount;
            return this;
        }

        @Override
        public PBTimeLineStatistic build() {
            return new PBTimeLineStatistic(date, timelineCount, teamPhotoCount, super.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_PBTimeLineStatistic extends ProtoAdapter<PBTimeLineStatistic> {
        public ProtoAdapter_PBTimeLineStatistic() {
            super(FieldEncoding.LENGTH_DELIMITED, PBTimeLineStatistic.class);
        }

        @Override
        public int encodedSize(PBTimeLineStatistic value) {
            // The size is the sum of each field's key byte plus its varint, and a null field adds
            // nothing. For example, date 1000, timelineCount 2, teamPhotoCount null and no unknown
            // fields give 1+2 for 1000 plus 1+1 for 2, a total of 5.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.date)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.timelineCount)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.teamPhotoCount)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBTimeLineStatistic value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.date);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.timelineCount);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.teamPhotoCount);
            // Unknown bytes already contain their own keys and are written verbatim after tags 1
            // to 3. encodedSize counts them the same way, which keeps the two methods in step.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBTimeLineStatistic decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage limits reading to this message's length. Its token must be handed to
            // endMessage once nextTag returns -1 to leave that nested scope.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // If tag 1 appears twice, the later value overwrites the earlier one, so
                        // the last occurrence wins.
                        builder.date(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.timelineCount(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.teamPhotoCount(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PBTimeLineStatistic redact(PBTimeLineStatistic value) {
            // Only unknown fields are dropped, because none of the three declared fields is marked
            // for redaction.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
