/*
 * Defines an immutable protobuf request that carries a team id, a user id and a page parameter,
 * built on the Wire runtime. Callers either fill a Builder and call build(), or decode bytes
 * through ADAPTER. The adapter's decode feeds each tag into a fresh Builder, and its encode writes
 * the fields back in tag order, followed by any unrecognised bytes kept from decoding. newBuilder
 * copies an instance back into a Builder, and redact uses that path to drop unknown fields and
 * redact the nested page.
 */
package com.braviro.as.protos.team;

import com.braviro.framework.protos.PBPagePara;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBTeamGetFinanceListReq extends Message<PBTeamGetFinanceListReq, PBTeamGetFinanceListReq.Builder> {
    /**
     * A single shared codec. The constructor hands it to Message, so every encoding of an instance
     * goes through this adapter.
     */
    public static final ProtoAdapter<PBTeamGetFinanceListReq> ADAPTER = new ProtoAdapter_PBTeamGetFinanceListReq();
    /**
     * These zero defaults are only exposed to callers. The constructors never substitute them, so
     * an unset teamId or userId stays null and is left out when encoded.
     */
    public static final Integer DEFAULT_TEAMID = 0;
    public static final Integer DEFAULT_USERID = 0;
    private static final long serialVersionUID = 0;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer teamId;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public final Integer userId;
    @WireField(
            adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER",
            tag = 10
    )
    public final PBPagePara page;

    /**
     * Convenience form with no unknown fields, for requests built in code rather than decoded.
     */
    public PBTeamGetFinanceListReq(Integer teamId, Integer userId, PBPagePara page) {
        this(teamId, userId, page, ByteString.EMPTY);
    }

    public PBTeamGetFinanceListReq(Integer teamId, Integer userId, PBPagePara page, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.teamId = teamId;
        this.userId = userId;
        this.page = page;
    }

    public PBTeamGetFinanceListReq.Builder newBuilder() {
        PBTeamGetFinanceListReq.Builder builder = new PBTeamGetFinanceListReq.Builder();
        builder.teamId = this.teamId;
        builder.userId = this.userId;
        builder.page = this.page;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof PBTeamGetFinanceListReq)) {
            return false;
        } else {
            PBTeamGetFinanceListReq o = (PBTeamGetFinanceListReq) other;
            // Unknown fields are compared first, so two requests with the same teamId, userId and
            // page still differ if one carries extra decoded bytes. Internal.equals treats two
            // nulls as equal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.teamId, o.teamId) ? false : (!Internal.equals(this.userId, o.userId) ? false : Internal.equals(this.page, o.page)));
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
        // request whose hash really is 0 is recomputed on each call, with the same result.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.teamId != null ? this.teamId.hashCode() : 0);
            result = result * 37 + (this.userId != null ? this.userId.hashCode() : 0);
            result = result * 37 + (this.page != null ? this.page.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        // Each present field is appended with a leading ", ", and the replace below swaps those
        // first two characters for the class name. For example, teamId=5 and userId=7 give ",
        // teamId=5, userId=7", which becomes "PBTeamGetFinanceListReq{teamId=5, userId=7}". If
        // every field is null, the buffer is empty, so replace only inserts and the result is
        // "PBTeamGetFinanceListReq{}".
        StringBuilder builder = new StringBuilder();
        if (this.teamId != null) {
            builder.append(", teamId=").append(this.teamId);
        }

        if (this.userId != null) {
            builder.append(", userId=").append(this.userId);
        }

        if (this.page != null) {
            builder.append(", page=").append(this.page);
        }

        return builder.replace(0, 2, "PBTeamGetFinanceListReq{").append('}').toString();
    }

    /**
     * Mutable staging object. Its fields are public so that newBuilder and redact can set them
     * directly, and each setter returns this for chaining.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<PBTeamGetFinanceListReq, PBTeamGetFinanceListReq.Builder> {
        public Integer teamId;
        public Integer userId;
        public PBPagePara page;

        public Builder() {
        }

        public PBTeamGetFinanceListReq.Builder teamId(Integer teamId) {
            this.teamId = teamId;
            return this;
        }

        public PBTeamGetFinanceListReq.Builder userId(Integer userId) {
            this.userId = userId;
            return this;
        }

        public PBTeamGetFinanceListReq.Builder page(PBPagePara page) {
            this.page = page;
            return this;
        }

        public PBTeamGetFinanceListReq build() {
            // buildUnknownFields gathers everything added through addUnknownField or
            // addUnknownFields into the new instance.
            return new PBTeamGetFinanceListReq(this.teamId, this.userId, this.page, super.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_PBTeamGetFinanceListReq extends ProtoAdapter<PBTeamGetFinanceListReq> {
        public ProtoAdapter_PBTeamGetFinanceListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PBTeamGetFinanceListReq.class);
        }

        public int encodedSize(PBTeamGetFinanceListReq value) {
            // Must add up exactly what encode writes: the same three fields with the same tags,
            // plus the raw unknown bytes. A null field contributes 0.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.teamId) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.userId) + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PBTeamGetFinanceListReq value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.teamId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.userId);
            PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
            // Unknown fields are written last, so a decoded message that is re-encoded keeps tags
            // this class does not define.
            writer.writeBytes(value.unknownFields());
        }

        public PBTeamGetFinanceListReq decode(ProtoReader reader) throws IOException {
            PBTeamGetFinanceListReq.Builder builder = new PBTeamGetFinanceListReq.Builder();
            long token = reader.beginMessage();

            while (true) {
                // nextTag returns -1 once this message's bytes are used up, which ends the loop.
                // endMessage must be given the token from beginMessage.
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // If a tag repeats in the input, the setter overwrites the earlier value,
                        // so the last occurrence wins.
                        builder.teamId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.userId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 10:
                        builder.page(PBPagePara.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // kept on the builder instead of being skipped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public PBTeamGetFinanceListReq redact(PBTeamGetFinanceListReq value) {
            // Works from a copy, so the value passed in is left unchanged. teamId and userId pass
            // through as they are.
            PBTeamGetFinanceListReq.Builder builder = value.newBuilder();
            if (builder.page != null) {
                builder.page = PBPagePara.ADAPTER.redact(builder.page);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
