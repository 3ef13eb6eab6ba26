/*
 * Immutable protobuf message for one entry in a user's schedule: a type, and either a match or an
 * activity alongside it. It follows the same pattern as the other messages here: a Builder gathers
 * the fields, build creates the message, and the adapter encodes fields by ascending tag, decodes
 * through a Builder and redacts by rebuilding. Nothing in the code requires exactly one of match
 * or activity to be set, so both, or neither, may be present.
 */
package com.braviro.as.protos.match;

import com.braviro.as.protos.activity.PBActivity;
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
 * * 我的日程
 */
public final class PBUserSchedule extends Message<PBUserSchedule, PBUserSchedule.Builder> {
  /**
   * Shared adapter, passed to Message by the constructor, through which each instance is
   * serialized.
   */
  public static final ProtoAdapter<PBUserSchedule> ADAPTER = new ProtoAdapter_PBUserSchedule();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied during construction or decoding; an absent type stays null.
   */
  public static final PBUserScheduleType DEFAULT_TYPE = PBUserScheduleType.USER_MATCH_SCHEDULE;

  /**
   * * 日程类型
   */
  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.match.PBUserScheduleType#ADAPTER"
  )
  public final PBUserScheduleType type;

  /**
   * * 比赛场次
   */
  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.match.PBMatch#ADAPTER"
  )
  public final PBMatch match;

  /**
   * * 活动场次
   */
  @WireField(
      tag = 3,
      adapter = "com.braviro.as.protos.activity.PBActivity#ADAPTER"
  )
  public final PBActivity activity;

  public PBUserSchedule(PBUserScheduleType type, PBMatch match, PBActivity activity) {
    // Messages built this way have no unknown fields.
    this(type, match, activity, ByteString.EMPTY);
  }

  public PBUserSchedule(PBUserScheduleType type, PBMatch match, PBActivity activity,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.match = match;
    this.activity = activity;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.match = match;
    builder.activity = activity;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBUserSchedule)) return false;
    PBUserSchedule o = (PBUserSchedule) other;
    // Unknown bytes are part of equality along with the three fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(match, o.match)
        && Internal.equals(activity, o.activity);
  }

  @Override
  public int hashCode() {
    // A result of 0 is treated as "not cached", so a true hash of 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (match != null ? match.hashCode() : 0);
      result = result * 37 + (activity != null ? activity.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (match != null) builder.append(", match=").append(match);
    if (activity != null) builder.append(", activity=").append(activity);
    // The ", " in front of the first present field is replaced by the prefix; with nothing set the
    // result is "PBUserSchedule{}".
    return builder.replace(0, 2, "PBUserSchedule{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBUserSchedule, Builder> {
    public PBUserScheduleType type;

    public PBMatch match;

    public PBActivity activity;

    public Builder() {
    }

    /**
     * * 日程类型
     */
    public Builder type(PBUserScheduleType type) {
      this.type = type;
      return this;
    }

    /**
     * * 比赛场次
     */
    public Builder match(PBMatch match) {
      this.match = match;
      return this;
    }

    /**
     * * 活动场次
     */
    public Builder activity(PBActivity activity) {
      this.activity = activity;
      return this;
    }

    @Override
    public PBUserSchedule build() {
      return new PBUserSchedule(type, match, activity, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBUserSchedule extends ProtoAdapter<PBUserSchedule> {
    public ProtoAdapter_PBUserSchedule() {
      // Length-delimited because the message is embedded as a byte block inside a parent message.
      super(FieldEncoding.LENGTH_DELIMITED, PBUserSchedule.class);
    }

    @Override
    public int encodedSize(PBUserSchedule value) {
      // Null fields add 0, and the sum has to agree with what encode writes.
      return PBUserScheduleType.ADAPTER.encodedSizeWithTag(1, value.type)
          + PBMatch.ADAPTER.encodedSizeWithTag(2, value.match)
          + PBActivity.ADAPTER.encodedSizeWithTag(3, value.activity)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBUserSchedule value) throws IOException {
      // Fields are written in tag order, with null ones skipped, and unknown bytes come last.
      PBUserScheduleType.ADAPTER.encodeWithTag(writer, 1, value.type);
      PBMatch.ADAPTER.encodeWithTag(writer, 2, value.match);
      PBActivity.ADAPTER.encodeWithTag(writer, 3, value.activity);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBUserSchedule decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.type(PBUserScheduleType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A type number the enum does not know leaves type null and is stored as unknown
              // varint field 1, so it survives a round trip.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.match(PBMatch.ADAPTER.decode(reader)); break;
          case 3: builder.activity(PBActivity.ADAPTER.decode(reader)); break;
          // Any other tag is decoded raw by its wire type and kept as an unknown field.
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
    public PBUserSchedule redact(PBUserSchedule value) {
      // Nested match and activity are redacted, unknown fields are dropped, and the original
      // message stays untouched.
      Builder builder = value.newBuilder();
      if (builder.match != null) builder.match = PBMatch.ADAPTER.redact(builder.match);
      if (builder.activity != null) builder.activity = PBActivity.ADAPTER.redact(builder.activity);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
