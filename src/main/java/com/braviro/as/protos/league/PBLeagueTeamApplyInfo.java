/*
 * Immutable Wire protobuf message pairing a league id, a uint32 under tag 1, with a boolean flag
 * under tag 2. A Builder collects values, and build() creates the instance with any unknown fields
 * gathered so far; newBuilder copies an instance back into a Builder. ADAPTER sizes and encodes
 * the fields in tag order and then the unknown bytes, and decodes by looping over tags into a
 * Builder. Redaction only drops unknown bytes, and equality and hashing cover those bytes as well
 * as both fields.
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

public final class PBLeagueTeamApplyInfo extends Message<PBLeagueTeamApplyInfo, PBLeagueTeamApplyInfo.Builder> {
  public static final ProtoAdapter<PBLeagueTeamApplyInfo> ADAPTER = new ProtoAdapter_PBLeagueTeamApplyInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Like DEFAULT_CLOTHSIZE, this is never substituted for an absent field; a decoded message
   * without tag 1 has a null leagueId.
   */
  public static final Integer DEFAULT_LEAGUEID = 0;

  public static final Boolean DEFAULT_CLOTHSIZE = false;

  /**
   * UINT32 is read into a signed Integer, so a wire value above Integer.MAX_VALUE, such as
   * 4294967295, appears here as -1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer leagueId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean clothSize;

  public PBLeagueTeamApplyInfo(Integer leagueId, Boolean clothSize) {
    this(leagueId, clothSize, ByteString.EMPTY);
  }

  public PBLeagueTeamApplyInfo(Integer leagueId, Boolean clothSize, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.leagueId = leagueId;
    this.clothSize = clothSize;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.leagueId = leagueId;
    builder.clothSize = clothSize;
    // Copying unknownFields means a message rebuilt from this builder still carries the tags it
    // could not interpret.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLeagueTeamApplyInfo)) return false;
    PBLeagueTeamApplyInfo o = (PBLeagueTeamApplyInfo) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(leagueId, o.leagueId)
        && Internal.equals(clothSize, o.clothSize);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The seed is the unknown bytes' hash, and each field then folds in as result * 37 +
      // fieldHash. For a true clothSize the last step adds Boolean's fixed 1231, and a false value
      // adds 1237.
      result = unknownFields().hashCode();
      result = result * 37 + (leagueId != null ? leagueId.hashCode() : 0);
      result = result * 37 + (clothSize != null ? clothSize.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (leagueId != null) builder.append(", leagueId=").append(leagueId);
    if (clothSize != null) builder.append(", clothSize=").append(clothSize);
    // For leagueId 7 and clothSize true this yields "PBLeagueTeamApplyInfo{leagueId=7,
    // clothSize=true}", and a null field is left out entirely.
    return builder.replace(0, 2, "PBLeagueTeamApplyInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBLeagueTeamApplyInfo, Builder> {
    public Integer leagueId;

    public Boolean clothSize;

    public Builder() {
    }

    public Builder leagueId(Integer leagueId) {
      this.leagueId = leagueId;
      return this;
    }

    public Builder clothSize(Boolean clothSize) {
      this.clothSize = clothSize;
      return this;
    }

    @Override
    public PBLeagueTeamApplyInfo build() {
      return new PBLeagueTeamApplyInfo(leagueId, clothSize, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBLeagueTeamApplyInfo extends ProtoAdapter<PBLeagueTeamApplyInfo> {
    public ProtoAdapter_PBLeagueTeamApplyInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, PBLeagueTeamApplyInfo.class);
    }

    @Override
    public int encodedSize(PBLeagueTeamApplyInfo value) {
      // Each set field costs one tag byte plus its varint. For example, leagueId 300 takes 1 + 2
      // bytes and a set clothSize takes 1 + 1, for 5 bytes before the unknown bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.leagueId)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.clothSize)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLeagueTeamApplyInfo value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.leagueId);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.clothSize);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLeagueTeamApplyInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Fields may arrive in any order because each tag is matched individually until nextTag
      // signals the end with -1.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.leagueId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.clothSize(ProtoAdapter.BOOL.decode(reader)); break;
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
    public PBLeagueTeamApplyInfo redact(PBLeagueTeamApplyInfo value) {
      // No field here is marked for redaction, so both values survive and only the unknown bytes
      // are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
