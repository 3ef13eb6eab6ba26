/*
 * Holds one row of a league leaderboard as an immutable Wire message: a rank, the team member and
 * team it refers to, a match count, the board kind from PBLeagueBoardType and two further counts.
 * ADAPTER.decode reads the fields tag by tag into a Builder and builds the message. encode and
 * encodedSize handle the same seven tags in order 1 to 7, followed by unknown fields. The nested
 * PBTeamMember and PBTeam messages are sized, encoded, decoded and redacted through their own
 * adapters, and PBLeagueBoardList carries a list of these rows.
 */
package com.braviro.as.protos.league;

import com.braviro.as.protos.team.PBTeam;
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

public final class PBLeagueBoard extends Message<PBLeagueBoard, PBLeagueBoard.Builder> {
  public static final ProtoAdapter<PBLeagueBoard> ADAPTER = new ProtoAdapter_PBLeagueBoard();

  private static final long serialVersionUID = 0L;

  /**
   * None of these defaults is applied by the constructors or by decode, so a field absent from the
   * input stays null and callers reading it must handle null.
   */
  public static final Integer DEFAULT_RANK = 0;

  public static final Integer DEFAULT_MATCHCOUNT = 0;

  public static final PBLeagueBoardType DEFAULT_TYPE = PBLeagueBoardType.LBT_SHOOTER;

  public static final Integer DEFAULT_COUNT = 0;

  public static final Integer DEFAULT_AUXILIARYCOUNT = 0;

