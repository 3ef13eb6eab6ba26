/*
 * Holds one promotion-tracking record for a game user as an immutable protobuf message, and
 * converts it to and from the wire format through the Wire library. Records come from the Builder,
 * from the constructors, or from ProtoAdapter_PBPromoteUserTrack.decode, which reads tags into a
 * fresh Builder and then calls build. encodedSize and encode walk the same fourteen tags in
 * ascending order and then append any unknown fields kept from decoding, so tags this class does
 * not name are carried through a decode and re-encode. Every field is nullable, and null means the
 * tag is absent on the wire. newBuilder and redact both produce a changed copy through a Builder
 * instead of altering a record.
 */
package com.braviro.as.protos.promote;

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
 * 推广用户信息
 */
public final class PBPromoteUserTrack extends Message<PBPromoteUserTrack, PBPromoteUserTrack.Builder> {
  /**
   * The one adapter every instance shares; the constructor hands it to Message, so encoding any
   * record routes through ProtoAdapter_PBPromoteUserTrack.
   */
  public static final ProtoAdapter<PBPromoteUserTrack> ADAPTER = new ProtoAdapter_PBPromoteUserTrack();

  private static final long serialVersionUID = 0L;

  /**
   * Zero and empty defaults for the fields, but nothing in this class assigns them: a decoded
   * record whose tag was absent holds null rather than these values, so readers have to fall back
   * to them explicitly.
   */
  public static final Integer DEFAULT_USERID = 0;

  public static final String DEFAULT_USERNAME = "";

  public static final String DEFAULT_MOBILE = "";

  public static final String DEFAULT_DEVICEID = "";

  public static final Integer DEFAULT_CHANNELID = 0;

  public static final String DEFAULT_CHANNELNAME = "";

  public static final Long DEFAULT_REGISTERDATE = 0L;

  public static final Long DEFAULT_CREATETEAMDATE = 0L;

  public static final Long DEFAULT_CREATETEAMSUCCESSDATE = 0L;

  public static final Long DEFAULT_FIGHTDATE = 0L;

  public static final Long DEFAULT_FIGHTAPPLYDATE = 0L;

  public static final Long DEFAULT_FIGHTSUCCESSDATE = 0L;

  public static final Long DEFAULT_FIGHTAPPLYSUCCESSDATE = 0L;

  public static final Integer DEFAULT_NEWTEAMMEMBERCOUNT = 0;

  /**
   * 游戏用户id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  /**
   * 游戏用户名称
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userName;

  /**
   * 手机号
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mobile;

  /**
   * 设备ID
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String deviceId;

  /**
   * 渠道ID
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer channelId;

  /**
   * 渠道名称
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String channelName;

  /**
   * 注册时间
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long registerDate;

  /**
   * 创建俱乐部日期
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createTeamDate;

  /**
   * 创建俱乐部成功的时间
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createTeamSuccessDate;

  /**
   * Tags 10 to 13 are UINT64 like the other Long fields, so a wire value above Long.MAX_VALUE
   * reads back as a negative Long, and a negative Long written here takes the full ten varint
   * bytes.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long fightDate;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long fightApplyDate;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long fightSuccessDate;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long fightApplySuccessDate;

  /**
   * 新加入的玩家的数量
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer newTeamMemberCount;

  /**
   * For records built in code rather than decoded: it supplies ByteString.EMPTY, so the record
   * carries no unknown fields.
   */
  public PBPromoteUserTrack(Integer userId, String userName, String mobile, String deviceId,
      Integer channelId, String channelName, Long registerDate, Long createTeamDate,
      Long createTeamSuccessDate, Long fightDate, Long fightApplyDate, Long fightSuccessDate,
      Long fightApplySuccessDate, Integer newTeamMemberCount) {
    this(userId, userName, mobile, deviceId, channelId, channelName, registerDate, createTeamDate, createTeamSuccessDate, fightDate, fightApplyDate, fightSuccessDate, fightApplySuccessDate, newTeamMemberCount, ByteString.EMPTY);
  }

