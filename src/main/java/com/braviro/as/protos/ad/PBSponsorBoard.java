/*
 * Holds a sponsor board record and converts it to and from protobuf bytes through the Wire
 * runtime. The record carries a board id, a nested creating-user message, a title image, a lead
 * text, a list of board items, a league id, a team id and two 64-bit date values. A built instance
 * is immutable, and edits go through newBuilder and build, which copy the item list each way so
 * neither side sees the other's changes. The nested adapter keeps encodedSize and encode in step
 * over the same fields in the same tag order. Its decode rebuilds a message one tag at a time,
 * keeping unrecognised tags, and redact strips the nested user, the items and the unknown fields
 * of anything their adapters mark as redacted.
 */
package com.braviro.as.protos.ad;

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

public final class PBSponsorBoard extends Message<PBSponsorBoard, PBSponsorBoard.Builder> {
  public static final ProtoAdapter<PBSponsorBoard> ADAPTER = new ProtoAdapter_PBSponsorBoard();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor never substitutes these defaults, so an absent field stays null and only
   * callers apply them.
   */
  public static final Long DEFAULT_BOARDID = 0L;

  public static final String DEFAULT_TITLEIMAGE = "";

  public static final String DEFAULT_LEAD = "";

  public static final Integer DEFAULT_LEAGUEID = 0;

  public static final Integer DEFAULT_TEAMID = 0;

  public static final Long DEFAULT_CREATEDATE = 0L;

  public static final Long DEFAULT_MODIFYDATE = 0L;

