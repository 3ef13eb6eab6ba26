/*
 * Carries one optional PBTeamTimeline and converts it to and from protobuf bytes through the Wire
 * library. The message is immutable; newBuilder copies the timeline reference and unknown fields
 * into a Builder for changes. The adapter hands all work on tag 1 to PBTeamTimeline.ADAPTER, so
 * sizing, encoding, decoding and redaction of the nested value follow that adapter's rules, and
 * unknown tags are kept as raw bytes. A null timeline means the field is absent.
 */
package com.braviro.as.protos.team;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBGetTeamTimelineMemberInfoRsp extends Message<PBGetTeamTimelineMemberInfoRsp, PBGetTeamTimelineMemberInfoRsp.Builder> {
  public static final ProtoAdapter<PBGetTeamTimelineMemberInfoRsp> ADAPTER = new ProtoAdapter_PBGetTeamTimelineMemberInfoRsp();

  private static final long serialVersionUID = 0L;

  /**
   * 球队履历成员信息
   */
  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.team.PBTeamTimeline#ADAPTER"
  )
  public final PBTeamTimeline timeline;

  public PBGetTeamTimelineMemberInfoRsp(PBTeamTimeline timeline) {
    // Starts with no unknown fields, so encoding writes only tag 1.
    this(timeline, ByteString.EMPTY);
  }

  public PBGetTeamTimelineMemberInfoRsp(PBTeamTimeline timeline, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.timeline = timeline;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.timeline = timeline;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBGetTeamTimelineMemberInfoRsp)) return false;
    PBGetTeamTimelineMemberInfoRsp o = (PBGetTeamTimelineMemberInfoRsp) other;
    // Unknown fields count too, so two replies with equal timelines but different retained bytes
    // are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(timeline, o.timeline);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field, with 0 meaning not yet computed; the result is the
    // unknownFields hash times 37 plus the nested timeline's hashCode.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (timeline != null ? timeline.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (timeline != null) builder.append(", timeline=").append(timeline);
    // With timeline null the buffer is empty, and replace still yields
    // "PBGetTeamTimelineMemberInfoRsp{}".
    return builder.replace(0, 2, "PBGetTeamTimelineMemberInfoRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBGetTeamTimelineMemberInfoRsp, Builder> {
    public PBTeamTimeline timeline;

    public Builder() {
    }

    /**
     * 球队履历成员信息
     */
    public Builder timeline(PBTeamTimeline timeline) {
      this.timeline = timeline;
      return this;
    }

    @Override
    public PBGetTeamTimelineMemberInfoRsp build() {
      return new PBGetTeamTimelineMemberInfoRsp(timeline, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBGetTeamTimelineMemberInfoRsp extends ProtoAdapter<PBGetTeamTimelineMemberInfoRsp> {
    public ProtoAdapter_PBGetTeamTimelineMemberInfoRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBGetTeamTimelineMemberInfoRsp.class);
    }

    @Override
    public int encodedSize(PBGetTeamTimelineMemberInfoRsp value) {
      // The nested size covers the tag, length prefix and body of field 1, and is 0 when timeline
      // is null; the total must match what encode writes.
      return PBTeamTimeline.ADAPTER.encodedSizeWithTag(1, value.timeline)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBGetTeamTimelineMemberInfoRsp value) throws IOException {
      PBTeamTimeline.ADAPTER.encodeWithTag(writer, 1, value.timeline);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBGetTeamTimelineMemberInfoRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the earlier timeline outright; the two are not merged.
          case 1: builder.timeline(PBTeamTimeline.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be passed back so the reader leaves this message's bounds
      // correctly.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBGetTeamTimelineMemberInfoRsp redact(PBGetTeamTimelineMemberInfoRsp value) {
      Builder builder = value.newBuilder();
      // Redacting a copy of the nested timeline applies whatever PBTeamTimeline.ADAPTER removes; a
      // null timeline stays null.
      if (builder.timeline != null) builder.timeline = PBTeamTimeline.ADAPTER.redact(builder.timeline);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
