/*
 * Immutable Wire protobuf message that groups up to six optional nested messages for one match
 * analysis, each under its own tag from 1 to 6. The nested adapter turns instances into wire bytes
 * and back. The Builder collects fields during decoding or editing, build() freezes them into a
 * new instance, and newBuilder() copies an instance back into a Builder. Tags the decoder does not
 * recognise are kept as unknown fields, so they survive a decode and re-encode.
 */
package com.braviro.as.protos.match;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBMatchAnalyze extends Message<PBMatchAnalyze, PBMatchAnalyze.Builder> {
  /**
   * Created once at class load; every encode, decode, size and redact call for this type goes
   * through this instance.
   */
  public static final ProtoAdapter<PBMatchAnalyze> ADAPTER = new ProtoAdapter_PBMatchAnalyze();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.match.PBMatch#ADAPTER"
  )
  public final PBMatch match;

  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.match.PBTeamMatchesScore#ADAPTER"
  )
  public final PBTeamMatchesScore fightHistory;

  @WireField(
      tag = 3,
      adapter = "com.braviro.as.protos.match.PBMatchAnalyzeRecentMatch#ADAPTER"
  )
  public final PBMatchAnalyzeRecentMatch recentMatch;

  @WireField(
      tag = 4,
      adapter = "com.braviro.as.protos.match.PBMatchAnalyzeDataCompare#ADAPTER"
  )
  public final PBMatchAnalyzeDataCompare dataCompare;

  @WireField(
      tag = 5,
      adapter = "com.braviro.as.protos.match.PBMatchAnalyzeMainPlayers#ADAPTER"
  )
  public final PBMatchAnalyzeMainPlayers mainPlayers;

  @WireField(
      tag = 6,
      adapter = "com.braviro.as.protos.match.PBMatchAnalyzeFutureMatch#ADAPTER"
  )
  public final PBMatchAnalyzeFutureMatch futureMatch;

  /**
   * Passes empty unknown fields, so a message built this way re-encodes only tags 1 to 6.
   */
  public PBMatchAnalyze(PBMatch match, PBTeamMatchesScore fightHistory, 
      PBMatchAnalyzeRecentMatch recentMatch, PBMatchAnalyzeDataCompare dataCompare, 
      PBMatchAnalyzeMainPlayers mainPlayers, PBMatchAnalyzeFutureMatch futureMatch) {
    this(match, fightHistory, recentMatch, dataCompare, mainPlayers, futureMatch, ByteString.EMPTY);
  }

  /**
   * Both the other constructor and Builder.build() end here; references are stored as given with
   * no null check, so any of the six may be null.
   */
  public PBMatchAnalyze(PBMatch match, PBTeamMatchesScore fightHistory, 
      PBMatchAnalyzeRecentMatch recentMatch, PBMatchAnalyzeDataCompare dataCompare, 
      PBMatchAnalyzeMainPlayers mainPlayers, PBMatchAnalyzeFutureMatch futureMatch, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.match = match;
    this.fightHistory = fightHistory;
    this.recentMatch = recentMatch;
    this.dataCompare = dataCompare;
    this.mainPlayers = mainPlayers;
    this.futureMatch = futureMatch;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.match = match;
    builder.fightHistory = fightHistory;
    builder.recentMatch = recentMatch;
    builder.dataCompare = dataCompare;
    builder.mainPlayers = mainPlayers;
    builder.futureMatch = futureMatch;
    // Carrying unknownFields across keeps tags this class does not define when the copy is rebuilt
    // and encoded again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBMatchAnalyze)) return false;
    PBMatchAnalyze o = (PBMatchAnalyze) other;
    // Unknown fields take part in equality, so equal known fields with different retained unknown
    // bytes compare unequal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(match, o.match)
        && Internal.equals(fightHistory, o.fightHistory)
        && Internal.equals(recentMatch, o.recentMatch)
        && Internal.equals(dataCompare, o.dataCompare)
        && Internal.equals(mainPlayers, o.mainPlayers)
        && Internal.equals(futureMatch, o.futureMatch);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache inherited from Message, where 0 means not yet computed, so a hash that
    // truly works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash, or 0 for null: with unknown-field
      // hash u, only match set with hash m, the result is (u*37+m)*37^5, wrapping on int overflow.
      result = result * 37 + (match != null ? match.hashCode() : 0);
      result = result * 37 + (fightHistory != null ? fightHistory.hashCode() : 0);
      result = result * 37 + (recentMatch != null ? recentMatch.hashCode() : 0);
      result = result * 37 + (dataCompare != null ? dataCompare.hashCode() : 0);
      result = result * 37 + (mainPlayers != null ? mainPlayers.hashCode() : 0);
      result = result * 37 + (futureMatch != null ? futureMatch.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (match != null) builder.append(", match=").append(match);
    if (fightHistory != null) builder.append(", fightHistory=").append(fightHistory);
    if (recentMatch != null) builder.append(", recentMatch=").append(recentMatch);
    if (dataCompare != null) builder.append(", dataCompare=").append(dataCompare);
    if (mainPlayers != null) builder.append(", mainPlayers=").append(mainPlayers);
    if (futureMatch != null) builder.append(", futureMatch=").append(futureMatch);
    // Every present field added a leading ', ', which replace(0, 2, ...) swaps for the prefix;
    // with all fields null the builder is empty, the end index is clamped to 0, and the result is
    // PBMatchAnalyze{}.
    return builder.replace(0, 2, "PBMatchAnalyze{").append('}').toString();
  }

  static final class ProtoAdapter_PBMatchAnalyze extends ProtoAdapter<PBMatchAnalyze> {
    public ProtoAdapter_PBMatchAnalyze() {
      super(FieldEncoding.LENGTH_DELIMITED, PBMatchAnalyze.class);
    }

    @Override
    public int encodedSize(PBMatchAnalyze value) {
      // Must sum exactly what encode writes, since length-prefix framing relies on this count;
      // null fields add 0 because encodedSizeWithTag skips null values.
      return PBMatch.ADAPTER.encodedSizeWithTag(1, value.match)
          + PBTeamMatchesScore.ADAPTER.encodedSizeWithTag(2, value.fightHistory)
          + PBMatchAnalyzeRecentMatch.ADAPTER.encodedSizeWithTag(3, value.recentMatch)
          + PBMatchAnalyzeDataCompare.ADAPTER.encodedSizeWithTag(4, value.dataCompare)
          + PBMatchAnalyzeMainPlayers.ADAPTER.encodedSizeWithTag(5, value.mainPlayers)
          + PBMatchAnalyzeFutureMatch.ADAPTER.encodedSizeWithTag(6, value.futureMatch)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBMatchAnalyze value) throws IOException {
      // Known tags go out in ascending order and null values write nothing; retained unknown
      // fields are appended after them, so their original position among known tags is not kept.
      PBMatch.ADAPTER.encodeWithTag(writer, 1, value.match);
      PBTeamMatchesScore.ADAPTER.encodeWithTag(writer, 2, value.fightHistory);
      PBMatchAnalyzeRecentMatch.ADAPTER.encodeWithTag(writer, 3, value.recentMatch);
      PBMatchAnalyzeDataCompare.ADAPTER.encodeWithTag(writer, 4, value.dataCompare);
      PBMatchAnalyzeMainPlayers.ADAPTER.encodeWithTag(writer, 5, value.mainPlayers);
      PBMatchAnalyzeFutureMatch.ADAPTER.encodeWithTag(writer, 6, value.futureMatch);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBMatchAnalyze decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage records where this message ends; nextTag returns -1 at that point, and
      // endMessage(token) must close it before returning.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag calls the setter again, so the last occurrence replaces any earlier
          // value rather than merging with it.
          case 1: builder.match(PBMatch.ADAPTER.decode(reader)); break;
          case 2: builder.fightHistory(PBTeamMatchesScore.ADAPTER.decode(reader)); break;
          case 3: builder.recentMatch(PBMatchAnalyzeRecentMatch.ADAPTER.decode(reader)); break;
          case 4: builder.dataCompare(PBMatchAnalyzeDataCompare.ADAPTER.decode(reader)); break;
          case 5: builder.mainPlayers(PBMatchAnalyzeMainPlayers.ADAPTER.decode(reader)); break;
          case 6: builder.futureMatch(PBMatchAnalyzeFutureMatch.ADAPTER.decode(reader)); break;
          // The raw adapter for the peeked wire type advances the reader past the unknown field,
          // and the value is stored so encode can write it back.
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
    public PBMatchAnalyze redact(PBMatchAnalyze value) {
      // Works on a copy, redacts each present nested message through its own adapter and drops
      // every unknown field, so the result carries only tags 1 to 6.
      Builder builder = value.newBuilder();
      if (builder.match != null) builder.match = PBMatch.ADAPTER.redact(builder.match);
      if (builder.fightHistory != null) builder.fightHistory = PBTeamMatchesScore.ADAPTER.redact(builder.fightHistory);
      if (builder.recentMatch != null) builder.recentMatch = PBMatchAnalyzeRecentMatch.ADAPTER.redact(builder.recentMatch);
      if (builder.dataCompare != null) builder.dataCompare = PBMatchAnalyzeDataCompare.ADAPTER.redact(builder.dataCompare);
      if (builder.mainPlayers != null) builder.mainPlayers = PBMatchAnalyzeMainPlayers.ADAPTER.redact(builder.mainPlayers);
      if (builder.futureMatch != null) builder.futureMatch = PBMatchAnalyzeFutureMatch.ADAPTER.redact(builder.futureMatch);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging object with no synchronisation; fields may be set directly or through the
   * chained setters, and nothing is validated, so build() succeeds with any mix of nulls.
   */
  public static final class Builder extends Message.Builder<PBMatchAnalyze, Builder> {
    public PBMatch match;

    public PBTeamMatchesScore fightHistory;

    public PBMatchAnalyzeRecentMatch recentMatch;

    public PBMatchAnalyzeDataCompare dataCompare;

    public PBMatchAnalyzeMainPlayers mainPlayers;

    public PBMatchAnalyzeFutureMatch futureMatch;

    public Builder match(PBMatch match) {
      this.match = match;
      return this;
    }

    public Builder fightHistory(PBTeamMatchesScore fightHistory) {
      this.fightHistory = fightHistory;
      return this;
    }

    public Builder recentMatch(PBMatchAnalyzeRecentMatch recentMatch) {
      this.recentMatch = recentMatch;
      return this;
    }

    public Builder dataCompare(PBMatchAnalyzeDataCompare dataCompare) {
      this.dataCompare = dataCompare;
      return this;
    }

    public Builder mainPlayers(PBMatchAnalyzeMainPlayers mainPlayers) {
      this.mainPlayers = mainPlayers;
      return this;
    }

    public Builder futureMatch(PBMatchAnalyzeFutureMatch futureMatch) {
      this.futureMatch = futureMatch;
      return this;
    }

    @Override
    public PBMatchAnalyze build() {
      // buildUnknownFields() joins everything added through addUnknownField or addUnknownFields
      // into one ByteString, empty if none were added.
      return new PBMatchAnalyze(match, fightHistory, recentMatch, dataCompare, mainPlayers, futureMatch, super.buildUnknownFields());
    }
  }
}
