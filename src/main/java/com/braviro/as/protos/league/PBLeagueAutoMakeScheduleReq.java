/*
 * Immutable protobuf request gathering a league id, two unsigned integers named matchDay and
 * matchInterval, a list of match time strings and a list of PBField messages. It is built through
 * its Builder and converted to and from bytes by the nested adapter. Decode fills a fresh Builder,
 * appending one element per occurrence of tags 4 and 5, then calls build, which copies both lists
 * into immutable lists. newBuilder reverses this with mutable copies so the request can be edited
 * and rebuilt. Unknown tags survive a decode and re-encode, and redaction recurses into each
 * PBField.
 */
package com.braviro.as.protos.league;

import com.braviro.as.protos.court.PBField;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class PBLeagueAutoMakeScheduleReq extends Message<PBLeagueAutoMakeScheduleReq, PBLeagueAutoMakeScheduleReq.Builder> {
    public static final ProtoAdapter<PBLeagueAutoMakeScheduleReq> ADAPTER = new ProtoAdapter_PBLeagueAutoMakeScheduleReq();

    private static final long serialVersionUID = 0L;

    /**
     * Zero defaults for the three scalar fields; the constructor keeps absent values as null
     * instead of substituting these.
     */
    public static final Integer DEFAULT_LEAGUEID = 0;

    public static final Integer DEFAULT_MATCHDAY = 0;

    public static final Integer DEFAULT_MATCHINTERVAL = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer leagueId;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer matchDay;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer matchInterval;

    /**
     * 比赛时间数组
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> matchTimes;

    /**
     * 场地
     */
    @WireField(
            tag = 5,
            adapter = "com.braviro.as.protos.court.PBField#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PBField> fields;

    public PBLeagueAutoMakeScheduleReq(Integer leagueId, Integer matchDay, Integer matchInterval, List<String> matchTimes, List<PBField> fields) {
        // Shortcut for requests made in code, which carry no unknown fields.
        this(leagueId, matchDay, matchInterval, matchTimes, fields, ByteString.EMPTY);
    }

    public PBLeagueAutoMakeScheduleReq(Integer leagueId, Integer matchDay, Integer matchInterval, List<String> matchTimes, List<PBField> fields, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.leagueId = leagueId;
        this.matchDay = matchDay;
        this.matchInterval = matchInterval;
        // Immutable copies keep later changes to the caller's lists from reaching this message,
        // which the cached hash and equals depend on.
        this.matchTimes = Internal.immutableCopyOf("matchTimes", matchTimes);
        this.fields = Internal.immutableCopyOf("fields", fields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.leagueId = leagueId;
        builder.matchDay = matchDay;
        builder.matchInterval = matchInterval;
        // Mutable copies, so Builder edits, including the in-place redaction in the adapter, leave
        // this message's lists untouched.
        builder.matchTimes = Internal.copyOf("matchTimes", matchTimes);
        builder.fields = Internal.copyOf("fields", fields);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBLeagueAutoMakeScheduleReq)) return false;
        PBLeagueAutoMakeScheduleReq o = (PBLeagueAutoMakeScheduleReq) other;
        // Lists compare element by element in order, and unknown fields are compared too;
        // Internal.equals treats two null scalars as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(leagueId, o.leagueId)
                && Internal.equals(matchDay, o.matchDay)
                && Internal.equals(matchInterval, o.matchInterval)
                && matchTimes.equals(o.matchTimes)
                && fields.equals(o.fields);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, where 0 means not yet computed. Each field is
        // folded in as result times 37 plus its hash, with null scalars counting as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (leagueId != null ? leagueId.hashCode() : 0);
            result = result * 37 + (matchDay != null ? matchDay.hashCode() : 0);
            result = result * 37 + (matchInterval != null ? matchInterval.hashCode() : 0);
            result = result * 37 + matchTimes.hashCode();
            result = result * 37 + fields.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (leagueId != null) builder.append(", leagueId=").append(leagueId);
        if (matchDay != null) builder.append(", matchDay=").append(matchDay);
        if (matchInterval != null) builder.append(", matchInterval=").append(matchInterval);
        if (!matchTimes.isEmpty()) builder.append(", matchTimes=").append(matchTimes);
        if (!fields.isEmpty()) builder.append(", fields=").append(fields);
        // Lists are shown only when non-empty, and the leading ", " of the first shown field is
        // replaced by the class prefix; an all-empty request prints PBLeagueAutoMakeScheduleReq{}.
        return builder.replace(0, 2, "PBLeagueAutoMakeScheduleReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PBLeagueAutoMakeScheduleReq, Builder> {
        public Integer leagueId;

        public Integer matchDay;

        public Integer matchInterval;

        /**
         * 比赛时间数组
         */
        public List<String> matchTimes;

        /**
         * 场地
         */
        public List<PBField> fields;

        public Builder() {
            // Both lists start empty and mutable so decode can append to them directly.
            matchTimes = Internal.newMutableList();
            fields = Internal.newMutableList();
        }

        public Builder leagueId(Integer leagueId) {
            this.leagueId = leagueId;
            return this;
        }

        public Builder matchDay(Integer matchDay) {
            this.matchDay = matchDay;
            return this;
        }

        public Builder matchInterval(Integer matchInterval) {
            this.matchInterval = matchInterval;
            return this;
        }

        /**
         * 比赛时间数组
         */
        public Builder matchTimes(List<String> matchTimes) {
            // Rejects lists holding null elements; the given list is kept by reference until build
            // copies it.
            Internal.checkElementsNotNull(matchTimes);
            this.matchTimes = matchTimes;
            return this;
        }

        /**
         * 场地
         */
        public Builder fields(List<PBField> fields) {
            // Same null-element check as matchTimes; later additions to the held list are not
            // checked again until build copies it.
            Internal.checkElementsNotNull(fields);
            this.fields = fields;
            return this;
        }

        @Override
        public PBLeagueAutoMakeScheduleReq build() {
            return new PBLeagueAutoMakeScheduleReq(leagueId, matchDay, matchInterval, matchTimes, fields, super.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_PBLeagueAutoMakeScheduleReq extends ProtoAdapter<PBLeagueAutoMakeScheduleReq> {
        public ProtoAdapter_PBLeagueAutoMakeScheduleReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PBLeagueAutoMakeScheduleReq.class);
        }

        @Override
        public int encodedSize(PBLeagueAutoMakeScheduleReq value) {
            // Null scalars add zero bytes. Each string and each PBField is counted with its own
            // tag key and length prefix, so this must stay in step with encode for the written
            // size to match.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.leagueId)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.matchDay)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.matchInterval)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.matchTimes)
                    + PBField.ADAPTER.asRepeated().encodedSizeWithTag(5, value.fields)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBLeagueAutoMakeScheduleReq value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.leagueId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.matchDay);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.matchInterval);
            // Strings are written as one tag 4 record per element in list order, so a decoded list
            // keeps that order.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.matchTimes);
            PBField.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.fields);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBLeagueAutoMakeScheduleReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // UINT32 values live in a Java Integer, so a wire value above
                    // Integer.MAX_VALUE reads back as a negative number.
                    case 1: builder.leagueId(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.matchDay(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.matchInterval(ProtoAdapter.UINT32.decode(reader)); break;
                    // Each tag 4 or tag 5 occurrence appends one element, while a repeated scalar
                    // tag overwrites the value read earlier.
                    case 4: builder.matchTimes.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.fields.add(PBField.ADAPTER.decode(reader)); break;
                    default: {
                        // Unrecognized tags are decoded with the raw adapter for their encoding
                        // and stored so re-encoding keeps them.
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
        public PBLeagueAutoMakeScheduleReq redact(PBLeagueAutoMakeScheduleReq value) {
            Builder builder = value.newBuilder();
            // Replaces each PBField in the builder's list with its redacted form; this edits the
            // mutable copy from newBuilder, not the original request's immutable list.
            Internal.redactElements(builder.fields, PBField.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
