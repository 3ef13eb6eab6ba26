/*
 * Holds one team blacklist record as a Wire protobuf message: record id, team id, listed user id,
 * reason text, creation time and creating user, under tags 1 to 6. Fields are boxed and may be
 * null, meaning not set; the constructors store them as given, and the DEFAULT_ constants are not
 * applied anywhere in this class. Edits go through newBuilder(), which copies every field and the
 * unknown fields into a Builder whose build() returns a new message. The nested adapter sizes,
 * writes and reads the fields in tag order and keeps unrecognised tags as unknown fields.
 */
package com.braviro.as.protos.team;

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
 * 战队黑名单表
 */
public final class PBTeamBlackList extends Message<PBTeamBlackList, PBTeamBlackList.Builder> {
  public static final ProtoAdapter<PBTeamBlackList> ADAPTER = new ProtoAdapter_PBTeamBlackList();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class substitutes these defaults for a null field; they stay separate
   * constants.
   */
  public static final Integer DEFAULT_BLACKLISTID = 0;

  public static final Integer DEFAULT_TEAMID = 0;

  public static final Integer DEFAULT_USERID = 0;

  /**
   * 理由
   */
  public static final String DEFAULT_REASON = "";

  public static final Long DEFAULT_CREATEDATE = 0L;

  /**
   * 创建人
   */
  public static final Integer DEFAULT_CREATEUSERID = 0;

  /**
   * uint32 is carried in a signed Integer, so wire values above 2147483647 read back as negatives;
   * for example, 4294967295 becomes -1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer blacklistId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer teamId;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  /**
   * 理由
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reason;

  /**
   * uint64 is carried in a signed Long, so wire values above Long.MAX_VALUE read back as
   * negatives.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createDate;

  /**
   * 创建人
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer createUserId;

  public PBTeamBlackList(Integer blacklistId, Integer teamId, Integer userId, String reason, Long createDate, Integer createUserId) {
    this(blacklistId, teamId, userId, reason, createDate, createUserId, ByteString.EMPTY);
  }

  public PBTeamBlackList(Integer blacklistId, Integer teamId, Integer userId, String reason, Long createDate, Integer createUserId, ByteString unknownFields) {
    // unknownFields holds the bytes of tags this class does not know; the shorter constructor
    // passes ByteString.EMPTY.
    super(ADAPTER, unknownFields);
    this.blacklistId = blacklistId;
    this.teamId = teamId;
    this.userId = userId;
    this.reason = reason;
    this.createDate = createDate;
    this.createUserId = createUserId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.blacklistId = blacklistId;
    builder.teamId = teamId;
    builder.userId = userId;
    builder.reason = reason;
    builder.createDate = createDate;
    builder.createUserId = createUserId;
    // Carries the unknown fields over, so a rebuilt message still re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTeamBlackList)) return false;
    PBTeamBlackList o = (PBTeamBlackList) other;
    // All six fields and the unknown bytes must match, and Internal.equals treats two nulls as
    // equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(blacklistId, o.blacklistId)
        && Internal.equals(teamId, o.teamId)
        && Internal.equals(userId, o.userId)
        && Internal.equals(reason, o.reason)
        && Internal.equals(createDate, o.createDate)
        && Internal.equals(createUserId, o.createUserId);
  }

  @Override
  public int hashCode() {
    // The hash is cached after the first non-zero result, and each null field contributes 0 before
    // the next multiplication by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (blacklistId != null ? blacklistId.hashCode() : 0);
      result = result * 37 + (teamId != null ? teamId.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (reason != null ? reason.hashCode() : 0);
      result = result * 37 + (createDate != null ? createDate.hashCode() : 0);
      result = result * 37 + (createUserId != null ? createUserId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (blacklistId != null) builder.append(", blacklistId=").append(blacklistId);
    if (teamId != null) builder.append(", teamId=").append(teamId);
    if (userId != null) builder.append(", userId=").append(userId);
    if (reason != null) builder.append(", reason=").append(reason);
    if (createDate != null) builder.append(", createDate=").append(createDate);
    if (createUserId != null) builder.append(", createUserId=").append(createUserId);
    // Null fields are omitted; for example, with only teamId = 7 set the result is
    // "PBTeamBlackList{teamId=7}".
    return builder.replace(0, 2, "PBTeamBlackList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBTeamBlackList, Builder> {
    public Integer blacklistId;

    public Integer teamId;

    public Integer userId;

    /**
     * 理由
     */
    public String reason;

    public Long createDate;

    /**
     * 创建人
     */
    public Integer createUserId;

    /**
     * No defaults are assigned, so every field stays null until a setter or decode sets it.
     */
    public Builder() {
    }

    public Builder blacklistId(Integer blacklistId) {
      this.blacklistId = blacklistId;
      return this;
    }

    public Builder teamId(Integer teamId) {
      this.teamId = teamId;
      return this;
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    /**
     * 理由
     */
    public Builder reason(String reason) {
      this.reason = reason;
      return this;
    }

    public Builder createDate(Long createDate) {
      this.createDate = createDate;
      return this;
    }

    /**
     * 创建人
     */
    public Builder createUserId(Integer createUserId) {
      this.createUserId = createUserId;
      return this;
    }

    @Override
    public PBTeamBlackList build() {
      // Wraps the unknown fields collected by decode or newBuilder into a ByteString for the new
      // message.
      return new PBTeamBlackList(blacklistId, teamId, userId, reason, createDate, createUserId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBTeamBlackList extends ProtoAdapter<PBTeamBlackList> {
    public ProtoAdapter_PBTeamBlackList() {
      super(FieldEncoding.LENGTH_DELIMITED, PBTeamBlackList.class);
    }

    @Override
    public int encodedSize(PBTeamBlackList value) {
      // Must equal the bytes encode writes. A null field contributes nothing, but a field set to 0
      // or "" is still counted and written, because only null is skipped.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.blacklistId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.teamId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.userId)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.reason)
          + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.createDate)
          + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.createUserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTeamBlackList value) throws IOException {
      // Fields are written in tag order and then the raw unknown bytes; together these writes must
      // total encodedSize.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.blacklistId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.teamId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.userId);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.reason);
      ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.createDate);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.createUserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTeamBlackList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1, and a tag seen twice overwrites the earlier value through
      // its setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.blacklistId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.teamId(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.reason(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.createDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 6: builder.createUserId(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unknown tags are decoded by wire type and stored in the builder, so build() attaches
            // them and encode writes them back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Ends the message scope opened by beginMessage, using the token it returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBTeamBlackList redact(PBTeamBlackList value) {
      // No field here has a redaction step, so redaction only drops the unknown fields and keeps
      // all six values.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
