/*
 * Immutable protobuf request message naming a team id plus a member's nickname and mobile string,
 * with a Builder and a wire-format adapter. The team id is uint32 at tag 1, and the two strings
 * are at tags 2 and 3. A change goes through newBuilder(), which copies all three fields and the
 * unknown bytes, and then build(). The adapter's encode writes tags 1 to 3 in order followed by
 * retained unknown bytes. Its decode fills a Builder and stores unrecognised tags.
 */
package com.braviro.as.protos.user;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBTeamAddMemberReq extends Message<PBTeamAddMemberReq, PBTeamAddMemberReq.Builder> {
  public static final ProtoAdapter<PBTeamAddMemberReq> ADAPTER = new ProtoAdapter_PBTeamAddMemberReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TEAMID = 0;

  /**
   * The empty-string defaults are not applied by this class. A nickname or mobile that was never
   * set stays null, which differs from "" in equals and toString.
   */
  public static final String DEFAULT_NICKNAME = "";

  public static final String DEFAULT_MOBILE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer teamId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String nickName;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mobile;

  public PBTeamAddMemberReq(Integer teamId, String nickName, String mobile) {
    this(teamId, nickName, mobile, ByteString.EMPTY);
  }

  /**
   * Decoding and build() pass the collected unknown bytes here. The three-argument form uses an
   * empty ByteString.
   */
  public PBTeamAddMemberReq(Integer teamId, String nickName, String mobile, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.teamId = teamId;
    this.nickName = nickName;
    this.mobile = mobile;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.teamId = teamId;
    builder.nickName = nickName;
    builder.mobile = mobile;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTeamAddMemberReq)) return false;
    PBTeamAddMemberReq o = (PBTeamAddMemberReq) other;
    // The strings are compared by content with a null-aware check, and unknown bytes must also
    // match for two requests to be equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(teamId, o.teamId)
        && Internal.equals(nickName, o.nickName)
        && Internal.equals(mobile, o.mobile);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field once computed, and 0 doubles as "not computed".
    // Each step multiplies by 37 and adds the next field's hash, or 0 when that field is null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (teamId != null ? teamId.hashCode() : 0);
      result = result * 37 + (nickName != null ? nickName.hashCode() : 0);
      result = result * 37 + (mobile != null ? mobile.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (teamId != null) builder.append(", teamId=").append(teamId);
    if (nickName != null) builder.append(", nickName=").append(nickName);
    if (mobile != null) builder.append(", mobile=").append(mobile);
    // toString prints nickName and mobile exactly as stored. The first ", " is replaced by the
    // class name, so teamId=3 and mobile="x" give "PBTeamAddMemberReq{teamId=3, mobile=x}".
    return builder.replace(0, 2, "PBTeamAddMemberReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBTeamAddMemberReq, Builder> {
    public Integer teamId;

    public String nickName;

    public String mobile;

    public Builder() {
    }

    public Builder teamId(Integer teamId) {
      this.teamId = teamId;
      return this;
    }

    public Builder nickName(String nickName) {
      this.nickName = nickName;
      return this;
    }

    public Builder mobile(String mobile) {
      this.mobile = mobile;
      return this;
    }

    @Override
    public PBTeamAddMemberReq build() {
      // Any field may be null at build time, because nothing is checked.
      return new PBTeamAddMemberReq(teamId, nickName, mobile, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBTeamAddMemberReq extends ProtoAdapter<PBTeamAddMemberReq> {
    public ProtoAdapter_PBTeamAddMemberReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBTeamAddMemberReq.class);
    }

    @Override
    public int encodedSize(PBTeamAddMemberReq value) {
      // A null string or id adds no bytes. This size must equal the output of encode, because an
      // enclosing message uses it as the length prefix.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.teamId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickName)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.mobile)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTeamAddMemberReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.teamId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickName);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.mobile);
      // Unknown bytes follow the known fields, so data from tags this class does not know is
      // passed through on re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTeamAddMemberReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags are read until nextTag returns -1. A tag that appears twice keeps only its last
      // value, because each setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.teamId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.nickName(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.mobile(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is decoded raw according to its wire encoding and added to the
            // Builder's unknown fields.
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
    public PBTeamAddMemberReq redact(PBTeamAddMemberReq value) {
      // Only the unknown fields are cleared. No field is marked for redaction, so teamId, nickName
      // and mobile remain in the redacted copy.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
