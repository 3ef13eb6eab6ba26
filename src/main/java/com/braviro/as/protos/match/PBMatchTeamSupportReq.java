/*
 * Holds a request with a match id, a user id and a team id, and converts it to and from protobuf
 * bytes. A message comes from a constructor or from Builder.build, and newBuilder copies one back
 * into a Builder for editing. ADAPTER writes tags 1 to 3 and then any unknown-field bytes, and its
 * decode loop fills a Builder tag by tag.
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

public final class PBMatchTeamSupportReq extends Message<PBMatchTeamSupportReq, PBMatchTeamSupportReq.Builder>
{
  public static final ProtoAdapter<PBMatchTeamSupportReq> ADAPTER = new ProtoAdapter_PBMatchTeamSupportReq();
  private static final long serialVersionUID = 0L;
  /**
   * Zero defaults; the constructor does not apply them, so an unset field stays null.
   */
  public static final Long DEFAULT_MATCHID = Long.valueOf(0L);

  public static final Integer DEFAULT_USERID = Integer.valueOf(0);

  public static final Integer DEFAULT_TEAMID = Integer.valueOf(0);

  /**
   * Read as UINT64 into a Long, and the ids below as UINT32 into Integer, so values past the
   * signed maximum show up as negative numbers.
   */
  @WireField(tag=1, adapter="com.squareup.wire.ProtoAdapter#UINT64")
  public final Long matchId;

  @WireField(tag=2, adapter="com.squareup.wire.ProtoAdapter#UINT32")
  public final Integer userId;

  @WireField(tag=3, adapter="com.squareup.wire.ProtoAdapter#UINT32")
  public final Integer teamId;

  public PBMatchTeamSupportReq(Long matchId, Integer userId, Integer teamId)
  {
    this(matchId, userId, teamId, ByteString.EMPTY);
  }

  /**
   * Bytes of tags this class does not know, kept so a decoded message re-encodes with them.
   */
  public PBMatchTeamSupportReq(Long matchId, Integer userId, Integer teamId, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    this.matchId = matchId;
    this.userId = userId;
    this.teamId = teamId;
  }

  public Builder newBuilder()
  {
    Builder builder = new Builder();
    builder.matchId = this.matchId;
    builder.userId = this.userId;
    builder.teamId = this.teamId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public boolean equals(Object other)
  {
    if (other == this) return true; if (!(other instanceof PBMatchTeamSupportReq)) return false; PBMatchTeamSupportReq o = (PBMatchTeamSupportReq)other;
    // Unknown fields take part in equality, so two requests with the same ids but different extra
    // bytes are not equal; Internal.equals treats two nulls as equal.
    return (unknownFields().equals(o.unknownFields())) && (Internal.equals(this.matchId, o.matchId)) && (Internal.equals(this.userId, o.userId)) && (Internal.equals(this.teamId, o.teamId));
  }

  public int hashCode()
  {
    // Zero marks the hash as not yet computed, so a message whose hash really is zero recomputes
    // it on every call.
    int result = this.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (this.matchId != null ? this.matchId.hashCode() : 0);
      result = result * 37 + (this.userId != null ? this.userId.hashCode() : 0);
      result = result * 37 + (this.teamId != null ? this.teamId.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }

  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a leading ", " and the replace below swaps the first two characters
    // for the class name and brace. With only matchId=5 set, ", matchId=5" becomes
    // "PBMatchTeamSupportReq{matchId=5}", and with nothing set the result is
    // "PBMatchTeamSupportReq{}".
    if (this.matchId != null) builder.append(", matchId=").append(this.matchId);
    if (this.userId != null) builder.append(", userId=").append(this.userId);
    if (this.teamId != null) builder.append(", teamId=").append(this.teamId);
    return builder.replace(0, 2, "PBMatchTeamSupportReq{") + "}";
  }

  static final class ProtoAdapter_PBMatchTeamSupportReq extends ProtoAdapter<PBMatchTeamSupportReq>
  {
    public ProtoAdapter_PBMatchTeamSupportReq()
    {
      super(FieldEncoding.LENGTH_DELIMITED, PBMatchTeamSupportReq.class);
    }

    public int encodedSize(PBMatchTeamSupportReq value)
    {
      // Must count the same bytes encode writes; null fields add nothing because
      // encodedSizeWithTag returns zero for null.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.matchId) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.userId) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.teamId) + value.unknownFields().size();
    }

    public void encode(ProtoWriter writer, PBMatchTeamSupportReq value) throws IOException
    {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.matchId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.userId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.teamId);
      writer.writeBytes(value.unknownFields());
    }

    public PBMatchTeamSupportReq decode(ProtoReader reader) throws IOException
    {
      PBMatchTeamSupportReq.Builder builder = new PBMatchTeamSupportReq.Builder();
      // beginMessage and endMessage bracket the read and must pair with the same token; nextTag
      // returns -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      while (true)
      {
        int tag = reader.nextTag();
        if (tag == -1) break;
        switch (tag)
        {
        case 1:
          builder.matchId(ProtoAdapter.UINT64.decode(reader));
          break;
        case 2:
          builder.userId(ProtoAdapter.UINT32.decode(reader));
          break;
        case 3:
          builder.teamId(ProtoAdapter.UINT32.decode(reader));
          break;
        default:
          // Tags other than 1 to 3 are read with the raw adapter for their wire type and stored so
          // encode can write them back.
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    public PBMatchTeamSupportReq redact(PBMatchTeamSupportReq value)
    {
      // All known fields are kept; only unknown bytes are dropped.
      PBMatchTeamSupportReq.Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBMatchTeamSupportReq, Builder>
  {
    public Long matchId;
    public Integer userId;
    public Integer teamId;

    public Builder matchId(Long matchId)
    {
      this.matchId = matchId;
      return this;
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    public Builder teamId(Integer teamId) {
      this.teamId = teamId;
      return this;
    }

    public PBMatchTeamSupportReq build()
    {
      return new PBMatchTeamSupportReq(this.matchId, this.userId, this.teamId, super.buildUnknownFields());
    }
  }
}
