/*
 * Carries a start and an end time, each split into an hour value and a minute value, as an
 * immutable Wire protobuf message with four optional numeric fields. A field is null when it was
 * not set or not present on the wire. The Builder collects the values one at a time, and build()
 * passes them straight to the constructor with no range or ordering checks. An end before the
 * start or a minute over 59 is therefore kept as given. The nested adapter encodes the hours as
 * unsigned 32-bit varints and the minutes as unsigned 64-bit varints under tags 1 to 4, and it
 * keeps unknown tags.
 */
package com.braviro.as.protos.court;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBFieldReservationTimePart extends Message<PBFieldReservationTimePart, PBFieldReservationTimePart.Builder> {
    public static final ProtoAdapter<PBFieldReservationTimePart> ADAPTER = new ProtoAdapter_PBFieldReservationTimePart();
    public static final Integer DEFAULT_STARTHOUR = 0;
    public static final Long DEFAULT_STARTMINUTE = 0L;
    public static final Integer DEFAULT_ENDHOUR = 0;
    public static final Long DEFAULT_ENDMINUTE = 0L;
    private static final long serialVersionUID = 0L;
    /**
     * Unsigned 32-bit on the wire but a signed Integer here, so wire values above 2147483647 read
     * back as negative numbers; the same holds for endHour.
     */
    @WireField(
        tag = 1
        ,adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer startHour;
    /**
     * Unsigned 64-bit on the wire held in a Long, so values above Long.MAX_VALUE appear negative;
     * the same holds for endMinute.
     */
    @WireField(
        tag = 2
        ,adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long startMinute;
    @WireField(
        tag = 3
        ,adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer endHour;
    @WireField(
        tag = 4
        ,adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long endMinute;
    /**
     * Starts with no unknown fields; decoding goes through build() and the five-argument form
     * instead.
     */
    public PBFieldReservationTimePart(Integer startHour, Long startMinute, Integer endHour, Long endMinute) {
        this(startHour, startMinute, endHour, endMinute, ByteString.EMPTY);
    }

    public PBFieldReservationTimePart(Integer startHour, Long startMinute, Integer endHour, Long endMinute,
                                      ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
    }

    @Override
    public PBFieldReservationTimePart.Builder newBuilder() {
        PBFieldReservationTimePart.Builder builder = new PBFieldReservationTimePart.Builder();
        builder.startHour = startHour;
        builder.startMinute = startMinute;
        builder.endHour = endHour;
        builder.endMinute = endMinute;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBFieldReservationTimePart)) return false;
        PBFieldReservationTimePart o = (PBFieldReservationTimePart) other;
        // Uses null-aware equality, so a field left null is not equal to the same field set to 0.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(startHour, o.startHour)
                && Internal.equals(startMinute, o.startMinute)
                && Internal.equals(endHour, o.endHour)
                && Internal.equals(endMinute, o.endMinute);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not yet computed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (startHour != null ? startHour.hashCode() : 0);
            result = result * 37 + (startMinute != null ? startMinute.hashCode() : 0);
            result = result * 37 + (endHour != null ? endHour.hashCode() : 0);
            result = result * 37 + (endMinute != null ? endMinute.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (startHour != null) builder.append(", startHour=").append(startHour);
        if (startMinute != null) builder.append(", startMinute=").append(startMinute);
        if (endHour != null) builder.append(", endHour=").append(endHour);
        if (endMinute != null) builder.append(", endMinute=").append(endMinute);
        // With only startHour 9 set, the buffer ", startHour=9" becomes
        // "PBFieldReservationTimePart{startHour=9}" once the first two characters are replaced.
        return builder.replace(0, 2, "PBFieldReservationTimePart{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PBFieldReservationTimePart, Builder> {
        public Integer startHour;

        public Long startMinute;

        public Integer endHour;

        public Long endMinute;

        public Builder() {
        }

        public Builder startHour(Integer startHour) {
            this.startHour = startHour;
            return this;
        }

        public Builder startMinute(Long startMinute) {
            this.startMinute = startMinute;
            return this;
        }

        public Builder endHour(Integer endHour) {
            this.endHour = endHour;
            return this;
        }

        public Builder endMinute(Long endMinute) {
            this.endMinute = endMinute;
            return this;
        }

        @Override
        public PBFieldReservationTimePart build() {
            // Any mix of null and set fields is accepted here.
            return new PBFieldReservationTimePart(startHour, startMinute, endHour, endMinute, super.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_PBFieldReservationTimePart extends ProtoAdapter<PBFieldReservationTimePart> {
        public ProtoAdapter_PBFieldReservationTimePart() {
            super(FieldEncoding.LENGTH_DELIMITED, PBFieldReservationTimePart.class);
        }

        @Override
        public int encodedSize(PBFieldReservationTimePart value) {
            // Size counts only present fields. startHour 9 costs a one-byte key (1 << 3 | 0 = 8)
            // plus one value byte. endMinute 150 costs one key byte plus two value bytes, because
            // 150 is over 127 and needs two varint groups. Together those two give 5 bytes, and
            // null fields add 0.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.startHour)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.startMinute)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.endHour)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.endMinute)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBFieldReservationTimePart value) throws IOException {
            // Writes the same fields that encodedSize counts, in the same order, so the size
            // declared for an enclosing message matches the bytes actually written.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.startHour);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.startMinute);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.endHour);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.endMinute);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBFieldReservationTimePart decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A later occurrence of the same tag overwrites the value stored earlier in
                    // the builder.
                    case 1: builder.startHour(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.startMinute(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.endHour(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.endMinute(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unknown tags are kept by wire type so a later encode writes them back
                        // after the four known fields.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PBFieldReservationTimePart redact(PBFieldReservationTimePart value) {
            Builder builder = value.newBuilder();
            // No field is redacted, so redaction only strips unknown fields and keeps all four
            // time values.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
