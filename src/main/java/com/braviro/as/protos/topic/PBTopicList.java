/*
 * Holds one page of topics as an immutable Wire protobuf message: a repeated list of PBTopic
 * messages plus optional PBPageInfo paging data. Instances come from Builder, whose mutable topic
 * list the decoder fills one element at a time and redact rewrites in place before build() creates
 * the message. The nested adapter writes one tag-1 record per topic and a tag-2 record for the
 * page info, then appends the raw unknown fields kept from decoding. Tags this class does not know
 * therefore survive a decode followed by an encode, and they also count in equals and hashCode.
 */
package com.braviro.as.protos.topic;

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

public final class PBTopicList
        extends Message<PBTopicList, PBTopicList.Builder> {
    public static final ProtoAdapter<PBTopicList> ADAPTER = new ProtoAdapter_PBTopicList();
    private static final long serialVersionUID = 0L;
    /**
     * The constructor always fills this field, so it is never null. An empty list means no topics,
     * and equality compares the elements in order.
     */
    @WireField(
            tag = 1,
            label = WireField.Label.REPEATED,
            adapter = "com.braviro.as.protos.topic.PBTopic#ADAPTER"
    )
    public final List<PBTopic> topics;
    /**
     * Optional. It is null when tag 2 was absent, and in that case it is neither encoded nor
     * printed.
     */
    @WireField(
            tag = 2,
            adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
    )
    public final PBPageInfo pageInfo;

    public PBTopicList(List<PBTopic> topics, PBPageInfo pageInfo) {
        this(topics, pageInfo, ByteString.EMPTY);
    }

    /**
     * build() and decode reach the message through this constructor, passing along the bytes of
     * any unrecognized tags. The topic list is stored through Internal.immutableCopyOf rather than
     * being kept as given.
     */
    public PBTopicList(List<PBTopic> topics, PBPageInfo pageInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.topics = Internal.immutableCopyOf("topics", topics);
        this.pageInfo = pageInfo;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets its own mutable list because decode and redact change builder.topics in
        // place.
        builder.topics = Internal.copyOf("topics", this.topics);
        builder.pageInfo = this.pageInfo;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PBTopicList)) {
            return false;
        }
        PBTopicList o = (PBTopicList) other;
        // Unknown fields count toward equality. Two lists with identical topics but different
        // unrecognized tags are therefore not equal.
        return (this.unknownFields().equals(o.unknownFields())) && (this.topics.equals(o.topics)) && (Internal.equals(this.pageInfo, o.pageInfo));
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
        // hash that really comes out as 0 is recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.topics.hashCode();
            result = result * 37 + (this.pageInfo != null ? this.pageInfo.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.topics.isEmpty()) {
            builder.append(", topics=").append(this.topics);
        }
        if (this.pageInfo != null) {
            builder.append(", pageInfo=").append(this.pageInfo);
        }
        // Each present field is appended with a leading ", ", and replacing the first two
        // characters turns that into the class prefix. For example, with only pageInfo set the
        // result is PBTopicList{pageInfo=...}. With no fields set, the empty buffer becomes
        // PBTopicList{}.
        return builder.replace(0, 2, "PBTopicList{").append('}').toString();
    }

    static final class ProtoAdapter_PBTopicList
            extends ProtoAdapter<PBTopicList> {
        public ProtoAdapter_PBTopicList() {
            super(FieldEncoding.LENGTH_DELIMITED, PBTopicList.class);
        }

        @Override
        public int encodedSize(PBTopicList value) {
            // This must add up the same parts that encode writes, since the size becomes the
            // length prefix when the message is nested. A null pageInfo adds 0 bytes.
            return PBTopic.ADAPTER.asRepeated().encodedSizeWithTag(1, value.topics)
                    + PBPageInfo.ADAPTER.encodedSizeWithTag(2, value.pageInfo)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBTopicList value) throws IOException {
            // Each topic goes out as its own tag-1 record, and a null pageInfo writes nothing.
            // Unknown fields come last as raw bytes that already carry their own tags.
            PBTopic.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.topics);
            PBPageInfo.ADAPTER.encodeWithTag(writer, 2, value.pageInfo);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBTopicList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. beginMessage and endMessage
            // must surround the loop, with the same token, so that reading stays inside this
            // message's length.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // Tag 1 may appear many times, and each occurrence appends one topic in
                        // wire order. If tag 2 repeats, the later page info replaces the earlier
                        // one.
                        builder.topics.add(PBTopic.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.pageInfo(PBPageInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        // An unrecognized tag is read raw using its own wire encoding and kept in
                        // the builder, so that encode can write it back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PBTopicList redact(PBTopicList value) {
            Builder builder = value.newBuilder();
            // Redacts every topic in place in the builder's list, and redacts pageInfo only when
            // it is set, before the unknown fields are dropped.
            Internal.redactElements(builder.topics, PBTopic.ADAPTER);
            if (builder.pageInfo != null) {
                builder.pageInfo = PBPageInfo.ADAPTER.redact(builder.pageInfo);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder
            extends Message.Builder<PBTopicList, Builder> {
        /**
         * Starts as an empty mutable list, because decode adds to it directly without going
         * through the topics setter.
         */
        public List<PBTopic> topics;
        public PBPageInfo pageInfo;

        public Builder() {
            this.topics = Internal.newMutableList();
        }

        public Builder topics(List<PBTopic> topics) {
            // Rejects a list that holds null elements. The caller's list is kept as is until
            // build() passes it to the message constructor.
            Internal.checkElementsNotNull(topics);
            this.topics = topics;
            return this;
        }

        public Builder pageInfo(PBPageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        @Override
        public PBTopicList build() {
            // Unknown fields collected through addUnknownField or addUnknownFields are merged into
            // a single ByteString here.
            return new PBTopicList(this.topics, this.pageInfo, super.buildUnknownFields());
        }
    }
}
