/*
 * Holds one row of topic statistics, a date plus three counters, as an immutable Wire protobuf
 * message, together with the adapter that reads and writes it. Instances come from the
 * constructors, from Builder.build, or from ADAPTER.decode, which fills a Builder tag by tag;
 * newBuilder goes the other way so a value can be edited. Bytes under tags other than 1 to 4 are
 * kept as unknown fields, written back after the known fields on encode, and counted in equals and
 * hashCode. PBOperateTopicStatisticsRsp uses this type both for its list rows and for its total.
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

public final class PBOperateTopicStatistics extends Message<PBOperateTopicStatistics, PBOperateTopicStatistics.Builder> {
  /**
   * A single shared adapter; every constructor ends up passing it to the Message superclass, so
   * serialization of any instance goes through ProtoAdapter_PBOperateTopicStatistics.
   */
  public static final ProtoAdapter<PBOperateTopicStatistics> ADAPTER = new ProtoAdapter_PBOperateTopicStatistics();

  private static final long serialVersionUID = 0L;

  /**
   * This is the zero value for an absent date, but the constructors and decode leave a missing
   * field null instead of putting this in. Code that needs a number for a missing field reads this
   * constant.
   */
  public static final Long DEFAULT_DATE = 0L;

  public static final Integer DEFAULT_TOPICCOUNT = 0;

  public static final Integer DEFAULT_READCOUNT = 0;

  public static final Integer DEFAULT_READUSERCOUNT = 0;

  /**
   * 日期
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 1
  )
  public final Long date;

  /**
   * 话题总数
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer topicCount;

  /**
   * 阅读次数
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer readCount;

  /**
   * 阅读人数
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 4
  )
  public final Integer readUserCount;

  /**
   * Use this for messages with no extra tags; it passes an empty ByteString as the unknown fields.
   */
  public PBOperateTopicStatistics(Long date, Integer topicCount, Integer readCount, Integer readUserCount) {
    this(date, topicCount, readCount, readUserCount, ByteString.EMPTY);
  }

  /**
   * Any of the four values may be null, which means the field is absent and encode skips it.
   * UINT32 and UINT64 values land in signed Java types, so a wire count of 2^31 or more reads here
   * as a negative Integer.
   */
  public PBOperateTopicStatistics(Long date, Integer topicCount, Integer readCount, Integer readUserCount, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.date = date;
    this.topicCount = topicCount;
    this.readCount = readCount;
    this.readUserCount = readUserCount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.date = date;
    builder.topicCount = topicCount;
    builder.readCount = readCount;
    builder.readUserCount = readUserCount;
    // Unknown fields are carried over, so a decode, edit, build round trip keeps tags this class
    // does not define.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBOperateTopicStatistics)) return false;
    PBOperateTopicStatistics o = (PBOperateTopicStatistics) other;
    // Unknown fields take part in equality: two messages with the same four values but different
    // extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(date, o.date)
        && Internal.equals(topicCount, o.topicCount)
        && Internal.equals(readCount, o.readCount)
        && Internal.equals(readUserCount, o.readUserCount);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, where 0 means not yet computed. A message
    // whose real hash is 0 recomputes on every call but still returns the right value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (date != null ? date.hashCode() : 0);
      result = result * 37 + (topicCount != null ? topicCount.hashCode() : 0);
      result = result * 37 + (readCount != null ? readCount.hashCode() : 0);
      result = result * 37 + (readUserCount != null ? readUserCount.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a leading ", " that the replace call swaps for the class prefix. For
    // example, date=5 and readCount=3 give "PBOperateTopicStatistics{date=5, readCount=3}". With
    // all fields null the builder is empty, so replace just inserts the prefix and the result is
    // "PBOperateTopicStatistics{}".
    if (date != null) builder.append(", date=").append(date);
    if (topicCount != null) builder.append(", topicCount=").append(topicCount);
    if (readCount != null) builder.append(", readCount=").append(readCount);
    if (readUserCount != null) builder.append(", readUserCount=").append(readUserCount);
    return builder.replace(0, 2, "PBOperateTopicStatistics{").append('}').toString();
  }

  static final class ProtoAdapter_PBOperateTopicStatistics extends ProtoAdapter<PBOperateTopicStatistics> {
    public ProtoAdapter_PBOperateTopicStatistics() {
      // LENGTH_DELIMITED because a value of this type is embedded in other messages behind a
      // byte-length prefix.
      super(FieldEncoding.LENGTH_DELIMITED, PBOperateTopicStatistics.class);
    }

    @Override
    public int encodedSize(PBOperateTopicStatistics value) {
      // The total must equal exactly the bytes encode writes, because an enclosing message uses it
      // for the length prefix; null fields add 0. Example: topicCount=300 costs one key byte plus
      // a two-byte varint, so 3 bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.date)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.topicCount)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.readCount)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.readUserCount)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBOperateTopicStatistics value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.date);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.topicCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.readCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.readUserCount);
      // Unknown fields are appended after the known ones, so re-encoded output can order tags
      // differently from the input while keeping the same data.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBOperateTopicStatistics decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage after the loop, which closes
      // this message's bounds in the reader.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag seen twice simply overwrites the
      // earlier builder value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.date(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.topicCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.readCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.readUserCount(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Any other tag is read raw according to its wire type and stored, so a later encode
            // can write it back unchanged.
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
    public PBOperateTopicStatistics redact(PBOperateTopicStatistics value) {
      // None of the four fields carries a redaction marker, so only unknown fields are dropped and
      // every known value passes through.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable counterpart used by decode and newBuilder. Every field starts null, and build accepts
   * any subset of them being set.
   */
  public static final class Builder extends Message.Builder<PBOperateTopicStatistics, Builder> {
    public Long date;

    public Integer topicCount;

    public Integer readCount;

    public Integer readUserCount;

    /**
     * 日期
     */
    public Builder date(Long date) {
      this.date = date;
      return this;
    }

    /**
     * 话题总数
     */
    public Builder topicCount(Integer topicCount) {
      this.topicCount = topicCount;
      return this;
    }

    /**
     * 阅读次数
     */
    public Builder readCount(Integer readCount) {
      this.readCount = readCount;
      return this;
    }

    /**
     * 阅读人数
     */
    public Builder readUserCount(Integer readUserCount) {
      this.readUserCount = readUserCount;
      return this;
    }

    @Override
    public PBOperateTopicStatistics build() {
      // buildUnknownFields gathers what addUnknownField and addUnknownFields stored, so the built
      // message keeps extra tags seen in decode or copied by newBuilder.
      return new PBOperateTopicStatistics(date, topicCount, readCount, readUserCount, super.buildUnknownFields());
    }
  }
}
