/*
 * Holds an immutable league report message, made of an optional nested PBLeague and six unsigned
 * 32-bit counters, each of which may be null, and converts it to and from the protobuf wire format
 * through the shared ADAPTER. Decoding reads tagged fields into a Builder and calls build(), which
 * passes them and any unrecognised tags to the full constructor. Encoding writes tags 1 to 7 in
 * order, then the retained unknown bytes. newBuilder() copies an instance back into a Builder so a
 * changed copy can be made, and redact() uses that path to drop unknown fields.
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

public final class PBLeagueReport extends Message<PBLeagueReport, PBLeagueReport.Builder> {
  /**
   * One adapter instance is shared by every report, and the constructor hands it to the
   * superclass, so serialization of any instance goes through ProtoAdapter_PBLeagueReport.
   */
  public static final ProtoAdapter<PBLeagueReport> ADAPTER = new ProtoAdapter_PBLeagueReport();

  private static final long serialVersionUID = 0L;

  /**
   * These zero defaults are only exposed to callers: neither the constructors, the Builder nor
   * decode() substitute them, so a counter missing from the input stays null rather than 0.
   */
  public static final Integer DEFAULT_TEAMCOUNT = 0;

  public static final Integer DEFAULT_REVIEWINGTEAMCOUNT = 0;

  public static final Integer DEFAULT_SCHEDULEDMATCHCOUNT = 0;

  public static final Integer DEFAULT_FINISHMATCHCOUNT = 0;

  public static final Integer DEFAULT_RECORDMATCHCOUNT = 0;

  public static final Integer DEFAULT_VIEWCOUNT = 0;

  /**
   * A null league is treated as absent: encodeWithTag writes nothing for it and encodedSizeWithTag
   * counts 0 bytes.
   */
  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.league.PBLeague#ADAPTER"
  )
  public final PBLeague league;

  /**
   * The value is unsigned 32-bit on the wire but held in a signed Integer, so a wire value above
   * 2147483647 reads back as a negative number; the same holds for the five other counters.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer teamCount;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer reviewingTeamCount;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer scheduledMatchCount;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer finishMatchCount;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer recordMatchCount;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer viewCount;

  /**
   * Used for new messages; it passes an empty unknown-field set.
   */
  public PBLeagueReport(PBLeague league, Integer teamCount, Integer reviewingTeamCount,
      Integer scheduledMatchCount, Integer finishMatchCount, Integer recordMatchCount,
      Integer viewCount) {
    this(league, teamCount, reviewingTeamCount, scheduledMatchCount, finishMatchCount, recordMatchCount, viewCount, ByteString.EMPTY);
  }

  public PBLeagueReport(PBLeague league, Integer teamCount, Integer reviewingTeamCount,
      Integer scheduledMatchCount, Integer finishMatchCount, Integer recordMatchCount,
      Integer viewCount, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown bytes, and unknownFields() later feeds
    // encoding, equals and hashCode.
    super(ADAPTER, unknownFields);
    this.league = league;
    this.teamCount = teamCount;
    this.reviewingTeamCount = reviewingTeamCount;
    this.scheduledMatchCount = scheduledMatchCount;
    this.finishMatchCount = finishMatchCount;
    this.recordMatchCount = recordMatchCount;
    this.viewCount = viewCount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.league = league;
    builder.teamCount = teamCount;
    builder.reviewingTeamCount = reviewingTeamCount;
    builder.scheduledMatchCount = scheduledMatchCount;
    builder.finishMatchCount = finishMatchCount;
    builder.recordMatchCount = recordMatchCount;
    builder.viewCount = viewCount;
    // Unrecognised tags are carried over, so building the copy unchanged yields an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLeagueReport)) return false;
    PBLeagueReport o = (PBLeagueReport) other;
    // Unknown fields take part in equality, so two reports with identical known fields are unequal
    // if one was decoded with extra tags; each known field is compared with a null-tolerant check.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(league, o.league)
        && Internal.equals(teamCount, o.teamCount)
        && Internal.equals(reviewingTeamCount, o.reviewingTeamCount)
        && Internal.equals(scheduledMatchCount, o.scheduledMatchCount)
        && Internal.equals(finishMatchCount, o.finishMatchCount)
        && Internal.equals(recordMatchCount, o.recordMatchCount)
        && Internal.equals(viewCount, o.viewCount);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field inherited from Message, where 0 means not yet computed, so a
    // report whose real hash is 0 is recomputed on every call. Starting from the unknown-field
    // hash, each field folds in as result * 37 + its hash, with 0 for null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (league != null ? league.hashCode() : 0);
      result = result * 37 + (teamCount != null ? teamCount.hashCode() : 0);
      result = result * 37 + (reviewingTeamCount != null ? reviewingTeamCount.hashCode() : 0);
      result = result * 37 + (scheduledMatchCount != null ? scheduledMatchCount.hashCode() : 0);
      result = result * 37 + (finishMatchCount != null ? finishMatchCount.hashCode() : 0);
      result = result * 37 + (recordMatchCount != null ? recordMatchCount.hashCode() : 0);
      result = result * 37 + (viewCount != null ? viewCount.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is prefixed with ", " and the replace below swaps the first two
    // characters for the label. With only teamCount=3 set, ", teamCount=3" becomes
    // "PBLeagueReport{teamCount=3}"; with every field null the empty buffer gives
    // "PBLeagueReport{}".
    StringBuilder builder = new StringBuilder();
    if (league != null) builder.append(", league=").append(league);
    if (teamCount != null) builder.append(", teamCount=").append(teamCount);
    if (reviewingTeamCount != null) builder.append(", reviewingTeamCount=").append(reviewingTeamCount);
    if (scheduledMatchCount != null) builder.append(", scheduledMatchCount=").append(scheduledMatchCount);
    if (finishMatchCount != null) builder.append(", finishMatchCount=").append(finishMatchCount);
    if (recordMatchCount != null) builder.append(", recordMatchCount=").append(recordMatchCount);
    if (viewCount != null) builder.append(", viewCount=").append(viewCount);
    return builder.replace(0, 2, "PBLeagueReport{").append('}').toString();
  }

  static final class ProtoAdapter_PBLeagueReport extends ProtoAdapter<PBLeagueReport> {
    public ProtoAdapter_PBLeagueReport() {
      super(FieldEncoding.LENGTH_DELIMITED, PBLeagueReport.class);
    }

    @Override
    public int encodedSize(PBLeagueReport value) {
      // Sums each tagged field's size plus the raw unknown bytes, with absent fields adding
      // nothing. For example, teamCount=5 costs 2 bytes (one key byte for tag 2 plus one varint
      // byte), and teamCount=300 costs 3 because 300 needs two varint bytes.
      return PBLeague.ADAPTER.encodedSizeWithTag(1, value.league)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.teamCount)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.reviewingTeamCount)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.scheduledMatchCount)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.finishMatchCount)
          + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.recordMatchCount)
          + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.viewCount)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLeagueReport value) throws IOException {
      // Fields are written in tag order and the unknown bytes are appended verbatim. encodedSize
      // must match exactly these writes, so adding a field means changing this method, encodedSize
      // and decode together.
      PBLeague.ADAPTER.encodeWithTag(writer, 1, value.league);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.teamCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.reviewingTeamCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.scheduledMatchCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.finishMatchCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.recordMatchCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.viewCount);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLeagueReport decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage after the loop; nextTag returns
      // -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value in the builder, so the last occurrence
          // wins, including for the nested league.
          case 1: builder.league(PBLeague.ADAPTER.decode(reader)); break;
          case 2: builder.teamCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.reviewingTeamCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.scheduledMatchCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.finishMatchCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.recordMatchCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.viewCount(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and kept, so it
            // survives a decode and re-encode.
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
    public PBLeagueReport redact(PBLeagueReport value) {
      Builder builder = value.newBuilder();
      // Only the nested league is redacted further; the counters are kept unchanged and the
      // unknown fields are removed.
      if (builder.league != null) builder.league = PBLeague.ADAPTER.redact(builder.league);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The builder has public mutable fields and validates nothing, so build() accepts any mix of
   * null fields.
   */
  public static final class Builder extends Message.Builder<PBLeagueReport, Builder> {
    public PBLeague league;

    public Integer teamCount;

    public Integer reviewingTeamCount;

    public Integer scheduledMatchCount;

    public Integer finishMatchCount;

    public Integer recordMatchCount;

    public Integer viewCount;

    public Builder() {
    }

    public Builder league(PBLeague league) {
      this.league = league;
      return this;
    }

    public Builder teamCount(Integer teamCount) {
      this.teamCount = teamCount;
      return this;
    }

    public Builder reviewingTeamCount(Integer reviewingTeamCount) {
      this.reviewingTeamCount = reviewingTeamCount;
      return this;
    }

    public Builder scheduledMatchCount(Integer scheduledMatchCount) {
      this.scheduledMatchCount = scheduledMatchCount;
      return this;
    }

    public Builder finishMatchCount(Integer finishMatchCount) {
      this.finishMatchCount = finishMatchCount;
      return this;
    }

    public Builder recordMatchCount(Integer recordMatchCount) {
      this.recordMatchCount = recordMatchCount;
      return this;
    }

    public Builder viewCount(Integer viewCount) {
      this.viewCount = viewCount;
      return this;
    }

    @Override
    public PBLeagueReport build() {
      // buildUnknownFields() returns the unknown tags added by decode or copied in by newBuilder.
      return new PBLeagueReport(league, teamCount, reviewingTeamCount, scheduledMatchCount, finishMatchCount, recordMatchCount, viewCount, super.buildUnknownFields());
    }
  }
}
