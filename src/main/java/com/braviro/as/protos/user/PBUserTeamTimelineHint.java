/*
 * Holds a lastReadTime and a count as a two-field wire message. Instances come from Builder.build
 * or from the nested adapter's decode, which fills a Builder per tag and then builds; newBuilder
 * copies an instance back into a Builder. encodedSize and encode both go through tags 1 and 2 and
 * then the preserved unknown fields.
 */
package com.braviro.as.protos.user;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBUserTeamTimelineHint extends Message<PBUserTeamTimelineHint, PBUserTeamTimelineHint.Builder> {
    public static final ProtoAdapter<PBUserTeamTimelineHint> ADAPTER = new ProtoAdapter_PBUserTeamTimelineHint();

    private static final long serialVersionUID = 0L;

    /**
     * Named defaults only; an absent lastReadTime or count stays null, since nothing here assigns
     * these constants.
     */
    public static final Long DEFAULT_LASTREADTIME = 0L;

    public static final Integer DEFAULT_COUNT = 0;

    /**
     * UINT64 lands in a signed Long, so values at or above 2^63 read as negatives; the largest
     * unsigned 64-bit value decodes as -1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long lastReadTime;

    /**
     * UINT32 in a signed Integer: 4294967295 on the wire decodes as -1.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer count;

    public PBUserTeamTimelineHint(Long lastReadTime, Integer count) {
        this(lastReadTime, count, ByteString.EMPTY);
    }

    public PBUserTeamTimelineHint(Long lastReadTime, Integer count, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.lastReadTime = lastReadTime;
        this.count = count;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.lastReadTime = lastReadTime;
        builder.count = count;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBUserTeamTimelineHint)) return false;
        PBUserTeamTimelineHint o = (PBUserTeamTimelineHint) other;
        // Unrecognised fields count toward equality as well as the two known ones.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(lastReadTime, o.lastReadTime)
                && Internal.equals(count, o.count);
    }

    @Override
    public int hashCode() {
        // Cached in the hashCode field from Message; zero means not computed yet, so a real hash
        // of zero is recomputed each time.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (lastReadTime != null ? lastReadTime.hashCode() : 0);
            result = result * 37 + (count != null ? count.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (lastReadTime != null) builder.append(", lastReadTime=").append(lastReadTime);
        if (count != null) builder.append(", count=").append(count);
        // With lastReadTime 10 and count 3 the text is PBUserTeamTimelineHint{lastReadTime=10,
        // count=3}; the replace overwrites the leading ", " of the first field, and with no fields
        // set it gives PBUserTeamTimelineHint{}.
        return builder.replace(0, 2, "PBUserTeamTimelineHint{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PBUserTeamTimelineHint, Builder> {
        public Long lastReadTime;

        public Integer count;

        public Builder() {
        }

        public Builder lastReadTime(Long lastReadTime) {
            this.lastReadTime = lastReadTime;
            return this;
        }

        public Builder count(Integer count) {
            this.count = count;
            return this;
        }

        @Override
        public PBUserTeamTimelineHint build() {
            return new PBUserTeamTimelineHint(lastReadTime, count, super.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_PBUserTeamTimelineHint extends ProtoAdapter<PBUserTeamTimelineHint> {
        public ProtoAdapter_PBUserTeamTimelineHint() {
            super(FieldEncoding.LENGTH_DELIMITED, PBUserTeamTimelineHint.class);
        }

        @Override
        public int encodedSize(PBUserTeamTimelineHint value) {
            // Null fields add zero bytes, so the sum matches what encode writes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.lastReadTime)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.count)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBUserTeamTimelineHint value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.lastReadTime);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.count);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBUserTeamTimelineHint decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must reach endMessage after the loop to close this message's span.
            long token = reader.beginMessage();
            // Loops until nextTag returns -1; a tag repeated on the wire keeps its last value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.lastReadTime(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.count(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Other tags are kept as unknown fields by wire type so a later encode
                        // preserves them.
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
        public PBUserTeamTimelineHint redact(PBUserTeamTimelineHint value) {
            // Only unknown fields are dropped; both values are kept as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
