/*
 * Protobuf request message on the Wire runtime, carrying a user id, a location id, a repeated list
 * of 64-bit topic ids, a publish-date bound, two boolean flags and a nested paging parameter.
 * Instances are immutable. Callers either fill a Builder and call build(), or let the nested
 * adapter decode bytes into a Builder and build from it. The adapter's encodedSize, encode and
 * decode all use the same tags (1 to 6 and 10). Tags read from the wire outside that set are kept
 * in unknownFields and written back out after the known fields.
 */
package com.braviro.as.protos.topic;

import com.braviro.framework.protos.PBPagePara;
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

public final class PBAppSearchTopicReq extends Message<PBAppSearchTopicReq, PBAppSearchTopicReq.Builder> {
    /**
     * Single adapter instance, handed to the superclass in the constructor; encode, decode and
     * redact for this type run through it.
     */
    public static final ProtoAdapter<PBAppSearchTopicReq> ADAPTER = new ProtoAdapter_PBAppSearchTopicReq();
    /**
     * Zero and false defaults exposed for callers; the constructor doesn't apply them, so a field
     * absent from the input stays null rather than becoming 0 or false.
     */
    public static final Integer DEFAULT_USERID = 0;
    public static final Integer DEFAULT_LOCATIONID = 0;
    public static final Long DEFAULT_MAXPUBLISHDATE = 0L;
    public static final Boolean DEFAULT_REFRESHALL = Boolean.valueOf(false);
    public static final Boolean DEFAULT_UPPULL = Boolean.valueOf(false);
    private static final long serialVersionUID = 0;
    /**
     * 用户id
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer userId;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public final Integer locationId;
    /**
     * Tag 3 is repeated: each occurrence read from the wire adds one element. Unlike the other
     * fields, equals, hashCode and toString use this list without null checks, relying on the
     * constructor to store a copied list.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REPEATED,
            tag = 3
    )
    public final List<Long> topicIds;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 4
    )
    public final Long maxPublishDate;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 5
    )
    public final Boolean refreshAll;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 6
    )
    public final Boolean upPull;
    /**
     * 分页参数
     */
    @WireField(
            adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER",
            tag = 10
    )
    public final PBPagePara page;

    public PBAppSearchTopicReq(Integer userId, Integer locationId, List<Long> topicIds, Long maxPublishDate,
                               Boolean refreshAll, Boolean upPull, PBPagePara page) {
        // Convenience form with ByteString.EMPTY, so a message built this way encodes only its
        // known fields.
        this(userId, locationId, topicIds, maxPublishDate, refreshAll, upPull, page, ByteString.EMPTY);
    }

