/*
 * Represents an immutable response bundling one PBMatch, two PBUserMatch lists (applyed and
 * leaved), a PBTeamMember list and a priority flag, and converts it to and from protobuf bytes
 * through Wire. The constructor freezes each list with an immutable copy, newBuilder hands out
 * mutable copies, and build freezes them again, so a built message never shares a list with a
 * builder. The nested adapter writes each list element as its own tagged, length-prefixed record.
 * On decode it appends every occurrence of tags 3, 4 and 5 to the builder's lists in arrival
 * order.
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
import java.util.List;

import okio.ByteString;

public final class PBMatchApplyDetailRsp extends Message<PBMatchApplyDetailRsp, PBMatchApplyDetailRsp.Builder> {
  public static final ProtoAdapter<PBMatchApplyDetailRsp> ADAPTER = new ProtoAdapter_PBMatchApplyDetailRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Decode leaves hasApplyPriority null when tag 10 is absent rather than applying this default.
   */
  public static final Boolean DEFAULT_HASAPPLYPRIORITY = false;

  /**
   * 赛事信息
   */
  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.match.PBMatch#ADAPTER"
  )
  public final PBMatch match;

  /**
   * 报名信息
   */
  @WireField(
      tag = 3,
      adapter = "com.braviro.as.protos.match.PBUserMatch#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBUserMatch> applyed;

  /**
   * 退赛信息
   */
  @WireField(
      tag = 4,
      adapter = "com.braviro.as.protos.match.PBUserMatch#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBUserMatch> leaved;

  /**
   * 战队成员信息
   */
  @WireField(
      tag = 5,
      adapter = "com.braviro.as.protos.team.PBTeamMember#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBTeamMember> players;

  /**
   * 是否报名优先
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean hasApplyPriority;

  public PBMatchApplyDetailRsp(PBMatch match, List<PBUserMatch> applyed, List<PBUserMatch> leaved,
      List<PBTeamMember> players, Boolean hasApplyPriority) {
    this(match, applyed, leaved, players, hasApplyPriority, ByteString.EMPTY);
  }

  public PBMatchApplyDetailRsp(PBMatch match, List<PBUserMatch> applyed, List<PBUserMatch> leaved,
      List<PBTeamMember> players, Boolean hasApplyPriority, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.match = match;
    // immutableCopyOf rejects a null list, which is why equals, hashCode and toString call list
    // methods without null checks; later changes to the caller's list do not reach this message.
    this.applyed = Internal.immutableCopyOf("applyed", applyed);
    this.leaved = Internal.immutableCopyOf("leaved", leaved);
    this.players = Internal.immutableCopyOf("players", players);
    this.hasApplyPriority = hasApplyPriority;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.match = match;
    // Mutable copies give the builder lists it can append to or redact in place without touching
    // this message's frozen lists.
    builder.applyed = Internal.copyOf("applyed", applyed);
    builder.leaved = Internal.copyOf("leaved", leaved);
    builder.players = Internal.copyOf("players", players);
    builder.hasApplyPriority = hasApplyPriority;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBMatchApplyDetailRsp)) return false;
    PBMatchApplyDetailRsp o = (PBMatchApplyDetailRsp) other;
    // Lists compare element by element in order, so the same entries in a different order make two
    // responses unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(match, o.match)
        && applyed.equals(o.applyed)
        && leaved.equals(o.leaved)
        && players.equals(o.players)
        && Internal.equals(hasApplyPriority, o.hasApplyPriority);
  }

  @Override
  public int hashCode() {
    // Cached in the base class's hashCode field; a computed value of 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (match != null ? match.hashCode() : 0);
      result = result * 37 + applyed.hashCode();
      result = result * 37 + leaved.hashCode();
      result = result * 37 + players.hashCode();
      result = result * 37 + (hasApplyPriority != null ? hasApplyPriority.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (match != null) builder.append(", match=").append(match);
    // Empty lists are left out just like null scalars, so a response holding only
    // hasApplyPriority=true prints "PBMatchApplyDetailRsp{hasApplyPriority=true}".
    if (!applyed.isEmpty()) builder.append(", applyed=").append(applyed);
    if (!leaved.isEmpty()) builder.append(", leaved=").append(leaved);
    if (!players.isEmpty()) builder.append(", players=").append(players);
    if (hasApplyPriority != null) builder.append(", hasApplyPriority=").append(hasApplyPriority);
    return builder.replace(0, 2, "PBMatchApplyDetailRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBMatchApplyDetailRsp, Builder> {
    public PBMatch match;

    public List<PBUserMatch> applyed;

    public List<PBUserMatch> leaved;

    public List<PBTeamMember> players;

    public Boolean hasApplyPriority;

    public Builder() {
      // Lists start empty rather than null, so decode can append to them directly without first
      // calling a setter.
      applyed = Internal.newMutableList();
      leaved = Internal.newMutableList();
      players = Internal.newMutableList();
    }

    /**
     * 赛事信息
     */
    public Builder match(PBMatch match) {
      this.match = match;
      return this;
    }

    /**
     * 报名信息
     */
    public Builder applyed(List<PBUserMatch> applyed) {
      // A null list or null element fails here at the setter rather than later in build; the list
      // itself is kept by reference until build copies it.
      Internal.checkElementsNotNull(applyed);
      this.applyed = applyed;
      return this;
    }

    /**
     * 退赛信息
     */
    public Builder leaved(List<PBUserMatch> leaved) {
      Internal.checkElementsNotNull(leaved);
      this.leaved = leaved;
      return this;
    }

    /**
     * 战队成员信息
     */
    public Builder players(List<PBTeamMember> players) {
      Internal.checkElementsNotNull(players);
      this.players = players;
      return this;
    }

    /**
     * 是否报名优先
     */
    public Builder hasApplyPriority(Boolean hasApplyPriority) {
      this.hasApplyPriority = hasApplyPriority;
      return this;
    }

    @Override
    public PBMatchApplyDetailRsp build() {
      // Freezes the three lists, so edits made to this builder after the call do not affect the
      // returned message.
      return new PBMatchApplyDetailRsp(match, applyed, leaved, players, hasApplyPriority, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBMatchApplyDetailRsp extends ProtoAdapter<PBMatchApplyDetailRsp> {
    public ProtoAdapter_PBMatchApplyDetailRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBMatchApplyDetailRsp.class);
    }

    @Override
    public int encodedSize(PBMatchApplyDetailRsp value) {
      // Each list adds one tag, length prefix and body per element, and an empty list adds 0; a
      // non-null flag adds 2 bytes, one tag byte for field 10 and one value byte.
      return PBMatch.ADAPTER.encodedSizeWithTag(1, value.match)
          + PBUserMatch.ADAPTER.asRepeated().encodedSizeWithTag(3, value.applyed)
          + PBUserMatch.ADAPTER.asRepeated().encodedSizeWithTag(4, value.leaved)
          + PBTeamMember.ADAPTER.asRepeated().encodedSizeWithTag(5, value.players)
          + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.hasApplyPriority)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBMatchApplyDetailRsp value) throws IOException {
      PBMatch.ADAPTER.encodeWithTag(writer, 1, value.match);
      // Elements go out as separate tag-3 records in list order, which is the order decode later
      // appends them back.
      PBUserMatch.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.applyed);
      PBUserMatch.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.leaved);
      PBTeamMember.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.players);
      ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.hasApplyPriority);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBMatchApplyDetailRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.match(PBMatch.ADAPTER.decode(reader)); break;
          // Each occurrence adds one element, so entries spread across the stream are all kept in
          // reading order; by contrast a second tag 1 replaces the earlier match.
          case 3: builder.applyed.add(PBUserMatch.ADAPTER.decode(reader)); break;
          case 4: builder.leaved.add(PBUserMatch.ADAPTER.decode(reader)); break;
          case 5: builder.players.add(PBTeamMember.ADAPTER.decode(reader)); break;
          case 10: builder.hasApplyPriority(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Any other tag, such as 2 or 6 to 9, is read by its wire type and kept as an unknown
            // field so it is re-emitted on encode.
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
    public PBMatchApplyDetailRsp redact(PBMatchApplyDetailRsp value) {
      Builder builder = value.newBuilder();
      // The match goes to its adapter's redact only when present, and each nested message is
      // redacted by its own adapter.
      if (builder.match != null) builder.match = PBMatch.ADAPTER.redact(builder.match);
      // redactElements replaces elements of the builder's list in place, which works only because
      // newBuilder gave the builder its own mutable copy rather than the frozen list.
      Internal.redactElements(builder.applyed, PBUserMatch.ADAPTER);
      Internal.redactElements(builder.leaved, PBUserMatch.ADAPTER);
      Internal.redactElements(builder.players, PBTeamMember.ADAPTER);
      // Unknown fields are dropped last; the flag has no redaction rule and is kept as is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
