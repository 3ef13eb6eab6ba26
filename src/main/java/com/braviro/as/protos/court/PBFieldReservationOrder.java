/*
 * An immutable protobuf message for a field reservation order, with ten optional tagged fields and
 * the raw bytes of any fields it does not recognise. Values are collected in the mutable Builder,
 * and build() passes them to the full constructor; newBuilder() copies a message back into a
 * Builder. The nested adapter turns messages into wire bytes and back. Encoding writes tags 1 to
 * 10 in ascending order and then the kept unknown bytes. Decoding reads tags in any order into a
 * Builder, and it keeps unrecognised tags and unrecognised enum numbers as unknown fields so that
 * re-encoding does not lose them.
 */
package com.braviro.as.protos.court;

import com.braviro.as.protos.order.PBOrder;
import com.braviro.as.protos.user.PBUser;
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
 * 球场预定订单
 */
public final class PBFieldReservationOrder extends Message<PBFieldReservationOrder, PBFieldReservationOrder.Builder> {
    /**
     * This is the single adapter instance that the constructor hands to the superclass, and that
     * other messages reach through the "PBFieldReservationOrder#ADAPTER" form used in WireField
     * annotations.
     */
    public static final ProtoAdapter<PBFieldReservationOrder> ADAPTER = new ProtoAdapter_PBFieldReservationOrder();

    /**
     * These defaults are never assigned by this class: an unset field stays null in the message
     * and is left out when encoding. The constants only record which value a reader should assume
     * when the field is absent.
     */
    public static final Long DEFAULT_FIELDRESERVATIONORDERID = 0L;

    public static final PBFieldReservationFinanceStatus DEFAULT_FINANCESTATUS = PBFieldReservationFinanceStatus.FRFS_START;

    public static final String DEFAULT_CONTACTNAME = "";

    public static final String DEFAULT_MOBILE = "";

    public static final PBFieldReservationType DEFAULT_FIELDRESERVATIONTYPE = PBFieldReservationType.FRT_FIGHT;

    private static final long serialVersionUID = 0L;

    /**
     * 球场预定订单id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long fieldReservationOrderId;

    /**
     * 球场预定
     */
    @WireField(
            tag = 2,
            adapter = "com.braviro.as.protos.court.PBFieldReservation#ADAPTER"
    )
    public final PBFieldReservation fieldReservation;

    /**
     * 财务状态
     */
    @WireField(
            tag = 3,
            adapter = "com.braviro.as.protos.court.PBFieldReservationFinanceStatus#ADAPTER"
    )
    public final PBFieldReservationFinanceStatus financeStatus;

    /**
     * 用户
     */
    @WireField(
            tag = 4,
            adapter = "com.braviro.as.protos.user.PBUser#ADAPTER"
    )
    public final PBUser user;

    /**
     * 订场金额支付订单
     */
    @WireField(
            tag = 5,
            adapter = "com.braviro.as.protos.order.PBOrder#ADAPTER"
    )
    public final PBOrder userPayOrder;

    /**
     * Like tags 5 and 7, this field holds a PBOrder, so on the wire only the tag number tells the
     * three orders apart; renumbering any of them breaks existing data.
     */
    @WireField(
            tag = 6,
            adapter = "com.braviro.as.protos.order.PBOrder#ADAPTER"
    )
    public final PBOrder systemPayOrder;

    /**
     * 退款订单
     */
    @WireField(
            tag = 7,
            adapter = "com.braviro.as.protos.order.PBOrder#ADAPTER"
    )
    public final PBOrder refundOrder;

    /**
     * 联系人姓名
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String contactName;

    /**
     * 联系人电话
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String mobile;

    /**
     * 订场类型
     */
    @WireField(
            tag = 10,
            adapter = "com.braviro.as.protos.court.PBFieldReservationType#ADAPTER"
    )
    public final PBFieldReservationType fieldReservationType;

    /**
     * This constructor is for messages made in code and carries no unknown fields.
     */
    public PBFieldReservationOrder(Long fieldReservationOrderId, PBFieldReservation fieldReservation, PBFieldReservationFinanceStatus financeStatus, PBUser user, PBOrder userPayOrder, PBOrder systemPayOrder, PBOrder refundOrder, String contactName, String mobile, PBFieldReservationType fieldReservationType) {
        this(fieldReservationOrderId, fieldReservation, financeStatus, user, userPayOrder, systemPayOrder, refundOrder, contactName, mobile, fieldReservationType, ByteString.EMPTY);
    }

