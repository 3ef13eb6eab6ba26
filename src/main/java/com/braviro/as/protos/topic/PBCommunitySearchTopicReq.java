/*
 * Holds an immutable request for searching community topics and converts it to and from protobuf
 * bytes. Callers fill a Builder and call build(), or make a changed copy with newBuilder(). The
 * nested adapter writes each non-null field under its numeric tag and reads tags back through a
 * fresh Builder. Any tag or enum number this class does not know is kept as an unknown field, so
 * it survives a decode and re-encode unchanged. equals, hashCode and toString cover all ten fields
 * plus those unknown bytes.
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

public final class PBCommunitySearchTopicReq extends Message<PBCommunitySearchTopicReq, PBCommunitySearchTopicReq.Builder> {
  /**
   * Shared codec instance, also passed to the Message superclass. The field annotations below name
   * adapters by "Class#FIELD" strings, so those referenced static fields must stay where they are.
   */
  public static final ProtoAdapter<PBCommunitySearchTopicReq> ADAPTER = new ProtoAdapter_PBCommunitySearchTopicReq();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied anywhere in this class: a field the caller never set
   * stays null, and it is left out of the encoded bytes rather than written as the default.
   */
  public static final Integer DEFAULT_LOCATIONID = 0;

  public static final Long DEFAULT_BEGINDATE = 0L;

  public static final Long DEFAULT_ENDDATE = 0L;

  public static final PBCommunitySearchType DEFAULT_TYPE = PBCommunitySearchType.CSTT_ALL;

  public static final PBCommunitySearchTopicOrderBy DEFAULT_ORDERBY = PBCommunitySearchTopicOrderBy.CSTOB_CREATE_TIME;

  public static final Integer DEFAULT_TOPICLABELID = 0;

  public static final Boolean DEFAULT_TOPONLY = false;

  public static final String DEFAULT_TOPICTITLE = "";

  public static final PBTopicSource DEFAULT_SOURCE = PBTopicSource.SOURCE_USER;

  /**
   * Tag numbers are the wire contract. Renumbering a field makes old bytes decode into the wrong
   * field or land in unknownFields. The uint32 value travels in a Java Integer, so values above
   * Integer.MAX_VALUE read back as negative.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer locationId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long beginDate;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long endDate;

  @WireField(
      tag = 4,
      adapter = "com.braviro.as.protos.topic.PBCommunitySearchType#ADAPTER"
  )
  public final PBCommunitySearchType type;

  @WireField(
      tag = 5,
      adapter = "com.braviro.as.protos.topic.PBCommunitySearchTopicOrderBy#ADAPTER"
  )
  public final PBCommunitySearchTopicOrderBy orderBy;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer topicLabelId;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean topOnly;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String topicTitle;

  @WireField(
      tag = 9,
      adapter = "com.braviro.as.protos.topic.PBTopicSource#ADAPTER"
  )
  public final PBTopicSource source;

  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
  )
  public final PBPagePara page;

  /**
   * Convenience form with no unknown fields, which passes ByteString.EMPTY.
   */
  public PBCommunitySearchTopicReq(Integer locationId, Long beginDate, Long endDate,
      PBCommunitySearchType type, PBCommunitySearchTopicOrderBy orderBy, Integer topicLabelId,
      Boolean topOnly, String topicTitle, PBTopicSource source, PBPagePara page) {
    this(locationId, beginDate, endDate, type, orderBy, topicLabelId, topOnly, topicTitle, source, page, ByteString.EMPTY);
  }

  /**
   * Stores every argument as given, nulls included. Nothing is validated, and no defaults are
   * filled in.
   */
  public PBCommunitySearchTopicReq(Integer locationId, Long beginDate, Long endDate,
      PBCommunitySearchType type, PBCommunitySearchTopicOrderBy orderBy, Integer topicLabelId,
      Boolean topOnly, String topicTitle, PBTopicSource source, PBPagePara page,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.locationId = locationId;
    this.beginDate = beginDate;
    this.endDate = endDate;
    this.type = type;
    this.orderBy = orderBy;
    this.topicLabelId = topicLabelId;
    this.topOnly = topOnly;
    this.topicTitle = topicTitle;
    this.source = source;
    this.page = page;
  }

  /**
   * Copies every field into a new Builder, so a changed copy leaves this instance untouched.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.locationId = locationId;
    builder.beginDate = beginDate;
    builder.endDate = endDate;
    builder.type = type;
    builder.orderBy = orderBy;
    builder.topicLabelId = topicLabelId;
    builder.topOnly = topOnly;
    builder.topicTitle = topicTitle;
    builder.source = source;
    builder.page = page;
    // Carries the unknown bytes along, so a copy re-encodes everything the original held.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBCommunitySearchTopicReq)) return false;
    PBCommunitySearchTopicReq o = (PBCommunitySearchTopicReq) other;
    // Internal.equals treats two nulls as equal. A null field and a field holding its default
    // value are still unequal, for example topOnly null versus false.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(locationId, o.locationId)
        && Internal.equals(beginDate, o.beginDate)
        && Internal.equals(endDate, o.endDate)
        && Internal.equals(type, o.type)
        && Internal.equals(orderBy, o.orderBy)
        && Internal.equals(topicLabelId, o.topicLabelId)
        && Internal.equals(topOnly, o.topOnly)
        && Internal.equals(topicTitle, o.topicTitle)
        && Internal.equals(source, o.source)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // The hashCode field is inherited from Message and caches the result. The value 0 marks it as
    // not yet computed, so a hash that really comes out as 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with 0 for
      // null. Field order therefore matters, and ints may overflow and wrap, which is harmless for
      // a hash.
      result = result * 37 + (locationId != null ? locationId.hashCode() : 0);
      result = result * 37 + (beginDate != null ? beginDate.hashCode() : 0);
      result = result * 37 + (endDate != null ? endDate.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (orderBy != null ? orderBy.hashCode() : 0);
      result = result * 37 + (topicLabelId != null ? topicLabelId.hashCode() : 0);
      result = result * 37 + (topOnly != null ? topOnly.hashCode() : 0);
      result = result * 37 + (topicTitle != null ? topicTitle.hashCode() : 0);
      result = result * 37 + (source != null ? source.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (locationId != null) builder.append(", locationId=").append(locationId);
    if (beginDate != null) builder.append(", beginDate=").append(beginDate);
    if (endDate != null) builder.append(", endDate=").append(endDate);
    if (type != null) builder.append(", type=").append(type);
    if (orderBy != null) builder.append(", orderBy=").append(orderBy);
    if (topicLabelId != null) builder.append(", topicLabelId=").append(topicLabelId);
    if (topOnly != null) builder.append(", topOnly=").append(topOnly);
    if (topicTitle != null) builder.append(", topicTitle=").append(topicTitle);
    if (source != null) builder.append(", source=").append(source);
    if (page != null) builder.append(", page=").append(page);
    // Each part starts with ", ", so the first two characters are swapped for the class prefix.
    // With only locationId=5 set, ", locationId=5" becomes
    // "PBCommunitySearchTopicReq{locationId=5}". With nothing set, replace clamps to the empty
    // buffer and gives "PBCommunitySearchTopicReq{}".
    return builder.replace(0, 2, "PBCommunitySearchTopicReq{").append('}').toString();
  }

  static final class ProtoAdapter_PBCommunitySearchTopicReq extends ProtoAdapter<PBCommunitySearchTopicReq> {
    public ProtoAdapter_PBCommunitySearchTopicReq() {
      // LENGTH_DELIMITED because the whole message is embedded as a length-prefixed byte run when
      // it is nested in another message.
      super(FieldEncoding.LENGTH_DELIMITED, PBCommunitySearchTopicReq.class);
    }

    @Override
    public int encodedSize(PBCommunitySearchTopicReq value) {
      // Must add up exactly what encode writes. A null field contributes 0 bytes, and the raw
      // unknown bytes are counted as-is at the end.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.locationId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.beginDate)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.endDate)
          + PBCommunitySearchType.ADAPTER.encodedSizeWithTag(4, value.type)
          + PBCommunitySearchTopicOrderBy.ADAPTER.encodedSizeWithTag(5, value.orderBy)
          + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.topicLabelId)
          + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.topOnly)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.topicTitle)
          + PBTopicSource.ADAPTER.encodedSizeWithTag(9, value.source)
          + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBCommunitySearchTopicReq value) throws IOException {
      // Fields go out in tag order. Null values are skipped by encodeWithTag, so unset fields cost
      // no bytes.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.locationId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.beginDate);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.endDate);
      PBCommunitySearchType.ADAPTER.encodeWithTag(writer, 4, value.type);
      PBCommunitySearchTopicOrderBy.ADAPTER.encodeWithTag(writer, 5, value.orderBy);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.topicLabelId);
      ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.topOnly);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.topicTitle);
      PBTopicSource.ADAPTER.encodeWithTag(writer, 9, value.source);
      PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
      // Unknown fields are written back verbatim after the known ones. This is how data from a
      // newer sender survives being passed through this code.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBCommunitySearchTopicReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned by beginMessage must be handed to endMessage below. That pairing bounds
      // the read to this message's length when it is nested.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Repeated tags simply overwrite the earlier
      // value in the builder, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.locationId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.beginDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.endDate(ProtoAdapter.UINT64.decode(reader)); break;
          // If an enum number has no constant here, the value is kept as a VARINT unknown field
          // under tag 4 rather than being lost, and type stays unset. Tags 5 and 9 follow the same
          // pattern.
          case 4: {
            try {
              builder.type(PBCommunitySearchType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: {
            try {
              builder.orderBy(PBCommunitySearchTopicOrderBy.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.topicLabelId(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.topOnly(ProtoAdapter.BOOL.decode(reader)); break;
          case 8: builder.topicTitle(ProtoAdapter.STRING.decode(reader)); break;
          case 9: {
            try {
              builder.source(PBTopicSource.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
          // Any other tag is read with the raw adapter for its wire encoding and stored unchanged,
          // so it is preserved in encode and equals.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Fields absent from the input stay null in the result, not their DEFAULT_ values.
      return builder.build();
    }

    @Override
    public PBCommunitySearchTopicReq redact(PBCommunitySearchTopicReq value) {
      Builder builder = value.newBuilder();
      // Only the nested page message is redacted, by delegating to its own adapter. Every scalar,
      // string and enum field here is copied through unchanged.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      // Unknown fields are dropped because their content cannot be inspected for sensitive values.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable and not thread-safe. Setters return this for chaining, and the public fields can also
   * be assigned directly, as redact and newBuilder do.
   */
  public static final class Builder extends Message.Builder<PBCommunitySearchTopicReq, Builder> {
    public Integer locationId;

    public Long beginDate;

    public Long endDate;

    public PBCommunitySearchType type;

    public PBCommunitySearchTopicOrderBy orderBy;

    public Integer topicLabelId;

    public Boolean topOnly;

    public String topicTitle;

    public PBTopicSource source;

    public PBPagePara page;

    public Builder() {
    }

    public Builder locationId(Integer locationId) {
      this.locationId = locationId;
      return this;
    }

    public Builder beginDate(Long beginDate) {
      this.beginDate = beginDate;
      return this;
    }

    public Builder endDate(Long endDate) {
      this.endDate = endDate;
      return this;
    }

    public Builder type(PBCommunitySearchType type) {
      this.type = type;
      return this;
    }

    public Builder orderBy(PBCommunitySearchTopicOrderBy orderBy) {
      this.orderBy = orderBy;
      return this;
    }

    public Builder topicLabelId(Integer topicLabelId) {
      this.topicLabelId = topicLabelId;
      return this;
    }

    public Builder topOnly(Boolean topOnly) {
      this.topOnly = topOnly;
      return this;
    }

    public Builder topicTitle(String topicTitle) {
      this.topicTitle = topicTitle;
      return this;
    }

    public Builder source(PBTopicSource source) {
      this.source = source;
      return this;
    }

    public Builder page(PBPagePara page) {
      this.page = page;
      return this;
    }

    @Override
    public PBCommunitySearchTopicReq build() {
      // Each call creates a new message from the current field values. The builder can be changed
      // and built again without affecting messages already built.
      return new PBCommunitySearchTopicReq(locationId, beginDate, endDate, type, orderBy, topicLabelId, topOnly, topicTitle, source, page, super.buildUnknownFields());
    }
  }
}
