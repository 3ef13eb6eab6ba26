/*
 * Carries one page of team applications as a Wire protobuf message: a repeated list of PBTeamApply
 * entries under tag 1 and a PBPageInfo under tag 2. Instances are immutable, and changes go
 * through newBuilder(), which copies the fields into a mutable Builder whose build() creates a
 * fresh message. The nested adapter turns messages into bytes and back. It keeps tags it does not
 * recognise as unknown fields, so a decode followed by an encode carries them through.
 */
package com.braviro.as.protos.team;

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

public final class PBTeamApplyListRsp extends Message<PBTeamApplyListRsp, PBTeamApplyListRsp.Builder> {
  /**
   * One shared adapter instance, used by the superclass constructor and by the encode, decode and
   * redact paths below.
   */
  public static final ProtoAdapter<PBTeamApplyListRsp> ADAPTER = new ProtoAdapter_PBTeamApplyListRsp();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.team.PBTeamApply#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBTeamApply> applys;

  @WireField(
      tag = 2,
      adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
  )
  public final PBPageInfo pageInfo;

  public PBTeamApplyListRsp(List<PBTeamApply> applys, PBPageInfo pageInfo) {
    this(applys, pageInfo, ByteString.EMPTY);
  }

  public PBTeamApplyListRsp(List<PBTeamApply> applys, PBPageInfo pageInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an immutable copy, so later edits to the caller's list or to a builder's list do not
    // change this message.
    this.applys = Internal.immutableCopyOf("applys", applys);
    this.pageInfo = pageInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets a mutable copy because the message's own list is immutable and redact
    // rewrites builder.applys in place.
    builder.applys = Internal.copyOf("applys", applys);
    builder.pageInfo = pageInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTeamApplyListRsp)) return false;
    PBTeamApplyListRsp o = (PBTeamApplyListRsp) other;
    return unknownFields().equals(o.unknownFields())
        && applys.equals(o.applys)
        && Internal.equals(pageInfo, o.pageInfo);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field inherited from Message, and 0 means it has not been computed yet,
    // so a message whose hash really is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + applys.hashCode();
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!applys.isEmpty()) builder.append(", applys=").append(applys);
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    // Each appended part starts with ", ", and replace(0, 2, ...) swaps the first separator for
    // the class prefix. For example, with only pageInfo set the result is
    // "PBTeamApplyListRsp{pageInfo=...}", and with nothing set the empty buffer becomes
    // "PBTeamApplyListRsp{}".
    return builder.replace(0, 2, "PBTeamApplyListRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBTeamApplyListRsp, Builder> {
    public List<PBTeamApply> applys;

    public PBPageInfo pageInfo;

    public Builder() {
      // Starts with an empty mutable list so decode can add elements directly without a null
      // check.
      applys = Internal.newMutableList();
    }

    public Builder applys(List<PBTeamApply> applys) {
      // Rejects null elements up front, but stores the list itself without copying, so the
      // caller's later edits still reach build().
      Internal.checkElementsNotNull(applys);
      this.applys = applys;
      return this;
    }

    public Builder pageInfo(PBPageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    @Override
    public PBTeamApplyListRsp build() {
      return new PBTeamApplyListRsp(applys, pageInfo, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBTeamApplyListRsp extends ProtoAdapter<PBTeamApplyListRsp> {
    public ProtoAdapter_PBTeamApplyListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBTeamApplyListRsp.class);
    }

    @Override
    public int encodedSize(PBTeamApplyListRsp value) {
      // Must add up to exactly the bytes encode writes; each list element is counted with its own
      // tag 1 header, and a null pageInfo adds nothing.
      return PBTeamApply.ADAPTER.asRepeated().encodedSizeWithTag(1, value.applys)
          + PBPageInfo.ADAPTER.encodedSizeWithTag(2, value.pageInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTeamApplyListRsp value) throws IOException {
      PBTeamApply.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.applys);
      PBPageInfo.ADAPTER.encodeWithTag(writer, 2, value.pageInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTeamApplyListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. Each occurrence of tag 1 appends
      // one entry, while a repeated tag 2 replaces the earlier pageInfo.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.applys.add(PBTeamApply.ADAPTER.decode(reader)); break;
          case 2: builder.pageInfo(PBPageInfo.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and kept, so
            // re-encoding writes them back after the known fields.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage; the token passed here must be the one
      // beginMessage returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBTeamApplyListRsp redact(PBTeamApplyListRsp value) {
      Builder builder = value.newBuilder();
      // Redacts each application inside the builder's copy, leaving the original message
      // untouched.
      Internal.redactElements(builder.applys, PBTeamApply.ADAPTER);
      if (builder.pageInfo != null) builder.pageInfo = PBPageInfo.ADAPTER.redact(builder.pageInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
