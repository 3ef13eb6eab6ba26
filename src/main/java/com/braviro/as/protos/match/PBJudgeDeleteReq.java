/*
 * Carries a request to delete a judge: the PBJudge being removed and the id of the user who asks
 * for it, serialised as a protobuf message with tags 1 and 2. Callers construct it directly or
 * through the Builder, and the message itself never changes after construction. The nested adapter
 * turns it into bytes and back. On decode it collects fields into a Builder; unrecognised tags are
 * stored as unknown fields and written out again on encode.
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
 * 删除裁判。
 */
public final class PBJudgeDeleteReq extends Message<PBJudgeDeleteReq, PBJudgeDeleteReq.Builder> {
  public static final ProtoAdapter<PBJudgeDeleteReq> ADAPTER = new ProtoAdapter_PBJudgeDeleteReq();

  /**
   * Default 0 for operateUserId is not used by the code here. A missing id decodes and builds as
   * null.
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

  public PBJudgeDeleteReq(PBJudge judge, Integer operateUserId) {
    this(judge, operateUserId, ByteString.EMPTY);
  }

  /**
   * No validation happens here: a request with a null judge or null operateUserId is accepted and
   * simply encodes fewer bytes.
   */
  public PBJudgeDeleteReq(PBJudge judge, Integer operateUserId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.judge = judge;
    this.operateUserId = operateUserId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.judge = judge;
    builder.operateUserId = operateUserId;
    // Unknown fields are carried over, so a message rebuilt from this builder still re-encodes the
    // tags it did not understand.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBJudgeDeleteReq)) return false;
    PBJudgeDeleteReq o = (PBJudgeDeleteReq) other;
    // Two requests are equal only if their unknown bytes match as well, so the same judge decoded
    // from payloads with different extra tags compares unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(judge, o.judge)
        && Internal.equals(operateUserId, o.operateUserId);
  }

  @Override
  public int hashCode() {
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
    // replace(0, 2, ...) removes the ", " written before the first present field; on an empty
    // builder it just inserts the prefix, giving "PBJudgeDeleteReq{}".
    return builder.replace(0, 2, "PBJudgeDeleteReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBJudgeDeleteReq, Builder> {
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
    public PBJudgeDeleteReq build() {
      return new PBJudgeDeleteReq(judge, operateUserId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBJudgeDeleteReq extends ProtoAdapter<PBJudgeDeleteReq> {
    public ProtoAdapter_PBJudgeDeleteReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBJudgeDeleteReq.class);
    }

    @Override
    public int encodedSize(PBJudgeDeleteReq value) {
      // Must match encode exactly, because the writer relies on these sizes when framing the
      // message inside a parent. Adding a field means updating both methods.
      return PBJudge.ADAPTER.encodedSizeWithTag(1, value.judge)
          + UINT32.encodedSizeWithTag(2, value.operateUserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBJudgeDeleteReq value) throws IOException {
      PBJudge.ADAPTER.encodeWithTag(writer, 1, value.judge);
      UINT32.encodeWithTag(writer, 2, value.operateUserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBJudgeDeleteReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag returns -1, and endMessage(token) then checks that the reader
      // stopped at this message's end. A repeated tag 2 keeps only the last id.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.judge(PBJudge.ADAPTER.decode(reader)); break;
          case 2: builder.operateUserId(UINT32.decode(reader)); break;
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
    public PBJudgeDeleteReq redact(PBJudgeDeleteReq value) {
      Builder builder = value.newBuilder();
      if (builder.judge != null) builder.judge = PBJudge.ADAPTER.redact(builder.judge);
      // Removing unknown fields is part of redaction, since their meaning is not known. Only the
      // judge is passed to its own redactor.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
