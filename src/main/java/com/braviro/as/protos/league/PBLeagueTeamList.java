/*
 * An immutable protobuf message holding a repeated list of PBLeagueTeam (tag 1), an enum ruleType
 * (tag 2) and a nested PBPageInfo (tag 10), plus unrecognised wire fields. The adapter's decode
 * appends each team record to the Builder's list, sets the other two fields and calls build(),
 * which turns the list into an immutable copy. Encoding writes the fields in tag order and then
 * the unknown bytes. Redaction recurses into each team and the page info and drops unknown fields.
 */
package com.braviro.as.protos.league;

import com.braviro.framework.protos.PBPageInfo;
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
 * 所有联赛球队信息
 */
public final class PBLeagueTeamList extends Message<PBLeagueTeamList, PBLeagueTeamList.Builder> {
  public static final ProtoAdapter<PBLeagueTeamList> ADAPTER = new ProtoAdapter_PBLeagueTeamList();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor and decoder never use this default, so a missing ruleType stays null.
   */
  public static final PBCompetitionRuleType DEFAULT_RULETYPE = PBCompetitionRuleType.SINGLE_LOOP_RULE;

  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.league.PBLeagueTeam#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBLeagueTeam> teams;

  /**
   * 赛制
   */
  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.league.PBCompetitionRuleType#ADAPTER"
  )
  public final PBCompetitionRuleType ruleType;

  /**
   * Tag 10 still has a one-byte key, (10<<3)|2 = 82, because it is length-delimited.
   */
  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
  )
  public final PBPageInfo pageInfo;

  public PBLeagueTeamList(List<PBLeagueTeam> teams, PBCompetitionRuleType ruleType,
      PBPageInfo pageInfo) {
    this(teams, ruleType, pageInfo, ByteString.EMPTY);
  }

  public PBLeagueTeamList(List<PBLeagueTeam> teams, PBCompetitionRuleType ruleType,
      PBPageInfo pageInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The stored list is an unmodifiable copy and a null list is rejected, so teams is never null;
    // equals, hashCode and toString rely on that.
    this.teams = Internal.immutableCopyOf("teams", teams);
    this.ruleType = ruleType;
    this.pageInfo = pageInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.teams = Internal.copyOf("teams", teams);
    builder.ruleType = ruleType;
    builder.pageInfo = pageInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLeagueTeamList)) return false;
    PBLeagueTeamList o = (PBLeagueTeamList) other;
    return unknownFields().equals(o.unknownFields())
        && teams.equals(o.teams)
        && Internal.equals(ruleType, o.ruleType)
        && Internal.equals(pageInfo, o.pageInfo);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + teams.hashCode();
      result = result * 37 + (ruleType != null ? ruleType.hashCode() : 0);
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty team list is left out of the text just like a null scalar field.
    if (!teams.isEmpty()) builder.append(", teams=").append(teams);
    if (ruleType != null) builder.append(", ruleType=").append(ruleType);
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    return builder.replace(0, 2, "PBLeagueTeamList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBLeagueTeamList, Builder> {
    public List<PBLeagueTeam> teams;

    public PBCompetitionRuleType ruleType;

    public PBPageInfo pageInfo;

    public Builder() {
      // The Builder starts with an empty mutable list so decode can append to it directly without
      // calling the setter.
      teams = Internal.newMutableList();
    }

    public Builder teams(List<PBLeagueTeam> teams) {
      // Null elements are rejected here, and the given list is held as-is until build copies it.
      Internal.checkElementsNotNull(teams);
      this.teams = teams;
      return this;
    }

    /**
     * 赛制
     */
    public Builder ruleType(PBCompetitionRuleType ruleType) {
      this.ruleType = ruleType;
      return this;
    }

    public Builder pageInfo(PBPageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    @Override
    public PBLeagueTeamList build() {
      return new PBLeagueTeamList(teams, ruleType, pageInfo, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBLeagueTeamList extends ProtoAdapter<PBLeagueTeamList> {
    public ProtoAdapter_PBLeagueTeamList() {
      super(FieldEncoding.LENGTH_DELIMITED, PBLeagueTeamList.class);
    }

    @Override
    public int encodedSize(PBLeagueTeamList value) {
      // Repeated messages are not packed: each team costs its own key, a length varint and its
      // body, so two teams of 10 bytes each take 2*(1+1+10) = 24 bytes.
      return PBLeagueTeam.ADAPTER.asRepeated().encodedSizeWithTag(1, value.teams)
          + PBCompetitionRuleType.ADAPTER.encodedSizeWithTag(2, value.ruleType)
          + PBPageInfo.ADAPTER.encodedSizeWithTag(10, value.pageInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLeagueTeamList value) throws IOException {
      PBLeagueTeam.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.teams);
      PBCompetitionRuleType.ADAPTER.encodeWithTag(writer, 2, value.ruleType);
      PBPageInfo.ADAPTER.encodeWithTag(writer, 10, value.pageInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLeagueTeamList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag-1 record appends one team, keeping wire order; repeated occurrences do not
          // overwrite each other.
          case 1: builder.teams.add(PBLeagueTeam.ADAPTER.decode(reader)); break;
          case 2: {
            // An enum number with no matching constant throws; it is caught and stored as a VARINT
            // unknown field under tag 2, so ruleType stays null but the number survives a
            // re-encode.
            try {
              builder.ruleType(PBCompetitionRuleType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.pageInfo(PBPageInfo.ADAPTER.decode(reader)); break;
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
    public PBLeagueTeamList redact(PBLeagueTeamList value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.teams, PBLeagueTeam.ADAPTER);
      // pageInfo is redacted through its own adapter only when present; ruleType is left
      // unchanged.
      if (builder.pageInfo != null) builder.pageInfo = PBPageInfo.ADAPTER.redact(builder.pageInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
