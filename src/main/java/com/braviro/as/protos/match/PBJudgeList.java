/*
 * Wraps an ordered list of PBJudge messages as a protobuf message whose single repeated field is
 * tag 1. The constructor stores the list through Internal.immutableCopyOf, and newBuilder hands
 * back a mutable copy. The nested adapter writes each judge as its own tag-1 record and, on
 * decode, appends them in arrival order into the Builder's list. Unknown tags are preserved.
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
import java.util.List;

import okio.ByteString;

/**
 * 裁判列表。
 */
public final class PBJudgeList extends Message<PBJudgeList, PBJudgeList.Builder> {
  public static final ProtoAdapter<PBJudgeList> ADAPTER = new ProtoAdapter_PBJudgeList();

  private static final long serialVersionUID = 0L;

  /**
   * 裁判集合
   */
  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.match.PBJudge#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBJudge> judges;

  public PBJudgeList(List<PBJudge> judges) {
    this(judges, ByteString.EMPTY);
  }

  public PBJudgeList(List<PBJudge> judges, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // judges is never null after this line. equals, hashCode and toString therefore use it without
    // a null check, unlike the optional fields in the sibling messages.
    this.judges = Internal.immutableCopyOf("judges", judges);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A fresh copy, so adding to the builder's list cannot change this message.
    builder.judges = Internal.copyOf("judges", judges);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBJudgeList)) return false;
    PBJudgeList o = (PBJudgeList) other;
    return unknownFields().equals(o.unknownFields())
        && judges.equals(o.judges);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + judges.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out entirely, so a message with no judges prints as "PBJudgeList{}".
    if (!judges.isEmpty()) builder.append(", judges=").append(judges);
    return builder.replace(0, 2, "PBJudgeList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBJudgeList, Builder> {
    public List<PBJudge> judges;

    public Builder() {
      // Starts with an empty mutable list so decode can call judges.add for each record without
      // first setting a list.
      judges = Internal.newMutableList();
    }

    /**
     * 裁判集合
     */
    public Builder judges(List<PBJudge> judges) {
      // Rejects a list that holds null elements. The list is then stored by reference, not copied,
      // so the caller's later changes show up until build copies it.
      Internal.checkElementsNotNull(judges);
      this.judges = judges;
      return this;
    }

    @Override
    public PBJudgeList build() {
      return new PBJudgeList(judges, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBJudgeList extends ProtoAdapter<PBJudgeList> {
    public ProtoAdapter_PBJudgeList() {
      super(FieldEncoding.LENGTH_DELIMITED, PBJudgeList.class);
    }

    @Override
    public int encodedSize(PBJudgeList value) {
      // An empty list encodes to zero bytes. Three judges add three separately tagged
      // length-delimited records.
      return PBJudge.ADAPTER.asRepeated().encodedSizeWithTag(1, value.judges)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBJudgeList value) throws IOException {
      PBJudge.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.judges);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBJudgeList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record adds one judge, so order on the wire is kept. Records interleaved
          // with other tags still land in the same list.
          case 1: builder.judges.add(PBJudge.ADAPTER.decode(reader)); break;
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
    public PBJudgeList redact(PBJudgeList value) {
      Builder builder = value.newBuilder();
      // Redacts each judge in place in the builder's copied list, leaving the original message's
      // list untouched.
      Internal.redactElements(builder.judges, PBJudge.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
