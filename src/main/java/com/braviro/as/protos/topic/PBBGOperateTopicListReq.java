/*
 * Protobuf request message on the Wire runtime for listing topics with filters: a page type, a
 * site string, a signed topic type, a label id, a keyword, a top-only flag, start and end
 * timestamps, and a nested paging parameter. Messages are immutable and are made either through
 * the Builder or by the nested adapter, which decodes tags 1 to 8 and 10 into a Builder and builds
 * from it. encodedSize and encode must list the same fields with the same tags and adapters. Tags
 * outside that set are kept as unknownFields and written back after the known fields.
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

/**
 * All nine fields are nullable single values with no repeated field, so neither the constructor
 * nor newBuilder needs to copy a list.
 */
public final class PBBGOperateTopicListReq extends Message<PBBGOperateTopicListReq, PBBGOperateTopicListReq.Builder> {
    public static final ProtoAdapter<PBBGOperateTopicListReq> ADAPTER = new ProtoAdapter_PBBGOperateTopicListReq();
    /**
     * Zero, empty-string and false defaults for callers to fall back on; neither the constructor
     * nor decode fills them in, so an unset field reads as null.
     */
    public static final Integer DEFAULT_PAGETYPE = 0;
    public static final String DEFAULT_CRAWLSITE = "";
    public static final Integer DEFAULT_TOPICTYPE = 0;
    public static final Integer DEFAULT_TOPICLABELID = 0;
    public static final String DEFAULT_KEYWORD = "";
    public static final Boolean DEFAULT_TOPONLY = Boolean.valueOf(false);
    public static final Long DEFAULT_STARTDATE = 0L;
    public static final Long DEFAULT_ENDDATE = 0L;
    private static final long serialVersionUID = 0;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer pageType;
    /**
     * 站点
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String crawlSite;
    /**
     * 类型Id
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 3
    )
    public final Integer topicType;
    /**
     * 标签id
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 4
    )
    public final Integer topicLabelId;
    /**
     * An empty keyword is not the same as an unset one: equals tells them apart, toString prints
     * it, and the encoder writes its tag with a zero length.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 5
    )
    public final String keyword;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 6
    )
    public final Boolean topOnly;
    /**
     * 开始时间
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 7
    )
    public final Long startDate;
    /**
     * 结束时间
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 8
    )
    public final Long endDate;
    /**
     * Tag numbering skips 9, so decode treats a tag-9 field like any other unlisted tag and keeps
     * it in unknownFields.
     */
    @WireField(
            adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER",
            tag = 10
    )
    public final PBPagePara page;

    public PBBGOperateTopicListReq(Integer pageType, String crawlSite, Integer topicType, Integer topicLabelId, String keyword, Boolean topOnly, Long startDate, Long endDate, PBPagePara page) {
        // Chains to the full constructor with ByteString.EMPTY, so a message built this way
        // carries no unknown fields.
        this(pageType, crawlSite, topicType, topicLabelId, keyword, topOnly, startDate, endDate, page, ByteString.EMPTY);
    }

    /**
     * Stores the arguments as given, without defaults or validation; for example, a start date
     * later than the end date is accepted.
     */
    public PBBGOperateTopicListReq(Integer pageType, String crawlSite, Integer topicType, Integer topicLabelId, String keyword, Boolean topOnly, Long startDate, Long endDate, PBPagePara page, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.pageType = pageType;
        this.crawlSite = crawlSite;
        this.topicType = topicType;
        this.topicLabelId = topicLabelId;
        this.keyword = keyword;
        this.topOnly = topOnly;
        this.startDate = startDate;
        this.endDate = endDate;
        this.page = page;
    }

