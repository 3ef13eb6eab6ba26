/*
 * Defines the activity record as an immutable Wire protobuf message and its binary codec. Values
 * enter through the Builder, either set by callers or filled by the adapter's decode loop, and
 * build() freezes them into the final fields together with any unrecognised wire bytes. The nested
 * ADAPTER carries the tag numbers: it sizes, writes and reads each of the ten fields in tag order,
 * then the preserved unknown bytes. Nested team values go through PBTeam's adapter, and the status
 * field through the status enum's adapter.
 */
package com.braviro.as.protos.activity;

import com.braviro.as.protos.team.PBTeam;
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
 * 活动
 */
public final class PBActivity extends Message<PBActivity, PBActivity.Builder> {
  /**
   * Shared codec instance that the superclass constructor receives, so every instance can encode
   * itself and the Wire runtime can find this type's adapter.
   */
  public static final ProtoAdapter<PBActivity> ADAPTER = new ProtoAdapter_PBActivity();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is applied by the constructors, builder or decoder shown here,
   * so an absent field stays null on the message.
   */
  public static final Integer DEFAULT_ACTIVITYID = 0;

  public static final String DEFAULT_SUBJECT = "";

  /**
   * 活动开始时间
   */
  public static final Long DEFAULT_STARTTIME = 0L;

  public static final String DEFAULT_ADDRESS = "";

  /**
   * 用户id
   */
  public static final Integer DEFAULT_USERID = 0;

  public static final String DEFAULT_REMARK = "";

  /**
   * 活动创建时间
   */
  public static final Long DEFAULT_CREATETIME = 0L;

  /**
   * 用户是否能更新
   */
  public static final Boolean DEFAULT_CANUPDATE = false;

  public static final PBUserActivityStatus DEFAULT_STATUS = PBUserActivityStatus.USER_ACTIVITY_WAIT_CONFIRM;

  /**
   * 活动id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer activityId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String subject;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long startTime;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address;

  @WireField(
      tag = 5,
      adapter = "com.braviro.as.protos.team.PBTeam#ADAPTER"
  )
  public final PBTeam team;

  /**
   * 用户id
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String remark;

  /**
   * 活动创建时间
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createTime;

  /**
   * 用户是否能更新
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean canUpdate;

  @WireField(
      tag = 10,
      adapter = "com.braviro.as.protos.activity.PBUserActivityStatus#ADAPTER"
  )
  public final PBUserActivityStatus status;

  /**
   * Convenience form for messages built in code, which have no unknown fields to carry.
   */
  public PBActivity(Integer activityId, String subject, Long startTime, String address, PBTeam team,
      Integer userId, String remark, Long createTime, Boolean canUpdate,
      PBUserActivityStatus status) {
    this(activityId, subject, startTime, address, team, userId, remark, createTime, canUpdate, status, ByteString.EMPTY);
  }

  /**
   * Stores the arguments as given without null checks, so any field may be null, meaning it is
   * absent on the wire.
   */
  public PBActivity(Integer activityId, String subject, Long startTime, String address, PBTeam team,
      Integer userId, String remark, Long createTime, Boolean canUpdate,
      PBUserActivityStatus status, ByteString unknownFields) {
    // Hands the adapter and the retained unknown bytes to Message, which later returns them from
    // unknownFields().
    super(ADAPTER, unknownFields);
    this.activityId = activityId;
    this.subject = subject;
    this.startTime = startTime;
    this.address = address;
    this.team = team;
    this.userId = userId;
    this.remark = remark;
    this.createTime = createTime;
    this.canUpdate = canUpdate;
    this.status = status;
  }

  /**
   * Copies all ten fields and the unknown bytes into a fresh Builder, so callers can change one
   * value and rebuild without losing fields this class does not model.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.activityId = activityId;
    builder.subject = subject;
    builder.startTime = startTime;
    builder.address = address;
    builder.team = team;
    builder.userId = userId;
    builder.remark = remark;
    builder.createTime = createTime;
    builder.canUpdate = canUpdate;
    builder.status = status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // A fast path for identity; the instanceof test also rejects null.
    if (other == this) return true;
    if (!(other instanceof PBActivity)) return false;
    PBActivity o = (PBActivity) other;
    // Unknown bytes take part in equality, so two messages with the same known fields but
    // different unrecognised tags are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(activityId, o.activityId)
        && Internal.equals(subject, o.subject)
        && Internal.equals(startTime, o.startTime)
        && Internal.equals(address, o.address)
        && Internal.equals(team, o.team)
        && Internal.equals(userId, o.userId)
        && Internal.equals(remark, o.remark)
        && Internal.equals(createTime, o.createTime)
        && Internal.equals(canUpdate, o.canUpdate)
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    // Lazily caches the hash in the inherited hashCode field, where 0 means not yet computed; a
    // message whose hash really is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding, so field order matters, and a null field adds 0.
      result = result * 37 + (activityId != null ? activityId.hashCode() : 0);
      result = result * 37 + (subject != null ? subject.hashCode() : 0);
      result = result * 37 + (startTime != null ? startTime.hashCode() : 0);
      result = result * 37 + (address != null ? address.hashCode() : 0);
      result = result * 37 + (team != null ? team.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (remark != null ? remark.hashCode() : 0);
      result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
      result = result * 37 + (canUpdate != null ? canUpdate.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only non-null fields are printed, each with a leading ", " separator.
    if (activityId != null) builder.append(", activityId=").append(activityId);
    if (subject != null) builder.append(", subject=").append(subject);
    if (startTime != null) builder.append(", startTime=").append(startTime);
    if (address != null) builder.append(", address=").append(address);
    if (team != null) builder.append(", team=").append(team);
    if (userId != null) builder.append(", userId=").append(userId);
    if (remark != null) builder.append(", remark=").append(remark);
    if (createTime != null) builder.append(", createTime=").append(createTime);
    if (canUpdate != null) builder.append(", canUpdate=").append(canUpdate);
    if (status != null) builder.append(", status=").append(status);
    // Swaps the first ", " for the type name. With activityId=5 only, ", activityId=5" becomes
    // "PBActivity{activityId=5}". With no fields set, replace on the empty buffer gives
    // "PBActivity{}".
    return builder.replace(0, 2, "PBActivity{").append('}').toString();
  }

  /**
   * A mutable accumulator with public fields that the decoder fills tag by tag. A repeated tag
   * simply overwrites the earlier value.
   */
  public static final class Builder extends Message.Builder<PBActivity, Builder> {
    public Integer activityId;

