/*
 * Holds one response made of a repeated list of PBTeam values under tag 1 and an optional
 * PBPageInfo under tag 2, and converts it to and from protobuf bytes through the Wire runtime. The
 * nested adapter reads the bytes tag by tag into a Builder, then builds the message. On the way
 * out it writes the fields in tag order, followed by any unknown fields it kept. newBuilder turns
 * a message back into a Builder, and redact uses that to strip nested values and unknown fields.
 */
package com.braviro.as.protos.team;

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

public final class PBUserGetFollowTeamListRsp extends Message<PBUserGetFollowTeamListRsp, PBUserGetFollowTeamListRsp.Builder> {
  /**
   * Shared adapter handed to the superclass constructor; the WireField annotations below name the
   * nested adapters each field is read and written with.
   */
  public static final ProtoAdapter<PBUserGetFollowTeamListRsp> ADAPTER = new ProtoAdapter_PBUserGetFollowTeamListRsp();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.team.PBTeam#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBTeam> teams;

  @WireField(
      tag = 2,
      adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
  )
  public final PBPageInfo pageInfo;

  public PBUserGetFollowTeamListRsp(List<PBTeam> teams, PBPageInfo pageInfo) {
    this(teams, pageInfo, ByteString.EMPTY);
  }

  public PBUserGetFollowTeamListRsp(List<PBTeam> teams, PBPageInfo pageInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // teams goes through Internal.immutableCopyOf, while pageInfo is stored as given and may be
    // null, which is why equals, hashCode, toString and redact all test pageInfo for null first.
    this.teams = Internal.immutableCopyOf("teams", teams);
    this.pageInfo = pageInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder needs a list it can add to, because decode and redact work on builder.teams
    // directly.
    builder.teams = Internal.copyOf("teams", teams);
    builder.pageInfo = pageInfo;
    // Carrying the unknown fields over means tags this class does not know survive when the
    // builder is rebuilt and re-encoded.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBUserGetFollowTeamListRsp)) return false;
    PBUserGetFollowTeamListRsp o = (PBUserGetFollowTeamListRsp) other;
    // Unknown fields count, so two responses with the same teams and page info but different kept
    // unknown tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && teams.equals(o.teams)
        && Internal.equals(pageInfo, o.pageInfo);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field from Message and 0 means not yet computed, so a message whose hash
    // really is 0 recomputes it on every call. Example: unknown-field hash 1, teams hash 2, no
    // page info gives (1*37+2)*37+0 = 1443.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + teams.hashCode();
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a ", name=value" piece, and replace swaps the leading ", " for the
    // class prefix; with nothing set the builder is empty, replace clamps its end to length 0, and
    // the result is "PBUserGetFollowTeamListRsp{}".
    if (!teams.isEmpty()) builder.append(", teams=").append(teams);
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    return builder.replace(0, 2, "PBUserGetFollowTeamListRsp{").append('}').toString();
  }

  static final class ProtoAdapter_PBUserGetFollowTeamListRsp extends ProtoAdapter<PBUserGetFollowTeamListRsp> {
    public ProtoAdapter_PBUserGetFollowTeamListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBUserGetFollowTeamListRsp.class);
    }

    @Override
    public int encodedSize(PBUserGetFollowTeamListRsp value) {
      // Must count exactly what encode writes: every team with tag 1, the page info with tag 2,
      // then the raw unknown-field bytes.
      return PBTeam.ADAPTER.asRepeated().encodedSizeWithTag(1, value.teams)
          + PBPageInfo.ADAPTER.encodedSizeWithTag(2, value.pageInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBUserGetFollowTeamListRsp value) throws IOException {
      PBTeam.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.teams);
      PBPageInfo.ADAPTER.encodeWithTag(writer, 2, value.pageInfo);
      // Unknown fields are written after all known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBUserGetFollowTeamListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes, and nextTag returns -1 once that
      // range is used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence appends one team, so wire order becomes list order; a repeated
          // tag 2 goes through the setter and overwrites, so the last page info read wins.
          case 1: builder.teams.add(PBTeam.ADAPTER.decode(reader)); break;
          case 2: builder.pageInfo(PBPageInfo.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are read by their wire encoding and stored as unknown fields, so
            // they survive a decode and re-encode.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBUserGetFollowTeamListRsp redact(PBUserGetFollowTeamListRsp value) {
      Builder builder = value.newBuilder();
      // Redacts each team in place in the builder's list and the page info when present; unknown
      // fields are then dropped entirely.
      Internal.redactElements(builder.teams, PBTeam.ADAPTER);
      if (builder.pageInfo != null) builder.pageInfo = PBPageInfo.ADAPTER.redact(builder.pageInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBUserGetFollowTeamListRsp, Builder> {
    public List<PBTeam> teams;

    public PBPageInfo pageInfo;

    public Builder() {
      teams = Internal.newMutableList();
    }

    public Builder teams(List<PBTeam> teams) {
      // The list is checked for null elements and then stored as is; build passes it on to the
      // message constructor.
      Internal.checkElementsNotNull(teams);
      this.teams = teams;
      return this;
    }

    public Builder pageInfo(PBPageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    @Override
    public PBUserGetFollowTeamListRsp build() {
      return new PBUserGetFollowTeamListRsp(teams, pageInfo, super.buildUnknownFields());
    }
  }
}
