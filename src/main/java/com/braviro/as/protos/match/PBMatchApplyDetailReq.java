/*
 * Represents an immutable request carrying a user ID, a match ID and a team ID, and converts it to
 * and from protobuf bytes with the Wire library. Instances come from the nested Builder, either
 * empty or seeded by newBuilder, and build hands the collected values plus retained unknown fields
 * to the full constructor. The nested adapter writes tags 1, 3 and 5 in that order and then the
 * unknown bytes. Decoding fills a Builder tag by tag, so an absent tag leaves its field null.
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

import okio.ByteString;

public final class PBMatchApplyDetailReq extends Message<PBMatchApplyDetailReq, PBMatchApplyDetailReq.Builder> {
  public static final ProtoAdapter<PBMatchApplyDetailReq> ADAPTER = new ProtoAdapter_PBMatchApplyDetailReq();

  private static final long serialVersionUID = 0L;

  /**
   * Zero defaults for the ids; nothing in this class substitutes them for null, so code reading an
   * unset field must fall back to them itself.
   */
  public static final Integer DEFAULT_USERID = 0;

  public static final Long DEFAULT_MATCHID = 0L;

  public static final Integer DEFAULT_TEAMID = 0;

  /**
   * 用户ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  /**
   * 赛事ID
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long matchId;

  /**
   * 战队ID
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer teamId;

  public PBMatchApplyDetailReq(Integer userId, Long matchId, Integer teamId) {
    this(userId, matchId, teamId, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of unrecognised tags, so decoding and then re-encoding keeps
   * them.
   */
  public PBMatchApplyDetailReq(Integer userId, Long matchId, Integer teamId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.matchId = matchId;
    this.teamId = teamId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.matchId = matchId;
    builder.teamId = teamId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBMatchApplyDetailReq)) return false;
    PBMatchApplyDetailReq o = (PBMatchApplyDetailReq) other;
    // Unknown fields count toward equality, so two requests with identical ids but different
    // retained bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(matchId, o.matchId)
        && Internal.equals(teamId, o.teamId);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field of the Message base; 0 means not yet computed, so a message
    // whose hash really is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (matchId != null ? matchId.hashCode() : 0);
      result = result * 37 + (teamId != null ? teamId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (matchId != null) builder.append(", matchId=").append(matchId);
    if (teamId != null) builder.append(", teamId=").append(teamId);
    // Each part starts with ", " and replace swaps those two characters for the prefix, e.g.
    // userId=7 and teamId=2 give "PBMatchApplyDetailReq{userId=7, teamId=2}"; with nothing set the
    // empty builder yields "PBMatchApplyDetailReq{}".
    return builder.replace(0, 2, "PBMatchApplyDetailReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBMatchApplyDetailReq, Builder> {
    public Integer userId;

    public Long matchId;

    public Integer teamId;

    public Builder() {
    }

    /**
     * 用户ID
     */
    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    /**
     * 赛事ID
     */
    public Builder matchId(Long matchId) {
      this.matchId = matchId;
      return this;
    }

    /**
     * 战队ID
     */
    public Builder teamId(Integer teamId) {
      this.teamId = teamId;
      return this;
    }

    @Override
    public PBMatchApplyDetailReq build() {
      return new PBMatchApplyDetailReq(userId, matchId, teamId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBMatchApplyDetailReq extends ProtoAdapter<PBMatchApplyDetailReq> {
    public ProtoAdapter_PBMatchApplyDetailReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBMatchApplyDetailReq.class);
    }

    @Override
    public int encodedSize(PBMatchApplyDetailReq value) {
      // A non-null id costs one tag byte plus its varint and a null id costs nothing: userId=1
      // gives 2 bytes, matchId=300 gives 3, teamId=null gives 0, so the total is 5 plus the
      // unknown bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.matchId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.teamId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBMatchApplyDetailReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.matchId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.teamId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBMatchApplyDetailReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes between beginMessage and endMessage are used up, which
      // lets the same loop read this message when it is nested in another.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UINT32 lands in a Java int, so wire values above 2147483647 read as negative
          // (4294967295 becomes -1); a repeated tag overwrites, so the last value wins.
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.matchId(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.teamId(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Tags other than 1, 3 and 5, such as 2 or 4, are read by their wire type and kept as
            // unknown fields instead of being dropped.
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
    public PBMatchApplyDetailReq redact(PBMatchApplyDetailReq value) {
      // No field is marked for redaction, so all three ids survive and only the unknown fields are
      // cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