    /**
     * The constructor does no null checks, so any field may be null, meaning "not set". The
     * adapter and the unknown-field bytes go to the superclass, which supplies unknownFields() and
     * the cached hashCode field.
     */
    public PBFieldReservationOrder(Long fieldReservationOrderId, PBFieldReservation fieldReservation, PBFieldReservationFinanceStatus financeStatus, PBUser user, PBOrder userPayOrder, PBOrder systemPayOrder, PBOrder refundOrder, String contactName, String mobile, PBFieldReservationType fieldReservationType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.fieldReservationOrderId = fieldReservationOrderId;
        this.fieldReservation = fieldReservation;
        this.financeStatus = financeStatus;
        this.user = user;
        this.userPayOrder = userPayOrder;
        this.systemPayOrder = systemPayOrder;
        this.refundOrder = refundOrder;
        this.contactName = contactName;
        this.mobile = mobile;
        this.fieldReservationType = fieldReservationType;
    }

    /**
     * All ten fields and the unknown fields are copied, so calling build() on an unchanged builder
     * returns a message equal to this one; redact depends on this to start from a full copy.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.fieldReservationOrderId = fieldReservationOrderId;
        builder.fieldReservation = fieldReservation;
        builder.financeStatus = financeStatus;
        builder.user = user;
        builder.userPayOrder = userPayOrder;
        builder.systemPayOrder = systemPayOrder;
        builder.refundOrder = refundOrder;
        builder.contactName = contactName;
        builder.mobile = mobile;
        builder.fieldReservationType = fieldReservationType;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields are compared first, so two messages with the same known fields but different
     * retained unknown bytes are not equal. Internal.equals treats two nulls as equal, which makes
     * "both unset" count as a match.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBFieldReservationOrder)) return false;
        PBFieldReservationOrder o = (PBFieldReservationOrder) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(fieldReservationOrderId, o.fieldReservationOrderId)
                && Internal.equals(fieldReservation, o.fieldReservation)
                && Internal.equals(financeStatus, o.financeStatus)
                && Internal.equals(user, o.user)
                && Internal.equals(userPayOrder, o.userPayOrder)
                && Internal.equals(systemPayOrder, o.systemPayOrder)
                && Internal.equals(refundOrder, o.refundOrder)
                && Internal.equals(contactName, o.contactName)
                && Internal.equals(mobile, o.mobile)
                && Internal.equals(fieldReservationType, o.fieldReservationType);
    }

    /**
     * The hash is cached in the inherited hashCode field, and 0 means "not computed yet". A
     * message whose real hash is 0 is therefore recomputed on each call, with the same result.
     * Each step is result*37 plus the field hash, with null adding 0 and int overflow wrapping. If
     * the unknown-field hash is u and only fieldReservationOrderId=5L is set, the result is
     * (u*37+5)*37^9.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (fieldReservationOrderId != null ? fieldReservationOrderId.hashCode() : 0);
            result = result * 37 + (fieldReservation != null ? fieldReservation.hashCode() : 0);
            result = result * 37 + (financeStatus != null ? financeStatus.hashCode() : 0);
            result = result * 37 + (user != null ? user.hashCode() : 0);
            result = result * 37 + (userPayOrder != null ? userPayOrder.hashCode() : 0);
            result = result * 37 + (systemPayOrder != null ? systemPayOrder.hashCode() : 0);
            result = result * 37 + (refundOrder != null ? refundOrder.hashCode() : 0);
            result = result * 37 + (contactName != null ? contactName.hashCode() : 0);
            result = result * 37 + (mobile != null ? mobile.hashCode() : 0);
            result = result * 37 + (fieldReservationType != null ? fieldReservationType.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Each set field is appended with a leading ", ", and the replace swaps the first two
     * characters for the class prefix. With only mobile "x" set, ", mobile=x" becomes
     * "PBFieldReservationOrder{mobile=x}". With nothing set, the buffer is empty, and the replace
     * still yields "PBFieldReservationOrder{}". Unknown fields are not printed.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (fieldReservationOrderId != null) builder.append(", fieldReservationOrderId=").append(fieldReservationOrderId);
        if (fieldReservation != null) builder.append(", fieldReservation=").append(fieldReservation);
        if (financeStatus != null) builder.append(", financeStatus=").append(financeStatus);
        if (user != null) builder.append(", user=").append(user);
        if (userPayOrder != null) builder.append(", userPayOrder=").append(userPayOrder);
        if (systemPayOrder != null) builder.append(", systemPayOrder=").append(systemPayOrder);
        if (refundOrder != null) builder.append(", refundOrder=").append(refundOrder);
        if (contactName != null) builder.append(", contactName=").append(contactName);
        if (mobile != null) builder.append(", mobile=").append(mobile);
        if (fieldReservationType != null) builder.append(", fieldReservationType=").append(fieldReservationType);
        return builder.replace(0, 2, "PBFieldReservationOrder{").append('}').toString();
    }

    /**
     * LENGTH_DELIMITED is the encoding a message uses when it is nested inside another message,
     * where it is written as a length prefix followed by these bytes.
     */
    static final class ProtoAdapter_PBFieldReservationOrder extends ProtoAdapter<PBFieldReservationOrder> {
        public ProtoAdapter_PBFieldReservationOrder() {
            super(FieldEncoding.LENGTH_DELIMITED, PBFieldReservationOrder.class);
        }

