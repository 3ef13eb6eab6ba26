/*
 * Holds a search request with an optional team name, user id, league id and a nested page
 * parameter, and converts it to and from the protobuf wire format through the ADAPTER. Callers
 * either call a constructor directly or fill a Builder and call build(); newBuilder() goes the
 * other way and copies a message back into a Builder. The adapter's decode reads tags into a
 * Builder, keeps any tag it does not know as an unknown field, and builds the message at the end
 * of the input. encode writes those unknown fields back after the four known fields.
 */
package com.braviro.as.protos.team;

import com.braviro.framework.protos.PBPagePara;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBTeamInviteSearchReq
    extends Message<PBTeamInviteSearchReq, PBTeamInviteSearchReq.Builder> {
  public static final ProtoAdapter<PBTeamInviteSearchReq> ADAPTER = new ProtoAdapter_PBTeamInviteSearchReq();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the constructors or build(), so a field that was
   * never set or never decoded stays null, not "" or 0.
   */
  public static final String DEFAULT_TEAMNAME = "";

  public static final Integer DEFAULT_USERID = 0;

  public static final Integer DEFAULT_LEAGUEID = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String teamName;

  /**
   * UINT32 values are held in a signed Integer, so a wire value above 2147483647 reads back as a
   * negative number.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer leagueId;

  /**
   * Tag 15 sits apart from tags 1 to 3; changing any tag number breaks compatibility with peers
   * that encode the old tag.
   */
  @WireField(
      tag = 15,
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
  )
  public final PBPagePara page;

  public PBTeamInviteSearchReq(String teamName, Integer userId, Integer leagueId,
      PBPagePara page) {
    // Passing ByteString.EMPTY means a message built this way carries no unknown fields.
    this(teamName, userId, leagueId, page, ByteString.EMPTY);
  }

  public PBTeamInviteSearchReq(String teamName, Integer userId, Integer leagueId, PBPagePara page,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.teamName = teamName;
    this.userId = userId;
    this.leagueId = leagueId;
    this.page = page;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.teamName = teamName;
    builder.userId = userId;
    builder.leagueId = leagueId;
    builder.page = page;
    // Unknown fields are carried into the builder, so a decode, modify and rebuild cycle still
    // re-encodes fields this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTeamInviteSearchReq)) return false;
    PBTeamInviteSearchReq o = (PBTeamInviteSearchReq) other;
    // Null-tolerant comparison: two messages are equal only if their unknown field bytes also
    // match, so the same known values with different unknown fields compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(teamName, o.teamName)
        && Internal.equals(userId, o.userId)
        && Internal.equals(leagueId, o.leagueId)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose hash really is 0 is recomputed on each call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (teamName != null ? teamName.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (leagueId != null ? leagueId.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (teamName != null) builder.append(", teamName=").append(teamName);
    if (userId != null) builder.append(", userId=").append(userId);
    if (leagueId != null) builder.append(", leagueId=").append(leagueId);
    if (page != null) builder.append(", page=").append(page);
    // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first one for the
    // class name: teamName "A" and userId 7 give "PBTeamInviteSearchReq{teamName=A, userId=7}",
    // and no fields give "PBTeamInviteSearchReq{}".
    return builder.replace(0, 2, "PBTeamInviteSearchReq{").append('}').toString();
  }

  static final class ProtoAdapter_PBTeamInviteSearchReq extends ProtoAdapter<PBTeamInviteSearchReq> {
    public ProtoAdapter_PBTeamInviteSearchReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBTeamInviteSearchReq.class);
    }

    @Override
    public int encodedSize(PBTeamInviteSearchReq value) {
      // A null field adds no bytes, so the size covers only the fields that are present plus the
      // raw unknown bytes, and it must agree with what encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.teamName)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.userId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.leagueId)
          + PBPagePara.ADAPTER.encodedSizeWithTag(15, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTeamInviteSearchReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.teamName);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.userId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.leagueId);
      PBPagePara.ADAPTER.encodeWithTag(writer, 15, value.page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTeamInviteSearchReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if a tag repeats, the later value
      // overwrites the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.teamName(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.leagueId(ProtoAdapter.UINT32.decode(reader)); break;
          case 15: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
          default: {
            // The wire type of an unknown tag decides how many bytes to skip, and the value is
            // kept so that encode can write it back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage needs the token from beginMessage so the reader can return to the enclosing
      // message's bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBTeamInviteSearchReq redact(PBTeamInviteSearchReq value) {
      Builder builder = value.newBuilder();
      // The nested page is redacted with its own adapter and unknown fields are dropped; the three
      // scalar fields are kept as they are.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBTeamInviteSearchReq, Builder> {
    public String teamName;

    public Integer userId;

    public Integer leagueId;

    public PBPagePara page;

    public Builder() {
    }

    public Builder teamName(String teamName) {
      this.teamName = teamName;
      return this;
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    public Builder leagueId(Integer leagueId) {
      this.leagueId = leagueId;
      return this;
    }

    public Builder page(PBPagePara page) {
      this.page = page;
      return this;
    }

    @Override
    public PBTeamInviteSearchReq build() {
      return new PBTeamInviteSearchReq(teamName, userId, leagueId, page, super.buildUnknownFields());
    }
  }
}
