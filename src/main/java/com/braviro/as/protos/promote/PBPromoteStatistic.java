/*
 * Holds one row of promotion statistics (a date string, a channel id and name, and nine counts) as
 * an immutable Wire protobuf message that can be compared, hashed, printed, encoded and decoded.
 * The nested Builder collects field values; the nested adapter turns wire bytes into a Builder in
 * decode and writes a message back out in encode. Tags the adapter does not recognise are kept as
 * unknown-field bytes and written out again after the known fields. To change a field, edit it in
 * every place that lists fields: declaration, constructor, newBuilder, equals, hashCode, toString,
 * encodedSize, encode, decode and Builder.
 */
package com.braviro.as.protos.promote;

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
 * Instances are immutable once built, and every field may be null when its tag was absent or the
 * builder never set it.
 */
public final class PBPromoteStatistic extends Message<PBPromoteStatistic, PBPromoteStatistic.Builder> {
    /**
     * Shared adapter that serialises this type; the constructor passes it to the Message base
     * class, and the list message refers to it when handling its repeated elements.
     */
    public static final ProtoAdapter<PBPromoteStatistic> ADAPTER = new ProtoAdapter_PBPromoteStatistic();

    /**
     * These defaults are not applied anywhere in this class: build() and decode() leave an unset
     * field null rather than substituting 0 or "".
     */
    public static final Integer DEFAULT_CHANNELID = 0;
    public static final String DEFAULT_CHANNELNAME = "";
    public static final Integer DEFAULT_REGISTERCOUNT = 0;
    public static final Integer DEFAULT_NEWTEAMCOUNT = 0;
    public static final Integer DEFAULT_SUCCESSTEAMCOUNT = 0;
    public static final Integer DEFAULT_FIGHTCOUNT = 0;
    public static final Integer DEFAULT_FIGHTAPPLYCOUNT = 0;
    public static final Integer DEFAULT_SUCCESSFIGHTCOUNT = 0;
    public static final Integer DEFAULT_SUCCESSFIGHTAPPLYCOUNT = 0;
    public static final Integer DEFAULT_EFFECTIVEFIGHTCOUNT = 0;
    public static final String DEFAULT_DATESTR = "";

    private static final long serialVersionUID = 0L;

    /**
     * Tag numbers are the identity of each field on the wire, so changing one makes bytes written
     * before the change decode into the wrong field or into unknown fields.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String dateStr;

    /**
     * channelId is the only number encoded as signed INT32, so a negative value survives a round
     * trip, though it takes the full ten-byte varint form.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer channelId;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String channelName;

    /**
     * 注册人数
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer registerCount;

    /**
     * 新增车队数
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer newTeamCount;

    /**
     * 已成功车队数
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer successTeamCount;

    /**
     * 约战多少次
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer fightCount;

    /**
     * 约战申请多少次
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer fightApplyCount;

    /**
     * 成功约战多少次
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer successFightCount;

    /**
     * 应战成功多少次
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer successFightApplyCount;

    /**
     * 有效约战次数
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer effectiveFightCount;

    /**
     * Convenience form for callers that have no unknown fields to carry.
     */
    public PBPromoteStatistic(String dateStr, Integer channelId, String channelName, Integer registerCount, Integer newTeamCount, Integer successTeamCount, Integer fightCount, Integer fightApplyCount, Integer successFightCount, Integer successFightApplyCount, Integer effectiveFightCount) {
        this(dateStr, channelId, channelName, registerCount, newTeamCount, successTeamCount, fightCount, fightApplyCount, successFightCount, successFightApplyCount, effectiveFightCount, ByteString.EMPTY);
    }

    /**
     * Stores the caller's references as given, with no null checks or range checks, and hands the
     * unknown-field bytes to the base class so encode can write them back out.
     */
    public PBPromoteStatistic(String dateStr, Integer channelId, String channelName, Integer registerCount, Integer newTeamCount, Integer successTeamCount, Integer fightCount, Integer fightApplyCount, Integer successFightCount, Integer successFightApplyCount, Integer effectiveFightCount, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.dateStr = dateStr;
        this.channelId = channelId;
        this.channelName = channelName;
        this.registerCount = registerCount;
        this.newTeamCount = newTeamCount;
        this.successTeamCount = successTeamCount;
        this.fightCount = fightCount;
        this.fightApplyCount = fightApplyCount;
        this.successFightCount = successFightCount;
        this.successFightApplyCount = successFightApplyCount;
        this.effectiveFightCount = effectiveFightCount;
    }

