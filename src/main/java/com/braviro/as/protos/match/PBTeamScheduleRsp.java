/*
 * Response to a team-schedule request, holding a list of PBUserSchedule entries, the team's PBTeam
 * record and paging info under tag 10. Instances are immutable. The item list is copied into an
 * unmodifiable list on construction, and newBuilder() copies it back into a mutable list. The
 * nested adapter writes one tag-1 record per list entry, then tags 2 and 10, then any retained
 * unknown fields. decode appends each tag-1 record to the builder's list in arrival order.
 */
package com.braviro.as.protos.match;

import com.braviro.as.protos.team.PBTeam;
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
 * 战队赛程返回
 */
public final class PBTeamScheduleRsp extends Message<PBTeamScheduleRsp, PBTeamScheduleRsp.Builder> {
  /**
   * Shared adapter, used by the superclass and for nesting this response elsewhere.
   */
  public static final ProtoAdapter<PBTeamScheduleRsp> ADAPTER = new ProtoAdapter_PBTeamScheduleRsp();

  private static final long serialVersionUID = 0L;

  /**
   * 比赛赛程列表
   */
  @WireField(
      adapter = "com.braviro.as.protos.match.PBUserSchedule#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 1
  )
  public final List<PBUserSchedule> item;

  /**
   * 战队信息
   */
  @WireField(
      adapter = "com.braviro.as.protos.team.PBTeam#ADAPTER",
      tag = 2
  )
  public final PBTeam team;

  /**
   * 分页信息
   */
  @WireField(
      adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER",
      tag = 10
  )
  public final PBPageInfo info;

  /**
   * Convenience constructor for a response with no unknown fields.
   */
  public PBTeamScheduleRsp(List<PBUserSchedule> item, PBTeam team, PBPageInfo info) {
    this(item, team, info, ByteString.EMPTY);
  }

  public PBTeamScheduleRsp(List<PBUserSchedule> item, PBTeam team, PBPageInfo info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Immutable copy, so later edits to the caller's list do not show here; equals, hashCode and
    // toString then use item without null checks.
    this.item = Internal.immutableCopyOf("item", item);
    this.team = team;
    this.info = info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Mutable copy, so the builder can add or redact entries without changing this message's list.
    builder.item = Internal.copyOf("item", item);
    builder.team = team;
    builder.info = info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTeamScheduleRsp)) return false;
    PBTeamScheduleRsp o = (PBTeamScheduleRsp) other;
    // List equality compares element by element in order, so the same schedules in a different
    // order make two responses unequal.
    return unknownFields().equals(o.unknownFields())
        && item.equals(o.item)
        && Internal.equals(team, o.team)
        && Internal.equals(info, o.info);
  }

  @Override
  public int hashCode() {
    // Hash is cached in the inherited field; 0 means not yet computed, so a real hash of 0 is
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + item.hashCode();
      result = result * 37 + (team != null ? team.hashCode() : 0);
      result = result * 37 + (info != null ? info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty item list is left out like a null field; with nothing set the result is
    // "PBTeamScheduleRsp{}".
    if (!item.isEmpty()) builder.append(", item=").append(item);
    if (team != null) builder.append(", team=").append(team);
    if (info != null) builder.append(", info=").append(info);
    return builder.replace(0, 2, "PBTeamScheduleRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBTeamScheduleRsp, Builder> {
    public List<PBUserSchedule> item;

    public PBTeam team;

    public PBPageInfo info;

    public Builder() {
      // Starts empty so decode can append to item directly.
      item = Internal.newMutableList();
    }

    /**
     * 比赛赛程列表
     */
    public Builder item(List<PBUserSchedule> item) {
      // Rejects a list holding null elements; the list is then kept by reference until build()
      // copies it.
      Internal.checkElementsNotNull(item);
      this.item = item;
      return this;
    }

    /**
     * 战队信息
     */
    public Builder team(PBTeam team) {
      this.team = team;
      return this;
    }

    /**
     * 分页信息
     */
    public Builder info(PBPageInfo info) {
      this.info = info;
      return this;
    }

    @Override
    public PBTeamScheduleRsp build() {
      // Packs the fields and collected unknown fields into a new immutable response.
      return new PBTeamScheduleRsp(item, team, info, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBTeamScheduleRsp extends ProtoAdapter<PBTeamScheduleRsp> {
    public ProtoAdapter_PBTeamScheduleRsp() {
      // Written as a length-prefixed block when nested.
      super(FieldEncoding.LENGTH_DELIMITED, PBTeamScheduleRsp.class);
    }

    @Override
    public int encodedSize(PBTeamScheduleRsp value) {
      // Size is the sum of every list entry with its tag, the two single messages if set, and the
      // raw unknown bytes; it must match what encode writes.
      return PBUserSchedule.ADAPTER.asRepeated().encodedSizeWithTag(1, value.item)
          + PBTeam.ADAPTER.encodedSizeWithTag(2, value.team)
          + PBPageInfo.ADAPTER.encodedSizeWithTag(10, value.info)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTeamScheduleRsp value) throws IOException {
      // One tag-1 record per entry; an empty list writes nothing.
      PBUserSchedule.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.item);
      PBTeam.ADAPTER.encodeWithTag(writer, 2, value.team);
      PBPageInfo.ADAPTER.encodeWithTag(writer, 10, value.info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTeamScheduleRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1; tags 2 and 10 keep the last value read if repeated.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record adds one entry, so three tag-1 records decode to a list of three in
          // wire order.
          case 1: builder.item.add(PBUserSchedule.ADAPTER.decode(reader)); break;
          case 2: builder.team(PBTeam.ADAPTER.decode(reader)); break;
          case 10: builder.info(PBPageInfo.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unknown tags are stored by wire type so encode can write them back.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBTeamScheduleRsp redact(PBTeamScheduleRsp value) {
      Builder builder = value.newBuilder();
      // Redacts every schedule through its own adapter; team and info are redacted only when set,
      // and unknown fields are then dropped.
      Internal.redactElements(builder.item, PBUserSchedule.ADAPTER);
      if (builder.team != null) builder.team = PBTeam.ADAPTER.redact(builder.team);
      if (builder.info != null) builder.info = PBPageInfo.ADAPTER.redact(builder.info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
