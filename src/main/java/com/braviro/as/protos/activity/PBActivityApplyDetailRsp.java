/*
 * Holds one activity, two lists of user-activity records under tags 3 and 4, a list of team
 * members under tag 5 and a priority flag under tag 10, as an immutable protobuf message with its
 * Builder and Wire ProtoAdapter. Data comes in either through the Builder, whose build() freezes
 * the lists, or through the adapter's decode, which fills a fresh Builder tag by tag. newBuilder()
 * turns an instance back into an editable Builder. Unrecognised tags are kept as unknown fields so
 * encode writes them out again after the known ones.
 */
package com.braviro.as.protos.activity;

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

public final class PBActivityApplyDetailRsp extends Message<PBActivityApplyDetailRsp, PBActivityApplyDetailRsp.Builder> {
  /**
   * Single codec instance passed to the superclass by every constructor call and used by other
   * messages that nest this one.
   */
  public static final ProtoAdapter<PBActivityApplyDetailRsp> ADAPTER = new ProtoAdapter_PBActivityApplyDetailRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Decode never applies this default, so a message without tag 10 keeps hasApplyPriority as null,
   * and toString then leaves it out.
   */
  public static final Boolean DEFAULT_HASAPPLYPRIORITY = false;

  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.activity.PBActivity#ADAPTER"
  )
  public final PBActivity activity;

  /**
   * Tag 3 may repeat on the wire; each occurrence adds one element to this list in arrival order.
   */
  @WireField(
      tag = 3,
      adapter = "com.braviro.as.protos.activity.PBUserActivity#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBUserActivity> applyed;

  @WireField(
      tag = 4,
      adapter = "com.braviro.as.protos.activity.PBUserActivity#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBUserActivity> leaved;

  @WireField(
      tag = 5,
      adapter = "com.braviro.as.protos.team.PBTeamMember#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBTeamMember> players;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean hasApplyPriority;

  public PBActivityApplyDetailRsp(PBActivity activity, List<PBUserActivity> applyed, List<PBUserActivity> leaved, List<PBTeamMember> players, Boolean hasApplyPriority) {
    this(activity, applyed, leaved, players, hasApplyPriority, ByteString.EMPTY);
  }

  public PBActivityApplyDetailRsp(PBActivity activity, List<PBUserActivity> applyed, List<PBUserActivity> leaved, List<PBTeamMember> players, Boolean hasApplyPriority, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.activity = activity;
    // Lists are stored as immutable copies, so later edits to the list passed in (for example a
    // Builder's list) do not change this message.
    this.applyed = Internal.immutableCopyOf("applyed", applyed);
    this.leaved = Internal.immutableCopyOf("leaved", leaved);
    this.players = Internal.immutableCopyOf("players", players);
    this.hasApplyPriority = hasApplyPriority;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.activity = activity;
    // Mutable copies let a caller add() to the builder's lists without touching this instance.
    builder.applyed = Internal.copyOf("applyed", applyed);
    builder.leaved = Internal.copyOf("leaved", leaved);
    builder.players = Internal.copyOf("players", players);
    builder.hasApplyPriority = hasApplyPriority;
    // Without this, a message rebuilt from newBuilder() would drop any tags the decoder did not
    // recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBActivityApplyDetailRsp)) return false;
    PBActivityApplyDetailRsp o = (PBActivityApplyDetailRsp) other;
    // Unknown fields take part in equality, so two messages with the same known values but
    // different unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(activity, o.activity)
        && applyed.equals(o.applyed)
        && leaved.equals(o.leaved)
        && players.equals(o.players)
        && Internal.equals(hasApplyPriority, o.hasApplyPriority);
  }

  @Override
  public int hashCode() {
    // The cached value 0 means "not yet computed", so a message whose hash really works out to 0
    // is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in with multiplier 37 in declaration order, and a null single field
      // counts as 0.
      result = result * 37 + (activity != null ? activity.hashCode() : 0);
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
    if (activity != null) builder.append(", activity=").append(activity);
    if (!applyed.isEmpty()) builder.append(", applyed=").append(applyed);
    if (!leaved.isEmpty()) builder.append(", leaved=").append(leaved);
    if (!players.isEmpty()) builder.append(", players=").append(players);
    if (hasApplyPriority != null) builder.append(", hasApplyPriority=").append(hasApplyPriority);
    // Every present field is written with a leading ", ", and replace(0, 2, ...) swaps the first
    // one for the class name. With only hasApplyPriority=true this gives
    // "PBActivityApplyDetailRsp{hasApplyPriority=true}", and with nothing set it gives
    // "PBActivityApplyDetailRsp{}".
    return builder.replace(0, 2, "PBActivityApplyDetailRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBActivityApplyDetailRsp, Builder> {
    public PBActivity activity;

    public List<PBUserActivity> applyed;

    public List<PBUserActivity> leaved;

    public List<PBTeamMember> players;

    public Boolean hasApplyPriority;

    /**
     * The lists start empty and mutable because decode appends to them directly with add().
     */
    public Builder() {
      applyed = Internal.newMutableList();
      leaved = Internal.newMutableList();
      players = Internal.newMutableList();
    }

    public Builder activity(PBActivity activity) {
      this.activity = activity;
      return this;
    }

    public Builder applyed(List<PBUserActivity> applyed) {
      // Null elements are rejected here, but the list itself is kept by reference until build()
      // copies it, so the caller's later edits still show up in the built message.
      Internal.checkElementsNotNull(applyed);
      this.applyed = applyed;
      return this;
    }

    public Builder leaved(List<PBUserActivity> leaved) {
      Internal.checkElementsNotNull(leaved);
      this.leaved = leaved;
      return this;
    }

    public Builder players(List<PBTeamMember> players) {
      Internal.checkElementsNotNull(players);
      this.players = players;
      return this;
    }

    public Builder hasApplyPriority(Boolean hasApplyPriority) {
      this.hasApplyPriority = hasApplyPriority;
      return this;
    }

    @Override
    public PBActivityApplyDetailRsp build() {
      // buildUnknownFields() gathers what addUnknownField and addUnknownFields stored, whether
      // from decode or from newBuilder().
      return new PBActivityApplyDetailRsp(activity, applyed, leaved, players, hasApplyPriority, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBActivityApplyDetailRsp extends ProtoAdapter<PBActivityApplyDetailRsp> {
    public ProtoAdapter_PBActivityApplyDetailRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBActivityApplyDetailRsp.class);
    }

    @Override
    public int encodedSize(PBActivityApplyDetailRsp value) {
      // Has to list the same fields as encode so the length prefix matches the bytes written. A
      // null or empty field adds nothing.
      return PBActivity.ADAPTER.encodedSizeWithTag(1, value.activity)
          + PBUserActivity.ADAPTER.asRepeated().encodedSizeWithTag(3, value.applyed)
          + PBUserActivity.ADAPTER.asRepeated().encodedSizeWithTag(4, value.leaved)
          + PBTeamMember.ADAPTER.asRepeated().encodedSizeWithTag(5, value.players)
          + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.hasApplyPriority)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBActivityApplyDetailRsp value) throws IOException {
      // Known fields are written in tag order and unknown fields are appended last as raw bytes,
      // so an unknown tag may come out in a different position than it was read.
      PBActivity.ADAPTER.encodeWithTag(writer, 1, value.activity);
      PBUserActivity.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.applyed);
      PBUserActivity.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.leaved);
      PBTeamMember.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.players);
      ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.hasApplyPriority);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBActivityApplyDetailRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bytes. A repeated occurrence of tag 1 or
      // 10 overwrites the earlier value, while tags 3 to 5 append.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.activity(PBActivity.ADAPTER.decode(reader)); break;
          case 3: builder.applyed.add(PBUserActivity.ADAPTER.decode(reader)); break;
          case 4: builder.leaved.add(PBUserActivity.ADAPTER.decode(reader)); break;
          case 5: builder.players.add(PBTeamMember.ADAPTER.decode(reader)); break;
          case 10: builder.hasApplyPriority(ProtoAdapter.BOOL.decode(reader)); break;
          // Any other tag is read by its wire type alone and stored as an unknown field, which
          // keeps it through a decode and encode round trip.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Has to be given the token from beginMessage so the reader returns to the enclosing
      // message's bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBActivityApplyDetailRsp redact(PBActivityApplyDetailRsp value) {
      // Redaction passes recursively through the nested activity and every list element and drops
      // unknown fields. hasApplyPriority is copied through unchanged.
      Builder builder = value.newBuilder();
      if (builder.activity != null) builder.activity = PBActivity.ADAPTER.redact(builder.activity);
      Internal.redactElements(builder.applyed, PBUserActivity.ADAPTER);
      Internal.redactElements(builder.leaved, PBUserActivity.ADAPTER);
      Internal.redactElements(builder.players, PBTeamMember.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