  /**
   * Holds a uint64 in a signed Long, so wire values above Long.MAX_VALUE read as negative. A null
   * value means the field is unset, and nothing is written for it.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long boardId;

  /**
   * A nested message compared, hashed and printed through its own methods, and written as a
   * length-prefixed tag-2 record only when non-null.
   */
  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.user.PBUser#ADAPTER"
  )
  public final PBUser createUser;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String titleImage;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String lead;

  @WireField(
      tag = 5,
      adapter = "com.braviro.as.protos.ad.PBSponsorBoardItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBSponsorBoardItem> items;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer leagueId;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer teamId;

  /**
   * Tags jump from 7 to 10, so a tag 8 or 9 arriving on the wire falls into decode's default
   * branch and is kept as an unknown field.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createDate;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long modifyDate;

  public PBSponsorBoard(Long boardId, PBUser createUser, String titleImage, String lead,
      List<PBSponsorBoardItem> items, Integer leagueId, Integer teamId, Long createDate,
      Long modifyDate) {
    this(boardId, createUser, titleImage, lead, items, leagueId, teamId, createDate, modifyDate, ByteString.EMPTY);
  }

  public PBSponsorBoard(Long boardId, PBUser createUser, String titleImage, String lead,
      List<PBSponsorBoardItem> items, Integer leagueId, Integer teamId, Long createDate,
      Long modifyDate, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.boardId = boardId;
    this.createUser = createUser;
    this.titleImage = titleImage;
    this.lead = lead;
    // Throws if items is null and stores an unmodifiable copy, which is why equals, hashCode and
    // toString can use items without a null check.
    this.items = Internal.immutableCopyOf("items", items);
    this.leagueId = leagueId;
    this.teamId = teamId;
    this.createDate = createDate;
    this.modifyDate = modifyDate;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.boardId = boardId;
    builder.createUser = createUser;
    builder.titleImage = titleImage;
    builder.lead = lead;
    // A mutable copy, so adding to or removing from the builder's list leaves this message's list
    // unchanged.
    builder.items = Internal.copyOf("items", items);
    builder.leagueId = leagueId;
    builder.teamId = teamId;
    builder.createDate = createDate;
    builder.modifyDate = modifyDate;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBSponsorBoard)) return false;
    PBSponsorBoard o = (PBSponsorBoard) other;
    // Unknown fields and createUser both count toward equality, the latter through PBUser's
    // equals, so two boards differing only in extra wire tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(boardId, o.boardId)
        && Internal.equals(createUser, o.createUser)
        && Internal.equals(titleImage, o.titleImage)
        && Internal.equals(lead, o.lead)
        && items.equals(o.items)
        && Internal.equals(leagueId, o.leagueId)
        && Internal.equals(teamId, o.teamId)
        && Internal.equals(createDate, o.createDate)
        && Internal.equals(modifyDate, o.modifyDate);
  }

  @Override
  public int hashCode() {
    // Caches the result in super.hashCode, with 0 meaning not yet computed. Each field shifts the
    // running value by a factor of 37 before adding its own hash, and a null field adds 0.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (boardId != null ? boardId.hashCode() : 0);
      result = result * 37 + (createUser != null ? createUser.hashCode() : 0);
      result = result * 37 + (titleImage != null ? titleImage.hashCode() : 0);
      result = result * 37 + (lead != null ? lead.hashCode() : 0);
      result = result * 37 + items.hashCode();
      result = result * 37 + (leagueId != null ? leagueId.hashCode() : 0);
      result = result * 37 + (teamId != null ? teamId.hashCode() : 0);
      result = result * 37 + (createDate != null ? createDate.hashCode() : 0);
      result = result * 37 + (modifyDate != null ? modifyDate.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Only set fields and a non-empty item list are printed, each prefixed with ", ". The final
    // replace turns the first prefix into the class name, so a board with boardId 7 and teamId 3
    // prints as PBSponsorBoard{boardId=7, teamId=3}.
    StringBuilder builder = new StringBuilder();
    if (boardId != null) builder.append(", boardId=").append(boardId);
    if (createUser != null) builder.append(", createUser=").append(createUser);
    if (titleImage != null) builder.append(", titleImage=").append(titleImage);
    if (lead != null) builder.append(", lead=").append(lead);
    if (!items.isEmpty()) builder.append(", items=").append(items);
    if (leagueId != null) builder.append(", leagueId=").append(leagueId);
    if (teamId != null) builder.append(", teamId=").append(teamId);
    if (createDate != null) builder.append(", createDate=").append(createDate);
    if (modifyDate != null) builder.append(", modifyDate=").append(modifyDate);
    return builder.replace(0, 2, "PBSponsorBoard{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBSponsorBoard, Builder> {
    public Long boardId;

    public PBUser createUser;

    public String titleImage;

    public String lead;

    public List<PBSponsorBoardItem> items;

    public Integer leagueId;

    public Integer teamId;

    public Long createDate;

    public Long modifyDate;

    public Builder() {
      // An empty mutable list lets decode append tag-5 items without replacing the list.
      items = Internal.newMutableList();
    }

    public Builder boardId(Long boardId) {
      this.boardId = boardId;
      return this;
    }

    public Builder createUser(PBUser createUser) {
      this.createUser = createUser;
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
      // Throws on a null list or a null element, and stores the caller's list itself. Edits made
      // to it before build are therefore part of the built message.
      Internal.checkElementsNotNull(items);
      this.items = items;
      return this;
    }

    public Builder leagueId(Integer leagueId) {
      this.leagueId = leagueId;
      return this;
    }

    public Builder teamId(Integer teamId) {
      this.teamId = teamId;
      return this;
    }

    public Builder createDate(Long createDate) {
      this.createDate = createDate;
      return this;
    }

    public Builder modifyDate(Long modifyDate) {
      this.modifyDate = modifyDate;
      return this;
    }

    @Override
    public PBSponsorBoard build() {
      // The constructor copies the builder's list, so this Builder can still be changed or reused
      // after build without affecting the returned message.
      return new PBSponsorBoard(boardId, createUser, titleImage, lead, items, leagueId, teamId, createDate, modifyDate, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBSponsorBoard extends ProtoAdapter<PBSponsorBoard> {
    public ProtoAdapter_PBSponsorBoard() {
      super(FieldEncoding.LENGTH_DELIMITED, PBSponsorBoard.class);
    }

    @Override
    public int encodedSize(PBSponsorBoard value) {
      // Has to match encode byte for byte. Null fields and an empty items list contribute 0, and
      // the unknown fields add their raw length.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.boardId)
          + PBUser.ADAPTER.encodedSizeWithTag(2, value.createUser)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.titleImage)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.lead)
          + PBSponsorBoardItem.ADAPTER.asRepeated().encodedSizeWithTag(5, value.items)
          + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.leagueId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.teamId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(10, value.createDate)
          + ProtoAdapter.UINT64.encodedSizeWithTag(11, value.modifyDate)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBSponsorBoard value) throws IOException {
      // Writes tags 1 to 7, then 10 and 11, skipping null fields, and finally the raw
      // unknown-field bytes collected by decode.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.boardId);
      PBUser.ADAPTER.encodeWithTag(writer, 2, value.createUser);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.titleImage);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.lead);
      PBSponsorBoardItem.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.items);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.leagueId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.teamId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.createDate);
      ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.modifyDate);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBSponsorBoard decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. A repeated scalar tag overwrites
      // the earlier value, while each tag-5 record adds one item in wire order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.boardId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.createUser(PBUser.ADAPTER.decode(reader)); break;
          case 3: builder.titleImage(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.lead(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.items.add(PBSponsorBoardItem.ADAPTER.decode(reader)); break;
          case 6: builder.leagueId(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.teamId(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: builder.createDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 11: builder.modifyDate(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Reads the unrecognised value with the raw adapter for its wire type so the reader
            // stays in position and the bytes can be written back by encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must receive the token from beginMessage and run after the loop so the reader returns to
      // the enclosing message's scope.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBSponsorBoard redact(PBSponsorBoard value) {
      Builder builder = value.newBuilder();
      // A non-null createUser is replaced by PBUser's redacted copy. Each item is then replaced in
      // the builder's own list copy, so the source message stays unchanged.
      if (builder.createUser != null) builder.createUser = PBUser.ADAPTER.redact(builder.createUser);
      Internal.redactElements(builder.items, PBSponsorBoardItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
