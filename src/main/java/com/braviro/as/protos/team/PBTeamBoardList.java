/*
 * Wraps a repeated list of board entries plus a boolean flag as a Wire protobuf message. Builder
 * collects the entries, either through the boards setter or, during decoding, by appending each
 * tag-1 element to its mutable list. build() passes that list to the constructor, which keeps an
 * immutable copy. Each entry is encoded and decoded through the entry type's own adapter, and
 * unrecognised tags are kept as unknown fields.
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
import java.util.List;

import okio.ByteString;

public final class PBTeamBoardList extends Message<PBTeamBoardList, PBTeamBoardList.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBTeamBoardList> ADAPTER = new ProtoAdapter_PBTeamBoardList();

  /**
   * The constructor does not apply this default, so an absent flag leaves notAllowed null.
   */
  public static final Boolean DEFAULT_NOTALLOWED = false;

  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.team.PBTeamBoard#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBTeamBoard> boards;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean notAllowed;

  public PBTeamBoardList(List<PBTeamBoard> boards, Boolean notAllowed) {
    this(boards, notAllowed, ByteString.EMPTY);
  }

  public PBTeamBoardList(List<PBTeamBoard> boards, Boolean notAllowed, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is copied into an unmodifiable one and null elements are rejected, so later changes
    // to the caller's list or to a builder do not reach this message.
    this.boards = Internal.immutableCopyOf("boards", boards);
    this.notAllowed = notAllowed;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets a mutable copy, so edits made through it leave this message's list
    // untouched.
    builder.boards = Internal.copyOf("boards", boards);
    builder.notAllowed = notAllowed;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTeamBoardList)) return false;
    PBTeamBoardList o = (PBTeamBoardList) other;
    // Lists compare element by element in order, so the same entries in a different order are
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && boards.equals(o.boards)
        && Internal.equals(notAllowed, o.notAllowed);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + boards.hashCode();
      result = result * 37 + (notAllowed != null ? notAllowed.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out of the text, just as a null scalar is.
    if (!boards.isEmpty()) builder.append(", boards=").append(boards);
    if (notAllowed != null) builder.append(", notAllowed=").append(notAllowed);
    return builder.replace(0, 2, "PBTeamBoardList{").append('}').toString();
  }

  static final class ProtoAdapter_PBTeamBoardList extends ProtoAdapter<PBTeamBoardList> {
    public ProtoAdapter_PBTeamBoardList() {
      super(FieldEncoding.LENGTH_DELIMITED, PBTeamBoardList.class);
    }

    @Override
    public int encodedSize(PBTeamBoardList value) {
      // The repeated adapter sizes each entry as its own tag-1 record, and an empty list adds 0
      // bytes.
      return PBTeamBoard.ADAPTER.asRepeated().encodedSizeWithTag(1, value.boards)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.notAllowed)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTeamBoardList value) throws IOException {
      // Entries are written one per tag-1 field in list order, and decode reads them back in the
      // same order.
      PBTeamBoard.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.boards);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.notAllowed);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTeamBoardList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence appends one entry, which keeps wire order. This relies on boards being
          // the mutable list that the Builder constructor creates.
          case 1: builder.boards.add(PBTeamBoard.ADAPTER.decode(reader)); break;
          case 2: builder.notAllowed(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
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
    public PBTeamBoardList redact(PBTeamBoardList value) {
      Builder builder = value.newBuilder();
      // Each entry is redacted in place, within the builder's own copy of the list, through the
      // entry adapter.
      Internal.redactElements(builder.boards, PBTeamBoard.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBTeamBoardList, Builder> {
    public List<PBTeamBoard> boards;

    public Boolean notAllowed;

    public Builder() {
      boards = Internal.newMutableList();
    }

    /**
     * The setter checks that no element is null and then keeps the given list by reference, so the
     * copy is made only in build().
     */
    public Builder boards(List<PBTeamBoard> boards) {
      Internal.checkElementsNotNull(boards);
      this.boards = boards;
      return this;
    }

    public Builder notAllowed(Boolean notAllowed) {
      this.notAllowed = notAllowed;
      return this;
    }

    @Override
    public PBTeamBoardList build() {
      return new PBTeamBoardList(boards, notAllowed, super.buildUnknownFields());
    }
  }
}
