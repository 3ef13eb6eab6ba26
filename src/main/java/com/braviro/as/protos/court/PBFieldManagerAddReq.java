/*
 * Carries a request that adds a list of PBFieldManager entries to one venue, as a Wire protobuf
 * message with a Builder and adapter. The list is a repeated tag 1 whose elements are encoded and
 * decoded through PBFieldManager.ADAPTER, one length-delimited record per element. The message
 * holds an immutable list, while the Builder holds a mutable list that decode appends to.
 * Unrecognised tags are kept as unknown bytes and written back on encode.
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

public final class PBFieldManagerAddReq extends Message<PBFieldManagerAddReq, PBFieldManagerAddReq.Builder> {
  public static final ProtoAdapter<PBFieldManagerAddReq> ADAPTER = new ProtoAdapter_PBFieldManagerAddReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_FIELDID = 0;

  /**
   * REPEATED means each element appears on the wire as its own tag-1 record. An empty list writes
   * nothing, and element order is kept.
   */
  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.court.PBFieldManager#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBFieldManager> fieldManager;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer fieldId;

  public PBFieldManagerAddReq(List<PBFieldManager> fieldManager, Integer fieldId) {
    this(fieldManager, fieldId, ByteString.EMPTY);
  }

  public PBFieldManagerAddReq(List<PBFieldManager> fieldManager, Integer fieldId,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The message stores an immutable copy, so the list it exposes cannot be modified through the
    // message.
    this.fieldManager = Internal.immutableCopyOf("fieldManager", fieldManager);
    this.fieldId = fieldId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // copyOf gives the builder a mutable list of its own, which redact then rewrites element by
    // element without touching this message's list.
    builder.fieldManager = Internal.copyOf("fieldManager", fieldManager);
    builder.fieldId = fieldId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFieldManagerAddReq)) return false;
    PBFieldManagerAddReq o = (PBFieldManagerAddReq) other;
    // List equality is element by element and order-sensitive, so the same managers listed in a
    // different order make the messages unequal.
    return unknownFields().equals(o.unknownFields())
        && fieldManager.equals(o.fieldManager)
        && Internal.equals(fieldId, o.fieldId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + fieldManager.hashCode();
      result = result * 37 + (fieldId != null ? fieldId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The list is never null in a built message, so emptiness decides whether it appears; an empty
    // request prints as "PBFieldManagerAddReq{}".
    if (!fieldManager.isEmpty()) builder.append(", fieldManager=").append(fieldManager);
    if (fieldId != null) builder.append(", fieldId=").append(fieldId);
    return builder.replace(0, 2, "PBFieldManagerAddReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFieldManagerAddReq, Builder> {
    public List<PBFieldManager> fieldManager;

    public Integer fieldId;

    public Builder() {
      // Starting with an empty mutable list lets decode call add() for each tag-1 record without a
      // null check.
      fieldManager = Internal.newMutableList();
    }

    public Builder fieldManager(List<PBFieldManager> fieldManager) {
      // Null elements are rejected here. The caller's list object is then held as is until build()
      // copies it.
      Internal.checkElementsNotNull(fieldManager);
      this.fieldManager = fieldManager;
      return this;
    }

    public Builder fieldId(Integer fieldId) {
      this.fieldId = fieldId;
      return this;
    }

    @Override
    public PBFieldManagerAddReq build() {
      return new PBFieldManagerAddReq(fieldManager, fieldId, buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBFieldManagerAddReq extends ProtoAdapter<PBFieldManagerAddReq> {
    public ProtoAdapter_PBFieldManagerAddReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFieldManagerAddReq.class);
    }

    @Override
    public int encodedSize(PBFieldManagerAddReq value) {
      // The repeated adapter sums the tagged size of every element. For example, two managers cost
      // two tag bytes plus two length prefixes plus their bodies.
      return PBFieldManager.ADAPTER.asRepeated().encodedSizeWithTag(1, value.fieldManager)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.fieldId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFieldManagerAddReq value) throws IOException {
      PBFieldManager.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.fieldManager);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.fieldId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFieldManagerAddReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record decodes one nested PBFieldManager and appends it, so the list order
          // follows the input order.
          case 1: builder.fieldManager.add(PBFieldManager.ADAPTER.decode(reader)); break;
          case 2: builder.fieldId(ProtoAdapter.UINT32.decode(reader)); break;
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
    public PBFieldManagerAddReq redact(PBFieldManagerAddReq value) {
      Builder builder = value.newBuilder();
      // Each element is replaced by its redacted form, which redacts the nested user and drops
      // that element's unknown bytes.
      Internal.redactElements(builder.fieldManager, PBFieldManager.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
