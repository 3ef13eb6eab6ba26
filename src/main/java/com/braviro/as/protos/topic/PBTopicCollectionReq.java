/*
 * Defines an immutable request message made of a user id and a nested paging parameter, along with
 * its Wire builder and adapter. The paging value is encoded, sized, decoded and redacted through
 * PBPagePara.ADAPTER, so the byte layout under tag 2 is left entirely to that type. Decoding fills
 * a Builder one tag at a time and keeps unrecognized tags as unknown fields, which encode writes
 * back after the known ones.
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

import okio.ByteString;

public final class PBTopicCollectionReq extends Message<PBTopicCollectionReq, PBTopicCollectionReq.Builder> {
    public static final ProtoAdapter<PBTopicCollectionReq> ADAPTER = new ProtoAdapter_PBTopicCollectionReq();
    /**
     * Default exists for userId only. It is not applied when the field is absent, and an absent
     * page is also left null.
     */
    public static final Integer DEFAULT_USERID = 0;
    private static final long serialVersionUID = 0;
    /**
     * Nested message field, written as one length-delimited record under tag 2.
     */
    @WireField(
            adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER",
            tag = 2
    )
    public final PBPagePara page;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer userId;

    public PBTopicCollectionReq(Integer userId, PBPagePara page) {
        this(userId, page, ByteString.EMPTY);
    }

    public PBTopicCollectionReq(Integer userId, PBPagePara page, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        this.page = page;
    }

    public PBTopicCollectionReq.Builder newBuilder() {
        PBTopicCollectionReq.Builder builder = new PBTopicCollectionReq.Builder();
        builder.userId = this.userId;
        // The builder receives the same page reference, so the nested message is shared rather
        // than rebuilt.
        builder.page = this.page;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof PBTopicCollectionReq)) {
            return false;
        } else {
            PBTopicCollectionReq o = (PBTopicCollectionReq) other;
            // Page equality is delegated to PBPagePara.equals, and unknown fields must match as
            // well.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.userId, o.userId) && Internal.equals(this.page, o.page);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // The result is cached in the inherited hashCode field, where 0 means not computed, so a
        // message whose hash is 0 is recomputed on every call.
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.userId != null ? this.userId.hashCode() : 0);
            result = result * 37 + (this.page != null ? this.page.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.userId != null) {
            builder.append(", userId=").append(this.userId);
        }

        if (this.page != null) {
            // The page is rendered with its own toString, nested inside this message's braces.
            builder.append(", page=").append(this.page);
        }

        // The prefix replaces the leading ", " from the first present field; with nothing set the
        // output is "PBTopicCollectionReq{}".
        return builder.replace(0, 2, "PBTopicCollectionReq{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PBTopicCollectionReq, PBTopicCollectionReq.Builder> {
        public PBPagePara page;
        public Integer userId;

        public Builder() {
        }

        public PBTopicCollectionReq.Builder userId(Integer userId) {
            this.userId = userId;
            return this;
        }

        public PBTopicCollectionReq.Builder page(PBPagePara page) {
            this.page = page;
            return this;
        }

        public PBTopicCollectionReq build() {
            return new PBTopicCollectionReq(this.userId, this.page, this.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_PBTopicCollectionReq extends ProtoAdapter<PBTopicCollectionReq> {
        public ProtoAdapter_PBTopicCollectionReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PBTopicCollectionReq.class);
        }

        public int encodedSize(PBTopicCollectionReq value) {
            // encodedSizeWithTag for the page covers its tag, its length prefix and its body; the
            // sum must equal the length that encode writes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId) + PBPagePara.ADAPTER.encodedSizeWithTag(2, value.page) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PBTopicCollectionReq value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
            PBPagePara.ADAPTER.encodeWithTag(writer, 2, value.page);
            writer.writeBytes(value.unknownFields());
        }

        public PBTopicCollectionReq decode(ProtoReader reader) throws IOException {
            PBTopicCollectionReq.Builder builder = new PBTopicCollectionReq.Builder();
            // The token marks where this message ends, so nextTag stops at that boundary even when
            // this message sits inside a larger one.
            long token = reader.beginMessage();

            while (true) {
                int tag;
                do {
                    int nextTag;
                    if ((nextTag = reader.nextTag()) == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    tag = nextTag;
                    FieldEncoding fieldEncoding;
                    switch (nextTag) {
                        case 1:
                            builder.userId(ProtoAdapter.UINT32.decode(reader));
                            continue;
                        case 2:
                            // The nested adapter consumes the page's length-delimited bytes; a
                            // second tag 2 replaces the earlier page instead of merging with it.
                            builder.page(PBPagePara.ADAPTER.decode(reader));
                            continue;
                        default:
                            // Unrecognized tags are kept raw according to their wire type, for
                            // re-encoding.
                            fieldEncoding = reader.peekFieldEncoding();
                            break;
                    }

                    Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                    builder.addUnknownField(tag, fieldEncoding, value);
                } while (true);
            }
        }

        public PBTopicCollectionReq redact(PBTopicCollectionReq value) {
            PBTopicCollectionReq.Builder builder = value.newBuilder();
            // The nested page is redacted through its own adapter before the unknown fields are
            // cleared; a null page stays null.
            if (builder.page != null) {
                builder.page = PBPagePara.ADAPTER.redact(builder.page);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
