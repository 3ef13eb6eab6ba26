/*
 * Defines an immutable Wire protobuf message with a uint32 id, a PBUserScoreType, a uint64
 * createDate, two doubles (score and constantlyScore), a nested PBUser and a remark string, on
 * tags 1 to 5, 7 and 8. Builder collects values and build creates the message. The nested adapter
 * decodes into a Builder and encodes from the finished message, with encodedSize and encode
 * following the same tag order. Unknown tags, including 6, and type numbers missing from
 * PBUserScoreType are kept as unknown fields. A null field means it was absent.
 */
package com.braviro.as.protos.score;

import com.braviro.as.protos.user.PBUser;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * ----信用系统----
 */
public final class PBUserScore extends Message<PBUserScore, PBUserScore.Builder> {
  public static final ProtoAdapter<PBUserScore> ADAPTER = new ProtoAdapter_PBUserScore();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class applies these defaults: an absent field stays null in both builder and
   * message, so readers must fall back to these values themselves.
   */
  public static final Integer DEFAULT_ID = 0;

  public static final PBUserScoreType DEFAULT_TYPE = PBUserScoreType.USER_SCORE_COMPLETE_INFO;

  public static final Long DEFAULT_CREATEDATE = 0L;

  public static final Double DEFAULT_SCORE = 0d;

  /**
   * 常驻信用分
   */
  public static final Double DEFAULT_CONSTANTLYSCORE = 0d;

  public static final String DEFAULT_REMARK = "";

  /**
   * A uint32 held in a signed Integer: wire values above 2147483647 come out negative, for example
   * 4294967295 reads back as -1, and encoding writes the same bits again.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer id;

  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.score.PBUserScoreType#ADAPTER"
  )
  public final PBUserScoreType type;

  /**
   * A uint64 held in a Long, so the same sign wrap applies above Long.MAX_VALUE.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createDate;

  /**
   * 当前信用分
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double score;

  /**
   * Nested message, and the only field that redact changes.
   */
  @WireField(
      tag = 5,
      adapter = "com.braviro.as.protos.user.PBUser#ADAPTER"
  )
  public final PBUser user;

