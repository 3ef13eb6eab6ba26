/*
 * Defines an immutable protobuf message for one team member record, with a Wire ProtoAdapter that
 * turns it into wire bytes and back, and a Builder that collects values before build(). Decoding
 * runs from the reader through the adapter's decode, into Builder setters, then build() and the
 * full constructor; encoding reads the final fields back out tag by tag. Input the schema here
 * does not cover, including enum numbers with no matching constant, is kept as unknown fields and
 * written out again after the known fields. A new field has to be added in step to the
 * constructor, newBuilder, equals, hashCode, toString, all three adapter methods and the Builder,
 * or a round trip drops it.
 */
package com.braviro.as.protos.team;

import com.braviro.as.protos.user.PBUser;
import com.braviro.as.protos.user.PBUserClothSize;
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

/**
 * Instances come from Builder.build() or the adapter's decode. Every field may be null except
 * role, which equals, hashCode and toString call methods on with no null check.
 */
public final class PBTeamMember extends Message<PBTeamMember, PBTeamMember.Builder> {
  /**
   * This adapter is handed to super by every constructor and is used by callers to encode and
   * decode, so it is the single codec for this type.
   */
  public static final ProtoAdapter<PBTeamMember> ADAPTER = new ProtoAdapter_PBTeamMember();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is read by the constructor, the Builder or the adapter shown
   * here. An unset field stays null, so a caller who wants the schema default must apply it
   * itself, for example by treating a null memberId as 0L.
   */
  public static final Long DEFAULT_MEMBERID = 0L;

  public static final Long DEFAULT_JOINDATE = 0L;

  public static final Long DEFAULT_QUITDATE = 0L;

  public static final Long DEFAULT_CREATEDATE = 0L;

  public static final Integer DEFAULT_TEAMID = 0;

  public static final PBTeamMemberStatus DEFAULT_STATUS = PBTeamMemberStatus.TMS_IN_TEAM;

  public static final Integer DEFAULT_TEAMNUMBER = 0;

  public static final PBPlayerPosition DEFAULT_POSITON = PBPlayerPosition.POSITION_UNKNOWN;

  public static final PBPlayerMatchOrder DEFAULT_PLAYERORDER = PBPlayerMatchOrder.PMO_NO_PLAY;

  public static final PBUserClothSize DEFAULT_CLOTHSIZE = PBUserClothSize.CLOTH_SIZE_NOT_CHOSE;

  public static final Boolean DEFAULT_EXTRAADD = false;

  public static final Boolean DEFAULT_APPLYED = false;

  public static final Boolean DEFAULT_RECENTJOIN = false;

  /**
   * 队员的id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long memberId;

  /**
   * 加入（报名时间）
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long joinDate;

  /**
   * 退出时间
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long quitDate;

  /**
   * 创建时间
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createDate;

  /**
   * 所属的球队id
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer teamId;

  /**
   * user is a nested message and the only field that redact recurses into.
   */
  @WireField(
      tag = 6,
      adapter = "com.braviro.as.protos.user.PBUser#ADAPTER"
  )
  public final PBUser user;

  /**
   * 状态
   */
  @WireField(
      tag = 7,
      adapter = "com.braviro.as.protos.team.PBTeamMemberStatus#ADAPTER"
  )
  public final PBTeamMemberStatus status;

  /**
   * 球衣号码
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer teamNumber;

  /**
   * 场上位置
   */
  @WireField(
      tag = 9,
      adapter = "com.braviro.as.protos.team.PBPlayerPosition#ADAPTER"
  )
  public final PBPlayerPosition positon;

  /**
   * 场上排序
   */
  @WireField(
      tag = 15,
      adapter = "com.braviro.as.protos.team.PBPlayerMatchOrder#ADAPTER"
  )
  public final PBPlayerMatchOrder playerOrder;

