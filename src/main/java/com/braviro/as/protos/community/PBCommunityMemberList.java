/*
 * Carries one page of community members as an immutable protobuf message: a repeated list of
 * PBCommunityMember under tag 1 and a PBPageInfo under tag 2. The list is built up in the Builder,
 * copied into an immutable list when the message is constructed, and copied back into a mutable
 * list by newBuilder(). The adapter writes each member as its own tag 1 entry and, on decode,
 * appends members in the order they appear on the wire.
 */
package com.braviro.as.protos.community;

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

public final class PBCommunityMemberList extends Message<PBCommunityMemberList, PBCommunityMemberList.Builder> {
  public static final ProtoAdapter<PBCommunityMemberList> ADAPTER = new ProtoAdapter_PBCommunityMemberList();

  private static final long serialVersionUID = 0L;

  /**
   * 成员列表
   */
  @WireField(
      adapter = "com.braviro.as.protos.community.PBCommunityMember#ADAPTER",
      tag = 1,
      label = WireField.Label.REPEATED
  )
  public final List<PBCommunityMember> members;

  @WireField(
      adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER",
      tag = 2
  )
  public final PBPageInfo pageInfo;

  public PBCommunityMemberList(List<PBCommunityMember> members, PBPageInfo pageInfo) {
    this(members, pageInfo, ByteString.EMPTY);
  }

  public PBCommunityMemberList(List<PBCommunityMember> members, PBPageInfo pageInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The message keeps its own immutable copy, so later changes to the list passed in, or to the
    // builder's list, do not reach the built message.
    this.members = Internal.immutableCopyOf("members", members);
    this.pageInfo = pageInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Hands the builder a mutable copy, so adding members to it leaves this message unchanged.
    builder.members = Internal.copyOf("members", members);
    builder.pageInfo = pageInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBCommunityMemberList)) return false;
    PBCommunityMemberList o = (PBCommunityMemberList) other;
    // members is compared without a null check, unlike pageInfo, relying on the constructor's copy
    // being a list object.
    return unknownFields().equals(o.unknownFields())
        && members.equals(o.members)
        && Internal.equals(pageInfo, o.pageInfo);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + members.hashCode();
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out of the text just like a null field; with no members and no
    // pageInfo the result is "PBCommunityMemberList{}".
    if (!members.isEmpty()) builder.append(", members=").append(members);
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    return builder.replace(0, 2, "PBCommunityMemberList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBCommunityMemberList, Builder> {
    public List<PBCommunityMember> members;

    public PBPageInfo pageInfo;

    public Builder() {
      // Starts with an empty mutable list so decode can add members to it directly without calling
      // members().
      members = Internal.newMutableList();
    }

    /**
     * 成员列表
     */
    public Builder members(List<PBCommunityMember> members) {
      // Rejects a list that contains a null element; the list itself is then stored by reference,
      // not copied, so later changes to it show in this builder until build() copies it.
      Internal.checkElementsNotNull(members);
      this.members = members;
      return this;
    }

    public Builder pageInfo(PBPageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    @Override
    public PBCommunityMemberList build() {
      return new PBCommunityMemberList(members, pageInfo, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBCommunityMemberList extends ProtoAdapter<PBCommunityMemberList> {
    public ProtoAdapter_PBCommunityMemberList() {
      super(FieldEncoding.LENGTH_DELIMITED, PBCommunityMemberList.class);
    }

    @Override
    public int encodedSize(PBCommunityMemberList value) {
      // asRepeated() sizes each member as a separate tag 1 field, so an empty list adds 0 bytes.
      return PBCommunityMember.ADAPTER.asRepeated().encodedSizeWithTag(1, value.members)
          + PBPageInfo.ADAPTER.encodedSizeWithTag(2, value.pageInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBCommunityMemberList value) throws IOException {
      PBCommunityMember.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.members);
      PBPageInfo.ADAPTER.encodeWithTag(writer, 2, value.pageInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBCommunityMemberList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 occurrence is one member, appended to the builder's list in wire order;
          // members() is bypassed because the list already exists.
          case 1: builder.members.add(PBCommunityMember.ADAPTER.decode(reader)); break;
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
    public PBCommunityMemberList redact(PBCommunityMemberList value) {
      Builder builder = value.newBuilder();
      // Redacts every member in place in the builder's copy, then the page info if present, and
      // drops unknown fields.
      Internal.redactElements(builder.members, PBCommunityMember.ADAPTER);
      if (builder.pageInfo != null) builder.pageInfo = PBPageInfo.ADAPTER.redact(builder.pageInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
