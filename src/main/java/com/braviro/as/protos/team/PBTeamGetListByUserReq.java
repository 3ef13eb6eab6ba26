/*
 * Defines an immutable Wire protobuf request with a user id (tag 1) and a page parameter (tag 2).
 * Instances come from the Builder or from ADAPTER.decode, which reads tags into a fresh Builder.
 * encode writes the two fields in tag order, then any unknown bytes held from decoding. newBuilder
 * turns an instance back into a Builder, and redact uses it to return a copy without unknown
 * fields and with a redacted page.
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

public final class PBTeamGetListByUserReq extends Message<PBTeamGetListByUserReq, PBTeamGetListByUserReq.Builder> {
    public static final ProtoAdapter<PBTeamGetListByUserReq> ADAPTER = new ProtoAdapter_PBTeamGetListByUserReq();
    /**
     * Not applied by the constructors: a missing userId stays null and is not encoded.
     */
    public static final Integer DEFAULT_USERID = 0;
    private static final long serialVersionUID = 0L;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        tag = 1
    )
    public final Integer userId;
    @WireField(
        adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER",
        tag = 2
    )
    public final PBPagePara page;

    public PBTeamGetListByUserReq(Integer userId, PBPagePara page) {
        this(userId, page, ByteString.EMPTY);
    }

    public PBTeamGetListByUserReq(Integer userId, PBPagePara page, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        this.page = page;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userId = this.userId;
        builder.page = this.page;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof PBTeamGetListByUserReq)) {
            return false;
        } else {
            PBTeamGetListByUserReq o = (PBTeamGetListByUserReq) other;
            // Unknown fields are checked before userId and page, so equal known fields alone are
            // not enough for equality.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.userId, o.userId) ? false : Internal.equals(this.page, o.page));
        }
    }

    public int hashCode() {
        // Cached after the first call, with 0 meaning not computed. A true hash of 0 is therefore
        // recomputed each time, with the same result.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.userId != null ? this.userId.hashCode() : 0);
            result = result * 37 + (this.page != null ? this.page.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        // Fields are appended with a leading ", " that the replace below turns into the class
        // name. userId=3 with no page gives "PBTeamGetListByUserReq{userId=3}", and no fields at
        // all give "PBTeamGetListByUserReq{}".
        StringBuilder builder = new StringBuilder();
        if (this.userId != null) {
            builder.append(", userId=").append(this.userId);
        }

        if (this.page != null) {
            builder.append(", page=").append(this.page);
        }

        return builder.replace(0, 2, "PBTeamGetListByUserReq{").append('}').toString();
    }

    static final class ProtoAdapter_PBTeamGetListByUserReq extends ProtoAdapter<PBTeamGetListByUserReq> {
        public ProtoAdapter_PBTeamGetListByUserReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PBTeamGetListByUserReq.class);
        }

        public int encodedSize(PBTeamGetListByUserReq value) {
            // Kept in step with encode: both tags plus the unknown bytes, with a null field sized
            // at 0.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId) + PBPagePara.ADAPTER.encodedSizeWithTag(2, value.page) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PBTeamGetListByUserReq value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
            PBPagePara.ADAPTER.encodeWithTag(writer, 2, value.page);
            // Writing the retained unknown bytes lets a request that is decoded and then
            // re-encoded keep tags this class does not know.
            writer.writeBytes(value.unknownFields());
        }

        public PBTeamGetListByUserReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // -1 marks the end of this message's bytes, and the token from beginMessage closes
                // it.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.userId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // A repeated page tag replaces the earlier page rather than merging with
                        // it.
                        builder.page(PBPagePara.ADAPTER.decode(reader));
                        break;
                    default:
                        // Other tags are decoded by their wire type and stored as unknown fields,
                        // so encode can write them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public PBTeamGetListByUserReq redact(PBTeamGetListByUserReq value) {
            Builder builder = value.newBuilder();
            if (builder.page != null) {
                builder.page = PBPagePara.ADAPTER.redact(builder.page);
            }

            // Redaction strips unknown fields, while userId is copied unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable counterpart used by decode, newBuilder and redact. Setters return this so calls can
     * be chained, and build may be called with either field still null.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<PBTeamGetListByUserReq, Builder> {
        public PBPagePara page;
        public Integer userId;

        public Builder() {
        }

        public Builder userId(Integer userId) {
            this.userId = userId;
            return this;
        }

        public Builder page(PBPagePara page) {
            this.page = page;
            return this;
        }

        public PBTeamGetListByUserReq build() {
            return new PBTeamGetListByUserReq(this.userId, this.page, super.buildUnknownFields());
        }
    }
}
