/*
 * Holds an immutable response with two optional boolean flags, hasNewFocusTopic at tag 1 and
 * hasNewAnswer at tag 2, on the Wire protobuf runtime. Instances come from the constructors or the
 * Builder, and newBuilder copies the flags and unknown fields back into a Builder. The nested
 * adapter encodes each non-null flag as a varint and decodes through a Builder, keeping
 * unrecognized tags as unknown fields. Each flag therefore has three states: true, false, or null
 * when absent.
 */
package com.braviro.as.protos.community;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBCommunityGetRedPointRsp extends Message<PBCommunityGetRedPointRsp, PBCommunityGetRedPointRsp.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBCommunityGetRedPointRsp> ADAPTER = new ProtoAdapter_PBCommunityGetRedPointRsp();

  /**
   * The constructors do not apply these defaults. A flag missing from the wire stays null, and
   * callers that want false must substitute it themselves.
   */
  public static final Boolean DEFAULT_HASNEWFOCUSTOPIC = false;

  public static final Boolean DEFAULT_HASNEWANSWER = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean hasNewFocusTopic;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean hasNewAnswer;

  public PBCommunityGetRedPointRsp(Boolean hasNewFocusTopic, Boolean hasNewAnswer) {
    this(hasNewFocusTopic, hasNewAnswer, ByteString.EMPTY);
  }

  public PBCommunityGetRedPointRsp(Boolean hasNewFocusTopic, Boolean hasNewAnswer, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.hasNewFocusTopic = hasNewFocusTopic;
    this.hasNewAnswer = hasNewAnswer;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.hasNewFocusTopic = hasNewFocusTopic;
    builder.hasNewAnswer = hasNewAnswer;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBCommunityGetRedPointRsp)) return false;
    PBCommunityGetRedPointRsp o = (PBCommunityGetRedPointRsp) other;
    // Equality compares unknown fields too, and a null flag is not equal to false, so an absent
    // flag and an explicit false make two responses unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(hasNewFocusTopic, o.hasNewFocusTopic)
        && Internal.equals(hasNewAnswer, o.hasNewAnswer);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (hasNewFocusTopic != null ? hasNewFocusTopic.hashCode() : 0);
      result = result * 37 + (hasNewAnswer != null ? hasNewAnswer.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (hasNewFocusTopic != null) builder.append(", hasNewFocusTopic=").append(hasNewFocusTopic);
    if (hasNewAnswer != null) builder.append(", hasNewAnswer=").append(hasNewAnswer);
    // With hasNewFocusTopic=true and hasNewAnswer null, the text is
    // "PBCommunityGetRedPointRsp{hasNewFocusTopic=true}", because the leading ", " of the first
    // appended field is replaced by the prefix.
    return builder.replace(0, 2, "PBCommunityGetRedPointRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBCommunityGetRedPointRsp, Builder> {
    public Boolean hasNewFocusTopic;

    public Boolean hasNewAnswer;

    public Builder hasNewFocusTopic(Boolean hasNewFocusTopic) {
      this.hasNewFocusTopic = hasNewFocusTopic;
      return this;
    }

    public Builder hasNewAnswer(Boolean hasNewAnswer) {
      this.hasNewAnswer = hasNewAnswer;
      return this;
    }

    @Override
    public PBCommunityGetRedPointRsp build() {
      return new PBCommunityGetRedPointRsp(hasNewFocusTopic, hasNewAnswer, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBCommunityGetRedPointRsp extends ProtoAdapter<PBCommunityGetRedPointRsp> {
    public ProtoAdapter_PBCommunityGetRedPointRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBCommunityGetRedPointRsp.class);
    }

    @Override
    public int encodedSize(PBCommunityGetRedPointRsp value) {
      // Each non-null flag costs 2 bytes, one for the tag and one varint byte holding 0 or 1. Both
      // flags set give 4 bytes plus unknown fields, and a null flag costs nothing.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.hasNewFocusTopic)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.hasNewAnswer)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBCommunityGetRedPointRsp value) throws IOException {
      // An explicit false is still written because only null is skipped, which keeps false
      // distinguishable from absent after decoding.
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.hasNewFocusTopic);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.hasNewAnswer);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBCommunityGetRedPointRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading stops when nextTag returns -1; a repeated tag overwrites the earlier flag.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.hasNewFocusTopic(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.hasNewAnswer(ProtoAdapter.BOOL.decode(reader)); break;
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
    public PBCommunityGetRedPointRsp redact(PBCommunityGetRedPointRsp value) {
      // No field is marked redacted, so both flags are kept and only the unknown fields are
      // cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
