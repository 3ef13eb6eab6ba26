/*
 * Carries a team id and three unsigned 32-bit counters (free, remaining and bought) as an
 * immutable Wire protobuf message. The nested adapter encodes tags 1 to 4 in order, followed by
 * any unknown-field bytes. decode fills a Builder tag by tag until the message ends, keeping
 * unrecognized tags as unknown fields. newBuilder copies an instance back into a Builder, which
 * redact uses to strip the unknown fields.
 */
package com.braviro.as.protos.sms;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBTeamSmsInfo extends Message<PBTeamSmsInfo, PBTeamSmsInfo.Builder> {
    public static final ProtoAdapter<PBTeamSmsInfo> ADAPTER = new ProtoAdapter_PBTeamSmsInfo();
    /**
     * These are schema defaults. Nothing in this class applies them, so unset fields remain null
     * after build or decode.
     */
    public static final Integer DEFAULT_TEAMID = 0;
    public static final Integer DEFAULT_FREECOUNT = 0;
    public static final Integer DEFAULT_REMAINCOUNT = 0;
    public static final Integer DEFAULT_BUYCOUNT = 0;
    /**
     * All four fields use the UINT32 adapter and are encoded as varints. A null field is not
     * written at all.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer teamId;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public final Integer freeCount;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 3
    )
    public final Integer remainCount;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 4
    )
    public final Integer buyCount;
    private static final long serialVersionUID = 0L;

    public PBTeamSmsInfo(Integer teamId, Integer freeCount, Integer remainCount, Integer buyCount) {
        this(teamId, freeCount, remainCount, buyCount, ByteString.EMPTY);
    }

    /**
     * Stores each argument as given, nulls included. The unknown-field bytes go to the Message
     * base for re-encoding.
     */
    public PBTeamSmsInfo(Integer teamId, Integer freeCount, Integer remainCount, Integer buyCount, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.teamId = teamId;
        this.freeCount = freeCount;
        this.remainCount = remainCount;
        this.buyCount = buyCount;
    }

    /**
     * Copies the four counters and the unknown-field bytes, so calling build on the returned
     * Builder reproduces an equal message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.teamId = this.teamId;
        builder.freeCount = this.freeCount;
        builder.remainCount = this.remainCount;
        builder.buyCount = this.buyCount;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof PBTeamSmsInfo)) {
            return false;
        } else {
            PBTeamSmsInfo o = (PBTeamSmsInfo)other;
            // Equal only when the unknown fields and all four counters match, with two nulls
            // counting as equal. For example, teamId=3 with freeCount null differs from teamId=3
            // with freeCount 0.
            return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.teamId, o.teamId) || !Internal.equals(this.freeCount, o.freeCount) || !Internal.equals(this.remainCount, o.remainCount) || !Internal.equals(this.buyCount, o.buyCount) ? false : true;
        }
    }

    public int hashCode() {
        // The hash is cached lazily in the Message base. Because 0 means not yet computed, a hash
        // that happens to be 0 is recomputed on each call. Each field folds in as result*37 plus
        // its hash, with null adding 0.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.teamId != null ? this.teamId.hashCode() : 0);
            result = result * 37 + (this.freeCount != null ? this.freeCount.hashCode() : 0);
            result = result * 37 + (this.remainCount != null ? this.remainCount.hashCode() : 0);
            result = result * 37 + (this.buyCount != null ? this.buyCount.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.teamId != null) {
            builder.append(", teamId=").append(this.teamId);
        }

        if (this.freeCount != null) {
            builder.append(", freeCount=").append(this.freeCount);
        }

        if (this.remainCount != null) {
            builder.append(", remainCount=").append(this.remainCount);
        }

        if (this.buyCount != null) {
            builder.append(", buyCount=").append(this.buyCount);
        }

        // Strips the leading ", " of the first appended field. For example, with only buyCount=5
        // set the result is PBTeamSmsInfo{buyCount=5}, and with every field null it is
        // PBTeamSmsInfo{}.
        return builder.replace(0, 2, "PBTeamSmsInfo{").append('}').toString();
    }

    static final class ProtoAdapter_PBTeamSmsInfo extends ProtoAdapter<PBTeamSmsInfo> {
        public ProtoAdapter_PBTeamSmsInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, PBTeamSmsInfo.class);
        }

        /**
         * Must match encode byte for byte, since an enclosing message writes this size as the
         * length prefix. Null counters add 0.
         */
        public int encodedSize(PBTeamSmsInfo value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.teamId) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.freeCount) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.remainCount) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.buyCount) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PBTeamSmsInfo value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.teamId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.freeCount);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.remainCount);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.buyCount);
            // Unknown fields go last, after tag 4, whatever their original position was.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Loops until nextTag returns -1, then calls endMessage with the beginMessage token and
         * builds. A repeated tag leaves its last value in the builder.
         */
        public PBTeamSmsInfo decode(ProtoReader reader) throws IOException {
            PBTeamSmsInfo.Builder builder = new PBTeamSmsInfo.Builder();
            long token = reader.beginMessage();

            while (true) {
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch (tag) {
                        case 1:
                            builder.teamId(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.freeCount(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 3:
                            builder.remainCount(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 4:
                            builder.buyCount(ProtoAdapter.UINT32.decode(reader));
                            break;
                        default:
                            // Tags other than 1 to 4 are read raw according to their wire encoding
                            // and kept, so encode writes them back out.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
        }

        /**
         * No field here is redacted, so only the unknown fields are cleared and the four counters
         * pass through unchanged.
         */
        public PBTeamSmsInfo redact(PBTeamSmsInfo value) {
            PBTeamSmsInfo.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * A mutable builder with public fields and chaining setters. Nothing is required, so build
     * works with all fields null.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<PBTeamSmsInfo, Builder> {
        public Integer teamId;
        public Integer freeCount;
        public Integer remainCount;
        public Integer buyCount;

        public Builder() {
        }

        public Builder teamId(Integer teamId) {
            this.teamId = teamId;
            return this;
        }

        public Builder freeCount(Integer freeCount) {
            this.freeCount = freeCount;
            return this;
        }

        public Builder remainCount(Integer remainCount) {
            this.remainCount = remainCount;
            return this;
        }

        public Builder buyCount(Integer buyCount) {
            this.buyCount = buyCount;
            return this;
        }

        /**
         * Passes the collected unknown fields to the constructor, so they survive a decode
         * followed by a re-encode.
         */
        public PBTeamSmsInfo build() {
            return new PBTeamSmsInfo(this.teamId, this.freeCount, this.remainCount, this.buyCount, this.buildUnknownFields());
        }
    }
}
