/*
 * Holds one page of team application records as a wire message: the applys list, a teamId and a
 * pageInfo, each tied to a protobuf tag. Instances come from Builder.build or from the nested
 * adapter's decode, which fills a Builder tag by tag and then builds. newBuilder copies an
 * instance back into a mutable Builder, and redact starts from that copy. encodedSize and encode
 * walk tags 1, 2 and 3 in the same order and append the preserved unknown fields last.
 */
package com.braviro.as.protos.user;

import com.braviro.framework.protos.PBPageInfo;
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

/**
 * 分页查询申请列表Rsp
 */
public final class PBUserTeamApplyListRsp extends Message<PBUserTeamApplyListRsp, PBUserTeamApplyListRsp.Builder> {
    public static final ProtoAdapter<PBUserTeamApplyListRsp> ADAPTER = new ProtoAdapter_PBUserTeamApplyListRsp();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_TEAMID = 0;

    /**
     * Repeated tag 1: each occurrence on the wire adds one element, in order of arrival.
     */
    @WireField(
            tag = 1,
            adapter = "com.braviro.as.protos.user.PBUserTeamApply#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PBUserTeamApply> applys;

    /**
     * Signed INT32, so a negative teamId takes ten bytes on the wire, since protobuf varints
     * sign-extend negatives to 64 bits.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer teamId;

    @WireField(
            tag = 3,
            adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
    )
    public final PBPageInfo pageInfo;

    public PBUserTeamApplyListRsp(List<PBUserTeamApply> applys, Integer teamId, PBPageInfo pageInfo) {
        this(applys, teamId, pageInfo, ByteString.EMPTY);
    }

    public PBUserTeamApplyListRsp(List<PBUserTeamApply> applys, Integer teamId, PBPageInfo pageInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The list is copied into an immutable one, so later changes to the caller's or a
        // Builder's list do not reach this message.
        this.applys = Internal.immutableCopyOf("applys", applys);
        this.teamId = teamId;
        this.pageInfo = pageInfo;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Gives the Builder its own mutable copy, so adding to builder.applys never alters this
        // instance.
        builder.applys = Internal.copyOf("applys", applys);
        builder.teamId = teamId;
        builder.pageInfo = pageInfo;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBUserTeamApplyListRsp)) return false;
        PBUserTeamApplyListRsp o = (PBUserTeamApplyListRsp) other;
        // Unknown fields count toward equality, so messages with the same known fields but
        // different unrecognised bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && applys.equals(o.applys)
                && Internal.equals(teamId, o.teamId)
                && Internal.equals(pageInfo, o.pageInfo);
    }

    @Override
    public int hashCode() {
        // The hashCode field from Message is a cache where zero means not yet computed; a message
        // whose hash really is zero recomputes it on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + applys.hashCode();
            result = result * 37 + (teamId != null ? teamId.hashCode() : 0);
            result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field adds a leading ", " that the replace below swaps for the class name
        // and brace; with only teamId 5 set this yields PBUserTeamApplyListRsp{teamId=5}, and with
        // nothing set the empty text becomes PBUserTeamApplyListRsp{}.
        if (!applys.isEmpty()) builder.append(", applys=").append(applys);
        if (teamId != null) builder.append(", teamId=").append(teamId);
        if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
        return builder.replace(0, 2, "PBUserTeamApplyListRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PBUserTeamApplyListRsp, Builder> {
        public List<PBUserTeamApply> applys;

        public Integer teamId;

        public PBPageInfo pageInfo;

        public Builder() {
            applys = Internal.newMutableList();
        }

        public Builder applys(List<PBUserTeamApply> applys) {
            // Rejects lists holding null elements; the list itself is kept by reference until
            // build copies it.
            Internal.checkElementsNotNull(applys);
            this.applys = applys;
            return this;
        }

        public Builder teamId(Integer teamId) {
            this.teamId = teamId;
            return this;
        }

        public Builder pageInfo(PBPageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        @Override
        public PBUserTeamApplyListRsp build() {
            return new PBUserTeamApplyListRsp(applys, teamId, pageInfo, super.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_PBUserTeamApplyListRsp extends ProtoAdapter<PBUserTeamApplyListRsp> {
        public ProtoAdapter_PBUserTeamApplyListRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, PBUserTeamApplyListRsp.class);
        }

        @Override
        public int encodedSize(PBUserTeamApplyListRsp value) {
            // Null fields add zero bytes and the repeated adapter sums each element with its own
            // tag, so the total matches what encode writes.
            return PBUserTeamApply.ADAPTER.asRepeated().encodedSizeWithTag(1, value.applys)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.teamId)
                    + PBPageInfo.ADAPTER.encodedSizeWithTag(3, value.pageInfo)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBUserTeamApplyListRsp value) throws IOException {
            PBUserTeamApply.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.applys);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.teamId);
            PBPageInfo.ADAPTER.encodeWithTag(writer, 3, value.pageInfo);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBUserTeamApplyListRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must reach endMessage below, which closes this message's
            // length-delimited span.
            long token = reader.beginMessage();
            // nextTag returns -1 once the message's bytes are used up; a scalar tag seen twice
            // keeps the last value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.applys.add(PBUserTeamApply.ADAPTER.decode(reader)); break;
                    case 2: builder.teamId(ProtoAdapter.INT32.decode(reader)); break;
                    case 3: builder.pageInfo(PBPageInfo.ADAPTER.decode(reader)); break;
                    default: {
                        // Tags other than 1 to 3 are read with the raw adapter for their wire type
                        // and kept, so re-encoding preserves them.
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
        public PBUserTeamApplyListRsp redact(PBUserTeamApplyListRsp value) {
            Builder builder = value.newBuilder();
            // Nested applications and the page info are redacted through their own adapters and
            // unknown fields are dropped.
            Internal.redactElements(builder.applys, PBUserTeamApply.ADAPTER);
            if (builder.pageInfo != null) builder.pageInfo = PBPageInfo.ADAPTER.redact(builder.pageInfo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