    /**
     * Copies every field and the unknown bytes, so calling build() on the untouched builder gives
     * a message that equals this one.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.dateStr = dateStr;
        builder.channelId = channelId;
        builder.channelName = channelName;
        builder.registerCount = registerCount;
        builder.newTeamCount = newTeamCount;
        builder.successTeamCount = successTeamCount;
        builder.fightCount = fightCount;
        builder.fightApplyCount = fightApplyCount;
        builder.successFightCount = successFightCount;
        builder.successFightApplyCount = successFightApplyCount;
        builder.effectiveFightCount = effectiveFightCount;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown bytes are compared first, so two messages with identical known fields still differ
     * if one carried an extra unrecognised tag.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PBPromoteStatistic)) return false;
        PBPromoteStatistic other = (PBPromoteStatistic) o;
        // Internal.equals treats two nulls as equal, so an absent field matches only another
        // absent field and never a field set to 0 or "".
        return unknownFields().equals(other.unknownFields())
                && Internal.equals(dateStr, other.dateStr)
                && Internal.equals(channelId, other.channelId)
                && Internal.equals(channelName, other.channelName)
                && Internal.equals(registerCount, other.registerCount)
                && Internal.equals(newTeamCount, other.newTeamCount)
                && Internal.equals(successTeamCount, other.successTeamCount)
                && Internal.equals(fightCount, other.fightCount)
                && Internal.equals(fightApplyCount, other.fightApplyCount)
                && Internal.equals(successFightCount, other.successFightCount)
                && Internal.equals(successFightApplyCount, other.successFightApplyCount)
                && Internal.equals(effectiveFightCount, other.effectiveFightCount);
    }

    /**
     * Caches the result in the base class's hashCode field, with 0 meaning "not yet computed"; a
     * result that happens to be 0 is just recomputed on each call.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // The chain multiplies by 37 before adding each field in declaration order, so the
            // same values placed in different fields give different hashes, and a null field
            // counts as 0.
            result = result * 37 + (dateStr != null ? dateStr.hashCode() : 0);
            result = result * 37 + (channelId != null ? channelId.hashCode() : 0);
            result = result * 37 + (channelName != null ? channelName.hashCode() : 0);
            result = result * 37 + (registerCount != null ? registerCount.hashCode() : 0);
            result = result * 37 + (newTeamCount != null ? newTeamCount.hashCode() : 0);
            result = result * 37 + (successTeamCount != null ? successTeamCount.hashCode() : 0);
            result = result * 37 + (fightCount != null ? fightCount.hashCode() : 0);
            result = result * 37 + (fightApplyCount != null ? fightApplyCount.hashCode() : 0);
            result = result * 37 + (successFightCount != null ? successFightCount.hashCode() : 0);
            result = result * 37 + (successFightApplyCount != null ? successFightApplyCount.hashCode() : 0);
            result = result * 37 + (effectiveFightCount != null ? effectiveFightCount.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Only non-null fields appear in the output.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (dateStr != null) builder.append(", dateStr=").append(dateStr);
        if (channelId != null) builder.append(", channelId=").append(channelId);
        if (channelName != null) builder.append(", channelName=").append(channelName);
        if (registerCount != null) builder.append(", registerCount=").append(registerCount);
        if (newTeamCount != null) builder.append(", newTeamCount=").append(newTeamCount);
        if (successTeamCount != null) builder.append(", successTeamCount=").append(successTeamCount);
        if (fightCount != null) builder.append(", fightCount=").append(fightCount);
        if (fightApplyCount != null) builder.append(", fightApplyCount=").append(fightApplyCount);
        if (successFightCount != null) builder.append(", successFightCount=").append(successFightCount);
        if (successFightApplyCount != null)
            builder.append(", successFightApplyCount=").append(successFightApplyCount);
        if (effectiveFightCount != null)
            builder.append(", effectiveFightCount=").append(effectiveFightCount);
        // Every append starts with ", ", and the leading two characters are swapped for the class
        // name. With only channelId=5 set, ", channelId=5" becomes
        // "PBPromoteStatistic{channelId=5}"; with nothing set, the empty buffer becomes
        // "PBPromoteStatistic{}".
        return builder.replace(0, 2, "PBPromoteStatistic{").append('}').toString();
    }

    /**
     * Adapter that converts between this message and the protobuf wire format. It is
     * length-delimited, so when it is embedded in another message it is written as a length prefix
     * followed by its bytes.
     */
    static final class ProtoAdapter_PBPromoteStatistic extends ProtoAdapter<PBPromoteStatistic> {
        public ProtoAdapter_PBPromoteStatistic() {
            super(FieldEncoding.LENGTH_DELIMITED, PBPromoteStatistic.class);
        }

