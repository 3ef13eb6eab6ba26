/*
 * Defines an immutable protobuf message, encoded and decoded with the Wire library, that groups a
 * show type with a schedule, two team lists and a league record under tags 1 to 5. Instances come
 * either from Builder or from ADAPTER's decode, which fills a Builder tag by tag and then calls
 * build. newBuilder copies an instance back into a Builder, so changes go from message to builder
 * to a new message. Any of the five fields may be null. Tags not listed here are kept as unknown
 * bytes and written back on encode, but redact drops them.
 */
package com.braviro.as.protos.match;

import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.league.PBLeagueTeamList;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBLeafLeague extends Message<PBLeafLeague, PBLeafLeague.Builder> {
  public static final ProtoAdapter<PBLeafLeague> ADAPTER = new ProtoAdapter_PBLeafLeague();

  private static final long serialVersionUID = 0L;

  public static final PBLeafLeagueShowType DEFAULT_TYPE = PBLeafLeagueShowType.LEAF_LEAGUE_SCORE_BOARD;

  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.match.PBLeafLeagueShowType#ADAPTER"
  )
  public final PBLeafLeagueShowType type;

  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.match.PBLeagueSchedule#ADAPTER"
  )
  public final PBLeagueSchedule shedules;

  @WireField(
      tag = 3,
      adapter = "com.braviro.as.protos.league.PBLeagueTeamList#ADAPTER"
  )
  public final PBLeagueTeamList scores;

  @WireField(
      tag = 4,
      adapter = "com.braviro.as.protos.league.PBLeagueTeamList#ADAPTER"
  )
  public final PBLeagueTeamList applyTeams;

  @WireField(
      tag = 5,
      adapter = "com.braviro.as.protos.league.PBLeague#ADAPTER"
  )
  public final PBLeague league;

  public PBLeafLeague(PBLeafLeagueShowType type, PBLeagueSchedule shedules,
      PBLeagueTeamList scores, PBLeagueTeamList applyTeams, PBLeague league) {
    // Passes ByteString.EMPTY, so a message made this way carries no unknown fields.
    this(type, shedules, scores, applyTeams, league, ByteString.EMPTY);
  }

  public PBLeafLeague(PBLeafLeagueShowType type, PBLeagueSchedule shedules,
      PBLeagueTeamList scores, PBLeagueTeamList applyTeams, PBLeague league, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.shedules = shedules;
    this.scores = scores;
    this.applyTeams = applyTeams;
    this.league = league;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.shedules = shedules;
    builder.scores = scores;
    builder.applyTeams = applyTeams;
    builder.league = league;
    // Unknown fields are carried over so that a message rebuilt from this builder still encodes
    // the same extra tags.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLeafLeague)) return false;
    PBLeafLeague o = (PBLeafLeague) other;
    // Unknown fields count toward equality, so two messages with equal fields but different
    // unrecognised tags are not equal; Internal.equals accepts null on either side.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(shedules, o.shedules)
        && Internal.equals(scores, o.scores)
        && Internal.equals(applyTeams, o.applyTeams)
        && Internal.equals(league, o.league);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
    // message whose hash really is 0 is recomputed on each call; the fields are final, so the
    // cached value cannot go stale.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (shedules != null ? shedules.hashCode() : 0);
      result = result * 37 + (scores != null ? scores.hashCode() : 0);
      result = result * 37 + (applyTeams != null ? applyTeams.hashCode() : 0);
      result = result * 37 + (league != null ? league.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (shedules != null) builder.append(", shedules=").append(shedules);
    if (scores != null) builder.append(", scores=").append(scores);
    if (applyTeams != null) builder.append(", applyTeams=").append(applyTeams);
    if (league != null) builder.append(", league=").append(league);
    // Each set field is prefixed with ", ", and replace(0, 2, ...) swaps the first prefix for the
    // class name, so with only type set ", type=LEAF_LEAGUE_TEAMS" becomes
    // "PBLeafLeague{type=LEAF_LEAGUE_TEAMS}". With nothing set the buffer is empty, replace clamps
    // its end to the length, and the result is "PBLeafLeague{}".
    return builder.replace(0, 2, "PBLeafLeague{").append('}').toString();
  }

  /**
   * Mutable holder whose public fields can be set directly or through the chained setters; build
   * does not validate, so any field may be null.
   */
  public static final class Builder extends Message.Builder<PBLeafLeague, Builder> {
    public PBLeafLeagueShowType type;

    public PBLeagueSchedule shedules;

    public PBLeagueTeamList scores;

    public PBLeagueTeamList applyTeams;

    public PBLeague league;

    public Builder() {
    }

    public Builder type(PBLeafLeagueShowType type) {
      this.type = type;
      return this;
    }

    public Builder shedules(PBLeagueSchedule shedules) {
      this.shedules = shedules;
      return this;
    }

    public Builder scores(PBLeagueTeamList scores) {
      this.scores = scores;
      return this;
    }

    public Builder applyTeams(PBLeagueTeamList applyTeams) {
      this.applyTeams = applyTeams;
      return this;
    }

    public Builder league(PBLeague league) {
      this.league = league;
      return this;
    }

    @Override
    public PBLeafLeague build() {
      return new PBLeafLeague(type, shedules, scores, applyTeams, league, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBLeafLeague extends ProtoAdapter<PBLeafLeague> {
    public ProtoAdapter_PBLeafLeague() {
      // LENGTH_DELIMITED because, when nested in another message, this message is written as a
      // byte length followed by its fields.
      super(FieldEncoding.LENGTH_DELIMITED, PBLeafLeague.class);
    }

    @Override
    public int encodedSize(PBLeafLeague value) {
      // Must agree with encode byte for byte; a null field adds nothing because the per-field
      // adapters skip null values.
      return PBLeafLeagueShowType.ADAPTER.encodedSizeWithTag(1, value.type)
          + PBLeagueSchedule.ADAPTER.encodedSizeWithTag(2, value.shedules)
          + PBLeagueTeamList.ADAPTER.encodedSizeWithTag(3, value.scores)
          + PBLeagueTeamList.ADAPTER.encodedSizeWithTag(4, value.applyTeams)
          + PBLeague.ADAPTER.encodedSizeWithTag(5, value.league)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLeafLeague value) throws IOException {
      PBLeafLeagueShowType.ADAPTER.encodeWithTag(writer, 1, value.type);
      PBLeagueSchedule.ADAPTER.encodeWithTag(writer, 2, value.shedules);
      PBLeagueTeamList.ADAPTER.encodeWithTag(writer, 3, value.scores);
      PBLeagueTeamList.ADAPTER.encodeWithTag(writer, 4, value.applyTeams);
      PBLeague.ADAPTER.encodeWithTag(writer, 5, value.league);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLeafLeague decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes between beginMessage and endMessage are used up. Tags
      // may arrive in any order, and a repeated tag 2 to 5 replaces the earlier nested message
      // rather than merging with it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.type(PBLeafLeagueShowType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A wire number with no matching constant, such as 7, is not lost: it is stored as
              // an unknown varint under tag 1, so type stays null but encode writes the 7 back
              // out.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.shedules(PBLeagueSchedule.ADAPTER.decode(reader)); break;
          case 3: builder.scores(PBLeagueTeamList.ADAPTER.decode(reader)); break;
          case 4: builder.applyTeams(PBLeagueTeamList.ADAPTER.decode(reader)); break;
          case 5: builder.league(PBLeague.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read raw using its wire encoding and kept as an unknown field, so
            // it survives a decode and re-encode.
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
    public PBLeafLeague redact(PBLeafLeague value) {
      // Each non-null nested message goes through its own adapter's redact, type is kept
      // unchanged, and unknown fields are removed.
      Builder builder = value.newBuilder();
      if (builder.shedules != null) builder.shedules = PBLeagueSchedule.ADAPTER.redact(builder.shedules);
      if (builder.scores != null) builder.scores = PBLeagueTeamList.ADAPTER.redact(builder.scores);
      if (builder.applyTeams != null) builder.applyTeams = PBLeagueTeamList.ADAPTER.redact(builder.applyTeams);
      if (builder.league != null) builder.league = PBLeague.ADAPTER.redact(builder.league);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
