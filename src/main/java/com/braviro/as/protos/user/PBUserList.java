/*
 * Wire protobuf message holding a repeated list of PBUser entries plus an optional PBPageInfo,
 * with a Builder and a ProtoAdapter for the binary form. The message keeps an immutable list,
 * while the Builder works on a mutable one. Decode appends to the Builder's list once per tag-1
 * record, and build() hands that list to the constructor, which copies it again.
 */
package com.braviro.as.protos.user;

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

public final class PBUserList extends Message<PBUserList, PBUserList.Builder> {
  public static final ProtoAdapter<PBUserList> ADAPTER = new ProtoAdapter_PBUserList();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.user.PBUser#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBUser> users;

  @WireField(
      tag = 2,
      adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
  )
  public final PBPageInfo pageInfo;

  public PBUserList(List<PBUser> users, PBPageInfo pageInfo) {
    this(users, pageInfo, ByteString.EMPTY);
  }

  public PBUserList(List<PBUser> users, PBPageInfo pageInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copied into an immutable list, so later changes to the caller's or a Builder's list do not
    // reach this message.
    this.users = Internal.immutableCopyOf("users", users);
    this.pageInfo = pageInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy, so editing the builder's list cannot change this message.
    builder.users = Internal.copyOf("users", users);
    builder.pageInfo = pageInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBUserList)) return false;
    PBUserList o = (PBUserList) other;
    // users is compared without a null check because the constructor always sets it to a list.
    return unknownFields().equals(o.unknownFields())
        && users.equals(o.users)
        && Internal.equals(pageInfo, o.pageInfo);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + users.hashCode();
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out just like a null pageInfo; two users and no page info print as
    // PBUserList{users=[...]}.
    if (!users.isEmpty()) builder.append(", users=").append(users);
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    return builder.replace(0, 2, "PBUserList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBUserList, Builder> {
    public List<PBUser> users;

    public PBPageInfo pageInfo;

    public Builder() {
      // Starts empty so decode can add to it directly.
      users = Internal.newMutableList();
    }

    public Builder users(List<PBUser> users) {
      // Null elements are rejected, but the list object itself is stored, not copied, so the
      // caller's later edits show up until build() copies it.
      Internal.checkElementsNotNull(users);
      this.users = users;
      return this;
    }

    public Builder pageInfo(PBPageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    @Override
    public PBUserList build() {
      return new PBUserList(users, pageInfo, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBUserList extends ProtoAdapter<PBUserList> {
    public ProtoAdapter_PBUserList() {
      super(FieldEncoding.LENGTH_DELIMITED, PBUserList.class);
    }

    @Override
    public int encodedSize(PBUserList value) {
      // The repeated adapter sizes each user as its own tag-1 length-delimited record, so an empty
      // list adds 0 bytes.
      return PBUser.ADAPTER.asRepeated().encodedSizeWithTag(1, value.users)
          + PBPageInfo.ADAPTER.encodedSizeWithTag(2, value.pageInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBUserList value) throws IOException {
      PBUser.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.users);
      PBPageInfo.ADAPTER.encodeWithTag(writer, 2, value.pageInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBUserList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record carries one user, and several records append in order even when
          // other tags come between them.
          case 1: builder.users.add(PBUser.ADAPTER.decode(reader)); break;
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
    public PBUserList redact(PBUserList value) {
      Builder builder = value.newBuilder();
      // Unlike the join request, redaction recurses: each user and the page info go through their
      // own adapters' redact before unknown fields are cleared.
      Internal.redactElements(builder.users, PBUser.ADAPTER);
      if (builder.pageInfo != null) builder.pageInfo = PBPageInfo.ADAPTER.redact(builder.pageInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
