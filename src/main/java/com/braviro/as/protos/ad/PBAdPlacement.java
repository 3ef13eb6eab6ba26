/*
 * Holds one ad placement record as an immutable protobuf message and converts it to and from the
 * wire format. Instances come from Builder, either filled by hand or by decode, which reads tag by
 * tag into a Builder and then calls build. newBuilder goes the other way: it copies every field
 * plus the unknown fields into a fresh Builder for editing. ProtoAdapter_PBAdPlacement writes
 * fields in ascending tag order and sizes them with matching calls. Any tag or enum number it does
 * not recognise is kept as an unknown field, so a decode followed by an encode passes that data
 * through.
 */
package com.braviro.as.protos.ad;

import com.braviro.as.protos.user.PBUser;
import com.braviro.framework.protos.admin.PBAdmin;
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
 * Every field is public, final and may be null; a null field adds nothing to the encoded size and
 * writes nothing, so absence and null are the same thing here.
 */
public final class PBAdPlacement extends Message<PBAdPlacement, PBAdPlacement.Builder> {
    /**
     * Passed to super in the constructor, so every instance is tied to this one adapter; other
     * messages name it by its field path in their WireField annotations to encode nested
     * placements.
     */
    public static final ProtoAdapter<PBAdPlacement> ADAPTER = new ProtoAdapter_PBAdPlacement();

    /**
     * The constructor and decode leave an unset field null rather than filling in these values, so
     * code that needs the proto default for a null field reads it from the matching DEFAULT_
     * constant.
     */
    public static final Long DEFAULT_PLACEMENTID = 0L;

    /**
     * Unlike the numeric defaults, the status default is a specific constant, so a null status and
     * an explicit AD_STATUS_REVIEWING differ in equals and encoding even though both read as this
     * default.
     */
    public static final PBAdStatus DEFAULT_STATUS = PBAdStatus.AD_STATUS_REVIEWING;

    public static final PBAdOpenMode DEFAULT_OPENMODE = PBAdOpenMode.AD_OPEN_MODE_APP;

    public static final Boolean DEFAULT_SHOWCLICKURL = false;

    public static final Long DEFAULT_PLACEDATE = 0L;

    public static final Long DEFAULT_EXPIREDATE = 0L;

    public static final Long DEFAULT_MODIFYDATE = 0L;

    public static final Long DEFAULT_CREATEDATE = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * 投放排期ID
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long placementId;

    /**
     * 广告内容 {@link PBAdContent}
     */
    @WireField(
            tag = 2,
            adapter = "com.braviro.as.protos.ad.PBAdContent#ADAPTER"
    )
    public final PBAdContent adContent;

    /**
     * 广告库存 {@link PBAdInventory}
     */
    @WireField(
            tag = 3,
            adapter = "com.braviro.as.protos.ad.PBAdInventory#ADAPTER"
    )
    public final PBAdInventory adInventory;

    /**
     * 广告状态
     */
    @WireField(
            tag = 4,
            adapter = "com.braviro.as.protos.ad.PBAdStatus#ADAPTER"
    )
    public final PBAdStatus status;

    /**
     * 广告打开方式
     */
    @WireField(
            tag = 6,
            adapter = "com.braviro.as.protos.ad.PBAdOpenMode#ADAPTER"
    )
    public final PBAdOpenMode openMode;

    /**
     * 是否显示点击Url
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean showClickUrl;

    /**
     * 所属用户 {@link PBUser}
     */
    @WireField(
            tag = 10,
            adapter = "com.braviro.as.protos.user.PBUser#ADAPTER"
    )
    public final PBUser user;

    /**
     * 所属管理员 {@link PBAdmin}
     */
    @WireField(
            tag = 11,
            adapter = "com.braviro.framework.protos.admin.PBAdmin#ADAPTER"
    )
    public final PBAdmin admin;

