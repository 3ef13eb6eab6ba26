/*
 * Immutable Wire protobuf message for a statistic request, holding two uint32 ids and a range enum
 * on tags 1, 3 and 5. Instances come from a Builder or a constructor, and the nested adapter
 * serialises and parses them, decoding through a fresh Builder. Tags 2 and 4, like any other
 * unrecognised number, are kept as unknown bytes and written back after the known fields. Those
 * bytes also count in equals and hashCode.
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

import okio.ByteString;

public final class PBFieldBookStatisticReq extends Message<PBFieldBookStatisticReq, PBFieldBookStatisticReq.Builder> {
  public static final ProtoAdapter<PBFieldBookStatisticReq> ADAPTER = new ProtoAdapter_PBFieldBookStatisticReq();

  private static final long serialVersionUID = 0L;

  /**
   * Proto defaults that the shown code never applies. A field missing from the input stays null,
   * and callers that need the default must substitute it.
   */
  public static final Integer DEFAULT_USERID = 0;

  public static final Integer DEFAULT_FIELDID = 0;

  public static final PBFieldBookStatisticRange DEFAULT_RANGE = PBFieldBookStatisticRange.FBSR_30_DAYS;

  /**
   * uint32 stored in an Integer, so a wire value of 4294967295 reads as -1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer fieldId;

  @WireField(
      tag = 5,
      adapter = "com.braviro.as.protos.court.PBFieldBookStatisticRange#ADAPTER"
  )
  public final PBFieldBookStatisticRange range;

  public PBFieldBookStatisticReq(Integer userId, Integer fieldId, PBFieldBookStatisticRange range) {
    this(userId, fieldId, range, ByteString.EMPTY);
  }

  /**
   * Stores the values as given, nulls included. The unknown ByteString is whatever build or decode
   * passes in.
   */
  public PBFieldBookStatisticReq(Integer userId, Integer fieldId, PBFieldBookStatisticRange range, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.fieldId = fieldId;
    this.range = range;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.fieldId = fieldId;
    builder.range = range;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFieldBookStatisticReq)) return false;
    PBFieldBookStatisticReq o = (PBFieldBookStatisticReq) other;
    // Unknown bytes take part in the comparison, so messages with equal ids and range but
    // different unrecognised data compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(fieldId, o.fieldId)
        && Internal.equals(range, o.range);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning unset. The fields are final, so the
    // cache never goes stale.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (fieldId != null ? fieldId.hashCode() : 0);
      result = result * 37 + (range != null ? range.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // The leading ", " of the first set field is replaced by the class name. With no fields set,
    // the output is PBFieldBookStatisticReq{}.
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (fieldId != null) builder.append(", fieldId=").append(fieldId);
    if (range != null) builder.append(", range=").append(range);
    return builder.replace(0, 2, "PBFieldBookStatisticReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFieldBookStatisticReq, Builder> {
    public Integer userId;

    public Integer fieldId;

    public PBFieldBookStatisticRange range;

    public Builder() {
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    public Builder fieldId(Integer fieldId) {
      this.fieldId = fieldId;
      return this;
    }

    public Builder range(PBFieldBookStatisticRange range) {
      this.range = range;
      return this;
    }

    @Override
    public PBFieldBookStatisticReq build() {
      // Unknown fields gathered by newBuilder or decode become the message's ByteString here.
      return new PBFieldBookStatisticReq(userId, fieldId, range, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBFieldBookStatisticReq extends ProtoAdapter<PBFieldBookStatisticReq> {
    public ProtoAdapter_PBFieldBookStatisticReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFieldBookStatisticReq.class);
    }

    @Override
    public int encodedSize(PBFieldBookStatisticReq value) {
      // Kept in step with encode. Null fields add 0 bytes, and the unknown bytes count at their
      // raw length.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.fieldId)
          + PBFieldBookStatisticRange.ADAPTER.encodedSizeWithTag(5, value.range)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFieldBookStatisticReq value) throws IOException {
      // Writes the known fields first in tag order, skipping nulls, and then the unknown bytes
      // unchanged.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.fieldId);
      PBFieldBookStatisticRange.ADAPTER.encodeWithTag(writer, 5, value.range);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFieldBookStatisticReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // Reading stays within this message's bytes until nextTag gives -1, and endMessage with the
      // same token closes the message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.fieldId(ProtoAdapter.UINT32.decode(reader)); break;
          // A range number outside 0 to 3, say 9, makes the adapter throw. It is kept as an
          // unknown VARINT under tag 5 with value 9 and range stays null, so re-encoding still
          // carries it.
          case 5: {
            try {
              builder.range(PBFieldBookStatisticRange.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Tags 2 and 4, and any other unrecognised number, are read by their wire type and kept
          // verbatim.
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
    public PBFieldBookStatisticReq redact(PBFieldBookStatisticReq value) {
      // No field of this message is redacted; only the unknown fields are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
