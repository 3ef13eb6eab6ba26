/*
 * Carries a request made of a user ID and a league apply ID, both protobuf uint32 fields, and
 * encodes and decodes it through Wire. Callers get instances from the Builder or from the nested
 * adapter, which reads tags into a Builder and then builds. newBuilder copies an instance back
 * into a Builder for edits. Tags it does not recognize are kept as unknown fields and written
 * again on encode.
 */
package com.braviro.as.protos.league;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBLeagueReturnBailReq extends Message<PBLeagueReturnBailReq, PBLeagueReturnBailReq.Builder> {
  public static final ProtoAdapter<PBLeagueReturnBailReq> ADAPTER = new ProtoAdapter_PBLeagueReturnBailReq();

  private static final long serialVersionUID = 0L;

  /**
   * Schema default for userId. Neither the constructor nor the decoder applies it, so an absent
   * field stays null rather than becoming 0.
   */
  public static final Integer DEFAULT_USERID = 0;

  public static final Integer DEFAULT_LEAGUEAPPLYID = 0;

  /**
   * A uint32 held in a signed Integer, so wire values of 2^31 and above read back as negative
   * numbers.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer leagueApplyId;

  public PBLeagueReturnBailReq(Integer userId, Integer leagueApplyId) {
    this(userId, leagueApplyId, ByteString.EMPTY);
  }

  /**
   * Either ID may be null, which means the field is not sent, since encode and encodedSize skip
   * null values.
   */
  public PBLeagueReturnBailReq(Integer userId, Integer leagueApplyId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.leagueApplyId = leagueApplyId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.leagueApplyId = leagueApplyId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLeagueReturnBailReq)) return false;
    PBLeagueReturnBailReq o = (PBLeagueReturnBailReq) other;
    // Unknown fields take part in equality, so two requests with equal IDs but different extra
    // tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(leagueApplyId, o.leagueApplyId);
  }

  @Override
  public int hashCode() {
    // Computed once and cached, with 0 meaning not yet computed; a null ID counts as 0 in the mix
    // with multiplier 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (leagueApplyId != null ? leagueApplyId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (leagueApplyId != null) builder.append(", leagueApplyId=").append(leagueApplyId);
    // Drops the leading comma and space of the first field: with only userId 7 set, ", userId=7"
    // becomes PBLeagueReturnBailReq{userId=7}.
    return builder.replace(0, 2, "PBLeagueReturnBailReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBLeagueReturnBailReq, Builder> {
    public Integer userId;

    public Integer leagueApplyId;

    /**
     * Both IDs start null, and build passes them through unchanged.
     */
    public Builder() {
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    public Builder leagueApplyId(Integer leagueApplyId) {
      this.leagueApplyId = leagueApplyId;
      return this;
    }

    @Override
    public PBLeagueReturnBailReq build() {
      return new PBLeagueReturnBailReq(userId, leagueApplyId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBLeagueReturnBailReq extends ProtoAdapter<PBLeagueReturnBailReq> {
    public ProtoAdapter_PBLeagueReturnBailReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBLeagueReturnBailReq.class);
    }

    @Override
    public int encodedSize(PBLeagueReturnBailReq value) {
      // Sum of the two tagged uint32 sizes plus the unknown bytes; it must agree with encode,
      // which writes the same fields in the same order.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.leagueApplyId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLeagueReturnBailReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.leagueApplyId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLeagueReturnBailReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last occurrence wins.
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.leagueApplyId(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Ends the scope begun by beginMessage so the reader resumes after this message's bytes.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBLeagueReturnBailReq redact(PBLeagueReturnBailReq value) {
      // Neither ID is marked as redacted, so redaction only removes unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
