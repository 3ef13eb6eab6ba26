/*
 * Carries one page of team timeline comments: a repeated comment message under tag 1 and paging
 * data under tag 10. The Builder starts with an empty mutable list, which decode appends to as
 * comments arrive, and the constructor turns that list into an immutable copy. Because comments is
 * never null, equals, hashCode and toString use the list with no null checks, while page may be
 * null.
 */
package com.braviro.as.protos.team;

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
 * 动态评论列表
 */
public final class PBTeamTimelineCommentList extends Message<PBTeamTimelineCommentList, PBTeamTimelineCommentList.Builder> {
    /**
     * Given to the superclass by the constructors, and it drives encoding, decoding and redaction
     * of the list.
     */
    public static final ProtoAdapter<PBTeamTimelineCommentList> ADAPTER = new ProtoAdapter_PBTeamTimelineCommentList();

    private static final long serialVersionUID = 0L;

    /**
     * 动态评论
     */
    @WireField(
            adapter = "com.braviro.as.protos.team.PBTeamTimelineComment#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 1
    )
    public final List<PBTeamTimelineComment> comments;

    /**
     * The paging field is tag 10, not 2, so its number must stay 10 to remain readable by code
     * that already uses that tag.
     */
    @WireField(
            adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER",
            tag = 10
    )
    public final PBPageInfo page;

    public PBTeamTimelineCommentList(List<PBTeamTimelineComment> comments, PBPageInfo page) {
        this(comments, page, ByteString.EMPTY);
    }

    public PBTeamTimelineCommentList(List<PBTeamTimelineComment> comments, PBPageInfo page, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Taking an immutable copy here means a later change to the Builder's list cannot change a
        // message that was already built.
        this.comments = Internal.immutableCopyOf("comments", comments);
        this.page = page;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Gives the Builder its own mutable copy, so adding to or redacting the Builder's list
        // leaves this message unchanged.
        builder.comments = Internal.copyOf("comments", comments);
        builder.page = page;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBTeamTimelineCommentList)) return false;
        PBTeamTimelineCommentList o = (PBTeamTimelineCommentList) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && comments.equals(o.comments)
                && Internal.equals(page, o.page);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // An empty list still adds its own hash, which is 1, so an empty page with no paging
            // info and no unknown bytes hashes to 0*37+1, then 1*37+0 = 37.
            result = result * 37 + comments.hashCode();
            result = result * 37 + (page != null ? page.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out, so a message with nothing set prints as
        // "PBTeamTimelineCommentList{}".
        if (!comments.isEmpty()) builder.append(", comments=").append(comments);
        if (page != null) builder.append(", page=").append(page);
        return builder.replace(0, 2, "PBTeamTimelineCommentList{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PBTeamTimelineCommentList, Builder> {
        public List<PBTeamTimelineComment> comments;

        public PBPageInfo page;

        /**
         * Starting from an empty list lets decode call comments.add directly, without creating the
         * list first.
         */
        public Builder() {
            comments = Internal.newMutableList();
        }

        /**
         * 动态评论
         */
        public Builder comments(List<PBTeamTimelineComment> comments) {
            // Null elements are rejected here, and the list itself is stored by reference, so the
            // caller's list is shared with this Builder until build copies it.
            Internal.checkElementsNotNull(comments);
            this.comments = comments;
            return this;
        }

        public Builder page(PBPageInfo page) {
            this.page = page;
            return this;
        }

        @Override
        public PBTeamTimelineCommentList build() {
            return new PBTeamTimelineCommentList(comments, page, super.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_PBTeamTimelineCommentList extends ProtoAdapter<PBTeamTimelineCommentList> {
        public ProtoAdapter_PBTeamTimelineCommentList() {
            super(FieldEncoding.LENGTH_DELIMITED, PBTeamTimelineCommentList.class);
        }

        @Override
        public int encodedSize(PBTeamTimelineCommentList value) {
            // The repeated adapter sizes one tag-1 record for each comment, and the result must
            // stay in step with encode.
            return PBTeamTimelineComment.ADAPTER.asRepeated().encodedSizeWithTag(1, value.comments)
                    + PBPageInfo.ADAPTER.encodedSizeWithTag(10, value.page)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBTeamTimelineCommentList value) throws IOException {
            PBTeamTimelineComment.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.comments);
            PBPageInfo.ADAPTER.encodeWithTag(writer, 10, value.page);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBTeamTimelineCommentList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 record appends one comment, so the list keeps the order the
                    // records appear in, and none are merged.
                    case 1: builder.comments.add(PBTeamTimelineComment.ADAPTER.decode(reader)); break;
                    case 10: builder.page(PBPageInfo.ADAPTER.decode(reader)); break;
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
        public PBTeamTimelineCommentList redact(PBTeamTimelineCommentList value) {
            Builder builder = value.newBuilder();
            // Each comment in the Builder's own copy is redacted in place, which leaves the
            // original message's immutable list untouched.
            Internal.redactElements(builder.comments, PBTeamTimelineComment.ADAPTER);
            if (builder.page != null) builder.page = PBPageInfo.ADAPTER.redact(builder.page);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
