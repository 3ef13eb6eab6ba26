/*
 * Wraps an ordered list of PBLeagueBoard rows as one Wire message under repeated tag 1. Decoding
 * appends each tag-1 record to the Builder's list in the order read, and encoding writes each
 * element back as its own tag-1 record in list order, so row order survives a round trip. The
 * message keeps an unmodifiable copy of the list, while newBuilder hands out a mutable copy that
 * can be edited without touching the message.
 */
package com.braviro.as.protos.league;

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

public final class PBLeagueBoardList extends Message<PBLeagueBoardList, PBLeagueBoardList.Builder> {
  public static final ProtoAdapter<PBLeagueBoardList> ADAPTER = new ProtoAdapter_PBLeagueBoardList();

  private static final long serialVersionUID = 0L;

  /**
   * equals, hashCode and toString use this list without a null check, relying on the constructor
   * to always store a list.
   */
  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.league.PBLeagueBoard#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBLeagueBoard> boards;

  public PBLeagueBoardList(List<PBLeagueBoard> boards) {
    this(boards, ByteString.EMPTY);
  }

  public PBLeagueBoardList(List<PBLeagueBoard> boards, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copies into an unmodifiable list, so later changes to the caller's or builder's list do not
    // reach this message.
    this.boards = Internal.immutableCopyOf("boards", boards);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy, so adding or removing rows in the builder leaves this message unchanged.
    builder.boards = Internal.copyOf("boards", boards);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLeagueBoardList)) return false;
    PBLeagueBoardList o = (PBLeagueBoardList) other;
    return unknownFields().equals(o.unknownFields())
        && boards.equals(o.boards);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + boards.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is omitted, so a message with no rows prints as PBLeagueBoardList{}.
    if (!boards.isEmpty()) builder.append(", boards=").append(boards);
    return builder.replace(0, 2, "PBLeagueBoardList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBLeagueBoardList, Builder> {
    public List<PBLeagueBoard> boards;

    public Builder() {
      // Starts with an empty mutable list because decode appends rows to it directly with add.
      boards = Internal.newMutableList();
    }

    /**
     * Rejects a list containing null elements, but stores the caller's list itself rather than a
     * copy until build copies it.
     */
    public Builder boards(List<PBLeagueBoard> boards) {
      Internal.checkElementsNotNull(boards);
      this.boards = boards;
      return this;
    }

    @Override
    public PBLeagueBoardList build() {
      return new PBLeagueBoardList(boards, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBLeagueBoardList extends ProtoAdapter<PBLeagueBoardList> {
    public ProtoAdapter_PBLeagueBoardList() {
      super(FieldEncoding.LENGTH_DELIMITED, PBLeagueBoardList.class);
    }

    @Override
    public int encodedSize(PBLeagueBoardList value) {
      // Each element is counted with its own tag and length prefix; an empty list adds 0.
      return PBLeagueBoard.ADAPTER.asRepeated().encodedSizeWithTag(1, value.boards)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLeagueBoardList value) throws IOException {
      PBLeagueBoard.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.boards);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLeagueBoardList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record is one board, appended in arrival order, so rows from several places
          // in the bytes are all collected.
          case 1: builder.boards.add(PBLeagueBoard.ADAPTER.decode(reader)); break;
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
    public PBLeagueBoardList redact(PBLeagueBoardList value) {
      Builder builder = value.newBuilder();
      // Replaces each row in the builder's copied list with its redacted form, which in turn
      // redacts that row's nested team messages. The list's own unknown fields are then dropped.
      Internal.redactElements(builder.boards, PBLeagueBoard.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
