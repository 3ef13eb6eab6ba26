/*
 * Holds an immutable request that names a user id and a league id, both optional uint32 fields,
 * along with any fields this class does not define. Builder collects the values and build()
 * creates the message, and newBuilder copies an instance back, unknown fields included. ADAPTER
 * converts between the message and protobuf bytes: it writes tag 1, then tag 2, then the unknown
 * bytes, and it reads the tags in whatever order they arrive.
 */
package com.braviro.as.protos.ad;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBDelLeagueSponsorBoardReq extends Message<PBDelLeagueSponsorBoardReq, PBDelLeagueSponsorBoardReq.Builder> {
  public static final ProtoAdapter<PBDelLeagueSponsorBoardReq> ADAPTER = new ProtoAdapter_PBDelLeagueSponsorBoardReq();

  private static final long serialVersionUID = 0L;

  /**
   * Both defaults are 0, but an unset field stays null, and null is not the same as 0: 0 encodes
   * as a tag byte plus a zero byte, null writes nothing, and the two values are not equal.
   */
  public static final Integer DEFAULT_USERID = 0;

  public static final Integer DEFAULT_LEAGUEID = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  /**
   * 联赛 id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer leagueId;

  public PBDelLeagueSponsorBoardReq(Integer userId, Integer leagueId) {
    this(userId, leagueId, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the bytes of tags other than 1 and 2 kept by decode; the two-argument
   * constructor passes an empty ByteString.
   */
  public PBDelLeagueSponsorBoardReq(Integer userId, Integer leagueId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.leagueId = leagueId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.leagueId = leagueId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBDelLeagueSponsorBoardReq)) return false;
    PBDelLeagueSponsorBoardReq o = (PBDelLeagueSponsorBoardReq) other;
    // Unknown fields are compared first, so a request carrying extra tags never equals one without
    // them, even if the ids match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(leagueId, o.leagueId);
  }

  @Override
  public int hashCode() {
    // A result of 0 is treated as not yet cached, so that rare hash is computed again on each
    // call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (leagueId != null ? leagueId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (leagueId != null) builder.append(", leagueId=").append(leagueId);
    // Drops the leading ", " of the first field; with userId 5 and no leagueId the output is
    // "PBDelLeagueSponsorBoardReq{userId=5}".
    return builder.replace(0, 2, "PBDelLeagueSponsorBoardReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBDelLeagueSponsorBoardReq, Builder> {
    public Integer userId;

    public Integer leagueId;

    public Builder() {
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    public Builder leagueId(Integer leagueId) {
      this.leagueId = leagueId;
      return this;
    }

    @Override
    public PBDelLeagueSponsorBoardReq build() {
      return new PBDelLeagueSponsorBoardReq(userId, leagueId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBDelLeagueSponsorBoardReq extends ProtoAdapter<PBDelLeagueSponsorBoardReq> {
    public ProtoAdapter_PBDelLeagueSponsorBoardReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDelLeagueSponsorBoardReq.class);
    }

    @Override
    public int encodedSize(PBDelLeagueSponsorBoardReq value) {
      // Each id set costs one tag byte plus a 1 to 5 byte varint, so userId 300 takes 1 + 2 = 3
      // bytes; a null id adds nothing.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.leagueId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDelLeagueSponsorBoardReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.leagueId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDelLeagueSponsorBoardReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag reports -1 at the end of the message, and endMessage then
      // closes the bounds that beginMessage opened.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, the later value replaces the earlier one in the builder.
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.leagueId(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Fields this class does not define are read by their wire encoding and kept, so they
            // survive a decode and encode cycle.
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
    public PBDelLeagueSponsorBoardReq redact(PBDelLeagueSponsorBoardReq value) {
      // Both ids pass through unchanged, and only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
