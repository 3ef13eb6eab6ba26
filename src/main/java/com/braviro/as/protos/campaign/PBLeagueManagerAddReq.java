/*
 * Immutable Wire protobuf message holding a leagueId and a userId, both encoded as unsigned 32-bit
 * varints, plus a safeCode string. Instances come from the constructors or Builder.build(). The
 * static ADAPTER measures, writes and parses them, filling a Builder while parsing. Fields with
 * tags other than 1 to 3 survive a decode and re-encode because they are kept in unknownFields.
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

public final class PBLeagueManagerAddReq extends Message<PBLeagueManagerAddReq, PBLeagueManagerAddReq.Builder> {
  public static final ProtoAdapter<PBLeagueManagerAddReq> ADAPTER = new ProtoAdapter_PBLeagueManagerAddReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are never applied by build() or the constructors; an unset field remains null
   * and contributes no bytes when encoded.
   */
  public static final Integer DEFAULT_LEAGUEID = 0;

  public static final Integer DEFAULT_USERID = 0;

  public static final String DEFAULT_SAFECODE = "";

  /**
   * league id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer leagueId;

  /**
   * user id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  /**
   * 安全码
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String safeCode;

  public PBLeagueManagerAddReq(Integer leagueId, Integer userId, String safeCode) {
    this(leagueId, userId, safeCode, ByteString.EMPTY);
  }

  public PBLeagueManagerAddReq(Integer leagueId, Integer userId, String safeCode,
      ByteString unknownFields) {
    // Handing ADAPTER to Message links every instance to the codec below; the three-argument
    // constructor supplies ByteString.EMPTY for no unknown fields.
    super(ADAPTER, unknownFields);
    this.leagueId = leagueId;
    this.userId = userId;
    this.safeCode = safeCode;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.leagueId = leagueId;
    builder.userId = userId;
    builder.safeCode = safeCode;
    // Including unknownFields keeps a builder round trip lossless, so value.newBuilder().build()
    // equals value.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLeagueManagerAddReq)) return false;
    PBLeagueManagerAddReq o = (PBLeagueManagerAddReq) other;
    // Unrecognized bytes are part of equality: the same leagueId, userId and safeCode with
    // different unknown fields is not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(leagueId, o.leagueId)
        && Internal.equals(userId, o.userId)
        && Internal.equals(safeCode, o.safeCode);
  }

  @Override
  public int hashCode() {
    // The hash is cached lazily in the inherited hashCode field, where 0 marks not computed; if
    // the combined hash happens to be 0, it is recomputed every time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (leagueId != null ? leagueId.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (safeCode != null ? safeCode.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (leagueId != null) builder.append(", leagueId=").append(leagueId);
    if (userId != null) builder.append(", userId=").append(userId);
    if (safeCode != null) builder.append(", safeCode=").append(safeCode);
    // With leagueId=7 and userId=42 set, the buffer starts with a comma and space before
    // leagueId=7, userId=42. Replacing those first two characters gives
    // PBLeagueManagerAddReq{leagueId=7, userId=42}.
    return builder.replace(0, 2, "PBLeagueManagerAddReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBLeagueManagerAddReq, Builder> {
    public Integer leagueId;

    public Integer userId;

    public String safeCode;

    /**
     * league id
     */
    public Builder leagueId(Integer leagueId) {
      this.leagueId = leagueId;
      return this;
    }

    /**
     * user id
     */
    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    /**
     * 安全码
     */
    public Builder safeCode(String safeCode) {
      this.safeCode = safeCode;
      return this;
    }

    @Override
    public PBLeagueManagerAddReq build() {
      return new PBLeagueManagerAddReq(leagueId, userId, safeCode, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBLeagueManagerAddReq extends ProtoAdapter<PBLeagueManagerAddReq> {
    public ProtoAdapter_PBLeagueManagerAddReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBLeagueManagerAddReq.class);
    }

    @Override
    public int encodedSize(PBLeagueManagerAddReq value) {
      // Must equal the bytes encode produces, and null fields add 0. Example: leagueId=1 takes 2
      // bytes, userId=200 takes 3 because 200 needs a two-byte varint, and a 4-character ASCII
      // safeCode takes 6 (tag, length byte, 4 bytes), so 11 plus any unknown bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.leagueId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.userId)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.safeCode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLeagueManagerAddReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.leagueId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.userId);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.safeCode);
      // Written after the known fields so unrecognized data is passed on unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLeagueManagerAddReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag signals the end with -1. A repeated tag leaves the last value,
      // and unknown tags are decoded raw according to their wire encoding and stored on the
      // builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.leagueId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.safeCode(ProtoAdapter.STRING.decode(reader)); break;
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
    public PBLeagueManagerAddReq redact(PBLeagueManagerAddReq value) {
      Builder builder = value.newBuilder();
      // Redaction removes only unknown fields; no field here is marked as redacted, so leagueId,
      // userId and safeCode are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
