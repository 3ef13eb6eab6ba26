/*
 * Holds one page of team members as a Wire protobuf message: a repeated member list under tag 1
 * and page info under tag 10, plus any unrecognised fields kept as raw bytes. Instances are
 * immutable and are made through Builder, either by a caller or by the adapter's decode, which
 * fills a fresh Builder tag by tag. The adapter's encodedSize and encode walk the same fields in
 * the same order, and redact rebuilds the message through newBuilder.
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

public final class PBTeamMemberList extends Message<PBTeamMemberList, PBTeamMemberList.Builder> {
  /**
   * Passed to the superclass in the constructor, so every instance encodes and decodes through
   * this one adapter.
   */
  public static final ProtoAdapter<PBTeamMemberList> ADAPTER = new ProtoAdapter_PBTeamMemberList();

  private static final long serialVersionUID = 0L;

  /**
   * 队员列表
   */
  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.team.PBTeamMember#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBTeamMember> members;

  /**
   * 分页
   */
  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
  )
  public final PBPageInfo page;

  public PBTeamMemberList(List<PBTeamMember> members, PBPageInfo page) {
    this(members, page, ByteString.EMPTY);
  }

  public PBTeamMemberList(List<PBTeamMember> members, PBPageInfo page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.members = Internal.immutableCopyOf("members", members);
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Carries every field and the unknown-field bytes over, so build() on an untouched builder
    // yields a message equal to this one.
    builder.members = Internal.copyOf("members", members);
    builder.page = page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTeamMemberList)) return false;
    PBTeamMemberList o = (PBTeamMemberList) other;
    // Unknown fields count toward equality, so two lists with the same members and page differ if
    // one was decoded with extra tags; page may be null and goes through Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && members.equals(o.members)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result; 0 means not yet computed, so a hash that
    // really is 0 gets recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + members.hashCode();
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!members.isEmpty()) builder.append(", members=").append(members);
    if (page != null) builder.append(", page=").append(page);
    // Each present field adds a leading ", " and replace swaps the first two characters for the
    // class prefix; with no members and no page the builder is empty, replace clamps its end to
    // length 0, and the result is PBTeamMemberList{}.
    return builder.replace(0, 2, "PBTeamMemberList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBTeamMemberList, Builder> {
    public List<PBTeamMember> members;

    public PBPageInfo page;

    public Builder() {
      members = Internal.newMutableList();
    }

    /**
     * 队员列表
     */
    public Builder members(List<PBTeamMember> members) {
      Internal.checkElementsNotNull(members);
      this.members = members;
      return this;
    }

    /**
     * 分页
     */
    public Builder page(PBPageInfo page) {
      this.page = page;
      return this;
    }

    @Override
    public PBTeamMemberList build() {
      return new PBTeamMemberList(members, page, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBTeamMemberList extends ProtoAdapter<PBTeamMemberList> {
    public ProtoAdapter_PBTeamMemberList() {
      super(FieldEncoding.LENGTH_DELIMITED, PBTeamMemberList.class);
    }

    @Override
    public int encodedSize(PBTeamMemberList value) {
      return PBTeamMember.ADAPTER.asRepeated().encodedSizeWithTag(1, value.members)
          + PBPageInfo.ADAPTER.encodedSizeWithTag(10, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTeamMemberList value) throws IOException {
      PBTeamMember.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.members);
      PBPageInfo.ADAPTER.encodeWithTag(writer, 10, value.page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTeamMemberList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 entry appends one member, so members keep wire order; a repeated tag 10
          // instead replaces the earlier page.
          case 1: builder.members.add(PBTeamMember.ADAPTER.decode(reader)); break;
          case 10: builder.page(PBPageInfo.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are read raw by their wire type and kept on the builder, and
            // encode writes them back after the known fields.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBTeamMemberList redact(PBTeamMemberList value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.members, PBTeamMember.ADAPTER);
      if (builder.page != null) builder.page = PBPageInfo.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
