/*
 * Immutable protobuf request pairing a user id (uint32, tag 1) with a nested PBLeague message (tag
 * 2), and preserving unknown fields. Values flow through the Builder into the three-argument
 * constructor, and newBuilder copies them back out for modification. The adapter writes the league
 * as a length-delimited sub-message by delegating to PBLeague.ADAPTER. Redaction descends into the
 * league when it is present, then drops unknown fields.
 */
package com.braviro.as.protos.league;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * 更新联赛请求
 */
public final class PBLeagueUpdateReq extends Message<PBLeagueUpdateReq, PBLeagueUpdateReq.Builder> {
    public static final ProtoAdapter<PBLeagueUpdateReq> ADAPTER =
            new ProtoAdapter_PBLeagueUpdateReq();

    private static final long serialVersionUID = 0L;

    /**
     * build does not use this default, so an unset userId stays null and is not written.
     */
    public static final Integer DEFAULT_USERID = 0;

    /**
     * 用户id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer userId;

    /**
     * 联赛详情
     */
    @WireField(
            tag = 2,
            adapter = "com.braviro.as.protos.league.PBLeague#ADAPTER"
    )
    public final PBLeague league;

    public PBLeagueUpdateReq(Integer userId, PBLeague league) {
        this(userId, league, ByteString.EMPTY);
    }

    public PBLeagueUpdateReq(Integer userId, PBLeague league, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        this.league = league;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userId = userId;
        // The league reference is shared rather than copied; messages are immutable, and setting a
        // new league on the builder only replaces the builder's reference.
        builder.league = league;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBLeagueUpdateReq)) return false;
        PBLeagueUpdateReq o = (PBLeagueUpdateReq) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(userId, o.userId)
                && Internal.equals(league, o.league);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (userId != null ? userId.hashCode() : 0);
            // Delegates to PBLeague's own hashCode, so the nested message's fields feed into this
            // hash.
            result = result * 37 + (league != null ? league.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (userId != null) builder.append(", userId=").append(userId);
        if (league != null) builder.append(", league=").append(league);
        return builder.replace(0, 2, "PBLeagueUpdateReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PBLeagueUpdateReq, Builder> {
        public Integer userId;

        public PBLeague league;

        public Builder() {
        }

        /**
         * 用户id
         */
        public Builder userId(Integer userId) {
            this.userId = userId;
            return this;
        }

        /**
         * 联赛详情
         */
        public Builder league(PBLeague league) {
            this.league = league;
            return this;
        }

        @Override
        public PBLeagueUpdateReq build() {
            return new PBLeagueUpdateReq(userId, league, super.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_PBLeagueUpdateReq extends ProtoAdapter<PBLeagueUpdateReq> {
        public ProtoAdapter_PBLeagueUpdateReq( ) {
            super(FieldEncoding.LENGTH_DELIMITED, PBLeagueUpdateReq.class);
        }

        @Override
        public int encodedSize(PBLeagueUpdateReq value) {
            // PBLeague.ADAPTER counts the league's tag, length prefix and body. A null userId or
            // league adds 0 bytes here and is skipped by encode.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
                    + PBLeague.ADAPTER.encodedSizeWithTag(2, value.league)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBLeagueUpdateReq value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
            PBLeague.ADAPTER.encodeWithTag(writer, 2, value.league);
            // Unknown fields follow the known ones, so a decoded request re-encodes with userId
            // and league first.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBLeagueUpdateReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // uint32 is carried in a signed Integer, so a wire value above 2147483647
                    // reads back as a negative number.
                    case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
                    // If tag 2 appears twice, the later league replaces the earlier one rather
                    // than being merged with it.
                    case 2: builder.league(PBLeague.ADAPTER.decode(reader)); break;
                    default: {
                        // Unrecognized tags are decoded with the raw adapter for their wire type
                        // and kept, so encode can write them back.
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
        public PBLeagueUpdateReq redact(PBLeagueUpdateReq value) {
            Builder builder = value.newBuilder();
            // Redacts the nested league through its adapter only when one is present; an absent
            // league stays null.
            if (builder.league != null) builder.league = PBLeague.ADAPTER.redact(builder.league);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
