/*
 * Holds one page of team league applications as a Wire protobuf message: a repeated list of
 * PBTeamLeagueApply entries at tag 1 and the page metadata at tag 2. Decoding appends one
 * application per tag-1 record to the Builder's list and keeps the last tag-2 value, and build()
 * turns the list into the message's unmodifiable one. Encoding writes the list, then pageInfo,
 * then any unknown fields carried over from decoding. Redaction runs each application and the page
 * metadata through their own adapters.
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

/**
 * 球队联赛申请列表
 */
public final class PBTeamLeagueApplyList extends Message<PBTeamLeagueApplyList, PBTeamLeagueApplyList.Builder> {
  public static final ProtoAdapter<PBTeamLeagueApplyList> ADAPTER = new ProtoAdapter_PBTeamLeagueApplyList();

  private static final long serialVersionUID = 0L;

  @WireField(
          adapter = "com.braviro.as.protos.league.PBTeamLeagueApply#ADAPTER",
          label = WireField.Label.REPEATED,
          tag = 1
  )
  public final List<PBTeamLeagueApply> apply;

  @WireField(
          adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER",
          tag = 2
  )
  public final PBPageInfo pageInfo;

  public PBTeamLeagueApplyList(List<PBTeamLeagueApply> apply, PBPageInfo pageInfo) {
    this(apply, pageInfo, ByteString.EMPTY);
  }

  public PBTeamLeagueApplyList(List<PBTeamLeagueApply> apply, PBPageInfo pageInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A null list is rejected here; an empty list is allowed and then encodes to no tag-1 bytes at
    // all.
    this.apply = Internal.immutableCopyOf("apply", apply);
    this.pageInfo = pageInfo;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable list, so decoding or edits can add entries without touching
    // this message.
    builder.apply = Internal.copyOf("apply", apply);
    builder.pageInfo = pageInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTeamLeagueApplyList)) return false;
    PBTeamLeagueApplyList o = (PBTeamLeagueApplyList) other;
    return unknownFields().equals(o.unknownFields())
            && apply.equals(o.apply)
            && Internal.equals(pageInfo, o.pageInfo);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // apply always contributes, even when empty, because the list is never null after
      // construction.
      result = result * 37 + apply.hashCode();
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty apply list is left out, so a message with only pageInfo prints as
    // "PBTeamLeagueApplyList{pageInfo=...}".
    if (!apply.isEmpty()) builder.append(", apply=").append(apply);
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    return builder.replace(0, 2, "PBTeamLeagueApplyList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBTeamLeagueApplyList, Builder> {
    public List<PBTeamLeagueApply> apply;

    public PBPageInfo pageInfo;

    public Builder() {
      // Starting from an empty list lets decode call apply.add directly for each tag-1 record.
      apply = Internal.newMutableList();
    }

    /**
     * Replaces the list rather than appending to it; null elements are rejected, but the caller's
     * list is kept by reference until build().
     */
    public Builder apply(List<PBTeamLeagueApply> apply) {
      Internal.checkElementsNotNull(apply);
      this.apply = apply;
      return this;
    }

    public Builder pageInfo(PBPageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    @Override
    public PBTeamLeagueApplyList build() {
      return new PBTeamLeagueApplyList(apply, pageInfo, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBTeamLeagueApplyList extends ProtoAdapter<PBTeamLeagueApplyList> {
    public ProtoAdapter_PBTeamLeagueApplyList() {
      super(FieldEncoding.LENGTH_DELIMITED, PBTeamLeagueApplyList.class);
    }

    @Override
    public int encodedSize(PBTeamLeagueApplyList value) {
      // The repeated adapter sizes each application as its own tag-1 record; a null pageInfo adds
      // 0 and is also skipped by encode.
      return PBTeamLeagueApply.ADAPTER.asRepeated().encodedSizeWithTag(1, value.apply)
              + PBPageInfo.ADAPTER.encodedSizeWithTag(2, value.pageInfo)
              + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTeamLeagueApplyList value) throws IOException {
      PBTeamLeagueApply.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.apply);
      PBPageInfo.ADAPTER.encodeWithTag(writer, 2, value.pageInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTeamLeagueApplyList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          // Each tag-1 record holds one application, so a page of n applications arrives as n
          // separate records, added in wire order.
          case 1: builder.apply.add(PBTeamLeagueApply.ADAPTER.decode(reader)); break;
          case 2: builder.pageInfo(PBPageInfo.ADAPTER.decode(reader)); break;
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
    public PBTeamLeagueApplyList redact(PBTeamLeagueApplyList value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.apply, PBTeamLeagueApply.ADAPTER);
      // pageInfo is redacted only when present, since it may be null; unknown fields are then
      // cleared.
      if (builder.pageInfo != null) builder.pageInfo = PBPageInfo.ADAPTER.redact(builder.pageInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
