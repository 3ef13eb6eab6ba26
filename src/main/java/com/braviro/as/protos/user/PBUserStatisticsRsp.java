/*
 * Holds a user's match statistics as an immutable Wire protobuf message of eleven optional uint32
 * counters on tags 1 to 11, where null means the field is absent. Values are set through the
 * constructors or the Builder and frozen by build(), and newBuilder() copies a message back into a
 * Builder for edits. The nested adapter sizes, encodes and decodes the message, and keeps any
 * unrecognised tags as unknown fields so they survive a decode and re-encode. equals, hashCode and
 * toString each cover every counter, and equals and hashCode also cover the unknown-field bytes.
 */
package com.braviro.as.protos.user;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBUserStatisticsRsp extends Message<PBUserStatisticsRsp, PBUserStatisticsRsp.Builder> {
    /**
     * Single shared adapter that every instance receives through the super constructor; Wire uses
     * it to size, encode, decode and redact this type.
     */
    public static final ProtoAdapter<PBUserStatisticsRsp> ADAPTER = new ProtoAdapter_PBUserStatisticsRsp();

    /**
     * The DEFAULT_ constants are zero, but nothing in this class substitutes them: an absent field
     * stays null after construction or decoding, so readers must apply the default themselves.
     */
    public static final Integer DEFAULT_MATCHCOUNT = 0;

    public static final Integer DEFAULT_MATCHWIN = 0;

    public static final Integer DEFAULT_MATCHFLAT = 0;

    public static final Integer DEFAULT_MATCHLOSE = 0;

    public static final Integer DEFAULT_MATCHNOTRECORD = 0;

    /**
     * 出勤率
     */
    public static final Integer DEFAULT_ATTENDANCERATE = 0;

    public static final Integer DEFAULT_GOAL = 0;

    public static final Integer DEFAULT_ASSIST = 0;

    /**
     * 黄牌数
     */
    public static final Integer DEFAULT_YELLOWCARD = 0;

    public static final Integer DEFAULT_REDCARD = 0;

    /**
     * 出场数
     */
    public static final Integer DEFAULT_ATTENDCOUNT = 0;

    private static final long serialVersionUID = 0L;

    /**
     * 总比赛数
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer matchCount;

    /**
     * 胜利场次
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer matchWin;

    /**
     * 平局场次
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer matchFlat;

    /**
     * 失败场次
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer matchLose;

    /**
     * 未录入数据场次
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer matchNotRecord;

    /**
     * Carried as an unsigned 32-bit integer on the wire; this code sets no scale or range for the
     * rate.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer attendanceRate;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer goal;

    /**
     * 助攻
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer assist;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer yellowCard;

    /**
     * 红牌数
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer redCard;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer attendCount;

    /**
     * Convenience constructor for callers with no unknown fields; it delegates with
     * ByteString.EMPTY.
     */
    public PBUserStatisticsRsp(Integer matchCount, Integer matchWin, Integer matchFlat, Integer matchLose, Integer matchNotRecord, Integer attendanceRate, Integer goal, Integer assist, Integer yellowCard, Integer redCard, Integer attendCount) {
        this(matchCount, matchWin, matchFlat, matchLose, matchNotRecord, attendanceRate, goal, assist, yellowCard, redCard, attendCount, ByteString.EMPTY);
    }

    /**
     * Primary constructor, used by Builder.build(); it assigns the values as given, with no null
     * checks or defaulting, so a null argument marks that field as absent.
     */
    public PBUserStatisticsRsp(Integer matchCount, Integer matchWin, Integer matchFlat, Integer matchLose, Integer matchNotRecord, Integer attendanceRate, Integer goal, Integer assist, Integer yellowCard, Integer redCard, Integer attendCount, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.matchCount = matchCount;
        this.matchWin = matchWin;
        this.matchFlat = matchFlat;
        this.matchLose = matchLose;
        this.matchNotRecord = matchNotRecord;
        this.attendanceRate = attendanceRate;
        this.goal = goal;
        this.assist = assist;
        this.yellowCard = yellowCard;
        this.redCard = redCard;
        this.attendCount = attendCount;
    }

    /**
     * Copies every counter and the unknown-field bytes into a fresh Builder, so building it
     * unchanged yields a message equal to this one.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.matchCount = matchCount;
        builder.matchWin = matchWin;
        builder.matchFlat = matchFlat;
        builder.matchLose = matchLose;
        builder.matchNotRecord = matchNotRecord;
        builder.attendanceRate = attendanceRate;
        builder.goal = goal;
        builder.assist = assist;
        builder.yellowCard = yellowCard;
        builder.redCard = redCard;
        builder.attendCount = attendCount;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Compares the unknown-field bytes first and then each counter with Internal.equals, which
     * treats two nulls as equal; messages with the same counters but different unknown fields are
     * not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PBUserStatisticsRsp)) {
            return false;
        }
        PBUserStatisticsRsp o = (PBUserStatisticsRsp) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(matchCount, o.matchCount)
                && Internal.equals(matchWin, o.matchWin)
                && Internal.equals(matchFlat, o.matchFlat)
                && Internal.equals(matchLose, o.matchLose)
                && Internal.equals(matchNotRecord, o.matchNotRecord)
                && Internal.equals(attendanceRate, o.attendanceRate)
                && Internal.equals(goal, o.goal)
                && Internal.equals(assist, o.assist)
                && Internal.equals(yellowCard, o.yellowCard)
                && Internal.equals(redCard, o.redCard)
                && Internal.equals(attendCount, o.attendCount);
    }

    /**
     * Computes lazily into the inherited hashCode cache, and a result of 0 cannot be told apart
     * from not-yet-computed, so it is recomputed on each call. Each step multiplies by 37 and adds
     * the field's hash, with null counting as 0: for unknown-field hash h and matchCount 5, the
     * first step gives h*37+5.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (matchCount != null ? matchCount.hashCode() : 0);
            result = result * 37 + (matchWin != null ? matchWin.hashCode() : 0);
            result = result * 37 + (matchFlat != null ? matchFlat.hashCode() : 0);
            result = result * 37 + (matchLose != null ? matchLose.hashCode() : 0);
            result = result * 37 + (matchNotRecord != null ? matchNotRecord.hashCode() : 0);
            result = result * 37 + (attendanceRate != null ? attendanceRate.hashCode() : 0);
            result = result * 37 + (goal != null ? goal.hashCode() : 0);
            result = result * 37 + (assist != null ? assist.hashCode() : 0);
            result = result * 37 + (yellowCard != null ? yellowCard.hashCode() : 0);
            result = result * 37 + (redCard != null ? redCard.hashCode() : 0);
            result = result * 37 + (attendCount != null ? attendCount.hashCode() : 0);
            // The cache is written only after all fields are folded in, and the message is
            // immutable, so the stored value stays valid.
            hashCode = result;
        }
        return result;
    }

    /**
     * Each present field is appended with a leading ", " separator, and the final replace swaps
     * the first separator for the class name and opening brace.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (matchCount != null) builder.append(", matchCount=").append(matchCount);
        if (matchWin != null) builder.append(", matchWin=").append(matchWin);
        if (matchFlat != null) builder.append(", matchFlat=").append(matchFlat);
        if (matchLose != null) builder.append(", matchLose=").append(matchLose);
        if (matchNotRecord != null) builder.append(", matchNotRecord=").append(matchNotRecord);
        if (attendanceRate != null) builder.append(", attendanceRate=").append(attendanceRate);
        if (goal != null) builder.append(", goal=").append(goal);
        if (assist != null) builder.append(", assist=").append(assist);
        if (yellowCard != null) builder.append(", yellowCard=").append(yellowCard);
        if (redCard != null) builder.append(", redCard=").append(redCard);
        if (attendCount != null) builder.append(", attendCount=").append(attendCount);
        // For example, matchCount 3 and goal 1 build ", matchCount=3, goal=1", giving
        // "PBUserStatisticsRsp{matchCount=3, goal=1}". If every field is null the buffer is empty,
        // replace clamps its end to length 0, and the result is "PBUserStatisticsRsp{}".
        return builder.replace(0, 2, "PBUserStatisticsRsp{").append('}').toString();
    }

    /**
     * Mutable, chainable holder for the eleven counters; each setter overwrites its field and
     * returns this, and fields left untouched stay null in the built message.
     */
    public static final class Builder extends Message.Builder<PBUserStatisticsRsp, Builder> {
        public Integer matchCount;

        public Integer matchWin;

        public Integer matchFlat;

        public Integer matchLose;

        public Integer matchNotRecord;

        public Integer attendanceRate;

        public Integer goal;

        public Integer assist;

        public Integer yellowCard;

        public Integer redCard;

        public Integer attendCount;

        public Builder() {
        }

        public Builder matchCount(Integer matchCount) {
            this.matchCount = matchCount;
            return this;
        }

        public Builder matchWin(Integer matchWin) {
            this.matchWin = matchWin;
            return this;
        }

        public Builder matchFlat(Integer matchFlat) {
            this.matchFlat = matchFlat;
            return this;
        }

        public Builder matchLose(Integer matchLose) {
            this.matchLose = matchLose;
            return this;
        }

        public Builder matchNotRecord(Integer matchNotRecord) {
            this.matchNotRecord = matchNotRecord;
            return this;
        }

        public Builder attendanceRate(Integer attendanceRate) {
            this.attendanceRate = attendanceRate;
            return this;
        }

        public Builder goal(Integer goal) {
            this.goal = goal;
            return this;
        }

        public Builder assist(Integer assist) {
            this.assist = assist;
            return this;
        }

        public Builder yellowCard(Integer yellowCard) {
            this.yellowCard = yellowCard;
            return this;
        }

        public Builder redCard(Integer redCard) {
            this.redCard = redCard;
            return this;
        }

        public Builder attendCount(Integer attendCount) {
            this.attendCount = attendCount;
            return this;
        }

        /**
         * Combines the current counter values with any unknown fields gathered through
         * addUnknownField or addUnknownFields into a new immutable message.
         */
        @Override
        public PBUserStatisticsRsp build() {
            return new PBUserStatisticsRsp(matchCount, matchWin, matchFlat, matchLose, matchNotRecord, attendanceRate, goal, assist, yellowCard, redCard, attendCount, super.buildUnknownFields());
        }
    }

    /**
     * Wire codec for the message; LENGTH_DELIMITED means that when it is embedded in another
     * message it is written as a length-prefixed field.
     */
    static final class ProtoAdapter_PBUserStatisticsRsp extends ProtoAdapter<PBUserStatisticsRsp> {
        public ProtoAdapter_PBUserStatisticsRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, PBUserStatisticsRsp.class);
        }

        /**
         * Must equal the byte count that encode() writes, so both list the same tags the same way;
         * Wire's encodedSizeWithTag gives 0 for a null value, which matches encode skipping it.
         */
        @Override
        public int encodedSize(PBUserStatisticsRsp value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.matchCount)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.matchWin)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.matchFlat)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.matchLose)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.matchNotRecord)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.attendanceRate)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.goal)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.assist)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(9, value.yellowCard)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(10, value.redCard)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(11, value.attendCount)
                    + value.unknownFields().size();
        }

        /**
         * Writes tags 1 to 11 in ascending order, skipping null fields, then appends the raw
         * unknown-field bytes after them.
         */
        @Override
        public void encode(ProtoWriter writer, PBUserStatisticsRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.matchCount);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.matchWin);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.matchFlat);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.matchLose);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.matchNotRecord);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.attendanceRate);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.goal);
            ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.assist);
            ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.yellowCard);
            ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.redCard);
            ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.attendCount);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBUserStatisticsRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and the matching endMessage bound reading to this message's length, so
            // nextTag returns -1 at its end instead of running into the enclosing data.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A tag seen twice overwrites the earlier value through its setter, so the
                    // last occurrence wins.
                    case 1: builder.matchCount(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.matchWin(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.matchFlat(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.matchLose(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.matchNotRecord(ProtoAdapter.UINT32.decode(reader)); break;
                    case 6: builder.attendanceRate(ProtoAdapter.UINT32.decode(reader)); break;
                    case 7: builder.goal(ProtoAdapter.UINT32.decode(reader)); break;
                    case 8: builder.assist(ProtoAdapter.UINT32.decode(reader)); break;
                    case 9: builder.yellowCard(ProtoAdapter.UINT32.decode(reader)); break;
                    case 10: builder.redCard(ProtoAdapter.UINT32.decode(reader)); break;
                    case 11: builder.attendCount(ProtoAdapter.UINT32.decode(reader)); break;
                    // Unrecognised tags are read with the raw adapter for their wire encoding and
                    // kept as unknown fields, so encode writes them back out.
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
         * Strips only the unknown fields; no counter is marked for redaction, so every counter
         * value is kept.
         */
        @Override
        public PBUserStatisticsRsp redact(PBUserStatisticsRsp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