    /**
     * 生效日期
     */
    @WireField(
            tag = 20,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long placeDate;

    /**
     * 失效日期
     */
    @WireField(
            tag = 21,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long expireDate;

    /**
     * 修改日期
     */
    @WireField(
            tag = 22,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long modifyDate;

    /**
     * 创建时间
     */
    @WireField(
            tag = 23,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long createDate;

    /**
     * Convenience form for hand-built messages that carry no unrecognised wire data; it delegates
     * with an empty unknown-field block.
     */
    public PBAdPlacement(Long placementId, PBAdContent adContent, PBAdInventory adInventory, PBAdStatus status, PBAdOpenMode openMode, Boolean showClickUrl, PBUser user, PBAdmin admin, Long placeDate, Long expireDate, Long modifyDate, Long createDate) {
        this(placementId, adContent, adInventory, status, openMode, showClickUrl, user, admin, placeDate, expireDate, modifyDate, createDate, ByteString.EMPTY);
    }

    /**
     * Stores each argument as given, with no null checks or copying; the nested messages are held
     * by reference.
     */
    public PBAdPlacement(Long placementId, PBAdContent adContent, PBAdInventory adInventory, PBAdStatus status, PBAdOpenMode openMode, Boolean showClickUrl, PBUser user, PBAdmin admin, Long placeDate, Long expireDate, Long modifyDate, Long createDate, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.placementId = placementId;
        this.adContent = adContent;
        this.adInventory = adInventory;
        this.status = status;
        this.openMode = openMode;
        this.showClickUrl = showClickUrl;
        this.user = user;
        this.admin = admin;
        this.placeDate = placeDate;
        this.expireDate = expireDate;
        this.modifyDate = modifyDate;
        this.createDate = createDate;
    }

    @Override
    public Builder newBuilder() {
        // Starts from an empty Builder and copies every field across, so a message can be changed
        // by editing the Builder and calling build without touching the original.
        Builder builder = new Builder();
        builder.placementId = placementId;
        builder.adContent = adContent;
        builder.adInventory = adInventory;
        builder.status = status;
        builder.openMode = openMode;
        builder.showClickUrl = showClickUrl;
        builder.user = user;
        builder.admin = admin;
        builder.placeDate = placeDate;
        builder.expireDate = expireDate;
        builder.modifyDate = modifyDate;
        builder.createDate = createDate;
        // Without this the rebuilt message would silently drop fields that decode could not match
        // to a tag.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBAdPlacement)) return false;
        PBAdPlacement o = (PBAdPlacement) other;
        // Unknown fields are compared first, so two placements with identical known fields still
        // differ if one carries extra wire data; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(placementId, o.placementId)
                && Internal.equals(adContent, o.adContent)
                && Internal.equals(adInventory, o.adInventory)
                && Internal.equals(status, o.status)
                && Internal.equals(openMode, o.openMode)
                && Internal.equals(showClickUrl, o.showClickUrl)
                && Internal.equals(user, o.user)
                && Internal.equals(admin, o.admin)
                && Internal.equals(placeDate, o.placeDate)
                && Internal.equals(expireDate, o.expireDate)
                && Internal.equals(modifyDate, o.modifyDate)
                && Internal.equals(createDate, o.createDate);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field; a computed result of exactly 0 is
        // indistinguishable from "not yet computed" and is simply recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 before adding the next field's hash,
            // with null counting as 0, so field order matters and swapping two equal-typed values
            // changes the result.
            result = result * 37 + (placementId != null ? placementId.hashCode() : 0);
            result = result * 37 + (adContent != null ? adContent.hashCode() : 0);
            result = result * 37 + (adInventory != null ? adInventory.hashCode() : 0);
            result = result * 37 + (status != null ? status.hashCode() : 0);
            result = result * 37 + (openMode != null ? openMode.hashCode() : 0);
            result = result * 37 + (showClickUrl != null ? showClickUrl.hashCode() : 0);
            result = result * 37 + (user != null ? user.hashCode() : 0);
            result = result * 37 + (admin != null ? admin.hashCode() : 0);
            result = result * 37 + (placeDate != null ? placeDate.hashCode() : 0);
            result = result * 37 + (expireDate != null ? expireDate.hashCode() : 0);
            result = result * 37 + (modifyDate != null ? modifyDate.hashCode() : 0);
            result = result * 37 + (createDate != null ? createDate.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each non-null field is appended with a leading ", ", so the string always starts with a
        // separator that the last line strips.
        StringBuilder builder = new StringBuilder();
        if (placementId != null) builder.append(", placementId=").append(placementId);
        if (adContent != null) builder.append(", adContent=").append(adContent);
        if (adInventory != null) builder.append(", adInventory=").append(adInventory);
        if (status != null) builder.append(", status=").append(status);
        if (openMode != null) builder.append(", openMode=").append(openMode);
        if (showClickUrl != null) builder.append(", showClickUrl=").append(showClickUrl);
        if (user != null) builder.append(", user=").append(user);
        if (admin != null) builder.append(", admin=").append(admin);
        if (placeDate != null) builder.append(", placeDate=").append(placeDate);
        if (expireDate != null) builder.append(", expireDate=").append(expireDate);
        if (modifyDate != null) builder.append(", modifyDate=").append(modifyDate);
        if (createDate != null) builder.append(", createDate=").append(createDate);
        // replace swaps the first two characters for the type name; with placementId 5 and status
        // set the buffer ", placementId=5, status=AD_STATUS_REVIEWING" becomes
        // "PBAdPlacement{placementId=5, status=AD_STATUS_REVIEWING}", and with every field null
        // the empty buffer yields "PBAdPlacement{}".
        return builder.replace(0, 2, "PBAdPlacement{").append('}').toString();
    }

    static final class ProtoAdapter_PBAdPlacement extends ProtoAdapter<PBAdPlacement> {
        public ProtoAdapter_PBAdPlacement() {
            // LENGTH_DELIMITED means that when a placement is nested inside another message, it is
            // written as a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, PBAdPlacement.class);
        }

        @Override
        public int encodedSize(PBAdPlacement value) {
            // Must stay field-for-field in step with encode, because an enclosing message writes
            // this number as the length prefix. Null fields add 0. Each key is the tag shifted
            // left by 3, written as a varint. For placementId 5 that is 1 key byte plus 1 value
            // byte, so 2 bytes in total. Tags 20 to 23 give keys of 160 and above, which need two
            // key bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.placementId)
                    + PBAdContent.ADAPTER.encodedSizeWithTag(2, value.adContent)
                    + PBAdInventory.ADAPTER.encodedSizeWithTag(3, value.adInventory)
                    + PBAdStatus.ADAPTER.encodedSizeWithTag(4, value.status)
                    + PBAdOpenMode.ADAPTER.encodedSizeWithTag(6, value.openMode)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.showClickUrl)
                    + PBUser.ADAPTER.encodedSizeWithTag(10, value.user)
                    + PBAdmin.ADAPTER.encodedSizeWithTag(11, value.admin)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(20, value.placeDate)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(21, value.expireDate)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(22, value.modifyDate)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(23, value.createDate)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBAdPlacement value) throws IOException {
            // Fields go out in ascending tag order; tags 5, 8 and 9 are never written because no
            // field maps to them.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.placementId);
            PBAdContent.ADAPTER.encodeWithTag(writer, 2, value.adContent);
            PBAdInventory.ADAPTER.encodeWithTag(writer, 3, value.adInventory);
            PBAdStatus.ADAPTER.encodeWithTag(writer, 4, value.status);
            PBAdOpenMode.ADAPTER.encodeWithTag(writer, 6, value.openMode);
            ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.showClickUrl);
            PBUser.ADAPTER.encodeWithTag(writer, 10, value.user);
            PBAdmin.ADAPTER.encodeWithTag(writer, 11, value.admin);
            ProtoAdapter.UINT64.encodeWithTag(writer, 20, value.placeDate);
            ProtoAdapter.UINT64.encodeWithTag(writer, 21, value.expireDate);
            ProtoAdapter.UINT64.encodeWithTag(writer, 22, value.modifyDate);
            ProtoAdapter.UINT64.encodeWithTag(writer, 23, value.createDate);
            // Unknown fields are appended after all known fields as their raw bytes, matching the
            // size counted in encodedSize.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBAdPlacement decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage so the reader knows
            // where this message's bytes end when it is nested.
            long token = reader.beginMessage();
            // nextTag returns -1 once the message's bytes are used up. A tag seen twice simply
            // calls the setter again, so the last occurrence wins, and for nested messages the
            // later value replaces the earlier one instead of being merged into it.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.placementId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.adContent(PBAdContent.ADAPTER.decode(reader)); break;
                    case 3: builder.adInventory(PBAdInventory.ADAPTER.decode(reader)); break;
                    case 4: {
                        // If the varint is a number PBAdStatus does not define, the adapter throws
                        // instead of returning null; the raw number is kept as an unknown varint
                        // under tag 4 so re-encoding preserves it and status stays null.
                        try {
                            builder.status(PBAdStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 6: {
                        // Same handling as status: an undefined open-mode number is kept under tag
                        // 6 as an unknown varint and openMode is left null.
                        try {
                            builder.openMode(PBAdOpenMode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 7: builder.showClickUrl(ProtoAdapter.BOOL.decode(reader)); break;
                    case 10: builder.user(PBUser.ADAPTER.decode(reader)); break;
                    case 11: builder.admin(PBAdmin.ADAPTER.decode(reader)); break;
                    case 20: builder.placeDate(ProtoAdapter.UINT64.decode(reader)); break;
                    case 21: builder.expireDate(ProtoAdapter.UINT64.decode(reader)); break;
                    case 22: builder.modifyDate(ProtoAdapter.UINT64.decode(reader)); break;
                    case 23: builder.createDate(ProtoAdapter.UINT64.decode(reader)); break;
                    // Any other tag, including 5, 8 and 9, is read with the raw adapter for its
                    // wire type and stored so encode can write it back unchanged.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build goes through the Builder so the decoded unknown fields are attached the same
            // way as for hand-built messages.
            return builder.build();
        }

        @Override
        public PBAdPlacement redact(PBAdPlacement value) {
            // Starts from a copy, then redacts only the four nested message fields through their
            // own adapters; the id, status, open mode, flag and dates are kept unchanged.
            Builder builder = value.newBuilder();
            if (builder.adContent != null) builder.adContent = PBAdContent.ADAPTER.redact(builder.adContent);
            if (builder.adInventory != null) builder.adInventory = PBAdInventory.ADAPTER.redact(builder.adInventory);
            if (builder.user != null) builder.user = PBUser.ADAPTER.redact(builder.user);
            if (builder.admin != null) builder.admin = PBAdmin.ADAPTER.redact(builder.admin);
            // All unknown fields are dropped, since their meaning is unknown and they cannot be
            // redacted selectively.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable counterpart used both by callers and by decode; the fields are public, so they can
     * be set directly as well as through the chaining setters.
     */
    public static final class Builder extends Message.Builder<PBAdPlacement, PBAdPlacement.Builder> {
        public Long placementId;

        public PBAdContent adContent;

        public PBAdInventory adInventory;

        public PBAdStatus status;

        public PBAdOpenMode openMode;

        public Boolean showClickUrl;

        public PBUser user;

        public PBAdmin admin;

        public Long placeDate;

        public Long expireDate;

        public Long modifyDate;

        public Long createDate;

        /**
         * Starts with every field null, matching a message with nothing set.
         */
        public Builder() {
        }

        /**
         * 投放排期ID
         */
        public Builder placementId(Long placementId) {
            // Accepts null, which clears the field so it is left out on encode; each setter
            // returns this so calls can be chained.
            this.placementId = placementId;
            return this;
        }

        /**
         * 广告内容 {@link PBAdContent}
         */
        public Builder adContent(PBAdContent adContent) {
            this.adContent = adContent;
            return this;
        }

        /**
         * 广告库存 {@link PBAdInventory}
         */
        public Builder adInventory(PBAdInventory adInventory) {
            this.adInventory = adInventory;
            return this;
        }

        /**
         * 广告状态
         */
        public Builder status(PBAdStatus status) {
            this.status = status;
            return this;
        }

        /**
         * 广告打开方式
         */
        public Builder openMode(PBAdOpenMode openMode) {
            this.openMode = openMode;
            return this;
        }

        /**
         * 是否显示点击Url
         */
        public Builder showClickUrl(Boolean showClickUrl) {
            this.showClickUrl = showClickUrl;
            return this;
        }

        /**
         * 所属用户 {@link PBUser}
         */
        public Builder user(PBUser user) {
            this.user = user;
            return this;
        }

        /**
         * 所属管理员 {@link PBAdmin}
         */
        public Builder admin(PBAdmin admin) {
            this.admin = admin;
            return this;
        }

        /**
         * 生效日期
         */
        public Builder placeDate(Long placeDate) {
            this.placeDate = placeDate;
            return this;
        }

        /**
         * 失效日期
         */
        public Builder expireDate(Long expireDate) {
            this.expireDate = expireDate;
            return this;
        }

        /**
         * 修改日期
         */
        public Builder modifyDate(Long modifyDate) {
            this.modifyDate = modifyDate;
            return this;
        }

        /**
         * 创建时间
         */
        public Builder createDate(Long createDate) {
            this.createDate = createDate;
            return this;
        }

        @Override
        public PBAdPlacement build() {
            // Each call creates a new message from the current field values plus whatever unknown
            // fields were added, so the same Builder can be changed and built again.
            return new PBAdPlacement(placementId, adContent, adInventory, status, openMode, showClickUrl, user, admin, placeDate, expireDate, modifyDate, createDate, super.buildUnknownFields());
        }
    }
}
