/*
 * Immutable protobuf message for one topic label, built on the Wire runtime: eleven optional
 * fields, each held as a nullable boxed value, plus raw bytes for fields this class does not
 * recognize. Instances come from the Builder, or from ProtoAdapter_PBTopicLabel.decode, which
 * fills a Builder and calls build. ADAPTER writes instances back out, and encodedSize and encode
 * walk the same fields with the same tags so that the computed length matches the written bytes.
 * newBuilder followed by build carries over every field and the unknown bytes, so an unchanged
 * copy is equal to its source.
 */
package com.braviro.as.protos.topic;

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
 * 标签
 */
public final class PBTopicLabel extends Message<PBTopicLabel, PBTopicLabel.Builder> {
  /**
   * Shared codec for this message; the base Message is constructed with it, and PBTopicLabelList
   * uses it for each list element.
   */
  public static final ProtoAdapter<PBTopicLabel> ADAPTER = new ProtoAdapter_PBTopicLabel();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and decode do not apply these DEFAULT_ constants: a field that was never set
   * stays null, so code reading it sees null rather than this value.
   */
  public static final Integer DEFAULT_TOPICLABELID = 0;

  public static final String DEFAULT_LABELNAME = "";

  public static final PBTopicLabelOriginType DEFAULT_ORIGINTYPE = PBTopicLabelOriginType.TLOT_ALL;

  public static final PBTopicLabelVisibleType DEFAULT_VISIBLETYPE = PBTopicLabelVisibleType.TLVT_ALL;

  public static final Integer DEFAULT_TOPICCOUNT = 0;

  public static final Integer DEFAULT_USERTOPICCOUNT = 0;

  public static final Double DEFAULT_ACTIVERATE = 0.0d;

  public static final PBTopicLabelStatus DEFAULT_STATUS = PBTopicLabelStatus.TLS_NORMAL;

  public static final Long DEFAULT_UPDATEDATE = 0L;

  public static final String DEFAULT_CODE = "";

  public static final Double DEFAULT_TOPICADDRATE = 0.0d;

  /**
   * 标签id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer topicLabelId;

  /**
   * 标签名称
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String labelName;

  /**
   * 标签来源类型
   */
  @WireField(
      tag = 3,
      adapter = "com.braviro.as.protos.topic.PBTopicLabelOriginType#ADAPTER"
  )
  public final PBTopicLabelOriginType originType;

  /**
   * 标签可见性
   */
  @WireField(
      tag = 4,
      adapter = "com.braviro.as.protos.topic.PBTopicLabelVisibleType#ADAPTER"
  )
  public final PBTopicLabelVisibleType visibleType;

  /**
   * 标签帖数量
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer topicCount;

  /**
   * 标签用户帖数量
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userTopicCount;

  /**
   * 标签活跃率
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double activeRate;

  /**
   * 标签状态
   */
  @WireField(
      tag = 9,
      adapter = "com.braviro.as.protos.topic.PBTopicLabelStatus#ADAPTER"
  )
  public final PBTopicLabelStatus status;

  /**
   * 更新时间
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long updateDate;

  /**
   * 标签码
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String code;

  /**
   * 标签帖新增率
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double topicAddRate;

  /**
   * Constructor for messages built in code. It passes ByteString.EMPTY as the unknown-field data.
   */
  public PBTopicLabel(Integer topicLabelId, String labelName,
      PBTopicLabelOriginType originType, PBTopicLabelVisibleType visibleType,
      Integer topicCount, Integer userTopicCount, Double activeRate,
      PBTopicLabelStatus status, Long updateDate, String code, Double topicAddRate) {
    this(topicLabelId, labelName, originType, visibleType, topicCount, userTopicCount, activeRate, status, updateDate, code, topicAddRate, ByteString.EMPTY);
  }

  /**
   * Full constructor used by build and decode. The trailing ByteString holds unknown-field bytes,
   * which encode writes back out unchanged after the known fields. No argument is checked, so any
   * field may be null.
   */
  public PBTopicLabel(Integer topicLabelId, String labelName,
      PBTopicLabelOriginType originType, PBTopicLabelVisibleType visibleType,
      Integer topicCount, Integer userTopicCount, Double activeRate,
      PBTopicLabelStatus status, Long updateDate, String code, Double topicAddRate, ByteString string) {
    super(ADAPTER, string);
    this.topicLabelId = topicLabelId;
    this.labelName = labelName;
    this.originType = originType;
    this.visibleType = visibleType;
    this.topicCount = topicCount;
    this.userTopicCount = userTopicCount;
    this.activeRate = activeRate;
    this.status = status;
    this.updateDate = updateDate;
    this.code = code;
    this.topicAddRate = topicAddRate;
  }

