/*
 * Holds a statistics query made of an all-records flag, a list of team ids and a user id, and
 * converts it to and from protobuf bytes with Wire. Instances are immutable, and edits go through
 * newBuilder, the Builder setters and build. On the wire each team id is its own tag-2 entry. The
 * decoder appends every tag-2 entry it meets to the builder's list, then build turns the builder
 * into a message.
 */
package com.braviro.as.protos.user;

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

public final class PBUserStatisticsReq extends Message<PBUserStatisticsReq, PBUserStatisticsReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBUserStatisticsReq> ADAPTER = new ProtoAdapter_PBUserStatisticsReq();

  /**
   * Neither default is applied anywhere shown: an absent isAll or userId stays null after
   * construction or decoding.
   */
  public static final Boolean DEFAULT_ISALL = false;

  public static final Integer DEFAULT_USERID = 0;

  /**
   * 是否查询所有
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 1
  )
  public final Boolean isAll;

  /**
   * 所查询的团队id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2,
      label = WireField.Label.REPEATED
  )
  public final List<Integer> teamIds;

  /**
   * 用户id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer userId;

  public PBUserStatisticsReq(Boolean isAll, List<Integer> teamIds, Integer userId) {
    this(isAll, teamIds, userId, ByteString.EMPTY);
  }

  public PBUserStatisticsReq(Boolean isAll, List<Integer> teamIds, Integer userId,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.isAll = isAll;
    this.teamIds = Internal.immutableCopyOf("teamIds", teamIds);
    this.userId = userId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.isAll = isAll;
    builder.teamIds = Internal.copyOf("teamIds", teamIds);
    builder.userId = userId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBUserStatisticsReq)) return false;
    PBUserStatisticsReq o = (PBUserStatisticsReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(isAll, o.isAll)
        && teamIds.equals(o.teamIds)
        && Internal.equals(userId, o.userId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (isAll != null ? isAll.hashCode() : 0);
      // Unlike the two scalar fields, teamIds is used without a null check here, in equals and in
      // toString.
      result = result * 37 + teamIds.hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (isAll != null) builder.append(", isAll=").append(isAll);
    // An empty id list is left out of the text, as a null scalar is. The first part's leading ", "
    // is then replaced by the class prefix, so isAll true alone gives
    // PBUserStatisticsReq{isAll=true}.
    if (!teamIds.isEmpty()) builder.append(", teamIds=").append(teamIds);
    if (userId != null) builder.append(", userId=").append(userId);
    return builder.replace(0, 2, "PBUserStatisticsReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBUserStatisticsReq, Builder> {
    public Boolean isAll;

    public List<Integer> teamIds;

    public Integer userId;

    public Builder() {
      // Starts with an empty mutable list so that decode can append ids one at a time without
      // calling the setter.
      teamIds = Internal.newMutableList();
    }

    /**
     * 是否查询所有
     */
    public Builder isAll(Boolean isAll) {
      this.isAll = isAll;
      return this;
    }

    /**
     * 所查询的团队id
     */
    public Builder teamIds(List<Integer> teamIds) {
      // Rejects null elements, then keeps the caller's list itself, so changes made to that list
      // before build() show up in the message.
      Internal.checkElementsNotNull(teamIds);
      this.teamIds = teamIds;
      return this;
    }

    /**
     * 用户id
     */
    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    @Override
    public PBUserStatisticsReq build() {
      return new PBUserStatisticsReq(isAll, teamIds, userId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBUserStatisticsReq extends ProtoAdapter<PBUserStatisticsReq> {
    public ProtoAdapter_PBUserStatisticsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBUserStatisticsReq.class);
    }

    @Override
    public int encodedSize(PBUserStatisticsReq value) {
      // asRepeated sizes each id as its own tag-plus-varint entry. For example, isAll true,
      // teamIds [5, 300] and userId 7 give 2 + (2 + 3) + 2 = 9 bytes, since 300 needs two varint
      // bytes.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.isAll)
          + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.teamIds)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.userId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBUserStatisticsReq value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isAll);
      // Ids are written in list order, followed later by the raw unknown-field bytes.
      ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.teamIds);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.userId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBUserStatisticsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1 at the message end. Tags may arrive in any order, and a
      // repeated tag 1 or 3 overwrites the value read earlier.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.isAll(ProtoAdapter.BOOL.decode(reader)); break;
          // Each tag-2 entry appends one id, so wire order is kept and duplicates stay.
          case 2: builder.teamIds.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          // Tags other than 1 to 3 are decoded by their wire type and stored as unknown fields, so
          // encode writes them back.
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
    public PBUserStatisticsReq redact(PBUserStatisticsReq value) {
      // No declared field is redacted here; only the unknown fields are dropped, so the result
      // keeps isAll, teamIds and userId.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
