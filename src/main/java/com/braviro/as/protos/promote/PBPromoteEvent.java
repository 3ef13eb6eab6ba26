/*
 * Immutable Wire protobuf message with nine optional fields: unsigned 64-bit numbers under tags 1
 * and 9, an unsigned and a signed 32-bit number under tags 2 and 6, four strings, and a value of
 * an imported enum under tag 8. Values are collected in the nested Builder and frozen by build().
 * The nested adapter writes tags 1 to 9 in ascending order, followed by any unknown-field bytes,
 * and reads them back in any order. An event-type number that the enum cannot map is not lost:
 * decode keeps it as an unknown varint under tag 8, so encoding the message again reproduces it.
 */
package com.braviro.as.protos.promote;

import com.braviro.as.protos.track.PBTrackingEventType;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBPromoteEvent extends Message<PBPromoteEvent, PBPromoteEvent.Builder> {
  /**
   * Codec passed to the Message base by every constructor call, so all encoding and decoding of
   * this type goes through the nested adapter.
   */
  public static final ProtoAdapter<PBPromoteEvent> ADAPTER = new ProtoAdapter_PBPromoteEvent();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are only published; no constructor and no build() applies them, so unset fields
   * stay null and are left out when encoded.
   */
  public static final Long DEFAULT_EVENTID = 0L;

  public static final Integer DEFAULT_USERID = 0;

  public static final String DEFAULT_USERNAME = "";

  public static final String DEFAULT_MOBILE = "";

  public static final String DEFAULT_DEVICEID = "";

  public static final Integer DEFAULT_CHANNELID = 0;

  public static final String DEFAULT_CHANNELNAME = "";

  /**
   * The default type is a constant of the imported enum and, like the other defaults, is never
   * applied automatically.
   */
  public static final PBTrackingEventType DEFAULT_TYPE = PBTrackingEventType.EVENT_REGISTER;

  public static final Long DEFAULT_HAPPENDATE = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long eventId;

  /**
   * The value is unsigned on the wire but stored in a signed Integer, so wire values of 2^31 or
   * more appear negative.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userName;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mobile;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String deviceId;

  /**
   * A signed INT32 is written as a plain varint, so a negative channelId such as -1 takes ten
   * bytes plus one tag byte.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer channelId;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String channelName;

  /**
   * This field uses the enum's own adapter instead of a built-in one, which is why decode handles
   * tag 8 in its own case.
   */
  @WireField(
      tag = 8,
      adapter = "com.braviro.as.protos.track.PBTrackingEventType#ADAPTER"
  )
  public final PBTrackingEventType type;

  /**
   * Like eventId, this is a signed Long holding an unsigned wire value, so values of 2^63 or more
   * read back as negative.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long happenDate;

  public PBPromoteEvent(Long eventId, Integer userId, String userName, String mobile, String deviceId, Integer channelId, String channelName, PBTrackingEventType type, Long happenDate) {
    this(eventId, userId, userName, mobile, deviceId, channelId, channelName, type, happenDate, ByteString.EMPTY);
  }

  public PBPromoteEvent(Long eventId, Integer userId, String userName, String mobile, String deviceId, Integer channelId, String channelName, PBTrackingEventType type, Long happenDate, ByteString unknownFields) {
    // No validation is done: any mix of null fields is accepted, and null means the field is
    // absent.
    super(ADAPTER, unknownFields);
    this.eventId = eventId;
    this.userId = userId;
    this.userName = userName;
    this.mobile = mobile;
    this.deviceId = deviceId;
    this.channelId = channelId;
    this.channelName = channelName;
    this.type = type;
    this.happenDate = happenDate;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.eventId = eventId;
    builder.userId = userId;
    builder.userName = userName;
    builder.mobile = mobile;
    builder.deviceId = deviceId;
    builder.channelId = channelId;
    builder.channelName = channelName;
    builder.type = type;
    builder.happenDate = happenDate;
    // Copies the unknown-field bytes, including any unmapped event-type number kept by decode, so
    // a rebuilt message still carries them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBPromoteEvent)) return false;
    PBPromoteEvent o = (PBPromoteEvent) other;
    // Unknown fields count toward equality along with all nine fields, and each field is compared
    // with the null-safe Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(eventId, o.eventId)
        && Internal.equals(userId, o.userId)
        && Internal.equals(userName, o.userName)
        && Internal.equals(mobile, o.mobile)
        && Internal.equals(deviceId, o.deviceId)
        && Internal.equals(channelId, o.channelId)
        && Internal.equals(channelName, o.channelName)
        && Internal.equals(type, o.type)
        && Internal.equals(happenDate, o.happenDate);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class field, with 0 meaning not computed; a genuine hash of 0
    // is recomputed on each call, and the result is the same because the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The nine fields are folded in declaration order with multiplier 37 and null counts as 0,
      // so each field gets a different power of 37; for example, userId 1 with channelId 2
      // generally hashes differently from userId 2 with channelId 1.
      result = result * 37 + (eventId != null ? eventId.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (userName != null ? userName.hashCode() : 0);
      result = result * 37 + (mobile != null ? mobile.hashCode() : 0);
      result = result * 37 + (deviceId != null ? deviceId.hashCode() : 0);
      result = result * 37 + (channelId != null ? channelId.hashCode() : 0);
      result = result * 37 + (channelName != null ? channelName.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (happenDate != null ? happenDate.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (eventId != null) builder.append(", eventId=").append(eventId);
    if (userId != null) builder.append(", userId=").append(userId);
    if (userName != null) builder.append(", userName=").append(userName);
    if (mobile != null) builder.append(", mobile=").append(mobile);
    if (deviceId != null) builder.append(", deviceId=").append(deviceId);
    if (channelId != null) builder.append(", channelId=").append(channelId);
    if (channelName != null) builder.append(", channelName=").append(channelName);
    if (type != null) builder.append(", type=").append(type);
    if (happenDate != null) builder.append(", happenDate=").append(happenDate);
    // Drops the ", " in front of the first present field; with only userId 3 and channelId 4 set,
    // the result is PBPromoteEvent{userId=3, channelId=4}, and with nothing set it is
    // PBPromoteEvent{}.
    return builder.replace(0, 2, "PBPromoteEvent{").append('}').toString();
  }

  /**
   * Mutable and unsynchronised staging object; the setters return this for chaining, and each
   * build() call creates a new immutable message.
   */
  public static final class Builder extends Message.Builder<PBPromoteEvent, Builder> {
    public Long eventId;

    public Integer userId;

    public String userName;

    public String mobile;

    public String deviceId;

    public Integer channelId;

    public String channelName;

    public PBTrackingEventType type;

    public Long happenDate;

    public Builder() {
    }

    public Builder eventId(Long eventId) {
      this.eventId = eventId;
      return this;
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    public Builder userName(String userName) {
      this.userName = userName;
      return this;
    }

    public Builder mobile(String mobile) {
      this.mobile = mobile;
      return this;
    }

    public Builder deviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    public Builder channelId(Integer channelId) {
      this.channelId = channelId;
      return this;
    }

    public Builder channelName(String channelName) {
      this.channelName = channelName;
      return this;
    }

    public Builder type(PBTrackingEventType type) {
      this.type = type;
      return this;
    }

    public Builder happenDate(Long happenDate) {
      this.happenDate = happenDate;
      return this;
    }

    @Override
    public PBPromoteEvent build() {
      // Packs in the unknown fields collected through addUnknownField, including a tag 8 number
      // that the enum could not map.
      return new PBPromoteEvent(eventId, userId, userName, mobile, deviceId, channelId, channelName, type, happenDate, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBPromoteEvent extends ProtoAdapter<PBPromoteEvent> {
    public ProtoAdapter_PBPromoteEvent() {
      // LENGTH_DELIMITED makes this message be written with a length prefix when it is nested in
      // another message.
      super(FieldEncoding.LENGTH_DELIMITED, PBPromoteEvent.class);
    }

    @Override
    public int encodedSize(PBPromoteEvent value) {
      // Must add up exactly what encode() writes, because the runtime relies on it for length
      // prefixes; userName "ab" adds 4 bytes (tag, length and two UTF-8 bytes), and a null field
      // adds nothing.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.eventId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.userId)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.userName)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.mobile)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.deviceId)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.channelId)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.channelName)
          + PBTrackingEventType.ADAPTER.encodedSizeWithTag(8, value.type)
          + ProtoAdapter.UINT64.encodedSizeWithTag(9, value.happenDate)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBPromoteEvent value) throws IOException {
      // The order of these calls fixes the output byte order: known tags in ascending order, then
      // the unknown fields.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.eventId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.userId);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.userName);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.mobile);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.deviceId);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.channelId);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.channelName);
      PBTrackingEventType.ADAPTER.encodeWithTag(writer, 8, value.type);
      ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.happenDate);
      // Unknown bytes, including an unmapped event type, go last, so after a round trip an
      // unmapped tag 8 value comes after tag 9.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBPromoteEvent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bytes; a repeated tag overwrites the
      // earlier builder value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.eventId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.userName(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.mobile(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.deviceId(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.channelId(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.channelName(ProtoAdapter.STRING.decode(reader)); break;
          // When the number on the wire maps to no constant, the enum adapter throws. The catch
          // stores that raw number as an unknown VARINT under tag 8 and leaves type as it was,
          // which is null unless an earlier tag 8 set it.
          case 8: {
            try {
              builder.type(PBTrackingEventType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The int is widened to long to match the numeric form of a raw varint, so
              // re-encoding writes the same number back under tag 8.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 9: builder.happenDate(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Any other tag is read raw in its own wire encoding and kept, so a later encode()
            // puts it back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            break;
          }
        }
      }
      // endMessage needs the token returned by beginMessage so the reader goes back to the
      // enclosing message's bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBPromoteEvent redact(PBPromoteEvent value) {
      // Drops the unknown fields, including any unmapped tag 8 number, but keeps all nine known
      // fields unchanged, mobile and deviceId among them, because none is marked for redaction.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
