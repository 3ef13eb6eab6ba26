/*
 * Holds one page of answers together with its paging information as a Wire protobuf message.
 * Decoding appends each tag-1 record to the Builder's list in arrival order and then builds the
 * message; encoding writes the list back as one tag-1 record per answer, then the page info, then
 * any unknown fields.
 */
package com.braviro.as.protos.topic;

import com.braviro.framework.protos.PBPageInfo;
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

public final class PBAnswerList extends Message<PBAnswerList, PBAnswerList.Builder> {
  public static final ProtoAdapter<PBAnswerList> ADAPTER = new ProtoAdapter_PBAnswerList();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.topic.PBAnswer#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBAnswer> answers;

  @WireField(
      tag = 2,
      adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
  )
  public final PBPageInfo pageInfo;

  public PBAnswerList(List<PBAnswer> answers, PBPageInfo pageInfo) {
    this(answers, pageInfo, ByteString.EMPTY);
  }

  public PBAnswerList(List<PBAnswer> answers, PBPageInfo pageInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Internal.immutableCopyOf gives the message its own unmodifiable list, so later changes to
    // the caller's or builder's list do not reach it; equals, hashCode and toString use answers
    // without a null check.
    this.answers = Internal.immutableCopyOf("answers", answers);
    this.pageInfo = pageInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets a mutable copy, so redact and callers can change its list without touching
    // this message.
    builder.answers = Internal.copyOf("answers", answers);
    builder.pageInfo = pageInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBAnswerList)) return false;
    PBAnswerList o = (PBAnswerList) other;
    // List equality is element by element in order, so the same answers in a different order are
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && answers.equals(o.answers)
        && Internal.equals(pageInfo, o.pageInfo);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + answers.hashCode();
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out of the text, giving "PBAnswerList{}" when pageInfo is also null.
    if (!answers.isEmpty()) builder.append(", answers=").append(answers);
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    return builder.replace(0, 2, "PBAnswerList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBAnswerList, Builder> {
    public List<PBAnswer> answers;

    public PBPageInfo pageInfo;

    public Builder() {
      // Starts with an empty mutable list so decode can add elements directly without calling
      // answers().
      answers = Internal.newMutableList();
    }

    public Builder answers(List<PBAnswer> answers) {
      // Rejects null elements but keeps the caller's list object itself; edits made to it before
      // build() appear in the built message, whose constructor then copies it.
      Internal.checkElementsNotNull(answers);
      this.answers = answers;
      return this;
    }

    public Builder pageInfo(PBPageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    @Override
    public PBAnswerList build() {
      return new PBAnswerList(answers, pageInfo, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBAnswerList extends ProtoAdapter<PBAnswerList> {
    public ProtoAdapter_PBAnswerList() {
      super(FieldEncoding.LENGTH_DELIMITED, PBAnswerList.class);
    }

    @Override
    public int encodedSize(PBAnswerList value) {
      // asRepeated sizes each answer as its own tag-1 record; an empty list adds 0.
      return PBAnswer.ADAPTER.asRepeated().encodedSizeWithTag(1, value.answers)
          + PBPageInfo.ADAPTER.encodedSizeWithTag(2, value.pageInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBAnswerList value) throws IOException {
      PBAnswer.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.answers);
      PBPageInfo.ADAPTER.encodeWithTag(writer, 2, value.pageInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBAnswerList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence appends rather than replaces, so answers keep their wire order and
          // duplicates are kept.
          case 1: builder.answers.add(PBAnswer.ADAPTER.decode(reader)); break;
          case 2: builder.pageInfo(PBPageInfo.ADAPTER.decode(reader)); break;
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
    public PBAnswerList redact(PBAnswerList value) {
      Builder builder = value.newBuilder();
      // Replaces each element of the builder's copied list with its redacted form in place,
      // leaving the original message's list unchanged.
      Internal.redactElements(builder.answers, PBAnswer.ADAPTER);
      if (builder.pageInfo != null) builder.pageInfo = PBPageInfo.ADAPTER.redact(builder.pageInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