    public PBAppSearchTopicReq(Integer userId, Integer locationId, List<Long> topicIds, Long maxPublishDate,
                               Boolean refreshAll, Boolean upPull, PBPagePara page, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        this.locationId = locationId;
        // Copying here means later changes to the caller's or Builder's list can't alter this
        // message; the field name is passed so the library can name it in its error.
        this.topicIds = Internal.immutableCopyOf("topicIds", topicIds);
        this.maxPublishDate = maxPublishDate;
        this.refreshAll = refreshAll;
        this.upPull = upPull;
        this.page = page;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userId = userId;
        builder.locationId = locationId;
        // Gives the new Builder its own mutable copy, so appending to builder.topicIds leaves this
        // immutable message untouched.
        builder.topicIds = Internal.copyOf("topicIds", topicIds);
        builder.maxPublishDate = maxPublishDate;
        builder.refreshAll = refreshAll;
        builder.upPull = upPull;
        builder.page = page;
        // Carries unknown fields into the Builder so a rebuilt message keeps them; redact clears
        // them afterwards.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBAppSearchTopicReq)) return false;
        PBAppSearchTopicReq o = (PBAppSearchTopicReq) other;
        // Unknown fields take part in equality, so two messages with equal known fields but
        // different leftover wire bytes are unequal. Nullable fields go through Internal.equals,
        // while topicIds uses List.equals, which is order-sensitive.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(userId, o.userId)
                && Internal.equals(locationId, o.locationId)
                && topicIds.equals(o.topicIds)
                && Internal.equals(maxPublishDate, o.maxPublishDate)
                && Internal.equals(refreshAll, o.refreshAll)
                && Internal.equals(upPull, o.upPull)
                && Internal.equals(page, o.page);
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a message whose hash really is 0 recomputes it on each call. Each step multiplies by 37
        // and adds the next field's hash, with null adding 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (userId != null ? userId.hashCode() : 0);
            result = result * 37 + (locationId != null ? locationId.hashCode() : 0);
            result = result * 37 + topicIds.hashCode();
            result = result * 37 + (maxPublishDate != null ? maxPublishDate.hashCode() : 0);
            result = result * 37 + (refreshAll != null ? refreshAll.hashCode() : 0);
            result = result * 37 + (upPull != null ? upPull.hashCode() : 0);
            result = result * 37 + (page != null ? page.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (userId != null) builder.append(", userId=").append(userId);
        if (locationId != null) builder.append(", locationId=").append(locationId);
        if (!topicIds.isEmpty()) builder.append(", topicIds=").append(topicIds);
        if (maxPublishDate != null) builder.append(", maxPublishDate=").append(maxPublishDate);
        if (refreshAll != null) builder.append(", refreshAll=").append(refreshAll);
        if (upPull != null) builder.append(", upPull=").append(upPull);
        if (page != null) builder.append(", page=").append(page);
        // Each present field is prefixed with ", ", and replacing the first two characters swaps
        // that leading separator for the type name. Example: with only userId=5 set, ", userId=5"
        // becomes "PBAppSearchTopicReq{userId=5}". With nothing set, replace on the empty buffer
        // just inserts the prefix, giving "PBAppSearchTopicReq{}".
        return builder.replace(0, 2, "PBAppSearchTopicReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PBAppSearchTopicReq, Builder> {
        public Integer locationId;
        public List<Long> topicIds;
        public Long maxPublishDate;
        public Boolean refreshAll;
        public Boolean upPull;
        public PBPagePara page;
        /**
         * 用户id
         */
        public Integer userId;

        public Builder() {
            // Starts with an empty mutable list so the adapter's decode can append tag-3 values
            // directly without going through the setter.
            this.topicIds = Internal.newMutableList();
        }

        /**
         * 用户id
         */
        public Builder userId(Integer userId) {
            this.userId = userId;
            return this;
        }

        public Builder locationId(Integer locationId) {
            this.locationId = locationId;
            return this;
        }

        public Builder topicIds(List<Long> topicIds) {
            // Rejects a list holding null elements up front; the list itself is stored as given,
            // and only build() copies it.
            Internal.checkElementsNotNull(topicIds);
            this.topicIds = topicIds;
            return this;
        }

        public Builder maxPublishDate(Long maxPublishDate) {
            this.maxPublishDate = maxPublishDate;
            return this;
        }

        public Builder refreshAll(Boolean refreshAll) {
            this.refreshAll = refreshAll;
            return this;
        }

        public Builder upPull(Boolean upPull) {
            this.upPull = upPull;
            return this;
        }

        /**
         * 分页参数
         */
        public Builder page(PBPagePara page) {
            this.page = page;
            return this;
        }

        public PBAppSearchTopicReq build() {
            // buildUnknownFields hands over any unknown tags gathered by decode or by newBuilder.
            return new PBAppSearchTopicReq(userId, locationId, topicIds, maxPublishDate, refreshAll, upPull, page, super.buildUnknownFields());
        }
    }

    /**
     * Length-delimited adapter: when this message is nested in another, it is written as a
     * length-prefixed block.
     */
    static final class ProtoAdapter_PBAppSearchTopicReq extends ProtoAdapter<PBAppSearchTopicReq> {
        public ProtoAdapter_PBAppSearchTopicReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PBAppSearchTopicReq.class);
        }

        public int encodedSize(PBAppSearchTopicReq value) {
            // Must stay in step with encode: the same fields, adapters and tags, plus the raw
            // unknown bytes. A null field adds no bytes, and the repeated adapter sums a tagged
            // entry for each list element.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.locationId)
                    + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(3, value.topicIds)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.maxPublishDate)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.refreshAll)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.upPull)
                    + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PBAppSearchTopicReq value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.locationId);
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 3, value.topicIds);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.maxPublishDate);
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.refreshAll);
            ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.upPull);
            PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
            // Unknown fields are appended verbatim after the known ones, so they survive a
            // decode/encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        public PBAppSearchTopicReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket this message's bytes, so nextTag returns -1 at
            // its end instead of reading on into a parent message.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.userId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.locationId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        // Each tag-3 value is appended in the order read, and duplicates are kept.
                        builder.topicIds.add(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.maxPublishDate(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 5:
                        builder.refreshAll(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 6:
                        builder.upPull(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 10:
                        builder.page(PBPagePara.ADAPTER.decode(reader));
                        break;
                    // Tags not listed above are read with the raw adapter for their wire type and
                    // stored, not dropped.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public PBAppSearchTopicReq redact(PBAppSearchTopicReq value) {
            // Starts from a copy of the message. The nested page is redacted through its own
            // adapter, unknown fields are cleared, and every other field is kept as is.
            Builder builder = value.newBuilder();
            if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