  /**
   * 队员角色
   */
  @WireField(
      tag = 10,
      adapter = "com.braviro.as.protos.team.PBTeamMajorRole#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBTeamMajorRole> role;

  /**
   * 队服尺码
   */
  @WireField(
      tag = 16,
      adapter = "com.braviro.as.protos.user.PBUserClothSize#ADAPTER"
  )
  public final PBUserClothSize clothSize;

  /**
   * 是否额外添加
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean extraAdd;

  /**
   * 用户是否已经报过名了
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean applyed;

  /**
   * 是否最近加入
   */
  @WireField(
      tag = 25,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean recentJoin;

  /**
   * Convenience form for callers with no unknown fields; it delegates with ByteString.EMPTY.
   */
  public PBTeamMember(Long memberId, Long joinDate, Long quitDate, Long createDate, Integer teamId, PBUser user, PBTeamMemberStatus status, Integer teamNumber, PBPlayerPosition positon, PBPlayerMatchOrder playerOrder, List<PBTeamMajorRole> role, PBUserClothSize clothSize, Boolean extraAdd, Boolean applyed, Boolean recentJoin) {
    this(memberId, joinDate, quitDate, createDate, teamId, user, status, teamNumber, positon, playerOrder, role, clothSize, extraAdd, applyed, recentJoin, ByteString.EMPTY);
  }

  public PBTeamMember(Long memberId, Long joinDate, Long quitDate, Long createDate, Integer teamId, PBUser user, PBTeamMemberStatus status, Integer teamNumber, PBPlayerPosition positon, PBPlayerMatchOrder playerOrder, List<PBTeamMajorRole> role, PBUserClothSize clothSize, Boolean extraAdd, Boolean applyed, Boolean recentJoin, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.memberId = memberId;
    this.joinDate = joinDate;
    this.quitDate = quitDate;
    this.createDate = createDate;
    this.teamId = teamId;
    this.user = user;
    this.status = status;
    this.teamNumber = teamNumber;
    this.positon = positon;
    this.playerOrder = playerOrder;
    // role is the only field not stored by plain assignment; it goes through
    // Internal.immutableCopyOf, with the field name passed as a label.
    this.role = Internal.immutableCopyOf("role", role);
    this.clothSize = clothSize;
    this.extraAdd = extraAdd;
    this.applyed = applyed;
    this.recentJoin = recentJoin;
  }

  /**
   * Seeds a Builder with every field and the unknown fields, so calling build() with no edits
   * gives a message equal to this one. redact depends on this starting point.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.memberId = memberId;
    builder.joinDate = joinDate;
    builder.quitDate = quitDate;
    builder.createDate = createDate;
    builder.teamId = teamId;
    builder.user = user;
    builder.status = status;
    builder.teamNumber = teamNumber;
    builder.positon = positon;
    builder.playerOrder = playerOrder;
    // role goes through Internal.copyOf rather than plain assignment. builder.role must accept
    // add(), because decode appends entries to it.
    builder.role = Internal.copyOf("role", role);
    builder.clothSize = clothSize;
    builder.extraAdd = extraAdd;
    builder.applyed = applyed;
    builder.recentJoin = recentJoin;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTeamMember)) return false;
    PBTeamMember o = (PBTeamMember) other;
    // Unknown fields are compared as well, so two members with the same known values but different
    // leftover bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(memberId, o.memberId)
        && Internal.equals(joinDate, o.joinDate)
        && Internal.equals(quitDate, o.quitDate)
        && Internal.equals(createDate, o.createDate)
        && Internal.equals(teamId, o.teamId)
        && Internal.equals(user, o.user)
        && Internal.equals(status, o.status)
        && Internal.equals(teamNumber, o.teamNumber)
        && Internal.equals(positon, o.positon)
        && Internal.equals(playerOrder, o.playerOrder)
        && role.equals(o.role)
        && Internal.equals(clothSize, o.clothSize)
        && Internal.equals(extraAdd, o.extraAdd)
        && Internal.equals(applyed, o.applyed)
        && Internal.equals(recentJoin, o.recentJoin);
  }

  @Override
  public int hashCode() {
    // The hashCode field inherited from Message caches the result, and 0 means not yet computed. A
    // message whose real hash is 0 is therefore recomputed on each call. Each step multiplies by
    // 37 and adds the next field's hash, or 0 for null. With only memberId=5 set and empty unknown
    // fields, the memberId step gives h0*37+5, where h0 is the unknown-fields hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (memberId != null ? memberId.hashCode() : 0);
      result = result * 37 + (joinDate != null ? joinDate.hashCode() : 0);
      result = result * 37 + (quitDate != null ? quitDate.hashCode() : 0);
      result = result * 37 + (createDate != null ? createDate.hashCode() : 0);
      result = result * 37 + (teamId != null ? teamId.hashCode() : 0);
      result = result * 37 + (user != null ? user.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (teamNumber != null ? teamNumber.hashCode() : 0);
      result = result * 37 + (positon != null ? positon.hashCode() : 0);
      result = result * 37 + (playerOrder != null ? playerOrder.hashCode() : 0);
      // role is hashed without a null check; an empty list still contributes its own list hash
      // rather than 0.
      result = result * 37 + role.hashCode();
      result = result * 37 + (clothSize != null ? clothSize.hashCode() : 0);
      result = result * 37 + (extraAdd != null ? extraAdd.hashCode() : 0);
      result = result * 37 + (applyed != null ? applyed.hashCode() : 0);
      result = result * 37 + (recentJoin != null ? recentJoin.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (memberId != null) builder.append(", memberId=").append(memberId);
    if (joinDate != null) builder.append(", joinDate=").append(joinDate);
    if (quitDate != null) builder.append(", quitDate=").append(quitDate);
    if (createDate != null) builder.append(", createDate=").append(createDate);
    if (teamId != null) builder.append(", teamId=").append(teamId);
    if (user != null) builder.append(", user=").append(user);
    if (status != null) builder.append(", status=").append(status);
    if (teamNumber != null) builder.append(", teamNumber=").append(teamNumber);
    if (positon != null) builder.append(", positon=").append(positon);
    if (playerOrder != null) builder.append(", playerOrder=").append(playerOrder);
    if (!role.isEmpty()) builder.append(", role=").append(role);
    if (clothSize != null) builder.append(", clothSize=").append(clothSize);
    if (extraAdd != null) builder.append(", extraAdd=").append(extraAdd);
    if (applyed != null) builder.append(", applyed=").append(applyed);
    if (recentJoin != null) builder.append(", recentJoin=").append(recentJoin);
    // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first one for the
    // type name. With only memberId=5, ", memberId=5" becomes "PBTeamMember{memberId=5}". With
    // nothing set, the empty builder becomes "PBTeamMember{}".
    return builder.replace(0, 2, "PBTeamMember{").append('}').toString();
  }

  /**
   * Uses LENGTH_DELIMITED encoding because a message is written as a length-prefixed byte run when
   * nested inside another message.
   */
  static final class ProtoAdapter_PBTeamMember extends ProtoAdapter<PBTeamMember> {
    public ProtoAdapter_PBTeamMember() {
      super(FieldEncoding.LENGTH_DELIMITED, PBTeamMember.class);
    }

    @Override
    public int encodedSize(PBTeamMember value) {
      // Must add up to exactly the bytes that encode writes, including unknown fields. Tags 16 and
      // above need a two-byte key, so recentJoin=true at tag 25 costs 2 key bytes plus 1 value
      // byte, which is 3.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.memberId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.joinDate)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.quitDate)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.createDate)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.teamId)
          + PBUser.ADAPTER.encodedSizeWithTag(6, value.user)
          + PBTeamMemberStatus.ADAPTER.encodedSizeWithTag(7, value.status)
          + ProtoAdapter.INT32.encodedSizeWithTag(8, value.teamNumber)
          + PBPlayerPosition.ADAPTER.encodedSizeWithTag(9, value.positon)
          + PBPlayerMatchOrder.ADAPTER.encodedSizeWithTag(15, value.playerOrder)
          + PBTeamMajorRole.ADAPTER.asRepeated().encodedSizeWithTag(10, value.role)
          + PBUserClothSize.ADAPTER.encodedSizeWithTag(16, value.clothSize)
          + ProtoAdapter.BOOL.encodedSizeWithTag(17, value.extraAdd)
          + ProtoAdapter.BOOL.encodedSizeWithTag(18, value.applyed)
          + ProtoAdapter.BOOL.encodedSizeWithTag(25, value.recentJoin)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTeamMember value) throws IOException {
      // Fields are written in declaration order, not tag order, so tag 15 goes out before tag 10.
      // Protobuf readers accept any order, and decode dispatches on the tag value.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.memberId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.joinDate);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.quitDate);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.createDate);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.teamId);
      PBUser.ADAPTER.encodeWithTag(writer, 6, value.user);
      PBTeamMemberStatus.ADAPTER.encodeWithTag(writer, 7, value.status);
      // teamNumber uses signed INT32, so a negative number is written as a sign-extended 10-byte
      // varint, while teamId uses UINT32.
      ProtoAdapter.INT32.encodeWithTag(writer, 8, value.teamNumber);
      PBPlayerPosition.ADAPTER.encodeWithTag(writer, 9, value.positon);
      PBPlayerMatchOrder.ADAPTER.encodeWithTag(writer, 15, value.playerOrder);
      // asRepeated, unlike asPacked, writes one tag-10 entry per role element, and decode adds
      // them back one at a time.
      PBTeamMajorRole.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.role);
      PBUserClothSize.ADAPTER.encodeWithTag(writer, 16, value.clothSize);
      ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.extraAdd);
      ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.applyed);
      ProtoAdapter.BOOL.encodeWithTag(writer, 25, value.recentJoin);
      // Unknown fields are written last as raw bytes, after every known field.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTeamMember decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go back to endMessage once the loop ends. nextTag returns
      // -1 when this message's bytes run out.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a scalar tag appears twice, the second setter call overwrites the first, so the
          // last value wins.
          case 1: builder.memberId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.joinDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.quitDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.createDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.teamId(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.user(PBUser.ADAPTER.decode(reader)); break;
          // An enum number with no matching constant is not dropped. It is stored as a VARINT
          // unknown field under the same tag, and status stays null. For example, status 99 is
          // kept as unknown tag 7 with value 99 and written back out by encode.
          case 7: {
            try {
              builder.status(PBTeamMemberStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.teamNumber(ProtoAdapter.INT32.decode(reader)); break;
          case 9: {
            try {
              builder.positon(PBPlayerPosition.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 15: {
            try {
              builder.playerOrder(PBPlayerMatchOrder.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: {
            try {
              // Each tag-10 entry appends one role. An unknown role number goes to the unknown
              // fields instead, so after re-encoding it follows all known fields rather than
              // keeping its place among the role entries.
              builder.role.add(PBTeamMajorRole.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 16: {
            try {
              builder.clothSize(PBUserClothSize.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 17: builder.extraAdd(ProtoAdapter.BOOL.decode(reader)); break;
          case 18: builder.applyed(ProtoAdapter.BOOL.decode(reader)); break;
          case 25: builder.recentJoin(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // A tag this switch does not list is read with the adapter for its own wire type and
            // kept as raw data, so re-encoding preserves it.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must run before build() so the reader is positioned just past this message for any
      // enclosing decode.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBTeamMember redact(PBTeamMember value) {
      Builder builder = value.newBuilder();
      if (builder.user != null) builder.user = PBUser.ADAPTER.redact(builder.user);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable counterpart of the message. Its fields are public and can be set directly, as redact
   * does with user, or through the chaining setters, each of which returns this.
   */
  public static final class Builder extends Message.Builder<PBTeamMember, Builder> {
    public Long memberId;

    public Long joinDate;

    public Long quitDate;

    public Long createDate;

    public Integer teamId;

    public PBUser user;

    public PBTeamMemberStatus status;

    public Integer teamNumber;

    public PBPlayerPosition positon;

    public PBPlayerMatchOrder playerOrder;

    public List<PBTeamMajorRole> role;

    public PBUserClothSize clothSize;

    public Boolean extraAdd;

    public Boolean applyed;

    public Boolean recentJoin;

    public Builder() {
      // role starts as an empty mutable list, so decode can add to it and build() works when role
      // was never set.
      role = Internal.newMutableList();
    }

    /**
     * 队员的id
     */
    public Builder memberId(Long memberId) {
      this.memberId = memberId;
      return this;
    }

    /**
     * 加入（报名时间）
     */
    public Builder joinDate(Long joinDate) {
      this.joinDate = joinDate;
      return this;
    }

    /**
     * 退出时间
     */
    public Builder quitDate(Long quitDate) {
      this.quitDate = quitDate;
      return this;
    }

    /**
     * 创建时间
     */
    public Builder createDate(Long createDate) {
      this.createDate = createDate;
      return this;
    }

    /**
     * 所属的球队id
     */
    public Builder teamId(Integer teamId) {
      this.teamId = teamId;
      return this;
    }

    public Builder user(PBUser user) {
      this.user = user;
      return this;
    }

    /**
     * 状态
     */
    public Builder status(PBTeamMemberStatus status) {
      this.status = status;
      return this;
    }

    /**
     * 球衣号码
     */
    public Builder teamNumber(Integer teamNumber) {
      this.teamNumber = teamNumber;
      return this;
    }

    /**
     * 场上位置
     */
    public Builder positon(PBPlayerPosition positon) {
      this.positon = positon;
      return this;
    }

    /**
     * 场上排序
     */
    public Builder playerOrder(PBPlayerMatchOrder playerOrder) {
      this.playerOrder = playerOrder;
      return this;
    }

    /**
     * 队员角色
     */
    public Builder role(List<PBTeamMajorRole> role) {
      // Rejects a list that holds a null element, then stores the caller's list object as given.
      Internal.checkElementsNotNull(role);
      this.role = role;
      return this;
    }

    /**
     * 队服尺码
     */
    public Builder clothSize(PBUserClothSize clothSize) {
      this.clothSize = clothSize;
      return this;
    }

    /**
     * 是否额外添加
     */
    public Builder extraAdd(Boolean extraAdd) {
      this.extraAdd = extraAdd;
      return this;
    }

    /**
     * 用户是否已经报过名了
     */
    public Builder applyed(Boolean applyed) {
      this.applyed = applyed;
      return this;
    }

    /**
     * 是否最近加入
     */
    public Builder recentJoin(Boolean recentJoin) {
      this.recentJoin = recentJoin;
      return this;
    }

    @Override
    public PBTeamMember build() {
      // No field is checked for presence, so an empty Builder builds a message with all-null
      // fields, an empty role list, and whatever unknown fields were added.
      return new PBTeamMember(memberId, joinDate, quitDate, createDate, teamId, user, status, teamNumber, positon, playerOrder, role, clothSize, extraAdd, applyed, recentJoin, super.buildUnknownFields());
    }
  }
}
