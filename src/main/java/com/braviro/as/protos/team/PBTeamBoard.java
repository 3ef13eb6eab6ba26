/*
 * Holds one ranked entry of a team board and converts it to and from the protobuf wire format
 * through the Wire library. Callers build instances with Builder, whose build() passes every field
 * plus the collected unknown fields to the full constructor, and newBuilder() does the reverse for
 * edits. The nested adapter encodes fields in tag order 1, 2, 4, 5, 6 and decodes them back into a
 * Builder. Any unrecognised tag or enum number is kept as unknown-field bytes, so a decode
 * followed by an encode does not lose it.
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

public final class PBTeamBoard extends Message<PBTeamBoard, PBTeamBoard.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBTeamBoard> ADAPTER = new ProtoAdapter_PBTeamBoard();

  /**
   * The constructors never apply these defaults, so a field absent from the wire stays null and
   * readers must fall back to these constants themselves.
   */
  public static final Integer DEFAULT_RANK = 0;

  public static final Integer DEFAULT_MATCHCOUNT = 0;

  public static final Integer DEFAULT_COUNT = 0;

  public static final PBTeamBoardType DEFAULT_TYPE = PBTeamBoardType.TBT_SHOOTER;

  /**
   * 排名
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rank;

  /**
   * 球员
   */
  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.team.PBTeamMember#ADAPTER"
  )
  public final PBTeamMember teamMem;

  /**
   * 比赛对阵数
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer matchCount;

  /**
   * 数量
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer count;

  /**
   * An unrecognised enum number on the wire leaves this field null and is kept in unknownFields
   * instead; see decode().
   */
  @WireField(
      tag = 6,
      adapter = "com.braviro.as.protos.team.PBTeamBoardType#ADAPTER"
  )
  public final PBTeamBoardType type;

  public PBTeamBoard(Integer rank, PBTeamMember teamMem, Integer matchCount, Integer count, PBTeamBoardType type) {
    // Passing ByteString.EMPTY makes unknownFields() an empty value rather than null.
    this(rank, teamMem, matchCount, count, type, ByteString.EMPTY);
  }

  public PBTeamBoard(Integer rank, PBTeamMember teamMem, Integer matchCount, Integer count, PBTeamBoardType type, ByteString unknownFields) {
    // Fields are stored exactly as given, without null checks or defaults, and the nested teamMem
    // is kept by reference.
    super(ADAPTER, unknownFields);
    this.rank = rank;
    this.teamMem = teamMem;
    this.matchCount = matchCount;
    this.count = count;
    this.type = type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.rank = rank;
    builder.teamMem = teamMem;
    builder.matchCount = matchCount;
    builder.count = count;
    builder.type = type;
    // Unknown fields are carried over so that a rebuilt copy still re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTeamBoard)) return false;
    PBTeamBoard o = (PBTeamBoard) other;
    // Unknown bytes are part of equality, so two boards with the same known fields but different
    // extra tags compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(rank, o.rank)
        && Internal.equals(teamMem, o.teamMem)
        && Internal.equals(matchCount, o.matchCount)
        && Internal.equals(count, o.count)
        && Internal.equals(type, o.type);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed. For
    // example, with unknown-field hash h and only rank=3 set, the steps give h*37+3 and then
    // multiply by 37 four more times, once for each null field.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (rank != null ? rank.hashCode() : 0);
      result = result * 37 + (teamMem != null ? teamMem.hashCode() : 0);
      result = result * 37 + (matchCount != null ? matchCount.hashCode() : 0);
      result = result * 37 + (count != null ? count.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (rank != null) builder.append(", rank=").append(rank);
    if (teamMem != null) builder.append(", teamMem=").append(teamMem);
    if (matchCount != null) builder.append(", matchCount=").append(matchCount);
    if (count != null) builder.append(", count=").append(count);
    if (type != null) builder.append(", type=").append(type);
    // Each present field adds a leading ", " and replace(0, 2, ...) turns the first one into the
    // class name, so ", rank=3, count=7" becomes "PBTeamBoard{rank=3, count=7}". With no fields
    // set, the empty buffer becomes "PBTeamBoard{}" because replace clamps its end index.
    return builder.replace(0, 2, "PBTeamBoard{").append('}').toString();
  }

  static final class ProtoAdapter_PBTeamBoard extends ProtoAdapter<PBTeamBoard> {
    public ProtoAdapter_PBTeamBoard() {
      // The encoding is LENGTH_DELIMITED because a message nested inside another is written as a
      // length-prefixed block.
      super(FieldEncoding.LENGTH_DELIMITED, PBTeamBoard.class);
    }

    @Override
    public int encodedSize(PBTeamBoard value) {
      // This must match encode() byte for byte. Null fields add 0, since Wire skips null values,
      // and unknown fields add their raw length.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.rank)
          + PBTeamMember.ADAPTER.encodedSizeWithTag(2, value.teamMem)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.matchCount)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.count)
          + PBTeamBoardType.ADAPTER.encodedSizeWithTag(6, value.type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTeamBoard value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.rank);
      PBTeamMember.ADAPTER.encodeWithTag(writer, 2, value.teamMem);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.matchCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.count);
      PBTeamBoardType.ADAPTER.encodeWithTag(writer, 6, value.type);
      // Unknown fields are appended after the known ones as raw bytes that already carry their
      // tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTeamBoard decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this message's bounds in the reader, and passing it to endMessage() lets a
      // nested decode such as teamMem hand control back to this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, the setter overwrites the earlier value, so the last
          // occurrence wins.
          case 1: builder.rank(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.teamMem(PBTeamMember.ADAPTER.decode(reader)); break;
          case 4: builder.matchCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.count(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: {
            try {
              builder.type(PBTeamBoardType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Tag 3 and every other unlisted tag arrive here. The peeked encoding selects a raw
            // adapter that reads the value so it can be kept and re-emitted unchanged.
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
    public PBTeamBoard redact(PBTeamBoard value) {
      // The builder copy gets the nested member redacted by its own adapter and its unknown fields
      // cleared, while the scalar fields and type pass through unchanged.
      Builder builder = value.newBuilder();
      if (builder.teamMem != null) builder.teamMem = PBTeamMember.ADAPTER.redact(builder.teamMem);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The fields are public and may be set directly, as newBuilder() and redact() do. Setters accept
   * null and return this for chaining.
   */
  public static final class Builder extends Message.Builder<PBTeamBoard, Builder> {
    public Integer rank;

    public PBTeamMember teamMem;

    public Integer matchCount;

    public Integer count;

    public PBTeamBoardType type;

    public Builder() {
    }

    /**
     * 排名
     */
    public Builder rank(Integer rank) {
      this.rank = rank;
      return this;
    }

    /**
     * 球员
     */
    public Builder teamMem(PBTeamMember teamMem) {
      this.teamMem = teamMem;
      return this;
    }

    /**
     * 比赛对阵数
     */
    public Builder matchCount(Integer matchCount) {
      this.matchCount = matchCount;
      return this;
    }

    /**
     * 数量
     */
    public Builder count(Integer count) {
      this.count = count;
      return this;
    }

    public Builder type(PBTeamBoardType type) {
      this.type = type;
      return this;
    }

    @Override
    public PBTeamBoard build() {
      // Unknown fields gathered through addUnknownField calls are combined here into the single
      // ByteString the message keeps.
      return new PBTeamBoard(rank, teamMem, matchCount, count, type, super.buildUnknownFields());
    }
  }
}
