/*
 * Holds one league award, a rank from PBLeagueAwardRank plus an award string, as an immutable Wire
 * message and converts it to and from protobuf bytes. Instances come from the constructors, from
 * Builder, or from ADAPTER.decode, which fills a Builder tag by tag and then builds the message.
 * newBuilder copies a message back into a Builder for edits. Tags 1 and 2 must agree across the
 * field annotations, encodedSize, encode and decode, or bytes written by one side are misread by
 * the other.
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

import okio.ByteString;

public final class PBLeagueAward extends Message<PBLeagueAward, PBLeagueAward.Builder> {
  public static final ProtoAdapter<PBLeagueAward> ADAPTER = new ProtoAdapter_PBLeagueAward();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor decode substitute these defaults, so a field absent from the
   * input stays null and readers must handle null.
   */
  public static final PBLeagueAwardRank DEFAULT_RANK = PBLeagueAwardRank.LEAGUE_AWARD_RANK_OTHER;

  public static final String DEFAULT_AWARD = "";

  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.league.PBLeagueAwardRank#ADAPTER"
  )
  public final PBLeagueAwardRank rank;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String award;

  /**
   * Starts with no unknown fields, so nothing from an earlier decode is carried along.
   */
  public PBLeagueAward(PBLeagueAwardRank rank, String award) {
    this(rank, award, ByteString.EMPTY);
  }

  public PBLeagueAward(PBLeagueAwardRank rank, String award, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.rank = rank;
    this.award = award;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.rank = rank;
    builder.award = award;
    // Carrying the unknown fields forward lets a round trip through the builder keep tags this
    // class does not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLeagueAward)) return false;
    PBLeagueAward o = (PBLeagueAward) other;
    // Unknown fields take part in equality, so two awards with the same rank and text but
    // different preserved bytes are not equal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(rank, o.rank)
        && Internal.equals(award, o.award);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // message whose hash really is 0 is recomputed on every call, which gives the same answer
    // because the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (rank != null ? rank.hashCode() : 0);
      result = result * 37 + (award != null ? award.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (rank != null) builder.append(", rank=").append(rank);
    if (award != null) builder.append(", award=").append(award);
    // Each present field is prefixed with ", ", so replacing the first two characters swaps that
    // separator for the class name. With rank FIRST and award "Gold" this yields
    // PBLeagueAward{rank=LEAGUE_AWARD_RANK_FIRST, award=Gold}, and with both null the empty buffer
    // becomes PBLeagueAward{}.
    return builder.replace(0, 2, "PBLeagueAward{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBLeagueAward, Builder> {
    public PBLeagueAwardRank rank;

    public String award;

    public Builder() {
    }

    public Builder rank(PBLeagueAwardRank rank) {
      this.rank = rank;
      return this;
    }

    public Builder award(String award) {
      this.award = award;
      return this;
    }

    @Override
    public PBLeagueAward build() {
      return new PBLeagueAward(rank, award, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBLeagueAward extends ProtoAdapter<PBLeagueAward> {
    public ProtoAdapter_PBLeagueAward() {
      super(FieldEncoding.LENGTH_DELIMITED, PBLeagueAward.class);
    }

    @Override
    public int encodedSize(PBLeagueAward value) {
      // Must add up exactly the bytes encode writes, because enclosing messages use this size for
      // their length prefix; a null field contributes 0 and is likewise skipped by encode.
      return PBLeagueAwardRank.ADAPTER.encodedSizeWithTag(1, value.rank)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.award)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLeagueAward value) throws IOException {
      PBLeagueAwardRank.ADAPTER.encodeWithTag(writer, 1, value.rank);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.award);
      // Unknown fields are written last as raw bytes, exactly as they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLeagueAward decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. If a tag appears twice, the later
      // value overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.rank(PBLeagueAwardRank.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // A rank number outside 0 to 3, such as 7, is not dropped: rank stays null, but tag
              // 1 with value 7 is kept as an unknown varint, so re-encoding writes it again.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.award(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the encoding found on the wire and kept as an unknown
            // field.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must receive the token returned by the matching beginMessage call.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBLeagueAward redact(PBLeagueAward value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; rank and award are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
