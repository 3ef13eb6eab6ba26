/*
 * Holds one comment on a team timeline entry as an immutable message of eight optional fields,
 * each tied to a protobuf tag from 1 to 8. New values are collected in the nested Builder, and
 * newBuilder turns a message back into a Builder. The nested adapter works the other way: decode
 * reads tags into a Builder and then builds, while encode and encodedSize walk the same tags in
 * the same order. Tags the adapter does not recognise are kept as unknownFields bytes and written
 * out again after the known fields.
 */
package com.braviro.as.protos.team;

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
 * 动态评论
 */
public final class PBTeamTimelineComment extends Message<PBTeamTimelineComment, PBTeamTimelineComment.Builder> {
    /**
     * Passed to the superclass by every constructor, and named in the annotation strings of other
     * messages that embed this one.
     */
    public static final ProtoAdapter<PBTeamTimelineComment> ADAPTER = new ProtoAdapter_PBTeamTimelineComment();

    private static final long serialVersionUID = 0L;

    /**
     * The shown code never puts these DEFAULT_ values in for a missing field, so a field that was
     * never set stays null in the built message.
     */
    public static final Long DEFAULT_COMMENTID = 0L;

    public static final String DEFAULT_CONTENT = "";

    public static final Long DEFAULT_CREATEDATE = 0L;

    public static final Boolean DEFAULT_ISDELETE = false;

    /**
     * 动态评论ID
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long commentId;

    /**
     * 动态
     */
    @WireField(
            adapter = "com.braviro.as.protos.team.PBTeamTimeline#ADAPTER",
            tag = 2
    )
    public final PBTeamTimeline timeline;

    /**
     * 球队动态归属球队
     */
    @WireField(
            adapter = "com.braviro.as.protos.team.PBTeam#ADAPTER",
            tag = 3
    )
    public final PBTeam team;

    /**
     * 评论的用户
     */
    @WireField(
            adapter = "com.braviro.as.protos.user.PBUser#ADAPTER",
            tag = 4
    )
    public final PBUser user;

    /**
     * 回复的用户
     */
    @WireField(
            adapter = "com.braviro.as.protos.user.PBUser#ADAPTER",
            tag = 5
    )
    public final PBUser replyUser;

    /**
     * 评论内容
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 6
    )
    public final String content;

    /**
     * 创建时间
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 7
    )
    public final Long createDate;

    /**
     * 是否删除
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 8
    )
    public final Boolean isDelete;

    /**
     * Delegates with ByteString.EMPTY, so a message built this way carries no unknown fields.
     */
    public PBTeamTimelineComment(Long commentId, PBTeamTimeline timeline, PBTeam team, PBUser user, PBUser replyUser, String content, Long createDate, Boolean isDelete) {
        this(commentId, timeline, team, user, replyUser, content, createDate, isDelete, ByteString.EMPTY);
    }

    /**
     * Each argument is stored as given, and null is accepted for any of the eight fields.
     */
    public PBTeamTimelineComment(Long commentId, PBTeamTimeline timeline, PBTeam team, PBUser user, PBUser replyUser, String content, Long createDate, Boolean isDelete, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.commentId = commentId;
        this.timeline = timeline;
        this.team = team;
        this.user = user;
        this.replyUser = replyUser;
        this.content = content;
        this.createDate = createDate;
        this.isDelete = isDelete;
    }

    /**
     * Copies all eight fields and the unknown fields, so calling build() on an untouched Builder
     * gives a message equal to this one.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.commentId = commentId;
        builder.timeline = timeline;
        builder.team = team;
        builder.user = user;
        builder.replyUser = replyUser;
        builder.content = content;
        builder.createDate = createDate;
        builder.isDelete = isDelete;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields are part of equality, so two comments with the same eight fields but
     * different unrecognised bytes are not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBTeamTimelineComment)) return false;
        PBTeamTimelineComment o = (PBTeamTimelineComment) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(commentId, o.commentId)
                && Internal.equals(timeline, o.timeline)
                && Internal.equals(team, o.team)
                && Internal.equals(user, o.user)
                && Internal.equals(replyUser, o.replyUser)
                && Internal.equals(content, o.content)
                && Internal.equals(createDate, o.createDate)
                && Internal.equals(isDelete, o.isDelete);
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not computed yet, so a
     * hash that really is 0 is worked out again on every call. Each step is result*37 plus the
     * field's hash, and a null field adds 0.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (commentId != null ? commentId.hashCode() : 0);
            result = result * 37 + (timeline != null ? timeline.hashCode() : 0);
            result = result * 37 + (team != null ? team.hashCode() : 0);
            result = result * 37 + (user != null ? user.hashCode() : 0);
            result = result * 37 + (replyUser != null ? replyUser.hashCode() : 0);
            result = result * 37 + (content != null ? content.hashCode() : 0);
            result = result * 37 + (createDate != null ? createDate.hashCode() : 0);
            result = result * 37 + (isDelete != null ? isDelete.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Each field that is present adds ", name=value", and then the first two characters are
     * replaced with the class name and "{". With only commentId=5 set, ", commentId=5" becomes
     * "PBTeamTimelineComment{commentId=5}". If every field is null the buffer is empty, and the
     * result is "PBTeamTimelineComment{}".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (commentId != null) builder.append(", commentId=").append(commentId);
        if (timeline != null) builder.append(", timeline=").append(timeline);
        if (team != null) builder.append(", team=").append(team);
        if (user != null) builder.append(", user=").append(user);
        if (replyUser != null) builder.append(", replyUser=").append(replyUser);
        if (content != null) builder.append(", content=").append(content);
        if (createDate != null) builder.append(", createDate=").append(createDate);
        if (isDelete != null) builder.append(", isDelete=").append(isDelete);
        return builder.replace(0, 2, "PBTeamTimelineComment{").append('}').toString();
    }

    /**
     * Its fields are public and mutable, and each setter returns this so calls can be chained;
     * build() checks no field.
     */
    public static final class Builder extends Message.Builder<PBTeamTimelineComment, Builder> {
        public Long commentId;