        /**
         * This must match encode exactly: the same ten fields with the same tags, plus the unknown
         * bytes. A parent message writes this size as the length prefix, so any mismatch corrupts
         * how the surrounding data is framed. Null fields count as 0 bytes.
         */
        @Override
        public int encodedSize(PBFieldReservationOrder value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.fieldReservationOrderId)
                    + PBFieldReservation.ADAPTER.encodedSizeWithTag(2, value.fieldReservation)
                    + PBFieldReservationFinanceStatus.ADAPTER.encodedSizeWithTag(3, value.financeStatus)
                    + PBUser.ADAPTER.encodedSizeWithTag(4, value.user)
                    + PBOrder.ADAPTER.encodedSizeWithTag(5, value.userPayOrder)
                    + PBOrder.ADAPTER.encodedSizeWithTag(6, value.systemPayOrder)
                    + PBOrder.ADAPTER.encodedSizeWithTag(7, value.refundOrder)
                    + ProtoAdapter.STRING.encodedSizeWithTag(8, value.contactName)
                    + ProtoAdapter.STRING.encodedSizeWithTag(9, value.mobile)
                    + PBFieldReservationType.ADAPTER.encodedSizeWithTag(10, value.fieldReservationType)
                    + value.unknownFields().size();
        }

        /**
         * Known fields go out in ascending tag order, and null ones write nothing. The unknown
         * bytes already hold their own tags, so they are copied out unchanged at the end.
         */
        @Override
        public void encode(ProtoWriter writer, PBFieldReservationOrder value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.fieldReservationOrderId);
            PBFieldReservation.ADAPTER.encodeWithTag(writer, 2, value.fieldReservation);
            PBFieldReservationFinanceStatus.ADAPTER.encodeWithTag(writer, 3, value.financeStatus);
            PBUser.ADAPTER.encodeWithTag(writer, 4, value.user);
            PBOrder.ADAPTER.encodeWithTag(writer, 5, value.userPayOrder);
            PBOrder.ADAPTER.encodeWithTag(writer, 6, value.systemPayOrder);
            PBOrder.ADAPTER.encodeWithTag(writer, 7, value.refundOrder);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.contactName);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.mobile);
            PBFieldReservationType.ADAPTER.encodeWithTag(writer, 10, value.fieldReservationType);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBFieldReservationOrder decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks where this message ends inside the enclosing stream; nextTag returns
            // -1 at that point, and endMessage must receive the same token to go back to the outer
            // limit.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each setter overwrites the previous value, so if a tag appears twice, the
                    // last value read wins.
                    case 1: builder.fieldReservationOrderId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.fieldReservation(PBFieldReservation.ADAPTER.decode(reader)); break;
                    // When the number is not a known PBFieldReservationFinanceStatus constant,
                    // decoding goes on. The raw number is stored as an unknown varint under tag 3,
                    // and financeStatus keeps any earlier value, or null. The number therefore
                    // survives a decode and re-encode.
                    case 3: try {
                        builder.financeStatus(PBFieldReservationFinanceStatus.ADAPTER.decode(reader));
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                    break;
                    case 4: builder.user(PBUser.ADAPTER.decode(reader)); break;
                    case 5: builder.userPayOrder(PBOrder.ADAPTER.decode(reader)); break;
                    case 6: builder.systemPayOrder(PBOrder.ADAPTER.decode(reader)); break;
                    case 7: builder.refundOrder(PBOrder.ADAPTER.decode(reader)); break;
                    case 8: builder.contactName(ProtoAdapter.STRING.decode(reader)); break;
                    case 9: builder.mobile(ProtoAdapter.STRING.decode(reader)); break;
                    // This applies the same rule as tag 3 to PBFieldReservationType: an
                    // unrecognised number is kept under tag 10 instead of failing the whole
                    // message.
                    case 10: try {
                        builder.fieldReservationType(PBFieldReservationType.ADAPTER.decode(reader));
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                    break;
                    // The value of an unrecognised tag must still be read, or the reader would not
                    // move past it. The peeked encoding picks the matching raw adapter (varint,
                    // fixed32, fixed64 or length-delimited bytes), so the value can be stored and
                    // written back unchanged.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // No field is required, so any field never seen in the input stays null in the built
            // message.
            return builder.build();
        }

        /**
         * Only the nested messages are passed to their own adapters for redaction. None of this
         * class's WireField annotations is marked as redacted, so scalar fields, including
         * contactName and mobile, are kept as they are. Unknown fields are dropped because their
         * content cannot be inspected.
         */
        @Override
        public PBFieldReservationOrder redact(PBFieldReservationOrder value) {
            Builder builder = value.newBuilder();
            if (builder.fieldReservation != null) builder.fieldReservation = PBFieldReservation.ADAPTER.redact(builder.fieldReservation);
            if (builder.user != null) builder.user = PBUser.ADAPTER.redact(builder.user);
            if (builder.userPayOrder != null) builder.userPayOrder = PBOrder.ADAPTER.redact(builder.userPayOrder);
            if (builder.systemPayOrder != null) builder.systemPayOrder = PBOrder.ADAPTER.redact(builder.systemPayOrder);
            if (builder.refundOrder != null) builder.refundOrder = PBOrder.ADAPTER.redact(builder.refundOrder);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * The fields are public and mutable, and each setter stores its argument as given, null
     * included, and returns this for chaining. build() can be called more than once, and each call
     * makes a new message from the current values.
     */
    public static final class Builder extends Message.Builder<PBFieldReservationOrder, Builder> {
        public Long fieldReservationOrderId;

        public PBFieldReservation fieldReservation;

        public PBFieldReservationFinanceStatus financeStatus;

        public PBUser user;

        public PBOrder userPayOrder;

        public PBOrder systemPayOrder;

        public PBOrder refundOrder;

        public String contactName;

        public String mobile;

        public PBFieldReservationType fieldReservationType;

        /**
         * 球场预定订单id
         */
        public Builder fieldReservationOrderId(Long fieldReservationOrderId) {
            this.fieldReservationOrderId = fieldReservationOrderId;
            return this;
        }

        /**
         * 球场预定
         */
        public Builder fieldReservation(PBFieldReservation fieldReservation) {
            this.fieldReservation = fieldReservation;
            return this;
        }

        /**
         * 财务状态
         */
        public Builder financeStatus(PBFieldReservationFinanceStatus financeStatus) {
            this.financeStatus = financeStatus;
            return this;
        }

        /**
         * 用户
         */
        public Builder user(PBUser user) {
            this.user = user;
            return this;
        }

        /**
         * 订场金额支付订单
         */
        public Builder userPayOrder(PBOrder userPayOrder) {
            this.userPayOrder = userPayOrder;
            return this;
        }

        /**
         * Like the other setters, this does not check its argument; passing null clears tag 6 so
         * it is not encoded.
         */
        public Builder systemPayOrder(PBOrder systemPayOrder) {
            this.systemPayOrder = systemPayOrder;
            return this;
        }

        /**
         * 退款订单
         */
        public Builder refundOrder(PBOrder refundOrder) {
            this.refundOrder = refundOrder;
            return this;
        }

        /**
         * 联系人姓名
         */
        public Builder contactName(String contactName) {
            this.contactName = contactName;
            return this;
        }

        /**
         * 联系人电话
         */
        public Builder mobile(String mobile) {
            this.mobile = mobile;
            return this;
        }

        /**
         * 订场类型
         */
        public Builder fieldReservationType(PBFieldReservationType fieldReservationType) {
            this.fieldReservationType = fieldReservationType;
            return this;
        }

        /**
         * buildUnknownFields() returns the bytes gathered by addUnknownField and addUnknownFields,
         * which is how decode and newBuilder carry unrecognised data into the new message.
         */
        @Override
        public PBFieldReservationOrder build() {
            return new PBFieldReservationOrder(fieldReservationOrderId, fieldReservation, financeStatus, user, userPayOrder, systemPayOrder, refundOrder, contactName, mobile, fieldReservationType, super.buildUnknownFields());
        }
    }
}
