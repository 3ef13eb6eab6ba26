/*
 * Holds an immutable protobuf request with two uint32 values, two strings and a repeated list of
 * PBSponsorBoardItem at tag 4, and converts it to and from the wire format through the nested
 * adapter. decode starts a Builder whose list is empty and appends one item per tag-4 entry. build
 * then hands that list to the constructor, which stores an immutable version of it. Unlike the
 * scalar fields, items is expected never to be null, because equals, hashCode and toString call it
 * directly.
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

public final class PBSetLeagueSponsorBoardReq extends Message<PBSetLeagueSponsorBoardReq, PBSetLeagueSponsorBoardReq.Builder> {
  public static final ProtoAdapter<PBSetLeagueSponsorBoardReq> ADAPTER = new ProtoAdapter_PBSetLeagueSponsorBoardReq();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are never filled in here, so an unset scalar stays null and is omitted
   * on the wire.
   */
  public static final Integer DEFAULT_USERID = 0;

  public static final String DEFAULT_TITLEIMAGE = "";

  public static final String DEFAULT_LEAD = "";

  public static final Integer DEFAULT_LEAGUEID = 0;

  /**
   * uint32 is held in a signed Integer, so values of 2^31 or more appear negative; leagueId is
   * stored the same way.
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

  /**
   * For this repeated field, unset means an empty list, and each element becomes its own tag-4
   * entry on the wire.
   */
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
  public final Integer leagueId;

  public PBSetLeagueSponsorBoardReq(Integer userId, String titleImage, String lead, List<PBSponsorBoardItem> items, Integer leagueId) {
    this(userId, titleImage, lead, items, leagueId, ByteString.EMPTY);
  }

  public PBSetLeagueSponsorBoardReq(Integer userId, String titleImage, String lead, List<PBSponsorBoardItem> items, Integer leagueId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.titleImage = titleImage;
    this.lead = lead;
    // The stored list is immutable, so a builder that still holds the list it came from cannot
    // change the built message.
    this.items = Internal.immutableCopyOf("items", items);
    this.leagueId = leagueId;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.titleImage = titleImage;
    builder.lead = lead;
    // The builder gets its own mutable list, so adding to builder.items leaves this message's
    // items unchanged.
    builder.items = Internal.copyOf("items", items);
    builder.leagueId = leagueId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBSetLeagueSponsorBoardReq)) return false;
    PBSetLeagueSponsorBoardReq o = (PBSetLeagueSponsorBoardReq) other;
    // List equality depends on order, so the same items in a different order make two requests
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(titleImage, o.titleImage)
        && Internal.equals(lead, o.lead)
        && items.equals(o.items)
        && Internal.equals(leagueId, o.leagueId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (titleImage != null ? titleImage.hashCode() : 0);
      result = result * 37 + (lead != null ? lead.hashCode() : 0);
      // items adds its List hash with no null check, and that hash depends on order like equals;
      // an empty list adds 1 under the List contract.
      result = result * 37 + items.hashCode();
      result = result * 37 + (leagueId != null ? leagueId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (titleImage != null) builder.append(", titleImage=").append(titleImage);
    if (lead != null) builder.append(", lead=").append(lead);
    // An empty list is skipped, so a request with no items prints without an items entry.
    if (!items.isEmpty()) builder.append(", items=").append(items);
    if (leagueId != null) builder.append(", leagueId=").append(leagueId);
    return builder.replace(0, 2, "PBSetLeagueSponsorBoardReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBSetLeagueSponsorBoardReq, Builder> {
    public Integer userId;

    public String titleImage;

    public String lead;

    public List<PBSponsorBoardItem> items;

    public Integer leagueId;

    public Builder() {
      // Starting with an empty mutable list lets decode append to items without a null check.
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

    /**
     * Stores the caller's list itself rather than a copy, so the caller's later changes show up in
     * the builder until build; null entries are rejected first.
     */
    public Builder items(List<PBSponsorBoardItem> items) {
      Internal.checkElementsNotNull(items);
      this.items = items;
      return this;
    }

    public Builder leagueId(Integer leagueId) {
      this.leagueId = leagueId;
      return this;
    }

    @Override
    public PBSetLeagueSponsorBoardReq build() {
      return new PBSetLeagueSponsorBoardReq(userId, titleImage, lead, items, leagueId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBSetLeagueSponsorBoardReq extends ProtoAdapter<PBSetLeagueSponsorBoardReq> {
    public ProtoAdapter_PBSetLeagueSponsorBoardReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBSetLeagueSponsorBoardReq.class);
    }

    @Override
    public int encodedSize(PBSetLeagueSponsorBoardReq value) {
      // asRepeated counts each element as one entry. Each entry costs one tag byte (4<<3|2 = 34),
      // a length varint and the item's body.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.titleImage)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.lead)
          + PBSponsorBoardItem.ADAPTER.asRepeated().encodedSizeWithTag(4, value.items)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.leagueId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBSetLeagueSponsorBoardReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.titleImage);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.lead);
      PBSponsorBoardItem.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.items);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.leagueId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBSetLeagueSponsorBoardReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.titleImage(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.lead(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-4 entry appends one decoded item in wire order, and entries need not be next
          // to each other.
          case 4: builder.items.add(PBSponsorBoardItem.ADAPTER.decode(reader)); break;
          case 5: builder.leagueId(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unrecognised tags are kept raw under their wire type, and encode writes them again
            // after the known fields.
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
    public PBSetLeagueSponsorBoardReq redact(PBSetLeagueSponsorBoardReq value) {
      Builder builder = value.newBuilder();
      // Replaces each item on the builder's own list with its redacted form, keeps the scalars and
      // drops all unknown fields.
      Internal.redactElements(builder.items, PBSponsorBoardItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
