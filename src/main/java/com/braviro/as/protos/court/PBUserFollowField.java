/*
 * Holds one user's follow of a court as an immutable protobuf message with four optional fields: a
 * follow id, the user, the court and a creation time. Messages come from the constructors, from
 * Builder.build, or from ADAPTER.decode, which fills a Builder tag by tag and then builds it.
 * ADAPTER.encode writes the fields back in tag order and appends any unrecognized bytes kept from
 * decoding. newBuilder copies a message into a Builder for edits, and redact returns a copy with
 * nested messages redacted and unknown fields dropped.
 */
package com.braviro.as.protos.court;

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

/**
 * 关注球场
 */
public final class PBUserFollowField extends Message<PBUserFollowField, PBUserFollowField.Builder> {
    /**
     * Shared codec for this type; every constructor passes it to the Message base, so serializing
     * any instance goes through this adapter.
     */
    public static final ProtoAdapter<PBUserFollowField> ADAPTER = new ProtoAdapter_PBUserFollowField();
    private static final long serialVersionUID = 0L;
    public static final Long DEFAULT_FOLLOWFIELDID = 0L;
    public static final Long DEFAULT_CREATETIME = 0L;

    /**
     * 球场关注id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long followFieldId;

    /**
     * 用户
     */
    @WireField(
            tag = 2,
            adapter = "com.braviro.as.protos.user.PBUser#ADAPTER"
    )
    public final PBUser user;

    /**
     * 球场
     */
    @WireField(
            tag = 3,
            adapter = "com.braviro.as.protos.court.PBField#ADAPTER"
    )
    public final PBField field;

    /**
     * 创建时间
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long createTime;

    public PBUserFollowField(Long followFieldId, PBUser user, PBField field, Long createTime) {
        // Delegates with ByteString.EMPTY, so a message made this way carries no unknown fields.
        this(followFieldId, user, field, createTime, ByteString.EMPTY);
    }

    public PBUserFollowField(Long followFieldId, PBUser user, PBField field, Long createTime, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.followFieldId = followFieldId;
        this.user = user;
        this.field = field;
        this.createTime = createTime;
    }

    @Override
    public Builder newBuilder() {
        // Copies field references, not nested contents, along with the unknown fields, so calling
        // build() on the untouched result yields an equal message.
        Builder builder = new Builder();
        builder.followFieldId = followFieldId;
        builder.user = user;
        builder.field = field;
        builder.createTime = createTime;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBUserFollowField)) return false;
        PBUserFollowField o = (PBUserFollowField) other;
        // Unknown fields count toward equality, so two messages with the same four fields but
        // different unrecognized bytes are not equal; Internal.equals treats two nulls as equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(followFieldId, o.followFieldId)
                && Internal.equals(user, o.user)
                && Internal.equals(field, o.field)
                && Internal.equals(createTime, o.createTime);
    }

    @Override
    public int hashCode() {
        // hashCode is the cache kept by the Message base, where 0 means not yet computed; a result
        // that is itself 0 is therefore recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step folds in one field as result * 37 + h, with null counting as 0; if the
            // unknown-field hash is u and only followFieldId = 5 is set, the final value is (((u *
            // 37 + 5) * 37) * 37) * 37.
            result = result * 37 + (followFieldId != null ? followFieldId.hashCode() : 0);
            result = result * 37 + (user != null ? user.hashCode() : 0);
            result = result * 37 + (field != null ? field.hashCode() : 0);
            result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each non-null field appends ", name=value"; null fields are left out entirely.
        if (followFieldId != null) builder.append(", followFieldId=").append(followFieldId);
        if (user != null) builder.append(", user=").append(user);
        if (field != null) builder.append(", field=").append(field);
        if (createTime != null) builder.append(", createTime=").append(createTime);
        // Replaces the first two characters, the leading ", ", with the prefix, so followFieldId =
        // 7 alone gives "PBUserFollowField{followFieldId=7}"; when every field is null the empty
        // buffer becomes "PBUserFollowField{}".
        return builder.replace(0, 2, "PBUserFollowField{").append('}').toString();
    }

    /**
     * Mutable staging object whose public fields may be set directly or through the chaining
     * setters; newBuilder and decode both fill it before build is called.
     */
    public static final class Builder extends Message.Builder<PBUserFollowField, Builder> {
        public Long followFieldId;

        public PBUser user;

        public PBField field;

        public Long createTime;

        public Builder() {
        }

        /**
         * 球场关注id
         */
        public Builder followFieldId(Long followFieldId) {
            this.followFieldId = followFieldId;
            return this;
        }

        /**
         * 用户
         */
        public Builder user(PBUser user) {
            this.user = user;
            return this;
        }

        /**
         * 球场
         */
        public Builder field(PBField field) {
            this.field = field;
            return this;
        }

        /**
         * 创建时间
         */
        public Builder createTime(Long createTime) {
            this.createTime = createTime;
            return this;
        }

        @Override
        public PBUserFollowField build() {
            // No field is checked, so any of the four may be null in the result; unknown fields
            // collected by addUnknownField during decoding are attached here.
            return new PBUserFollowField(followFieldId, user, field, createTime, super.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_PBUserFollowField extends ProtoAdapter<PBUserFollowField> {
        public ProtoAdapter_PBUserFollowField() {
            // LENGTH_DELIMITED means that when this message is nested inside another, it is
            // written as a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, PBUserFollowField.class);
        }

        @Override
        public int encodedSize(PBUserFollowField value) {
            // Must total exactly the bytes that encode writes, and a null field contributes 0; for
            // example, followFieldId = 300 costs 1 key byte plus 2 varint bytes, which is 3.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.followFieldId)
                    + PBUser.ADAPTER.encodedSizeWithTag(2, value.user)
                    + PBField.ADAPTER.encodedSizeWithTag(3, value.field)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.createTime)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBUserFollowField value) throws IOException {
            // Fields are written in ascending tag order and null ones are skipped; unknown bytes
            // are copied last, verbatim, so they survive a decode and re-encode.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.followFieldId);
            PBUser.ADAPTER.encodeWithTag(writer, 2, value.user);
            PBField.ADAPTER.encodeWithTag(writer, 3, value.field);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.createTime);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBUserFollowField decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must go back to endMessage after the loop to close this message's
            // length-delimited scope.
            long token = reader.beginMessage();
            int tag;
            // nextTag returns -1 once this message's bytes are used up; a repeated tag overwrites
            // the earlier value, nested messages included, because each setter only assigns.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1: builder.followFieldId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.user(PBUser.ADAPTER.decode(reader)); break;
                    case 3: builder.field(PBField.ADAPTER.decode(reader)); break;
                    case 4: builder.createTime(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // A tag not listed above is read with the raw adapter for its wire type
                        // and kept, so fields this type does not know are not lost.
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
        public PBUserFollowField redact(PBUserFollowField value) {
            Builder builder = value.newBuilder();
            // Only the two nested messages are redacted, each through its own adapter; the id and
            // the creation time are copied unchanged.
            if (builder.user != null) builder.user = PBUser.ADAPTER.redact(builder.user);
            if (builder.field != null) builder.field = PBField.ADAPTER.redact(builder.field);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
