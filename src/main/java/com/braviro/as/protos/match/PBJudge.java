/*
 * Carries six values, a judge ID, name, mobile number, judge type, league ID and creation time,
 * and converts them to and from protobuf bytes through Wire. The immutable message is filled from
 * its Builder on build() and copied back out by newBuilder(). ADAPTER reads and writes the fields
 * under tags 1 to 5 and 10. The judge type is an enum whose adapter rejects numbers it does not
 * know; decode catches that and keeps the raw number among the unknown fields rather than failing
 * the message.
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

public final class PBJudge extends Message<PBJudge, PBJudge.Builder> {
  public static final ProtoAdapter<PBJudge> ADAPTER = new ProtoAdapter_PBJudge();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_JUDGEID = 0L;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_MOBILE = "";

  /**
   * Like the other DEFAULT_ values, this constant is not applied by the constructors or build(),
   * so an unset judgeType stays null.
   */
  public static final PBJudgeType DEFAULT_JUDGETYPE = PBJudgeType.NO_SELECT;

  public static final Integer DEFAULT_LEAGUEID = 0;

  public static final Long DEFAULT_CREATETIME = 0L;

  /**
   * 裁判ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long judgeId;

  /**
   * 名称
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * 手机号
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mobile;

  /**
   * 裁判类型
   */
  @WireField(
      tag = 4,
      adapter = "com.braviro.as.protos.match.PBJudgeType#ADAPTER"
  )
  public final PBJudgeType judgeType;

  /**
   * 联赛ID
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer leagueId;

  /**
   * 创建时间
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createTime;

  public PBJudge(Long judgeId, String name, String mobile, PBJudgeType judgeType, Integer leagueId,
      Long createTime) {
    this(judgeId, name, mobile, judgeType, leagueId, createTime, ByteString.EMPTY);
  }

  /**
   * Every field may be null, meaning unset; a null field is skipped when encoding and when
   * printing.
   */
  public PBJudge(Long judgeId, String name, String mobile, PBJudgeType judgeType, Integer leagueId,
      Long createTime, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.judgeId = judgeId;
    this.name = name;
    this.mobile = mobile;
    this.judgeType = judgeType;
    this.leagueId = leagueId;
    this.createTime = createTime;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.judgeId = judgeId;
    builder.name = name;
    builder.mobile = mobile;
    builder.judgeType = judgeType;
    builder.leagueId = leagueId;
    builder.createTime = createTime;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBJudge)) return false;
    PBJudge o = (PBJudge) other;
    // Unknown fields are compared first, so two judges with equal known fields still differ if one
    // carries extra tags that the other lacks.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(judgeId, o.judgeId)
        && Internal.equals(name, o.name)
        && Internal.equals(mobile, o.mobile)
        && Internal.equals(judgeType, o.judgeType)
        && Internal.equals(leagueId, o.leagueId)
        && Internal.equals(createTime, o.createTime);
  }

  @Override
  public int hashCode() {
    // After the unknown-field hash, the six fields are folded in with multiplier 37 in tag order,
    // and the result is cached in the inherited hashCode field, where 0 means not yet computed.
    // Reordering the fields here would change the hash values.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (judgeId != null ? judgeId.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (mobile != null ? mobile.hashCode() : 0);
      result = result * 37 + (judgeType != null ? judgeType.hashCode() : 0);
      result = result * 37 + (leagueId != null ? leagueId.hashCode() : 0);
      result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (judgeId != null) builder.append(", judgeId=").append(judgeId);
    if (name != null) builder.append(", name=").append(name);
    if (mobile != null) builder.append(", mobile=").append(mobile);
    if (judgeType != null) builder.append(", judgeType=").append(judgeType);
    if (leagueId != null) builder.append(", leagueId=").append(leagueId);
    if (createTime != null) builder.append(", createTime=").append(createTime);
    return builder.replace(0, 2, "PBJudge{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBJudge, Builder> {
    public Long judgeId;

    public String name;

    public String mobile;

    public PBJudgeType judgeType;

    public Integer leagueId;

    public Long createTime;

    public Builder() {
    }

    /**
     * 裁判ID
     */
    public Builder judgeId(Long judgeId) {
      this.judgeId = judgeId;
      return this;
    }

    /**
     * 名称
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * 手机号
     */
    public Builder mobile(String mobile) {
      this.mobile = mobile;
      return this;
    }

    /**
     * 裁判类型
     */
    public Builder judgeType(PBJudgeType judgeType) {
      this.judgeType = judgeType;
      return this;
    }

    /**
     * 联赛ID
     */
    public Builder leagueId(Integer leagueId) {
      this.leagueId = leagueId;
      return this;
    }

    /**
     * 创建时间
     */
    public Builder createTime(Long createTime) {
      this.createTime = createTime;
      return this;
    }

    @Override
    public PBJudge build() {
      // Unset fields pass through as null. Nothing checks for required values, so an empty Builder
      // builds a PBJudge with all six fields null.
      return new PBJudge(judgeId, name, mobile, judgeType, leagueId, createTime, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBJudge extends ProtoAdapter<PBJudge> {
    public ProtoAdapter_PBJudge() {
      super(FieldEncoding.LENGTH_DELIMITED, PBJudge.class);
    }

    @Override
    public int encodedSize(PBJudge value) {
      // Sizes must follow encode field for field. Tag 10 still fits in a one-byte key, since keys
      // stay one byte up to field 15. For example, name "ab" on tag 2 costs a key byte, a length
      // byte and two UTF-8 bytes, 4 in all.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.judgeId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.mobile)
          + PBJudgeType.ADAPTER.encodedSizeWithTag(4, value.judgeType)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.leagueId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(10, value.createTime)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBJudge value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.judgeId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.mobile);
      // The enum is written as a varint of its number under tag 4; a null judgeType writes
      // nothing.
      PBJudgeType.ADAPTER.encodeWithTag(writer, 4, value.judgeType);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.leagueId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.createTime);
      // Known fields go out in ascending tag order, followed by the kept unknown bytes. These may
      // include a judge type number that decode did not recognise.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBJudge decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.judgeId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.mobile(ProtoAdapter.STRING.decode(reader)); break;
          // When the number under tag 4 matches no PBJudgeType constant, the enum adapter throws.
          // The catch stores that number as a varint unknown field under tag 4, which leaves
          // judgeType null while the number survives a later encode.
          case 4: {
            try {
              builder.judgeType(PBJudgeType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.leagueId(ProtoAdapter.UINT32.decode(reader)); break;
          // Tags 6 to 9 and any other unlisted tags land in default and are kept raw.
          case 10: builder.createTime(ProtoAdapter.UINT64.decode(reader)); break;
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
    public PBJudge redact(PBJudge value) {
      // Only unknown fields are removed, including any judge type number that decode kept there.
      // name and mobile are kept, since no field here is marked for redaction.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
