/*
 * Holds a request to add one judge: a PBJudge message plus the numeric id of the user making the
 * change, with conversion to and from protobuf bytes. Instances are immutable. To change one, call
 * newBuilder, which copies the fields and any unknown fields into a Builder, and build a new
 * message. The nested adapter handles encoding, decoding and redaction. Tags it does not recognise
 * are kept as unknown fields, so they survive a decode followed by a re-encode.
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

/**
 * 新增裁判。
 */
public final class PBJudgeAddReq extends Message<PBJudgeAddReq, PBJudgeAddReq.Builder> {
  public static final ProtoAdapter<PBJudgeAddReq> ADAPTER = new ProtoAdapter_PBJudgeAddReq();

  /**
   * Protobuf default for operateUserId. build does not apply it, so an unset field stays null
   * instead of becoming 0.
   */
  public static final Integer DEFAULT_OPERATEUSERID = 0;

  private static final long serialVersionUID = 0L;

  /**
   * 裁判
   */
  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.match.PBJudge#ADAPTER"
  )
  public final PBJudge judge;

  /**
   * 操作者
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer operateUserId;

  public PBJudgeAddReq(PBJudge judge, Integer operateUserId) {
    this(judge, operateUserId, ByteString.EMPTY);
  }

  /**
   * Either field may be null, which means absent. unknownFields carries the bytes of tags other
   * than 1 and 2, so re-encoding reproduces them.
   */
  public PBJudgeAddReq(PBJudge judge, Integer operateUserId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.judge = judge;
    this.operateUserId = operateUserId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.judge = judge;
    builder.operateUserId = operateUserId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBJudgeAddReq)) return false;
    PBJudgeAddReq o = (PBJudgeAddReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(judge, o.judge)
        && Internal.equals(operateUserId, o.operateUserId);
  }

  @Override
  public int hashCode() {
    // hashCode is the cached value inherited from Message, where 0 means not yet computed. A
    // result that happens to be 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (judge != null ? judge.hashCode() : 0);
      result = result * 37 + (operateUserId != null ? operateUserId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (judge != null) builder.append(", judge=").append(judge);
    if (operateUserId != null) builder.append(", operateUserId=").append(operateUserId);
    // Each present field adds a leading ", ", and replace swaps the first two characters for the
    // prefix. With no judge and operateUserId 9 this yields "PBJudgeAddReq{operateUserId=9}"; with
    // nothing set it yields "PBJudgeAddReq{}".
    return builder.replace(0, 2, "PBJudgeAddReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBJudgeAddReq, Builder> {
    public PBJudge judge;

    public Integer operateUserId;

    public Builder() {
    }

    /**
     * 裁判
     */
    public Builder judge(PBJudge judge) {
      this.judge = judge;
      return this;
    }

    /**
     * 操作者
     */
    public Builder operateUserId(Integer operateUserId) {
      this.operateUserId = operateUserId;
      return this;
    }

    @Override
    public PBJudgeAddReq build() {
      return new PBJudgeAddReq(judge, operateUserId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBJudgeAddReq extends ProtoAdapter<PBJudgeAddReq> {
    public ProtoAdapter_PBJudgeAddReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBJudgeAddReq.class);
    }

    @Override
    public int encodedSize(PBJudgeAddReq value) {
      // Null fields add nothing. A set operateUserId costs one key byte plus its varint, so 5
      // takes 2 bytes and 300 takes 3.
      return PBJudge.ADAPTER.encodedSizeWithTag(1, value.judge)
          + UINT32.encodedSizeWithTag(2, value.operateUserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBJudgeAddReq value) throws IOException {
      PBJudge.ADAPTER.encodeWithTag(writer, 1, value.judge);
      UINT32.encodeWithTag(writer, 2, value.operateUserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBJudgeAddReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A second tag 1 replaces the earlier judge
      // instead of merging with it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.judge(PBJudge.ADAPTER.decode(reader)); break;
          case 2: builder.operateUserId(UINT32.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and stored on the
            // builder, so it is written back by encode.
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
    public PBJudgeAddReq redact(PBJudgeAddReq value) {
      Builder builder = value.newBuilder();
      if (builder.judge != null) builder.judge = PBJudge.ADAPTER.redact(builder.judge);
      // The nested judge is redacted through its own adapter, and unknown fields are dropped
      // because their content cannot be checked. operateUserId passes through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
