/*
 * Wraps a list of league stage messages as a Wire protobuf response with a single repeated field
 * at tag 1. Construction goes through the Builder, which collects entries and unknown fields and
 * hands them to the constructor, while newBuilder() turns a message back into a Builder for edits.
 * The nested adapter encodes each entry with PBLeagueMatchRound.ADAPTER, so each stage's own rules
 * apply inside every element, and decode rebuilds the list with one entry per occurrence of tag 1.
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
import java.util.List;

import okio.ByteString;

/**
 * 赛事轮次信息返回
 */
public final class PBLeagueMatchRoundRsp extends Message<PBLeagueMatchRoundRsp, PBLeagueMatchRoundRsp.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Codec instance given to the superclass; encode, decode and redact all run through it.
   */
  public static final ProtoAdapter<PBLeagueMatchRoundRsp> ADAPTER = new ProtoAdapter_PBLeagueMatchRoundRsp();

  /**
   * 赛事阶段信息
   */
  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.league.PBLeagueMatchRound#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBLeagueMatchRound> roundInfo;

  public PBLeagueMatchRoundRsp(List<PBLeagueMatchRound> roundInfo) {
    this(roundInfo, ByteString.EMPTY);
  }

  public PBLeagueMatchRoundRsp(List<PBLeagueMatchRound> roundInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.roundInfo = Internal.immutableCopyOf("roundInfo", roundInfo);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.roundInfo = Internal.copyOf("roundInfo", roundInfo);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLeagueMatchRoundRsp)) return false;
    PBLeagueMatchRoundRsp o = (PBLeagueMatchRoundRsp) other;
    // Lists compare element by element, so the same stages in a different order are unequal.
    return unknownFields().equals(o.unknownFields())
        && roundInfo.equals(o.roundInfo);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Same caching scheme as the stage message: 0 marks not yet computed, and the list hash is
      // folded in with factor 37.
      result = result * 37 + roundInfo.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!roundInfo.isEmpty()) builder.append(", roundInfo=").append(roundInfo);
    // With an empty list nothing is appended, and replace on the empty builder just inserts the
    // prefix, giving "PBLeagueMatchRoundRsp{}".
    return builder.replace(0, 2, "PBLeagueMatchRoundRsp{").append('}').toString();
  }

  static final class ProtoAdapter_PBLeagueMatchRoundRsp extends ProtoAdapter<PBLeagueMatchRoundRsp> {
    public ProtoAdapter_PBLeagueMatchRoundRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBLeagueMatchRoundRsp.class);
    }

    @Override
    public int encodedSize(PBLeagueMatchRoundRsp value) {
      // Each entry is sized as a tagged, length-prefixed nested message; the total must match what
      // encode writes.
      return PBLeagueMatchRound.ADAPTER.asRepeated().encodedSizeWithTag(1, value.roundInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLeagueMatchRoundRsp value) throws IOException {
      PBLeagueMatchRound.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.roundInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLeagueMatchRoundRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 occurrence decodes one complete nested stage and appends it, keeping wire
          // order.
          case 1: builder.roundInfo.add(PBLeagueMatchRound.ADAPTER.decode(reader)); break;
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
    public PBLeagueMatchRoundRsp redact(PBLeagueMatchRoundRsp value) {
      Builder builder = value.newBuilder();
      // Each stage's adapter redacts its round details and drops its unknown fields; this level
      // then drops its own unknown fields.
      Internal.redactElements(builder.roundInfo, PBLeagueMatchRound.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBLeagueMatchRoundRsp, Builder> {
    public List<PBLeagueMatchRound> roundInfo;

    public Builder() {
      roundInfo = Internal.newMutableList();
    }

    /**
     * 赛事阶段信息
     */
    public Builder roundInfo(List<PBLeagueMatchRound> roundInfo) {
      // Null elements are rejected, but the given list is kept by reference, so later edits by the
      // caller show up until build().
      Internal.checkElementsNotNull(roundInfo);
      this.roundInfo = roundInfo;
      return this;
    }

    @Override
    public PBLeagueMatchRoundRsp build() {
      // buildUnknownFields returns the bytes collected through addUnknownField and
      // addUnknownFields, including those kept by decode.
      return new PBLeagueMatchRoundRsp(roundInfo, super.buildUnknownFields());
    }
  }
}
