/*
 * Holds one page of field applications, which is a repeated list of PBFieldApply entries plus
 * PBPageInfo paging data, and converts it to and from Protocol Buffers bytes through Wire. Callers
 * fill a Builder, and its build call copies the list into an immutable message. newBuilder
 * reverses that with a mutable copy. The nested adapter sizes, writes, reads and redacts the
 * message field by field. Unrecognised tags are kept as unknown fields, so they survive a decode
 * and re-encode round trip.
 */
package com.braviro.as.protos.court;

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

public final class PBFieldApplyList extends Message<PBFieldApplyList, PBFieldApplyList.Builder> {
  public static final ProtoAdapter<PBFieldApplyList> ADAPTER = new ProtoAdapter_PBFieldApplyList();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.court.PBFieldApply#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBFieldApply> applys;

  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
  )
  public final PBPageInfo info;

  public PBFieldApplyList(List<PBFieldApply> applys, PBPageInfo info) {
    this(applys, info, ByteString.EMPTY);
  }

  public PBFieldApplyList(List<PBFieldApply> applys, PBPageInfo info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copies the list into an unmodifiable one, so later edits to the list passed in, such as a
    // builder's list, do not reach this message.
    this.applys = Internal.immutableCopyOf("applys", applys);
    this.info = info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder its own mutable copy, because the message's list cannot be changed.
    builder.applys = Internal.copyOf("applys", applys);
    builder.info = info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFieldApplyList)) return false;
    PBFieldApplyList o = (PBFieldApplyList) other;
    return unknownFields().equals(o.unknownFields())
        && applys.equals(o.applys)
        && Internal.equals(info, o.info);
  }

  @Override
  public int hashCode() {
    // The inherited cache field holds 0 until first computed, so a result that happens to be 0 is
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + applys.hashCode();
      result = result * 37 + (info != null ? info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!applys.isEmpty()) builder.append(", applys=").append(applys);
    if (info != null) builder.append(", info=").append(info);
    // Each part starts with ", ", so replacing the first two characters drops the leading
    // separator. With no fields set the buffer is empty and the result is PBFieldApplyList{}.
    return builder.replace(0, 2, "PBFieldApplyList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFieldApplyList, Builder> {
    public List<PBFieldApply> applys;

    public PBPageInfo info;

    public Builder() {
      // Starts with an empty mutable list so decode can append one entry for each tag 1 it reads.
      applys = Internal.newMutableList();
    }

    public Builder applys(List<PBFieldApply> applys) {
      // Rejects null elements but keeps the caller's list itself; the copy is made only when build
      // constructs the message.
      Internal.checkElementsNotNull(applys);
      this.applys = applys;
      return this;
    }

    public Builder info(PBPageInfo info) {
      this.info = info;
      return this;
    }

    @Override
    public PBFieldApplyList build() {
      return new PBFieldApplyList(applys, info, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBFieldApplyList extends ProtoAdapter<PBFieldApplyList> {
    public ProtoAdapter_PBFieldApplyList() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFieldApplyList.class);
    }

    @Override
    public int encodedSize(PBFieldApplyList value) {
      // Must equal exactly what encode writes, field for field, including the raw unknown-field
      // bytes.
      return PBFieldApply.ADAPTER.asRepeated().encodedSizeWithTag(1, value.applys)
          + PBPageInfo.ADAPTER.encodedSizeWithTag(10, value.info)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFieldApplyList value) throws IOException {
      PBFieldApply.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.applys);
      PBPageInfo.ADAPTER.encodeWithTag(writer, 10, value.info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFieldApplyList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every occurrence of tag 1 appends one decoded entry, so wire order is kept.
          case 1: builder.applys.add(PBFieldApply.ADAPTER.decode(reader)); break;
          case 10: builder.info(PBPageInfo.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unrecognised tag is read with the raw adapter for its wire encoding and stored,
            // so re-encoding writes it back.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBFieldApplyList redact(PBFieldApplyList value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.applys, PBFieldApply.ADAPTER);
      if (builder.info != null) builder.info = PBPageInfo.ADAPTER.redact(builder.info);
      // Redaction drops all unknown fields, after each nested entry and the page info have been
      // redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
