/*
 * Carries the reply to a match record detail request as an immutable Wire protobuf message. It
 * holds a nested match (field 1) and two flags, hideRecord (field 3) and hideFinish (field 4).
 * Values pass through the Builder and are frozen by build() along with any unrecognised bytes. The
 * nested adapter writes and reads the fields in tag order, and it delegates the match to PBMatch's
 * own adapter. Any field left null is omitted from the encoded bytes and comes back null after
 * decoding.
 */
package com.braviro.as.protos.match;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBMatchRecordDetailRsp extends Message<PBMatchRecordDetailRsp, PBMatchRecordDetailRsp.Builder> {
    public static final ProtoAdapter<PBMatchRecordDetailRsp> ADAPTER = new ProtoAdapter_PBMatchRecordDetailRsp();

    private static final long serialVersionUID = 0L;

    /**
     * Proto defaults for the two flags. A flag that is absent here stays null rather than false,
     * so callers must tell apart null and false.
     */
    public static final Boolean DEFAULT_HIDERECORD = false;

    public static final Boolean DEFAULT_HIDEFINISH = false;

    /**
     * 赛事
     */
    @WireField(
            tag = 1,
            adapter = "com.braviro.as.protos.match.PBMatch#ADAPTER"
    )
    public final PBMatch match;

    /**
     * 隐藏记录信息
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean hideRecord;

    /**
     * Boolean flag carried on field 4. It has no descriptive comment, unlike the fields above it.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean hideFinish;

    public PBMatchRecordDetailRsp(PBMatch match, Boolean hideRecord, Boolean hideFinish) {
        this(match, hideRecord, hideFinish, ByteString.EMPTY);
    }

    public PBMatchRecordDetailRsp(PBMatch match, Boolean hideRecord, Boolean hideFinish,
                                  ByteString unknownFields) {
        // Unknown fields hold raw bytes for tags other than 1, 3 and 4, so re-encoding keeps them.
        super(ADAPTER, unknownFields);
        this.match = match;
        this.hideRecord = hideRecord;
        this.hideFinish = hideFinish;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.match = match;
        builder.hideRecord = hideRecord;
        builder.hideFinish = hideFinish;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBMatchRecordDetailRsp)) return false;
        PBMatchRecordDetailRsp o = (PBMatchRecordDetailRsp) other;
        // Equality compares the nested match through its own equals, plus both flags and the
        // unknown bytes. A reply with hideRecord null is therefore unequal to one with hideRecord
        // false.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(match, o.match)
                && Internal.equals(hideRecord, o.hideRecord)
                && Internal.equals(hideFinish, o.hideFinish);
    }

    @Override
    public int hashCode() {
        // Computes and caches the hash on first use, with 0 meaning not yet computed. Each step
        // multiplies by 37 and adds the next field's hash. For example, a non-null hideFinish of
        // true adds Boolean's 1231 in the last step.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (match != null ? match.hashCode() : 0);
            result = result * 37 + (hideRecord != null ? hideRecord.hashCode() : 0);
            result = result * 37 + (hideFinish != null ? hideFinish.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (match != null) builder.append(", match=").append(match);
        if (hideRecord != null) builder.append(", hideRecord=").append(hideRecord);
        if (hideFinish != null) builder.append(", hideFinish=").append(hideFinish);
        // Strips the leading ", " of the first present field and puts the class prefix in its
        // place. If every field is null, the output is PBMatchRecordDetailRsp{}.
        return builder.replace(0, 2, "PBMatchRecordDetailRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PBMatchRecordDetailRsp, Builder> {
        public PBMatch match;

        public Boolean hideRecord;

        public Boolean hideFinish;

        public Builder() {
        }

        /**
         * 赛事
         */
        public Builder match(PBMatch match) {
            this.match = match;
            return this;
        }

        /**
         * 隐藏记录信息
         */
        public Builder hideRecord(Boolean hideRecord) {
            this.hideRecord = hideRecord;
            return this;
        }

        public Builder hideFinish(Boolean hideFinish) {
            this.hideFinish = hideFinish;
            return this;
        }

        @Override
        public PBMatchRecordDetailRsp build() {
            return new PBMatchRecordDetailRsp(match, hideRecord, hideFinish, super.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_PBMatchRecordDetailRsp extends ProtoAdapter<PBMatchRecordDetailRsp> {
        public ProtoAdapter_PBMatchRecordDetailRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, PBMatchRecordDetailRsp.class);
        }

        @Override
        public int encodedSize(PBMatchRecordDetailRsp value) {
            // The size of the nested match includes its tag and its length prefix. Null fields
            // count as 0 bytes, which keeps this in step with encode.
            return PBMatch.ADAPTER.encodedSizeWithTag(1, value.match)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.hideRecord)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.hideFinish)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBMatchRecordDetailRsp value) throws IOException {
            // Writes fields in ascending tag order, then appends the unknown bytes unchanged after
            // the known fields.
            PBMatch.ADAPTER.encodeWithTag(writer, 1, value.match);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.hideRecord);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.hideFinish);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBMatchRecordDetailRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A second tag-1 field replaces the match decoded earlier, because the setter
                    // overwrites and does not merge.
                    case 1: builder.match(PBMatch.ADAPTER.decode(reader)); break;
                    case 3: builder.hideRecord(ProtoAdapter.BOOL.decode(reader)); break;
                    case 4: builder.hideFinish(ProtoAdapter.BOOL.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its encoding and
                        // stored, so its bytes survive a later encode.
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
        public PBMatchRecordDetailRsp redact(PBMatchRecordDetailRsp value) {
            Builder builder = value.newBuilder();
            // Redacts the nested match with its own adapter before the unknown fields here are
            // cleared, so nested unknown data is stripped too.
            if (builder.match != null) builder.match = PBMatch.ADAPTER.redact(builder.match);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
