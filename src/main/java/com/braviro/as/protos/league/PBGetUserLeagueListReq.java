/*
 * Request message holding four optional fields on tags 1, 2, 3 and 10: an unsigned user id, a
 * PBLeagueStatus value, a name string and a nested PBPagePara. Instances are immutable.
 * newBuilder() copies every field plus the unknown bytes into a Builder, and build() creates a new
 * message. The adapter writes the fields in tag order followed by the unknown bytes. On decode,
 * any tag or enum number it cannot map goes into the unknown fields, so it survives re-encoding.
 * redact keeps the four fields, redacts the nested page and drops the unknown fields.
 */
package com.braviro.as.protos.league;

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

/**
 * 获取用户的联赛列表
 */
public final class PBGetUserLeagueListReq extends Message<PBGetUserLeagueListReq, PBGetUserLeagueListReq.Builder> {
  public static final ProtoAdapter<PBGetUserLeagueListReq> ADAPTER = new ProtoAdapter_PBGetUserLeagueListReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_USERID = 0;

  /**
   * Schema default for status; decode and build leave status null when tag 2 is absent rather than
   * applying LEAGUE_REVIEWING.
   */
  public static final PBLeagueStatus DEFAULT_STATUS = PBLeagueStatus.LEAGUE_REVIEWING;

  public static final String DEFAULT_NAME = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  /**
   * Encoded as a varint of the enum's number; a value this build of PBLeagueStatus lacks never
   * lands here but in the unknown fields (see decode).
   */
  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.league.PBLeagueStatus#ADAPTER"
  )
  public final PBLeagueStatus status;

  /**
   * Written as a length-prefixed string on tag 3; only a null name is left out of the encoding.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
  )
  public final PBPagePara page;

  public PBGetUserLeagueListReq(Integer userId, PBLeagueStatus status, String name,
      PBPagePara page) {
    this(userId, status, name, page, ByteString.EMPTY);
  }

  public PBGetUserLeagueListReq(Integer userId, PBLeagueStatus status, String name,
      PBPagePara page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.status = status;
    this.name = name;
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.status = status;
    builder.name = name;
    builder.page = page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBGetUserLeagueListReq)) return false;
    PBGetUserLeagueListReq o = (PBGetUserLeagueListReq) other;
    // Compares unknown bytes first and then each field in tag order; nulls compare equal only to
    // nulls.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(status, o.status)
        && Internal.equals(name, o.name)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      // The enum term uses the enum constant's identity hash, so the cached value is consistent
      // within one JVM run but not across runs.
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    // Fields are listed in tag order and null ones are omitted entirely, so an empty request
    // prints as PBGetUserLeagueListReq{}.
    if (status != null) builder.append(", status=").append(status);
    if (name != null) builder.append(", name=").append(name);
    if (page != null) builder.append(", page=").append(page);
    return builder.replace(0, 2, "PBGetUserLeagueListReq{").append('}').toString();
  }

  static final class ProtoAdapter_PBGetUserLeagueListReq extends ProtoAdapter<PBGetUserLeagueListReq> {
    public ProtoAdapter_PBGetUserLeagueListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBGetUserLeagueListReq.class);
    }

    @Override
    public int encodedSize(PBGetUserLeagueListReq value) {
      // Sum of each present field's key-plus-value size and the raw unknown bytes. Example: userId
      // 7 and name "ab" give 2 (key 0x08 and one varint byte) plus 4 (key, length 2, two bytes) =
      // 6 bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + PBLeagueStatus.ADAPTER.encodedSizeWithTag(2, value.status)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
          + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBGetUserLeagueListReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      PBLeagueStatus.ADAPTER.encodeWithTag(writer, 2, value.status);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
      PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBGetUserLeagueListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          // An enum number PBLeagueStatus does not define throws EnumConstantNotFoundException.
          // The raw number is then kept as an unknown varint on tag 2 and status stays null, so
          // re-encoding still emits the number.
          case 2: try {
            builder.status(PBLeagueStatus.ADAPTER.decode(reader));
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
          case 3: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
          // Tags other than 1, 2, 3 and 10 are read with the raw adapter for their wire type and
          // kept as unknown fields.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Ends the nested read started by beginMessage; the token must be the one that call
      // returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBGetUserLeagueListReq redact(PBGetUserLeagueListReq value) {
      Builder builder = value.newBuilder();
      // Only the nested page needs redacting; user id, status and name are copied unchanged, and
      // unknown fields are cleared afterwards.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBGetUserLeagueListReq, Builder> {
    public Integer userId;

    public PBLeagueStatus status;

    public String name;

    public PBPagePara page;

    public Builder() {
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    public Builder status(PBLeagueStatus status) {
      this.status = status;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder page(PBPagePara page) {
      this.page = page;
      return this;
    }

    @Override
    public PBGetUserLeagueListReq build() {
      // Fields left unset stay null; the unknown bytes gathered during decode or copied by
      // newBuilder are attached to the new message.
      return new PBGetUserLeagueListReq(userId, status, name, page, super.buildUnknownFields());
    }
  }
}
