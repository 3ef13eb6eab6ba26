/*
 * Holds a response made of a team, two unsigned averages and a membership flag, and converts it to
 * and from protobuf wire bytes with the Wire library. The Builder collects field values, and
 * build() freezes them, with any retained unknown fields, into the immutable message; newBuilder()
 * copies them back for edits. ADAPTER drives both directions: decode feeds each tagged field into
 * a Builder, while encodedSize and encode walk tags 1, 2, 3 and 5 in the same order. Fields left
 * unset stay null and are left off the wire rather than replaced by the DEFAULT_ constants.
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

public final class PBTeamDetailInfoRsp extends Message<PBTeamDetailInfoRsp, PBTeamDetailInfoRsp.Builder> {
  public static final ProtoAdapter<PBTeamDetailInfoRsp> ADAPTER = new ProtoAdapter_PBTeamDetailInfoRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Neither build() nor decode fills in these defaults, so an absent field stays null and callers
   * must fall back to them themselves.
   */
  public static final Integer DEFAULT_AVGAGE = 0;

  public static final Integer DEFAULT_AVGHEIGHT = 0;

  public static final Boolean DEFAULT_ISTEAMMEMBER = false;

  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.team.PBTeam#ADAPTER"
  )
  public final PBTeam team;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer avgAge;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer avgHeight;

  /**
   * No field has tag 4 here, so a tag-4 value read from the wire is kept in unknownFields by
   * decode's default branch and written back out by encode.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isTeamMember;

  public PBTeamDetailInfoRsp(PBTeam team, Integer avgAge, Integer avgHeight, Boolean isTeamMember) {
    this(team, avgAge, avgHeight, isTeamMember, ByteString.EMPTY);
  }

  public PBTeamDetailInfoRsp(PBTeam team, Integer avgAge, Integer avgHeight, Boolean isTeamMember,
      ByteString unknownFields) {
    // The base Message keeps these unknown bytes so encode can append them verbatim and equals can
    // compare them.
    super(ADAPTER, unknownFields);
    this.team = team;
    this.avgAge = avgAge;
    this.avgHeight = avgHeight;
    this.isTeamMember = isTeamMember;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.team = team;
    builder.avgAge = avgAge;
    builder.avgHeight = avgHeight;
    builder.isTeamMember = isTeamMember;
    // Copying unknownFields into the builder lets a decode, edit and rebuild round trip keep
    // fields this class does not map.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTeamDetailInfoRsp)) return false;
    PBTeamDetailInfoRsp o = (PBTeamDetailInfoRsp) other;
    // Unknown fields count toward equality, so two messages with identical known fields but
    // different retained bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(team, o.team)
        && Internal.equals(avgAge, o.avgAge)
        && Internal.equals(avgHeight, o.avgHeight)
        && Internal.equals(isTeamMember, o.isTeamMember);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, which is valid because every field is
    // final; a computed value of 0 looks like "not yet computed" and is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (team != null ? team.hashCode() : 0);
      result = result * 37 + (avgAge != null ? avgAge.hashCode() : 0);
      result = result * 37 + (avgHeight != null ? avgHeight.hashCode() : 0);
      result = result * 37 + (isTeamMember != null ? isTeamMember.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (team != null) builder.append(", team=").append(team);
    if (avgAge != null) builder.append(", avgAge=").append(avgAge);
    if (avgHeight != null) builder.append(", avgHeight=").append(avgHeight);
    if (isTeamMember != null) builder.append(", isTeamMember=").append(isTeamMember);
    // Each present field was prefixed with ", ", so replace(0, 2, ...) swaps the first separator
    // for the class name: with only avgAge=30 set the result is PBTeamDetailInfoRsp{avgAge=30},
    // and with nothing set the empty buffer gives PBTeamDetailInfoRsp{}.
    return builder.replace(0, 2, "PBTeamDetailInfoRsp{").append('}').toString();
  }

  static final class ProtoAdapter_PBTeamDetailInfoRsp extends ProtoAdapter<PBTeamDetailInfoRsp> {
    public ProtoAdapter_PBTeamDetailInfoRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBTeamDetailInfoRsp.class);
    }

    @Override
    public int encodedSize(PBTeamDetailInfoRsp value) {
      // Null fields add 0 bytes, matching encode, which skips them; this total must equal what
      // encode writes, because the length prefix used when this message is nested is taken from
      // it.
      return PBTeam.ADAPTER.encodedSizeWithTag(1, value.team)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.avgAge)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.avgHeight)
          + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.isTeamMember)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTeamDetailInfoRsp value) throws IOException {
      PBTeam.ADAPTER.encodeWithTag(writer, 1, value.team);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.avgAge);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.avgHeight);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.isTeamMember);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTeamDetailInfoRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, and endMessage(token) then closes
      // the scope opened by beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.team(PBTeam.ADAPTER.decode(reader)); break;
          // UINT32 values arrive as a Java int, so a wire value above 2147483647 appears as a
          // negative Integer.
          case 2: builder.avgAge(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.avgHeight(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.isTeamMember(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is read raw according to its wire encoding and stored, so it survives
            // re-encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBTeamDetailInfoRsp redact(PBTeamDetailInfoRsp value) {
      // Only the nested team is redacted; avgAge, avgHeight and isTeamMember are kept as they are,
      // and unknown fields are dropped.
      Builder builder = value.newBuilder();
      if (builder.team != null) builder.team = PBTeam.ADAPTER.redact(builder.team);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Setters return this for chaining and do no validation, so any field may still be null when
   * build() is called.
   */
  public static final class Builder extends Message.Builder<PBTeamDetailInfoRsp, Builder> {
    public PBTeam team;

    public Integer avgAge;

    public Integer avgHeight;

    public Boolean isTeamMember;

    public Builder team(PBTeam team) {
      this.team = team;
      return this;
    }

    public Builder avgAge(Integer avgAge) {
      this.avgAge = avgAge;
      return this;
    }

    public Builder avgHeight(Integer avgHeight) {
      this.avgHeight = avgHeight;
      return this;
    }

    public Builder isTeamMember(Boolean isTeamMember) {
      this.isTeamMember = isTeamMember;
      return this;
    }

    @Override
    public PBTeamDetailInfoRsp build() {
      return new PBTeamDetailInfoRsp(team, avgAge, avgHeight, isTeamMember, super.buildUnknownFields());
    }
  }
}
