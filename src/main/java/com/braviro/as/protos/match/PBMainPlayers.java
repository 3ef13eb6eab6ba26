/*
 * Immutable protobuf message holding an unsigned rank (tag 1), a nested PBTeamMember (tag 2) and
 * an unsigned shooter count (tag 3). Each field is optional and stays null when it is not set or
 * is absent from the decoded input. Values are created directly, through Builder, or by ADAPTER
 * decoding bytes, and newBuilder() copies a message back into a Builder for editing. ADAPTER sizes
 * and encodes the fields in tag order, then appends any unrecognized bytes kept from decoding. Its
 * redact pass cleans only the nested member.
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

import okio.ByteString;

public final class PBMainPlayers extends Message<PBMainPlayers, PBMainPlayers.Builder> {
  public static final ProtoAdapter<PBMainPlayers> ADAPTER = new ProtoAdapter_PBMainPlayers();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RANK = 0;

  public static final Integer DEFAULT_SHOOTERCOUNT = 0;

  /**
   * UINT32 is an unsigned 32-bit varint held in a signed Integer, so values above 2147483647 read
   * back as negative numbers.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rank;

  /**
   * 队员信息
   */
  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.team.PBTeamMember#ADAPTER"
  )
  public final PBTeamMember teamMem;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer shooterCount;

  public PBMainPlayers(Integer rank, PBTeamMember teamMem, Integer shooterCount) {
    this(rank, teamMem, shooterCount, ByteString.EMPTY);
  }

  /**
   * No null checks are made here, so any field may be null and every member below handles that
   * case.
   */
  public PBMainPlayers(Integer rank, PBTeamMember teamMem, Integer shooterCount,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.rank = rank;
    this.teamMem = teamMem;
    this.shooterCount = shooterCount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.rank = rank;
    builder.teamMem = teamMem;
    builder.shooterCount = shooterCount;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBMainPlayers)) return false;
    PBMainPlayers o = (PBMainPlayers) other;
    // Internal.equals treats two nulls as equal, so two messages that both lack a rank still
    // compare equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(rank, o.rank)
        && Internal.equals(teamMem, o.teamMem)
        && Internal.equals(shooterCount, o.shooterCount);
  }

  @Override
  public int hashCode() {
    // The hash is computed once and cached, with 0 meaning not yet computed. Each null field
    // contributes 0 before the multiply by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (rank != null ? rank.hashCode() : 0);
      result = result * 37 + (teamMem != null ? teamMem.hashCode() : 0);
      result = result * 37 + (shooterCount != null ? shooterCount.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (rank != null) builder.append(", rank=").append(rank);
    if (teamMem != null) builder.append(", teamMem=").append(teamMem);
    if (shooterCount != null) builder.append(", shooterCount=").append(shooterCount);
    // Only non-null fields are printed. With none set, the output is "PBMainPlayers{}" because
    // replace on an empty buffer just inserts the prefix.
    return builder.replace(0, 2, "PBMainPlayers{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBMainPlayers, Builder> {
    public Integer rank;

    /**
     * 队员信息
     */
    public PBTeamMember teamMem;

    public Integer shooterCount;

    /**
     * A new builder starts with every field null, and build() keeps them that way unless setters
     * are called.
     */
    public Builder() {
    }

    public Builder rank(Integer rank) {
      this.rank = rank;
      return this;
    }

    /**
     * 队员信息
     */
    public Builder teamMem(PBTeamMember teamMem) {
      this.teamMem = teamMem;
      return this;
    }

    public Builder shooterCount(Integer shooterCount) {
      this.shooterCount = shooterCount;
      return this;
    }

    @Override
    public PBMainPlayers build() {
      return new PBMainPlayers(rank, teamMem, shooterCount, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBMainPlayers extends ProtoAdapter<PBMainPlayers> {
    public ProtoAdapter_PBMainPlayers() {
      super(FieldEncoding.LENGTH_DELIMITED, PBMainPlayers.class);
    }

    @Override
    public int encodedSize(PBMainPlayers value) {
      // Null fields add 0 bytes and are left out of the encoding entirely, which matches what
      // encode writes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.rank)
          + PBTeamMember.ADAPTER.encodedSizeWithTag(2, value.teamMem)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.shooterCount)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBMainPlayers value) throws IOException {
      // Fields go out in tag order 1, 2, 3, with unknown bytes last so they round-trip unchanged.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.rank);
      PBTeamMember.ADAPTER.encodeWithTag(writer, 2, value.teamMem);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.shooterCount);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBMainPlayers decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value through the setter, so the last occurrence
          // in the input wins.
          case 1: builder.rank(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.teamMem(PBTeamMember.ADAPTER.decode(reader)); break;
          case 3: builder.shooterCount(ProtoAdapter.UINT32.decode(reader)); break;
          // Unrecognized tags are read according to their wire encoding and stored on the builder,
          // so re-encoding keeps them.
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
    public PBMainPlayers redact(PBMainPlayers value) {
      Builder builder = value.newBuilder();
      // Only the nested team member is redacted. Rank and shooter count are kept as they are, and
      // unknown fields are removed.
      if (builder.teamMem != null) builder.teamMem = PBTeamMember.ADAPTER.redact(builder.teamMem);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
