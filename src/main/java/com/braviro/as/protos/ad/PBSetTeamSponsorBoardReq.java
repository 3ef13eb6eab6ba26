/*
 * Holds a request made of a user id, a team id, a title image string, a lead string and a list of
 * sponsor board items, and converts it to and from protobuf bytes through the Wire runtime.
 * Instances are immutable. Changes go through newBuilder, which copies every field into a mutable
 * Builder, and build, which copies them back. The nested adapter writes each set field under its
 * tag in ascending order, then any unknown-field bytes. Its decode fills a Builder one field at a
 * time before building, so unknown tags survive a decode and re-encode round trip, while redact
 * drops them.
 */
package com.braviro.as.protos.ad;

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

public final class PBSetTeamSponsorBoardReq extends Message<PBSetTeamSponsorBoardReq, PBSetTeamSponsorBoardReq.Builder> {
  public static final ProtoAdapter<PBSetTeamSponsorBoardReq> ADAPTER = new ProtoAdapter_PBSetTeamSponsorBoardReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are there for callers to fall back on. The constructor never applies them, so a
   * field missing from the wire stays null.
   */
  public static final Integer DEFAULT_USERID = 0;

  public static final String DEFAULT_TITLEIMAGE = "";

  public static final String DEFAULT_LEAD = "";

  public static final Integer DEFAULT_TEAMID = 0;

  /**
   * Declared uint32 on the wire but held in a signed Integer, so wire values above 2147483647 show
   * up as negative numbers. A null value means the field is unset, and nothing is written for it.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String titleImage;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String lead;

  @WireField(
      tag = 4,
      adapter = "com.braviro.as.protos.ad.PBSponsorBoardItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBSponsorBoardItem> items;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer teamId;

  public PBSetTeamSponsorBoardReq(Integer userId, String titleImage, String lead,
      List<PBSponsorBoardItem> items, Integer teamId) {
    this(userId, titleImage, lead, items, teamId, ByteString.EMPTY);
  }

  public PBSetTeamSponsorBoardReq(Integer userId, String titleImage, String lead,
      List<PBSponsorBoardItem> items, Integer teamId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.titleImage = titleImage;
    this.lead = lead;
    // Rejects a null list and stores an unmodifiable copy, so later edits to the caller's or the
    // Builder's list never reach this message.
    this.items = Internal.immutableCopyOf("items", items);
    this.teamId = teamId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.titleImage = titleImage;
    builder.lead = lead;
    builder.items = Internal.copyOf("items", items);
    builder.teamId = teamId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBSetTeamSponsorBoardReq)) return false;
    PBSetTeamSponsorBoardReq o = (PBSetTeamSponsorBoardReq) other;
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different extra tags from the wire are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(titleImage, o.titleImage)
        && Internal.equals(lead, o.lead)
        && items.equals(o.items)
        && Internal.equals(teamId, o.teamId);
  }

  @Override
  public int hashCode() {
    // super.hashCode caches the result, and 0 means it has not been computed yet. A combination
    // that happens to be 0 is just recomputed on each call, which gives the same value because
    // every field is final.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (titleImage != null ? titleImage.hashCode() : 0);
      result = result * 37 + (lead != null ? lead.hashCode() : 0);
      result = result * 37 + items.hashCode();
      result = result * 37 + (teamId != null ? teamId.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each set field is appended with a leading ", ", and replace(0, 2, ...) then swaps that first
    // separator for the class name. With only userId 5 set, this gives
    // PBSetTeamSponsorBoardReq{userId=5}. With nothing set, the buffer is empty, replace clamps
    // its end to length 0, and the result is PBSetTeamSponsorBoardReq{}.
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (titleImage != null) builder.append(", titleImage=").append(titleImage);
    if (lead != null) builder.append(", lead=").append(lead);
    if (!items.isEmpty()) builder.append(", items=").append(items);
    if (teamId != null) builder.append(", teamId=").append(teamId);
    return builder.replace(0, 2, "PBSetTeamSponsorBoardReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBSetTeamSponsorBoardReq, Builder> {
    public Integer userId;

    public String titleImage;

    public String lead;

    public List<PBSponsorBoardItem> items;

    public Integer teamId;

    public Builder() {
      // Starts with an empty mutable list so decode can append each repeated item directly.
      items = Internal.newMutableList();
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    public Builder titleImage(String titleImage) {
      this.titleImage = titleImage;
      return this;
    }

    public Builder lead(String lead) {
      this.lead = lead;
      return this;
    }

    public Builder items(List<PBSponsorBoardItem> items) {
      // Throws on a null list or a null element. The list is kept by reference until build copies
      // it, so changes made to it before build are still included.
      Internal.checkElementsNotNull(items);
      this.items = items;
      return this;
    }

    public Builder teamId(Integer teamId) {
      this.teamId = teamId;
      return this;
    }

    @Override
    public PBSetTeamSponsorBoardReq build() {
      return new PBSetTeamSponsorBoardReq(userId, titleImage, lead, items, teamId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBSetTeamSponsorBoardReq extends ProtoAdapter<PBSetTeamSponsorBoardReq> {
    public ProtoAdapter_PBSetTeamSponsorBoardReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBSetTeamSponsorBoardReq.class);
    }

    @Override
    public int encodedSize(PBSetTeamSponsorBoardReq value) {
      // Must equal exactly the bytes encode writes. Null fields and an empty items list add 0,
      // since nothing is written for them.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.titleImage)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.lead)
          + PBSponsorBoardItem.ADAPTER.asRepeated().encodedSizeWithTag(4, value.items)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.teamId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBSetTeamSponsorBoardReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.titleImage);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.lead);
      PBSponsorBoardItem.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.items);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.teamId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBSetTeamSponsorBoardReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. If a scalar tag appears twice, the
      // last value wins, while every tag-4 record appends one more item.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.titleImage(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.lead(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.items.add(PBSponsorBoardItem.ADAPTER.decode(reader)); break;
          case 5: builder.teamId(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept as an unknown
            // field rather than skipped.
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
    public PBSetTeamSponsorBoardReq redact(PBSetTeamSponsorBoardReq value) {
      Builder builder = value.newBuilder();
      // Items are redacted through their own adapter, while userId, titleImage, lead and teamId
      // pass through unchanged and unknown fields are cleared.
      Internal.redactElements(builder.items, PBSponsorBoardItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
