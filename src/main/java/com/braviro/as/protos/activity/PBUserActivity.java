/*
 * Immutable protobuf message combining a 64-bit id, a nested PBActivity, a PBUserActivityStatus
 * enum, a nested PBTeamMember, two 64-bit values under tags 10 and 11 and a boolean under tag 12.
 * The Builder collects fields, and build() wraps them with any unknown bytes. ADAPTER writes and
 * reads the fields in tag order, skipping nulls. Decoding keeps both unknown tags and status
 * numbers outside the enum as unknown fields, so they survive a round trip. redact goes through
 * newBuilder to redact the two nested messages and drop unknown bytes.
 */
package com.braviro.as.protos.activity;

import com.braviro.as.protos.team.PBTeamMember;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBUserActivity extends Message<PBUserActivity, PBUserActivity.Builder> {
  public static final ProtoAdapter<PBUserActivity> ADAPTER = new ProtoAdapter_PBUserActivity();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERACTIVITYID = 0L;

  /**
   * Equals USER_ACTIVITY_WAIT_CONFIRM, whose wire number is 0.
   */
  public static final PBUserActivityStatus DEFAULT_STATUS = PBUserActivityStatus.USER_ACTIVITY_WAIT_CONFIRM;

  public static final Long DEFAULT_CREATEDATE = 0L;

  public static final Long DEFAULT_MODIFYDATE = 0L;

  public static final Boolean DEFAULT_ISALLOWAPPLY = false;

  /**
   * UINT64 held in a Long, so values above 9223372036854775807 read back negative; null means
   * absent.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 1
  )
  public final Long userActivityId;

  @WireField(
      adapter = "com.braviro.as.protos.activity.PBActivity#ADAPTER",
      tag = 3
  )
  public final PBActivity activity;

  /**
   * Sent as a varint of the constant's getValue number. A number with no matching constant is kept
   * among the unknown fields instead, leaving this field null.
   */
  @WireField(
      adapter = "com.braviro.as.protos.activity.PBUserActivityStatus#ADAPTER",
      tag = 4
  )
  public final PBUserActivityStatus status;

  @WireField(
      adapter = "com.braviro.as.protos.team.PBTeamMember#ADAPTER",
      tag = 5
  )
  public final PBTeamMember teamMember;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 10
  )
  public final Long createDate;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 11
  )
  public final Long modifyDate;

  /**
   * Null, not false, means absent: a false value is still written, costing a one-byte key for tag
   * 12 plus one byte.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 12
  )
  public final Boolean isAllowApply;

  public PBUserActivity(Long userActivityId, PBActivity activity, PBUserActivityStatus status,
      PBTeamMember teamMember, Long createDate, Long modifyDate, Boolean isAllowApply) {
    this(userActivityId, activity, status, teamMember, createDate, modifyDate, isAllowApply, ByteString.EMPTY);
  }

  public PBUserActivity(Long userActivityId, PBActivity activity, PBUserActivityStatus status,
      PBTeamMember teamMember, Long createDate, Long modifyDate, Boolean isAllowApply,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userActivityId = userActivityId;
    this.activity = activity;
    this.status = status;
    this.teamMember = teamMember;
    this.createDate = createDate;
    this.modifyDate = modifyDate;
    this.isAllowApply = isAllowApply;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userActivityId = userActivityId;
    builder.activity = activity;
    builder.status = status;
    builder.teamMember = teamMember;
    builder.createDate = createDate;
    builder.modifyDate = modifyDate;
    builder.isAllowApply = isAllowApply;
    // Carries unknown bytes into the builder so an edited copy still re-encodes them; nested
    // messages are shared by reference.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBUserActivity)) return false;
    PBUserActivity o = (PBUserActivity) other;
    // Compares unknown bytes and then all seven fields null-safely; nested messages and the enum
    // use their own equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userActivityId, o.userActivityId)
        && Internal.equals(activity, o.activity)
        && Internal.equals(status, o.status)
        && Internal.equals(teamMember, o.teamMember)
        && Internal.equals(createDate, o.createDate)
        && Internal.equals(modifyDate, o.modifyDate)
        && Internal.equals(isAllowApply, o.isAllowApply);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the inherited hashCode field, with 0 meaning not yet computed.
    // The status term uses the enum constant's identity hash, not its wire number, so the result
    // can differ between JVM runs.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userActivityId != null ? userActivityId.hashCode() : 0);
      result = result * 37 + (activity != null ? activity.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (teamMember != null ? teamMember.hashCode() : 0);
      result = result * 37 + (createDate != null ? createDate.hashCode() : 0);
      result = result * 37 + (modifyDate != null ? modifyDate.hashCode() : 0);
      result = result * 37 + (isAllowApply != null ? isAllowApply.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userActivityId != null) builder.append(", userActivityId=").append(userActivityId);
    if (activity != null) builder.append(", activity=").append(activity);
    if (status != null) builder.append(", status=").append(status);
    if (teamMember != null) builder.append(", teamMember=").append(teamMember);
    if (createDate != null) builder.append(", createDate=").append(createDate);
    if (modifyDate != null) builder.append(", modifyDate=").append(modifyDate);
    if (isAllowApply != null) builder.append(", isAllowApply=").append(isAllowApply);
    // Only non-null fields appear, and nested messages print through their own toString.
    return builder.replace(0, 2, "PBUserActivity{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBUserActivity, Builder> {
    public Long userActivityId;

    public PBActivity activity;

    public PBUserActivityStatus status;

    public PBTeamMember teamMember;

    public Long createDate;

    public Long modifyDate;

    public Boolean isAllowApply;

    public Builder() {
    }

    public Builder userActivityId(Long userActivityId) {
      this.userActivityId = userActivityId;
      return this;
    }

    public Builder activity(PBActivity activity) {
      this.activity = activity;
      return this;
    }

    public Builder status(PBUserActivityStatus status) {
      this.status = status;
      return this;
    }

    public Builder teamMember(PBTeamMember teamMember) {
      this.teamMember = teamMember;
      return this;
    }

    public Builder createDate(Long createDate) {
      this.createDate = createDate;
      return this;
    }

    public Builder modifyDate(Long modifyDate) {
      this.modifyDate = modifyDate;
      return this;
    }

    public Builder isAllowApply(Boolean isAllowApply) {
      this.isAllowApply = isAllowApply;
      return this;
    }

    @Override
    public PBUserActivity build() {
      // Unknown bytes gathered by addUnknownField during decoding are attached here.
      return new PBUserActivity(userActivityId, activity, status, teamMember, createDate, modifyDate, isAllowApply, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBUserActivity extends ProtoAdapter<PBUserActivity> {
    public ProtoAdapter_PBUserActivity() {
      super(FieldEncoding.LENGTH_DELIMITED, PBUserActivity.class);
    }

    @Override
    public int encodedSize(PBUserActivity value) {
      // Must equal what encode writes. For example, isAllowApply=true adds 2 bytes (a one-byte key
      // for tag 12 plus one varint byte), and userActivityId=1 adds 2 more.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.userActivityId)
          + PBActivity.ADAPTER.encodedSizeWithTag(3, value.activity)
          + PBUserActivityStatus.ADAPTER.encodedSizeWithTag(4, value.status)
          + PBTeamMember.ADAPTER.encodedSizeWithTag(5, value.teamMember)
          + ProtoAdapter.UINT64.encodedSizeWithTag(10, value.createDate)
          + ProtoAdapter.UINT64.encodedSizeWithTag(11, value.modifyDate)
          + ProtoAdapter.BOOL.encodedSizeWithTag(12, value.isAllowApply)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBUserActivity value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.userActivityId);
      PBActivity.ADAPTER.encodeWithTag(writer, 3, value.activity);
      // Written as the constant's wire number, not its ordinal.
      PBUserActivityStatus.ADAPTER.encodeWithTag(writer, 4, value.status);
      PBTeamMember.ADAPTER.encodeWithTag(writer, 5, value.teamMember);
      ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.createDate);
      ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.modifyDate);
      ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.isAllowApply);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBUserActivity decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token pairs with endMessage so the reader returns to the enclosing message's limits
      // after this one.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userActivityId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.activity(PBActivity.ADAPTER.decode(reader)); break;
          // For a status number outside 0 to 2, fromValue returns null and the adapter throws. The
          // raw number is then saved as an unknown varint under tag 4 so re-encoding keeps it, and
          // status keeps any earlier value, null if none was read.
          case 4: {
            try {
              builder.status(PBUserActivityStatus.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // Stored as a long, the same form the raw VARINT adapter yields for other unknown
              // varints.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.teamMember(PBTeamMember.ADAPTER.decode(reader)); break;
          case 10: builder.createDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 11: builder.modifyDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 12: builder.isAllowApply(ProtoAdapter.BOOL.decode(reader)); break;
          // Any other tag is read raw by its wire type and kept as an unknown field.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Runs after nextTag has returned -1 at this message's end.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBUserActivity redact(PBUserActivity value) {
      Builder builder = value.newBuilder();
      // Nested messages are redacted by their own adapters; null ones are left null.
      if (builder.activity != null) builder.activity = PBActivity.ADAPTER.redact(builder.activity);
      if (builder.teamMember != null) builder.teamMember = PBTeamMember.ADAPTER.redact(builder.teamMember);
      // Drops all unknown fields, including a saved out-of-range status number.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
