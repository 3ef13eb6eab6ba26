/*
 * Holds one response combining an optional PBUser (tag 1), one optional PBTeam named createTeam
 * (tag 2) and a repeated list of PBTeam named joinedTeams (tag 3), and converts it to and from
 * protobuf bytes through the Wire runtime. The nested adapter decodes bytes tag by tag into a
 * Builder and builds the message. Encoding writes the three fields in tag order, then the unknown
 * fields it kept. newBuilder turns a message back into a Builder, and redact relies on that to
 * strip nested values and unknown fields. Both team fields share PBTeam.ADAPTER, so only the tag
 * decides which field a decoded team goes to.
 */
package com.braviro.as.protos.team;

import com.braviro.as.protos.user.PBUser;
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

public final class PBUserInfoWithTeamRsp extends Message<PBUserInfoWithTeamRsp, PBUserInfoWithTeamRsp.Builder> {
  /**
   * Shared adapter handed to the superclass constructor and named by no field annotation here;
   * nested fields use the PBUser and PBTeam adapters.
   */
  public static final ProtoAdapter<PBUserInfoWithTeamRsp> ADAPTER = new ProtoAdapter_PBUserInfoWithTeamRsp();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.user.PBUser#ADAPTER"
  )
  public final PBUser user;

  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.team.PBTeam#ADAPTER"
  )
  public final PBTeam createTeam;

  @WireField(
      tag = 3,
      adapter = "com.braviro.as.protos.team.PBTeam#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBTeam> joinedTeams;

  public PBUserInfoWithTeamRsp(PBUser user, PBTeam createTeam, List<PBTeam> joinedTeams) {
    this(user, createTeam, joinedTeams, ByteString.EMPTY);
  }

  public PBUserInfoWithTeamRsp(PBUser user, PBTeam createTeam, List<PBTeam> joinedTeams, ByteString unknownFields) {
    // user and createTeam are stored as given and may be null, while joinedTeams goes through
    // Internal.immutableCopyOf; the null checks in equals, hashCode, toString and redact follow
    // from that split.
    super(ADAPTER, unknownFields);
    this.user = user;
    this.createTeam = createTeam;
    this.joinedTeams = Internal.immutableCopyOf("joinedTeams", joinedTeams);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user = user;
    builder.createTeam = createTeam;
    // The builder needs a list it can add to, because decode and redact work on
    // builder.joinedTeams directly.
    builder.joinedTeams = Internal.copyOf("joinedTeams", joinedTeams);
    // Keeping unknown fields lets a rebuilt copy re-encode tags this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBUserInfoWithTeamRsp)) return false;
    PBUserInfoWithTeamRsp o = (PBUserInfoWithTeamRsp) other;
    // Unknown fields count toward equality; Internal.equals lets two null users, or two null
    // createTeam values, compare as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user, o.user)
        && Internal.equals(createTeam, o.createTeam)
        && joinedTeams.equals(o.joinedTeams);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not computed, so a true hash of 0 is
    // recomputed each call. Example: unknown-field hash 1, user null, createTeam hash 2,
    // joinedTeams hash 3 gives 1*37+0 = 37, then 37*37+2 = 1371, then 1371*37+3 = 50730.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user != null ? user.hashCode() : 0);
      result = result * 37 + (createTeam != null ? createTeam.hashCode() : 0);
      result = result * 37 + joinedTeams.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only present fields are listed; with just createTeam set, the leading ", " is replaced and
    // the text reads "PBUserInfoWithTeamRsp{createTeam=...}".
    if (user != null) builder.append(", user=").append(user);
    if (createTeam != null) builder.append(", createTeam=").append(createTeam);
    if (!joinedTeams.isEmpty()) builder.append(", joinedTeams=").append(joinedTeams);
    return builder.replace(0, 2, "PBUserInfoWithTeamRsp{").append('}').toString();
  }

  static final class ProtoAdapter_PBUserInfoWithTeamRsp extends ProtoAdapter<PBUserInfoWithTeamRsp> {
    public ProtoAdapter_PBUserInfoWithTeamRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBUserInfoWithTeamRsp.class);
    }

    @Override
    public int encodedSize(PBUserInfoWithTeamRsp value) {
      // Has to match encode field for field: user at tag 1, createTeam at tag 2, each joined team
      // at tag 3, plus the unknown-field bytes.
      return PBUser.ADAPTER.encodedSizeWithTag(1, value.user)
          + PBTeam.ADAPTER.encodedSizeWithTag(2, value.createTeam)
          + PBTeam.ADAPTER.asRepeated().encodedSizeWithTag(3, value.joinedTeams)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBUserInfoWithTeamRsp value) throws IOException {
      PBUser.ADAPTER.encodeWithTag(writer, 1, value.user);
      // createTeam and joinedTeams use the same adapter and differ only in tag, so swapping tags 2
      // and 3 here would move teams between fields when read back.
      PBTeam.ADAPTER.encodeWithTag(writer, 2, value.createTeam);
      PBTeam.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.joinedTeams);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBUserInfoWithTeamRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message, and nextTag returns -1 at its end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user(PBUser.ADAPTER.decode(reader)); break;
          // Tags 1 and 2 go through setters, so the last occurrence of each wins; tag 3 appends,
          // keeping every joined team in wire order.
          case 2: builder.createTeam(PBTeam.ADAPTER.decode(reader)); break;
          case 3: builder.joinedTeams.add(PBTeam.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are decoded by their wire encoding and stored as unknown fields
            // rather than lost.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBUserInfoWithTeamRsp redact(PBUserInfoWithTeamRsp value) {
      Builder builder = value.newBuilder();
      // Nested user and createTeam are redacted only when present; every joined team is redacted
      // in place in the builder's list.
      if (builder.user != null) builder.user = PBUser.ADAPTER.redact(builder.user);
      if (builder.createTeam != null) builder.createTeam = PBTeam.ADAPTER.redact(builder.createTeam);
      Internal.redactElements(builder.joinedTeams, PBTeam.ADAPTER);
      // Unknown fields are dropped, since their contents cannot be redacted field by field.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBUserInfoWithTeamRsp, Builder> {
    public PBUser user;

    public PBTeam createTeam;

    public List<PBTeam> joinedTeams;

    public Builder() {
      joinedTeams = Internal.newMutableList();
    }

    public Builder user(PBUser user) {
      this.user = user;
      return this;
    }

    public Builder createTeam(PBTeam createTeam) {
      this.createTeam = createTeam;
      return this;
    }

    public Builder joinedTeams(List<PBTeam> joinedTeams) {
      // Checks for null elements and stores the list without copying; build hands it to the
      // message constructor.
      Internal.checkElementsNotNull(joinedTeams);
      this.joinedTeams = joinedTeams;
      return this;
    }

    @Override
    public PBUserInfoWithTeamRsp build() {
      return new PBUserInfoWithTeamRsp(user, createTeam, joinedTeams, super.buildUnknownFields());
    }
  }
}
