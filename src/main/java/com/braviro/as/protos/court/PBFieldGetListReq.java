/*
 * Holds an immutable request message of ten fields and converts it to and from the protobuf wire
 * format with the Wire library. Callers fill a Builder, whose build() hands every value to the
 * full constructor. The nested adapter's decode fills a fresh Builder tag by tag and builds it the
 * same way, while encode and encodedSize walk the same fields in the same tag order. Unrecognized
 * tags and unknown enum numbers are kept as unknown fields, so decoding and re-encoding carries
 * them through. Instances are compared and hashed on every field plus those unknown bytes.
 */
package com.braviro.as.protos.court;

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

public final class PBFieldGetListReq extends Message<PBFieldGetListReq, PBFieldGetListReq.Builder> {
    /**
     * Shared codec for this type; every instance passes it to the Message superclass, which ties
     * the message to this adapter for serialization.
     */
    public static final ProtoAdapter<PBFieldGetListReq> ADAPTER = new ProtoAdapter_PBFieldGetListReq();
    /**
     * The constructor and the Builder never apply these DEFAULT_ values: a field left unset stays
     * null, so code that needs the protobuf default must fall back to the matching constant
     * itself.
     */
    public static final Integer DEFAULT_CITYLOCATIONID = 0;
    public static final Integer DEFAULT_LOCATIONID = 0;
    public static final Long DEFAULT_TIMELINE = 0L;
    public static final Integer DEFAULT_HOURS = 0;
    public static final PBFieldListOrderBy DEFAULT_ORDERBY = PBFieldListOrderBy.FLOB_DISTANCE;
    public static final Double DEFAULT_LONGITUDE = 0D;
    public static final Double DEFAULT_LATITUDE = 0D;
    private static final long serialVersionUID = 0L;
    /**
     * Tags are not contiguous (1, 2, 5, 6, 8, 9, 11, 12, 13, 15), so any other tag read from the
     * wire, such as 3 or 14, lands in the unknown fields. Each annotation's adapter must agree
     * with the adapter the nested codec uses for the same tag.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer cityLocationId;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer locationId;
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long timeLine;
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer hours;
    /**
     * Repeated fields are lists rather than nullable values: each wire occurrence of tag 8 or 9
     * adds one element. equals, hashCode and toString call methods on them directly, so they must
     * not be null on a built instance.
     */
    @WireField(tag = 8, adapter = "com.braviro.as.protos.court.PBFieldService#ADAPTER", label = WireField.Label.REPEATED)
    public final List<PBFieldService> fieldServices;
    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REPEATED)
    public final List<Integer> peopleNums;
    @WireField(tag = 11, adapter = "com.braviro.as.protos.court.PBFieldListOrderBy#ADAPTER")
    public final PBFieldListOrderBy orderBy;
    @WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE")
    public final Double longitude;
    @WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE")
    public final Double latitude;
    @WireField(tag = 15, adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER")
    public final PBPagePara page;

    /**
     * Used for messages without unknown fields; it passes the empty ByteString so the unknown part
     * compares equal to any other message built this way.
     */
    public PBFieldGetListReq(Integer cityLocationId, Integer locationId, Long timeLine, Integer hours, List<PBFieldService> fieldServices, List<Integer> peopleNums, PBFieldListOrderBy orderBy, Double longitude, Double latitude, PBPagePara page) {
        this(cityLocationId, locationId, timeLine, hours, fieldServices, peopleNums, orderBy, longitude, latitude, page, ByteString.EMPTY);
    }

    /**
     * Scalars, the enum and the nested page are stored as given, with null meaning not set. The
     * two lists go through Internal.immutableCopyOf under their field names before being stored.
     */
    public PBFieldGetListReq(Integer cityLocationId, Integer locationId, Long timeLine, Integer hours, List<PBFieldService> fieldServices, List<Integer> peopleNums, PBFieldListOrderBy orderBy, Double longitude, Double latitude, PBPagePara page, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.cityLocationId = cityLocationId;
        this.locationId = locationId;
        this.timeLine = timeLine;
        this.hours = hours;
        this.fieldServices = Internal.immutableCopyOf("fieldServices", fieldServices);
        this.peopleNums = Internal.immutableCopyOf("peopleNums", peopleNums);
        this.orderBy = orderBy;
        this.longitude = longitude;
        this.latitude = latitude;
        this.page = page;
    }

    /**
     * Pre-fills a Builder with every field and the unknown fields, so a caller can change one
     * value and build a new message while the rest carries over, including unrecognized wire data.
     * redact below relies on this.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.cityLocationId = cityLocationId;
        builder.locationId = locationId;
        builder.timeLine = timeLine;
        builder.hours = hours;
        builder.fieldServices = Internal.copyOf("fieldServices", fieldServices);
        builder.peopleNums = Internal.copyOf("peopleNums", peopleNums);
        builder.orderBy = orderBy;
        builder.longitude = longitude;
        builder.latitude = latitude;
        builder.page = page;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBFieldGetListReq)) return false;
        PBFieldGetListReq o = (PBFieldGetListReq) other;
        // Unknown fields take part in equality, so two messages with identical known fields but
        // different unrecognized wire data are not equal. Nullable fields go through
        // Internal.equals, while the lists are compared directly.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(cityLocationId, o.cityLocationId)
                && Internal.equals(locationId, o.locationId)
                && Internal.equals(timeLine, o.timeLine)
                && Internal.equals(hours, o.hours)
                && fieldServices.equals(o.fieldServices)
                && peopleNums.equals(o.peopleNums)
                && Internal.equals(orderBy, o.orderBy)
                && Internal.equals(longitude, o.longitude)
                && Internal.equals(latitude, o.latitude)
                && Internal.equals(page, o.page);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed,
        // so a message whose hash really is 0 recomputes it on each call. Each field folds in as
        // result * 37 plus its hash, with 0 for a null field, in the same order as equals.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (cityLocationId != null ? cityLocationId.hashCode() : 0);
            result = result * 37 + (locationId != null ? locationId.hashCode() : 0);
            result = result * 37 + (timeLine != null ? timeLine.hashCode() : 0);
            result = result * 37 + (hours != null ? hours.hashCode() : 0);
            result = result * 37 + fieldServices.hashCode();
            result = result * 37 + peopleNums.hashCode();
            result = result * 37 + (orderBy != null ? orderBy.hashCode() : 0);
            result = result * 37 + (longitude != null ? longitude.hashCode() : 0);
            result = result * 37 + (latitude != null ? latitude.hashCode() : 0);
            result = result * 37 + (page != null ? page.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each set field is appended with a leading ", ", and replace then swaps those first two
        // characters for the type name and brace. For example, only hours=2 gives ", hours=2" and
        // then "PBFieldGetListReq{hours=2}". With nothing set, the buffer is empty, replace clamps
        // its end to length 0, and the result is "PBFieldGetListReq{}".
        StringBuilder builder = new StringBuilder();
        if (cityLocationId != null) builder.append(", cityLocationId=").append(cityLocationId);
        if (locationId != null) builder.append(", locationId=").append(locationId);
        if (timeLine != null) builder.append(", timeLine=").append(timeLine);
        if (hours != null) builder.append(", hours=").append(hours);
        if (!fieldServices.isEmpty()) builder.append(", fieldServices=").append(fieldServices);
        if (!peopleNums.isEmpty()) builder.append(", peopleNums=").append(peopleNums);
        if (orderBy != null) builder.append(", orderBy=").append(orderBy);
        if (longitude != null) builder.append(", longitude=").append(longitude);
        if (latitude != null) builder.append(", latitude=").append(latitude);
        if (page != null) builder.append(", page=").append(page);
        return builder.replace(0, 2, "PBFieldGetListReq{").append('}').toString();
    }

    static final class ProtoAdapter_PBFieldGetListReq extends ProtoAdapter<PBFieldGetListReq> {
        public ProtoAdapter_PBFieldGetListReq() {
            // LENGTH_DELIMITED is the wire type used when this message is embedded as a field of
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, PBFieldGetListReq.class);
        }

        @Override
        public int encodedSize(PBFieldGetListReq value) {
            // Must count exactly what encode writes, field for field with the same tags and
            // adapters, plus the raw unknown-field bytes. A field added to one method and not the
            // other makes the size disagree with the bytes written.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.cityLocationId)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.locationId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.timeLine)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.hours)
                    + PBFieldService.ADAPTER.asRepeated().encodedSizeWithTag(8, value.fieldServices)
                    + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(9, value.peopleNums)
                    + PBFieldListOrderBy.ADAPTER.encodedSizeWithTag(11, value.orderBy)
                    + ProtoAdapter.DOUBLE.encodedSizeWithTag(12, value.longitude)
                    + ProtoAdapter.DOUBLE.encodedSizeWithTag(13, value.latitude)
                    + PBPagePara.ADAPTER.encodedSizeWithTag(15, value.page)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBFieldGetListReq value) throws IOException {
            // Known fields go out in ascending tag order, then the unknown bytes are appended
            // unchanged, so data under undeclared tags survives a decode and encode round trip.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.cityLocationId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.locationId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.timeLine);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.hours);
            // asRepeated writes each element as its own tagged entry rather than one packed block,
            // and decode at tags 8 and 9 adds them back one element at a time.
            PBFieldService.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.fieldServices);
            ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 9, value.peopleNums);
            PBFieldListOrderBy.ADAPTER.encodeWithTag(writer, 11, value.orderBy);
            ProtoAdapter.DOUBLE.encodeWithTag(writer, 12, value.longitude);
            ProtoAdapter.DOUBLE.encodeWithTag(writer, 13, value.latitude);
            PBPagePara.ADAPTER.encodeWithTag(writer, 15, value.page);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBFieldGetListReq decode(ProtoReader reader) throws IOException {
            // Decoding fills a fresh Builder, whose lists start empty, and builds once the reader
            // reports the end of this message.
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage after the loop, since
            // it marks where this message's bytes end when it is nested inside another message.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. A scalar tag seen twice keeps the
            // last value because the setter overwrites it, while repeated tags append.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.cityLocationId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.locationId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.timeLine(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 6:
                        builder.hours(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 8:
                        builder.fieldServices.add(PBFieldService.ADAPTER.decode(reader));
                        break;
                    case 9:
                        builder.peopleNums.add(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 11:
                        // An enum number with no PBFieldListOrderBy constant raises
                        // EnumConstantNotFoundException. The raw number is then kept as an unknown
                        // varint under tag 11 and orderBy is left unchanged, so re-encoding still
                        // writes the number.
                        try {
                            builder.orderBy(PBFieldListOrderBy.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 12:
                        builder.longitude(ProtoAdapter.DOUBLE.decode(reader));
                        break;
                    case 13:
                        builder.latitude(ProtoAdapter.DOUBLE.decode(reader));
                        break;
                    case 15:
                        builder.page(PBPagePara.ADAPTER.decode(reader));
                        break;
                    default: {
                        // Any undeclared tag is read with the raw adapter for its wire encoding
                        // and stored under that same encoding, so encode can write it back.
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
        public PBFieldGetListReq redact(PBFieldGetListReq value) {
            // Redaction starts from a full copy and passes each nested PBFieldService and the page
            // through their own adapters' redact. It then drops every unknown field, while the
            // scalar, enum and peopleNums values stay as they are.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.fieldServices, PBFieldService.ADAPTER);
            if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PBFieldGetListReq, Builder> {
        public Integer cityLocationId;
        public Integer locationId;
        public Long timeLine;
        public Integer hours;
        public List<PBFieldService> fieldServices;
        public List<Integer> peopleNums;
        public PBFieldListOrderBy orderBy;
        public Double longitude;
        public Double latitude;
        public PBPagePara page;

        /**
         * The lists start as mutable empty lists, so decode can add to them and an untouched
         * builder never hands null lists to the constructor.
         */
        public Builder() {
            fieldServices = Internal.newMutableList();
            peopleNums = Internal.newMutableList();
        }

        public Builder cityLocationId(Integer cityLocationId) {
            this.cityLocationId = cityLocationId;
            return this;
        }

        public Builder locationId(Integer locationId) {
            this.locationId = locationId;
            return this;
        }

        public Builder timeLine(Long timeLine) {
            this.timeLine = timeLine;
            return this;
        }

        public Builder hours(Integer hours) {
            this.hours = hours;
            return this;
        }

        /**
         * Checks that no element is null, then keeps the caller's list object itself, so changes
         * the caller makes to it before build are seen by build.
         */
        public Builder fieldServices(List<PBFieldService> fieldServices) {
            Internal.checkElementsNotNull(fieldServices);
            this.fieldServices = fieldServices;
            return this;
        }

        public Builder peopleNums(List<Integer> peopleNums) {
            Internal.checkElementsNotNull(peopleNums);
            this.peopleNums = peopleNums;
            return this;
        }

        public Builder orderBy(PBFieldListOrderBy orderBy) {
            this.orderBy = orderBy;
            return this;
        }

        public Builder longitude(Double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder latitude(Double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder page(PBPagePara page) {
            this.page = page;
            return this;
        }

        @Override
        public PBFieldGetListReq build() {
            // Hands over the unknown fields gathered from addUnknownFields or decode, together
            // with every known field, to the full constructor.
            return new PBFieldGetListReq(cityLocationId, locationId, timeLine, hours, fieldServices, peopleNums, orderBy, longitude, latitude, page, super.buildUnknownFields());
        }
    }
}
