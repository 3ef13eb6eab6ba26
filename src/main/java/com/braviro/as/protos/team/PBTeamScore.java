/*
 * Holds one immutable protobuf message and converts it to and from the wire format: a numeric id,
 * a nested team message, two doubles, an unsigned 64-bit date value, a text remark and an enum
 * type. The nested Builder collects fields and unknown fields, and build() hands them to the full
 * constructor; newBuilder() copies a message back into a Builder for editing. The adapter in
 * ADAPTER writes tags 1 to 7 in order followed by unknown fields. Decode reads them back through a
 * Builder, keeping any unrecognized tag or enum number as an unknown field. The tags in the
 * annotations must agree with those used in encodedSize, encode and decode.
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

public final class PBTeamScore extends Message<PBTeamScore, PBTeamScore.Builder> {
  public static final ProtoAdapter<PBTeamScore> ADAPTER = new ProtoAdapter_PBTeamScore();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants are applied during construction or build(); fields absent on
   * the wire stay null.
   */
  public static final Integer DEFAULT_ID = 0;

  public static final Double DEFAULT_SCORE = 0D;

  public static final Long DEFAULT_CREATEDATE = 0L;

  public static final Double DEFAULT_CONSTANTLYSCORE = 0D;

  public static final String DEFAULT_REMARK = "";

  public static final PBTeamScoreType DEFAULT_TYPE = PBTeamScoreType.TEAM_SCORE_RECORD_EVENT;

  /**
   * UINT32 is read into a signed Integer, so ids above 2147483647 come back negative.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer id;

  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.team.PBTeam#ADAPTER"
  )
  public final PBTeam team;

  /**
   * DOUBLE uses the fixed 64-bit encoding, so a set score always costs 8 bytes plus one key byte
   * for tag 3, which makes nine bytes in all.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double score;

  /**
   * UINT64 is read into a signed Long, so values above 9223372036854775807 appear negative. The
   * adapter writes the same bits back, so a round trip keeps the value.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createDate;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double constantlyScore;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String remark;

  @WireField(
      tag = 7,
      adapter = "com.braviro.as.protos.team.PBTeamScoreType#ADAPTER"
  )
  public final PBTeamScoreType type;

  public PBTeamScore(Integer id, PBTeam team, Double score, Long createDate, Double constantlyScore,
      String remark, PBTeamScoreType type) {
    this(id, team, score, createDate, constantlyScore, remark, type, ByteString.EMPTY);
  }

  public PBTeamScore(Integer id, PBTeam team, Double score, Long createDate, Double constantlyScore,
      String remark, PBTeamScoreType type, ByteString unknownFields) {
    // Fields are stored as passed, with no copying or null checks; the team message is shared by
    // reference.
    super(ADAPTER, unknownFields);
    this.id = id;
    this.team = team;
    this.score = score;
    this.createDate = createDate;
    this.constantlyScore = constantlyScore;
    this.remark = remark;
    this.type = type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.team = team;
    builder.score = score;
    builder.createDate = createDate;
    builder.constantlyScore = constantlyScore;
    builder.remark = remark;
    builder.type = type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTeamScore)) return false;
    PBTeamScore o = (PBTeamScore) other;
    // Unknown fields are compared first, then each field with Internal.equals, which treats two
    // nulls as equal. Doubles compare with Double.equals, so NaN equals NaN and 0.0 differs from
    // -0.0.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(team, o.team)
        && Internal.equals(score, o.score)
        && Internal.equals(createDate, o.createDate)
        && Internal.equals(constantlyScore, o.constantlyScore)
        && Internal.equals(remark, o.remark)
        && Internal.equals(type, o.type);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // true hash of 0 is recomputed on every call. Each step is result * 37 plus the next field's
    // hash, or 0 for null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (team != null ? team.hashCode() : 0);
      result = result * 37 + (score != null ? score.hashCode() : 0);
      result = result * 37 + (createDate != null ? createDate.hashCode() : 0);
      result = result * 37 + (constantlyScore != null ? constantlyScore.hashCode() : 0);
      result = result * 37 + (remark != null ? remark.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (team != null) builder.append(", team=").append(team);
    if (score != null) builder.append(", score=").append(score);
    if (createDate != null) builder.append(", createDate=").append(createDate);
    if (constantlyScore != null) builder.append(", constantlyScore=").append(constantlyScore);
    if (remark != null) builder.append(", remark=").append(remark);
    if (type != null) builder.append(", type=").append(type);
    // Drops the leading ", " of the first part. For example, id=5 and score=1.5 give
    // PBTeamScore{id=5, score=1.5}; with nothing set the result is PBTeamScore{}.
    return builder.replace(0, 2, "PBTeamScore{").append('}').toString();
  }

  static final class ProtoAdapter_PBTeamScore extends ProtoAdapter<PBTeamScore> {
    public ProtoAdapter_PBTeamScore() {
      super(FieldEncoding.LENGTH_DELIMITED, PBTeamScore.class);
    }

    @Override
    public int encodedSize(PBTeamScore value) {
      // Must equal the bytes that encode writes, with each null field contributing 0.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id)
          + PBTeam.ADAPTER.encodedSizeWithTag(2, value.team)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.score)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.createDate)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.constantlyScore)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.remark)
          + PBTeamScoreType.ADAPTER.encodedSizeWithTag(7, value.type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTeamScore value) throws IOException {
      // Fields go out in tag order, and encodeWithTag writes nothing for a null value.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id);
      PBTeam.ADAPTER.encodeWithTag(writer, 2, value.team);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.score);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.createDate);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.constantlyScore);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.remark);
      PBTeamScoreType.ADAPTER.encodeWithTag(writer, 7, value.type);
      // Unknown fields are appended as raw bytes, so unrecognized data survives decode and
      // re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTeamScore decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag() returns -1 at the end of the message; a tag seen twice overwrites
      // the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.team(PBTeam.ADAPTER.decode(reader)); break;
          case 3: builder.score(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 4: builder.createDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.constantlyScore(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 6: builder.remark(ProtoAdapter.STRING.decode(reader)); break;
          // An enum number with no matching constant does not fail the decode. It is stored as an
          // unknown varint field under tag 7, and type keeps its earlier value, which is null
          // unless a previous tag 7 set it. Encode then writes the number back among the unknown
          // fields.
          case 7: {
            try {
              builder.type(PBTeamScoreType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read as a raw value for its wire encoding and kept as an unknown
            // field.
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
    public PBTeamScore redact(PBTeamScore value) {
      // Only the nested team is redacted, through its own adapter. The numbers, remark and type
      // are copied unchanged, and unknown fields are dropped.
      Builder builder = value.newBuilder();
      if (builder.team != null) builder.team = PBTeam.ADAPTER.redact(builder.team);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBTeamScore, Builder> {
    public Integer id;

    public PBTeam team;

    public Double score;

    public Long createDate;

    public Double constantlyScore;

    public String remark;

    public PBTeamScoreType type;

    /**
     * Starts with every field null, and build() passes nulls through as they are.
     */
    public Builder() {
    }

    public Builder id(Integer id) {
      this.id = id;
      return this;
    }

    public Builder team(PBTeam team) {
      this.team = team;
      return this;
    }

    public Builder score(Double score) {
      this.score = score;
      return this;
    }

    public Builder createDate(Long createDate) {
      this.createDate = createDate;
      return this;
    }

    public Builder constantlyScore(Double constantlyScore) {
      this.constantlyScore = constantlyScore;
      return this;
    }

    public Builder remark(String remark) {
      this.remark = remark;
      return this;
    }

    public Builder type(PBTeamScoreType type) {
      this.type = type;
      return this;
    }

    @Override
    public PBTeamScore build() {
      // Unknown fields added during decode or copied by newBuilder() are joined into one
      // ByteString here and stored in the new message.
      return new PBTeamScore(id, team, score, createDate, constantlyScore, remark, type, super.buildUnknownFields());
    }
  }
}
