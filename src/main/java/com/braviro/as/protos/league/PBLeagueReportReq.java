/*
 * Holds an immutable league report request: an optional name string, start and end values carried
 * as unsigned 64-bit numbers, a PBLeagueTodoType value and a PBPagePara paging block at tag 10,
 * each of which may be null. The shared ADAPTER encodes and decodes it in the protobuf wire
 * format, passing decoded fields through a Builder whose build() calls the full constructor along
 * with any unrecognised tags. An enum number unknown to PBLeagueTodoType is kept as an unknown
 * varint instead of failing the decode, and redact() forwards to the paging block's adapter while
 * dropping unknown fields.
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

public final class PBLeagueReportReq extends Message<PBLeagueReportReq, PBLeagueReportReq.Builder> {
  public static final ProtoAdapter<PBLeagueReportReq> ADAPTER = new ProtoAdapter_PBLeagueReportReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the constructors, the Builder or decode(), so a field absent
   * from the input stays null.
   */
  public static final String DEFAULT_LEAGUENAME = "";

  public static final Long DEFAULT_STARTDATE = 0L;

  public static final Long DEFAULT_ENDDATE = 0L;

  /**
   * Although DEFAULT_TYPE names an enum constant, a request decoded without tag 4 has a null type,
   * not this value.
   */
  public static final PBLeagueTodoType DEFAULT_TYPE = PBLeagueTodoType.LEAGUE_TODO_NO_LIMIT;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String leagueName;

  /**
   * The value is UINT64 on the wire but held in a signed Long, so wire values of 2^63 or more read
   * back as negative; endDate behaves the same way.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long startDate;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long endDate;

  @WireField(
      tag = 4,
      adapter = "com.braviro.as.protos.league.PBLeagueTodoType#ADAPTER"
  )
  public final PBLeagueTodoType type;

  /**
   * Tags 5 to 9 are not assigned in this message, so data carrying them goes into unknown fields
   * on decode. Tag 10's key is still a single byte: 10 shifted left 3 plus wire type 2 gives 82.
   */
  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
  )
  public final PBPagePara page;

  public PBLeagueReportReq(String leagueName, Long startDate, Long endDate,
      PBLeagueTodoType type, PBPagePara page) {
    this(leagueName, startDate, endDate, type, page, ByteString.EMPTY);
  }

  public PBLeagueReportReq(String leagueName, Long startDate, Long endDate,
      PBLeagueTodoType type, PBPagePara page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.leagueName = leagueName;
    this.startDate = startDate;
    this.endDate = endDate;
    this.type = type;
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.leagueName = leagueName;
    builder.startDate = startDate;
    builder.endDate = endDate;
    builder.type = type;
    builder.page = page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLeagueReportReq)) return false;
    PBLeagueReportReq o = (PBLeagueReportReq) other;
    // Unknown fields count toward equality, so requests with the same known fields but different
    // extra tags are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(leagueName, o.leagueName)
        && Internal.equals(startDate, o.startDate)
        && Internal.equals(endDate, o.endDate)
        && Internal.equals(type, o.type)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. It is
    // built as result * 37 + field hash over five fields, with null contributing 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (leagueName != null ? leagueName.hashCode() : 0);
      result = result * 37 + (startDate != null ? startDate.hashCode() : 0);
      result = result * 37 + (endDate != null ? endDate.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Null fields are skipped and the leading ", " is replaced by the label, so a request with
    // only startDate=7 prints as "PBLeagueReportReq{startDate=7}".
    StringBuilder builder = new StringBuilder();
    if (leagueName != null) builder.append(", leagueName=").append(leagueName);
    if (startDate != null) builder.append(", startDate=").append(startDate);
    if (endDate != null) builder.append(", endDate=").append(endDate);
    if (type != null) builder.append(", type=").append(type);
    if (page != null) builder.append(", page=").append(page);
    return builder.replace(0, 2, "PBLeagueReportReq{").append('}').toString();
  }

  static final class ProtoAdapter_PBLeagueReportReq extends ProtoAdapter<PBLeagueReportReq> {
    public ProtoAdapter_PBLeagueReportReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBLeagueReportReq.class);
    }

    @Override
    public int encodedSize(PBLeagueReportReq value) {
      // Absent fields add 0 bytes. For example, leagueName "abc" costs 5 bytes: one key byte, one
      // length byte and three UTF-8 bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.leagueName)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.startDate)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.endDate)
          + PBLeagueTodoType.ADAPTER.encodedSizeWithTag(4, value.type)
          + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLeagueReportReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.leagueName);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.startDate);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.endDate);
      PBLeagueTodoType.ADAPTER.encodeWithTag(writer, 4, value.type);
      PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLeagueReportReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.leagueName(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.startDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.endDate(ProtoAdapter.UINT64.decode(reader)); break;
          // The enum adapter throws when the number has no PBLeagueTodoType constant; catching the
          // exception keeps the rest of the message decodable and leaves type unset.
          case 4: {
            try {
              builder.type(PBLeagueTodoType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The unknown number is widened to long because unknown varint fields hold Long
              // values, and it is stored under tag 4 so that re-encoding writes it back unchanged.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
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
    public PBLeagueReportReq redact(PBLeagueReportReq value) {
      Builder builder = value.newBuilder();
      // Only the paging block is redacted further; leagueName, both dates and type are kept as
      // they are.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The builder has public mutable fields and checks nothing; for example, it does not require
   * startDate to be at most endDate before build().
   */
  public static final class Builder extends Message.Builder<PBLeagueReportReq, Builder> {
    public String leagueName;

    public Long startDate;

    public Long endDate;

    public PBLeagueTodoType type;

    public PBPagePara page;

    public Builder() {
    }

    public Builder leagueName(String leagueName) {
      this.leagueName = leagueName;
      return this;
    }

    public Builder startDate(Long startDate) {
      this.startDate = startDate;
      return this;
    }

    public Builder endDate(Long endDate) {
      this.endDate = endDate;
      return this;
    }

    public Builder type(PBLeagueTodoType type) {
      this.type = type;
      return this;
    }

    public Builder page(PBPagePara page) {
      this.page = page;
      return this;
    }

    @Override
    public PBLeagueReportReq build() {
      // Unknown tags gathered during decode or copied by newBuilder are passed into the new
      // instance here.
      return new PBLeagueReportReq(leagueName, startDate, endDate, type, page, super.buildUnknownFields());
    }
  }
}