    /**
     * Copies every field and the unknown bytes into a fresh Builder; page is passed by reference,
     * not copied.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.pageType = pageType;
        builder.crawlSite = crawlSite;
        builder.topicType = topicType;
        builder.topicLabelId = topicLabelId;
        builder.keyword = keyword;
        builder.topOnly = topOnly;
        builder.startDate = startDate;
        builder.endDate = endDate;
        builder.page = page;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBBGOperateTopicListReq)) return false;
        PBBGOperateTopicListReq o = (PBBGOperateTopicListReq) other;
        // Unknown fields are compared first, then each nullable field through Internal.equals, so
        // two nulls match but a null and a default value such as 0 or an empty string do not.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(pageType, o.pageType)
                && Internal.equals(crawlSite, o.crawlSite)
                && Internal.equals(topicType, o.topicType)
                && Internal.equals(topicLabelId, o.topicLabelId)
                && Internal.equals(keyword, o.keyword)
                && Internal.equals(topOnly, o.topOnly)
                && Internal.equals(startDate, o.startDate)
                && Internal.equals(endDate, o.endDate)
                && Internal.equals(page, o.page);
    }

    public int hashCode() {
        // Lazy hash cached in the inherited hashCode field, where 0 means not computed, so a real
        // hash of 0 is recomputed each time. Each field is folded in as result * 37 plus its hash,
        // with null adding 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (pageType != null ? pageType.hashCode() : 0);
            result = result * 37 + (crawlSite != null ? crawlSite.hashCode() : 0);
            result = result * 37 + (topicType != null ? topicType.hashCode() : 0);
            result = result * 37 + (topicLabelId != null ? topicLabelId.hashCode() : 0);
            result = result * 37 + (keyword != null ? keyword.hashCode() : 0);
            result = result * 37 + (topOnly != null ? topOnly.hashCode() : 0);
            result = result * 37 + (startDate != null ? startDate.hashCode() : 0);
            result = result * 37 + (endDate != null ? endDate.hashCode() : 0);
            result = result * 37 + (page != null ? page.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (pageType != null) builder.append(", pageType=").append(pageType);
        if (crawlSite != null) builder.append(", crawlSite=").append(crawlSite);
        if (topicType != null) builder.append(", topicType=").append(topicType);
        if (topicLabelId != null) builder.append(", topicLabelId=").append(topicLabelId);
        if (keyword != null) builder.append(", keyword=").append(keyword);
        if (topOnly != null) builder.append(", topOnly=").append(topOnly);
        if (startDate != null) builder.append(", startDate=").append(startDate);
        if (endDate != null) builder.append(", endDate=").append(endDate);
        if (page != null) builder.append(", page=").append(page);
        // Each field is appended behind ", ", then the first two characters are replaced by the
        // type name and a brace. Example: keyword=a and topOnly=true give ", keyword=a,
        // topOnly=true", which becomes "PBBGOperateTopicListReq{keyword=a, topOnly=true}".
        return builder.replace(0, 2, "PBBGOperateTopicListReq{").append('}').toString();
    }

    /**
     * Unlike the message, the Builder has public mutable fields and no explicit constructor, so
     * every field starts null; setters return this for chaining.
     */
    public static final class Builder extends Message.Builder<PBBGOperateTopicListReq, Builder> {
        public Integer pageType;
        public String crawlSite;
        public Integer topicType;
        public Integer topicLabelId;
        public String keyword;
        public Boolean topOnly;
        public Long startDate;
        public Long endDate;
        public PBPagePara page;

        public Builder pageType(Integer pageType) {
            this.pageType = pageType;
            return this;
        }

        /**
         * 站点
         */
        public Builder crawlSite(String crawlSite) {
            this.crawlSite = crawlSite;
            return this;
        }

        /**
         * 类型Id
         */
        public Builder topicType(Integer topicType) {
            this.topicType = topicType;
            return this;
        }

        /**
         * 标签id
         */
        public Builder topicLabelId(Integer topicLabelId) {
            this.topicLabelId = topicLabelId;
            return this;
        }

        public Builder keyword(String keyword) {
            this.keyword = keyword;
            return this;
        }

        public Builder topOnly(Boolean topOnly) {
            this.topOnly = topOnly;
            return this;
        }

        /**
         * 开始时间
         */
        public Builder startDate(Long startDate) {
            this.startDate = startDate;
            return this;
        }

        /**
         * 结束时间
         */
        public Builder endDate(Long endDate) {
            this.endDate = endDate;
            return this;
        }

        public Builder page(PBPagePara page) {
            this.page = page;
            return this;
        }

        /**
         * Builds an immutable message from the current fields plus any gathered unknown fields;
         * the Builder can still be changed and built again.
         */
        public PBBGOperateTopicListReq build() {
            return new PBBGOperateTopicListReq(pageType, crawlSite, topicType, topicLabelId, keyword, topOnly, startDate, endDate, page, super.buildUnknownFields());
        }
    }

    /**
     * Length-delimited adapter: when this message is embedded in another, it is written with a
     * byte-length prefix.
     */
    static final class ProtoAdapter_PBBGOperateTopicListReq extends ProtoAdapter<PBBGOperateTopicListReq> {
        public ProtoAdapter_PBBGOperateTopicListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PBBGOperateTopicListReq.class);
        }

        public int encodedSize(PBBGOperateTopicListReq value) {
            // Must mirror encode exactly, because the length prefix written for this message when
            // it is nested comes from this size. A null field adds 0 bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.pageType)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.crawlSite)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.topicType)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.topicLabelId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.keyword)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.topOnly)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(7, value.startDate)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.endDate)
                    + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PBBGOperateTopicListReq value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.pageType);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.crawlSite);
            // topicType uses signed INT32, while pageType and topicLabelId use UINT32. Under
            // protobuf varint rules a negative topicType takes ten bytes, and its decode case must
            // use the same adapter.
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.topicType);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.topicLabelId);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.keyword);
            ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.topOnly);
            ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.startDate);
            ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.endDate);
            PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
            // Unknown bytes go last, after tag 10, which preserves them across a decode/encode
            // round trip.
            writer.writeBytes(value.unknownFields());
        }

        public PBBGOperateTopicListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage; between the two calls,
            // nextTag yields this message's tags and -1 at its end.
            long token = reader.beginMessage();
            // A tag seen more than once overwrites the earlier value through its setter, so the
            // last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.pageType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.crawlSite(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.topicType(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 4:
                        builder.topicLabelId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.keyword(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.topOnly(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 7:
                        builder.startDate(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 8:
                        builder.endDate(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 10:
                        builder.page(PBPagePara.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unlisted tags, such as 9 or anything above 10, are decoded by wire type
                        // and stored as unknown fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public PBBGOperateTopicListReq redact(PBBGOperateTopicListReq value) {
            // Redaction keeps every scalar and string field, redacts the nested page through its
            // own adapter and drops the unknown fields.
            Builder builder = value.newBuilder();
            if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
