/*
 * Carries the reply to a team-fans query: a list of users and a page-info object. The Builder
 * holds a modifiable list, which decode adds to once for each tag-1 record. The message stores the
 * result of Internal.immutableCopyOf instead. ProtoAdapter_PBTeamGetFansListRsp writes each user
 * as its own tag-1 entry, then pageInfo as tag 2, then the unknown bytes kept from decoding.
 */
package com.braviro.as.protos.team;

import com.braviro.as.protos.user.PBUser;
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

// 获取球队粉丝列表
public final class PBTeamGetFansListRsp extends Message<PBTeamGetFansListRsp, PBTeamGetFansListRsp.Builder> {
  public static final ProtoAdapter<PBTeamGetFansListRsp> ADAPTER = new ProtoAdapter_PBTeamGetFansListRsp();

  private static final long serialVersionUID = 0L;

  /**
   * 用户信息列表
   */
  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.user.PBUser#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBUser> users;

  /**
   * 翻页信息对象
   */
  @WireField(
      tag = 2,
      adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
  )
  public final PBPageInfo pageInfo;

  public PBTeamGetFansListRsp(List<PBUser> users, PBPageInfo pageInfo) {
    this(users, pageInfo, ByteString.EMPTY);
  }

  public PBTeamGetFansListRsp(List<PBUser> users, PBPageInfo pageInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores the result of Internal.immutableCopyOf rather than the caller's list. equals,
    // hashCode and toString below use users with no null check and rely on this.
    this.users = Internal.immutableCopyOf("users", users);
    this.pageInfo = pageInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // redact calls redactElements on builder.users after newBuilder, so the builder needs a list
    // it can change, not the message's unmodifiable one.
    builder.users = Internal.copyOf("users", users);
    builder.pageInfo = pageInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTeamGetFansListRsp)) return false;
    PBTeamGetFansListRsp o = (PBTeamGetFansListRsp) other;
    // List equality depends on order, so the same users in another order make two replies unequal.
    return unknownFields().equals(o.unknownFields())
        && users.equals(o.users)
        && Internal.equals(pageInfo, o.pageInfo);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Cached like the other messages' hashes; the list hash also depends on element order.
      result = result * 37 + users.hashCode();
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty users list is left out, so a reply with no users and no pageInfo prints
    // "PBTeamGetFansListRsp{}".
    if (!users.isEmpty()) builder.append(", users=").append(users);
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    return builder.replace(0, 2, "PBTeamGetFansListRsp{").append('}').toString();
  }

  static final class ProtoAdapter_PBTeamGetFansListRsp extends ProtoAdapter<PBTeamGetFansListRsp> {
    public ProtoAdapter_PBTeamGetFansListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBTeamGetFansListRsp.class);
    }

    @Override
    public int encodedSize(PBTeamGetFansListRsp value) {
      // asRepeated counts one tag-1 entry per user, so an empty list adds 0 bytes. The total must
      // match what encode writes.
      return PBUser.ADAPTER.asRepeated().encodedSizeWithTag(1, value.users)
          + PBPageInfo.ADAPTER.encodedSizeWithTag(2, value.pageInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTeamGetFansListRsp value) throws IOException {
      PBUser.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.users);
      PBPageInfo.ADAPTER.encodeWithTag(writer, 2, value.pageInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTeamGetFansListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record adds one user, so users keep their wire order and repeats are kept,
          // unlike single fields, which are overwritten.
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
    public PBTeamGetFansListRsp redact(PBTeamGetFansListRsp value) {
      Builder builder = value.newBuilder();
      // Each user in the builder's list is replaced by its redacted form. Then pageInfo is
      // redacted and the unknown fields are dropped.
      Internal.redactElements(builder.users, PBUser.ADAPTER);
      if (builder.pageInfo != null) builder.pageInfo = PBPageInfo.ADAPTER.redact(builder.pageInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBTeamGetFansListRsp, Builder> {
    public List<PBUser> users;

    public PBPageInfo pageInfo;

    public Builder() {
      // Starts with an empty modifiable list so decode can call users.add without a setter.
      users = Internal.newMutableList();
    }

    /**
     * 用户信息列表
     */
    public Builder users(List<PBUser> users) {
      // Rejects null elements before storing the list. The caller's list is kept by reference, so
      // changes made to it before build() still show up.
      Internal.checkElementsNotNull(users);
      this.users = users;
      return this;
    }

    /**
     * 翻页信息对象
     */
    public Builder pageInfo(PBPageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    @Override
    public PBTeamGetFansListRsp build() {
      // Hands the builder's list to the constructor, which stores the result of immutableCopyOf
      // instead.
      return new PBTeamGetFansListRsp(users, pageInfo, super.buildUnknownFields());
    }
  }
}
