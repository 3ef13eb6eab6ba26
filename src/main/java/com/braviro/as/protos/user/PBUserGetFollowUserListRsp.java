/*
 * Defines the immutable response message for a follow list: a repeated PBUser list at tag 1 and a
 * PBPageInfo at tag 2. The constructor copies the list into an unmodifiable list, so a built
 * message never holds a null list, and an absent list is simply empty. The nested Builder keeps a
 * mutable list that decode appends to, one element per tag-1 record. The static ADAPTER writes
 * each element as its own tag-1 field, then the page info, then any kept unknown fields.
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

public final class PBUserGetFollowUserListRsp extends Message<PBUserGetFollowUserListRsp, PBUserGetFollowUserListRsp.Builder> {
    public static final ProtoAdapter<PBUserGetFollowUserListRsp> ADAPTER = new ProtoAdapter_PBUserGetFollowUserListRsp();

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.braviro.as.protos.user.PBUser#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PBUser> users;

    @WireField(
            tag = 2,
            adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
    )
    public final PBPageInfo pageInfo;

    public PBUserGetFollowUserListRsp(List<PBUser> users, PBPageInfo pageInfo) {
        this(users, pageInfo, ByteString.EMPTY);
    }

    public PBUserGetFollowUserListRsp(List<PBUser> users, PBPageInfo pageInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // immutableCopyOf makes a fresh unmodifiable copy, so later changes to the caller's or a
        // builder's list never reach the message; a null list is rejected with a
        // NullPointerException naming users.
        this.users = Internal.immutableCopyOf("users", users);
        this.pageInfo = pageInfo;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // copyOf gives the builder its own mutable list, so adding to builder.users leaves this
        // message's list unchanged.
        builder.users = Internal.copyOf("users", users);
        builder.pageInfo = pageInfo;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBUserGetFollowUserListRsp)) return false;
        PBUserGetFollowUserListRsp o = (PBUserGetFollowUserListRsp) other;
        // users is compared directly because the constructor guarantees it is non-null. List
        // equality depends on order, so the same users in a different order are not equal.
        return unknownFields().equals(o.unknownFields())
                && users.equals(o.users)
                && Internal.equals(pageInfo, o.pageInfo);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Same lazy cache as the other fields use, with 0 meaning not computed. The list hash
            // folds in every PBUser, so its cost grows with the list size and, when the result is
            // nonzero, is paid only once.
            result = result * 37 + users.hashCode();
            result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out, so a message with no users and no page info prints as
        // PBUserGetFollowUserListRsp{}.
        if (!users.isEmpty()) builder.append(", users=").append(users);
        if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
        return builder.replace(0, 2, "PBUserGetFollowUserListRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PBUserGetFollowUserListRsp, Builder> {
        public List<PBUser> users;

        public PBPageInfo pageInfo;

        public Builder() {
            // Starting with an empty mutable list lets decode append to users directly, without
            // first setting a list.
            users = Internal.newMutableList();
        }

        public Builder users(List<PBUser> users) {
            // Rejects a list that contains a null element. The list is stored by reference, so
            // changing it afterwards changes what build will copy.
            Internal.checkElementsNotNull(users);
            this.users = users;
            return this;
        }

        public Builder pageInfo(PBPageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        @Override
        public PBUserGetFollowUserListRsp build() {
            return new PBUserGetFollowUserListRsp(users, pageInfo, super.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_PBUserGetFollowUserListRsp extends ProtoAdapter<PBUserGetFollowUserListRsp> {
        public ProtoAdapter_PBUserGetFollowUserListRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, PBUserGetFollowUserListRsp.class);
        }

        @Override
        public int encodedSize(PBUserGetFollowUserListRsp value) {
            // asRepeated sizes each element as a separate tag-1 record with its own tag and length
            // prefix; for example, three users give three tag-1 entries, and an empty list adds 0.
            return PBUser.ADAPTER.asRepeated().encodedSizeWithTag(1, value.users)
                    + PBPageInfo.ADAPTER.encodedSizeWithTag(2, value.pageInfo)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBUserGetFollowUserListRsp value) throws IOException {
            PBUser.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.users);
            PBPageInfo.ADAPTER.encodeWithTag(writer, 2, value.pageInfo);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBUserGetFollowUserListRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 record is one user, appended in stream order, so repeated tag-1
                    // records build up the list, whereas a repeated tag 2 overwrites.
                    case 1: builder.users.add(PBUser.ADAPTER.decode(reader)); break;
                    case 2: builder.pageInfo(PBPageInfo.ADAPTER.decode(reader)); break;
                    default: {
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
        public PBUserGetFollowUserListRsp redact(PBUserGetFollowUserListRsp value) {
            Builder builder = value.newBuilder();
            // Redacts every user in place within the builder's own copy of the list, so the
            // original message is not modified.
            Internal.redactElements(builder.users, PBUser.ADAPTER);
            if (builder.pageInfo != null) builder.pageInfo = PBPageInfo.ADAPTER.redact(builder.pageInfo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