  /**
   * Copies every field and the unknown bytes into a fresh Builder, so editing the builder never
   * alters this message, and building it unchanged yields an instance equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.topicLabelId = topicLabelId;
    builder.labelName = labelName;
    builder.originType = originType;
    builder.visibleType = visibleType;
    builder.topicCount = topicCount;
    builder.userTopicCount = userTopicCount;
    builder.activeRate = activeRate;
    builder.status = status;
    builder.updateDate = updateDate;
    builder.code = code;
    builder.topicAddRate = topicAddRate;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTopicLabel)) return false;
    PBTopicLabel o = (PBTopicLabel) other;
    // Unknown bytes are compared first, so two labels with identical known fields but different
    // unrecognized data, such as a stray tag 8 entry, are not equal. Internal.equals treats two
    // nulls as equal. The Double fields go through Double.equals, so NaN matches NaN while 0.0 and
    // -0.0 differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(topicLabelId, o.topicLabelId)
        && Internal.equals(labelName, o.labelName)
        && Internal.equals(originType, o.originType)
        && Internal.equals(visibleType, o.visibleType)
        && Internal.equals(topicCount, o.topicCount)
        && Internal.equals(userTopicCount, o.userTopicCount)
        && Internal.equals(activeRate, o.activeRate)
        && Internal.equals(status, o.status)
        && Internal.equals(updateDate, o.updateDate)
        && Internal.equals(code, o.code)
        && Internal.equals(topicAddRate, o.topicAddRate);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the hashCode field inherited from Message, and 0 means it has not been
    // computed yet. A label whose hash really is 0 is recomputed on each call, and it gets the
    // same value every time because the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // counting as 0. For example, a running value of 1 and a topicLabelId of 5 give 1*37+5 = 42.
      result = result * 37 + (topicLabelId != null ? topicLabelId.hashCode() : 0);
      result = result * 37 + (labelName != null ? labelName.hashCode() : 0);
      result = result * 37 + (originType != null ? originType.hashCode() : 0);
      result = result * 37 + (visibleType != null ? visibleType.hashCode() : 0);
      result = result * 37 + (topicCount != null ? topicCount.hashCode() : 0);
      result = result * 37 + (userTopicCount != null ? userTopicCount.hashCode() : 0);
      result = result * 37 + (activeRate != null ? activeRate.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (updateDate != null ? updateDate.hashCode() : 0);
      result = result * 37 + (code != null ? code.hashCode() : 0);
      result = result * 37 + (topicAddRate != null ? topicAddRate.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (topicLabelId != null) builder.append(", topicLabelId=").append(topicLabelId);
    if (labelName != null) builder.append(", labelName=").append(labelName);
    if (originType != null) builder.append(", originType=").append(originType);
    if (visibleType != null) builder.append(", visibleType=").append(visibleType);
    if (topicCount != null) builder.append(", topicCount=").append(topicCount);
    if (userTopicCount != null) builder.append(", userTopicCount=").append(userTopicCount);
    if (activeRate != null) builder.append(", activeRate=").append(activeRate);
    if (status != null) builder.append(", status=").append(status);
    if (updateDate != null) builder.append(", updateDate=").append(updateDate);
    if (code != null) builder.append(", code=").append(code);
    if (topicAddRate != null) builder.append(", topicAddRate=").append(topicAddRate);
    // Every non-null field adds a leading ", " and the replace swaps the first two characters for
    // the class name. So labelName "a" and code "b" print as PBTopicLabel{labelName=a, code=b}.
    // With no field set the buffer is empty, replace clips its end to length 0, and the result is
    // PBTopicLabel{}.
    return builder.replace(0, 2, "PBTopicLabel{").append('}').toString();
  }

  /**
   * Mutable, unsynchronized staging area whose public fields mirror the message. The setters only
   * assign and return this for chaining, and nothing is validated, so any mix of nulls builds.
   */
  public static final class Builder extends Message.Builder<PBTopicLabel, Builder> {
    /**
     * Every field starts null. decode assigns through the setters, so when a tag is seen twice the
     * later value wins.
     */
    public Integer topicLabelId;

    public String labelName;

    public PBTopicLabelOriginType originType;

    public PBTopicLabelVisibleType visibleType;

    public Integer topicCount;

    public Integer userTopicCount;

    public Double activeRate;

    public PBTopicLabelStatus status;

    public Long updateDate;

    public String code;

    public Double topicAddRate;

    public Builder() {
    }

    /**
     * 标签id
     */
    public Builder topicLabelId(Integer topicLabelId) {
      this.topicLabelId = topicLabelId;
      return this;
    }

    /**
     * 标签名称
     */
    public Builder labelName(String labelName) {
      this.labelName = labelName;
      return this;
    }

    /**
     * 标签来源类型
     */
    public Builder originType(PBTopicLabelOriginType originType) {
      this.originType = originType;
      return this;
    }

    /**
     * 标签可见性
     */
    public Builder visibleType(PBTopicLabelVisibleType visibleType) {
      this.visibleType = visibleType;
      return this;
    }

