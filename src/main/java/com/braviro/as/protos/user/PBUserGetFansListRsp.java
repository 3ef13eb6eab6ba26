/*
 * Carries one page of a fan list and converts it to and from protobuf bytes through the Wire
 * library. The message is a repeated list of PBUser records plus a PBPageInfo. Decoding appends
 * one user per tag-1 entry to the Builder's mutable list, and build() passes that list to the
 * constructor. newBuilder() gives a Builder its own list through Internal.copyOf. Adding users to
 * a builder and calling build() therefore produces a new message and leaves the original as it
 * was.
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

public final class PBUserGetFansListRsp extends Message<PBUserGetFansListRsp, PBUserGetFansListRsp.Builder> {
  public static final ProtoAdapter<PBUserGetFansListRsp> ADAPTER = new ProtoAdapter_PBUserGetFansListRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Repeated field; a message built from a fresh Builder with no users has an empty list here,
   * which toString omits.
   */
  @WireField(
      adapter = "com.braviro.as.protos.user.PBUser#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 1
  )
  public final List<PBUser> users;

  @WireField(
      adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER",
      tag = 2
  )
  public final PBPageInfo pageInfo;

  public PBUserGetFansListRsp(List<PBUser> users, PBPageInfo pageInfo) {
    this(users, pageInfo, ByteString.EMPTY);
  }

  public PBUserGetFansListRsp(List<PBUser> users, PBPageInfo pageInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.users = Internal.immutableCopyOf("users", users);
    this.pageInfo = pageInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.users = Internal.copyOf("users", users);
    builder.pageInfo = pageInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBUserGetFansListRsp)) return false;
    PBUserGetFansListRsp o = (PBUserGetFansListRsp) other;
    // Lists compare element by element in order, so the same users in a different order make
    // unequal messages.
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
    // An empty users list and a null pageInfo are both omitted; with neither set the result is
    // "PBUserGetFansListRsp{}".
    if (!users.isEmpty()) builder.append(", users=").append(users);
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    return builder.replace(0, 2, "PBUserGetFansListRsp{").append('}').toString();
  }

  static final class ProtoAdapter_PBUserGetFansListRsp extends ProtoAdapter<PBUserGetFansListRsp> {
    public ProtoAdapter_PBUserGetFansListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBUserGetFansListRsp.class);
    }

    @Override
    public int encodedSize(PBUserGetFansListRsp value) {
      // asRepeated() sizes each user as its own tag-1 entry, so three users contribute three tags,
      // three length prefixes and three bodies; an empty list adds 0.
      return PBUser.ADAPTER.asRepeated().encodedSizeWithTag(1, value.users)
          + PBPageInfo.ADAPTER.encodedSizeWithTag(2, value.pageInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBUserGetFansListRsp value) throws IOException {
      PBUser.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.users);
      PBPageInfo.ADAPTER.encodeWithTag(writer, 2, value.pageInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBUserGetFansListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 entry holds one user, appended in wire order; this relies on the Builder's
          // list being mutable.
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
    public PBUserGetFansListRsp redact(PBUserGetFansListRsp value) {
      Builder builder = value.newBuilder();
      // Each user in the builder's list is replaced by its redacted form from PBUser's adapter,
      // and pageInfo gets the same treatment, before the unknown bytes are cleared.
      Internal.redactElements(builder.users, PBUser.ADAPTER);
      if (builder.pageInfo != null) builder.pageInfo = PBPageInfo.ADAPTER.redact(builder.pageInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBUserGetFansListRsp, Builder> {
    public List<PBUser> users;

    public PBPageInfo pageInfo;

    public Builder() {
      // Starting with an empty mutable list is what lets decode append users without first calling
      // users(...).
      users = Internal.newMutableList();
    }

    public Builder users(List<PBUser> users) {
      // users(...) rejects a list holding null elements, then keeps the caller's list itself, so
      // edits to that list before build() still reach the built message.
      Internal.checkElementsNotNull(users);
      this.users = users;
      return this;
    }

    public Builder pageInfo(PBPageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    @Override
    public PBUserGetFansListRsp build() {
      return new PBUserGetFansListRsp(users, pageInfo, super.buildUnknownFields());
    }
  }
}