    public String subject;

    public Long startTime;

    public String address;

    public PBTeam team;

    public Integer userId;

    public String remark;

    public Long createTime;

    public Boolean canUpdate;

    public PBUserActivityStatus status;

    public Builder() {
    }

    /**
     * 活动id
     */
    public Builder activityId(Integer activityId) {
      this.activityId = activityId;
      return this;
    }

    public Builder subject(String subject) {
      this.subject = subject;
      return this;
    }

    /**
     * 活动开始时间
     */
    public Builder startTime(Long startTime) {
      this.startTime = startTime;
      return this;
    }

    public Builder address(String address) {
      this.address = address;
      return this;
    }

    public Builder team(PBTeam team) {
      this.team = team;
      return this;
    }

    /**
     * 用户id
     */
    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    public Builder remark(String remark) {
      this.remark = remark;
      return this;
    }

    /**
     * 活动创建时间
     */
    public Builder createTime(Long createTime) {
      this.createTime = createTime;
      return this;
    }

    /**
     * 用户是否能更新
     */
    public Builder canUpdate(Boolean canUpdate) {
      this.canUpdate = canUpdate;
      return this;
    }

    public Builder status(PBUserActivityStatus status) {
      this.status = status;
      return this;
    }

    @Override
    public PBActivity build() {
      // Captures whatever unknown fields were added during decoding or copied in newBuilder.
      return new PBActivity(activityId, subject, startTime, address, team, userId, remark, createTime, canUpdate, status, super.buildUnknownFields());
    }
  }

  /**
   * Messages are sent length-delimited because they are embedded fields within other messages.
   */
  static final class ProtoAdapter_PBActivity extends ProtoAdapter<PBActivity> {
    public ProtoAdapter_PBActivity() {
      super(FieldEncoding.LENGTH_DELIMITED, PBActivity.class);
    }

    @Override
    public int encodedSize(PBActivity value) {
      // Wire's encodedSizeWithTag returns 0 for a null value, so absent fields cost no bytes. The
      // total must match exactly what encode writes, because a parent message writes this size as
      // its length prefix.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.activityId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.subject)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.startTime)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.address)
          + PBTeam.ADAPTER.encodedSizeWithTag(5, value.team)
          + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.userId)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.remark)
          + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.createTime)
          + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.canUpdate)
          + PBUserActivityStatus.ADAPTER.encodedSizeWithTag(10, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBActivity value) throws IOException {
      // Writes the fields in ascending tag order, and a null value writes nothing. Changing a tag
      // here means changing it in encodedSize, decode and the @WireField annotation as well.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.activityId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.subject);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.startTime);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.address);
      PBTeam.ADAPTER.encodeWithTag(writer, 5, value.team);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.userId);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.remark);
      ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.createTime);
      ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.canUpdate);
      PBUserActivityStatus.ADAPTER.encodeWithTag(writer, 10, value.status);
      // Appends the preserved raw bytes last, so tags this class does not know survive a
      // decode-and-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBActivity decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message's bytes end, so nextTag returns -1 at that boundary and
      // not at the end of the outer stream.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.activityId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.subject(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.startTime(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.address(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.team(PBTeam.ADAPTER.decode(reader)); break;
          case 6: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.remark(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.createTime(ProtoAdapter.UINT64.decode(reader)); break;
          case 9: builder.canUpdate(ProtoAdapter.BOOL.decode(reader)); break;
          // A status number unknown to the enum would throw. It is caught and kept as a raw varint
          // unknown field, so the value is still written back on re-encode while status stays
          // null.
          case 10: {
            try {
              builder.status(PBUserActivityStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Any other tag is read with the raw adapter for its wire type and kept as an unknown
          // field instead of being dropped.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must pair with beginMessage so the reader checks the limit and returns to the enclosing
      // message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBActivity redact(PBActivity value) {
      Builder builder = value.newBuilder();
      // The nested team is redacted by its own adapter, while this message's scalar fields are
      // left as they are.
      if (builder.team != null) builder.team = PBTeam.ADAPTER.redact(builder.team);
      // The unknown bytes are dropped, since redaction cannot inspect what they contain.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
