/*
 * An immutable Wire message wrapping a list of PBCourtBook entries under repeated tag 1. Its
 * Builder holds a plain mutable list, and decode appends one entry to it for each tag-1 record.
 * build passes that list to the constructor, which stores an unmodifiable copy. Equality, hashing,
 * printing and redaction all work element by element through PBCourtBook.
 */
package com.braviro.as.protos.order;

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

public final class PBCourtBookList extends Message<PBCourtBookList, PBCourtBookList.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBCourtBookList> ADAPTER = new ProtoAdapter_PBCourtBookList();

  /**
   * 场地预定信息
   */
  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.order.PBCourtBook#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBCourtBook> courtBooks;

  public PBCourtBookList(List<PBCourtBook> courtBooks) {
    this(courtBooks, ByteString.EMPTY);
  }

  public PBCourtBookList(List<PBCourtBook> courtBooks, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copying here means later changes to the caller's list or the builder's list do not reach the
    // message.
    this.courtBooks = Internal.immutableCopyOf("courtBooks", courtBooks);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets a fresh mutable copy, so editing its list leaves this message untouched.
    builder.courtBooks = Internal.copyOf("courtBooks", courtBooks);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBCourtBookList)) return false;
    PBCourtBookList o = (PBCourtBookList) other;
    return unknownFields().equals(o.unknownFields())
        && courtBooks.equals(o.courtBooks);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // List.hashCode folds in every element in order, so two lists holding the same books in a
      // different order hash and compare differently.
      result = result * 37 + courtBooks.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out of the output, giving PBCourtBookList{} for a message with no
    // books.
    if (!courtBooks.isEmpty()) builder.append(", courtBooks=").append(courtBooks);
    return builder.replace(0, 2, "PBCourtBookList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBCourtBookList, Builder> {
    public List<PBCourtBook> courtBooks;

    public Builder() {
      // The builder starts with an empty mutable list so decode can add to it directly.
      courtBooks = Internal.newMutableList();
    }

    /**
     * 场地预定信息
     */
    public Builder courtBooks(List<PBCourtBook> courtBooks) {
      // Null elements are rejected here. The list itself is kept by reference until build copies
      // it, so changes the caller makes to it before build are included.
      Internal.checkElementsNotNull(courtBooks);
      this.courtBooks = courtBooks;
      return this;
    }

    @Override
    public PBCourtBookList build() {
      return new PBCourtBookList(courtBooks, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBCourtBookList extends ProtoAdapter<PBCourtBookList> {
    public ProtoAdapter_PBCourtBookList() {
      super(FieldEncoding.LENGTH_DELIMITED, PBCourtBookList.class);
    }

    @Override
    public int encodedSize(PBCourtBookList value) {
      // asRepeated counts one tag-1 record per element, so the size is the sum over all books. An
      // empty list contributes 0.
      return PBCourtBook.ADAPTER.asRepeated().encodedSizeWithTag(1, value.courtBooks)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBCourtBookList value) throws IOException {
      PBCourtBook.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.courtBooks);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBCourtBookList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record is one PBCourtBook, appended in arrival order. Records may be
          // interleaved with other tags and still end up in one list.
          case 1: builder.courtBooks.add(PBCourtBook.ADAPTER.decode(reader)); break;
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
    public PBCourtBookList redact(PBCourtBookList value) {
      Builder builder = value.newBuilder();
      // Each book in the builder's copy is replaced in place by its redacted form. That form in
      // turn has its court redacted and its unknown fields cleared.
      Internal.redactElements(builder.courtBooks, PBCourtBook.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
