/*
 * Pairs a team member message (tag 1) with a user match message (tag 2) in an immutable Wire
 * protobuf message. Either field may be null, and changes go through a Builder, either a new one
 * or one filled by newBuilder(). The nested adapter writes present fields in tag order followed by
 * the raw unknown fields, and it decodes by filling a Builder and keeping any unrecognised tag as
 * an unknown field. Redaction redacts both nested messages and drops the unknown fields.
 */
package com.braviro.as.protos.match;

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

public final class PBLeagueUserMatch extends Message<PBLeagueUserMatch, PBLeagueUserMatch.Builder> {
  public static final ProtoAdapter<PBLeagueUserMatch> ADAPTER = new ProtoAdapter_PBLeagueUserMatch();

  private static final long serialVersionUID = 0L;

  /**
   * 球队成员信息
   */
  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.team.PBTeamMember#ADAPTER"
  )
  public final PBTeamMember teamMember;

  /**
   * 用户集锦
   */
  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.match.PBUserMatch#ADAPTER"
  )
  public final PBUserMatch userMatch;

  public PBLeagueUserMatch(PBTeamMember teamMember, PBUserMatch userMatch) {
    // Messages built in code start with no unknown fields.
    this(teamMember, userMatch, ByteString.EMPTY);
  }

  public PBLeagueUserMatch(PBTeamMember teamMember, PBUserMatch userMatch, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.teamMember = teamMember;
    this.userMatch = userMatch;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.teamMember = teamMember;
    builder.userMatch = userMatch;
    // Carries the unknown fields over, so a message rebuilt from this builder still re-encodes
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLeagueUserMatch)) return false;
    PBLeagueUserMatch o = (PBLeagueUserMatch) other;
    // Unknown fields count toward equality, so messages that differ only in unrecognised bytes are
    // unequal; a null field equals only another null field.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(teamMember, o.teamMember)
        && Internal.equals(userMatch, o.userMatch);
  }

  @Override
  public int hashCode() {
    // Uses the inherited cached hash, where 0 means not yet computed; each field is folded in as
    // result * 37 + h, with 0 for null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (teamMember != null ? teamMember.hashCode() : 0);
      result = result * 37 + (userMatch != null ? userMatch.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (teamMember != null) builder.append(", teamMember=").append(teamMember);
    if (userMatch != null) builder.append(", userMatch=").append(userMatch);
    // Drops the leading ", " of the first present field, so with only userMatch set the result is
    // "PBLeagueUserMatch{userMatch=...}", and with neither set it is "PBLeagueUserMatch{}".
    return builder.replace(0, 2, "PBLeagueUserMatch{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBLeagueUserMatch, Builder> {
    public PBTeamMember teamMember;

    public PBUserMatch userMatch;

    public Builder() {
    }

    /**
     * 球队成员信息
     */
    public Builder teamMember(PBTeamMember teamMember) {
      this.teamMember = teamMember;
      return this;
    }

    /**
     * 用户集锦
     */
    public Builder userMatch(PBUserMatch userMatch) {
      this.userMatch = userMatch;
      return this;
    }

    @Override
    public PBLeagueUserMatch build() {
      return new PBLeagueUserMatch(teamMember, userMatch, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBLeagueUserMatch extends ProtoAdapter<PBLeagueUserMatch> {
    public ProtoAdapter_PBLeagueUserMatch() {
      super(FieldEncoding.LENGTH_DELIMITED, PBLeagueUserMatch.class);
    }

    @Override
    public int encodedSize(PBLeagueUserMatch value) {
      // Has to match encode field for field, since the enclosing writer relies on this size as the
      // length prefix; a null field adds nothing.
      return PBTeamMember.ADAPTER.encodedSizeWithTag(1, value.teamMember)
          + PBUserMatch.ADAPTER.encodedSizeWithTag(2, value.userMatch)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLeagueUserMatch value) throws IOException {
      PBTeamMember.ADAPTER.encodeWithTag(writer, 1, value.teamMember);
      PBUserMatch.ADAPTER.encodeWithTag(writer, 2, value.userMatch);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLeagueUserMatch decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1 at the message end; if tag 1 or 2 appears twice, the later
      // value replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.teamMember(PBTeamMember.ADAPTER.decode(reader)); break;
          case 2: builder.userMatch(PBUserMatch.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Unrecognised tags are decoded by their wire type and kept as unknown fields, so
            // encode writes them back.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBLeagueUserMatch redact(PBLeagueUserMatch value) {
      Builder builder = value.newBuilder();
      if (builder.teamMember != null) builder.teamMember = PBTeamMember.ADAPTER.redact(builder.teamMember);
      if (builder.userMatch != null) builder.userMatch = PBUserMatch.ADAPTER.redact(builder.userMatch);
      // Unknown fields are cleared after both nested messages have been redacted, so the result
      // carries only redacted known data.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
