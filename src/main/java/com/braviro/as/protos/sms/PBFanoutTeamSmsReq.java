/*
 * Holds a team text-message request: a team id, a user id, a list of member ids and the message
 * content. It is an immutable protobuf message with a Builder and a ProtoAdapter. The adapter's
 * encode and encodedSize walk the four tags in the same order, and decode rebuilds an instance
 * through a fresh Builder so every path ends in the same constructor. Unrecognised tags survive a
 * decode and re-encode round trip as unknown fields, which also take part in equals and hashCode.
 */
package com.braviro.as.protos.sms;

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

public final class PBFanoutTeamSmsReq extends Message<PBFanoutTeamSmsReq, PBFanoutTeamSmsReq.Builder> {
  public static final ProtoAdapter<PBFanoutTeamSmsReq> ADAPTER = new ProtoAdapter_PBFanoutTeamSmsReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TEAMID = 0;

  public static final Integer DEFAULT_USERID = 0;

  public static final String DEFAULT_CONTENT = "";

  /**
   * 战队id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer teamId;

  /**
   * 用户ID
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  /**
   * 成员ID
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> memberIds;

  /**
   * 短信内容
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String content;

  public PBFanoutTeamSmsReq(Integer teamId, Integer userId, List<Integer> memberIds,
      String content) {
    this(teamId, userId, memberIds, content, ByteString.EMPTY);
  }

  public PBFanoutTeamSmsReq(Integer teamId, Integer userId, List<Integer> memberIds, String content,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.teamId = teamId;
    this.userId = userId;
    // memberIds is the only field passed through Internal; the three scalar fields stay nullable,
    // and encode simply leaves a null one off the wire.
    this.memberIds = Internal.immutableCopyOf("memberIds", memberIds);
    this.content = content;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.teamId = teamId;
    builder.userId = userId;
    builder.memberIds = Internal.copyOf("memberIds", memberIds);
    builder.content = content;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFanoutTeamSmsReq)) return false;
    PBFanoutTeamSmsReq o = (PBFanoutTeamSmsReq) other;
    // A null teamId or userId matches only another null, so an absent id and an explicit 0 make
    // two requests unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(teamId, o.teamId)
        && Internal.equals(userId, o.userId)
        && memberIds.equals(o.memberIds)
        && Internal.equals(content, o.content);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (teamId != null ? teamId.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      // Fields are folded in with multiplier 37 in declaration order, with 0 standing in for a
      // null scalar, so reordering these lines changes every hash but not equality.
      result = result * 37 + memberIds.hashCode();
      result = result * 37 + (content != null ? content.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (teamId != null) builder.append(", teamId=").append(teamId);
    if (userId != null) builder.append(", userId=").append(userId);
    // An empty member list is left out of the text, just as a null scalar is.
    if (!memberIds.isEmpty()) builder.append(", memberIds=").append(memberIds);
    if (content != null) builder.append(", content=").append(content);
    return builder.replace(0, 2, "PBFanoutTeamSmsReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFanoutTeamSmsReq, Builder> {
    public Integer teamId;

    public Integer userId;

    public List<Integer> memberIds;

    public String content;

    public Builder() {
      memberIds = Internal.newMutableList();
    }

    /**
     * 战队id
     */
    public Builder teamId(Integer teamId) {
      this.teamId = teamId;
      return this;
    }

    /**
     * 用户ID
     */
    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    /**
     * 成员ID
     */
    public Builder memberIds(List<Integer> memberIds) {
      // Null member ids are rejected here. The list object itself is stored as given, so it must
      // be mutable if add calls are made on builder.memberIds afterwards, as decode does.
      Internal.checkElementsNotNull(memberIds);
      this.memberIds = memberIds;
      return this;
    }

    /**
     * 短信内容
     */
    public Builder content(String content) {
      this.content = content;
      return this;
    }

    @Override
    public PBFanoutTeamSmsReq build() {
      // Hands over the builder's current fields together with the unknown bytes collected through
      // addUnknownField.
      return new PBFanoutTeamSmsReq(teamId, userId, memberIds, content, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBFanoutTeamSmsReq extends ProtoAdapter<PBFanoutTeamSmsReq> {
    public ProtoAdapter_PBFanoutTeamSmsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFanoutTeamSmsReq.class);
    }

    @Override
    public int encodedSize(PBFanoutTeamSmsReq value) {
      // The sum must equal what encode writes. Tags 1 and 2 each cost a tag plus a varint when
      // set, tag 3 costs one such pair per member id, and the unknown bytes count as stored.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.teamId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.userId)
          + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(3, value.memberIds)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.content)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFanoutTeamSmsReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.teamId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.userId);
      // Written after teamId and userId, matching the order encodedSize sums; decode does not
      // depend on this order, since it dispatches on each tag.
      ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 3, value.memberIds);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.content);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFanoutTeamSmsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // beginMessage marks this message's extent and nextTag returns -1 at its end; the token must
      // be passed back to endMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.teamId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          // One member id is appended per tag-3 entry, so duplicates and wire order are kept; tags
          // 1, 2 and 4 keep only the last value seen.
          case 3: builder.memberIds.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.content(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Stored with its tag and encoding so the bytes go back out on encode and also count
            // towards equals and hashCode.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBFanoutTeamSmsReq redact(PBFanoutTeamSmsReq value) {
      Builder builder = value.newBuilder();
      // Redaction here only discards unknown fields; the known fields, content included, come back
      // unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
