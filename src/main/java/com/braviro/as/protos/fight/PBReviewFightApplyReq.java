/*
 * Immutable protobuf message carrying an apply id, a reviewer user id and a new apply status.
 * Callers fill a Builder and call build, or copy an existing message with newBuilder. The nested
 * adapter writes fields 1 to 3 and then any retained unknown bytes, and it reads them back tag by
 * tag. Unrecognised tags and unrecognised enum numbers are kept as unknown fields, so a
 * decode-then-encode round trip preserves them.
 */
package com.braviro.as.protos.fight;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBReviewFightApplyReq extends Message<PBReviewFightApplyReq, PBReviewFightApplyReq.Builder> {
  public static final ProtoAdapter<PBReviewFightApplyReq> ADAPTER = new ProtoAdapter_PBReviewFightApplyReq();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is applied by the constructors or by build. A field left unset
   * stays null and is omitted from the encoding.
   */
  public static final Long DEFAULT_APPLYID = 0L;

  public static final Integer DEFAULT_REVIEWUSERID = 0;

  public static final PBFightApplyStatus DEFAULT_STATUS = PBFightApplyStatus.FIGHT_APPLY_REVIEWING;

  /**
   * Unsigned 64-bit on the wire but held in a signed Long, so a value above Long.MAX_VALUE reads
   * back as a negative number.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long applyId;

  /**
   * Unsigned 32-bit on the wire in a signed Integer, so a value above Integer.MAX_VALUE appears
   * negative.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer reviewUserId;

  @WireField(
      tag = 3,
      adapter = "com.braviro.as.protos.fight.PBFightApplyStatus#ADAPTER"
  )
  public final PBFightApplyStatus status;

  public PBReviewFightApplyReq(Long applyId, Integer reviewUserId, PBFightApplyStatus status) {
    // Uses ByteString.EMPTY so that a message built directly carries no unknown fields.
    this(applyId, reviewUserId, status, ByteString.EMPTY);
  }

  public PBReviewFightApplyReq(Long applyId, Integer reviewUserId, PBFightApplyStatus status,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.applyId = applyId;
    this.reviewUserId = reviewUserId;
    this.status = status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.applyId = applyId;
    builder.reviewUserId = reviewUserId;
    builder.status = status;
    // Copies retained unknown bytes into the builder, so a message rebuilt from newBuilder still
    // encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBReviewFightApplyReq)) return false;
    PBReviewFightApplyReq o = (PBReviewFightApplyReq) other;
    // Unknown fields take part in equality. Two messages with equal known fields but different
    // retained unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(applyId, o.applyId)
        && Internal.equals(reviewUserId, o.reviewUserId)
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field, using 0 to mean not yet computed. A message
    // whose real hash is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (applyId != null ? applyId.hashCode() : 0);
      result = result * 37 + (reviewUserId != null ? reviewUserId.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (applyId != null) builder.append(", applyId=").append(applyId);
    if (reviewUserId != null) builder.append(", reviewUserId=").append(reviewUserId);
    if (status != null) builder.append(", status=").append(status);
    // Each present field adds a leading ", ", and replace swaps the first two characters for the
    // class prefix. For example, applyId=5 alone gives "PBReviewFightApplyReq{applyId=5}". With
    // every field null the builder is empty and the result is "PBReviewFightApplyReq{}".
    return builder.replace(0, 2, "PBReviewFightApplyReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBReviewFightApplyReq, Builder> {
    public Long applyId;

    public Integer reviewUserId;

    public PBFightApplyStatus status;

    public Builder applyId(Long applyId) {
      this.applyId = applyId;
      return this;
    }

    public Builder reviewUserId(Integer reviewUserId) {
      this.reviewUserId = reviewUserId;
      return this;
    }

    public Builder status(PBFightApplyStatus status) {
      this.status = status;
      return this;
    }

    @Override
    public PBReviewFightApplyReq build() {
      // No field is validated or required, so any mix of nulls builds successfully.
      return new PBReviewFightApplyReq(applyId, reviewUserId, status, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBReviewFightApplyReq extends ProtoAdapter<PBReviewFightApplyReq> {
    public ProtoAdapter_PBReviewFightApplyReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBReviewFightApplyReq.class);
    }

    @Override
    public int encodedSize(PBReviewFightApplyReq value) {
      // Must add up to exactly the bytes encode writes. encodedSizeWithTag counts 0 for a null
      // field, just as encodeWithTag writes nothing for one.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.applyId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.reviewUserId)
          + PBFightApplyStatus.ADAPTER.encodedSizeWithTag(3, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBReviewFightApplyReq value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.applyId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.reviewUserId);
      PBFightApplyStatus.ADAPTER.encodeWithTag(writer, 3, value.status);
      // Retained unknown fields go out last and unchanged, after the known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBReviewFightApplyReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage so the reader can confirm it
      // consumed exactly this message's bytes.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. A repeated tag simply overwrites the earlier
      // builder value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.applyId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.reviewUserId(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: {
            try {
              builder.status(PBFightApplyStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An apply status number with no matching constant is kept as a varint unknown field
              // and status stays null. Re-encoding still emits the original number.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is decoded with the raw adapter for its wire type and stored
            // untouched, which keeps it for the next encode.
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
    public PBReviewFightApplyReq redact(PBReviewFightApplyReq value) {
      Builder builder = value.newBuilder();
      // Redaction removes only the unknown fields. No known field is marked redacted, so all three
      // values survive.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
