/*
 * Carries one page of PBUserScore records, paging information and a total score as a protobuf
 * message. The records under tag 1 are repeated and kept in wire order, tag 2 nests a PBPageInfo
 * message, and tag 3 is an unsigned 64-bit total. Decode fills a Builder tag by tag and build
 * freezes the record list, while newBuilder hands back a mutable copy for edits. Unknown tags
 * survive decode and encode through the unknown fields, and redaction recurses into each record
 * and into the page info.
 */
package com.braviro.as.protos.score;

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

public final class PBUserScoreList extends Message<PBUserScoreList, PBUserScoreList.Builder> {
    public static final ProtoAdapter<PBUserScoreList> ADAPTER = new ProtoAdapter_PBUserScoreList();

    /**
     * Never applied automatically: a message without tag 3 has a null totalScore, not 0.
     */
    public static final Long DEFAULT_TOTALSCORE = Long.valueOf(0L);
    private static final long serialVersionUID = 0L;
    /**
     * 用户积分记录列表
     */
    @WireField(
            tag = 1,
            adapter = "com.braviro.as.protos.score.PBUserScore#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PBUserScore> userScores;
    /**
     * 分页信息
     */
    @WireField(
            tag = 2,
            adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
    )
    public final PBPageInfo info;
    /**
     * Read as UINT64 into a signed Long, so a total above Long.MAX_VALUE appears negative.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long totalScore;

    public PBUserScoreList(List<PBUserScore> userScores, PBPageInfo info, Long totalScore) {
        this(userScores, info, totalScore, ByteString.EMPTY);
    }

    public PBUserScoreList(List<PBUserScore> userScores, PBPageInfo info, Long totalScore, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The record list is copied into an immutable list, so the caller's list can change
        // afterward without affecting this message.
        this.userScores = Internal.immutableCopyOf("userScores", userScores);
        this.info = info;
        this.totalScore = totalScore;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userScores = Internal.copyOf("userScores", userScores);
        builder.info = info;
        builder.totalScore = totalScore;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBUserScoreList)) return false;
        PBUserScoreList o = (PBUserScoreList) other;
        // Records are compared in order, and unknown fields count too, so equal pages with
        // different retained unknown tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && userScores.equals(o.userScores)
                && Internal.equals(info, o.info)
                && Internal.equals(totalScore, o.totalScore);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + userScores.hashCode();
            // A null page info or total contributes 0; each step multiplies by 37 first, so field
            // order matters.
            result = result * 37 + (info != null ? info.hashCode() : 0);
            result = result * 37 + (totalScore != null ? totalScore.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!userScores.isEmpty()) builder.append(", userScores=").append(userScores);
        if (info != null) builder.append(", info=").append(info);
        if (totalScore != null) builder.append(", totalScore=").append(totalScore);
        // With no records and totalScore=120 this gives "PBUserScoreList{totalScore=120}", because
        // the empty list and the null info are skipped.
        return builder.replace(0, 2, "PBUserScoreList{").append('}').toString();
    }

    static final class ProtoAdapter_PBUserScoreList extends ProtoAdapter<PBUserScoreList> {
        public ProtoAdapter_PBUserScoreList() {
            super(FieldEncoding.LENGTH_DELIMITED, PBUserScoreList.class);
        }

        @Override
        public int encodedSize(PBUserScoreList value) {
            // For example a totalScore of 300 costs 3 bytes: one tag byte and a 2-byte varint,
            // since 300 is above 127 but below 16384.
            return PBUserScore.ADAPTER.asRepeated().encodedSizeWithTag(1, value.userScores)
                    + PBPageInfo.ADAPTER.encodedSizeWithTag(2, value.info)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.totalScore)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBUserScoreList value) throws IOException {
            PBUserScore.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.userScores);
            // The page info is written as a nested, length-prefixed message, and nothing is
            // written when it is null.
            PBPageInfo.ADAPTER.encodeWithTag(writer, 2, value.info);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.totalScore);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBUserScoreList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // Each tag-1 record adds one user score to the end of the builder's
                        // mutable list, keeping the order sent.
                        builder.userScores.add(PBUserScore.ADAPTER.decode(reader));
                        break;
                    case 2:
                        // A second tag-2 record replaces the earlier page info instead of merging
                        // with it.
                        builder.info(PBPageInfo.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.totalScore(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PBUserScoreList redact(PBUserScoreList value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.userScores, PBUserScore.ADAPTER);
            // The page info is redacted through its own adapter only when present; a null stays
            // null.
            if (builder.info != null) builder.info = PBPageInfo.ADAPTER.redact(builder.info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PBUserScoreList, Builder> {
        public List<PBUserScore> userScores;

        public PBPageInfo info;

        public Long totalScore;

        public Builder() {
            // Starts empty and mutable so that decode can append records straight away.
            userScores = Internal.newMutableList();
        }

        /**
         * 用户积分记录列表
         */
        public Builder userScores(List<PBUserScore> userScores) {
            // Rejects a list holding a null but keeps the list by reference; build takes the
            // immutable snapshot.
            Internal.checkElementsNotNull(userScores);
            this.userScores = userScores;
            return this;
        }

        /**
         * 分页信息
         */
        public Builder info(PBPageInfo info) {
            this.info = info;
            return this;
        }

        public Builder totalScore(Long totalScore) {
            this.totalScore = totalScore;
            return this;
        }

        @Override
        public PBUserScoreList build() {
            // Each build copies the current record list, so the builder can be changed and built
            // again without altering messages already built.
            return new PBUserScoreList(userScores, info, totalScore, super.buildUnknownFields());
        }
    }
}
