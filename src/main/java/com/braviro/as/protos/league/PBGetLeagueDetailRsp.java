/*
 * Defines an immutable response message that carries a nested PBLeague (tag 1), two booleans (tags
 * 2 and 5) and two enum values (tags 3 and 4), plus its Builder and the Wire adapter published as
 * ADAPTER. Callers build it with a constructor or with Builder setters and build(), and
 * newBuilder() copies every field and the unknown bytes back out. Encoding writes tags 1 to 5 in
 * order, delegating the nested message and the enums to their own adapters, then appends the
 * retained unknown bytes. Decoding mirrors this through a Builder. An enum number that this build
 * does not recognise is kept as an unknown field rather than failing the decode.
 */
package com.braviro.as.protos.league;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBGetLeagueDetailRsp extends Message<PBGetLeagueDetailRsp, PBGetLeagueDetailRsp.Builder> {
  public static final ProtoAdapter<PBGetLeagueDetailRsp> ADAPTER = new ProtoAdapter_PBGetLeagueDetailRsp();

  private static final long serialVersionUID = 0L;

  /**
   * None of these defaults is applied by the constructors or by build(). An absent field stays
   * null, and any substitution is left to the reader of the message.
   */
  public static final Boolean DEFAULT_ISAPPLIED = false;

  public static final PBTeamLeagueApplyStatus DEFAULT_APPLYSTATUS = PBTeamLeagueApplyStatus.TEAM_LEAGUE_APPLY_REVIEWING;

  public static final PBTeamLeagueApplySituation DEFAULT_SITUATION = PBTeamLeagueApplySituation.LEAGUE_NOT_APPLIED;

  public static final Boolean DEFAULT_ISMANAGER = false;

  /**
   * The nested message is held by reference, so equality, hashing and size all go through
   * PBLeague's own methods.
   */
  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.league.PBLeague#ADAPTER"
  )
  public final PBLeague league;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isApplied;

  /**
   * This is null both when tag 3 is absent and when it carried a number with no matching constant;
   * in the second case the raw number sits in unknownFields instead.
   */
  @WireField(
          tag = 3,
          adapter = "com.braviro.as.protos.league.PBTeamLeagueApplyStatus#ADAPTER"
  )
  public final PBTeamLeagueApplyStatus applyStatus;

  @WireField(
          tag = 4,
          adapter = "com.braviro.as.protos.league.PBTeamLeagueApplySituation#ADAPTER"
  )
  public final PBTeamLeagueApplySituation situation;

  @WireField(
          tag = 5,
          adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isManager;

  public PBGetLeagueDetailRsp(PBLeague league, Boolean isApplied, PBTeamLeagueApplyStatus applyStatus, PBTeamLeagueApplySituation situation, Boolean isManager) {
    this(league, isApplied, applyStatus, situation, isManager, ByteString.EMPTY);
  }

  public PBGetLeagueDetailRsp(PBLeague league, Boolean isApplied, PBTeamLeagueApplyStatus applyStatus, PBTeamLeagueApplySituation situation, Boolean isManager, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.league = league;
    this.isApplied = isApplied;
    this.applyStatus = applyStatus;
    this.situation = situation;
    this.isManager = isManager;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.league = league;
    builder.isApplied = isApplied;
    builder.applyStatus = applyStatus;
    builder.situation = situation;
    builder.isManager = isManager;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBGetLeagueDetailRsp)) return false;
    PBGetLeagueDetailRsp o = (PBGetLeagueDetailRsp) other;
    // The nested league is compared with its own equals, and the unknown bytes must match too.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(league, o.league)
        && Internal.equals(isApplied, o.isApplied)
        && Internal.equals(applyStatus, o.applyStatus)
        && Internal.equals(situation, o.situation)
        && Internal.equals(isManager, o.isManager);
  }

  @Override
  public int hashCode() {
    // This folds in the fields in declaration order with multiplier 37 and caches the result.
    // Because the nested league's hash feeds in, changing that object's contents would also change
    // this value, but the cached result is kept once computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (league != null ? league.hashCode() : 0);
      result = result * 37 + (isApplied != null ? isApplied.hashCode() : 0);
      result = result * 37 + (applyStatus != null ? applyStatus.hashCode() : 0);
      result = result * 37 + (situation != null ? situation.hashCode(): 0);
      result = result * 37 + (isManager != null ? isManager.hashCode(): 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (league != null) builder.append(", league=").append(league);
    if (isApplied != null) builder.append(", isApplied=").append(isApplied);
    if (applyStatus != null) builder.append(", applyStatus=").append(applyStatus);
    if (situation != null) builder.append(", situation=").append(situation);
    if (isManager != null) builder.append(", isManager=").append(isManager);
    // The first ", " is replaced by the class name, so isApplied true alone renders as
    // PBGetLeagueDetailRsp{isApplied=true}. The league part uses PBLeague's own toString.
    return builder.replace(0, 2, "PBGetLeagueDetailRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBGetLeagueDetailRsp, Builder> {
    public PBLeague league;

    public Boolean isApplied;

    public PBTeamLeagueApplyStatus applyStatus;

    public PBTeamLeagueApplySituation situation;

    public Boolean isManager;

    public Builder() {
    }

    public Builder league(PBLeague league) {
      this.league = league;
      return this;
    }

    public Builder isApplied(Boolean isApplied) {
      this.isApplied = isApplied;
      return this;
    }

    public Builder applyStatus(PBTeamLeagueApplyStatus applyStatus) {
      this.applyStatus = applyStatus;
      return this;
    }

    public Builder situation(PBTeamLeagueApplySituation situation) {
      this.situation = situation;
      return this;
    }

    public Builder isManager(Boolean isManager) {
      this.isManager = isManager;
      return this;
    }

    @Override
    public PBGetLeagueDetailRsp build() {
      // Unknown fields gathered while decoding, or copied by newBuilder(), are frozen into the
      // message here.
      return new PBGetLeagueDetailRsp(league, isApplied, applyStatus, situation, isManager, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBGetLeagueDetailRsp extends ProtoAdapter<PBGetLeagueDetailRsp> {
    public ProtoAdapter_PBGetLeagueDetailRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBGetLeagueDetailRsp.class);
    }

    @Override
    public int encodedSize(PBGetLeagueDetailRsp value) {
      // PBLeague.ADAPTER sizes tag 1 as a length-delimited field, meaning its tag and length
      // prefix plus the nested message's own encoded size. Any field added to this class must be
      // added here and in encode together, or the declared length will not match the bytes
      // written.
      return PBLeague.ADAPTER.encodedSizeWithTag(1, value.league)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.isApplied)
          + PBTeamLeagueApplyStatus.ADAPTER.encodedSizeWithTag(3, value.applyStatus)
          + PBTeamLeagueApplySituation.ADAPTER.encodedSizeWithTag(4, value.situation)
          + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.isManager)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBGetLeagueDetailRsp value) throws IOException {
      // Known tags are written in ascending order. Unknown bytes always follow them, so a
      // preserved unknown tag 4 is written after tag 5.
      PBLeague.ADAPTER.encodeWithTag(writer, 1, value.league);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isApplied);
      PBTeamLeagueApplyStatus.ADAPTER.encodeWithTag(writer, 3, value.applyStatus);
      PBTeamLeagueApplySituation.ADAPTER.encodeWithTag(writer, 4, value.situation);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.isManager);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBGetLeagueDetailRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.league(PBLeague.ADAPTER.decode(reader)); break;
          case 2: builder.isApplied(ProtoAdapter.BOOL.decode(reader)); break;
          // The enum adapter throws when the number has no constant. Catching the exception leaves
          // applyStatus null and stores the raw number as a varint under tag 3. For example, a
          // number with no PBTeamLeagueApplyStatus constant, say 9, decodes to applyStatus null
          // plus an unknown field (3, VARINT, 9), and encode writes it back.
          case 3: {
            try {
              builder.applyStatus(PBTeamLeagueApplyStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // This is handled the same way as tag 3, so an unrecognised situation number is
          // preserved under tag 4 rather than lost.
          case 4: {
            try {
              builder.situation(PBTeamLeagueApplySituation.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.isManager(ProtoAdapter.BOOL.decode(reader)); break;
          // Any other tag is read with the raw adapter for its wire type and kept as-is, so newer
          // fields pass through untouched.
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
    public PBGetLeagueDetailRsp redact(PBGetLeagueDetailRsp value) {
      Builder builder = value.newBuilder();
      // The nested league is redacted with its own adapter so any fields it marks as redacted are
      // stripped. The fields at this level carry no redaction marker, so apart from the league
      // only the unknown bytes are dropped.
      if (builder.league != null) builder.league = PBLeague.ADAPTER.redact(builder.league);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
