/*
 * Holds one immutable team SMS record as a Wire protobuf message: an id, a team, a remaining
 * count, sending and receiving users, text, a status and two 64-bit timestamps. Instances come
 * from Builder, either directly or through the nested adapter's decode, which sets builder fields
 * tag by tag and calls build at the end of the message. The adapter's encodedSize and encode walk
 * tags 1 to 9 in the same order and then append the unknown fields kept from decoding. newBuilder
 * copies an instance back into a builder, for edits and for redact.
 */
package com.braviro.as.protos.sms;

import com.braviro.as.protos.team.PBTeam;
import com.braviro.as.protos.user.PBUser;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBTeamSms extends Message<PBTeamSms, PBTeamSms.Builder> {
    public static final ProtoAdapter<PBTeamSms> ADAPTER = new ProtoAdapter_PBTeamSms();
    /**
     * These are the defaults the schema declares. The constructors and Builder.build do not
     * substitute them, so a field absent from decoded input stays null rather than taking these
     * values.
     */
    public static final Long DEFAULT_TEAMSMSID = 0L;
    public static final Integer DEFAULT_REMAINCOUNT = 0;
    public static final PBTeamSmsStatus DEFAULT_STATUS = PBTeamSmsStatus.TSS_UNSEND;
    public static final Long DEFAULT_CREATEDATE = 0L;
    public static final Long DEFAULT_SENDDATE = 0L;
    /**
     * Each field's tag and adapter here must agree with the tag numbers used in encodedSize,
     * encode and decode below. Changing one without the others breaks compatibility with data
     * already encoded.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long teamSmsId;
    @WireField(
            adapter = "com.braviro.as.protos.team.PBTeam#ADAPTER",
            tag = 2
    )
    public final PBTeam team;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 3
    )
    public final Integer remainCount;
    /**
     * sendUser and recvUser share the same adapter and differ only by tag, 4 versus 5, so swapping
     * the tags swaps the users on the wire.
     */
    @WireField(
            adapter = "com.braviro.as.protos.user.PBUser#ADAPTER",
            tag = 4
    )
    public final PBUser sendUser;
    @WireField(
            adapter = "com.braviro.as.protos.user.PBUser#ADAPTER",
            tag = 5
    )
    public final PBUser recvUser;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 6
    )
    public final String content;
    /**
     * For this enum field, a number the enum adapter cannot map is kept as an unknown field during
     * decode instead of failing; see case 7.
     */
    @WireField(
            adapter = "com.braviro.as.protos.sms.PBTeamSmsStatus#ADAPTER",
            tag = 7
    )
    public final PBTeamSmsStatus status;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 8
    )
    public final Long createDate;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 9
    )
    public final Long sendDate;
    public static final String DEFAULT_CONTENT = "";
    private static final long serialVersionUID = 0L;

    public PBTeamSms(Long teamSmsId, PBTeam team, Integer remainCount, PBUser sendUser, PBUser recvUser, String content, PBTeamSmsStatus status, Long createDate, Long sendDate) {
        this(teamSmsId, team, remainCount, sendUser, recvUser, content, status, createDate, sendDate, ByteString.EMPTY);
    }

    /**
     * Any argument may be null, and each is stored as given. unknownFields is handed to the
     * Message base so that encode can write it back out.
     */
    public PBTeamSms(Long teamSmsId, PBTeam team, Integer remainCount, PBUser sendUser, PBUser recvUser, String content, PBTeamSmsStatus status, Long createDate, Long sendDate, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.teamSmsId = teamSmsId;
        this.team = team;
        this.remainCount = remainCount;
        this.sendUser = sendUser;
        this.recvUser = recvUser;
        this.content = content;
        this.status = status;
        this.createDate = createDate;
        this.sendDate = sendDate;
    }

    /**
     * Copies every field, including the unknown-field bytes, into a fresh Builder. The nested
     * PBTeam and PBUser references are shared with this instance.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.teamSmsId = this.teamSmsId;
        builder.team = this.team;
        builder.remainCount = this.remainCount;
        builder.sendUser = this.sendUser;
        builder.recvUser = this.recvUser;
        builder.content = this.content;
        builder.status = this.status;
        builder.createDate = this.createDate;
        builder.sendDate = this.sendDate;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof PBTeamSms)) {
            return false;
        } else {
            PBTeamSms o = (PBTeamSms)other;
            // True only when the unknown fields and all nine fields match. Internal.equals treats
            // two nulls as equal, so two empty messages compare equal.
            return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.teamSmsId, o.teamSmsId) || !Internal.equals(this.team, o.team) || !Internal.equals(this.remainCount, o.remainCount) || !Internal.equals(this.sendUser, o.sendUser) || !Internal.equals(this.recvUser, o.recvUser) || !Internal.equals(this.content, o.content) || !Internal.equals(this.status, o.status) || !Internal.equals(this.createDate, o.createDate) || !Internal.equals(this.sendDate, o.sendDate) ? false : true;
        }
    }

    public int hashCode() {
        // The hash is cached in the Message base field. A computed hash of exactly 0 looks the
        // same as one not yet computed, so it is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies the running value by 37 before adding the next field's hash, so
            // field order matters. A null field adds 0; for example, a running value h followed by
            // a null field becomes h*37.
            result = result * 37 + (this.teamSmsId != null ? this.teamSmsId.hashCode() : 0);
            result = result * 37 + (this.team != null ? this.team.hashCode() : 0);
            result = result * 37 + (this.remainCount != null ? this.remainCount.hashCode() : 0);
            result = result * 37 + (this.sendUser != null ? this.sendUser.hashCode() : 0);
            result = result * 37 + (this.recvUser != null ? this.recvUser.hashCode() : 0);
            result = result * 37 + (this.content != null ? this.content.hashCode() : 0);
            result = result * 37 + (this.status != null ? this.status.hashCode() : 0);
            result = result * 37 + (this.createDate != null ? this.createDate.hashCode() : 0);
            result = result * 37 + (this.sendDate != null ? this.sendDate.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Each non-null field is appended with a leading ", " separator, and null fields are left out
     * entirely.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.teamSmsId != null) {
            builder.append(", teamSmsId=").append(this.teamSmsId);
        }

        if (this.team != null) {
            builder.append(", team=").append(this.team);
        }

        if (this.remainCount != null) {
            builder.append(", remainCount=").append(this.remainCount);
        }

        if (this.sendUser != null) {
            builder.append(", sendUser=").append(this.sendUser);
        }

        if (this.recvUser != null) {
            builder.append(", recvUser=").append(this.recvUser);
        }

        if (this.content != null) {
            builder.append(", content=").append(this.content);
        }

        if (this.status != null) {
            builder.append(", status=").append(this.status);
        }

        if (this.createDate != null) {
            builder.append(", createDate=").append(this.createDate);
        }

        if (this.sendDate != null) {
            builder.append(", sendDate=").append(this.sendDate);
        }

        // The first two characters, the leading ", ", are replaced by the class prefix. When every
        // field is null the buffer is empty, replace clamps its end to length 0, and the result is
        // PBTeamSms{}.
        return builder.replace(0, 2, "PBTeamSms{").append('}').toString();
    }

    /**
     * This stateless adapter is shared through ADAPTER. LENGTH_DELIMITED means a PBTeamSms nested
     * in another message is written as a length-prefixed block of bytes.
     */
    static final class ProtoAdapter_PBTeamSms extends ProtoAdapter<PBTeamSms> {
        public ProtoAdapter_PBTeamSms() {
            super(FieldEncoding.LENGTH_DELIMITED, PBTeamSms.class);
        }

        /**
         * Sums each field's tagged size plus the raw unknown-field bytes. encodedSizeWithTag
         * yields 0 for a null field, matching encode, which writes nothing for it. The total must
         * equal what encode writes, because enclosing messages use it as the length prefix.
         */
        public int encodedSize(PBTeamSms value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.teamSmsId) + PBTeam.ADAPTER.encodedSizeWithTag(2, value.team) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.remainCount) + PBUser.ADAPTER.encodedSizeWithTag(4, value.sendUser) + PBUser.ADAPTER.encodedSizeWithTag(5, value.recvUser) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.content) + PBTeamSmsStatus.ADAPTER.encodedSizeWithTag(7, value.status) + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.createDate) + ProtoAdapter.UINT64.encodedSizeWithTag(9, value.sendDate) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PBTeamSms value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.teamSmsId);
            PBTeam.ADAPTER.encodeWithTag(writer, 2, value.team);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.remainCount);
            PBUser.ADAPTER.encodeWithTag(writer, 4, value.sendUser);
            PBUser.ADAPTER.encodeWithTag(writer, 5, value.recvUser);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.content);
            PBTeamSmsStatus.ADAPTER.encodeWithTag(writer, 7, value.status);
            ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.createDate);
            ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.sendDate);
            // Unknown fields are appended after all known tags, so their original position among
            // the known fields is not kept.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until nextTag returns -1 at the end of this message, then closes it with
         * endMessage using the token from beginMessage, and builds. Fields may arrive in any
         * order; if a tag repeats, the later value overwrites the earlier one in the builder.
         */
        public PBTeamSms decode(ProtoReader reader) throws IOException {
            PBTeamSms.Builder builder = new PBTeamSms.Builder();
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
                            builder.teamSmsId(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.team(PBTeam.ADAPTER.decode(reader));
                            break;
                        case 3:
                            builder.remainCount(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 4:
                            builder.sendUser(PBUser.ADAPTER.decode(reader));
                            break;
                        case 5:
                            builder.recvUser(PBUser.ADAPTER.decode(reader));
                            break;
                        case 6:
                            builder.content(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 7:
                            // Suppose the status number is 42 and PBTeamSmsStatus does not know
                            // it. The adapter raises EnumConstantNotFoundException, and 42 is
                            // stored as a VARINT unknown field under tag 7, so re-encoding still
                            // emits 42. Meanwhile status keeps whatever value it had before, or
                            // null if it had none.
                            try {
                                builder.status(PBTeamSmsStatus.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                            }
                            break;
                        case 8:
                            builder.createDate(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 9:
                            builder.sendDate(ProtoAdapter.UINT64.decode(reader));
                            break;
                        // Any other tag is decoded with the raw adapter for its wire encoding and
                        // kept as an unknown field, so data from newer schemas is not lost on a
                        // round trip.
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
        }

        /**
         * Returns a copy in which the nested team and user messages pass through their own redact
         * and all unknown fields are dropped. Scalar fields and content are kept as they are.
         */
        public PBTeamSms redact(PBTeamSms value) {
            PBTeamSms.Builder builder = value.newBuilder();
            if (builder.team != null) {
                builder.team = PBTeam.ADAPTER.redact(builder.team);
            }

            if (builder.sendUser != null) {
                builder.sendUser = PBUser.ADAPTER.redact(builder.sendUser);
            }

            if (builder.recvUser != null) {
                builder.recvUser = PBUser.ADAPTER.redact(builder.recvUser);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * A mutable, unsynchronized collector for the fields. The public fields and the chaining
     * setters write the same slots. No field is required, so build succeeds even when everything
     * is null.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<PBTeamSms, Builder> {
        public Long teamSmsId;
        public PBTeam team;
        public Integer remainCount;
        public PBUser sendUser;
        public PBUser recvUser;
        public String content;
        public PBTeamSmsStatus status;
        public Long createDate;
        public Long sendDate;

        public Builder() {
        }

        public Builder teamSmsId(Long teamSmsId) {
            this.teamSmsId = teamSmsId;
            return this;
        }

        public Builder team(PBTeam team) {
            this.team = team;
            return this;
        }

        public Builder remainCount(Integer remainCount) {
            this.remainCount = remainCount;
            return this;
        }

        public Builder sendUser(PBUser sendUser) {
            this.sendUser = sendUser;
            return this;
        }

        public Builder recvUser(PBUser recvUser) {
            this.recvUser = recvUser;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder status(PBTeamSmsStatus status) {
            this.status = status;
            return this;
        }

        public Builder createDate(Long createDate) {
            this.createDate = createDate;
            return this;
        }

        public Builder sendDate(Long sendDate) {
            this.sendDate = sendDate;
            return this;
        }

        /**
         * Hands the collected unknown fields to the constructor, so unrecognized data from decode
         * travels with the message.
         */
        public PBTeamSms build() {
            return new PBTeamSms(this.teamSmsId, this.team, this.remainCount, this.sendUser, this.recvUser, this.content, this.status, this.createDate, this.sendDate, this.buildUnknownFields());
        }
    }
}
