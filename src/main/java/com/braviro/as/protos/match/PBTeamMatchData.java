/*
 * Holds a team's name and three averaged statistics as an immutable Wire protobuf message, with a
 * Builder for assembling it and a ProtoAdapter that reads and writes it. The adapter's decode
 * fills a Builder tag by tag and builds once the message ends. Encode writes the non-null fields
 * in tag order, followed by the preserved unknown bytes. encodedSize mirrors encode's null checks,
 * so the length prefix written for this message matches what encode emits. Null means absent: no
 * field is required, and nothing substitutes the declared defaults.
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

public final class PBTeamMatchData extends Message<PBTeamMatchData, PBTeamMatchData.Builder> {
  public static final ProtoAdapter<PBTeamMatchData> ADAPTER = new ProtoAdapter_PBTeamMatchData();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TEAMNAME = "";

  /**
   * Neither the constructors nor the decoder fill in these defaults, so a missing average stays
   * null rather than 0.0.
   */
  public static final Double DEFAULT_AVERAGEDGOALS = 0.0D;

  public static final Double DEFAULT_AVERAGELOSEGOALS = 0.0D;

  public static final Double DEFAULT_AVERAGEYELLOWCARDS = 0.0D;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String teamName;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      tag = 2
  )
  public final Double averagedGoals;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      tag = 3
  )
  public final Double averageLoseGoals;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      tag = 4
  )
  public final Double averageYellowCards;

  public PBTeamMatchData(String teamName, Double averagedGoals, Double averageLoseGoals,
      Double averageYellowCards) {
    // Starts with no unknown fields, which is the usual case when a message is built in code.
    this(teamName, averagedGoals, averageLoseGoals, averageYellowCards, ByteString.EMPTY);
  }

  public PBTeamMatchData(String teamName, Double averagedGoals, Double averageLoseGoals,
      Double averageYellowCards, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.teamName = teamName;
    this.averagedGoals = averagedGoals;
    this.averageLoseGoals = averageLoseGoals;
    this.averageYellowCards = averageYellowCards;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.teamName = teamName;
    builder.averagedGoals = averagedGoals;
    builder.averageLoseGoals = averageLoseGoals;
    builder.averageYellowCards = averageYellowCards;
    // Copying unknown fields keeps any unrecognised tags from a decoded message when it is
    // rebuilt.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTeamMatchData)) return false;
    PBTeamMatchData o = (PBTeamMatchData) other;
    // The Double fields compare with Double.equals, so NaN equals NaN while 0.0 and -0.0 differ;
    // unknown bytes also count toward equality.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(teamName, o.teamName)
        && Internal.equals(averagedGoals, o.averagedGoals)
        && Internal.equals(averageLoseGoals, o.averageLoseGoals)
        && Internal.equals(averageYellowCards, o.averageYellowCards);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the inherited hashCode field, with 0 as the not-yet-computed
    // marker; a true result of 0 is simply recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (teamName != null ? teamName.hashCode() : 0);
      result = result * 37 + (averagedGoals != null ? averagedGoals.hashCode() : 0);
      result = result * 37 + (averageLoseGoals != null ? averageLoseGoals.hashCode() : 0);
      result = result * 37 + (averageYellowCards != null ? averageYellowCards.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (teamName != null) builder.append(", teamName=").append(teamName);
    if (averagedGoals != null) builder.append(", averagedGoals=").append(averagedGoals);
    if (averageLoseGoals != null) builder.append(", averageLoseGoals=").append(averageLoseGoals);
    if (averageYellowCards != null) builder.append(", averageYellowCards=").append(averageYellowCards);
    // Each present field appends ", name=value", and replacing the first two characters removes
    // the leading comma. For example averagedGoals 1.5 alone gives
    // "PBTeamMatchData{averagedGoals=1.5}".
    return builder.replace(0, 2, "PBTeamMatchData{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBTeamMatchData, Builder> {
    public String teamName;

    public Double averagedGoals;

    public Double averageLoseGoals;

    public Double averageYellowCards;

    public Builder() {
    }

    public Builder teamName(String teamName) {
      this.teamName = teamName;
      return this;
    }

    public Builder averagedGoals(Double averagedGoals) {
      this.averagedGoals = averagedGoals;
      return this;
    }

    public Builder averageLoseGoals(Double averageLoseGoals) {
      this.averageLoseGoals = averageLoseGoals;
      return this;
    }

    public Builder averageYellowCards(Double averageYellowCards) {
      this.averageYellowCards = averageYellowCards;
      return this;
    }

    @Override
    public PBTeamMatchData build() {
      return new PBTeamMatchData(teamName, averagedGoals, averageLoseGoals, averageYellowCards, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBTeamMatchData extends ProtoAdapter<PBTeamMatchData> {
    public ProtoAdapter_PBTeamMatchData() {
      super(FieldEncoding.LENGTH_DELIMITED, PBTeamMatchData.class);
    }

    @Override
    public int encodedSize(PBTeamMatchData value) {
      // Each double is a fixed 64-bit value, so a present average costs one tag byte plus eight,
      // nine bytes in all. A teamName of "Reds" costs a tag byte, a one-byte length and four UTF-8
      // bytes, six in all.
      return (value.teamName != null ? STRING.encodedSizeWithTag(1, value.teamName) : 0)
          + (value.averagedGoals != null ? DOUBLE.encodedSizeWithTag(2, value.averagedGoals) : 0)
          + (value.averageLoseGoals != null ? DOUBLE.encodedSizeWithTag(3, value.averageLoseGoals) : 0)
          + (value.averageYellowCards != null ? DOUBLE.encodedSizeWithTag(4, value.averageYellowCards) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTeamMatchData value) throws IOException {
      if (value.teamName != null) STRING.encodeWithTag(writer, 1, value.teamName);
      if (value.averagedGoals != null) DOUBLE.encodeWithTag(writer, 2, value.averagedGoals);
      if (value.averageLoseGoals != null) DOUBLE.encodeWithTag(writer, 3, value.averageLoseGoals);
      if (value.averageYellowCards != null) DOUBLE.encodeWithTag(writer, 4, value.averageYellowCards);
      // Unknown fields go last as raw bytes that already include their tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTeamMatchData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // Pairs with endMessage below, where the reader restores the enclosing limit once this
      // message's bytes are used up.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag calls the setter again and
      // overwrites the earlier value, which is protobuf's last-one-wins rule for scalars.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.teamName(STRING.decode(reader)); break;
          case 2: builder.averagedGoals(DOUBLE.decode(reader)); break;
          case 3: builder.averageLoseGoals(DOUBLE.decode(reader)); break;
          case 4: builder.averageYellowCards(DOUBLE.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded with the raw adapter for their wire type and stored,
            // so encode writes them back out unchanged.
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
    public PBTeamMatchData redact(PBTeamMatchData value) {
      // Only unknown fields are dropped; all four known fields are kept because none is marked
      // redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