    /**
     * 标签帖数量
     */
    public Builder topicCount(Integer topicCount) {
      this.topicCount = topicCount;
      return this;
    }

    /**
     * 标签用户帖数量
     */
    public Builder userTopicCount(Integer userTopicCount) {
      this.userTopicCount = userTopicCount;
      return this;
    }

    /**
     * 标签活跃率
     */
    public Builder activeRate(Double activeRate) {
      this.activeRate = activeRate;
      return this;
    }

    /**
     * 标签状态
     */
    public Builder status(PBTopicLabelStatus status) {
      this.status = status;
      return this;
    }

    /**
     * 更新时间
     */
    public Builder updateDate(Long updateDate) {
      this.updateDate = updateDate;
      return this;
    }

    /**
     * 标签码
     */
    public Builder code(String code) {
      this.code = code;
      return this;
    }

    /**
     * 标签帖新增率
     */
    public Builder topicAddRate(Double topicAddRate) {
      this.topicAddRate = topicAddRate;
      return this;
    }

    @Override
    public PBTopicLabel build() {
      // Passes the builder's current values and its collected unknown fields to the full
      // constructor. No field is required, so a missing value never stops the build.
      return new PBTopicLabel(topicLabelId, labelName, originType, visibleType, topicCount, userTopicCount, activeRate, status, updateDate, code, topicAddRate, super.buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED because an embedded PBTopicLabel is written as a length-prefixed block inside
   * an enclosing message such as PBTopicLabelList.
   */
  static final class ProtoAdapter_PBTopicLabel extends ProtoAdapter<PBTopicLabel> {
    public ProtoAdapter_PBTopicLabel() {
      super(FieldEncoding.LENGTH_DELIMITED, PBTopicLabel.class);
    }

    @Override
    public int encodedSize(PBTopicLabel value) {
      // Must count exactly what encode writes, tag for tag. A null field adds 0 bytes here and is
      // skipped by encode. Unknown bytes count at their raw length because encode copies them as
      // they are. A mismatch would corrupt the length prefix of any enclosing message.
      int size = 0;
      size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.topicLabelId);
      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.labelName);
      size += PBTopicLabelOriginType.ADAPTER.encodedSizeWithTag(3, value.originType);
      size += PBTopicLabelVisibleType.ADAPTER.encodedSizeWithTag(4, value.visibleType);
      size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.topicCount);
      size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.userTopicCount);
      size += ProtoAdapter.DOUBLE.encodedSizeWithTag(7, value.activeRate);
      size += PBTopicLabelStatus.ADAPTER.encodedSizeWithTag(9, value.status);
      size += ProtoAdapter.UINT64.encodedSizeWithTag(10, value.updateDate);
      size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.code);
      size += ProtoAdapter.DOUBLE.encodedSizeWithTag(12, value.topicAddRate);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, PBTopicLabel value) throws IOException {
      // Fields go out in ascending tag order, followed by the stored unknown bytes. A decoded and
      // re-encoded label therefore keeps data from tags it does not know, though those bytes now
      // come after the known fields.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.topicLabelId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.labelName);
      PBTopicLabelOriginType.ADAPTER.encodeWithTag(writer, 3, value.originType);
      PBTopicLabelVisibleType.ADAPTER.encodeWithTag(writer, 4, value.visibleType);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.topicCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.userTopicCount);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 7, value.activeRate);
      PBTopicLabelStatus.ADAPTER.encodeWithTag(writer, 9, value.status);
      ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.updateDate);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.code);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 12, value.topicAddRate);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTopicLabel decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is handed back to endMessage, so the reader returns to the
      // enclosing message's bounds once this message's bytes are read.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Fields may arrive in any order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // uint32 is held in a signed Integer, so wire values above 2147483647 read back
          // negative; for example, 4294967295 becomes -1.
          case 1: builder.topicLabelId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.labelName(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              builder.originType(PBTopicLabelOriginType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number with no enum constant makes the adapter throw
              // EnumConstantNotFoundException. Instead of failing the whole decode, the number is
              // kept as a varint unknown field under the same tag. For example, originType 7 does
              // not set originType and is re-encoded as tag 3 with value 7.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: {
            try {
              builder.visibleType(PBTopicLabelVisibleType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.topicCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.userTopicCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.activeRate(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 9: {
            try {
              // status uses tag 9. Tag 8 has no case, so like any other unlisted tag it falls to
              // the default branch.
              builder.status(PBTopicLabelStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // uint64 is held in a signed Long, so values above Long.MAX_VALUE read back negative.
          case 10: builder.updateDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 11: builder.code(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.topicAddRate(ProtoAdapter.DOUBLE.decode(reader)); break;
          default: {
            // peekFieldEncoding reports the wire type of the pending field and its raw adapter
            // reads the value. The pair is then stored so that encode can write it back.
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
    public PBTopicLabel redact(PBTopicLabel value) {
      // No field is marked as redacted, so redaction keeps all eleven known fields and only drops
      // the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