  /**
   * 常驻信用分
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double constantlyScore;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String remark;

  public PBUserScore(Integer id, PBUserScoreType type, Long createDate, Double score, PBUser user,
      Double constantlyScore, String remark) {
    this(id, type, createDate, score, user, constantlyScore, remark, ByteString.EMPTY);
  }

  /**
   * Stores each value as given, with no defaults or checks; unknownFields carries the bytes of
   * unrecognised tags so that re-encoding reproduces them.
   */
  public PBUserScore(Integer id, PBUserScoreType type, Long createDate, Double score, PBUser user,
      Double constantlyScore, String remark, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.type = type;
    this.createDate = createDate;
    this.score = score;
    this.user = user;
    this.constantlyScore = constantlyScore;
    this.remark = remark;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields, so building the result unchanged yields a message
    // equal to this one.
    Builder builder = new Builder();
    builder.id = id;
    builder.type = type;
    builder.createDate = createDate;
    builder.score = score;
    builder.user = user;
    builder.constantlyScore = constantlyScore;
    builder.remark = remark;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBUserScore)) return false;
    PBUserScore o = (PBUserScore) other;
    // Unknown fields take part, so records with the same known fields but different extra tags are
    // unequal. Internal.equals treats two nulls as equal. For the Double fields, Double.equals
    // counts NaN equal to NaN and 0.0 unequal to -0.0.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(type, o.type)
        && Internal.equals(createDate, o.createDate)
        && Internal.equals(score, o.score)
        && Internal.equals(user, o.user)
        && Internal.equals(constantlyScore, o.constantlyScore)
        && Internal.equals(remark, o.remark);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not computed, and each
    // null field adds 0. With an unknown-fields hash u and only id = 5 set, the result is (u*37 +
    // 5)*37^6 in wrapping int arithmetic.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (createDate != null ? createDate.hashCode() : 0);
      result = result * 37 + (score != null ? score.hashCode() : 0);
      result = result * 37 + (user != null ? user.hashCode() : 0);
      result = result * 37 + (constantlyScore != null ? constantlyScore.hashCode() : 0);
      result = result * 37 + (remark != null ? remark.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (type != null) builder.append(", type=").append(type);
    if (createDate != null) builder.append(", createDate=").append(createDate);
    if (score != null) builder.append(", score=").append(score);
    if (user != null) builder.append(", user=").append(user);
    if (constantlyScore != null) builder.append(", constantlyScore=").append(constantlyScore);
    if (remark != null) builder.append(", remark=").append(remark);
    // Strips the leading ', ' of the first part present: with only score 2.5 set the text is
    // 'PBUserScore{score=2.5}'. The nested user prints through its own toString.
    return builder.replace(0, 2, "PBUserScore{").append('}').toString();
  }

  static final class ProtoAdapter_PBUserScore extends ProtoAdapter<PBUserScore> {
    public ProtoAdapter_PBUserScore() {
      super(FieldEncoding.LENGTH_DELIMITED, PBUserScore.class);
    }

    @Override
    public int encodedSize(PBUserScore value) {
      // Each term is 0 for a null field, so an empty message costs only its unknown-field bytes; a
      // new field has to be added here and in encode alike.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id)
          + PBUserScoreType.ADAPTER.encodedSizeWithTag(2, value.type)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.createDate)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.score)
          + PBUser.ADAPTER.encodedSizeWithTag(5, value.user)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(7, value.constantlyScore)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.remark)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBUserScore value) throws IOException {
      // Fields go out in ascending tag order, null ones writing nothing, and the unknown fields
      // are appended last.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id);
      PBUserScoreType.ADAPTER.encodeWithTag(writer, 2, value.type);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.createDate);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.score);
      PBUser.ADAPTER.encodeWithTag(writer, 5, value.user);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 7, value.constantlyScore);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.remark);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBUserScore decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.UINT32.decode(reader)); break;
          // When the number read is not a PBUserScoreType constant, the adapter throws. The raw
          // number is then kept as a varint unknown field under tag 2, and type keeps its earlier
          // value (null unless an earlier tag 2 was read), so a later encode writes the number
          // back.
          case 2: {
            try {
              builder.type(PBUserScoreType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.createDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.score(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 5: builder.user(PBUser.ADAPTER.decode(reader)); break;
          case 7: builder.constantlyScore(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 8: builder.remark(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag, including 6, which this class does not map, is read by its wire type
          // and kept as an unknown field.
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
    public PBUserScore redact(PBUserScore value) {
      // Only the nested user is redacted; id, type, createDate, the two scores and remark pass
      // through unchanged, and unknown fields are dropped.
      Builder builder = value.newBuilder();
      if (builder.user != null) builder.user = PBUser.ADAPTER.redact(builder.user);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Setters return the builder for chaining and make no checks; the public fields may also be
   * assigned directly, as newBuilder does.
   */
  public static final class Builder extends Message.Builder<PBUserScore, Builder> {
    public Integer id;

    public PBUserScoreType type;

    public Long createDate;

    public Double score;

    public PBUser user;

    public Double constantlyScore;

    public String remark;

    public Builder() {
    }

    public Builder id(Integer id) {
      this.id = id;
      return this;
    }

    public Builder type(PBUserScoreType type) {
      this.type = type;
      return this;
    }

    public Builder createDate(Long createDate) {
      this.createDate = createDate;
      return this;
    }

    public Builder score(Double score) {
      this.score = score;
      return this;
    }

    public Builder user(PBUser user) {
      this.user = user;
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

    @Override
    public PBUserScore build() {
      // Hands the builder's current values straight to the constructor, so calling build twice
      // gives two equal but distinct messages.
      return new PBUserScore(id, type, createDate, score, user, constantlyScore, remark, super.buildUnknownFields());
    }
  }
}
