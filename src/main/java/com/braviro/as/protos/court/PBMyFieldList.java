/*
 * Wraps an ordered list of PBMyField entries as one protobuf message through the Wire library. The
 * repeated adapter writes each element as its own tag-1 record. decode appends one element per
 * tag-1 record, so list order is kept across a round trip. The Builder starts with an empty list,
 * so an untouched Builder builds a message whose list is empty.
 */
package com.braviro.as.protos.court;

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

public final class PBMyFieldList extends Message<PBMyFieldList, PBMyFieldList.Builder> {
  public static final ProtoAdapter<PBMyFieldList> ADAPTER = new ProtoAdapter_PBMyFieldList();

  private static final long serialVersionUID = 0L;

  /**
   * 场地列表
   */
  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.court.PBMyField#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBMyField> myField;

  public PBMyFieldList(List<PBMyField> myField) {
    this(myField, ByteString.EMPTY);
  }

  public PBMyFieldList(List<PBMyField> myField, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // equals, hashCode and toString call this list without null checks, so they depend on it being
    // set here.
    this.myField = Internal.immutableCopyOf("myField", myField);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.myField = Internal.copyOf("myField", myField);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBMyFieldList)) return false;
    PBMyFieldList o = (PBMyFieldList) other;
    // List.equals compares element by element in order, so the same entries in another order make
    // unequal messages.
    return unknownFields().equals(o.unknownFields())
        && myField.equals(o.myField);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The list hash depends on order as well, matching equals.
      result = result * 37 + myField.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list prints as PBMyFieldList{}.
    if (!myField.isEmpty()) builder.append(", myField=").append(myField);
    return builder.replace(0, 2, "PBMyFieldList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBMyFieldList, Builder> {
    public List<PBMyField> myField;

    public Builder() {
      // Starts with a list so decode can append to builder.myField directly without calling the
      // setter.
      myField = Internal.newMutableList();
    }

    /**
     * 场地列表
     */
    public Builder myField(List<PBMyField> myField) {
      // The setter checks the elements, then stores the caller's list as the builder's list.
      // decode bypasses this setter and appends instead.
      Internal.checkElementsNotNull(myField);
      this.myField = myField;
      return this;
    }

    @Override
    public PBMyFieldList build() {
      return new PBMyFieldList(myField, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBMyFieldList extends ProtoAdapter<PBMyFieldList> {
    public ProtoAdapter_PBMyFieldList() {
      super(FieldEncoding.LENGTH_DELIMITED, PBMyFieldList.class);
    }

    @Override
    public int encodedSize(PBMyFieldList value) {
      // asRepeated sizes each element as a separate tag-1 record, so an empty list adds 0 bytes.
      return PBMyField.ADAPTER.asRepeated().encodedSizeWithTag(1, value.myField)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBMyFieldList value) throws IOException {
      PBMyField.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.myField);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBMyFieldList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Appends instead of replacing, so n tag-1 records produce n entries in the order they
          // arrived.
          case 1: builder.myField.add(PBMyField.ADAPTER.decode(reader)); break;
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
    public PBMyFieldList redact(PBMyFieldList value) {
      Builder builder = value.newBuilder();
      // Each entry is redacted through PBMyField's adapter, which also redacts its nested PBField,
      // before unknown fields are dropped here.
      Internal.redactElements(builder.myField, PBMyField.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
