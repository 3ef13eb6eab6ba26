/*
 * Immutable protobuf request holding an application status filter and a page parameter. It is
 * built through its Builder and encoded and decoded by the nested adapter. Decode creates a
 * Builder, sets each field as its tag arrives, and calls build. newBuilder copies the fields back
 * for editing. The page is a nested message under tag 10, handled by PBPagePara's own adapter for
 * size, encode, decode and redaction. Unknown tags are preserved and written after the known ones.
 */
package com.braviro.as.protos.league;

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

public final class PBLeagueApplyGetListReq extends Message<PBLeagueApplyGetListReq, PBLeagueApplyGetListReq.Builder> {
    public static final ProtoAdapter<PBLeagueApplyGetListReq> ADAPTER = new ProtoAdapter_PBLeagueApplyGetListReq();

    private static final long serialVersionUID = 0L;

    /**
     * Zero default for applyStatus; absent values stay null in the message and are not replaced by
     * it.
     */
    public static final Integer DEFAULT_APPLYSTATUS = 0;

    /**
     * 赛事申请状态：
     * 0，申请中
     * 1，通过
     * 2，拒绝
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer applyStatus;

    /**
     * 分页信息
     */
    @WireField(
            tag = 10,
            adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
    )
    public final PBPagePara page;

    public PBLeagueApplyGetListReq(Integer applyStatus, PBPagePara page) {
        this(applyStatus, page, ByteString.EMPTY);
    }

    public PBLeagueApplyGetListReq(Integer applyStatus, PBPagePara page, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.applyStatus = applyStatus;
        // Both values are stored as given; the page reference is shared with the caller rather
        // than copied here.
        this.page = page;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.applyStatus = applyStatus;
        builder.page = page;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBLeagueApplyGetListReq)) return false;
        PBLeagueApplyGetListReq o = (PBLeagueApplyGetListReq) other;
        // Unknown fields take part in equality. Internal.equals treats two nulls as equal and
        // otherwise defers to the values' own equals, so page is compared through PBPagePara's
        // equals.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(applyStatus, o.applyStatus)
                && Internal.equals(page, o.page);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Caches the result in the inherited hashCode field; 0 means not yet computed, so a hash
        // that is truly 0 is recomputed each call.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (applyStatus != null ? applyStatus.hashCode() : 0);
            result = result * 37 + (page != null ? page.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (applyStatus != null) builder.append(", applyStatus=").append(applyStatus);
        if (page != null) builder.append(", page=").append(page);
        // The first appended field starts with ", ", which the replace turns into the class
        // prefix. For example, applyStatus=1 alone gives PBLeagueApplyGetListReq{applyStatus=1},
        // and with both fields null the result is PBLeagueApplyGetListReq{}.
        return builder.replace(0, 2, "PBLeagueApplyGetListReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PBLeagueApplyGetListReq, Builder> {
        public Integer applyStatus;

        public PBPagePara page;

        public Builder() {
        }

        /**
         * 赛事申请状态：
         * 0，申请中
         * 1，通过
         * 2，拒绝
         */
        public Builder applyStatus(Integer applyStatus) {
            this.applyStatus = applyStatus;
            return this;
        }

        /**
         * 分页信息
         */
        public Builder page(PBPagePara page) {
            this.page = page;
            return this;
        }

        @Override
        public PBLeagueApplyGetListReq build() {
            return new PBLeagueApplyGetListReq(applyStatus, page, super.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_PBLeagueApplyGetListReq extends ProtoAdapter<PBLeagueApplyGetListReq> {
        public ProtoAdapter_PBLeagueApplyGetListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PBLeagueApplyGetListReq.class);
        }

        @Override
        public int encodedSize(PBLeagueApplyGetListReq value) {
            // A null field adds nothing, and the page's size comes from its own adapter including
            // its key; this must list the same tags as encode.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.applyStatus)
                    + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBLeagueApplyGetListReq value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.applyStatus);
            // Page is written after applyStatus, so output is in ascending tag order, followed by
            // preserved unknown bytes.
            PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBLeagueApplyGetListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.applyStatus(ProtoAdapter.UINT32.decode(reader)); break;
                    // A later tag 10 replaces any page set earlier in the same message.
                    case 10: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
                    default: {
                        // Unknown tags are decoded with the raw adapter for their encoding and
                        // kept so they survive re-encoding.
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
        public PBLeagueApplyGetListReq redact(PBLeagueApplyGetListReq value) {
            Builder builder = value.newBuilder();
            // Redaction recurses into the nested page through its adapter, then drops unknown
            // fields; applyStatus is kept unchanged.
            if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
