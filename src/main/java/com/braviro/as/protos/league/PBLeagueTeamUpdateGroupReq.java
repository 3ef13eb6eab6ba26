/*
 * An immutable protobuf request message carrying leagueId (tag 1), a repeated list of PBLeagueTeam
 * (tag 2) and two unsigned 32-bit counts, groupCount (tag 3) and advanceCount (tag 4), plus
 * unrecognised wire fields. The adapter's decode fills a Builder, appending each team as it is
 * read, then calls build(), which makes the list immutable. encode writes the fields in tag order
 * followed by the unknown bytes, and encodedSize sums the same parts. newBuilder goes back from an
 * instance to a Builder for edited copies.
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
import java.util.List;

import okio.ByteString;

/**
 * 批量自定义参数（分组赛）
 */
public final class PBLeagueTeamUpdateGroupReq extends Message<PBLeagueTeamUpdateGroupReq, PBLeagueTeamUpdateGroupReq.Builder> {
  public static final ProtoAdapter<PBLeagueTeamUpdateGroupReq> ADAPTER = new ProtoAdapter_PBLeagueTeamUpdateGroupReq();

  private static final long serialVersionUID = 0L;

  /**
   * None of these defaults is applied by the constructor or decoder; an absent count or id stays
   * null and is not encoded.
   */
  public static final Integer DEFAULT_LEAGUEID = 0;

  public static final Integer DEFAULT_GROUPCOUNT = 0;

  public static final Integer DEFAULT_ADVANCECOUNT = 0;

  /**
   * 赛事ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer leagueId;

  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.league.PBLeagueTeam#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBLeagueTeam> teams;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer groupCount;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer advanceCount;

  public PBLeagueTeamUpdateGroupReq(Integer leagueId, List<PBLeagueTeam> teams, Integer groupCount,
      Integer advanceCount) {
    this(leagueId, teams, groupCount, advanceCount, ByteString.EMPTY);
  }

  public PBLeagueTeamUpdateGroupReq(Integer leagueId, List<PBLeagueTeam> teams, Integer groupCount,
      Integer advanceCount, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.leagueId = leagueId;
    // The list becomes an unmodifiable copy and a null list is rejected, so teams is never null
    // while the scalars may be.
    this.teams = Internal.immutableCopyOf("teams", teams);
    this.groupCount = groupCount;
    this.advanceCount = advanceCount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.leagueId = leagueId;
    builder.teams = Internal.copyOf("teams", teams);
    builder.groupCount = groupCount;
    builder.advanceCount = advanceCount;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLeagueTeamUpdateGroupReq)) return false;
    PBLeagueTeamUpdateGroupReq o = (PBLeagueTeamUpdateGroupReq) other;
    // teams is compared with plain equals since it cannot be null; the nullable scalars use the
    // null-tolerant Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(leagueId, o.leagueId)
        && teams.equals(o.teams)
        && Internal.equals(groupCount, o.groupCount)
        && Internal.equals(advanceCount, o.advanceCount);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field with 0 as "not computed", so a genuine 0 result is
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (leagueId != null ? leagueId.hashCode() : 0);
      // teams is hashed directly since it is never null; each step multiplies the running value by
      // 37 before adding the next field.
      result = result * 37 + teams.hashCode();
      result = result * 37 + (groupCount != null ? groupCount.hashCode() : 0);
      result = result * 37 + (advanceCount != null ? advanceCount.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (leagueId != null) builder.append(", leagueId=").append(leagueId);
    if (!teams.isEmpty()) builder.append(", teams=").append(teams);
    if (groupCount != null) builder.append(", groupCount=").append(groupCount);
    if (advanceCount != null) builder.append(", advanceCount=").append(advanceCount);
    // Present fields each add ", name=value" and the first ", " is replaced by the class name;
    // leagueId 4 with groupCount 2 gives "PBLeagueTeamUpdateGroupReq{leagueId=4, groupCount=2}".
    return builder.replace(0, 2, "PBLeagueTeamUpdateGroupReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBLeagueTeamUpdateGroupReq, Builder> {
    public Integer leagueId;

    public List<PBLeagueTeam> teams;

    public Integer groupCount;

    public Integer advanceCount;

    public Builder() {
      // Starting with an empty mutable list lets decode add teams straight to it.
      teams = Internal.newMutableList();
    }

    /**
     * 赛事ID
     */
    public Builder leagueId(Integer leagueId) {
      this.leagueId = leagueId;
      return this;
    }

    public Builder teams(List<PBLeagueTeam> teams) {
      // Null elements are rejected, and the caller's list is kept as-is until build copies it.
      Internal.checkElementsNotNull(teams);
      this.teams = teams;
      return this;
    }

    public Builder groupCount(Integer groupCount) {
      this.groupCount = groupCount;
      return this;
    }

    public Builder advanceCount(Integer advanceCount) {
      this.advanceCount = advanceCount;
      return this;
    }

    @Override
    public PBLeagueTeamUpdateGroupReq build() {
      return new PBLeagueTeamUpdateGroupReq(leagueId, teams, groupCount, advanceCount, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBLeagueTeamUpdateGroupReq extends ProtoAdapter<PBLeagueTeamUpdateGroupReq> {
    public ProtoAdapter_PBLeagueTeamUpdateGroupReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBLeagueTeamUpdateGroupReq.class);
    }

    @Override
    public int encodedSize(PBLeagueTeamUpdateGroupReq value) {
      // Each non-null count costs a one-byte key plus its varint, so groupCount 4 adds 2 bytes;
      // each team adds its own key, a length varint and its body.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.leagueId)
          + PBLeagueTeam.ADAPTER.asRepeated().encodedSizeWithTag(2, value.teams)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.groupCount)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.advanceCount)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLeagueTeamUpdateGroupReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.leagueId);
      // Teams are written one record per element, all under tag 2, between leagueId and
      // groupCount.
      PBLeagueTeam.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.teams);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.groupCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.advanceCount);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLeagueTeamUpdateGroupReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.leagueId(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag-2 record adds one team at the end of the list, so the decoded order matches
          // the wire order.
          case 2: builder.teams.add(PBLeagueTeam.ADAPTER.decode(reader)); break;
          case 3: builder.groupCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.advanceCount(ProtoAdapter.UINT32.decode(reader)); break;
          // Unrecognised tags are kept with their wire type so re-encoding the message writes them
          // back after the known fields.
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
    public PBLeagueTeamUpdateGroupReq redact(PBLeagueTeamUpdateGroupReq value) {
      Builder builder = value.newBuilder();
      // Each team is replaced by its redacted form and unknown fields are dropped; leagueId and
      // both counts are kept as they are.
      Internal.redactElements(builder.teams, PBLeagueTeam.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
