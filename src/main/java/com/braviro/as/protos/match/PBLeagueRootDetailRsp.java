/*
 * Holds a league root, its leaf leagues and a flag for whether the caller manages the root, as an
 * immutable protobuf message. The nested adapter reads and writes it for the Wire runtime.
 * Decoding fills a Builder tag by tag, and build() passes the fields to the four-argument
 * constructor, which freezes the leaf list. newBuilder() goes the other way, copying a message's
 * fields and unknown bytes into a fresh Builder for edits or redaction. Tags the adapter does not
 * recognise travel in unknownFields, so re-encoding writes them back.
 */
package com.braviro.as.protos.match;

import com.braviro.as.protos.league.PBLeague;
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

public final class PBLeagueRootDetailRsp extends Message<PBLeagueRootDetailRsp, PBLeagueRootDetailRsp.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * One shared, stateless codec. The constructors hand it to the superclass, so each message
     * carries the adapter that encodes it.
     */
    public static final ProtoAdapter<PBLeagueRootDetailRsp> ADAPTER = new ProtoAdapter_PBLeagueRootDetailRsp();

    /**
     * Readers may fall back to this when isRootManager is null. Neither the constructor nor decode
     * applies it, so a message without field 3 keeps null.
     */
    public static final Boolean DEFAULT_ISROOTMANAGER = Boolean.valueOf(false);

    @WireField(
            adapter = "com.braviro.as.protos.league.PBLeague#ADAPTER",
            tag = 1
    )
    public final PBLeague root;

    @WireField(
            adapter = "com.braviro.as.protos.match.PBLeafLeague#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 2
    )
    public final List<PBLeafLeague> leafs;

    /**
     * 是否是联赛管理员
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 3
    )
    public final Boolean isRootManager;

    public PBLeagueRootDetailRsp(PBLeague root, List<PBLeafLeague> leafs, Boolean isRootManager) {
        this(root, leafs, isRootManager, ByteString.EMPTY);
    }

    public PBLeagueRootDetailRsp(PBLeague root, List<PBLeafLeague> leafs, Boolean isRootManager, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.root = root;
        // Copies into an unmodifiable list, so later edits to the caller's or the builder's list
        // do not reach this message. A null list is rejected here.
        this.leafs = Internal.immutableCopyOf("leafs", leafs);
        this.isRootManager = isRootManager;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.root = root;
        // Gives the builder its own mutable copy, so adding to builder.leafs never touches this
        // message's frozen list.
        builder.leafs = Internal.copyOf("leafs", leafs);
        builder.isRootManager = isRootManager;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBLeagueRootDetailRsp)) return false;
        PBLeagueRootDetailRsp o = (PBLeagueRootDetailRsp) other;
        // Unknown fields count too, so two messages with equal known fields but different retained
        // extra bytes are unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(root, o.root)
                && leafs.equals(o.leafs)
                && Internal.equals(isRootManager, o.isRootManager);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
        // hash that really is 0 is recomputed on every call. Each step multiplies by 37 before
        // adding; for example, a running value of 2 with root absent gives 2*37+0 = 74.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (root != null ? root.hashCode() : 0);
            result = result * 37 + leafs.hashCode();
            result = result * 37 + (isRootManager != null ? isRootManager.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (root != null) builder.append(", root=").append(root);
        if (!leafs.isEmpty()) builder.append(", leafs=").append(leafs);
        if (isRootManager != null) builder.append(", isRootManager=").append(isRootManager);
        // Every appended part starts with ", ", so replacing the first two characters drops the
        // leading separator. For example, with only isRootManager=true the result is
        // "PBLeagueRootDetailRsp{isRootManager=true}", and with nothing set the empty buffer
        // becomes "PBLeagueRootDetailRsp{}".
        return builder.replace(0, 2, "PBLeagueRootDetailRsp{").append('}').toString();
    }

    static final class ProtoAdapter_PBLeagueRootDetailRsp extends ProtoAdapter<PBLeagueRootDetailRsp> {
        public ProtoAdapter_PBLeagueRootDetailRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, PBLeagueRootDetailRsp.class);
        }

        @Override
        public int encodedSize(PBLeagueRootDetailRsp value) {
            // A null field or an empty list adds 0 bytes. isRootManager=true adds 2 bytes: one for
            // the key of tag 3 and one for the value.
            return PBLeague.ADAPTER.encodedSizeWithTag(1, value.root)
                    + PBLeafLeague.ADAPTER.asRepeated().encodedSizeWithTag(2, value.leafs)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isRootManager)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBLeagueRootDetailRsp value) throws IOException {
            PBLeague.ADAPTER.encodeWithTag(writer, 1, value.root);
            PBLeafLeague.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.leafs);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isRootManager);
            // Retained unknown bytes are written after the known fields, so a decoded message
            // re-encodes with nothing lost.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBLeagueRootDetailRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag() returns -1 once the bytes bounded by beginMessage are used up. Fields may
            // arrive in any order.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.root(PBLeague.ADAPTER.decode(reader));
                        break;
                    case 2:
                        // Each occurrence of tag 2 appends one leaf, while tags 1 and 3 keep only
                        // the last value read.
                        builder.leafs.add(PBLeafLeague.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.isRootManager(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // An unrecognised tag is read raw by its wire type and kept, so it
                        // survives a decode and re-encode round trip.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the level opened by beginMessage with its token, which the reader needs
            // before it can go on in an enclosing message.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PBLeagueRootDetailRsp redact(PBLeagueRootDetailRsp value) {
            Builder builder = value.newBuilder();
            // Nested messages are redacted through their own adapters. isRootManager is copied
            // unchanged, and unknown fields are dropped because their contents are not known.
            if (builder.root != null) builder.root = PBLeague.ADAPTER.redact(builder.root);
            Internal.redactElements(builder.leafs, PBLeafLeague.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PBLeagueRootDetailRsp, Builder> {
        public PBLeague root;

        public List<PBLeafLeague> leafs;

        public Boolean isRootManager;

        public Builder() {
            leafs = Internal.newMutableList();
        }

        public Builder root(PBLeague root) {
            this.root = root;
            return this;
        }

        public Builder leafs(List<PBLeafLeague> leafs) {
            // Rejects a null list or one holding a null element. The list itself is stored, not
            // copied, until build() freezes a copy.
            Internal.checkElementsNotNull(leafs);
            this.leafs = leafs;
            return this;
        }

        /**
         * 是否是联赛管理员
         */
        public Builder isRootManager(Boolean isRootManager) {
            this.isRootManager = isRootManager;
            return this;
        }

        @Override
        public PBLeagueRootDetailRsp build() {
            // No field is required, so build() succeeds even with everything unset.
            return new PBLeagueRootDetailRsp(root, leafs, isRootManager, super.buildUnknownFields());
        }
    }
}
