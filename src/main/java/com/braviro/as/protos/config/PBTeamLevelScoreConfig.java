/*
 * Holds one team level entry (an int level, an int score and a logo string) as an immutable Wire
 * protobuf message under tags 1, 2 and 3. The nested adapter turns instances to and from protobuf
 * bytes, and decoding fills a Builder field by field before building. Fields not recognised on
 * decode are kept as unknown fields, written back out on encode and taken into account by equals
 * and hashCode. Instances are made through either constructor or through Builder.build(), and
 * newBuilder() copies an instance back into an editable Builder.
 */
package com.braviro.as.protos.config;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBTeamLevelScoreConfig extends Message<PBTeamLevelScoreConfig, PBTeamLevelScoreConfig.Builder> {
    public static final ProtoAdapter<PBTeamLevelScoreConfig> ADAPTER = new ProtoAdapter_PBTeamLevelScoreConfig();

    public static final Integer DEFAULT_LEVEL = 0;

    public static final Integer DEFAULT_SCORE = 0;

    public static final String DEFAULT_LOGO = "";

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer level;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer score;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String logo;

    /**
     * Starts with no unknown fields, so encoding writes only the three known fields.
     */
    public PBTeamLevelScoreConfig(Integer level, Integer score, String logo) {
        this(level, score, logo, ByteString.EMPTY);
    }

    public PBTeamLevelScoreConfig(Integer level, Integer score, String logo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.level = level;
        this.score = score;
        this.logo = logo;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.level = level;
        builder.score = score;
        builder.logo = logo;
        // Carries the unknown fields over as well, so building from this builder gives a message
        // equal to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBTeamLevelScoreConfig)) return false;
        PBTeamLevelScoreConfig o = (PBTeamLevelScoreConfig) other;
        // Unknown fields are compared first, so two messages with the same level, score and logo
        // but different retained unknown bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(level, o.level)
                && Internal.equals(score, o.score)
                && Internal.equals(logo, o.logo);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning "not yet computed",
        // so a message whose hash really is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (level != null ? level.hashCode() : 0);
            result = result * 37 + (score != null ? score.hashCode() : 0);
            result = result * 37 + (logo != null ? logo.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (level != null) builder.append(", level=").append(level);
        if (score != null) builder.append(", score=").append(score);
        if (logo != null) builder.append(", logo=").append(logo);
        // Each present field adds a leading ", " that the replace call swaps for the class prefix:
        // with only level 3 set, ", level=3" becomes "PBTeamLevelScoreConfig{level=3}", and with
        // nothing set the empty buffer becomes "PBTeamLevelScoreConfig{}".
        return builder.replace(0, 2, "PBTeamLevelScoreConfig{").append('}').toString();
    }

    static final class ProtoAdapter_PBTeamLevelScoreConfig extends ProtoAdapter<PBTeamLevelScoreConfig> {
        public ProtoAdapter_PBTeamLevelScoreConfig() {
            super(FieldEncoding.LENGTH_DELIMITED, PBTeamLevelScoreConfig.class);
        }

        @Override
        public int encodedSize(PBTeamLevelScoreConfig value) {
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.level)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.score)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.logo)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBTeamLevelScoreConfig value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.level);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.score);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.logo);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBTeamLevelScoreConfig decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; if a tag appears twice, the later
            // value overwrites the earlier one in the builder.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.level(ProtoAdapter.INT32.decode(reader)); break;
                    case 2: builder.score(ProtoAdapter.INT32.decode(reader)); break;
                    case 3: builder.logo(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire encoding
                        // and stored, so newer fields survive a decode and re-encode.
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
        public PBTeamLevelScoreConfig redact(PBTeamLevelScoreConfig value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are dropped; level, score and logo are kept unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PBTeamLevelScoreConfig, Builder> {
        public Integer level;

        public Integer score;

        public String logo;

        public Builder() {
        }

        public Builder level(Integer level) {
            this.level = level;
            return this;
        }

        public Builder score(Integer score) {
            this.score = score;
            return this;
        }

        public Builder logo(String logo) {
            this.logo = logo;
            return this;
        }

        @Override
        public PBTeamLevelScoreConfig build() {
            // Passes the collected unknown fields into the message so they are encoded again
            // later.
            return new PBTeamLevelScoreConfig(level, score, logo, super.buildUnknownFields());
        }
    }
}
