/*
 * Represents a Wire protobuf message holding a repeated list of team level score config entries
 * under field tag 1. Callers create it directly or through the mutable Builder, whose build hands
 * the gathered list and unknown fields to the full constructor. The nested adapter writes the
 * entries and then any retained unknown bytes. Decoding fills a fresh Builder, which keeps
 * unrecognized tags for re-encoding, while redact drops them.
 */
package com.braviro.as.protos.team;

import com.braviro.as.protos.config.PBTeamLevelScoreConfig;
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

public final class PBTeamLevelScoreConfigReq extends Message<PBTeamLevelScoreConfigReq, PBTeamLevelScoreConfigReq.Builder> {
    public static final ProtoAdapter<PBTeamLevelScoreConfigReq> ADAPTER = new ProtoAdapter_PBTeamLevelScoreConfigReq();

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.braviro.as.protos.config.PBTeamLevelScoreConfig#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PBTeamLevelScoreConfig> config;

    public PBTeamLevelScoreConfigReq(List<PBTeamLevelScoreConfig> config) {
        this(config, ByteString.EMPTY);
    }

    public PBTeamLevelScoreConfigReq(List<PBTeamLevelScoreConfig> config, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.config = Internal.immutableCopyOf("config", config);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.config = Internal.copyOf("config", config);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PBTeamLevelScoreConfigReq)) {
            return false;
        }
        PBTeamLevelScoreConfigReq o = (PBTeamLevelScoreConfigReq) other;
        // Unknown fields count toward equality, so two messages with the same config list but
        // different retained unknown bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && config.equals(o.config);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed. For
        // example, an unknown-field hash of 1 and a list hash of 5 give 1 * 37 + 5 = 42. A hash
        // that really comes out 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + config.hashCode();
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!config.isEmpty()) builder.append(", config=").append(config);
        // Each present field is appended with a leading ", ", and replacing the first two
        // characters with the class prefix yields PBTeamLevelScoreConfigReq{config=[...]}. With an
        // empty list the builder stays empty, and the result is PBTeamLevelScoreConfigReq{}.
        return builder.replace(0, 2, "PBTeamLevelScoreConfigReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PBTeamLevelScoreConfigReq, Builder> {
        public List<PBTeamLevelScoreConfig> config;

        public Builder() {
            config = Internal.newMutableList();
        }

        public Builder config(List<PBTeamLevelScoreConfig> config) {
            Internal.checkElementsNotNull(config);
            // Keeps the caller's list reference itself, so changes to that list before build still
            // reach the message.
            this.config = config;
            return this;
        }

        @Override
        public PBTeamLevelScoreConfigReq build() {
            return new PBTeamLevelScoreConfigReq(config, super.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_PBTeamLevelScoreConfigReq extends ProtoAdapter<PBTeamLevelScoreConfigReq> {
        public ProtoAdapter_PBTeamLevelScoreConfigReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PBTeamLevelScoreConfigReq.class);
        }

        @Override
        public int encodedSize(PBTeamLevelScoreConfigReq value) {
            // Must match encode: the size of each tag-1 entry with its key and length prefix, plus
            // the unknown bytes written after them.
            return PBTeamLevelScoreConfig.ADAPTER.asRepeated().encodedSizeWithTag(1, value.config)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBTeamLevelScoreConfigReq value) throws IOException {
            PBTeamLevelScoreConfig.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.config);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBTeamLevelScoreConfigReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. Each tag-1 occurrence appends one
            // entry, so entries keep their wire order.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.config.add(PBTeamLevelScoreConfig.ADAPTER.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Reads the unrecognized value with the raw adapter for its wire encoding,
                        // so the reader moves past it and the value is kept as an unknown field.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PBTeamLevelScoreConfigReq redact(PBTeamLevelScoreConfigReq value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.config, PBTeamLevelScoreConfig.ADAPTER);
            // The redacted copy carries no unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
