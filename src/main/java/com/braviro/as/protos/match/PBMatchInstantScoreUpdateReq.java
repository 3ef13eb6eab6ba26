/*
 * Holds a request of cityLocationId as uint32, timeline as uint64 and a repeated uint64 matchIds
 * list, and converts it to and from protobuf bytes. decode() or a caller fills the nested Builder,
 * and build() produces the message. Size, encode and decode each cover tags 1 to 3 in order,
 * followed by any unknown-field bytes kept from decoding.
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
import java.util.List;

import okio.ByteString;

public final class PBMatchInstantScoreUpdateReq extends Message<PBMatchInstantScoreUpdateReq, PBMatchInstantScoreUpdateReq.Builder> {
  public static final ProtoAdapter<PBMatchInstantScoreUpdateReq> ADAPTER = new ProtoAdapter_PBMatchInstantScoreUpdateReq();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied by the constructor, so an absent cityLocationId or timeline stays
   * null. These constants only supply the zero values a reader can substitute.
   */
  public static final Integer DEFAULT_CITYLOCATIONID = 0;

  public static final Long DEFAULT_TIMELINE = 0L;

  /**
   * A uint32 is held in a Java Integer, so a wire value above Integer.MAX_VALUE reads back as
   * negative. For example, 4294967295 appears as -1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer cityLocationId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long timeline;

  /**
   * Unpacked repeated uint64, so every ID becomes its own tag-3 entry and two IDs cost two tags.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> matchIds;

  public PBMatchInstantScoreUpdateReq(Integer cityLocationId, Long timeline, List<Long> matchIds) {
    this(cityLocationId, timeline, matchIds, ByteString.EMPTY);
  }

  public PBMatchInstantScoreUpdateReq(Integer cityLocationId, Long timeline, List<Long> matchIds, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.cityLocationId = cityLocationId;
    this.timeline = timeline;
    // Only the list goes through immutableCopyOf. The boxed scalars are stored as given, including
    // null.
    this.matchIds = Internal.immutableCopyOf("matchIds", matchIds);
  }

  /**
   * Lets a request be altered by copying it. For example, req.newBuilder().timeline(10L).build()
   * keeps cityLocationId, matchIds and the unknown fields.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.cityLocationId = cityLocationId;
    builder.timeline = timeline;
    builder.matchIds = Internal.copyOf("matchIds", matchIds);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBMatchInstantScoreUpdateReq)) return false;
    PBMatchInstantScoreUpdateReq o = (PBMatchInstantScoreUpdateReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(cityLocationId, o.cityLocationId)
        && Internal.equals(timeline, o.timeline)
        && Internal.equals(matchIds, o.matchIds);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null scalar adds 0 and a null list adds 1, so the hash stays defined when a field is
      // unset.
      result = result * 37 + (cityLocationId != null ? cityLocationId.hashCode() : 0);
      result = result * 37 + (timeline != null ? timeline.hashCode() : 0);
      result = result * 37 + (matchIds != null ? matchIds.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (cityLocationId != null) builder.append(", cityLocationId=").append(cityLocationId);
    if (timeline != null) builder.append(", timeline=").append(timeline);
    if (!matchIds.isEmpty()) builder.append(", matchIds=").append(matchIds);
    // Removing the leading ", " gives, for example, PBMatchInstantScoreUpdateReq{timeline=5} when
    // only timeline is set.
    return builder.replace(0, 2, "PBMatchInstantScoreUpdateReq{").append('}').toString();
  }

  static final class ProtoAdapter_PBMatchInstantScoreUpdateReq extends ProtoAdapter<PBMatchInstantScoreUpdateReq> {
    public ProtoAdapter_PBMatchInstantScoreUpdateReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBMatchInstantScoreUpdateReq.class);
    }

    @Override
    public int encodedSize(PBMatchInstantScoreUpdateReq value) {
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.cityLocationId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.timeline)
          + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(3, value.matchIds)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBMatchInstantScoreUpdateReq value) throws IOException {
      // Fields are written in tag order 1, 2, 3, then the unknown bytes. encodedSize() must add up
      // exactly these same parts.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.cityLocationId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.timeline);
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 3, value.matchIds);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBMatchInstantScoreUpdateReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop stops when nextTag() returns -1. Tags 1 and 2 overwrite when repeated, while tag
      // 3 appends.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.cityLocationId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.timeline(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.matchIds.add(ProtoAdapter.UINT64.decode(reader)); break;
          // Unrecognized tags are kept as unknown fields so that a later encode writes them back.
          default: {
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
    public PBMatchInstantScoreUpdateReq redact(PBMatchInstantScoreUpdateReq value) {
      // With no nested message fields, redaction only strips the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBMatchInstantScoreUpdateReq, Builder> {
    public Integer cityLocationId;

    public Long timeline;

    public List<Long> matchIds;

    /**
     * Only the list needs a starting value, so that decode() can call add() on it.
     */
    public Builder() {
      matchIds = Internal.newMutableList();
    }

    public Builder cityLocationId(Integer cityLocationId) {
      this.cityLocationId = cityLocationId;
      return this;
    }

    public Builder timeline(Long timeline) {
      this.timeline = timeline;
      return this;
    }

    /**
     * Rejects null elements, then keeps the caller's list itself, so later edits to that list
     * reach build().
     */
    public Builder matchIds(List<Long> matchIds) {
      Internal.checkElementsNotNull(matchIds);
      this.matchIds = matchIds;
      return this;
    }

    @Override
    public PBMatchInstantScoreUpdateReq build() {
      return new PBMatchInstantScoreUpdateReq(cityLocationId, timeline, matchIds, super.buildUnknownFields());
    }
  }
}
