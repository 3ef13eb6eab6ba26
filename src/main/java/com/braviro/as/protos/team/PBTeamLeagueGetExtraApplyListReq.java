/*
 * Holds a request with three optional unsigned ids (team, league and user) and converts it to and
 * from the protobuf wire format through its ADAPTER. The Builder collects the values and build()
 * creates the message; newBuilder() copies a message back into a new Builder. While decoding, each
 * known tag is routed to the matching builder setter, and any other tag is stored as an unknown
 * field. encode writes those stored fields back after tags 1 to 3, so they survive a decode and
 * encode round trip.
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

public final class PBTeamLeagueGetExtraApplyListReq
    extends Message<PBTeamLeagueGetExtraApplyListReq, PBTeamLeagueGetExtraApplyListReq.Builder> {
  public static final ProtoAdapter<PBTeamLeagueGetExtraApplyListReq> ADAPTER = new ProtoAdapter_PBTeamLeagueGetExtraApplyListReq();

  private static final long serialVersionUID = 0L;

  /**
   * These zero defaults are only constants: an id that is absent stays null in both the builder
   * and the message.
   */
  public static final Integer DEFAULT_TEAMID = 0;

  public static final Integer DEFAULT_LEAGUEID = 0;

  public static final Integer DEFAULT_USERID = 0;

  /**
   * All three ids use UINT32 but are stored as Integer, so an id above 2147483647 is seen as
   * negative in Java.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer teamId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer leagueId;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  public PBTeamLeagueGetExtraApplyListReq(Integer teamId, Integer leagueId, Integer userId) {
    // This constructor is for messages created locally, which have no unknown fields.
    this(teamId, leagueId, userId, ByteString.EMPTY);
  }

  public PBTeamLeagueGetExtraApplyListReq(Integer teamId, Integer leagueId, Integer userId,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.teamId = teamId;
    this.leagueId = leagueId;
    this.userId = userId;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.teamId = teamId;
    builder.leagueId = leagueId;
    builder.userId = userId;
    // newBuilder copies the unknown fields too, so a message rebuilt from this builder keeps tags
    // this class did not decode.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTeamLeagueGetExtraApplyListReq)) return false;
    PBTeamLeagueGetExtraApplyListReq o = (PBTeamLeagueGetExtraApplyListReq) other;
    // The unknown field bytes are checked first, then each id with a comparison where null equals
    // only null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(teamId, o.teamId)
        && Internal.equals(leagueId, o.leagueId)
        && Internal.equals(userId, o.userId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The result is seeded with the unknown fields' hash and each id is folded in with a factor
      // of 37, a null id adding 0; for example, a seed s with teamId 5 and the other ids null
      // gives (s*37+5)*37*37.
      result = unknownFields().hashCode();
      result = result * 37 + (teamId != null ? teamId.hashCode() : 0);
      result = result * 37 + (leagueId != null ? leagueId.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (teamId != null) builder.append(", teamId=").append(teamId);
    if (leagueId != null) builder.append(", leagueId=").append(leagueId);
    if (userId != null) builder.append(", userId=").append(userId);
    // The text is built with a leading ", " that replace(0, 2, ...) turns into the class name, so
    // teamId 3 alone prints "PBTeamLeagueGetExtraApplyListReq{teamId=3}".
    return builder.replace(0, 2, "PBTeamLeagueGetExtraApplyListReq{").append('}').toString();
  }

  static final class ProtoAdapter_PBTeamLeagueGetExtraApplyListReq extends ProtoAdapter<PBTeamLeagueGetExtraApplyListReq> {
    public ProtoAdapter_PBTeamLeagueGetExtraApplyListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBTeamLeagueGetExtraApplyListReq.class);
    }

    @Override
    public int encodedSize(PBTeamLeagueGetExtraApplyListReq value) {
      // Null ids contribute no bytes; encode must write exactly the tags counted here or the
      // length prefix of an enclosing message will be wrong.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.teamId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.leagueId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.userId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTeamLeagueGetExtraApplyListReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.teamId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.leagueId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.userId);
      // Unknown fields are appended last as raw bytes, already including their own tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTeamLeagueGetExtraApplyListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1; an id that appears twice keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.teamId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.leagueId(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unknown tags are read according to their own wire type and kept in the builder, so
            // the decoder does not fail when a peer sends newer fields.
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
    public PBTeamLeagueGetExtraApplyListReq redact(PBTeamLeagueGetExtraApplyListReq value) {
      // The only change redaction makes is removing unknown fields, because none of the three ids
      // is treated as redactable.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBTeamLeagueGetExtraApplyListReq, Builder> {
    public Integer teamId;

    public Integer leagueId;

    public Integer userId;

    public Builder() {
    }

    public Builder teamId(Integer teamId) {
      this.teamId = teamId;
      return this;
    }

    public Builder leagueId(Integer leagueId) {
      this.leagueId = leagueId;
      return this;
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    @Override
    public PBTeamLeagueGetExtraApplyListReq build() {
      // build() passes on whatever the setters stored, nulls included, along with the unknown
      // fields gathered while decoding.
      return new PBTeamLeagueGetExtraApplyListReq(teamId, leagueId, userId, super.buildUnknownFields());
    }
  }
}
