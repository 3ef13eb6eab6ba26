/*
 * Carries a single team identifier as a Wire protobuf request message. The message is created with
 * Builder or a constructor and is written by the nested adapter as an optional uint32 on tag 1. On
 * decoding, every other tag is kept as an unknown field so that it survives a re-encode.
 */
package com.braviro.as.protos.team;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBTeamCompetitionStatisticsReq extends Message<PBTeamCompetitionStatisticsReq, PBTeamCompetitionStatisticsReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBTeamCompetitionStatisticsReq> ADAPTER = new ProtoAdapter_PBTeamCompetitionStatisticsReq();

  /**
   * The constructor does not substitute this default, so a request without tag 1 decodes with
   * teamId null.
   */
  public static final Integer DEFAULT_TEAMID = 0;

  /**
   * The field is encoded as an unsigned 32-bit value, so uint32 values above 2147483647 end up in
   * the Integer as negative numbers with the same bits.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer teamId;

  public PBTeamCompetitionStatisticsReq(Integer teamId) {
    this(teamId, ByteString.EMPTY);
  }

  public PBTeamCompetitionStatisticsReq(Integer teamId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.teamId = teamId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.teamId = teamId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTeamCompetitionStatisticsReq)) return false;
    PBTeamCompetitionStatisticsReq o = (PBTeamCompetitionStatisticsReq) other;
    // Unknown bytes take part in equality, so two requests for the same team differ if one of them
    // carries extra tags.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(teamId, o.teamId);
  }

  @Override
  public int hashCode() {
    // The value is computed once and cached in the inherited hashCode field. For example, with
    // teamId 5 and unknown-field hash h, the result is h*37+5.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (teamId != null ? teamId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (teamId != null) builder.append(", teamId=").append(teamId);
    // When teamId is unset the buffer is empty, and the result is
    // "PBTeamCompetitionStatisticsReq{}".
    return builder.replace(0, 2, "PBTeamCompetitionStatisticsReq{").append('}').toString();
  }

  static final class ProtoAdapter_PBTeamCompetitionStatisticsReq extends ProtoAdapter<PBTeamCompetitionStatisticsReq> {
    public ProtoAdapter_PBTeamCompetitionStatisticsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBTeamCompetitionStatisticsReq.class);
    }

    @Override
    public int encodedSize(PBTeamCompetitionStatisticsReq value) {
      // A null teamId adds 0 bytes, so a request with no fields and no unknown fields encodes to
      // nothing.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.teamId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTeamCompetitionStatisticsReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.teamId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTeamCompetitionStatisticsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last one read wins.
          case 1: builder.teamId(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Every tag other than 1 is read raw according to its wire encoding and stored so it
            // can be written out again.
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
    public PBTeamCompetitionStatisticsReq redact(PBTeamCompetitionStatisticsReq value) {
      // Only the unknown fields are removed, and teamId passes through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBTeamCompetitionStatisticsReq, Builder> {
    public Integer teamId;

    public Builder() {
    }

    public Builder teamId(Integer teamId) {
      this.teamId = teamId;
      return this;
    }

    @Override
    public PBTeamCompetitionStatisticsReq build() {
      // This combines the teamId that was set with any unknown fields gathered during decode() or
      // newBuilder().
      return new PBTeamCompetitionStatisticsReq(teamId, super.buildUnknownFields());
    }
  }
}
