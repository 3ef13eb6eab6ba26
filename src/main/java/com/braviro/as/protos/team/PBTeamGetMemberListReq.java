/*
 * Defines an immutable Wire protobuf request holding a team id, a user id, a signed registerType
 * and a page parameter. A Builder, filled directly or by ADAPTER.decode, produces instances.
 * encode writes tags 1, 2, 3 and 10 in that order, then any unknown bytes kept from decoding.
 * newBuilder copies an instance back into a Builder, and redact uses it to return a copy with the
 * nested page redacted and unknown fields removed. equals, hashCode and toString all treat a null
 * field as absent.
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

public final class PBTeamGetMemberListReq extends Message<PBTeamGetMemberListReq, PBTeamGetMemberListReq.Builder> {
    public static final ProtoAdapter<PBTeamGetMemberListReq> ADAPTER = new ProtoAdapter_PBTeamGetMemberListReq();
    /**
     * These zero defaults are never applied by the constructors. Unset fields remain null and are
     * omitted when encoded.
     */
    public static final Integer DEFAULT_TEAMID = 0;
    public static final Integer DEFAULT_USERID = 0;
    public static final Integer DEFAULT_REGISTERTYPE = 0;
    private static final long serialVersionUID = 0L;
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
    /**
     * Unlike the two ids, this field uses INT32, so it is signed. A negative value takes the full
     * ten-byte varint on the wire.
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        tag = 3
    )
    public final Integer registerType;
    @WireField(
        adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER",
        tag = 10
    )
    public final PBPagePara page;

    public PBTeamGetMemberListReq(Integer teamId, Integer userId, Integer registerType, PBPagePara page) {
        this(teamId, userId, registerType, page, ByteString.EMPTY);
    }

    /**
     * unknownFields carries bytes from tags this class did not recognise while decoding. The
     * shorter constructor passes ByteString.EMPTY.
     */
    public PBTeamGetMemberListReq(Integer teamId, Integer userId, Integer registerType, PBPagePara page, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.teamId = teamId;
        this.userId = userId;
        this.registerType = registerType;
        this.page = page;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.teamId = this.teamId;
        builder.userId = this.userId;
        builder.registerType = this.registerType;
        builder.page = this.page;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof PBTeamGetMemberListReq)) {
            return false;
        } else {
            PBTeamGetMemberListReq o = (PBTeamGetMemberListReq) other;
            // Unknown fields are compared first, then each known field in tag order.
            // Internal.equals makes two nulls equal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.teamId, o.teamId) ? false : (!Internal.equals(this.userId, o.userId) ? false : (!Internal.equals(this.registerType, o.registerType) ? false : Internal.equals(this.page, o.page))));
        }
    }

    public int hashCode() {
        // Uses the inherited cache slot. Because 0 stands for not computed, a message whose hash
        // is 0 recomputes it on each call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.teamId != null ? this.teamId.hashCode() : 0);
            result = result * 37 + (this.userId != null ? this.userId.hashCode() : 0);
            result = result * 37 + (this.registerType != null ? this.registerType.hashCode() : 0);
            result = result * 37 + (this.page != null ? this.page.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        // Each non-null field adds a leading ", ", and the replace below turns those first two
        // characters into the class name. For example, teamId=1 and registerType=-1 give
        // "PBTeamGetMemberListReq{teamId=1, registerType=-1}".
        StringBuilder builder = new StringBuilder();
        if (this.teamId != null) {
            builder.append(", teamId=").append(this.teamId);
        }

        if (this.userId != null) {
            builder.append(", userId=").append(this.userId);
        }

        if (this.registerType != null) {
            builder.append(", registerType=").append(this.registerType);
        }

        if (this.page != null) {
            builder.append(", page=").append(this.page);
        }

        return builder.replace(0, 2, "PBTeamGetMemberListReq{").append('}').toString();
    }

    static final class ProtoAdapter_PBTeamGetMemberListReq extends ProtoAdapter<PBTeamGetMemberListReq> {
        public ProtoAdapter_PBTeamGetMemberListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PBTeamGetMemberListReq.class);
        }

        public int encodedSize(PBTeamGetMemberListReq value) {
            // Has to match encode field for field, including INT32 for registerType, or the size
            // reported for this message would not match the bytes written.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.teamId) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.userId) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.registerType) + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PBTeamGetMemberListReq value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.teamId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.userId);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.registerType);
            PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
            // Unknown bytes go last, so re-encoding a decoded request keeps tags this class does
            // not define.
            writer.writeBytes(value.unknownFields());
        }

        public PBTeamGetMemberListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new PBTeamGetMemberListReq.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // -1 signals the end of this message, and endMessage must receive the token from
                // beginMessage.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.teamId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.userId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        // Decoded as INT32 to match how encode writes it. A repeated tag
                        // overwrites the earlier value.
                        builder.registerType(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 10:
                        builder.page(PBPagePara.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unknown tags are read according to their wire type and kept on the
                        // builder rather than dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public PBTeamGetMemberListReq redact(PBTeamGetMemberListReq value) {
            // Works on a copy, so the input is not modified. The three integer fields are copied
            // as they are.
            Builder builder = value.newBuilder();
            if (builder.page != null) {
                builder.page = PBPagePara.ADAPTER.redact(builder.page);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging class with public fields, used by decode, newBuilder and redact. Every
     * setter returns this, and build accepts any field left null.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<PBTeamGetMemberListReq, Builder> {
        public PBPagePara page;
        public Integer registerType;
        public Integer teamId;
        public Integer userId;

        public Builder() {
        }

        public Builder teamId(Integer teamId) {
            this.teamId = teamId;
            return this;
        }

        public Builder userId(Integer userId) {
            this.userId = userId;
            return this;
        }

        public Builder registerType(Integer registerType) {
            this.registerType = registerType;
            return this;
        }

        public Builder page(PBPagePara page) {
            this.page = page;
            return this;
        }

        public PBTeamGetMemberListReq build() {
            return new PBTeamGetMemberListReq(this.teamId, this.userId, this.registerType, this.page, super.buildUnknownFields());
        }
    }
}
