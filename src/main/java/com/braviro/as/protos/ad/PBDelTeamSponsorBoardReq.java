/*
 * Holds an immutable request that names a user id and a team id, both optional uint32 fields, plus
 * any unrecognized fields kept as raw bytes. Instances come from the constructors or from
 * Builder.build(), and newBuilder turns one back into an editable builder. ADAPTER sizes, writes
 * and reads the message in protobuf format; encodedSize and encode must stay in step, because the
 * written bytes must match the reported length.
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

public final class PBDelTeamSponsorBoardReq extends Message<PBDelTeamSponsorBoardReq, PBDelTeamSponsorBoardReq.Builder> {
  public static final ProtoAdapter<PBDelTeamSponsorBoardReq> ADAPTER = new ProtoAdapter_PBDelTeamSponsorBoardReq();

  private static final long serialVersionUID = 0L;

  /**
   * Unset fields hold null rather than these defaults, so a null id and an id of 0 differ both in
   * equals and in what encode writes.
   */
  public static final Integer DEFAULT_USERID = 0;

  public static final Integer DEFAULT_TEAMID = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  /**
   * A Java Integer holds the uint32 team id, so a wire value above 2147483647 decodes as a
   * negative number.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer teamId;

  public PBDelTeamSponsorBoardReq(Integer userId, Integer teamId) {
    this(userId, teamId, ByteString.EMPTY);
  }

  public PBDelTeamSponsorBoardReq(Integer userId, Integer teamId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.teamId = teamId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.teamId = teamId;
    // Unknown fields go into the builder too, so rebuilding without edits gives an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBDelTeamSponsorBoardReq)) return false;
    PBDelTeamSponsorBoardReq o = (PBDelTeamSponsorBoardReq) other;
    // Equality also needs the unknown field bytes to match, not just the two ids.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(teamId, o.teamId);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited field; 0 marks it as not computed, so a message whose hash
    // is 0 recomputes it each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (teamId != null ? teamId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (teamId != null) builder.append(", teamId=").append(teamId);
    // With no id set the buffer is empty, and replace still succeeds and gives
    // "PBDelTeamSponsorBoardReq{}".
    return builder.replace(0, 2, "PBDelTeamSponsorBoardReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBDelTeamSponsorBoardReq, Builder> {
    public Integer userId;

    public Integer teamId;

    public Builder() {
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    public Builder teamId(Integer teamId) {
      this.teamId = teamId;
      return this;
    }

    @Override
    public PBDelTeamSponsorBoardReq build() {
      return new PBDelTeamSponsorBoardReq(userId, teamId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBDelTeamSponsorBoardReq extends ProtoAdapter<PBDelTeamSponsorBoardReq> {
    public ProtoAdapter_PBDelTeamSponsorBoardReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDelTeamSponsorBoardReq.class);
    }

    @Override
    public int encodedSize(PBDelTeamSponsorBoardReq value) {
      // A null id contributes 0 bytes; teamId 1 costs 2 bytes, one for the tag and one for the
      // varint.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.teamId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer,
        PBDelTeamSponsorBoardReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.teamId);
      // Unknown bytes are written after both ids, so their position on the wire can differ from
      // where they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDelTeamSponsorBoardReq decode(
        ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads fields until nextTag gives -1 at the end of the bounds that beginMessage set.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          // A repeated tag overwrites the earlier value, so the last occurrence wins.
          case 2: builder.teamId(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Any other tag is decoded by its wire encoding and stored as an unknown field instead
            // of being skipped.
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
    public PBDelTeamSponsorBoardReq redact(PBDelTeamSponsorBoardReq value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed; the ids are kept unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