        /**
         * Must count exactly the fields that encode writes, because an enclosing message writes
         * this total as the length prefix before calling encode. A null field adds 0 bytes, and
         * the raw unknown bytes are added in full.
         */
        @Override
        public int encodedSize(PBPromoteStatistic value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.dateStr)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.channelId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.channelName)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.registerCount)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.newTeamCount)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.successTeamCount)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.fightCount)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.fightApplyCount)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(9, value.successFightCount)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(10, value.successFightApplyCount)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(11, value.effectiveFightCount)
                    + value.unknownFields().size();
        }

        /**
         * Writes known fields in tag order and then the stored unknown bytes. A null field writes
         * nothing, so absent fields stay absent after a round trip.
         */
        @Override
        public void encode(ProtoWriter writer, PBPromoteStatistic value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.dateStr);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.channelId);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.channelName);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.registerCount);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.newTeamCount);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.successTeamCount);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.fightCount);
            ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.fightApplyCount);
            ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.successFightCount);
            ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.successFightApplyCount);
            ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.effectiveFightCount);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tag by tag until nextTag returns -1 at the end of this message's bytes.
         * beginMessage and endMessage bracket the read so a nested message stops at its own
         * length.
         */
        @Override
        public PBPromoteStatistic decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // A tag that appears twice simply overwrites the builder value, so the last occurrence
            // wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.dateStr(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.channelId(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 3:
                        builder.channelName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.registerCount(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.newTeamCount(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        builder.successTeamCount(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 7:
                        builder.fightCount(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 8:
                        builder.fightApplyCount(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 9:
                        builder.successFightCount(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 10:
                        builder.successFightApplyCount(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 11:
                        builder.effectiveFightCount(ProtoAdapter.UINT32.decode(reader));
                        break;
                    // For tags not listed above, peekFieldEncoding reports the wire type, and the
                    // matching raw adapter consumes the value. For example, a varint under tag 12
                    // is stored and later re-emitted by encode rather than dropped.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * No field here is marked as redacted, so the copy keeps every known value and loses only
         * the unknown bytes.
         */
        @Override
        public PBPromoteStatistic redact(PBPromoteStatistic value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable and not thread-safe. Fields can be assigned directly or through the chaining
     * setters, and any field left unset is passed to the message as null.
     */
    public static final class Builder extends Message.Builder<PBPromoteStatistic, Builder> {
        public String dateStr;

        public Integer channelId;

        public String channelName;

        public Integer registerCount;

        public Integer newTeamCount;

        public Integer successTeamCount;

        public Integer fightCount;

        public Integer fightApplyCount;

        public Integer successFightCount;

        public Integer successFightApplyCount;

        public Integer effectiveFightCount;

        public Builder() {
        }

        /**
         * Each setter stores the value unchecked, null included, and returns this so calls can be
         * chained.
         */
        public Builder dateStr(String dateStr) {
            this.dateStr = dateStr;
            return this;
        }

        public Builder channelId(Integer channelId) {
            this.channelId = channelId;
            return this;
        }

        public Builder channelName(String channelName) {
            this.channelName = channelName;
            return this;
        }

        public Builder registerCount(Integer registerCount) {
            this.registerCount = registerCount;
            return this;
        }

        public Builder newTeamCount(Integer newTeamCount) {
            this.newTeamCount = newTeamCount;
            return this;
        }

        public Builder successTeamCount(Integer successTeamCount) {
            this.successTeamCount = successTeamCount;
            return this;
        }

        public Builder fightCount(Integer fightCount) {
            this.fightCount = fightCount;
            return this;
        }

        public Builder fightApplyCount(Integer fightApplyCount) {
            this.fightApplyCount = fightApplyCount;
            return this;
        }

        public Builder successFightCount(Integer successFightCount) {
            this.successFightCount = successFightCount;
            return this;
        }

        public Builder successFightApplyCount(Integer successFightApplyCount) {
            this.successFightApplyCount = successFightApplyCount;
            return this;
        }

        public Builder effectiveFightCount(Integer effectiveFightCount) {
            this.effectiveFightCount = effectiveFightCount;
            return this;
        }

        /**
         * Passes the collected unknown bytes along with the field values; calling build twice
         * yields two equal messages.
         */
        @Override
        public PBPromoteStatistic build() {
            return new PBPromoteStatistic(dateStr, channelId, channelName, registerCount, newTeamCount, successTeamCount, fightCount, fightApplyCount, successFightCount, successFightApplyCount, effectiveFightCount, super.buildUnknownFields());
        }
    }
}
