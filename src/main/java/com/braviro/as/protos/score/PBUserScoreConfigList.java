/*
 * Wraps a repeated list of PBUserScoreConfig messages in one protobuf message under tag 1. The
 * constructor stores an immutable copy of the list. The Builder keeps a mutable list; decode
 * appends one element to it for each occurrence of tag 1, and build then freezes it. Encoding,
 * decoding and redaction of each element are passed to PBUserScoreConfig.ADAPTER, and unknown tags
 * are kept so they survive a decode and encode round trip.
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
import java.util.List;

import okio.ByteString;

/**
 * 积分:配置
 */
public final class PBUserScoreConfigList extends Message<PBUserScoreConfigList, PBUserScoreConfigList.Builder> {
    public static final ProtoAdapter<PBUserScoreConfigList> ADAPTER = new ProtoAdapter_PBUserScoreConfigList();
    private static final long serialVersionUID = 0L;
    /**
     * 配置列表
     */
    @WireField(
            tag = 1,
            adapter = "com.braviro.as.protos.score.PBUserScoreConfig#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PBUserScoreConfig> configs;

    public PBUserScoreConfigList(List<PBUserScoreConfig> configs) {
        this(configs, ByteString.EMPTY);
    }

    public PBUserScoreConfigList(List<PBUserScoreConfig> configs, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // immutableCopyOf takes a snapshot, so later changes to the caller's list do not reach the
        // message; the "configs" name labels the error raised for a null list.
        this.configs = Internal.immutableCopyOf("configs", configs);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets its own mutable copy, so adding to or removing from it cannot alter
        // this message.
        builder.configs = Internal.copyOf("configs", configs);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBUserScoreConfigList)) return false;
        PBUserScoreConfigList o = (PBUserScoreConfigList) other;
        // List equality compares elements in order, so the same configs in a different order make
        // two messages unequal.
        return unknownFields().equals(o.unknownFields())
                && configs.equals(o.configs);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Same caching as the element type: 0 means not yet computed, and the list hash already
        // depends on every element and its position.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + configs.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out, giving "PBUserScoreConfigList{}".
        if (!configs.isEmpty()) builder.append(", configs=").append(configs);
        return builder.replace(0, 2, "PBUserScoreConfigList{").append('}').toString();
    }

    static final class ProtoAdapter_PBUserScoreConfigList extends ProtoAdapter<PBUserScoreConfigList> {
        public ProtoAdapter_PBUserScoreConfigList() {
            super(FieldEncoding.LENGTH_DELIMITED, PBUserScoreConfigList.class);
        }

        @Override
        public int encodedSize(PBUserScoreConfigList value) {
            // The repeated adapter writes one tagged, length-prefixed record per element, so three
            // configs produce three tag-1 records, and an empty list adds 0 bytes.
            return PBUserScoreConfig.ADAPTER.asRepeated().encodedSizeWithTag(1, value.configs)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBUserScoreConfigList value) throws IOException {
            PBUserScoreConfig.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.configs);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBUserScoreConfigList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // Each tag-1 record decodes one nested config and appends it, keeping wire
                        // order; this needs the builder's list to be mutable.
                        builder.configs.add(PBUserScoreConfig.ADAPTER.decode(reader));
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
        public PBUserScoreConfigList redact(PBUserScoreConfigList value) {
            Builder builder = value.newBuilder();
            // redactElements replaces each element with its redacted form, which for a config
            // drops its unknown fields, before the outer unknown fields are cleared.
            Internal.redactElements(builder.configs, PBUserScoreConfig.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PBUserScoreConfigList, Builder> {
        public List<PBUserScoreConfig> configs;

        public Builder() {
            // Starts with an empty mutable list so decode can append without a null check.
            configs = Internal.newMutableList();
        }

        /**
         * 配置列表
         */
        public Builder configs(List<PBUserScoreConfig> configs) {
            // checkElementsNotNull rejects a list holding a null; the list is then kept by
            // reference, so edits to it before build still show up, and build copies it.
            Internal.checkElementsNotNull(configs);
            this.configs = configs;
            return this;
        }

        @Override
        public PBUserScoreConfigList build() {
            return new PBUserScoreConfigList(configs, super.buildUnknownFields());
        }
    }
}
