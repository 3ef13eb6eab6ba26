/*
 * Holds one request that names a user by an unsigned 32-bit id together with a forbidden type, and
 * converts it to and from protobuf bytes with Wire. Decode fills a Builder tag by tag, while
 * encode and encodedSize write tag 1, then tag 3, then any preserved unknown bytes, and newBuilder
 * copies fields back out for edits.
 */
package com.braviro.as.protos.community;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBComunityForbiddenUserReq
        extends Message<PBComunityForbiddenUserReq, PBComunityForbiddenUserReq.Builder> {
    public static final ProtoAdapter<PBComunityForbiddenUserReq> ADAPTER = new ProtoAdapter_PBComunityForbiddenUserReq();

    /**
     * Neither default is applied by the constructors or by decode; an absent userId or
     * forbiddenType stays null.
     */
    public static final Integer DEFAULT_USERID = 0;

    public static final PBCommunityForbiddenType DEFAULT_FORBIDDENTYPE = PBCommunityForbiddenType.CFT_FOR_EVER;
    private static final long serialVersionUID = 0L;
    /**
     * The unsigned wire value is held in a signed Java Integer, so ids above 2147483647 appear
     * here as negative numbers.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer userId;
    @WireField(
            tag = 3,
            adapter = "com.braviro.as.protos.community.PBCommunityForbiddenType#ADAPTER"
    )
    public final PBCommunityForbiddenType forbiddenType;

    public PBComunityForbiddenUserReq(Integer userId, PBCommunityForbiddenType forbiddenType) {
        // A message built in code starts with no unknown fields and encodes only its two declared
        // fields.
        this(userId, forbiddenType, ByteString.EMPTY);
    }

    public PBComunityForbiddenUserReq(Integer userId, PBCommunityForbiddenType forbiddenType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        this.forbiddenType = forbiddenType;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userId = userId;
        builder.forbiddenType = forbiddenType;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBComunityForbiddenUserReq)) return false;
        PBComunityForbiddenUserReq o = (PBComunityForbiddenUserReq) other;
        // Preserved unknown bytes count toward equality as well as the two declared fields, with
        // two nulls comparing equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(userId, o.userId)
                && Internal.equals(forbiddenType, o.forbiddenType);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Cached after the first computation; a result of exactly 0 is indistinguishable from not
        // yet computed and is recomputed each call.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (userId != null ? userId.hashCode() : 0);
            result = result * 37 + (forbiddenType != null ? forbiddenType.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (userId != null) builder.append(", userId=").append(userId);
        if (forbiddenType != null) builder.append(", forbiddenType=").append(forbiddenType);
        // Each present field adds a leading ", " that the replace swaps for the class name, so
        // only userId=7 gives "PBComunityForbiddenUserReq{userId=7}" and no fields give
        // "PBComunityForbiddenUserReq{}".
        return builder.replace(0, 2, "PBComunityForbiddenUserReq{").append('}').toString();
    }

    static final class ProtoAdapter_PBComunityForbiddenUserReq
            extends ProtoAdapter<PBComunityForbiddenUserReq> {
        public ProtoAdapter_PBComunityForbiddenUserReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PBComunityForbiddenUserReq.class);
        }

        @Override
        public int encodedSize(PBComunityForbiddenUserReq value) {
            // Null fields contribute 0, and this total must equal what encode writes because it
            // serves as the length prefix when the message is embedded.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
                    + PBCommunityForbiddenType.ADAPTER.encodedSizeWithTag(3, value.forbiddenType)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBComunityForbiddenUserReq value)
                throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
            PBCommunityForbiddenType.ADAPTER.encodeWithTag(writer, 3, value.forbiddenType);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBComunityForbiddenUserReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1 at the end of this message; a tag seen twice keeps
            // its last value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.userId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        try {
                            builder.forbiddenType(PBCommunityForbiddenType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An unrecognised forbidden-type number is saved as a VARINT unknown
                            // field under tag 3, leaving forbiddenType null while re-encoding
                            // still writes the original number.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    default:
                        // Tag 2 and any other undeclared tag are kept unparsed with their wire
                        // encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PBComunityForbiddenUserReq redact(PBComunityForbiddenUserReq value) {
            Builder builder = value.newBuilder();
            // Only unknown bytes are dropped; both declared fields pass through unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Decode and newBuilder fill the public fields directly, while callers may use the chaining
     * setters; null means the field is absent.
     */
    public static final class Builder extends Message.Builder<PBComunityForbiddenUserReq, Builder> {
        public Integer userId;

        public PBCommunityForbiddenType forbiddenType;

        public Builder() {
        }

        public Builder userId(Integer userId) {
            this.userId = userId;
            return this;
        }

        public Builder forbiddenType(PBCommunityForbiddenType forbiddenType) {
            this.forbiddenType = forbiddenType;
            return this;
        }

        @Override
        public PBComunityForbiddenUserReq build() {
            // Each call makes a new message from the current state, so one builder can produce
            // several instances.
            return new PBComunityForbiddenUserReq(userId, forbiddenType, super.buildUnknownFields());
        }
    }
}