  /**
   * Stores the arguments as given with no null or range checks, so any field may be null;
   * unknownFields holds tags decoded but not named here and is written back verbatim by encode.
   */
  public PBPromoteUserTrack(Integer userId, String userName, String mobile, String deviceId,
      Integer channelId, String channelName, Long registerDate, Long createTeamDate,
      Long createTeamSuccessDate, Long fightDate, Long fightApplyDate, Long fightSuccessDate,
      Long fightApplySuccessDate, Integer newTeamMemberCount, ByteString unknownFields) {
    // Message keeps the adapter and the unknown bytes, which unknownFields(), equals, hashCode and
    // encode all read.
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.userName = userName;
    this.mobile = mobile;
    this.deviceId = deviceId;
    this.channelId = channelId;
    this.channelName = channelName;
    this.registerDate = registerDate;
    this.createTeamDate = createTeamDate;
    this.createTeamSuccessDate = createTeamSuccessDate;
    this.fightDate = fightDate;
    this.fightApplyDate = fightApplyDate;
    this.fightSuccessDate = fightSuccessDate;
    this.fightApplySuccessDate = fightApplySuccessDate;
    this.newTeamMemberCount = newTeamMemberCount;
  }

  /**
   * Gives a mutable copy holding every field value and the unknown fields, so build() on an
   * unchanged builder returns a record equal to this one while this record itself stays as it is.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.userName = userName;
    builder.mobile = mobile;
    builder.deviceId = deviceId;
    builder.channelId = channelId;
    builder.channelName = channelName;
    builder.registerDate = registerDate;
    builder.createTeamDate = createTeamDate;
    builder.createTeamSuccessDate = createTeamSuccessDate;
    builder.fightDate = fightDate;
    builder.fightApplyDate = fightApplyDate;
    builder.fightSuccessDate = fightSuccessDate;
    builder.fightApplySuccessDate = fightApplySuccessDate;
    builder.newTeamMemberCount = newTeamMemberCount;
    // Without this step the copy would lose the preserved unknown tags and encode to fewer bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBPromoteUserTrack)) return false;
    PBPromoteUserTrack o = (PBPromoteUserTrack) other;
    // Unknown fields are compared too, so two records with the same fourteen values but different
    // preserved unknown bytes are unequal; Internal.equals counts two nulls as equal and null
    // against a value as unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(userName, o.userName)
        && Internal.equals(mobile, o.mobile)
        && Internal.equals(deviceId, o.deviceId)
        && Internal.equals(channelId, o.channelId)
        && Internal.equals(channelName, o.channelName)
        && Internal.equals(registerDate, o.registerDate)
        && Internal.equals(createTeamDate, o.createTeamDate)
        && Internal.equals(createTeamSuccessDate, o.createTeamSuccessDate)
        && Internal.equals(fightDate, o.fightDate)
        && Internal.equals(fightApplyDate, o.fightApplyDate)
        && Internal.equals(fightSuccessDate, o.fightSuccessDate)
        && Internal.equals(fightApplySuccessDate, o.fightApplySuccessDate)
        && Internal.equals(newTeamMemberCount, o.newTeamMemberCount);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message; zero means not yet computed, so the fold
    // below normally runs once and later calls return the stored value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running result by 37 and adds the next field's hash, a null field
      // adding 0; for example a result of 5 and a userId of 2 give 5 * 37 + 2 = 187. Overflow
      // simply wraps.
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (userName != null ? userName.hashCode() : 0);
      result = result * 37 + (mobile != null ? mobile.hashCode() : 0);
      result = result * 37 + (deviceId != null ? deviceId.hashCode() : 0);
      result = result * 37 + (channelId != null ? channelId.hashCode() : 0);
      result = result * 37 + (channelName != null ? channelName.hashCode() : 0);
      result = result * 37 + (registerDate != null ? registerDate.hashCode() : 0);
      result = result * 37 + (createTeamDate != null ? createTeamDate.hashCode() : 0);
      result = result * 37 + (createTeamSuccessDate != null ? createTeamSuccessDate.hashCode() : 0);
      result = result * 37 + (fightDate != null ? fightDate.hashCode() : 0);
      result = result * 37 + (fightApplyDate != null ? fightApplyDate.hashCode() : 0);
      result = result * 37 + (fightSuccessDate != null ? fightSuccessDate.hashCode() : 0);
      result = result * 37 + (fightApplySuccessDate != null ? fightApplySuccessDate.hashCode() : 0);
      result = result * 37 + (newTeamMemberCount != null ? newTeamMemberCount.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // A null field is left out entirely, and each present one adds a leading comma and space.
    if (userId != null) builder.append(", userId=").append(userId);
    if (userName != null) builder.append(", userName=").append(userName);
    if (mobile != null) builder.append(", mobile=").append(mobile);
    if (deviceId != null) builder.append(", deviceId=").append(deviceId);
    if (channelId != null) builder.append(", channelId=").append(channelId);
    if (channelName != null) builder.append(", channelName=").append(channelName);
    if (registerDate != null) builder.append(", registerDate=").append(registerDate);
    if (createTeamDate != null) builder.append(", createTeamDate=").append(createTeamDate);
    if (createTeamSuccessDate != null) builder.append(", createTeamSuccessDate=").append(createTeamSuccessDate);
    if (fightDate != null) builder.append(", fightDate=").append(fightDate);
    if (fightApplyDate != null) builder.append(", fightApplyDate=").append(fightApplyDate);
    if (fightSuccessDate != null) builder.append(", fightSuccessDate=").append(fightSuccessDate);
    if (fightApplySuccessDate != null) builder.append(", fightApplySuccessDate=").append(fightApplySuccessDate);
    if (newTeamMemberCount != null) builder.append(", newTeamMemberCount=").append(newTeamMemberCount);
    // replace(0, 2, ...) swaps the first ", " for the class name and brace: userId 7 alone gives
    // ", userId=7" and then "PBPromoteUserTrack{userId=7}". With every field null the buffer is
    // empty, replace clamps its end to length 0, and the result is "PBPromoteUserTrack{}".
    return builder.replace(0, 2, "PBPromoteUserTrack{").append('}').toString();
  }

  static final class ProtoAdapter_PBPromoteUserTrack extends ProtoAdapter<PBPromoteUserTrack> {
    public ProtoAdapter_PBPromoteUserTrack() {
      // LENGTH_DELIMITED means that when this message sits inside another message it is written as
      // a length prefix followed by the bytes from encode; that prefix comes from encodedSize,
      // which therefore has to be exact.
      super(FieldEncoding.LENGTH_DELIMITED, PBPromoteUserTrack.class);
    }

    @Override
    public int encodedSize(PBPromoteUserTrack value) {
      // Each null field adds 0. With only userId 300 set and no unknown fields, the total is one
      // key byte (1 << 3 | 0 = 8) plus two varint bytes for 300, giving 3.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.userName)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.mobile)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.deviceId)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.channelId)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.channelName)
          + ProtoAdapter.UINT64.encodedSizeWithTag(7, value.registerDate)
          + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.createTeamDate)
          + ProtoAdapter.UINT64.encodedSizeWithTag(9, value.createTeamSuccessDate)
          + ProtoAdapter.UINT64.encodedSizeWithTag(10, value.fightDate)
          + ProtoAdapter.UINT64.encodedSizeWithTag(11, value.fightApplyDate)
          + ProtoAdapter.UINT64.encodedSizeWithTag(12, value.fightSuccessDate)
          + ProtoAdapter.UINT64.encodedSizeWithTag(13, value.fightApplySuccessDate)
          + ProtoAdapter.UINT32.encodedSizeWithTag(14, value.newTeamMemberCount)
          + value.unknownFields().size();
    }

    /**
     * Writes tags 1 to 14 in ascending order, and a null field writes nothing. The byte count has
     * to match encodedSize for the same value, so a field added here needs the matching term
     * there.
     */
    @Override
    public void encode(ProtoWriter writer, PBPromoteUserTrack value) throws IOException {
      // UINT32 writes the Integer's 32 bits as unsigned, so -1 goes out as five varint bytes and
      // decodes back to -1 in Java.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userName);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.mobile);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.deviceId);
      // INT32, unlike UINT32, sign-extends negatives to 64 bits, so a channelId of -1 costs ten
      // varint bytes plus the one key byte.
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.channelId);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.channelName);
      ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.registerDate);
      ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.createTeamDate);
      ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.createTeamSuccessDate);
      ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.fightDate);
      ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.fightApplyDate);
      ProtoAdapter.UINT64.encodeWithTag(writer, 12, value.fightSuccessDate);
      ProtoAdapter.UINT64.encodeWithTag(writer, 13, value.fightApplySuccessDate);
      ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.newTeamMemberCount);
      // Unknown fields are raw bytes that already hold their own keys; they always go after the
      // known tags, so on re-encode they move to the end even if they arrived between known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBPromoteUserTrack decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage marks this message's bounds; nextTag returns -1 once they are
      // reached, and endMessage(token) closes the same scope after the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen twice calls the setter twice, so the later value wins, and a tag never seen
          // leaves its builder field null.
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.userName(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.mobile(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.deviceId(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.channelId(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.channelName(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.registerDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 8: builder.createTeamDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 9: builder.createTeamSuccessDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 10: builder.fightDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 11: builder.fightApplyDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 12: builder.fightSuccessDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 13: builder.fightApplySuccessDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 14: builder.newTeamMemberCount(ProtoAdapter.UINT32.decode(reader)); break;
          // Any other tag is kept rather than dropped: peekFieldEncoding gives the wire type of
          // the current field, that type's raw adapter reads the value, and addUnknownField stores
          // it so build() passes it on as unknownFields.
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

    /**
     * Keeps all fourteen field values, mobile and deviceId included, and removes only the unknown
     * fields, because none of the fields is marked for redaction.
     */
    @Override
    public PBPromoteUserTrack redact(PBPromoteUserTrack value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable and unsynchronized; its fields are public, so they can be set directly or through the
   * chaining setters, and build() reads them as they stand at that moment.
   */
  public static final class Builder extends Message.Builder<PBPromoteUserTrack, Builder> {
    public Integer userId;

    public String userName;

    public String mobile;

    public String deviceId;

    public Integer channelId;

    public String channelName;

    public Long registerDate;

    public Long createTeamDate;

    public Long createTeamSuccessDate;

    public Long fightDate;

    public Long fightApplyDate;

    public Long fightSuccessDate;

    public Long fightApplySuccessDate;

    public Integer newTeamMemberCount;

    /**
     * Starts with every field null, which build() turns into a record that encodes to zero bytes.
     */
    public Builder() {
    }

    /**
     * 游戏用户id
     */
    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    /**
     * 游戏用户名称
     */
    public Builder userName(String userName) {
      this.userName = userName;
      return this;
    }

    /**
     * 手机号
     */
    public Builder mobile(String mobile) {
      this.mobile = mobile;
      return this;
    }

    /**
     * 设备ID
     */
    public Builder deviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    /**
     * 渠道ID
     */
    public Builder channelId(Integer channelId) {
      this.channelId = channelId;
      return this;
    }

    /**
     * 渠道名称
     */
    public Builder channelName(String channelName) {
      this.channelName = channelName;
      return this;
    }

    /**
     * 注册时间
     */
    public Builder registerDate(Long registerDate) {
      this.registerDate = registerDate;
      return this;
    }

    /**
     * 创建俱乐部日期
     */
    public Builder createTeamDate(Long createTeamDate) {
      this.createTeamDate = createTeamDate;
      return this;
    }

    /**
     * 创建俱乐部成功的时间
     */
    public Builder createTeamSuccessDate(Long createTeamSuccessDate) {
      this.createTeamSuccessDate = createTeamSuccessDate;
      return this;
    }

    /**
     * Like every setter here it accepts null, which clears the field so its tag is omitted on
     * encode.
     */
    public Builder fightDate(Long fightDate) {
      this.fightDate = fightDate;
      return this;
    }

    public Builder fightApplyDate(Long fightApplyDate) {
      this.fightApplyDate = fightApplyDate;
      return this;
    }

    public Builder fightSuccessDate(Long fightSuccessDate) {
      this.fightSuccessDate = fightSuccessDate;
      return this;
    }

    public Builder fightApplySuccessDate(Long fightApplySuccessDate) {
      this.fightApplySuccessDate = fightApplySuccessDate;
      return this;
    }

    /**
     * 新加入的玩家的数量
     */
    public Builder newTeamMemberCount(Integer newTeamMemberCount) {
      this.newTeamMemberCount = newTeamMemberCount;
      return this;
    }

    /**
     * Neither validates nor applies defaults. buildUnknownFields hands over whatever
     * addUnknownField or addUnknownFields collected, and the builder can still be changed and
     * built again afterwards.
     */
    @Override
    public PBPromoteUserTrack build() {
      return new PBPromoteUserTrack(userId, userName, mobile, deviceId, channelId, channelName, registerDate, createTeamDate, createTeamSuccessDate, fightDate, fightApplyDate, fightSuccessDate, fightApplySuccessDate, newTeamMemberCount, super.buildUnknownFields());
    }
  }
}
