/*
 * Defines an immutable protobuf message for the Wire runtime that carries a uint64 match id (tag
 * 1) and five string fields (tags 2 to 6). Callers fill a Builder, and build() hands its values
 * plus any buffered unknown fields to the full constructor. The nested adapter writes the six
 * fields in tag order followed by the raw unknown bytes, and reads a stream back into a Builder
 * tag by tag. newBuilder() copies an instance back into a Builder so a modified copy can be built.
 * Both equality and hashing include the unknown fields.
 */
package com.braviro.as.protos.campaign;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBPushByMatchReq extends Message<PBPushByMatchReq, PBPushByMatchReq.Builder> {
  /**
   * Single shared codec, passed to the superclass by every constructor, through which all encoding
   * and decoding of this type goes.
   */
  public static final ProtoAdapter<PBPushByMatchReq> ADAPTER = new ProtoAdapter_PBPushByMatchReq();

  private static final long serialVersionUID = 0L;

  /**
   * Default values for the corresponding fields, exposed for callers; the constructors store
   * whatever they are given, so an unset field stays null rather than taking these values.
   */
  public static final Long DEFAULT_MATCHID = 0L;

  public static final String DEFAULT_MATCHSUBJECT = "";

  public static final String DEFAULT_MATCHSTATUS = "";

  public static final String DEFAULT_MATCHFIELD = "";

  public static final String DEFAULT_MATCHTIME = "";

  public static final String DEFAULT_REMARK = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long matchId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String matchSubject;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String matchStatus;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String matchField;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String matchTime;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String remark;

  public PBPushByMatchReq(Long matchId, String matchSubject, String matchStatus, String matchField,
      String matchTime, String remark) {
    this(matchId, matchSubject, matchStatus, matchField, matchTime, remark, ByteString.EMPTY);
  }

  /**
   * Bytes of tags other than 1 to 6 are kept here so that a decoded message re-encodes them
   * unchanged; the shorter constructor passes ByteString.EMPTY.
   */
  public PBPushByMatchReq(Long matchId, String matchSubject, String matchStatus, String matchField,
      String matchTime, String remark, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.matchId = matchId;
    this.matchSubject = matchSubject;
    this.matchStatus = matchStatus;
    this.matchField = matchField;
    this.matchTime = matchTime;
    this.remark = remark;
  }

  /**
   * Copies every field and the unknown fields, so calling build() on an untouched result gives a
   * message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.matchId = matchId;
    builder.matchSubject = matchSubject;
    builder.matchStatus = matchStatus;
    builder.matchField = matchField;
    builder.matchTime = matchTime;
    builder.remark = remark;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBPushByMatchReq)) return false;
    PBPushByMatchReq o = (PBPushByMatchReq) other;
    // Unknown fields are compared first, so two messages with identical known values but different
    // unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(matchId, o.matchId)
        && Internal.equals(matchSubject, o.matchSubject)
        && Internal.equals(matchStatus, o.matchStatus)
        && Internal.equals(matchField, o.matchField)
        && Internal.equals(matchTime, o.matchTime)
        && Internal.equals(remark, o.remark);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 marks it as not yet computed; a
    // hash that truly comes out as 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (matchId != null ? matchId.hashCode() : 0);
      result = result * 37 + (matchSubject != null ? matchSubject.hashCode() : 0);
      result = result * 37 + (matchStatus != null ? matchStatus.hashCode() : 0);
      result = result * 37 + (matchField != null ? matchField.hashCode() : 0);
      result = result * 37 + (matchTime != null ? matchTime.hashCode() : 0);
      result = result * 37 + (remark != null ? remark.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (matchId != null) builder.append(", matchId=").append(matchId);
    if (matchSubject != null) builder.append(", matchSubject=").append(matchSubject);
    if (matchStatus != null) builder.append(", matchStatus=").append(matchStatus);
    if (matchField != null) builder.append(", matchField=").append(matchField);
    if (matchTime != null) builder.append(", matchTime=").append(matchTime);
    if (remark != null) builder.append(", remark=").append(remark);
    // Each present field was appended with a leading ", ", and replacing the first two characters
    // swaps that separator for the type name. With only matchId 5 set, ", matchId=5" becomes
    // "PBPushByMatchReq{matchId=5}"; with every field null the empty buffer becomes
    // "PBPushByMatchReq{}".
    return builder.replace(0, 2, "PBPushByMatchReq{").append('}').toString();
  }

  /**
   * Public mutable fields with no validation; build() accepts any of them left null.
   */
  public static final class Builder extends Message.Builder<PBPushByMatchReq, Builder> {
    public Long matchId;

    public String matchSubject;

    public String matchStatus;

    public String matchField;

    public String matchTime;

    public String remark;

    public Builder() {
    }

    public Builder matchId(Long matchId) {
      this.matchId = matchId;
      return this;
    }

    public Builder matchSubject(String matchSubject) {
      this.matchSubject = matchSubject;
      return this;
    }

    public Builder matchStatus(String matchStatus) {
      this.matchStatus = matchStatus;
      return this;
    }

    public Builder matchField(String matchField) {
      this.matchField = matchField;
      return this;
    }

    public Builder matchTime(String matchTime) {
      this.matchTime = matchTime;
      return this;
    }

    public Builder remark(String remark) {
      this.remark = remark;
      return this;
    }

    @Override
    public PBPushByMatchReq build() {
      // super.buildUnknownFields() supplies the unknown-field bytes collected through
      // addUnknownField or addUnknownFields.
      return new PBPushByMatchReq(matchId, matchSubject, matchStatus, matchField, matchTime, remark, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBPushByMatchReq extends ProtoAdapter<PBPushByMatchReq> {
    public ProtoAdapter_PBPushByMatchReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBPushByMatchReq.class);
    }

    @Override
    public int encodedSize(PBPushByMatchReq value) {
      // Has to agree byte for byte with encode(), so both use the same adapter and tag for each
      // field; a field changed in one has to be changed in the other.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.matchId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.matchSubject)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.matchStatus)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.matchField)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.matchTime)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.remark)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBPushByMatchReq value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.matchId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.matchSubject);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.matchStatus);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.matchField);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.matchTime);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.remark);
      // Unknown fields are written after the known ones, exactly as they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBPushByMatchReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned here has to be passed to endMessage() once the fields are consumed, so
      // the reader can verify that it stopped at the message boundary.
      long token = reader.beginMessage();
      // nextTag() returns -1 when the message ends. A tag that appears twice overwrites the
      // earlier value through the setter, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.matchId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.matchSubject(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.matchStatus(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.matchField(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.matchTime(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.remark(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read raw according to its wire encoding and stored on the builder,
            // which keeps data from newer senders intact.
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
    public PBPushByMatchReq redact(PBPushByMatchReq value) {
      // Keeps every declared field and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