        public PBTeamTimeline timeline;

        public PBTeam team;

        public PBUser user;

        public PBUser replyUser;

        public String content;

        public Long createDate;

        public Boolean isDelete;

        public Builder() {
        }

        /**
         * 动态评论ID
         */
        public Builder commentId(Long commentId) {
            this.commentId = commentId;
            return this;
        }

        /**
         * 动态
         */
        public Builder timeline(PBTeamTimeline timeline) {
            this.timeline = timeline;
            return this;
        }

        /**
         * 球队动态归属球队
         */
        public Builder team(PBTeam team) {
            this.team = team;
            return this;
        }

        /**
         * 评论的用户
         */
        public Builder user(PBUser user) {
            this.user = user;
            return this;
        }

        /**
         * 回复的用户
         */
        public Builder replyUser(PBUser replyUser) {
            this.replyUser = replyUser;
            return this;
        }

        /**
         * 评论内容
         */
        public Builder content(String content) {
            this.content = content;
            return this;
        }

        /**
         * 创建时间
         */
        public Builder createDate(Long createDate) {
            this.createDate = createDate;
            return this;
        }

        /**
         * 是否删除
         */
        public Builder isDelete(Boolean isDelete) {
            this.isDelete = isDelete;
            return this;
        }

        /**
         * Attaches the unknown fields gathered by addUnknownField or addUnknownFields.
         */
        @Override
        public PBTeamTimelineComment build() {
            return new PBTeamTimelineComment(commentId, timeline, team, user, replyUser, content, createDate, isDelete, super.buildUnknownFields());
        }
    }

    /**
     * Uses length-delimited encoding because this type is written as a nested message inside other
     * messages.
     */
    static final class ProtoAdapter_PBTeamTimelineComment extends ProtoAdapter<PBTeamTimelineComment> {
        public ProtoAdapter_PBTeamTimelineComment() {
            super(FieldEncoding.LENGTH_DELIMITED, PBTeamTimelineComment.class);
        }

        /**
         * Must match encode exactly: the same adapters and tags, plus the unknown bytes counted at
         * their raw size because encode writes them unchanged.
         */
        @Override
        public int encodedSize(PBTeamTimelineComment value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.commentId)
                    + PBTeamTimeline.ADAPTER.encodedSizeWithTag(2, value.timeline)
                    + PBTeam.ADAPTER.encodedSizeWithTag(3, value.team)
                    + PBUser.ADAPTER.encodedSizeWithTag(4, value.user)
                    + PBUser.ADAPTER.encodedSizeWithTag(5, value.replyUser)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.content)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(7, value.createDate)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.isDelete)
                    + value.unknownFields().size();
        }

        /**
         * Fields are written in tag order 1 to 8, and the preserved unknown bytes come last.
         */
        @Override
        public void encode(ProtoWriter writer, PBTeamTimelineComment value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.commentId);
            PBTeamTimeline.ADAPTER.encodeWithTag(writer, 2, value.timeline);
            PBTeam.ADAPTER.encodeWithTag(writer, 3, value.team);
            PBUser.ADAPTER.encodeWithTag(writer, 4, value.user);
            PBUser.ADAPTER.encodeWithTag(writer, 5, value.replyUser);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.content);
            ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.createDate);
            ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.isDelete);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * The token from beginMessage must be handed back to endMessage to close this message's
         * bounds, and nextTag returns -1 when none are left. A tag that occurs twice calls the
         * setter again, so the later value replaces the earlier one, even for the nested timeline,
         * team and user messages.
         */
        @Override
        public PBTeamTimelineComment decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.commentId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.timeline(PBTeamTimeline.ADAPTER.decode(reader)); break;
                    case 3: builder.team(PBTeam.ADAPTER.decode(reader)); break;
                    case 4: builder.user(PBUser.ADAPTER.decode(reader)); break;
                    case 5: builder.replyUser(PBUser.ADAPTER.decode(reader)); break;
                    case 6: builder.content(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.createDate(ProtoAdapter.UINT64.decode(reader)); break;
                    case 8: builder.isDelete(ProtoAdapter.BOOL.decode(reader)); break;
                    // An unrecognised tag is read with the raw adapter for its wire encoding and
                    // kept, so re-encoding does not lose it.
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

        /**
         * Only the nested timeline, team, user and replyUser messages are passed to their own
         * adapters' redact, and only when they are not null. The scalar fields are copied as they
         * are, and the unknown fields are dropped.
         */
        @Override
        public PBTeamTimelineComment redact(PBTeamTimelineComment value) {
            Builder builder = value.newBuilder();
            if (builder.timeline != null) builder.timeline = PBTeamTimeline.ADAPTER.redact(builder.timeline);
            if (builder.team != null) builder.team = PBTeam.ADAPTER.redact(builder.team);
            if (builder.user != null) builder.user = PBUser.ADAPTER.redact(builder.user);
            if (builder.replyUser != null) builder.replyUser = PBUser.ADAPTER.redact(builder.replyUser);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
