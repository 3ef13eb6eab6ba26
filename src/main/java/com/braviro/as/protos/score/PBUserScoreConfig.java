/*
 * Holds one score task configuration as an immutable protobuf message with five optional fields,
 * and converts it to and from the wire format through the Square Wire library. Values come in
 * through the constructors, through the Builder, or through the adapter's decode, which fills a
 * Builder tag by tag and then calls build. newBuilder copies a message back into a Builder, so
 * changing a field means copy, set, build. Tags this class does not list, and type numbers the
 * enum does not know, are kept as unknown fields so that encode writes them back.
 */
package com.braviro.as.protos.score;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBUserScoreConfig extends Message<PBUserScoreConfig, PBUserScoreConfig.Builder> {
    /**
     * Shared adapter that does all encoding and decoding; PBUserScoreConfigList refers to it by
     * name in its WireField annotation, so the field name must stay ADAPTER.
     */
    public static final ProtoAdapter<PBUserScoreConfig> ADAPTER = new ProtoAdapter_PBUserScoreConfig();

    /**
     * The constructors and decode never apply the DEFAULT_ constants: a field missing from the
     * input stays null, so readers must substitute these values themselves.
     */
    public static final Integer DEFAULT_ID = Integer.valueOf(0);
    public static final PBUserScoreType DEFAULT_TYPE = PBUserScoreType.USER_SCORE_COMPLETE_INFO;
    public static final Double DEFAULT_SCORE = Double.valueOf(0.0);
    public static final Double DEFAULT_LIMITSCORE = Double.valueOf(0.0);
    public static final Integer DEFAULT_WEEKLIMITCOUNT = Integer.valueOf(0);
    private static final long serialVersionUID = 0L;
    /**
     * 积分任务配置id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer id;
    /**
     * Decoded as an enum varint; a number with no matching PBUserScoreType constant leaves this
     * null and is kept among the unknown fields instead.
     */
    @WireField(
            tag = 2,
            adapter = "com.braviro.as.protos.score.PBUserScoreType#ADAPTER"
    )
    public final PBUserScoreType type;
    /**
     * 该任务给予的积分
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double score;
    /**
     * 该任务给予积分上线
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double limitScore;
    /**
     * 每周最多加积分次
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer weekLimitCount;

    public PBUserScoreConfig(Integer id, PBUserScoreType type, Double score, Double limitScore, Integer weekLimitCount) {
        // Shorthand for a message with no unknown fields; any argument may be null, meaning that
        // field is absent.
        this(id, type, score, limitScore, weekLimitCount, ByteString.EMPTY);
    }

    public PBUserScoreConfig(Integer id, PBUserScoreType type, Double score, Double limitScore, Integer weekLimitCount, ByteString unknownFields) {
        // super stores the adapter and the unknown fields; the five values are kept exactly as
        // given, with no null checks and no defaults.
        super(ADAPTER, unknownFields);
        this.id = id;
        this.type = type;
        this.score = score;
        this.limitScore = limitScore;
        this.weekLimitCount = weekLimitCount;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.type = type;
        builder.score = score;
        builder.limitScore = limitScore;
        builder.weekLimitCount = weekLimitCount;
        // Carrying the unknown fields over keeps data the schema here does not know when the copy
        // is rebuilt and re-encoded.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBUserScoreConfig)) return false;
        PBUserScoreConfig o = (PBUserScoreConfig) other;
        // Unknown fields count toward equality, so two configs with the same five values but
        // different retained unknown tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(type, o.type)
                && Internal.equals(score, o.score)
                && Internal.equals(limitScore, o.limitScore)
                && Internal.equals(weekLimitCount, o.weekLimitCount);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // hashCode is a cached field from Message where 0 means not yet computed; a message whose
        // real hash is 0 simply recomputes it on each call.
        if (result == 0) {
            result = unknownFields().hashCode();
            // The running result is multiplied by 37 before each field is added, so field order
            // affects the hash; a null field adds 0.
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (score != null ? score.hashCode() : 0);
            result = result * 37 + (limitScore != null ? limitScore.hashCode() : 0);
            result = result * 37 + (weekLimitCount != null ? weekLimitCount.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (id != null) builder.append(", id=").append(id);
        if (type != null) builder.append(", type=").append(type);
        if (score != null) builder.append(", score=").append(score);
        if (limitScore != null) builder.append(", limitScore=").append(limitScore);
        if (weekLimitCount != null) builder.append(", weekLimitCount=").append(weekLimitCount);
        // Each present field is appended with a leading ", ", and replace swaps those first two
        // characters for the class prefix: id=3 and score=1.5 give "PBUserScoreConfig{id=3,
        // score=1.5}", while a message with no fields gives "PBUserScoreConfig{}" because replace
        // clamps its end index to the empty length.
        return builder.replace(0, 2, "PBUserScoreConfig{").append('}').toString();
    }

    static final class ProtoAdapter_PBUserScoreConfig extends ProtoAdapter<PBUserScoreConfig> {
        public ProtoAdapter_PBUserScoreConfig() {
            // LENGTH_DELIMITED makes enclosing messages write this one as a length-prefixed byte
            // block.
            super(FieldEncoding.LENGTH_DELIMITED, PBUserScoreConfig.class);
        }

        @Override
        public int encodedSize(PBUserScoreConfig value) {
            // Each term counts the tag plus the value and is 0 for a null field; for example id=5
            // takes 2 bytes, and score takes 9, one tag byte plus a fixed 8-byte double.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id)
                    + PBUserScoreType.ADAPTER.encodedSizeWithTag(2, value.type)
                    + ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.score)
                    + ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.limitScore)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.weekLimitCount)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBUserScoreConfig value) throws IOException {
            // Fields go out in tag order and null fields write nothing; the retained unknown-field
            // bytes are written last, which matches the sum in encodedSize.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id);
            PBUserScoreType.ADAPTER.encodeWithTag(writer, 2, value.type);
            ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.score);
            ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.limitScore);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.weekLimitCount);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBUserScoreConfig decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token that endMessage must get back to close this message;
            // nextTag returns -1 at its end.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                // If a tag appears more than once, the later value replaces the earlier one,
                // because each case just calls the setter.
                switch (tag) {
                    case 1:
                        // UINT32 is read into a Java int, so a wire value above 2147483647, such
                        // as 4294967295, arrives as a negative Integer, here -1.
                        builder.id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        try {
                            builder.type(PBUserScoreType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An enum number outside PBUserScoreType does not fail the decode; it
                            // is stored as a raw varint under tag 2, so re-encoding writes it
                            // back.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 3:
                        builder.score(ProtoAdapter.DOUBLE.decode(reader));
                        break;
                    case 4:
                        builder.limitScore(ProtoAdapter.DOUBLE.decode(reader));
                        break;
                    case 5:
                        builder.weekLimitCount(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Any other tag is read with the raw adapter for its wire type and kept in
                        // the unknown fields, so input written with more fields than this class
                        // knows still passes through.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PBUserScoreConfig redact(PBUserScoreConfig value) {
            // No field here is marked redacted, so redaction only drops the unknown fields and
            // returns a copy of the five known values.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Public mutable fields and chaining setters that check nothing; build accepts any mix of
     * nulls.
     */
    public static final class Builder extends Message.Builder<PBUserScoreConfig, Builder> {
        public Integer id;

        public PBUserScoreType type;

        public Double score;

        public Double limitScore;

        public Integer weekLimitCount;

        public Builder() {
        }

        /**
         * 积分任务配置id
         */
        public Builder id(Integer id) {
            this.id = id;
            return this;
        }

        public Builder type(PBUserScoreType type) {
            this.type = type;
            return this;
        }

        /**
         * 该任务给予的积分
         */
        public Builder score(Double score) {
            this.score = score;
            return this;
        }

        /**
         * 该任务给予积分上线
         */
        public Builder limitScore(Double limitScore) {
            this.limitScore = limitScore;
            return this;
        }

        /**
         * 每周最多加积分次
         */
        public Builder weekLimitCount(Integer weekLimitCount) {
            this.weekLimitCount = weekLimitCount;
            return this;
        }

        @Override
        public PBUserScoreConfig build() {
            // Attaches the unknown fields gathered so far, either those copied in by newBuilder or
            // those added during decode.
            return new PBUserScoreConfig(id, type, score, limitScore, weekLimitCount, super.buildUnknownFields());
        }
    }
}
