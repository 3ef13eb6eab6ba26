/*
 * Holds one page of fight applications as a Wire protobuf message: a repeated PBFightApply list
 * under tag 1 and a PBPageInfo under tag 2. The nested adapter turns it to and from wire bytes.
 * Decoding and newBuilder both collect values in the Builder before build() passes them to the
 * constructor. Tags this schema does not know are kept as raw unknown fields and written back
 * after the known ones, so a round trip keeps them.
 */
package com.braviro.as.protos.fight;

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

public final class PBFightApplyList extends Message<PBFightApplyList, PBFightApplyList.Builder> {
  public static final ProtoAdapter<PBFightApplyList> ADAPTER = new ProtoAdapter_PBFightApplyList();

  private static final long serialVersionUID = 0L;

  /**
   * Each list element is written as its own tag-1 entry, and decode gathers the entries back in
   * the order they arrive.
   */
  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.fight.PBFightApply#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBFightApply> apply;

  @WireField(
      tag = 2,
      adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
  )
  public final PBPageInfo pageInfo;

  public PBFightApplyList(List<PBFightApply> apply, PBPageInfo pageInfo) {
    this(apply, pageInfo, ByteString.EMPTY);
  }

  public PBFightApplyList(List<PBFightApply> apply, PBPageInfo pageInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an immutable copy, so later edits to the caller's or a builder's list do not reach
    // this message.
    this.apply = Internal.immutableCopyOf("apply", apply);
    this.pageInfo = pageInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder a mutable copy, because the message's own list is immutable and an add on
    // it would throw.
    builder.apply = Internal.copyOf("apply", apply);
    builder.pageInfo = pageInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFightApplyList)) return false;
    PBFightApplyList o = (PBFightApplyList) other;
    // Unknown fields count too: two lists with the same applications but different unknown bytes
    // are not equal.
    return unknownFields().equals(o.unknownFields())
        && apply.equals(o.apply)
        && Internal.equals(pageInfo, o.pageInfo);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose hash truly comes out as 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + apply.hashCode();
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!apply.isEmpty()) builder.append(", apply=").append(apply);
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    // Each present field adds a leading ", ", and replace swaps those first two characters for the
    // class prefix; with an empty list and null pageInfo the builder is empty, replace clamps its
    // end to length 0, and the result is "PBFightApplyList{}".
    return builder.replace(0, 2, "PBFightApplyList{").append('}').toString();
  }

  static final class ProtoAdapter_PBFightApplyList extends ProtoAdapter<PBFightApplyList> {
    public ProtoAdapter_PBFightApplyList() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFightApplyList.class);
    }

    @Override
    public int encodedSize(PBFightApplyList value) {
      // Must add up to exactly the bytes encode writes; an empty list or a null pageInfo adds
      // nothing.
      return PBFightApply.ADAPTER.asRepeated().encodedSizeWithTag(1, value.apply)
          + PBPageInfo.ADAPTER.encodedSizeWithTag(2, value.pageInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFightApplyList value) throws IOException {
      PBFightApply.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.apply);
      PBPageInfo.ADAPTER.encodeWithTag(writer, 2, value.pageInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFightApplyList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; each tag-1 entry appends one
      // application, while a second tag 2 replaces the earlier page info.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.apply.add(PBFightApply.ADAPTER.decode(reader)); break;
          case 2: builder.pageInfo(PBPageInfo.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are read raw by their wire type and kept on the builder, so re-encoding
            // writes them back.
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
    public PBFightApplyList redact(PBFightApplyList value) {
      Builder builder = value.newBuilder();
      // Redaction reaches into every application and the page info, and it drops unknown fields
      // because their content cannot be inspected.
      Internal.redactElements(builder.apply, PBFightApply.ADAPTER);
      if (builder.pageInfo != null) builder.pageInfo = PBPageInfo.ADAPTER.redact(builder.pageInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBFightApplyList, Builder> {
    public List<PBFightApply> apply;

    public PBPageInfo pageInfo;

    public Builder() {
      // Starts as an empty mutable list so decode can append to it directly.
      apply = Internal.newMutableList();
    }

    public Builder apply(List<PBFightApply> apply) {
      // Rejects null elements, then keeps the given list itself; the immutable copy is made in
      // build().
      Internal.checkElementsNotNull(apply);
      this.apply = apply;
      return this;
    }

    public Builder pageInfo(PBPageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    @Override
    public PBFightApplyList build() {
      return new PBFightApplyList(apply, pageInfo, super.buildUnknownFields());
    }
  }
}
