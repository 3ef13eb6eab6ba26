/*
 * Carries a page of league report entries together with paging info, and converts it to and from
 * the protobuf wire format through Wire. The immutable message is made by its Builder or by the
 * nested adapter, which fills a Builder tag by tag and then calls build. newBuilder goes the other
 * way when a copy needs edits. Tags the schema does not know are kept as unknown-field bytes,
 * written back after the known fields on encode, and dropped by redact.
 */
package com.braviro.as.protos.league;

import com.braviro.framework.protos.PBPageInfo;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class PBLeagueReportRsp extends Message<PBLeagueReportRsp, PBLeagueReportRsp.Builder> {
  /**
   * Shared codec instance, passed to the superclass constructor so that encoding any instance runs
   * through this adapter.
   */
  public static final ProtoAdapter<PBLeagueReportRsp> ADAPTER = new ProtoAdapter_PBLeagueReportRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Repeated tag 1: each occurrence on the wire becomes one list element, in wire order, and a
   * message without the tag decodes to an empty list.
   */
  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.league.PBLeagueReport#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBLeagueReport> reports;

  /**
   * Optional tag 2; it stays null when the message carries none, and equals, hashCode and toString
   * all allow for that null.
   */
  @WireField(
      tag = 2,
      adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
  )
  public final PBPageInfo info;

  public PBLeagueReportRsp(List<PBLeagueReport> reports, PBPageInfo info) {
    this(reports, info, ByteString.EMPTY);
  }

  public PBLeagueReportRsp(List<PBLeagueReport> reports, PBPageInfo info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copies into an immutable list, so later changes to the caller's or the builder's list cannot
    // alter this message.
    this.reports = Internal.immutableCopyOf("reports", reports);
    this.info = info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder its own mutable copy, so appending to it leaves this message unchanged.
    builder.reports = Internal.copyOf("reports", reports);
    builder.info = info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLeagueReportRsp)) return false;
    PBLeagueReportRsp o = (PBLeagueReportRsp) other;
    return unknownFields().equals(o.unknownFields())
        && reports.equals(o.reports)
        && Internal.equals(info, o.info);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed, so a message
    // whose hash works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + reports.hashCode();
      result = result * 37 + (info != null ? info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!reports.isEmpty()) builder.append(", reports=").append(reports);
    if (info != null) builder.append(", info=").append(info);
    // Each present field is appended after a leading comma and space, and replacing the first two
    // characters turns that into the class prefix. An instance with no reports and no info prints
    // as PBLeagueReportRsp{}.
    return builder.replace(0, 2, "PBLeagueReportRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBLeagueReportRsp, Builder> {
    public List<PBLeagueReport> reports;

    public PBPageInfo info;

    public Builder() {
      reports = Internal.newMutableList();
    }

    public Builder reports(List<PBLeagueReport> reports) {
      // Fails on null elements before storing the list, which is kept by reference here and only
      // copied when build runs.
      Internal.checkElementsNotNull(reports);
      this.reports = reports;
      return this;
    }

    /**
     * 分页信息
     */
    public Builder info(PBPageInfo info) {
      this.info = info;
      return this;
    }

    @Override
    public PBLeagueReportRsp build() {
      return new PBLeagueReportRsp(reports, info, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBLeagueReportRsp extends ProtoAdapter<PBLeagueReportRsp> {
    public ProtoAdapter_PBLeagueReportRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBLeagueReportRsp.class);
    }

    @Override
    public int encodedSize(PBLeagueReportRsp value) {
      // Size is the sum of each field's tagged encoding plus the raw unknown bytes; a null info
      // adds nothing.
      return PBLeagueReport.ADAPTER.asRepeated().encodedSizeWithTag(1, value.reports)
          + PBPageInfo.ADAPTER.encodedSizeWithTag(2, value.info)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLeagueReportRsp value) throws IOException {
      // Writes fields in tag order and then the preserved unknown bytes, giving the same total
      // that encodedSize reports.
      PBLeagueReport.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.reports);
      PBPageInfo.ADAPTER.encodeWithTag(writer, 2, value.info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLeagueReportRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Appends straight to the builder's list, so repeated tag-1 entries accumulate, while a
          // second tag 2 replaces the earlier info.
          case 1: builder.reports.add(PBLeagueReport.ADAPTER.decode(reader)); break;
          case 2: builder.info(PBPageInfo.ADAPTER.decode(reader)); break;
          // Any other tag is read with the raw adapter for its wire type and stored as an unknown
          // field, so it survives a decode followed by an encode.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the length-delimited scope opened by beginMessage, using the token that call
      // returned for this message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBLeagueReportRsp redact(PBLeagueReportRsp value) {
      Builder builder = value.newBuilder();
      // Redacts each report and the info on the copied builder and strips unknown fields, leaving
      // the original message untouched.
      Internal.redactElements(builder.reports, PBLeagueReport.ADAPTER);
      if (builder.info != null) builder.info = PBPageInfo.ADAPTER.redact(builder.info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
