/*
 * Carries a request for one fight's details as a Wire protobuf message: a uint32 user id under tag
 * 1 and a uint64 fight id under tag 2. The adapter writes both in tag order, followed by any
 * unknown fields. Decode fills a Builder whose build() calls the full constructor. Either id may
 * be null when absent, because nothing here fills in the declared defaults.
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

public final class PBFightDetailReq extends Message<PBFightDetailReq, PBFightDetailReq.Builder> {
  public static final ProtoAdapter<PBFightDetailReq> ADAPTER = new ProtoAdapter_PBFightDetailReq();

  /**
   * Declared default of 0; neither the constructor nor decode copies it into an absent field,
   * which stays null.
   */
  public static final Integer DEFAULT_USERID = 0;

  public static final Long DEFAULT_FIGHTID = 0L;

  private static final long serialVersionUID = 0L;

  /**
   * A Java int is signed, so a wire value above 2147483647 shows up here as a negative Integer.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  /**
   * Likewise a Long holds any uint64 value above Long.MAX_VALUE as a negative number.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long fightId;

  public PBFightDetailReq(Integer userId, Long fightId) {
    this(userId, fightId, ByteString.EMPTY);
  }

  public PBFightDetailReq(Integer userId, Long fightId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.fightId = fightId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.fightId = fightId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFightDetailReq)) return false;
    PBFightDetailReq o = (PBFightDetailReq) other;
    // Ids are compared null-safely, and unknown fields take part in equality.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(fightId, o.fightId);
  }

  @Override
  public int hashCode() {
    // Each field folds in as result * 37 + its hash, with null counting as 0; for userId 5 and a
    // null fightId over unknown-field hash u, the result is (u * 37 + 5) * 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (fightId != null ? fightId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (fightId != null) builder.append(", fightId=").append(fightId);
    // With only fightId 9 set, the single ", " is still stripped, giving
    // "PBFightDetailReq{fightId=9}".
    return builder.replace(0, 2, "PBFightDetailReq{").append('}').toString();
  }

  static final class ProtoAdapter_PBFightDetailReq extends ProtoAdapter<PBFightDetailReq> {
    public ProtoAdapter_PBFightDetailReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFightDetailReq.class);
    }

    @Override
    public int encodedSize(PBFightDetailReq value) {
      // The sum must match what encode writes; a null id adds no bytes, so an empty request
      // encodes to its unknown fields alone.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.fightId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFightDetailReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.fightId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFightDetailReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading runs until nextTag returns -1; if an id tag appears twice, the later value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.fightId(ProtoAdapter.UINT64.decode(reader)); break;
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
    public PBFightDetailReq redact(PBFightDetailReq value) {
      Builder builder = value.newBuilder();
      // Neither id is nested or marked for redaction, so redaction only drops the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBFightDetailReq, Builder> {
    public Integer userId;

    public Long fightId;

    public Builder() {
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    public Builder fightId(Long fightId) {
      this.fightId = fightId;
      return this;
    }

    @Override
    public PBFightDetailReq build() {
      return new PBFightDetailReq(userId, fightId, super.buildUnknownFields());
    }
  }
}