  /**
   * UINT32 values travel in plain Java Integers, so a wire value above Integer.MAX_VALUE is read
   * back as a negative int, and a negative int is written as a large unsigned number.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rank;

  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.team.PBTeamMember#ADAPTER"
  )
  public final PBTeamMember teamMember;

  @WireField(
      tag = 3,
      adapter = "com.braviro.as.protos.team.PBTeam#ADAPTER"
  )
  public final PBTeam team;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer matchCount;

  @WireField(
      tag = 5,
      adapter = "com.braviro.as.protos.league.PBLeagueBoardType#ADAPTER"
  )
  public final PBLeagueBoardType type;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer count;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer auxiliaryCount;

  public PBLeagueBoard(Integer rank, PBTeamMember teamMember, PBTeam team, Integer matchCount,
      PBLeagueBoardType type, Integer count, Integer auxiliaryCount) {
    this(rank, teamMember, team, matchCount, type, count, auxiliaryCount, ByteString.EMPTY);
  }

  /**
   * Stores the given references as they are; the nested team messages are not copied.
   */
  public PBLeagueBoard(Integer rank, PBTeamMember teamMember, PBTeam team, Integer matchCount,
      PBLeagueBoardType type, Integer count, Integer auxiliaryCount, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.rank = rank;
    this.teamMember = teamMember;
    this.team = team;
    this.matchCount = matchCount;
    this.type = type;
    this.count = count;
    this.auxiliaryCount = auxiliaryCount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.rank = rank;
    builder.teamMember = teamMember;
    builder.team = team;
    builder.matchCount = matchCount;
    builder.type = type;
    builder.count = count;
    builder.auxiliaryCount = auxiliaryCount;
    // Carrying the unknown fields into the builder keeps unrecognised tags through an edit and
    // rebuild.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLeagueBoard)) return false;
    PBLeagueBoard o = (PBLeagueBoard) other;
    // Nested messages are compared with their own equals, and unknown fields of this row also take
    // part, so identical visible fields are not enough for equality.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(rank, o.rank)
        && Internal.equals(teamMember, o.teamMember)
        && Internal.equals(team, o.team)
        && Internal.equals(matchCount, o.matchCount)
        && Internal.equals(type, o.type)
        && Internal.equals(count, o.count)
        && Internal.equals(auxiliaryCount, o.auxiliaryCount);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Fields are folded in declaration order with multiplier 37, a null field adding 0. The
      // total is cached in the inherited hashCode field, where 0 means not yet computed.
      result = unknownFields().hashCode();
      result = result * 37 + (rank != null ? rank.hashCode() : 0);
      result = result * 37 + (teamMember != null ? teamMember.hashCode() : 0);
      result = result * 37 + (team != null ? team.hashCode() : 0);
      result = result * 37 + (matchCount != null ? matchCount.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (count != null ? count.hashCode() : 0);
      result = result * 37 + (auxiliaryCount != null ? auxiliaryCount.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (rank != null) builder.append(", rank=").append(rank);
    if (teamMember != null) builder.append(", teamMember=").append(teamMember);
    if (team != null) builder.append(", team=").append(team);
    if (matchCount != null) builder.append(", matchCount=").append(matchCount);
    if (type != null) builder.append(", type=").append(type);
    if (count != null) builder.append(", count=").append(count);
    if (auxiliaryCount != null) builder.append(", auxiliaryCount=").append(auxiliaryCount);
    // Only non-null fields are printed. For example, rank 1 and count 5 with everything else null
    // give PBLeagueBoard{rank=1, count=5}.
    return builder.replace(0, 2, "PBLeagueBoard{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBLeagueBoard, Builder> {
    public Integer rank;

    public PBTeamMember teamMember;

    public PBTeam team;

    public Integer matchCount;

    public PBLeagueBoardType type;

    public Integer count;

    public Integer auxiliaryCount;

    public Builder() {
    }

    public Builder rank(Integer rank) {
      this.rank = rank;
      return this;
    }

    public Builder teamMember(PBTeamMember teamMember) {
      this.teamMember = teamMember;
      return this;
    }

    public Builder team(PBTeam team) {
      this.team = team;
      return this;
    }

    public Builder matchCount(Integer matchCount) {
      this.matchCount = matchCount;
      return this;
    }

    public Builder type(PBLeagueBoardType type) {
      this.type = type;
      return this;
    }

    public Builder count(Integer count) {
      this.count = count;
      return this;
    }

    public Builder auxiliaryCount(Integer auxiliaryCount) {
      this.auxiliaryCount = auxiliaryCount;
      return this;
    }

    @Override
    public PBLeagueBoard build() {
      // Unknown fields gathered through addUnknownField or addUnknownFields are packed into bytes
      // here; no field is checked for null.
      return new PBLeagueBoard(rank, teamMember, team, matchCount, type, count, auxiliaryCount, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBLeagueBoard extends ProtoAdapter<PBLeagueBoard> {
    public ProtoAdapter_PBLeagueBoard() {
      super(FieldEncoding.LENGTH_DELIMITED, PBLeagueBoard.class);
    }

    @Override
    public int encodedSize(PBLeagueBoard value) {
      // Must mirror encode field for field, because enclosing messages use this total as the
      // length prefix. For the nested messages, encodedSizeWithTag also counts their tag and
      // length prefix.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.rank)
          + PBTeamMember.ADAPTER.encodedSizeWithTag(2, value.teamMember)
          + PBTeam.ADAPTER.encodedSizeWithTag(3, value.team)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.matchCount)
          + PBLeagueBoardType.ADAPTER.encodedSizeWithTag(5, value.type)
          + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.count)
          + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.auxiliaryCount)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLeagueBoard value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.rank);
      PBTeamMember.ADAPTER.encodeWithTag(writer, 2, value.teamMember);
      PBTeam.ADAPTER.encodeWithTag(writer, 3, value.team);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.matchCount);
      PBLeagueBoardType.ADAPTER.encodeWithTag(writer, 5, value.type);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.count);
      ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.auxiliaryCount);
      // Unknown fields follow the known tags as raw bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLeagueBoard decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A later occurrence of any tag replaces the earlier value; for tags 2 and 3 the new nested
      // message replaces the old one rather than merging into it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.rank(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.teamMember(PBTeamMember.ADAPTER.decode(reader)); break;
          case 3: builder.team(PBTeam.ADAPTER.decode(reader)); break;
          case 4: builder.matchCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: {
            try {
              builder.type(PBLeagueBoardType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // A board type number outside 0 to 2, such as 9, leaves type null and keeps tag 5
              // with value 9 among the unknown fields, so re-encoding writes it again.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.count(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.auxiliaryCount(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the encoding found on the wire and preserved as
            // unknown fields.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must receive the token from the matching beginMessage call.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBLeagueBoard redact(PBLeagueBoard value) {
      Builder builder = value.newBuilder();
      // Nested messages are replaced by their redacted forms from their own adapters. The null
      // checks skip absent nested fields, leaving them null.
      if (builder.teamMember != null) builder.teamMember = PBTeamMember.ADAPTER.redact(builder.teamMember);
      if (builder.team != null) builder.team = PBTeam.ADAPTER.redact(builder.team);
      // Only this row's own unknown fields are dropped here; the scalar fields and type are kept
      // unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
